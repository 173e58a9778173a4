// Stand-in for the Play Billing library's internal precondition helper.
package com.google.android.gms.internal.play_billing;

import java.util.Objects;

public final class zzbg {
    public static <T> T zzc(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
