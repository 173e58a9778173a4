// Stand-in for Google Play Billing's pending purchases options builder; the callers only create it
// and pass billingconfig.PendingPurchasesConfig themselves.
package billing;

public final class BillingOptions {
    public BillingOptions(int unused) {
    }
}
