/*
 * Base type for the drawer panel binding. It exposes the user image, user name, settings and
 * logout views as public final fields and holds the bound MainViewModel, while the subclass does
 * the binding. Static inflate and bind methods hand R.layout.layout_navigation_drawer to the data
 * binding library, using DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.MainViewModel;

/**
 * Binding for layout_navigation_drawer, the drawer panel included in activity_main: user header,
 * settings and logout entries.
 */
public abstract class LayoutNavigationDrawerBinding extends ViewDataBinding {
  /**
   * The four views are public so callers can reach them directly. The constructor receives them
   * already found and stores them unchanged.
   */
  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvUserName;

  /**
   * Set through setMainActivityVM; it stays null until then, and getMainActivityVM returns it as
   * is.
   */
  @Bindable
  protected MainViewModel mMainActivityVM;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected LayoutNavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserImage,
      TextView tvLogout,
      TextView tvSettings,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImage = ivUserImage;
    this.tvLogout = tvLogout;
    this.tvSettings = tvSettings;
    this.tvUserName = tvUserName;
  }

  public abstract void setMainActivityVM(@Nullable MainViewModel mainActivityVM);

  @Nullable
  public MainViewModel getMainActivityVM() {
    return mMainActivityVM;
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the panel is added to root; when it is false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationDrawerBinding>inflateInternal(inflater, R.layout.layout_navigation_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the panel is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<LayoutNavigationDrawerBinding>inflateInternal(inflater, R.layout.layout_navigation_drawer, null, false, component);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from layout_navigation_drawer.
   */
  @Deprecated
  @NonNull
  public static LayoutNavigationDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNavigationDrawerBinding)bind(component, view, R.layout.layout_navigation_drawer);
  }
}
