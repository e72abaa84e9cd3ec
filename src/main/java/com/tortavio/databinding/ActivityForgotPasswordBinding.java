/*
 * Binds the forgot-password layout. It holds the email field and label, the icon, title, content
 * and submit text views, a progress bar and a bindable ForgotPasswordViewModel reference. Static
 * inflate and bind overloads resolve activity_forgot_password through ViewDataBinding, passing
 * DataBindingUtil's default component unless a component is given. A subclass implements
 * setForgotPasswordVM and supplies the views through the protected constructor.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.ForgotPasswordViewModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final ImageView ivForgotPasswordIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvForgotPasswordContent;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setForgotPasswordVM stores a model, and getForgotPasswordVM returns it unchanged.
     */
    @Bindable
    protected ForgotPasswordViewModel mForgotPasswordVM;

    /**
     * The views are stored in parameter order, so a subclass must pass them in exactly this order.
     */
    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EditText etEmail, ImageView ivForgotPasswordIcon, ProgressBar progressBar, TextView tvEmail,
                                            TextView tvForgotPasswordContent, TextView tvSubmit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.ivForgotPasswordIcon = ivForgotPasswordIcon;
        this.progressBar = progressBar;
        this.tvEmail = tvEmail;
        this.tvForgotPasswordContent = tvForgotPasswordContent;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    public abstract void setForgotPasswordVM(@Nullable ForgotPasswordViewModel forgotPasswordVM);

    @Nullable
    public ForgotPasswordViewModel getForgotPasswordVM() {
        return mForgotPasswordVM;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no layout parameters from one.
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
    }

    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from activity_forgot_password.
        return (ActivityForgotPasswordBinding) bind(component, view, R.layout.activity_forgot_password);
    }
}
