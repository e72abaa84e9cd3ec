/*
 * Base type for the exercise row binding. It keeps the bound Excercise and exposes static inflate
 * and bind methods that delegate to the data binding library for R.layout.item_workout_overview.
 * It supplies DataBindingUtil.getDefaultComponent() when no component is passed.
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

import com.tortavio.R;
import com.tortavio.data.api.model.Excercise;

/**
 * Binding for item_workout_overview: thumbnail and name of one exercise, held by the subclass.
 */
public abstract class ItemWorkoutOverviewBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setExercise; getExercise returns it unchanged, and it is null
   * before the first set.
   */
  @Bindable
  protected Excercise mExercise;

  protected ItemWorkoutOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExercise(@Nullable Excercise exercise);

  @Nullable
  public Excercise getExercise() {
    return mExercise;
  }

  @NonNull
  public static ItemWorkoutOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_workout_overview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemWorkoutOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkoutOverviewBinding>inflateInternal(inflater, R.layout.item_workout_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkoutOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_workout_overview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemWorkoutOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the row gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ItemWorkoutOverviewBinding>inflateInternal(inflater, R.layout.item_workout_overview, null, false, component);
  }

  public static ItemWorkoutOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemWorkoutOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_workout_overview instead of creating a new one.
    return (ItemWorkoutOverviewBinding)bind(component, view, R.layout.item_workout_overview);
  }
}
