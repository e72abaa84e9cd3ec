package com.android.billingclient.api;

/** Stands in for Google Play Billing's BillingClientStateListener (1.x API). */
public interface BillingClientStateListener {
    void onBillingSetupFinished(@BillingClient.BillingResponse int responseCode);

    void onBillingServiceDisconnected();
}
