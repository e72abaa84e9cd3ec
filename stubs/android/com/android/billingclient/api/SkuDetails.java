package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stands in for Google Play Billing's SkuDetails (1.x API): a product as the store describes it in JSON. */
public class SkuDetails {
    private final String originalJson;
    private final JSONObject parsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        originalJson = jsonSkuDetails;
        parsedJson = new JSONObject(jsonSkuDetails);
    }

    public String getPrice() {
        return parsedJson.optString("price");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
