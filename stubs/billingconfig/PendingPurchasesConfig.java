// Stand-in for Google Play Billing's pending purchases setting: when off, queries leave out
// pending purchases.
package billingconfig;

public final class PendingPurchasesConfig {
    public final boolean enabled;

    public PendingPurchasesConfig(boolean enabled, int unused) {
        this.enabled = enabled;
    }
}
