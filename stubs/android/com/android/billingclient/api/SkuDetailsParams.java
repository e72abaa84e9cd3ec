/*
 * Holds products and type without Play Billing's getSkusList or getSkuType getters.
 */
package com.android.billingclient.api;

import java.util.List;

/** Stands in for Google Play Billing's SkuDetailsParams (1.x API): which products to look up. */
public class SkuDetailsParams {
    private List<String> skusList;
    private String skuType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skusList) {
            params.skusList = skusList;
            return this;
        }

        public Builder setType(@BillingClient.SkuType String type) {
            params.skuType = type;
            return this;
        }

        public SkuDetailsParams build() {
            return params;
        }
    }
}
