/*
 * Binder callback interface for location updates. LocationCallbackStub routes transaction 1 to
 * onLocationResult and transaction 2 to onLocationAvailability.
 */
package app.location;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface LocationCallback extends IInterface {
   void onLocationAvailability(LocationAvailability availability);

   void onLocationResult(LocationResult result);
}
