/*
 * Abstract binding type for the filter dialog that keeps the three views a subclass finds by id in
 * public final fields. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_filter_dialog. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;

/**
 * Binding for fragment_filter_dialog: the apply and reset controls and the container that gets one
 * control_spinner row per filter. The layout has no variables.
 */
public abstract class FragmentFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResetFilter;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final TextView tvApply;

  /**
   * _localFieldCount is the number of observable slots the subclass will track; the Impl passes 0
   * because no expression observes anything.
   */
  protected FragmentFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResetFilter, LinearLayout llDynamic, TextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResetFilter = ivResetFilter;
    this.llDynamic = llDynamic;
    this.tvApply = tvApply;
  }

  @NonNull
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_filter_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: root supplies layout params for the inflated view, and
    // attachToRoot true also adds the view to root.
    return ViewDataBinding.<FragmentFilterDialogBinding>inflateInternal(inflater, R.layout.fragment_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_filter_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back unattached and without parent
    // layout params.
    return ViewDataBinding.<FragmentFilterDialogBinding>inflateInternal(inflater, R.layout.fragment_filter_dialog, null, false, component);
  }

  public static FragmentFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the library which binding class
    // to build for it.
    return (FragmentFilterDialogBinding)bind(component, view, R.layout.fragment_filter_dialog);
  }
}
