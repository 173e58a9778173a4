/*
 * Receiving side of LocationListener. asInterface returns the local object when one exists and
 * otherwise a LocationListenerProxy. zza turns transaction 1 into an onLocationChanged call.
 */
package app.location;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.location.zzb;
import com.google.android.gms.internal.location.zzc;

public abstract class LocationListenerStub extends zzb implements LocationListener {
   public LocationListenerStub() {
      super("com.google.android.gms.location.ILocationListener");
   }

   public static LocationListener asInterface(IBinder binder) {
      IInterface local = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
      return local instanceof LocationListener ? (LocationListener)local : new LocationListenerProxy(binder, "com.google.android.gms.location.ILocationListener");
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      // The Location is read from data with Location.CREATOR. Returning true marks the transaction
      // handled; any other code returns false.
      if (code == 1) {
         this.onLocationChanged(zzc.zzb(data, Location.CREATOR));
         return true;
      } else {
         return false;
      }
   }
}
