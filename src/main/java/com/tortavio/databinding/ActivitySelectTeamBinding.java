/*
 * Declares the binding type for the activity_select_team layout. It exposes a progress view, the
 * team list and a no-data view, and keeps a SelectTeamViewModel. The inflate overloads build the
 * views from that layout resource, and the bind overloads wrap a view tree that already exists.
 * Each overload that takes no component passes DataBindingUtil.getDefaultComponent() to the
 * overload that accepts an Object component.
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
import com.tortavio.ui.viewmodel.SelectTeamViewModel;

/**
 * Subclasses supply setTeamVM and the view wiring; this class holds the view references and the
 * factory methods.
 */
public abstract class ActivitySelectTeamBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can only use View operations such as visibility on it.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView rvTeams;

  /**
   * Another plain View.
   */
  @NonNull
  public final View viewNoData;

  /**
   * Subclasses store the view model here through setTeamVM, and getTeamVM reads it.
   */
  @Bindable
  protected SelectTeamViewModel mTeamVM;

  /**
   * The three views come from the subclass's bindings array in this order: progressBar, rvTeams,
   * viewNoData.
   */
  protected ActivitySelectTeamBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final View progressBar, final RecyclerView rvTeams,
      final View viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvTeams = rvTeams;
    this.viewNoData = viewNoData;
  }

  public abstract void setTeamVM(@Nullable SelectTeamViewModel teamVM);

  @Nullable
  public SelectTeamViewModel getTeamVM() {
    return mTeamVM;
  }

  @NonNull
  public static ActivitySelectTeamBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectTeamBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates activity_select_team into root and returns the binding made for that layout.
    return ViewDataBinding.<ActivitySelectTeamBinding>inflateInternal(inflater, R.layout.activity_select_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectTeamBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectTeamBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null root and false leave the new view detached for the caller to place.
    return ViewDataBinding.<ActivitySelectTeamBinding>inflateInternal(inflater, R.layout.activity_select_team, null, false, component);
  }

  @NonNull
  public static ActivitySelectTeamBinding bind(@NonNull final View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectTeamBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id given here decides which binding is built, so the view should come from
    // activity_select_team.
    return (ActivitySelectTeamBinding)bind(component, view, R.layout.activity_select_team);
  }
}
