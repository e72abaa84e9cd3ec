/*
 * Exposes the onboarding layout's frame container and a slot for its onboarding view model to Java
 * code. Static factories either inflate R.layout.activity_onboaring or attach to a view already
 * inflated from it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and a concrete subclass
 * supplies setOnBoardingVM.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.OnboardingViewModel;

public abstract class ActivityOnboaringBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This is written only through the abstract setter, so getOnBoardingVM returns null until a view
   * model has been set.
   */
  @Bindable
  protected OnboardingViewModel mOnBoardingVM;

  protected ActivityOnboaringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setOnBoardingVM(@Nullable OnboardingViewModel onBoardingVM);

  @Nullable
  public OnboardingViewModel getOnBoardingVM() {
    return mOnBoardingVM;
  }

  @NonNull
  public static ActivityOnboaringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater uses root for layout parameters, and adds the new view to root only when
    // attachToRoot is true; with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboaringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboaringBinding>inflateInternal(inflater, R.layout.activity_onboaring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboaringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboaringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboaringBinding>inflateInternal(inflater, R.layout.activity_onboaring, null, false, component);
  }

  public static ActivityOnboaringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboaringBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under the activity_onboaring layout id and casts it
    // to this type.
    return (ActivityOnboaringBinding)bind(component, view, R.layout.activity_onboaring);
  }
}
