// Stand-in for Google Play Billing's product entry builder.
package billing;

public final class ProductEntryBuilder {
    public String productId;
    public String productType;

    public ProductEntryBuilder(int unused) {
    }

    public ProductEntry build() {
        return new ProductEntry(productId, productType);
    }
}
