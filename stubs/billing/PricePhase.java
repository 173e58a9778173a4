// Stand-in for Google Play Billing's price phase of an offer.
package billing;

public final class PricePhase {
    public final String formattedPrice;

    public PricePhase(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
