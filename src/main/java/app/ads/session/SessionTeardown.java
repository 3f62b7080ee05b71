/*
 * Tears down a JavaScript session by unregistering each event handler recorded on it from its
 * registry, logging every handler, and then emptying the record. The same object also meets the
 * reward-item contract with fixed values and acts as a factory for a KeyPairGenerator.
 */
package app.ads.session;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.AbstractMap;

import app.ads.GmsgHandler;
import app.ads.JsSession;
import app.ads.JsSessionState;
import app.ads.ReadyListener;
import app.ads.SessionListener;

public class SessionTeardown
        implements SessionListener, ReadyListener, RewardItem {
    public SessionTeardown(int i) {}

    @Override
    public void endSession(Object jsSession) {
        // The argument must be a JsSession that is also a JsSessionState at runtime, or these
        // casts throw ClassCastException.
        JsSession session = (JsSession) jsSession;
        zze.zza("Ending javascript session.");
        JsSessionState baseGmsgHandler = (JsSessionState) session;
        for (AbstractMap.SimpleEntry simpleEntry : baseGmsgHandler.eventHandlers) {
            String str = (String) simpleEntry.getKey();
            GmsgHandler gmsgHandler = (GmsgHandler) simpleEntry.getValue();
            StringBuilder sb = new StringBuilder(26 + String.valueOf(gmsgHandler.toString()).length());
            sb.append("Unregistering eventhandler: ");
            sb.append((String) gmsgHandler.toString());
            zze.zza(sb.toString());
            // Each handler is removed under the same key it was stored with in the entry.
            baseGmsgHandler.registry.unregister(str, gmsgHandler);
        }
        // Clearing comes after the loop, so the list is not changed while it is being walked; a
        // second call then finds nothing to unregister.
        baseGmsgHandler.eventHandlers.clear();
    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public Object createKeyPairGenerator(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider asks the default provider lookup for the algorithm; otherwise only the
        // given provider is used, and an unknown algorithm throws NoSuchAlgorithmException either
        // way.
        return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
    }
}
