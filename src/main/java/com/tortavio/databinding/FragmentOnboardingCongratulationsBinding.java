/*
 * Abstract binding type for the onboarding congratulations screen. It has no public view fields
 * and holds only a @Bindable OnboardingCongratulationsViewModel that the subclass writes. Its
 * inflate and bind overloads send R.layout.fragment_onboarding_congratulations to
 * ViewDataBinding.inflateInternal or bind, supplying DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
import com.tortavio.ui.viewmodel.OnboardingCongratulationsViewModel;

/**
 * Binding for fragment_onboarding_congratulations; its bound texts and buttons have no ids, so the
 * subclass holds them privately.
 */
public abstract class FragmentOnboardingCongratulationsBinding extends ViewDataBinding {
  /**
   * Null until setOnboardingCongratsVM runs; the subclass reads it both when binding texts and at
   * click time.
   */
  @Bindable
  protected OnboardingCongratulationsViewModel mOnboardingCongratsVM;

  /**
   * _localFieldCount sizes the observable slots; the Impl passes 3, one per observable text field.
   */
  protected FragmentOnboardingCongratulationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can set its dirty bit and schedule a rebind when the model changes.
   */
  public abstract void setOnboardingCongratsVM(@Nullable OnboardingCongratulationsViewModel onboardingCongratsVM);

  @Nullable
  public OnboardingCongratulationsViewModel getOnboardingCongratsVM() {
    // Returns the last stored model, or null before any call.
    return mOnboardingCongratsVM;
  }

  @NonNull
  public static FragmentOnboardingCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_congratulations, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot true also adds the view to it.
    return ViewDataBinding.<FragmentOnboardingCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_congratulations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_congratulations, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return an unattached view without parent layout params.
    return ViewDataBinding.<FragmentOnboardingCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_congratulations, null, false, component);
  }

  public static FragmentOnboardingCongratulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOnboardingCongratulationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the layout id selects this binding class.
    return (FragmentOnboardingCongratulationsBinding)bind(component, view, R.layout.fragment_onboarding_congratulations);
  }
}
