/*
 * Exposes the views of the activity_my_assignments layout as final fields and holds the
 * MyAssignmentViewModel variable bound to it. Instances come from inflate, which builds the
 * layout, or from bind, which wraps a view tree that is already inflated. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The view fields are fixed in the
 * constructor, while the model arrives later through the abstract setMyAssignmentVM, which a
 * subclass supplies.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tortavio.R;
import com.tortavio.ui.viewmodel.MyAssignmentViewModel;

public abstract class ActivityMyAssignmentsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbAssignment;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing value for getMyAssignmentVM; it stays null until setMyAssignmentVM is called with a
   * model.
   */
  @Bindable
  protected MyAssignmentViewModel mMyAssignmentVM;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass
   * watches; the view arguments are stored as given.
   */
  protected ActivityMyAssignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbAssignment, TabLayout tabs, Toolbar toolbar, TextView tvToolbarTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbAssignment = pbAssignment;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPager = viewPager;
  }

  public abstract void setMyAssignmentVM(@Nullable MyAssignmentViewModel myAssignmentVM);

  @Nullable
  public MyAssignmentViewModel getMyAssignmentVM() {
    return mMyAssignmentVM;
  }

  @NonNull
  public static ActivityMyAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAssignmentsBinding>inflateInternal(inflater, R.layout.activity_my_assignments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree comes back detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityMyAssignmentsBinding>inflateInternal(inflater, R.layout.activity_my_assignments, null, false, component);
  }

  public static ActivityMyAssignmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAssignmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_my_assignments layout.
    return (ActivityMyAssignmentsBinding)bind(component, view, R.layout.activity_my_assignments);
  }
}
