/*
 * Client-side binder proxy for the device-orientation listener; it only forwards the binder and
 * descriptor to zza.
 */
package app.location;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

public final class DeviceOrientationListenerProxy extends zza implements DeviceOrientationListener {
   public DeviceOrientationListenerProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
