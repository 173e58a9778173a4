// Stand-in for Google Play Billing's query timeout: a query that did not finish in time reports an
// empty purchase list.
package billing;

import com.google.android.gms.internal.play_billing.zzbt;

public final class QueryTimeoutTask implements Runnable {
    public final BillingClient.QueryListener callback;

    public QueryTimeoutTask(BillingClient client, BillingClient.QueryListener callback, int unused) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onPurchasesQueried(zzbt.zzk());
    }
}
