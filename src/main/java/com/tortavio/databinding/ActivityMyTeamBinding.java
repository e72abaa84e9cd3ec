/*
 * Exposes the views of the activity_my_team layout as final fields and holds the MyTeamViewModel
 * variable bound to it. The inflate overloads build that layout and the bind overloads wrap an
 * existing tree. All of them reach inflateInternal or bind with R.layout.activity_my_team, using
 * DataBindingUtil.getDefaultComponent() when no component is passed, and a subclass implements
 * setMyTeamVM.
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
import com.tortavio.ui.viewmodel.MyTeamViewModel;

public abstract class ActivityMyTeamBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView rvMyTeam;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewNoData;

  @Bindable
  protected MyTeamViewModel mMyTeamVM;

  /**
   * Stores each view as given; _localFieldCount goes to the base class as the count of observable
   * slots.
   */
  protected ActivityMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View progressBar, RecyclerView rvMyTeam, View viewBg, View viewError, View viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvMyTeam = rvMyTeam;
    this.viewBg = viewBg;
    this.viewError = viewError;
    this.viewNoData = viewNoData;
  }

  public abstract void setMyTeamVM(@Nullable MyTeamViewModel myTeamVM);

  @Nullable
  public MyTeamViewModel getMyTeamVM() {
    return mMyTeamVM;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, R.layout.activity_my_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is returned detached.
    return ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, R.layout.activity_my_team, null, false, component);
  }

  public static ActivityMyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an activity_my_team layout.
    return (ActivityMyTeamBinding)bind(component, view, R.layout.activity_my_team);
  }
}
