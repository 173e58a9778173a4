// Stand-in for Google Play Billing's BillingClient builder.
package billingsetup;

import android.content.Context;

import billing.BillingClient;
import billing.PurchasesUpdatedListener;
import billingconfig.PendingPurchasesConfig;

public final class BillingClientBuilder {
    public PendingPurchasesConfig pendingOptions;
    public PurchasesUpdatedListener listener;

    public BillingClientBuilder(Context context) {
    }

    public BillingClient build() {
        // Unlike the library's builder, a missing pending-purchases setting is not rejected.
        return new BillingClient(listener, pendingOptions);
    }
}
