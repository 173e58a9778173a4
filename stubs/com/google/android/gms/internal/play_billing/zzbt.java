// Stand-in for the Play Billing library's internal immutable list helper.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzbt {
    public static <T> List<T> zzk() {
        return Collections.emptyList();
    }

    public static <T> List<T> zzj(Collection<? extends T> items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
