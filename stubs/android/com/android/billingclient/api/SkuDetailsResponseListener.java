package com.android.billingclient.api;

import java.util.List;

/** Stands in for Google Play Billing's SkuDetailsResponseListener (1.x API). */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(@BillingClient.BillingResponse int responseCode, List<SkuDetails> skuDetailsList);
}
