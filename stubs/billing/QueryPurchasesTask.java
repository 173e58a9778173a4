// Stand-in for Google Play Billing's purchases query task: reads the client's stored purchases of
// one type and hands them to the callback on the client's handler.
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.Callable;

public final class QueryPurchasesTask implements Callable<Void> {
    public final BillingClient client;
    public final BillingClient.QueryListener callback;
    public final String productType;

    public QueryPurchasesTask(BillingClient client, BillingClient.QueryListener callback, String productType) {
        this.client = client;
        this.callback = callback;
        this.productType = productType;
    }

    @Override
    public Void call() {
        List<Purchase> found = client.purchasesOf(productType);
        client.handler().post(() -> callback.onPurchasesQueried(found));
        return null;
    }
}
