/*
 * Gives typed access to the weekly workout progress item: two ImageViews, four plain Views and
 * three TextViews, plus a bindable WeekWorkoutsRecord model. A concrete subclass implements
 * setWorkout to store the record and update the views, and getWorkout returns the stored value.
 * The static inflate overloads create the item_weekly_workout_progress layout along with its
 * binding. The bind overloads attach a binding to a view that is already inflated. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.data.api.model.WeekWorkoutsRecord;

public abstract class ItemWeeklyWorkoutProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivWorkout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvWorkoutName;

  @NonNull
  public final TextView tvWorkoutNumber;

  @NonNull
  public final TextView tvWorkoutProgress;

  /**
   * Declared as a plain View rather than a TextView, so only View methods are available on it.
   */
  @NonNull
  public final View tvWorkoutProgressBg;

  /**
   * Holds the record last given to setWorkout; it is null until a record is set.
   */
  @Bindable
  protected WeekWorkoutsRecord mWorkout;

  /**
   * Each argument is stored unchanged into its final field, so a subclass must pass the views in
   * exactly this order, which is alphabetical by field name.
   */
  protected ItemWeeklyWorkoutProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNext, ImageView ivWorkout, View line1, View line2,
      View line3, TextView tvWorkoutName, TextView tvWorkoutNumber, TextView tvWorkoutProgress,
      View tvWorkoutProgressBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivWorkout = ivWorkout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvWorkoutName = tvWorkoutName;
    this.tvWorkoutNumber = tvWorkoutNumber;
    this.tvWorkoutProgress = tvWorkoutProgress;
    this.tvWorkoutProgressBg = tvWorkoutProgressBg;
  }

  public abstract void setWorkout(WeekWorkoutsRecord workout);

  public WeekWorkoutsRecord getWorkout() {
    return mWorkout;
  }

  @NonNull
  public static ItemWeeklyWorkoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_weekly_workout_progress, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemWeeklyWorkoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemWeeklyWorkoutProgressBinding>inflateInternal(inflater, R.layout.item_weekly_workout_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeeklyWorkoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_weekly_workout_progress, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemWeeklyWorkoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the item is returned detached and the caller must add it.
    return ViewDataBinding.<ItemWeeklyWorkoutProgressBinding>inflateInternal(inflater, R.layout.item_weekly_workout_progress, null, false, component);
  }

  public static ItemWeeklyWorkoutProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemWeeklyWorkoutProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_weekly_workout_progress.
    return (ItemWeeklyWorkoutProgressBinding)bind(component, view, R.layout.item_weekly_workout_progress);
  }
}
