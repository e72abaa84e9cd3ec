/*
 * Declares the binding type for the fragment_my_assignment layout: it exposes the program
 * RecyclerView, the no-data view and a MyAssignmentViewModel variable, and offers static inflate
 * and bind factories. Overloads without a component fall back to DataBindingUtil's default
 * component, and every path ends in the base class's inflateInternal or bind with this layout's
 * id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.MyAssignmentViewModel;

public abstract class FragmentMyAssignmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyAssignmentPrograms;

  @NonNull
  public final View viewNoData;

  /**
   * Holds the current view model; subclasses assign it in setMyAssignment, and getMyAssignment
   * returns it.
   */
  @Bindable
  protected MyAssignmentViewModel mMyAssignment;

  /**
   * _localFieldCount tells the base class how many observable listener slots the concrete binding
   * needs.
   */
  protected FragmentMyAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyAssignmentPrograms, View viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyAssignmentPrograms = rvMyAssignmentPrograms;
    this.viewNoData = viewNoData;
  }

  public abstract void setMyAssignment(@Nullable MyAssignmentViewModel myAssignment);

  @Nullable
  public MyAssignmentViewModel getMyAssignment() {
    return mMyAssignment;
  }

  @NonNull
  public static FragmentMyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the returned binding's root is attached to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAssignmentBinding>inflateInternal(inflater, R.layout.fragment_my_assignment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAssignmentBinding>inflateInternal(inflater, R.layout.fragment_my_assignment, null, false, component);
  }

  public static FragmentMyAssignmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAssignmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view, and the result is cast to
    // this type.
    return (FragmentMyAssignmentBinding)bind(component, view, R.layout.fragment_my_assignment);
  }
}
