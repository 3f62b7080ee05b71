/*
 * Packs eight different background jobs into one Callable: each constructor stores two operands in
 * first and second plus a type tag, and call switches on that tag. Several jobs block on futures,
 * so call belongs on a worker thread. Failures of those futures surface as ExecutionException or
 * TimeoutException.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.ads.l1_2;
import com.google.android.gms.internal.ads.zzcbj;
import com.google.android.gms.internal.ads.zzcgz;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.ads.AdExecutors;
import app.ads.AdInfo;
import app.ads.AdInfoCache;
import app.ads.AdInfoLoader;
import app.ads.CacheFlags;
import app.ads.CachedAdInfo;
import app.ads.CombinedResult;
import app.ads.ExtensionRegistry;
import app.ads.FlagRegistry;
import app.ads.Flags;
import app.ads.InvalidBufferException;
import app.ads.MessageBytes;
import app.ads.PendingMessage;
import app.ads.ProtoBuilder;
import app.ads.RequestInfo;
import app.ads.RequestParams;
import app.ads.ResponseParts;
import app.ads.ResultModifier;
import app.ads.StreamLoader;
import app.ads.TaskFuture;
import app.ads.ValueProvider;

public final class TaskCallable implements Callable {

    /**
     * Its class depends on type; types 2 and 3 store their second constructor argument (a Context)
     * here and their first one in second.
     */
    public final Object first;
    public final Object second;
    /**
     * Set by the constructor: 0 WebSettings setup, 1 message merge, 2 cached ad info, 3 instance
     * id, 4 request building, 5 stream, 6 combined result, 7 modifiers. Any value other than 0 to
     * 6 runs the modifier loop.
     */
    public final int type;

    public TaskCallable(com.google.android.gms.internal.ads.c_2 owner, zzcbj request) {
        this.type = 5;
        this.first = owner;
        this.second = request;
    }

    public TaskCallable(d1_2 source, Context context) {
        this.type = 3;
        this.second = source;
        this.first = context;
    }

    public TaskCallable(RequestParams requestParams, TaskFuture taskFuture) {
        this.type = 4;
        this.first = requestParams;
        this.second = taskFuture;
    }

    public TaskCallable(PendingMessage pendingMessage, ProtoBuilder protoBuilder) {
        this.type = 1;
        this.first = pendingMessage;
        this.second = protoBuilder;
    }

    public TaskCallable(AdInfoCache adInfoCache, Context context) {
        this.type = 2;
        this.second = adInfoCache;
        this.first = context;
    }

    public TaskCallable(Context context, WebSettings webSettings) {
        this.type = 0;
        this.first = context;
        this.second = webSettings;
    }

    public TaskCallable(List list, Object obj) {
        this.type = 7;
        this.first = list;
        this.second = obj;
    }

    public TaskCallable(TaskFuture taskFuture, TaskFuture taskFuture2) {
        this.type = 6;
        this.first = taskFuture;
        this.second = taskFuture2;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        switch (this.type) {
            case 0: {
                Context context = (Context) this.first;
                WebSettings webSettings = (WebSettings) this.second;
                // App cache settings apply only when the context has a cache directory; the
                // database, storage and zoom settings below apply either way.
                if (context.getCacheDir() != null) {
                    webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
                    webSettings.setAppCacheMaxSize(0L);
                    webSettings.setAppCacheEnabled(true);
                }
                webSettings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                // Text zoom is forced to 100 only when the textZoomEnabled flag is true; otherwise
                // the WebView default stays.
                if (((Boolean) FlagRegistry.INSTANCE.values.get(Flags.textZoomEnabled)).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                return Boolean.TRUE;
            }
            case 1: {
                Future future = ((PendingMessage) this.first).loadFuture;
                // Waits for the pending load first, so bytes is read only after it finishes; a
                // failed load throws ExecutionException before any merge.
                if (future != null) {
                    future.get();
                }
                MessageBytes messageBytes = ((PendingMessage) this.first).bytes;
                if (messageBytes != null) {
                    try {
                        // Merging under the builder's lock keeps concurrent merges into the same
                        // builder from interleaving.
                        synchronized ((ProtoBuilder) this.second) {
                            byte[] bytes = messageBytes.toByteArray();
                            ((ProtoBuilder) this.second).mergeFrom(bytes, 0, bytes.length, ExtensionRegistry.getEmptyRegistry());
                        }
                    } catch (InvalidBufferException invalidBufferException) {
                    } catch (NullPointerException nullPointerException) {
                    }
                }
                // Returns null whether the merge succeeded, was skipped, or failed with a
                // swallowed parse error or NullPointerException.
                return null;
            }
            case 2: {
                CachedAdInfo cached = ((AdInfoCache) this.second).entries.get((Context) this.first);
                AdInfo adInfo;
                // An entry is fresh while timestamp + maxAge is at least the value from
                // zzt.zzj().a(). For example, timestamp 1000 and maxAge 500 reuse the cached data
                // up to 1500 and reload from 1501.
                if (cached != null && cached.timestamp + ((Long) CacheFlags.maxAge.value()).longValue() >= zzt.zzj().a()) {
                    adInfo = new AdInfoLoader((Context) this.first, cached.data).load();
                } else {
                    adInfo = new AdInfoLoader((Context) this.first).load();
                }
                ((AdInfoCache) this.second).entries.put((Context) this.first, new CachedAdInfo(adInfo));
                // By now the entry has been replaced with the new result, whether it came from
                // cached data or a fresh load.
                return adInfo;
            }
            case 3: {
                return (String) ((d1_2) this.second).p("getAppInstanceId", (Context) this.first);
            }
            case 4: {
                Object obj = this.second;
                RequestParams requestParams = (RequestParams) this.first;
                Objects.requireNonNull(requestParams);
                // Blocks first on the bundle future and then on the JSON provider's future; the
                // last two constructor arguments are always null.
                return new zzcbj((Bundle) ((TaskFuture) obj).get(), (zzcgz) requestParams.versionInfo,
                        (ApplicationInfo) requestParams.applicationInfo, (String) requestParams.packageName,
                        (List) requestParams.permissions, (PackageInfo) requestParams.packageInfo,
                        (String) ((TaskFuture) ((ValueProvider) requestParams.jsonProvider).provide()).get(),
                        (String) requestParams.requestId, null, null);
            }
            case 5: {
                com.google.android.gms.internal.ads.c_2 owner = (com.google.android.gms.internal.ads.c_2) this.first;
                zzcbj request = (zzcbj) this.second;
                StreamLoader loader = (StreamLoader) owner.k;
                l1_2<InputStream> result;
                // The started flag, tested and set under the loader's lock, makes connecting and
                // registering the ActionRunner happen at most once even when calls race. Later
                // calls just share loader.result.
                synchronized (loader.lock) {
                    if (!loader.started) {
                        loader.started = true;
                        loader.request = request;
                        loader.client.checkAvailabilityAndConnect();
                        l1_2<InputStream> pending = loader.result;
                        pending.h.a(new ActionRunner(loader), AdExecutors.defaultExecutor);
                    }
                    result = loader.result;
                }
                // Waits at most streamTimeoutSeconds; on expiry a TimeoutException propagates and
                // the loader stays marked as started.
                return ((InputStream) result.get(((Integer) FlagRegistry.INSTANCE.values.get(Flags.streamTimeoutSeconds)).intValue(), TimeUnit.SECONDS)) ;
            }
            case 6: {
                Object obj2 = this.first;
                Object obj3 = this.second;
                // Blocks on the request future, then reads the second future for its secondary and
                // primary parts.
                return new CombinedResult((RequestInfo) ((TaskFuture) obj2).get(), ((ResponseParts) ((TaskFuture) obj3).get()).secondary, ((ResponseParts) ((TaskFuture) obj3).get()).primary);
            }
            default: {
                Iterator it = ((List) this.first).iterator();
                Object obj4 = this.second;
                // Modifiers are applied in list order to the same second object, skipping null
                // results. A failed future stops the loop with an ExecutionException, leaving
                // earlier modifiers applied.
                while (it.hasNext()) {
                    TaskFuture taskFuture = (TaskFuture) it.next();
                    ResultModifier modifier = (ResultModifier) taskFuture.get();
                    if (modifier != null) {
                        modifier.apply(obj4);
                    }
                }
                return this.second;
            }
        }
    }
}
