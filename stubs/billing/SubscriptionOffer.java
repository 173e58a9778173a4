// Stand-in for Google Play Billing's offer of a product: its token and its price phases.
package billing;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubscriptionOffer {
    public final String offerToken;
    public final Phases pricingPhases = new Phases();

    public SubscriptionOffer(JSONObject offer) {
        offerToken = offer.optString("offerToken", null);
        JSONArray prices = offer.optJSONArray("prices");
        for (int i = 0; prices != null && i < prices.length(); i++) {
            pricingPhases.list.add(new PricePhase(prices.optString(i)));
        }
    }

    public static final class Phases {
        public final ArrayList<PricePhase> list = new ArrayList<>();
    }
}
