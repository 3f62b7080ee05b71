/*
 * Builds one request signal per call(). Each constructor stores its argument and fixes kind, and
 * call() switches on kind to read the target and return a signal object or helper result. Sources
 * include flags from the registry, cached signal JSON with its expiry, a list of futures whose
 * JSON results are merged, telephony and connectivity state, an app-ID source, template
 * configuration JSON and the app's package info. The SecondaryVariant and TertiaryVariant
 * arguments only select a different kind and are not stored. call() can block on futures and
 * passes their exceptions to its caller.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zze;
import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.ads.l4_2;
import com.google.android.gms.internal.ads.zzcgz;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.ads.AdFlags;
import app.ads.AdLogger;
import app.ads.AdRequestConfig;
import app.ads.AdSettings;
import app.ads.BundleSignal;
import app.ads.CachedSignalResult;
import app.ads.CachedSignalSource;
import app.ads.ContextHolder;
import app.ads.DbHelper;
import app.ads.FlagRegistry;
import app.ads.FormatSignal;
import app.ads.JsonSignal;
import app.ads.NetworkSignal;
import app.ads.NetworkSignalSource;
import app.ads.RequestSignal;
import app.ads.RequestSignalSource;
import app.ads.RequesterTypeSignal;
import app.ads.SignalCache;
import app.ads.SignalContext;
import app.ads.SignalParams;
import app.ads.SignalSpec;
import app.ads.TaskFuture;
import app.ads.TemplateSignalSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

 public final class SignalCallable implements Callable {
     /**
      * Fixed by the constructor. The thirteen constructors use values 0 to 12, one each, and 12 is
      * handled by the default branch of call().
      */
     public final int kind;
     public final Object target;

    public SignalCallable(Uri uri){
        kind = 0;
        target = uri;}
    public SignalCallable(DbHelper dbHelper){
        kind = 1;
        target = dbHelper;
    }
    public SignalCallable(RequestSignalSource params){
        kind = 2;
        target = params;}
    public SignalCallable(SignalContext promise){
        kind = 3;
        target = promise;}
    /**
     * The SecondaryVariant argument only selects kind 5 and is discarded.
     */
    public SignalCallable(SignalContext request, SecondaryVariant field1){
        kind = 5;
        target = request;}
    public SignalCallable(CachedSignalSource translate){
        kind = 4;
        target = translate;}
    public SignalCallable(TemplateSignalSource appEvent){
        kind = 9;
        target = appEvent;}
    public SignalCallable(NetworkSignalSource userInput){
        kind = 10;
        target = userInput;}
    public SignalCallable(SignalSpec str){
        kind = 6;
        target = str;}
    /**
     * The SecondaryVariant argument only selects kind 8 and is discarded.
     */
    public SignalCallable(SignalSpec str, SecondaryVariant field){
        kind = 8;
        target = str;}
    /**
     * The TertiaryVariant argument only selects kind 11 and is discarded.
     */
    public SignalCallable(SignalSpec str, TertiaryVariant field2){
        kind = 11;
        target = str;}
    public SignalCallable(List list){
        kind = 7;
        target = list;}
    public SignalCallable(ContextHolder connectorResponse){
        kind = 12;
        target = connectorResponse;}

    @Override
    public final Object call() throws PackageManager.NameNotFoundException, InterruptedException, ExecutionException {
     switch (kind) {
         case 0:
             Uri uri = (Uri) target;
             zzt.zzc();
             return zzs.zzR(uri);
         case 1:
             DbHelper dbHelper = (DbHelper) target;
             return dbHelper.getWritableDatabase();
         case 2:
             RequestSignalSource params = (RequestSignalSource) target;
             return new RequestSignal(((AdRequestConfig) params.requestConfig).requestParcel, (zzcgz) params.versionInfo, ((AdSettings) params.settings).isEnabled);
         case 3:
             SignalContext promise = (SignalContext) target;
             // The signal is true only when the requester type equals requester_type_2. Any other
             // value, including null, gives false because the literal is the receiver of equals.
             return new RequesterTypeSignal("requester_type_2".equals(zze.zzd((AdRequestConfig)  promise.value)));
         case 5:
             SignalContext request = (SignalContext) target;
             return new JsonSignal((l4_2)  request.value);
         case 4:
             CachedSignalSource translate = (CachedSignalSource) target;
             SignalCache gmsSignalsGenerator = (SignalCache) translate.cache;
             String str = "";
             // Returns an empty string unless cachedSignalsEnabled is on and the cache is
             // available. An entry whose expiry has passed is reset to {} with expiry
             // Long.MAX_VALUE, so it will not expire again until replaced. A stored {} also yields
             // an empty string.
             synchronized (gmsSignalsGenerator) {
                 if(((Boolean) FlagRegistry.instance.store.get(AdFlags.cachedSignalsEnabled)).booleanValue()){
                     if (gmsSignalsGenerator.isAvailable()) {
                         // Expiry is kept in seconds, so the millisecond clock is divided by 1000.
                         // Example: expiry 1700 with now at 1800 s resets the cache, while expiry
                         // 1900 returns cachedJson.
                         long nowSeconds = zzt.zzj().currentTimeMillis() / 1000;
                         long expiry = gmsSignalsGenerator.expirySeconds;
                         if (expiry < nowSeconds) {
                             gmsSignalsGenerator.cachedJson = "{}";
                             gmsSignalsGenerator.expirySeconds = Long.MAX_VALUE;
                         } else if (!gmsSignalsGenerator.cachedJson.equals("{}")) {
                             str = gmsSignalsGenerator.cachedJson;
                         }
                     }
                 }
             }
             SignalCache gmsSignalsGenerator2 = (SignalCache) translate.cache;
             boolean enabled;
             synchronized (gmsSignalsGenerator2) {
                 enabled = gmsSignalsGenerator2.enabled;
             }
             return new CachedSignalResult(str, enabled, zzt.zzm().zzk());
         case 6:
             SignalSpec spec = (SignalSpec) target;
             Set set = (Set) spec.source;
             // The flag is checked first. A value is fetched only when the requested formats
             // include at least one of rewarded, interstitial, native or banner; otherwise the
             // signal carries null.
             if (((Boolean) FlagRegistry.instance.store.get(AdFlags.formatSignalEnabled)).booleanValue() && (set.contains("rewarded") || set.contains("interstitial") || set.contains("native") || set.contains("banner"))){
                 return new FormatSignal(zzt.zzr().getSignalValue((Context) spec.context));
             }
             return new FormatSignal(null);
         case 7:
             List tasksToIgnore = (List) target;
             JSONArray array = new JSONArray();
             final Iterator iterator = tasksToIgnore.iterator();
             // Waits on each future in list order, so call() blocks until every listed task
             // finishes. Each element must be a TaskFuture, and null results are skipped.
             while (iterator.hasNext()) {
                 Future<JSONObject> future = (TaskFuture) iterator.next();
                 if (future.get() != null) {
                     array.put(future.get());
                 }
             }
             // An empty array yields null instead of an empty signal. For example, two futures
             // that both return null make call() return null.
             if (array.length() != 0){
                 return new JsonSignal(array.toString());
             }
             return null;
         case 8:
             SignalSpec spec2 = (SignalSpec) target;
             // When e returns false for the context, all five parameters are null.
             if (!((d1_2) spec2.source).e((Context) spec2.context)){
                 return new SignalParams(null, null, null, null, null);
             }
             String str2 = ((d1_2) spec2.source).f((Context) spec2.context);
             // Null results from f, g and h become empty strings here, unlike the early return,
             // where they stay null.
             String str3 = str2 == null ? "" : str2;
             String str4 = ((d1_2) spec2.source).g((Context) spec2.context);
             String str5 = str4 == null ? "" : str4;
             String str6 = ((d1_2) spec2.source).h((Context) spec2.context);
             String str7 = str6 == null ? "" : str6;
             d1_2 appIdSource = (d1_2) spec2.source;
             Context appContext = (Context) spec2.context;
             String id;
             // The id is cached in d under lock b. When d is unset, it is filled from
             // getAppIdOrigin on the object held in j if l(context) is true, or with "fa"
             // otherwise.
             if (!appIdSource.e(appContext)) {
                 id = null;
             } else {
                 synchronized (appIdSource.b) {
                     id = appIdSource.d;
                     if (id == null) {
                         if (d1_2.l(appContext)) {
                             String origin = appIdSource.d;
                             synchronized (appIdSource.j) {
                                 if (appIdSource.j.get() != null) {
                                     try {
                                         // If getAppIdOrigin throws, the failure goes to a, and
                                         // origin keeps its earlier value of d, which is null on
                                         // this path. d stays unset for the next call, and id
                                         // becomes an empty string below.
                                         origin = appIdSource.j.get().getAppIdOrigin();
                                     } catch (Exception e) {
                                         appIdSource.a("getAppIdOrigin", false);
                                     }
                                 }
                             }
                             appIdSource.d = origin;
                         } else {
                             appIdSource.d = "fa";
                         }
                         id = appIdSource.d;
                     }
                 }
             }
             if (id == null) {
                 id = "";
             }
             // The timeout value is attached only when the g result equals TIME_OUT; otherwise the
             // last parameter is null.
             Long l = "TIME_OUT".equals(str5) ? (Long) FlagRegistry.instance.store.get(AdFlags.timeoutValue) : null;
             return new SignalParams(str3, str5, str7, id, l);
         case 9:
             TemplateSignalSource params2 = (TemplateSignalSource) target;
             String configJson = (String) FlagRegistry.instance.store.get(AdFlags.templateConfigJson);
             // Configuration comes from the templateConfigJson flag. An empty or null value
             // returns null, and malformed JSON is logged and also returns null.
             if (!TextUtils.isEmpty(configJson)) {
                 JSONArray templates;
                 try {
                     templates = new JSONArray(configJson);
                 } catch (JSONException e) {
                     AdLogger.logException("JSON parsing error", e);
                     return null;
                 }
                 Bundle bundle = TemplateSignalSource.buildBundle(params2.adConfig, templates);
                 return new BundleSignal(bundle, 1);
             }
             return null;
         case 10:
             NetworkSignalSource networkSource = (NetworkSignalSource) target;
             TelephonyManager telephonyManager = (TelephonyManager) networkSource.context.getSystemService(Context.TELEPHONY_SERVICE);
             String networkOperator = telephonyManager.getNetworkOperator();
             // On a recent platform release the skipNetworkType flag can replace the network type
             // with 0. Other releases always query the telephony manager.
             int networkType = platform.PlatformVersion.isRecentRelease() ? ((Boolean) FlagRegistry.instance.store.get(AdFlags.skipNetworkType)).booleanValue() ? 0 : telephonyManager.getNetworkType() : telephonyManager.getNetworkType();
             int phoneType = telephonyManager.getPhoneType();
             zzt.zzc();
             int detailedState = -1;
             // Without the ACCESS_NETWORK_STATE permission, the type is -2, metered is false and
             // the state is -1. With the permission but no active network, the type is -1 instead.
             if (zzs.zzE(networkSource.context, "android.permission.ACCESS_NETWORK_STATE")) {
                 ConnectivityManager connectivityManager = (ConnectivityManager) networkSource.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                 NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                 int type;
                 if (activeNetworkInfo != null) {
                     type = activeNetworkInfo.getType();
                     // The detailed state is the ordinal of NetworkInfo.DetailedState, so its
                     // value follows that enum's declaration order.
                     detailedState = activeNetworkInfo.getDetailedState().ordinal();
                 } else {
                     type = -1;
                 }
                 boolean metered = connectivityManager.isActiveNetworkMetered();
                 return new NetworkSignal(networkOperator, type, networkType, phoneType, metered, detailedState);
             }
             return new NetworkSignal(networkOperator, -2, networkType, phoneType, false, -1);
         case 11:
             return new JsonSignal(new JSONObject());
         default:
             // Reads the app's own package info and passes versionCode as a decimal string, so
             // version 42 becomes "42". A NameNotFoundException propagates out of call().
             ContextHolder connectorResponse = (ContextHolder) target;
             Context context = (Context) connectorResponse.context;
             PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
             String packageName = context.getPackageName();
             String num = Integer.toString(packageInfo.versionCode);
             return com.google.android.gms.internal.ads.p_2.e(context, packageName, num);
     }
    }
}
