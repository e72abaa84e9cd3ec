/*
 * Gives a fragment final references to the views of the fragment_on_demand_program layout and one
 * bindable ProgramListViewModel slot. The static inflate and bind factories create an instance in
 * one of two ways: they inflate that layout, or they attach to a view already inflated from it.
 * The library supplies the concrete subclass, which implements setOnDemandProgramListVM.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.ProgramListViewModel;

public abstract class FragmentOnDemandProgramBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar normalProgressBar;

  /**
   * Held as a plain View, unlike normalProgressBar, so only View methods are reachable here
   * without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView rvPrograms;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewNoData;

  /**
   * Null until a model is set; read back through getOnDemandProgramListVM.
   */
  @Bindable
  protected ProgramListViewModel mOnDemandProgramListVM;

  protected FragmentOnDemandProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar normalProgressBar, View progressBar, RecyclerView rvPrograms,
      View viewError, View viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalProgressBar = normalProgressBar;
    this.progressBar = progressBar;
    this.rvPrograms = rvPrograms;
    this.viewError = viewError;
    this.viewNoData = viewNoData;
  }

  /**
   * Null is accepted and clears the model.
   */
  public abstract void setOnDemandProgramListVM(@Nullable ProgramListViewModel onDemandProgramListVM);

  @Nullable
  public ProgramListViewModel getOnDemandProgramListVM() {
    return mOnDemandProgramListVM;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOnDemandProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnDemandProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnDemandProgramBinding>inflateInternal(inflater, R.layout.fragment_on_demand_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnDemandProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnDemandProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnDemandProgramBinding>inflateInternal(inflater, R.layout.fragment_on_demand_program, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_on_demand_program instead of inflating a new one.
   */
  @NonNull
  public static FragmentOnDemandProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnDemandProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnDemandProgramBinding)bind(component, view, R.layout.fragment_on_demand_program);
  }
}
