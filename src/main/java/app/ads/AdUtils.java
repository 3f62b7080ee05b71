/*
 * Static helpers for the ad code: a blocking ad request with a fixed wait, a timestamp read from a
 * packet buffer, choice of a browser package that offers a custom tabs service, Base64 in plain or
 * URL-safe form, flag-gated debug logging, listener notification, and conversion between banner
 * size lists and AdSizeSpec. The helpers do not call one another except the private filter check;
 * only getCustomTabsPackage keeps state, in the static cachedPackageName.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzfkb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Deprecated
public final class AdUtils {
  /**
   * Holds the last package found by getCustomTabsPackage; while it is null every call repeats the
   * full package manager search.
   */
  public static String cachedPackageName;

  /**
   * Blocks the caller up to 50 seconds for the task's first result. Event 3004 is logged in every
   * case, and event 2009 also on interruption. A result sets the static lastResultCode to 3 when
   * its zzc is 7 and to 2 otherwise; on timeout or interruption that code is left as it was and
   * AdRequestTask.emptyResult() is returned, so the method never returns null.
   */
  public static zzfkb requestAd(
      Context context,
      int totalConsistentSessions,
      int maxGapCount,
      String requestId,
      String url,
      RequestListener listener) {
    zzfkb ad;
    AdRequestTask taskExecutor =
        new AdRequestTask(context, 1, maxGapCount, requestId, url, listener);
    try {
      // poll returns null on timeout, which then takes the same path as an interruption.
      ad = taskExecutor.results.poll(50000L, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      taskExecutor.logEvent(2009, taskExecutor.startTime, e);
      ad = null;
    }
    taskExecutor.logEvent(3004, taskExecutor.startTime, null);
    if (ad != null) {
      RequestListener.lastResultCode = ad.zzc == 7 ? 3 : 2;
    }
    return ad == null ? AdRequestTask.emptyResult() : ad;
  }

  /**
   * Reads a 33-bit timestamp starting at position, or returns -9223372036854775807L when any check
   * fails.
   */
  public static long readTimestamp(FrameTiming pes, int position, int trackId) {
    pes.setPosition(position);
    // With fewer than 5 bytes left the sentinel is returned before anything is read.
    if (pes.bytesLeft() < 5) {
      return -9223372036854775807L;
    }
    // In this 24-bit value, bit 23 is the error flag, bits 8 to 20 hold a 13-bit id compared with
    // trackId, and bit 5 is the flag tested below.
    int flagsAndFirstExtensionByte = pes.readUnsignedInt24();
    if ((flagsAndFirstExtensionByte & 0x800000) != 0) {
      // Packets with the error indicator set are skipped.
      return -9223372036854775807L;
    }
    if (((flagsAndFirstExtensionByte >> 8) & 0x1FFF) != trackId) {
      // This packet does not belong to the stream that we're looking for.
      return -9223372036854775807L;
    }
    boolean pesHeaderDataAlignment = (flagsAndFirstExtensionByte & 0x20) != 0;
    // The byte read here is taken only when the flag is set and must be at least 7; then 7 bytes
    // must remain, one flag byte plus the 6 copied below.
    if (!pesHeaderDataAlignment || pes.readUnsignedByte() < 7 || pes.bytesLeft() < 7) {
      return -9223372036854775807L;
    }
    // Bit 0x10 of this byte must be set, or no timestamp bytes are read.
    if ((pes.readUnsignedByte() & 0x10) != 0x10) {
      return -9223372036854775807L;
    }
    byte[] data = new byte[6];
    System.arraycopy(pes.data, pes.position, data, 0, 6);
    // The position moves past all 6 copied bytes, leaving the buffer after them for the caller.
    pes.position += 6;
    // Assembles the 33-bit timestamp from the first five copied bytes.
    long pts =
        ((data[0] & 0xFFL) << 25) |
        ((data[1] & 0xFFL) << 17) |
        ((data[2] & 0xFFL) << 9) |
        ((data[3] & 0xFFL) << 1) |
        ((data[4] & 0xFFL) >> 7);
    // Example: copied bytes 00 00 00 01 80 give (1 << 1) | (0x80 >> 7) = 3; only the top bit of
    // the fifth byte counts and the sixth is ignored.
    return pts;
  }

  /**
   * Finds apps that handle a web VIEW intent and also resolve the custom tabs service action. None
   * gives null; exactly one gives that app; with several, the default browser wins if it is among
   * them and no handler has a specialized filter, else the first of four fixed Chrome package
   * names present. If none of these match, null is returned and nothing is cached.
   */
  public static String getCustomTabsPackage(Context context) {
    if (cachedPackageName != null) {
      return cachedPackageName;
    }
    PackageManager packageManager = context.getPackageManager();
    // The URL only serves to ask which apps view web links; it is never opened.
    Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
    ResolveInfo defaultViewHandlerInfo = packageManager.resolveActivity(activityIntent,
        /* flags= */ 0);
    String defaultViewHandlerPackageName = null;
    if (defaultViewHandlerInfo != null) {
      defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
    }

    List<ResolveInfo> resolvedActivityList =
        packageManager.queryIntentActivities(activityIntent, /* flags= */ 0);
    List<String> packagesSupportingCustomTabs = new ArrayList<>();
    for (ResolveInfo info : resolvedActivityList) {
      Intent serviceIntent = new Intent();
      serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
      serviceIntent.setPackage(info.activityInfo.packageName);
      // A non-null result means this package answers the custom tabs service action.
      if (packageManager.resolveService(serviceIntent, /* flags= */ 0) != null) {
        packagesSupportingCustomTabs.add(info.activityInfo.packageName);
      }
    }
    // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
    // and service calls.
    if (packagesSupportingCustomTabs.isEmpty()) {
      // Storing null keeps the cache empty, so the next call searches again.
      cachedPackageName = null;
    } else if (packagesSupportingCustomTabs.size() == 1) {
      cachedPackageName = packagesSupportingCustomTabs.get(0);
    } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
        && !hasSpecializedHandlerIntents(context, activityIntent)
        && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
      cachedPackageName = defaultViewHandlerPackageName;
    } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
      cachedPackageName = "com.android.chrome";
    } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
      cachedPackageName = "com.chrome.beta";
    } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
      cachedPackageName = "com.chrome.dev";
    } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
      cachedPackageName = "com.google.android.apps.chrome";
    }
    return cachedPackageName;
  }

  // True when some activity handles the intent with a filter that names data authorities and paths.
  private static boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
    try {
      List<ResolveInfo> handlers = context.getPackageManager()
          .queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
      // No handlers means none can be specialized.
      if (handlers == null || handlers.size() == 0) {
        return false;
      }
      for (ResolveInfo resolveInfo : handlers) {
        IntentFilter filter = resolveInfo.filter;
        if (filter == null) {
          continue;
        }
        // A filter counts only when it names at least one authority and at least one path.
        if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) {
          continue;
        }
        if (resolveInfo.activityInfo == null) {
          continue;
        }
        return true;
      }
    } catch (RuntimeException e) {
      // A RuntimeException from the package manager is logged and reported as no specialized
      // handler.
      Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
    }
    return false;
  }

  /**
   * safe=false uses the standard alphabet with no line breaks; safe=true also swaps in - and _ and
   * drops = padding. Example: bytes FB FF encode as "+/8=" plain and "-_8" safe.
   */
  public static String encodeBase64(byte[] bytes, boolean safe) {
    return Base64.encodeToString(bytes, true != safe
        ? Base64.NO_WRAP
        : Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
  }

  /**
   * Logs only while the debugLogging flag's value is true; the cast requires that value to be a
   * Boolean.
   */
  public static void logMessage(String message) {
    if ((Boolean) AdFlags.debugLogging.getValue()) {
      AdLogger.debug(message);
    }
  }

  /**
   * A null event returns false without touching the listener. Otherwise the event, a value read
   * from zzt.zzj(), and the extra strings go to the listener and true is returned; the listener
   * itself is not null-checked.
   */
  public static boolean notifyListener(
      @Nullable com.google.android.gms.internal.ads.g0_2 listener,
      @Nullable com.google.android.gms.internal.ads.f0_2 event, String... arg1) {
    if (event == null) {
      return false;
    }
    listener.a(event, zzt.zzj().b(), arg1);
    return true;
  }

  /**
   * Keeps list order; a fluid spec becomes AdSize.FLUID and its width and height are not used. An
   * empty list gives an empty size array.
   */
  public static zzbdl createBanner(Context context, List<AdSizeSpec> sizes) {
    List<AdSize> adSizes = new ArrayList<>();
    for (AdSizeSpec size : sizes) {
      if (size.fluid) {
        adSizes.add(AdSize.FLUID);
      } else {
        adSizes.add(new AdSize(size.width, size.height));
      }
    }
    AdSize[] adSizeArray = adSizes.toArray(new AdSize[adSizes.size()]);
    return new zzbdl(context, adSizeArray);
  }

  /**
   * Uses the same flag choice as encodeBase64, so safe must match the side that encoded. Malformed
   * input makes Base64.decode throw IllegalArgumentException; a non-empty string that decodes to
   * zero bytes throws it here too, while an empty string returns an empty array.
   */
  public static byte[] decodeBase64(String str, boolean safe) {
    int flags = true != safe
        ? Base64.NO_WRAP
        : Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING;
    byte[] decoded = Base64.decode(str, flags);
    if (decoded.length == 0 && str.length() > 0) {
      throw new IllegalArgumentException(
          str.length() != 0 ? "Unable to decode ".concat(str) : new String("Unable to decode "));
    }
    return decoded;
  }

  /**
   * A fluid banner yields the fixed values -3 and 0 with fluid set; otherwise zze and zzb are
   * passed as the first two values.
   */
  public static AdSizeSpec toAdSize(zzbdl banner) {
    if (banner.zzi) {
      return new AdSizeSpec(-3, 0, true);
    }
    return new AdSizeSpec(banner.zze, banner.zzb, /* fluid= */ false);
  }
}
