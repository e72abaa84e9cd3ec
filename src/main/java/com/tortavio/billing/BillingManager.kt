/*
 * Wraps a Play Billing client around one monthly subscription. Construction builds the client with
 * this object as its purchase listener and starts connecting. Callers then query product details
 * and launch the purchase flow, and the results come back through onPurchasesUpdated. Setup
 * failures, signature checks and purchase outcomes all reach the app only through the
 * SubscriptionInterface's onSubscribe. The subscription id is read from a string resource and
 * lowercased wherever it is compared. getPurchaseToken looks up that same id among owned
 * subscriptions, and destroy ends the connection.
 */
package com.tortavio.billing

import android.app.Activity
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.tortavio.R
import com.tortavio.ui.interfaces.SubscriptionInterface
import com.tortavio.util.Security
import com.tortavio.util.extensions.showSnackBar

import java.io.IOException
import java.util.Arrays
import java.util.HashMap

class BillingManager(
    private val mActivity: Activity,
    private var subscriptionInterface: SubscriptionInterface
) :
    PurchasesUpdatedListener {

    /**
     * Maps a SkuType to its product ids. Only the SUBS entry is filled, holding the lowercased
     * monthly id, so getSkus returns null for any other type.
     */
    private val SKUS: HashMap<String, List<String>> = HashMap()
    private val mBillingClient: BillingClient

    init {
        SKUS[BillingClient.SkuType.SUBS] =
            Arrays.asList(mActivity.getString(R.string.sku_premium_monthly).toLowerCase())
        // Registering this instance as the listener is what routes launchBillingFlow results into
        // onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(mActivity)
            .setListener(this)
            .build()
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(
                @BillingClient.BillingResponse billingResponseCode: Int
            ) {
                // Only a failed setup is reported. A successful connection triggers no callback at
                // all.
                if (billingResponseCode != BillingClient.BillingResponse.OK) {
                    subscriptionInterface.onSubscribe(false, null)
                }
            }

            override fun onBillingServiceDisconnected() {
                // The snackbar is skipped once the activity is finishing, so a disconnect during
                // teardown is only logged.
                if (!mActivity.isFinishing) {
                    mActivity.showSnackBar(mActivity.getString(R.string.error_billing_service_disconnected))
                }
                Log.w(
                    mActivity.getString(R.string.billingManager),
                    mActivity.getString(R.string.serviceDisconnected)
                )
            }
        })
    }

    fun setSubscriptionInterface(subscriptionInterface: SubscriptionInterface) {
        this.subscriptionInterface = subscriptionInterface
    }

    fun getSubscriptionInterface(): SubscriptionInterface {
        return subscriptionInterface
    }

    fun getSkus(type: String): List<String>? {
        return SKUS[type]
    }

    /**
     * Builds SkuDetailsParams from the given ids and type. The response code and detail list, even
     * a null list, are forwarded to the caller's listener unchanged.
     */
    fun querySkuDetailsAsync(
        @BillingClient.SkuType itemType: String, skuList: List<String>,
        listener: SkuDetailsResponseListener
    ) {

        val params =
            SkuDetailsParams.newBuilder().setSkusList(skuList).setType(itemType).build()
        mBillingClient.querySkuDetailsAsync(params,
            object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(responseCode: Int, skuDetailsList: List<SkuDetails>?) {
                    listener.onSkuDetailsResponse(responseCode, skuDetailsList)
                }
            })
    }

    fun destroy() {
        mBillingClient.endConnection()
    }

    /**
     * Scans the update for the lowercased monthly id, keeping the last match, then checks that
     * purchase's signature against its original JSON. For example, purchases [other, monthly] with
     * a valid signature give onSubscribe(true, purchases) carrying both entries. An OK response
     * with no matching id, or with a bad signature, gives onSubscribe(false, null). Any other
     * non-cancel response passes the received list, possibly null, with false.
     */
    override fun onPurchasesUpdated(responseCode: Int, purchases: List<Purchase>?) {
        var purchasedItem: Purchase? = null
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {

            if (purchases.size != 0) {
                for (i in 0 until purchases.size) {
                    if (purchases[i].sku == mActivity.getString(R.string.sku_premium_monthly).toLowerCase()) {
                        purchasedItem = purchases[i]
                    }
                }
            }
            if (purchasedItem == null) {
                subscriptionInterface.onSubscribe(false, null)
                return
            } else {
                val signedData = purchasedItem.originalJson
                val signature = purchasedItem.signature
                if (!verifyValidSignature(signedData, signature)) {
                    subscriptionInterface.onSubscribe(false, null)
                } else {
                    subscriptionInterface.onSubscribe(true, purchases)
                }
            }


        } else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
            // User cancelled the purchase flow; nothing is reported
        } else {
            subscriptionInterface.onSubscribe(false, purchases)
        }
    }

    /**
     * The outcome of the flow arrives later in onPurchasesUpdated, not as a return value here.
     */
    fun startPurchaseFlow(skuDetails: SkuDetails) {
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        mBillingClient.launchBillingFlow(mActivity, params)
    }

    /**
     * Delegates to Security.verifyPurchase with the public key string resource. An IOException is
     * logged and counted as an invalid signature.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return try {
            val base64Key = mActivity.getString(R.string.base64_encoded_publickey)
            Security.verifyPurchase(base64Key, signedData, signature)

        } catch (e: IOException) {
            Log.e(
                mActivity.getString(R.string.billingManager),
                mActivity.getString(R.string.errorSignature) + e
            )
            false
        }

    }

    /**
     * JvmName renames the property getter, because its default JVM name getPurchaseToken would
     * clash with the function of that name below.
     */
    @get:JvmName("purchaseToken")
    val purchaseToken: String get() = getPurchaseToken()

    /**
     * Queries the subscriptions held by the billing client and keeps the token of the last one
     * whose trimmed id equals the trimmed, lowercased monthly id. With no match, the initial empty
     * token is returned.
     */
    fun getPurchaseToken(): String {
        var token = ""
        val queryPurchases: Purchase.PurchasesResult =
            mBillingClient.queryPurchases(BillingClient.SkuType.SUBS)
        if (queryPurchases.purchasesList.size != 0) {
            for (i in 0 until queryPurchases.purchasesList.size) {
                if (mActivity.getString(R.string.sku_premium_monthly).toLowerCase().trim() ==
                    queryPurchases.purchasesList[i].sku.trim()) {
                    token = queryPurchases.purchasesList[i].purchaseToken
                }
            }
        }
        return token
    }
}
