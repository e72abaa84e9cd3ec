/*
 * Turns profile-screen actions into Android intents, and does nothing once the weakly held
 * Activity has been cleared, so the model never keeps the screen alive. The observable fields hold
 * the text and flags shown on the profile. Only `to` and `email` are also read back here, as the
 * number for calling and texting and the address for mail. Navigation methods start other screens
 * and can pass a user id and type. The contact methods also require the context to be an
 * AppCompatActivity.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.tortavio.ui.activity.BMRActivity
import com.tortavio.ui.activity.BodyStatsActivity
import com.tortavio.ui.activity.OnboardingActivity
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.showSnackBarWithActionSettings
import com.tbruyelle.rxpermissions2.RxPermissions
import java.lang.ref.WeakReference

class MyProfileViewModel(context: WeakReference<Context>) : ViewModel() {

    var context: WeakReference<Context>

    init {
        this.context = context
    }

    val firstText: ObservableField<String> = ObservableField()
    val lastText: ObservableField<String> = ObservableField()
    val teamName: ObservableField<String> = ObservableField()
    val currentWeight: ObservableField<String> = ObservableField()
    val goalWeight: ObservableField<String> = ObservableField()
    val toGoalWeight: ObservableField<String> = ObservableField()
    val dailyCaloriesGoal: ObservableField<String> = ObservableField()
    val imageURL: ObservableField<String> = ObservableField("")
    val callMe: ObservableField<Boolean> = ObservableField(false)
    val textMe: ObservableField<Boolean> = ObservableField(false)
    val contactMethodAvailable: ObservableField<Boolean> = ObservableField()
    val to: ObservableField<String?> = ObservableField()
    val email: ObservableField<String?> = ObservableField()
    val interest: ObservableField<String?> = ObservableField()
    val groupWeightLooseVisibility: ObservableField<Boolean?> = ObservableField(false)
    val challengeName: ObservableField<String?> = ObservableField()
    val challengeDatePeriod: ObservableField<String?> = ObservableField()
    val challengeType: ObservableField<String?> = ObservableField()
    val challengeResultInPercentage: ObservableField<String?> = ObservableField()

    fun changeGoal() {
        context.get()?.let {
            val intent = Intent(it, OnboardingActivity::class.java)
            val prefManager = FitcomPrefManager.getInstance(it)
            // Either lookup may give null; the extra is then put as null and the onboarding screen
            // still starts.
            val userSplashData = prefManager?.getUserSplashData()
            val userOnBoradingInfo =
                userSplashData?.let { splashData -> splashData.userOnBoradingInfo }
            intent.putExtra("BUNDLE_ONBOARD_DATA", userOnBoradingInfo)
            it.startActivity(intent)
        }
    }

    fun openBodyStats() {
        context.get()?.let {
            val intent = Intent(it, BodyStatsActivity::class.java)
            it.startActivity(intent)
        }
    }

    /**
     * Because id is nullable, Kotlin picks the Serializable overload of putExtra, so the id
     * travels as a boxed Integer, possibly null, rather than as a primitive int extra.
     */
    fun openBodyStats(id: Int?, userType: String?) {
        context.get()?.let {
            val intent = Intent(it, BodyStatsActivity::class.java)
            intent.putExtra("BUNDLE_USER_ID", id)
            intent.putExtra("BUNDLE_USER_TYPE", userType)
            it.startActivity(intent)
        }
    }

    fun openBMR() {
        context.get()?.let {
            val intent = Intent(it, BMRActivity::class.java)
            it.startActivity(intent)
        }
    }

    /**
     * Same extras, and the same boxed-Integer id, as the second openBodyStats.
     */
    fun openBMR(id: Int?, userType: String?) {
        context.get()?.let {
            val intent = Intent(it, BMRActivity::class.java)
            intent.putExtra("BUNDLE_USER_ID", id)
            intent.putExtra("BUNDLE_USER_TYPE", userType)
            it.startActivity(intent)
        }
    }

    fun openCall() {
        // RxPermissions is built on the activity, so a context that is not an AppCompatActivity
        // ends the call silently.
        val activity = context.get() as? AppCompatActivity ?: return
        // The callback runs once the user answers, which can be after this method returns, so the
        // number is read from `to` at that moment rather than now.
        RxPermissions(activity).request(android.Manifest.permission.CALL_PHONE)?.subscribe { granted->
            if (granted) {
                // All requested permissions are granted
                to.get()?.let {
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:$it")
                    // The call is placed only when some app resolves ACTION_CALL for the tel: URI;
                    // otherwise nothing happens. For example, to = 12345 gives tel:12345.
                    intent.resolveActivity(activity.packageManager)?.let { _ ->
                        activity.startActivity(intent)
                    }
                }
            } else {
                // At least one permission is denied
                activity.showSnackBarWithActionSettings()
            }
        }
    }

    fun openSMS() {
        // Unlike openCall, this asks for no permission, because ACTION_VIEW on an sms: URI only
        // opens a messaging app with the number filled in. Uri.fromParts encodes the number, so
        // spaces or symbols in it survive.
        val activity = context.get() as? AppCompatActivity ?: return
        to.get()?.let {
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.fromParts("sms", it, null)
                    )
                )
            } catch (e: Exception) {
                // A failure to start, such as no app handling the URI, is printed and otherwise
                // ignored.
                e.printStackTrace()
            }
        }
    }

    fun openEmail() {
        val activity = context.get() as? AppCompatActivity ?: return
        // A null email makes this a no-op; otherwise a chooser titled Send feedback is shown, even
        // when only one mail app could handle it.
        email.get()?.let {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:$it")
            activity.startActivity(Intent.createChooser(intent, "Send feedback"))
        }
    }

}
