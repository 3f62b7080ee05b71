/*
 * Broadcast receiver that serves one of four roles chosen by the constructor: the stored kind
 * picks a branch of onReceive() and target is cast to that constructor's type. Kind 0 relays a
 * broadcast to the receivers registered in a zzcj whose filters match its action. Kind 1 tracks
 * the screen state in a zzs flag, and kind 2 triggers an UpdateMonitor update. Kind 3 classifies
 * the active connection into a numeric type and hands it to a NetworkTypeMonitor, on some
 * platforms through a telephony listener instead.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.internal.util.zzcj;
import com.google.android.gms.ads.internal.util.zzs;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import app.ads.NetworkDisplayListener;
import app.ads.NetworkTypeMonitor;
import app.ads.Platform;
import app.ads.UpdateMonitor;

public final class StateReceiver extends BroadcastReceiver {
    /**
     * Fixed by the constructor to a value from 0 to 3, with 3 taking the default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind 0: relays matching broadcasts to the receivers registered in this registry.
     */
    public StateReceiver(zzcj registry) {
        this.kind = 0;
        this.target = registry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
    switch (kind) {
        case 0:
            zzcj registry = (zzcj) target;
            synchronized (registry) {
                // Matches are collected first, so iteration over registry.b ends before any
                // matched receiver runs; all of it happens under the registry's lock.
                ArrayList arrayList = new ArrayList();
                for (Map.Entry<BroadcastReceiver, IntentFilter> entry : registry.b.entrySet()) {
                    if (entry.getValue().hasAction(intent.getAction())) {
                        arrayList.add((BroadcastReceiver) entry.getKey());
                    }
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((BroadcastReceiver) arrayList.get(i)).onReceive(context, intent);
                }
            }
            return;
        case 1:
            // USER_PRESENT sets c, SCREEN_OFF clears it, and any other action leaves it unchanged.
            if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                ((zzs) target).c = true;
                return;
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                ((zzs) target).c = false;
                return;
            } else {
                return;
            }
        case 2:
            {
                UpdateMonitor monitor = (UpdateMonitor) target;
                Handler handler = UpdateMonitor.handler;
                monitor.update();
                return;
            }
        default:
            {
                // Maps the active connection to a network type code and reports it.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // networkType starts at 2, which type 1 and subtype 18 keep; reportedType starts
                // at 5, the value sent when the telephony path below cannot be set up.
                int networkType = 2;
                int reportedType = 5;
                resolved: {
                    unknown: {
                        if (connectivityManager != null) {
                            NetworkInfo networkInfo;
                            try {
                                networkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException e) {
                                // A SecurityException skips to the unknown result, 0.
                                break unknown;
                            }
                            // No active network, or one that is not connected, gives 1.
                            if (networkInfo == null || !networkInfo.isConnected()) {
                                networkType = 1;
                                break resolved;
                            }
                            int type = networkInfo.getType();
                            // Types 0, 4 and 5 go on to the subtype switch; 1 keeps 2, 6 gives 5,
                            // 9 gives 7 and any other type gives 8.
                            if (type != 0) {
                                if (type == 1) {
                                    break resolved;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            networkType = 8;
                                            break resolved;
                                        }
                                        networkType = 7;
                                        break resolved;
                                    }
                                    networkType = 5;
                                    break resolved;
                                }
                            }
                            // Subtype mapping: 1 and 2 give 3; 3 to 12, 14, 15 and 17 give 4; 13
                            // gives 5; 18 keeps 2; 20 gives 9 from API 29 on; any unlisted subtype
                            // gives 6.
                            switch (networkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break resolved;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break resolved;
                                case 13:
                                    networkType = 5;
                                    break resolved;
                                case 18:
                                    break resolved;
                                case 20:
                                    if (Platform.sdkInt >= 29) {
                                        networkType = 9;
                                        break resolved;
                                    }
                                    // Below API 29, subtype 20 only leaves the switch, so it falls
                                    // through to networkType 0.
                                    break;
                                default:
                                    networkType = 6;
                                    break resolved;
                            }
                        }
                    }
                    // Reached for a null ConnectivityManager, a SecurityException, or subtype 20
                    // below API 29.
                    networkType = 0;
                }
                int sdkInt = Platform.sdkInt;
                // Example: type 0 with subtype 13 on API 30 gives 5 and takes this path; the same
                // connection on API 28 reports 5 directly.
                if (sdkInt >= 29 && networkType == 5) {
                    // On newer platforms the final type is reported by a telephony listener instead.
                    listen: {
                        TelephonyManager telephonyManager;
                        try {
                            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        } catch (RuntimeException e) {
                            // If the telephony service lookup throws, reportedType stays 5 and is
                            // sent below.
                            break listen;
                        }
                        Objects.requireNonNull(telephonyManager);
                        try {
                            NetworkDisplayListener listener = new NetworkDisplayListener((NetworkTypeMonitor) this.target);
                            // The listener is registered with event mask 1 below API 31 and
                            // 1048576 from 31 on, then listen is called again with 0, which stops
                            // listening, and this branch returns without reporting a value itself.
                            if (sdkInt < 31) {
                                telephonyManager.listen(listener, 1);
                            } else {
                                telephonyManager.listen(listener, 1048576);
                            }
                            telephonyManager.listen(listener, 0);
                            return;
                        } catch (RuntimeException e) {
                        }
                    }
                } else {
                    reportedType = networkType;
                }
                // Every path that does not return above reports here, including the telephony
                // fallback value 5.
                NetworkTypeMonitor.updateNetworkType((NetworkTypeMonitor) this.target, reportedType);
                return;
            }
    }
}

    public StateReceiver(zzs screenState) {
        this.kind = 1;
        this.target = screenState;
    }

    public StateReceiver(UpdateMonitor monitor) {
        this.kind = 2;
        this.target = monitor;
    }

    /**
     * Kind 3: classifies connectivity changes for this monitor.
     */
    public StateReceiver(NetworkTypeMonitor monitor) {
        this.kind = 3;
        this.target = monitor;
    }
}
