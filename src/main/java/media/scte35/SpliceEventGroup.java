/*
 * Holds a list of splice events. The one-argument constructor stores a read-only view of it, while
 * the two-argument one stores the list itself and ignores billingObject.
 */
package media.scte35;

import com.android.billingclient.api.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpliceEventGroup {
    public final List spliceEvents;

    public SpliceEventGroup(a_2 billingObject, ArrayList spliceEvents) {
        this.spliceEvents = spliceEvents;
    }

    public SpliceEventGroup(ArrayList spliceEvents) {
        this.spliceEvents = Collections.unmodifiableList(spliceEvents);
    }
}
