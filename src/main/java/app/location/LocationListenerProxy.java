/*
 * Binder proxy for LocationListener; it only passes the binder and descriptor to zza.
 */
package app.location;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

public final class LocationListenerProxy extends zza implements LocationListener {
   public LocationListenerProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
