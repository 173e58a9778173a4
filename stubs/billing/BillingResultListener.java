// Stand-in for Google Play Billing's listener of a single billing result (acknowledgement).
package billing;

import com.android.billingclient.api.BillingResult;

public interface BillingResultListener {
    void onBillingResult(BillingResult billingResult);
}
