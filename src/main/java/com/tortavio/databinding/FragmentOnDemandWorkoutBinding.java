/*
 * Abstract binding type for the on-demand workout list that exposes four views and a @Bindable
 * WorkoutListViewModel field that the subclass sets. The static inflate and bind overloads all
 * pass R.layout.fragment_on_demand_workout to ViewDataBinding.inflateInternal or bind, defaulting
 * the component through DataBindingUtil. The constructor only stores the views given to it.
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
import com.tortavio.ui.viewmodel.WorkoutListViewModel;

/**
 * Binding for fragment_on_demand_workout. All views are found by id; no expression reads the view
 * model.
 */
public abstract class FragmentOnDemandWorkoutBinding extends ViewDataBinding {
  /**
   * Typed as plain View; callers using it for visibility need no cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView rvWorkouts;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewNoData;

  /**
   * Null until setOnDemandWorkoutListVM runs in the subclass.
   */
  @Bindable
  protected WorkoutListViewModel mOnDemandWorkoutListVM;

  /**
   * progressBar, viewError and viewNoData are all View, so their order must match the caller's, or
   * the wrong view lands in each field without a compile error.
   */
  protected FragmentOnDemandWorkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View progressBar, RecyclerView rvWorkouts, View viewError,
      View viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvWorkouts = rvWorkouts;
    this.viewError = viewError;
    this.viewNoData = viewNoData;
  }

  /**
   * Abstract so the subclass chooses whether storing the view model triggers a rebind.
   */
  public abstract void setOnDemandWorkoutListVM(@Nullable WorkoutListViewModel onDemandWorkoutListVM);

  @Nullable
  public WorkoutListViewModel getOnDemandWorkoutListVM() {
    // Returns the last stored value, or null before any call.
    return mOnDemandWorkoutListVM;
  }

  @NonNull
  public static FragmentOnDemandWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_on_demand_workout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOnDemandWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot true also adds the view to root.
    return ViewDataBinding.<FragmentOnDemandWorkoutBinding>inflateInternal(inflater, R.layout.fragment_on_demand_workout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnDemandWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_on_demand_workout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOnDemandWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give an unattached view without parent layout params.
    return ViewDataBinding.<FragmentOnDemandWorkoutBinding>inflateInternal(inflater, R.layout.fragment_on_demand_workout, null, false, component);
  }

  public static FragmentOnDemandWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOnDemandWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.fragment_on_demand_workout.
    return (FragmentOnDemandWorkoutBinding)bind(component, view, R.layout.fragment_on_demand_workout);
  }
}
