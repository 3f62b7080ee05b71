/*
 * Consumes a map of request parameters: it strips gad_idless and applies it when IDLESS_MODE is
 * on, possibly deleting OfflineUpload.db, then copies every remaining entry into a Bundle sent in
 * a setConsent call when CONSENT_FORWARDING is on. An empty map returns at once, so no call is
 * made.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzt;

import java.util.Iterator;
import java.util.Map;

public final class IdlessConsentHandler implements ParameterHandler {
	public final Context context;
	public final zzg utilHandler = zzt.zzg().f();

 	public IdlessConsentHandler(Context ctx){
 		context = ctx;
 	}

	@Override
	public final void handle(Map<String, String> map){
		if (map.isEmpty()) {
	      return;
	    }
	    String idlessValue = map.get("gad_idless");
	    if (idlessValue != null) {
	      // parseBoolean yields true only for "true" in any letter case, so "1" or "yes" count as
	      // false.
	      boolean idless = Boolean.parseBoolean(idlessValue);
	      // Removed before the copy loop, so gad_idless never reaches the consent bundle.
	      map.remove("gad_idless");
	      if (FlagRegistry.INSTANCE.store.get(Flags.IDLESS_MODE).booleanValue())
	      {
	        utilHandler.zzB(idless);
	        if ((FlagRegistry.INSTANCE.store.get(Flags.DELETE_OFFLINE_UPLOAD_ON_IDLESS).booleanValue()) && (idless)) {
	          context.deleteDatabase("OfflineUpload.db");
	        }
	      }
	    }
	    Bundle bundle = new Bundle();
	    Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
	    while (iter.hasNext()) {
	    	Map.Entry<String, String> entry = iter.next();
	    	bundle.putString(entry.getKey(), entry.getValue());
	    }
	    if (FlagRegistry.INSTANCE.store.get(Flags.CONSENT_FORWARDING).booleanValue()) {
	    	zzt.zzA().d("setConsent", new ConsentPayload(bundle));
	    }
	}
}
