// Stand-in for Google Play Billing's Purchase: the signed purchase JSON, its signature and the
// parsed object. The JSON holds "productIds" (array), "purchaseState" (1 purchased, 2 pending,
// 0 unknown), "purchaseToken" and "acknowledged".
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        a = json;
        b = signature;
        c = new JSONObject(json);
    }

    /** The product ids this purchase covers. */
    public ArrayList<String> a() {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        for (int i = 0; array != null && i < array.length(); i++) {
            ids.add(array.optString(i));
        }
        return ids;
    }

    /** The purchase state: 1 purchased, 2 pending, 0 unknown. */
    public int b() {
        return c.optInt("purchaseState", 0);
    }
}
