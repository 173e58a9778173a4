/*
 * Binder listener interface for single location fixes, sent by LocationListenerStub as transaction
 * code 1.
 */
package app.location;

import android.location.Location;
import android.os.IInterface;

public interface LocationListener extends IInterface {
   void onLocationChanged(Location location);
}
