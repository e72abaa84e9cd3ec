/*
 * Gives typed access to the activity_subscription_move_by_move layout: one bound TextView and the
 * bindable MoveByMoveViewModel variable. The inflate overloads build the view tree from the layout
 * and bind it, while bind wraps a tree that is already inflated. Every overload without a
 * component passes DataBindingUtil's default component to its partner. The abstract
 * setMoveByMoveVM is left to the concrete subclass, which stores the model and drives rebinds.
 * getMoveByMoveVM only reads the stored field.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.MoveByMoveViewModel;

/**
 * Binding for activity_subscription_move_by_move. Only the mark-as-completed button is bound; the
 * other views are reached through synthetic ids.
 */
public abstract class ActivitySubscriptionMoveByMoveBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMarkAsCompleted;

  /**
   * Null until setMoveByMoveVM runs; the subclass reads it both when binding and when a click
   * arrives.
   */
  @Bindable
  protected MoveByMoveViewModel mMoveByMoveVM;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the TextView is
   * stored as given, without checks.
   */
  protected ActivitySubscriptionMoveByMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMarkAsCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMarkAsCompleted = tvMarkAsCompleted;
  }

  public abstract void setMoveByMoveVM(@Nullable MoveByMoveViewModel moveByMoveVM);

  @Nullable
  public MoveByMoveViewModel getMoveByMoveVM() {
    return mMoveByMoveVM;
  }

  @NonNull
  public static ActivitySubscriptionMoveByMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionMoveByMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivitySubscriptionMoveByMoveBinding>inflateInternal(inflater, R.layout.activity_subscription_move_by_move, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionMoveByMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionMoveByMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is returned detached and without parent layout parameters.
    return ViewDataBinding.<ActivitySubscriptionMoveByMoveBinding>inflateInternal(inflater, R.layout.activity_subscription_move_by_move, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionMoveByMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_subscription_move_by_move.
   */
  @Deprecated
  @NonNull
  public static ActivitySubscriptionMoveByMoveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubscriptionMoveByMoveBinding)bind(component, view, R.layout.activity_subscription_move_by_move);
  }
}
