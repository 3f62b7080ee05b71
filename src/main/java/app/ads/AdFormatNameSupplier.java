/*
 * Supplies a format name string: format 0 gives "app_open_ad" and every other value gives
 * "native".
 */
package app.ads;

public final class AdFormatNameSupplier implements ObjectSupplier {
  public final int format;

  public AdFormatNameSupplier(int format){
  	this.format = format;
  }

  @Override
  public final Object zzb(){

  	switch(format){
  		case 0: return "app_open_ad"; 
  	}
  	
    return "native";
  }

}
