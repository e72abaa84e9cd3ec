/*
 * Declares the binding type for the activity_search_team layout. It exposes its progress bar and
 * team list and keeps a SelectTeamViewModel for subclasses to store. The inflate overloads build
 * views from that layout resource, and the bind overloads wrap a view tree that already exists.
 * Each overload that takes no component fills in DataBindingUtil.getDefaultComponent() and calls
 * the overload that does.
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
import com.tortavio.ui.viewmodel.SelectTeamViewModel;

/**
 * Subclasses supply setTeamVM and the actual view wiring; this type fixes the public view fields
 * and the factory methods.
 */
public abstract class ActivitySearchTeamBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTeams;

  /**
   * Holds the view model that subclasses store through setTeamVM and that getTeamVM returns.
   */
  @Bindable
  protected SelectTeamViewModel mTeamVM;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivitySearchTeamBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ProgressBar progressBar, final RecyclerView rvTeams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvTeams = rvTeams;
  }

  public abstract void setTeamVM(@Nullable SelectTeamViewModel teamVM);

  @Nullable
  public SelectTeamViewModel getTeamVM() {
    return mTeamVM;
  }

  @NonNull
  public static ActivitySearchTeamBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchTeamBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates the activity_search_team resource into root and returns the binding
    // created for it.
    return ViewDataBinding.<ActivitySearchTeamBinding>inflateInternal(inflater, R.layout.activity_search_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchTeamBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchTeamBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passing a null root and false makes the inflated view stand alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivitySearchTeamBinding>inflateInternal(inflater, R.layout.activity_search_team, null, false, component);
  }

  @NonNull
  public static ActivitySearchTeamBinding bind(@NonNull final View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchTeamBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The view is expected to come from activity_search_team, since the layout id passed here
    // selects which binding is built.
    return (ActivitySearchTeamBinding)bind(component, view, R.layout.activity_search_team);
  }
}
