/*
 * Declares the binding type for the splash layout, which holds the splash view model that a
 * concrete subclass binds. Every static inflate and bind method here resolves to the
 * activity_splash layout. The overloads without a component pass DataBindingUtil's default
 * component, while the deprecated ones accept a component from the caller.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Marked bindable so its changes can be announced by property id; the setter is abstract, so a
   * subclass assigns it.
   */
  @Bindable
  protected SplashViewModel mSplashVM;

  /**
   * _localFieldCount is the number of observables the subclass can watch, and it is passed
   * unchanged to the base class.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSplashVM(@Nullable SplashViewModel splashVM);

  @Nullable
  public SplashViewModel getSplashVM() {
    return mSplashVM;
  }

  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout and builds its binding; the cast relies on that layout
    // producing this binding type.
    return (ActivitySplashBinding)ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, _bindingComponent);
  }

  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing null and false leaves the inflated view unattached, so the caller places it.
    return (ActivitySplashBinding)ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, _bindingComponent);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds a view that has already been inflated, which must come from activity_splash.
    return (ActivitySplashBinding)bind(_bindingComponent, view, R.layout.activity_splash);
  }
}
