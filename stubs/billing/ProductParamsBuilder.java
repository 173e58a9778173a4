// Stand-in for Google Play Billing's builder of one product of a billing flow.
package billing;

public final class ProductParamsBuilder {
    public ProductInfo productDetails;
    public String offerToken;

    public ProductParamsBuilder(int unused) {
    }
}
