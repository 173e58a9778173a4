/*
 * Binder proxy for LocationCallback; it declares nothing beyond passing the binder and descriptor
 * to zza.
 */
package app.location;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

public final class LocationCallbackProxy extends zza implements LocationCallback {
   public LocationCallbackProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
