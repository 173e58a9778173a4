// Stand-in for Google Play Billing's parameters of one product of a billing flow.
package billing;

public final class ProductParams {
    public final ProductInfo productDetails;

    public ProductParams(ProductParamsBuilder builder) {
        productDetails = builder.productDetails;
    }
}
