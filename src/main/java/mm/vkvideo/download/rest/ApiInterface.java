package mm.vkvideo.download.rest;

import mm.vkvideo.download.api.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for the login token endpoint.
 */
public interface ApiInterface {

    /**
     * Form-encoded POST to "token", relative to the Retrofit base URL. Retrofit leaves out null
     * fields, so captcha_sid and captcha_key can be null.
     */
    @FormUrlEncoded
    @POST("token")
    Call<LoginResponse> directLogin(
            @Field("grant_type") String grantType,
            @Field("client_id") int client_id,
            @Field("client_secret") String client_secret,
            @Field("username") String username,
            @Field("password") String password,
            @Field("v") String v,
            @Field("2fa_supported") int _2fa_supported,
            @Field("scope") String scope,
            @Field("captcha_sid") String captcha_sid,
            @Field("captcha_key") String captcha_key,
            @Field("lang") String lang
    );

}
