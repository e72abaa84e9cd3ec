/*
 * Gives typed access to six views of the program list screen and a slot for the program list view
 * model. The views are a filter button, two progress views, the program RecyclerView, and the
 * error and empty-state views. Static inflate methods build R.layout.activity_program_list,
 * optionally under a parent, and bind methods wrap an existing view from that layout. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent(). The
 * subclass implements setProgramListVM, while the getter here just reads the protected field.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavio.R;
import com.tortavio.ui.viewmodel.ProgramListViewModel;

public abstract class ActivityProgramListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final ProgressBar normalProgressBar;

  /**
   * Typed only as View, unlike normalProgressBar, so only View methods are available on it.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView rvPrograms;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewNoData;

  @Bindable
  protected ProgramListViewModel mProgramListVM;

  /**
   * Each view argument is stored unchanged in its matching final field, and _localFieldCount goes
   * to the base class.
   */
  protected ActivityProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabFilter, ProgressBar normalProgressBar, View progressBar,
      RecyclerView rvPrograms, View viewError, View viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabFilter = fabFilter;
    this.normalProgressBar = normalProgressBar;
    this.progressBar = progressBar;
    this.rvPrograms = rvPrograms;
    this.viewError = viewError;
    this.viewNoData = viewNoData;
  }

  public abstract void setProgramListVM(@Nullable ProgramListViewModel programListVM);

  @Nullable
  public ProgramListViewModel getProgramListVM() {
    return mProgramListVM;
  }

  @NonNull
  public static ActivityProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, and the
    // returned binding's root view is not yet added to it.
    return ViewDataBinding.<ActivityProgramListBinding>inflateInternal(inflater, R.layout.activity_program_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivityProgramListBinding>inflateInternal(inflater, R.layout.activity_program_list, null, false, component);
  }

  public static ActivityProgramListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgramListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProgramListBinding)bind(component, view, R.layout.activity_program_list);
  }
}
