/*
 * Declares the binding type for the activity_settings layout. It exposes the terms card and the
 * contact-support text view and keeps a SettingsViewModel for a subclass to store through
 * setSettingsVM. The inflate overloads build views from that layout resource, and the bind
 * overloads wrap an existing view tree. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that accepts an Object
 * component.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.SettingsViewModel;

/**
 * Subclasses supply setSettingsVM and the view wiring; this class fixes the public views and the
 * factory methods.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTermsAndCondition;

  @NonNull
  public final TextView tvContactSupport;

  /**
   * Written by subclasses through setSettingsVM and returned by getSettingsVM.
   */
  @Bindable
  protected SettingsViewModel mSettingsVM;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivitySettingsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CardView cvTermsAndCondition,
      final TextView tvContactSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTermsAndCondition = cvTermsAndCondition;
    this.tvContactSupport = tvContactSupport;
  }

  public abstract void setSettingsVM(@Nullable SettingsViewModel settingsVM);

  @Nullable
  public SettingsViewModel getSettingsVM() {
    return mSettingsVM;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates activity_settings into root and returns the binding created for it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null root and false return a detached view tree.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull final View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id passed here selects the binding, so the view should come from
    // activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
