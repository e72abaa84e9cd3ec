/*
 * Holds the program overview screen's views together with a slot for the program overview view
 * model. The views are the weekly RecyclerView, description, duration and level texts, start and
 * decline actions, progress and error views, divider lines and a content group. Static inflate
 * methods create R.layout.activity_program_overview, and bind methods attach to an existing
 * instance of it; overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setProgramOverviewVM,
 * and getProgramOverviewVM returns the protected field, which is null until set.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.ProgramOverviewViewModel;

public abstract class ActivityProgramOverviewBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Group, so a visibility change on it applies to every view it
   * references.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed only as View, so only View methods are available on it here.
   */
  @NonNull
  public final View progressbarText;

  @NonNull
  public final RecyclerView rvWeekly;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvStartProgram;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @Bindable
  protected ProgramOverviewViewModel mProgramOverviewVM;

  /**
   * Fourteen views arrive in field declaration order, and each is stored in the final field of the
   * same name.
   */
  protected ActivityProgramOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupContent, LinearLayout llActions, ProgressBar progressBar,
      View progressbarText, RecyclerView rvWeekly, TextView tvDecline, TextView tvDesc,
      TextView tvDescTitle, TextView tvDuration, TextView tvLevel, TextView tvStartProgram,
      View viewError, View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupContent = groupContent;
    this.llActions = llActions;
    this.progressBar = progressBar;
    this.progressbarText = progressbarText;
    this.rvWeekly = rvWeekly;
    this.tvDecline = tvDecline;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvDuration = tvDuration;
    this.tvLevel = tvLevel;
    this.tvStartProgram = tvStartProgram;
    this.viewError = viewError;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  public abstract void setProgramOverviewVM(@Nullable ProgramOverviewViewModel programOverviewVM);

  @Nullable
  public ProgramOverviewViewModel getProgramOverviewVM() {
    return mProgramOverviewVM;
  }

  @NonNull
  public static ActivityProgramOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both calls yield the
    // same binding type for the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgramOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProgramOverviewBinding>inflateInternal(inflater, R.layout.activity_program_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgramOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgramOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent-supplied layout parameters.
    return ViewDataBinding.<ActivityProgramOverviewBinding>inflateInternal(inflater, R.layout.activity_program_overview, null, false, component);
  }

  public static ActivityProgramOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgramOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for activity_program_overview.
    return (ActivityProgramOverviewBinding)bind(component, view, R.layout.activity_program_overview);
  }
}
