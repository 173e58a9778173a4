// Stand-in for Google Play Billing's product entry of a product details query.
package billing;

public final class ProductEntry {
    public final String productId;
    public final String productType;

    public ProductEntry(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
