/*
 * Calls g0 on the target, with true when the message map has a "start" key and false when it has a
 * "stop" key; values are ignored, and with both keys the calls run true then false.
 */
package app.ads;

import com.google.android.gms.internal.ads.u1_2;

import java.util.Map;

public final class StartStopGmsgHandler implements GmsgHandler {
    @Override
    public final void handle(Object object, Map map) {
        u1_2 target = (u1_2) object;
        if (map.keySet().contains("start")) {
            target.g0(true);
        }
        if (map.keySet().contains("stop")) {
            target.g0(false);
        }
    }
}
