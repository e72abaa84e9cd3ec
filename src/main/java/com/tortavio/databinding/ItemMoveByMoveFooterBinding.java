/*
 * Declares the view handles and the bindable exercise-set variable for the move-by-move footer
 * layout, along with static factories that inflate or attach it. The eight views are final and are
 * set once from the subclass's lookup array. The set is stored in mMoveByMoveFooter only by the
 * subclass's setter and is read back by the getter. All inflate and bind overloads end in
 * ViewDataBinding calls with R.layout.item_move_by_move_footer, and the plain ones supply
 * DataBindingUtil's default component.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.data.api.model.ExcercisesSet;

public abstract class ItemMoveByMoveFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowTopEnd;

  @NonNull
  public final ImageView ivArrowTopStart;

  @NonNull
  public final ImageView ivRest;

  @NonNull
  public final LinearLayout llRestTime;

  @NonNull
  public final MotionLayout motionContainerFooter;

  @NonNull
  public final TextView tvNextExercise;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final TextView tvRestTitle;

  @Bindable
  protected ExcercisesSet mMoveByMoveFooter;

  /**
   * Arguments arrive in alphabetical field order, so the subclass must reorder its array slots to
   * match.
   */
  protected ItemMoveByMoveFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowTopEnd, ImageView ivArrowTopStart, ImageView ivRest, LinearLayout llRestTime,
      MotionLayout motionContainerFooter, TextView tvNextExercise, TextView tvRestTime,
      TextView tvRestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowTopEnd = ivArrowTopEnd;
    this.ivArrowTopStart = ivArrowTopStart;
    this.ivRest = ivRest;
    this.llRestTime = llRestTime;
    this.motionContainerFooter = motionContainerFooter;
    this.tvNextExercise = tvNextExercise;
    this.tvRestTime = tvRestTime;
    this.tvRestTitle = tvRestTitle;
  }

  /**
   * Implementations store the set, mark it dirty and request a rebind, so the text updates on the
   * next pass.
   */
  public abstract void setMoveByMoveFooter(@Nullable ExcercisesSet moveByMoveFooter);

  @Nullable
  public ExcercisesSet getMoveByMoveFooter() {
    return mMoveByMoveFooter;
  }

  @NonNull
  public static ItemMoveByMoveFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoveByMoveFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes layout parameters but the returned view is not
    // added to it.
    return ViewDataBinding.<ItemMoveByMoveFooterBinding>inflateInternal(inflater, R.layout.item_move_by_move_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoveByMoveFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoveByMoveFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view whose root layout parameters
    // are not applied.
    return ViewDataBinding.<ItemMoveByMoveFooterBinding>inflateInternal(inflater, R.layout.item_move_by_move_footer, null, false, component);
  }

  @NonNull
  public static ItemMoveByMoveFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoveByMoveFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_move_by_move_footer, since that id selects the binding
    // class cast here.
    return (ItemMoveByMoveFooterBinding)bind(component, view, R.layout.item_move_by_move_footer);
  }
}
