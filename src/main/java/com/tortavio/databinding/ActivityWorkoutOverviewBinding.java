/*
 * Declares typed handles to the views of the workout overview layout and to the view-model it
 * binds, plus static factories that produce a concrete binding. The inflate overloads inflate
 * R.layout.activity_workout_overview through ViewDataBinding.inflateInternal, and bind wraps a
 * view already inflated from that layout. Both paths end in a subclass that implements
 * setWorkoutOverviewVM and the view updates. View references are fixed once in the constructor, so
 * one binding instance belongs to one inflated view tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.WorkoutOverviewViewModel;

/**
 * Callers reach the views through these final public fields instead of looking them up by id,
 * while the setter and all view updates live in the subclass.
 */
public abstract class ActivityWorkoutOverviewBinding extends ViewDataBinding {
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupExerciseVideos;

  @NonNull
  public final Group groupInstructions;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final NestedScrollView nsvParent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View progressbarText;

  @NonNull
  public final RecyclerView rvStepByStepWorkouts;

  @NonNull
  public final TextView tvCompleteWorkout;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvEquipmentTitle;

  @NonNull
  public final TextView tvExercisesStepByStep;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvInstructionsTitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvStartWorkout;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @Bindable
  protected WorkoutOverviewViewModel mWorkoutOverviewVM;

  /**
   * Stores each view passed in exactly once. The argument order must match the order in which the
   * subclass passes its views, because a swapped pair of same-typed views would still compile but
   * point the fields at the wrong views.
   */
  protected ActivityWorkoutOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupContent, Group groupExerciseVideos, Group groupInstructions,
      Guideline guidelineHorizontal, LinearLayout llActions, NestedScrollView nsvParent,
      ProgressBar progressBar, View progressbarText, RecyclerView rvStepByStepWorkouts,
      TextView tvCompleteWorkout, TextView tvDecline, TextView tvDesc, TextView tvDescTitle,
      TextView tvDuration, TextView tvEquipment, TextView tvEquipmentTitle,
      TextView tvExercisesStepByStep, TextView tvInstructions, TextView tvInstructionsTitle,
      TextView tvLevel, TextView tvStartWorkout, View viewError, View viewLine, View viewLine2,
      View viewLine3) {
    // The local field count tells the base class how many observable slots it has to track for
    // registration.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupContent = groupContent;
    this.groupExerciseVideos = groupExerciseVideos;
    this.groupInstructions = groupInstructions;
    this.guidelineHorizontal = guidelineHorizontal;
    this.llActions = llActions;
    this.nsvParent = nsvParent;
    this.progressBar = progressBar;
    this.progressbarText = progressbarText;
    this.rvStepByStepWorkouts = rvStepByStepWorkouts;
    this.tvCompleteWorkout = tvCompleteWorkout;
    this.tvDecline = tvDecline;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvDuration = tvDuration;
    this.tvEquipment = tvEquipment;
    this.tvEquipmentTitle = tvEquipmentTitle;
    this.tvExercisesStepByStep = tvExercisesStepByStep;
    this.tvInstructions = tvInstructions;
    this.tvInstructionsTitle = tvInstructionsTitle;
    this.tvLevel = tvLevel;
    this.tvStartWorkout = tvStartWorkout;
    this.viewError = viewError;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Abstract here, so the subclass decides how a new view-model reaches the views.
   */
  public abstract void setWorkoutOverviewVM(@Nullable WorkoutOverviewViewModel workoutOverviewVM);

  /**
   * Returns the last value stored by the setter, or null if none has been set.
   */
  @Nullable
  public WorkoutOverviewViewModel getWorkoutOverviewVM() {
    return mWorkoutOverviewVM;
  }

  /**
   * Uses the application-wide default binding component; with attachToRoot true, the inflated root
   * is added to the given parent.
   */
  @NonNull
  public static ActivityWorkoutOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkoutOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps its root in the binding class registered for that layout id.
    return ViewDataBinding.<ActivityWorkoutOverviewBinding>inflateInternal(inflater, R.layout.activity_workout_overview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root comes back detached for the caller
   * to place.
   */
  @NonNull
  public static ActivityWorkoutOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkoutOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkoutOverviewBinding>inflateInternal(inflater, R.layout.activity_workout_overview, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityWorkoutOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkoutOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_workout_overview, since the layout id
    // selects which binding class is built.
    return (ActivityWorkoutOverviewBinding)bind(component, view, R.layout.activity_workout_overview);
  }
}
