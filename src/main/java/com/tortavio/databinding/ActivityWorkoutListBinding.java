/*
 * Base binding for activity_workout_list that carries only the bindable WorkoutListViewModel
 * variable and the usual inflate and bind entry points. The inflate overloads build the view tree
 * from the layout and bind it, while bind wraps a tree that is already inflated. Each overload
 * without a component passes DataBindingUtil's default component to its partner. The concrete
 * subclass implements setWorkoutListVM, and getWorkoutListVM returns whatever was stored.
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
import com.tortavio.ui.viewmodel.WorkoutListViewModel;

/**
 * Binding for activity_workout_list. The layout binds no expressions and exposes no views; the
 * activities find their views by id.
 */
public abstract class ActivityWorkoutListBinding extends ViewDataBinding {
  /**
   * Null until setWorkoutListVM stores a model.
   */
  @Bindable
  protected WorkoutListViewModel mWorkoutListVM;

  /**
   * Takes no view arguments; _localFieldCount is still passed on so ViewDataBinding sizes its
   * field tracking.
   */
  protected ActivityWorkoutListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWorkoutListVM(@Nullable WorkoutListViewModel workoutListVM);

  @Nullable
  public WorkoutListViewModel getWorkoutListVM() {
    return mWorkoutListVM;
  }

  @NonNull
  public static ActivityWorkoutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkoutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<ActivityWorkoutListBinding>inflateInternal(inflater, R.layout.activity_workout_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkoutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned detached with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityWorkoutListBinding>inflateInternal(inflater, R.layout.activity_workout_list, null, false, component);
  }

  @NonNull
  public static ActivityWorkoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_workout_list.
   */
  @Deprecated
  @NonNull
  public static ActivityWorkoutListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorkoutListBinding)bind(component, view, R.layout.activity_workout_list);
  }
}
