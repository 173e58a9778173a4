// Stand-in for Google Play Billing's product details query parameters.
package lib;

import billing.ProductEntry;
import billing.ProductQueryBuilder;

import java.util.List;

public final class ProductQuery {
    public final List<ProductEntry> productList;

    public ProductQuery(ProductQueryBuilder builder) {
        productList = builder.productList;
    }
}
