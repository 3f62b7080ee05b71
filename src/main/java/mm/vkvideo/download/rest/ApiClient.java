/*
 * Builds one Retrofit instance on first use and shares it; getClient is synchronized so that
 * concurrent first calls build only one.
 */
package mm.vkvideo.download.rest;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The Retrofit client of VK's token endpoint. Its callbacks run on the main thread. */
public final class ApiClient {
    public static final String BASE_URL = "https://oauth.vk.com/";
    private static Retrofit retrofit;

    private ApiClient() {
    }

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            // Callbacks are posted to a Handler on the main looper, so they can touch views.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
