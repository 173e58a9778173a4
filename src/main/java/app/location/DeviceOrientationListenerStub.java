/*
 * Binder stub for the device-orientation listener. asInterface returns the in-process
 * implementation when the binder provides one. Otherwise it wraps the binder in
 * DeviceOrientationListenerProxy under the same descriptor.
 */
package app.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.location.zzb;

public abstract class DeviceOrientationListenerStub extends zzb implements DeviceOrientationListener {
   public static DeviceOrientationListener asInterface(IBinder binder) {
      // queryLocalInterface returns non-null only when the binder is a local object registered
      // under this descriptor.
      IInterface local = binder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
      return local instanceof DeviceOrientationListener ? (DeviceOrientationListener)local : new DeviceOrientationListenerProxy(binder, "com.google.android.gms.location.IDeviceOrientationListener");
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      // Incoming transactions are not supported; this always throws a NullPointerException.
      throw null;
   }

   protected DeviceOrientationListenerStub() {
      // The superclass receives null, not the descriptor string that asInterface uses.
      super(null);
   }
}
