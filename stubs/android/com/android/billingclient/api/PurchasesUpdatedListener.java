package com.android.billingclient.api;

import java.util.List;

/** Stands in for Google Play Billing's PurchasesUpdatedListener (1.x API). */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(@BillingClient.BillingResponse int responseCode, List<Purchase> purchases);
}
