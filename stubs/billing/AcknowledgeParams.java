// Stand-in for Google Play Billing's acknowledge parameters: the purchase token.
package billing;

public final class AcknowledgeParams {
    public String purchaseToken;

    public AcknowledgeParams(int unused) {
    }
}
