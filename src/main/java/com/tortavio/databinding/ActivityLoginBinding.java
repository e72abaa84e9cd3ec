/*
 * Declares the login layout's binding. It holds final references to the two inputs and three
 * clickable texts, and a bindable loginVM holder that the concrete subclass fills through
 * setLoginVM. Its static factories inflate or bind R.layout.activity_login. The overloads without
 * a component pass DataBindingUtil's default component to the ones that take one, which all end in
 * inflateInternal or bind.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.LoginViewModel;

/**
 * Binding for activity_login: the two inputs (two-way bound to the view model) and the three
 * clickable texts.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSignup;

  /**
   * Protected so the subclass can write it in setLoginVM. It is null until a view model is set,
   * and getLoginVM returns it as it is.
   */
  @Bindable
  protected LoginViewModel mLoginVM;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail,
      EditText etPassword,
      TextView tvForgotPassword,
      TextView tvLogin,
      TextView tvSignup) {
    // _localFieldCount is how many observable fields the subclass listens to; the login subclass
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvSignup = tvSignup;
  }

  public abstract void setLoginVM(@Nullable LoginViewModel loginVM);

  @Nullable
  public LoginViewModel getLoginVM() {
    return mLoginVM;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a view with no parent and no container layout
    // params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Uses the default component, then casts via the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_login.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
