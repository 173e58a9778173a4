// Stand-in for Google Play Billing's product details query builder.
package billing;

import java.util.List;

public final class ProductQueryBuilder {
    public List<ProductEntry> productList;

    public ProductQueryBuilder(int unused) {
    }

    public void setProductList(List<ProductEntry> list) {
        productList = list;
    }
}
