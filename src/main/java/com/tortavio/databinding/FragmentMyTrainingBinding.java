/*
 * Gives a fragment typed, final references to the views of the fragment_my_training layout, plus
 * one bindable view-model slot. The static inflate and bind factories build an instance in one of
 * two ways: they inflate that layout, or they attach to a view already inflated from it. Either
 * way the library builds the concrete subclass and passes each view to the protected constructor.
 * Callers then hand over a view model through setMyTrainingVM, which the subclass implements, and
 * read it back with getMyTrainingVM.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.MyTrainingViewModel;

/**
 * Abstract with a protected constructor, so instances come only from a layout-specific subclass;
 * every view field is final and is set once there.
 */
public abstract class FragmentMyTrainingBinding extends ViewDataBinding {
  @NonNull
  public final Group groupActivePrograms;

  @NonNull
  public final Group groupMyAssignment;

  @NonNull
  public final Group groupSuggestedNutrition;

  @NonNull
  public final Group groupSuggestedPrograms;

  @NonNull
  public final Group groupSuggestedWorkouts;

  /**
   * progressBar, viewError and viewNoData are held as plain View, so only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView rvActivePrograms;

  @NonNull
  public final RecyclerView rvMyAssignment;

  @NonNull
  public final RecyclerView rvSuggestedNutrition;

  @NonNull
  public final RecyclerView rvSuggestedPrograms;

  @NonNull
  public final RecyclerView rvSuggestedWorkouts;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvActivePrograms;

  @NonNull
  public final TextView tvMyAssignment;

  @NonNull
  public final TextView tvShowMoreActivePrograms;

  @NonNull
  public final TextView tvShowMoreMyAssignment;

  @NonNull
  public final TextView tvShowMoreSuggestedNutrition;

  @NonNull
  public final TextView tvShowMoreSuggestedPrograms;

  @NonNull
  public final TextView tvShowMoreSuggestedWorkouts;

  @NonNull
  public final TextView tvSuggestedNutrition;

  @NonNull
  public final TextView tvSuggestedPrograms;

  @NonNull
  public final TextView tvSuggestedWorkouts;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewNoData;

  @Bindable
  protected MyTrainingViewModel mMyTrainingVM;

  /**
   * Views arrive from the subclass in this fixed parameter order; _localFieldCount tells the base
   * class how many observables it will track.
   */
  protected FragmentMyTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupActivePrograms, Group groupMyAssignment, Group groupSuggestedNutrition,
      Group groupSuggestedPrograms, Group groupSuggestedWorkouts, View progressBar,
      RecyclerView rvActivePrograms, RecyclerView rvMyAssignment, RecyclerView rvSuggestedNutrition,
      RecyclerView rvSuggestedPrograms, RecyclerView rvSuggestedWorkouts,
      SwipeRefreshLayout swipeToRefresh, TextView tvActivePrograms, TextView tvMyAssignment,
      TextView tvShowMoreActivePrograms, TextView tvShowMoreMyAssignment,
      TextView tvShowMoreSuggestedNutrition, TextView tvShowMoreSuggestedPrograms,
      TextView tvShowMoreSuggestedWorkouts, TextView tvSuggestedNutrition,
      TextView tvSuggestedPrograms, TextView tvSuggestedWorkouts, View viewError, View viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupActivePrograms = groupActivePrograms;
    this.groupMyAssignment = groupMyAssignment;
    this.groupSuggestedNutrition = groupSuggestedNutrition;
    this.groupSuggestedPrograms = groupSuggestedPrograms;
    this.groupSuggestedWorkouts = groupSuggestedWorkouts;
    this.progressBar = progressBar;
    this.rvActivePrograms = rvActivePrograms;
    this.rvMyAssignment = rvMyAssignment;
    this.rvSuggestedNutrition = rvSuggestedNutrition;
    this.rvSuggestedPrograms = rvSuggestedPrograms;
    this.rvSuggestedWorkouts = rvSuggestedWorkouts;
    this.swipeToRefresh = swipeToRefresh;
    this.tvActivePrograms = tvActivePrograms;
    this.tvMyAssignment = tvMyAssignment;
    this.tvShowMoreActivePrograms = tvShowMoreActivePrograms;
    this.tvShowMoreMyAssignment = tvShowMoreMyAssignment;
    this.tvShowMoreSuggestedNutrition = tvShowMoreSuggestedNutrition;
    this.tvShowMoreSuggestedPrograms = tvShowMoreSuggestedPrograms;
    this.tvShowMoreSuggestedWorkouts = tvShowMoreSuggestedWorkouts;
    this.tvSuggestedNutrition = tvSuggestedNutrition;
    this.tvSuggestedPrograms = tvSuggestedPrograms;
    this.tvSuggestedWorkouts = tvSuggestedWorkouts;
    this.viewError = viewError;
    this.viewNoData = viewNoData;
  }

  /**
   * Null is accepted and clears the model; the subclass decides how the views are refreshed.
   */
  public abstract void setMyTrainingVM(@Nullable MyTrainingViewModel myTrainingVM);

  @Nullable
  public MyTrainingViewModel getMyTrainingVM() {
    return mMyTrainingVM;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMyTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate paths end here or in the two-argument overload below; the layout id fixes
   * which XML is inflated.
   */
  @Deprecated
  @NonNull
  public static FragmentMyTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTrainingBinding>inflateInternal(inflater, R.layout.fragment_my_training, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is neither attached nor given a container's layout parameters;
   * the caller must add it to a parent.
   */
  @NonNull
  public static FragmentMyTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTrainingBinding>inflateInternal(inflater, R.layout.fragment_my_training, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_training instead of inflating a new one.
   */
  @NonNull
  public static FragmentMyTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind builds the binding for fragment_my_training on the given view; the result is
   * cast to this abstract type.
   */
  @Deprecated
  @NonNull
  public static FragmentMyTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyTrainingBinding)bind(component, view, R.layout.fragment_my_training);
  }
}
