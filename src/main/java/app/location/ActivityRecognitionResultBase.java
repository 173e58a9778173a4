/*
 * Base class for activity-recognition results that narrows the Object passed to setResult to u_2
 * and sends it to d_2's typed overload.
 */
package app.location;

import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.q_2;
import com.google.android.gms.common.api.u_2;
import com.google.android.gms.common.api.internal.d_2;

public abstract class ActivityRecognitionResultBase extends d_2 {
   @Override
   public final void setResult(Object result) {
      // An argument that is not a u_2 throws ClassCastException.
      setResult((u_2)result);
   }

   public ActivityRecognitionResultBase(i_2 api, q_2 client) {
      super(api, client);
   }
}
