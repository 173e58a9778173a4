/*
 * Receiving side of LocationCallback. The constructor registers the descriptor. asInterface picks
 * either the local object or a LocationCallbackProxy. zza unparcels each incoming transaction and
 * calls the matching callback.
 */
package app.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.location.zzb;
import com.google.android.gms.internal.location.zzc;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends zzb implements LocationCallback {
   public LocationCallbackStub() {
      super("com.google.android.gms.location.ILocationCallback");
   }

   public static LocationCallback asInterface(IBinder binder) {
      IInterface local = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
      // The same descriptor string must be used here and in the constructor, or the local lookup
      // fails and a proxy is made.
      return local instanceof LocationCallback ? (LocationCallback)local : new LocationCallbackProxy(binder, "com.google.android.gms.location.ILocationCallback");
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      // Code 1 reads a LocationResult and code 2 reads a LocationAvailability, each through its
      // type's CREATOR. Any other code returns false and is left unhandled.
      if (code != 1) {
         if (code != 2) {
            return false;
         } else {
            this.onLocationAvailability(zzc.zzb(data, LocationAvailability.CREATOR));
            return true;
         }
      } else {
         this.onLocationResult(zzc.zzb(data, LocationResult.CREATOR));
         return true;
      }
   }
}
