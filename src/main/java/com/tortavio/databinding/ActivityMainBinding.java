/*
 * Declares the main layout's binding. It holds one final reference to the included drawer's
 * binding and a bindable mainActivityVM holder that the subclass fills through setMainActivityVM.
 * Its static factories inflate or bind R.layout.activity_main, and the overloads without a
 * component pass DataBindingUtil's default component on.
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
import com.tortavio.ui.viewmodel.MainViewModel;

/**
 * Binding for activity_main. Its only field is the included navigation drawer, whose binding
 * receives the same mainActivityVM.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavigationDrawerBinding navigationDrawer;

  /**
   * Null until setMainActivityVM runs; getMainActivityVM returns it as it is.
   */
  @Bindable
  protected MainViewModel mMainActivityVM;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationDrawerBinding navigationDrawer) {
    // The concrete subclass passes 0 here because it observes no fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationDrawer = navigationDrawer;
  }

  public abstract void setMainActivityVM(@Nullable MainViewModel mainActivityVM);

  @Nullable
  public MainViewModel getMainActivityVM() {
    return mMainActivityVM;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is created detached, with no container layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_main.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
