// Stand-in for Google Play Billing's product details, read from a JSON object a test gives:
// {"productId": .., "type": "subs", "packageName": .., "offers": [{"offerToken": ..,
// "prices": ["$1.99", ..]}], "oneTimeOffer": {"offerToken": ..}}.
package billing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductInfo {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final List<SubscriptionOffer> offers = new ArrayList<>();

    public ProductInfo(String json) throws JSONException {
        this.json = new JSONObject(json);
        productId = this.json.getString("productId");
        productType = this.json.getString("type");
        JSONArray array = this.json.optJSONArray("offers");
        for (int i = 0; array != null && i < array.length(); i++) {
            offers.add(new SubscriptionOffer(array.getJSONObject(i)));
        }
    }

    public SubscriptionOffer oneTimeOffer() {
        JSONObject offer = json.optJSONObject("oneTimeOffer");
        return offer == null ? null : new SubscriptionOffer(offer);
    }
}
