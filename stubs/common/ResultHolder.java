// Stand-in for Google Play Billing's product details result: the products found.
package common;

import java.util.List;

public final class ResultHolder {
    public final List list;

    public ResultHolder(List list) {
        this.list = list;
    }
}
