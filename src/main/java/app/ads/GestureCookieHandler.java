/*
 * Handles event maps in one of two modes, fixed by the constructor that was used. With a gesture
 * controller, the "gesture" value becomes a gesture type. With a context, the handler sets cookies
 * on the CookieManager obtained for that context, or clears them. The mode field picks the branch
 * in handleEvent and decides how target is cast, so target must match its mode.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import text.TextSplitter;

public final class GestureCookieHandler implements EventHandler {
    public final int mode;
    public final Object target;

    /**
     * Mode 0: every event is read as a gesture command for this controller.
     */
    public GestureCookieHandler(GestureController gestureController) {
        this.mode = 0;
        this.target = gestureController;
    }

    /**
     * Mode 1, and any nonzero mode, takes the cookie branch. Target is cast to CookieManager on
     * each event and may be null, which turns every cookie event into a no-op.
     */
    public GestureCookieHandler(Context context) {
        this.mode = 1;
        this.target = zzt.zze().zzk(context);
    }

    @Override
    public final void handleEvent(Map map) {
        com.google.android.gms.internal.ads.b3_2 gestureType;
        int i;
        switch (this.mode) {
            case 0:
                String str = (String) map.get("gesture");
                if (!TextUtils.isEmpty(str)) {
                    // 65535 is the char value of -1 and marks "no match". A hash match alone is
                    // not enough, because equals confirms the exact string. So "Shake" or "swipe"
                    // fall through to NONE.
                    char c = 65535;
                    int hashCode = str.hashCode();
                    if (hashCode != 97520651) {
                        if (hashCode == 109399814 && str.equals("shake")) {
                            c = 0;
                        }
                    } else if (str.equals("flick")) {
                        c = 1;
                    }
                    if (c == 0) {
                        gestureType = com.google.android.gms.internal.ads.b3_2.SHAKE;
                    } else if (c != 1) {
                        gestureType = com.google.android.gms.internal.ads.b3_2.NONE;
                    } else {
                        gestureType = com.google.android.gms.internal.ads.b3_2.FLICK;
                    }
                    ((GestureController) this.target).setGestureType(gestureType, true);
                    return;
                } else {
                    return;
                }
            default:
                // A null CookieManager ignores clearing and setting alike.
                if (((CookieManager) this.target) == null) {
                    return;
                }
                // The "clear" key takes precedence whatever its value: a map holding both "clear"
                // and "cookie" only clears.
                if (((String) map.get("clear")) != null) {
                    String str2 = FlagRegistry.INSTANCE.flags.get(Flags.COOKIE_URL);
                    String cookie = ((CookieManager) this.target).getCookie(str2);
                    if (cookie != null) {
                        // The cookie string for the configured URL is split on ';' into name=value
                        // parts. The parts are gathered into an unmodifiable list before any
                        // cookie is rewritten.
                        TextSplitter splitter = TextSplitter.forSeparator(new CharacterSeparator(';'));
                        Iterator<String> it = ((SplitStrategy) splitter.strategy).iterator(splitter, cookie);
                        ArrayList list = new ArrayList();
                        while (it.hasNext()) {
                            list.add(it.next());
                        }
                        List unmodifiableList = Collections.unmodifiableList(list);
                        for (i = 0; i < unmodifiableList.size(); i++) {
                            CookieManager cookieManager = (CookieManager) this.target;
                            String str3 = (String) unmodifiableList.get(i);
                            // Each part is split on '=' and only its first piece, the cookie name,
                            // is kept. For "a=1; b=2" the writes are "a" plus the suffix, then the
                            // second part's leading piece plus the suffix.
                            Iterator<String> it2 = ((LineIterable) TextSplitter.forSeparator(new CharacterSeparator('=')).split(str3)).iterator();
                            Objects.requireNonNull(it2);
                            if (it2.hasNext()) {
                                String valueOf = String.valueOf((String) it2.next());
                                String valueOf2 = String.valueOf((String) FlagRegistry.INSTANCE.flags.get(Flags.COOKIE_CLEAR_SUFFIX));
                                // With an empty suffix flag the bare name is written; otherwise
                                // the suffix is appended directly, with no separator added.
                                cookieManager.setCookie(str2, valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf));
                            } else {
                                // A part whose split yields no pieces stops the loop here, and the
                                // cookies rewritten before it stay changed.
                                throw new IndexOutOfBoundsException("position (0) must be less than the number of elements that remained (0)");
                            }
                        }
                        return;
                    }
                    return;
                }
                // Without "clear", a non-empty "cookie" value is set as-is for the configured
                // cookie URL. A missing or empty value does nothing.
                String str4 = (String) map.get("cookie");
                if (!TextUtils.isEmpty(str4)) {
                    ((CookieManager) this.target).setCookie(FlagRegistry.INSTANCE.flags.get(Flags.COOKIE_URL), str4);
                    return;
                }
                return;
        }
    }
}
