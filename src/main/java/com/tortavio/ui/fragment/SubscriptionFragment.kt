/*
 * Shows a full-screen subscription dialog whose content sits in a bottom sheet sized to the
 * screen. It shows either a toolbar or a title group depending on the host activity and two bundle
 * flags. It then asks the host activity's BillingProvider for subscription SKU details. When the
 * details arrive, the price texts are filled in, and tapping the background starts the purchase
 * through the constructor's BillingManager and posts a log through apiService on
 * compositeDisposable. onViewCreated must read the flags before sizing the layout, because the
 * height depends on them.
 */
package com.tortavio.ui.fragment

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.tortavio.R
import com.tortavio.billing.BillingManager
import com.tortavio.billing.BillingProvider
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.AddSubscriptionLogRequestModel
import com.tortavio.data.api.model.SubscriptionLogCustomJsonModel
import com.tortavio.ui.activity.MainActivity
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.addSubscriptionLog
import com.tortavio.util.extensions.getCurrentUTC
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.launchChromeTab
import com.tortavio.util.extensions.showSnackBar
import io.reactivex.disposables.CompositeDisposable

class SubscriptionFragment(var bManager: BillingManager, var apiService: APIService?, var compositeDisposable: CompositeDisposable) : DialogFragment() {

    /**
     * Assigned from bManager in onCreate, which runs before onViewCreated, so it is set before the
     * purchase click listener can be attached.
     */
    private lateinit var billingManager: BillingManager
    private var mBillingProvider: BillingProvider? = null
    /**
     * Arguments can only switch these flags on; a missing or false bundle entry keeps whatever
     * value a caller already set.
     */
    var isFromMyTraining = false
    var isFromMyAssignment = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingManager = bManager
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; this stretches it to fill the
        // screen over the full-screen style set in onCreate.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.AppTheme_FullScreenDialog_DialogSlide)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_subscription, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.getBoolean("BUNDLE_IS_FROM_MY_TRAINING") == true) {
            isFromMyTraining = true
        }
        if (arguments?.getBoolean("BUNDLE_IS_FROM_MY_ASSIGNMENT") == true) {
            isFromMyAssignment = true
        }
        // Must come after the flag checks above, since the sheet height is chosen from them.
        setLayoutHeight()
        // Null when the host does not implement BillingProvider; in that case no SKU query runs
        // and the price views keep their layout text.
        mBillingProvider = activity as? BillingProvider
        handleManagerAndUiReady()
        requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.TRANSPARENT)
        // Inside MainActivity, a dialog opened from training or assignment hides the toolbar and
        // shows the title group; otherwise the toolbar is handed to the activity. Any other host
        // always gets the title group.
        when {
            context is MainActivity -> {
                if (isFromMyTraining || isFromMyAssignment) {
                    requireView().findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                    requireView().findViewById<Group>(R.id.group_title).visibility = View.VISIBLE

                } else {
                    val toolbar = (context as? MainActivity)
                    toolbar?.setToolbar(requireView().findViewById(R.id.toolbar), requireView().findViewById(R.id.tv_toolbar_title), getString(R.string.subscription))
                }
            }
            else -> {
                requireView().findViewById<Group>(R.id.group_title).visibility = View.VISIBLE

                requireView().findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
            }
        }

        val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(requireView().findViewById(R.id.scrollview))
        // The sheet starts hidden, and in this class only the arrow click moves it out of that
        // state.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            // An offset of exactly 0 means the sheet has reached its collapsed height, so the
            // arrow turns back from 180 to 0 and the shadow returns. Offsets strictly between 0
            // and 1 turn it to 180 and hide the shadow. Negative offsets (below collapsed) and
            // exactly 1 change nothing.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0f) {
                    ObjectAnimator.ofFloat(requireView().findViewById<ImageView>(R.id.iv_bottom_arrow), "rotation", 180f, 0f).start();
                    requireView().findViewById<ImageView>(R.id.bottom_shadow_view).visibility = View.VISIBLE

                } else if (slideOffset > 0 && slideOffset < 1) {
                    requireView().findViewById<ImageView>(R.id.bottom_shadow_view).visibility = View.GONE

                    requireView().findViewById<ImageView>(R.id.iv_bottom_arrow).animate().rotation(180f).start()

                }
            }
        })

        // Toggles the sheet: expanded goes to collapsed, and any other state, including hidden,
        // goes to expanded. On collapse, the arrow turns back through onSlide when the offset
        // reaches 0.
        requireView().findViewById<ImageView>(R.id.iv_bottom_arrow).setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED;
                requireView().findViewById<ImageView>(R.id.bottom_shadow_view).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.iv_bottom_arrow).animate().rotation(180f).start()
                requireView().findViewById<ImageView>(R.id.bottom_shadow_view).visibility = View.GONE
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED;
            }
        }
        // The policy document opens only when a network is available; otherwise a snackbar is
        // shown.
        requireView().findViewById<TextView>(R.id.tv_terms_conditions).setOnClickListener {
            context?.let { ctx ->
                if (isInternetOn(ctx)) {
                    launchChromeTab(ctx, "http://privacy.example/privacy-policy.pdf")
                } else {
                    showSnackBar(ctx, ctx.getString(R.string.network_error))
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    private fun setLayoutHeight() {
        // Uses the platform's status bar dimension, or 0 when that resource is not found.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (id > 0) {
            resources.getDimensionPixelSize(id)
        } else 0
        val displayMetrics = DisplayMetrics()

        (context as? AppCompatActivity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // For example, with heightPixels 1920, a status bar of 63 and _80sdp at 240, the height is
        // 1920 - 303 = 1617. From training or assignment, only _55sdp is subtracted and the status
        // bar is ignored. toInt truncates any fraction.
        val scrollViewHeight = if (isFromMyTraining || isFromMyAssignment) {
            displayMetrics.heightPixels - resources.getDimension(R.dimen._55sdp)
        } else {
            displayMetrics.heightPixels - (statusBarHeight + resources.getDimension(R.dimen._80sdp))
        }
        val lp = requireView().findViewById<NestedScrollView>(R.id.scrollview).layoutParams
        lp.height = scrollViewHeight.toInt()
        requireView().findViewById<NestedScrollView>(R.id.scrollview).layoutParams = lp
    }

    private fun handleManagerAndUiReady() {
        // Runs only for an OK response with a non-null list. Each SKU overwrites the same two text
        // views, so the last one in the list is what the user sees and buys. An empty list leaves
        // skuDetails null, and no purchase click listener is attached.
        val listener = SkuDetailsResponseListener { responseCode, skuDetailsList ->
            if (responseCode == BillingClient.BillingResponse.OK && skuDetailsList != null) {
                var skuDetails: SkuDetails? = null
                skuDetailsList.forEach {
                    skuDetails = it
                    requireView().findViewById<TextView>(R.id.tv_suscription_price).text = "${it.price}${getString(R.string.month)}"
                    requireView().findViewById<TextView>(R.id.tv_subscription_content).text = String.format(getString(R.string.dummy_subscription_desciption), it.price, getString(R.string.app_name))
                }
                // The log is sent right after the purchase flow starts, whatever its outcome. It
                // carries the app name and a JSON of the start-purchase and button-tapped strings,
                // an empty string, the inverse of the stored userConsumed flag and the UTC time,
                // plus the platform string, ANDROID_ID and the time again. No log is sent if the
                // preference manager is null.
                skuDetails?.let { details ->
                    requireView().findViewById<View>(R.id.view_background).setOnClickListener {
                        billingManager.startPurchaseFlow(details)
                        context?.let { ctx ->
                            FitcomPrefManager.getInstance(ctx)?.apply {
                                addSubscriptionLog(ctx, apiService, AddSubscriptionLogRequestModel(getString(R.string.app_name), Gson().toJson(SubscriptionLogCustomJsonModel(getString(R.string.start_purchase), getString(R.string.subscription_button_tapped), "",
                                        !userConsumed, getCurrentUTC(ctx))), getString(R.string.android), Settings.Secure.getString(
                                        ctx.contentResolver,
                                        Settings.Secure.ANDROID_ID), getCurrentUTC(ctx)), compositeDisposable)
                            }
                        }
                    }
                }
            }
        }
        // The query runs only when the provider, its manager and the SUBS SKU list are all
        // non-null; the results arrive later through the listener above.
        mBillingProvider?.getBillingManager()?.let { manager ->
            manager.getSkus(BillingClient.SkuType.SUBS)?.let { skuList ->
                mBillingProvider?.getBillingManager()?.querySkuDetailsAsync(BillingClient.SkuType.SUBS,
                        skuList, listener)
            }
        }

    }
    /**
     * Only a MainActivity host is notified that the subscription view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (context as? MainActivity)?.handleDestroySubscriptionFragment()
    }

    fun SubscriptionFragment() {}
}
