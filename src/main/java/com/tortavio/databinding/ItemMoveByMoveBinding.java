/*
 * Declares the view handles and the bindable exercise-set variable for the move-by-move item
 * layout, along with static factories that inflate or attach that layout. The views are final and
 * are assigned once from the array the subclass builds. The model is stored only by the subclass's
 * setter and is read back through the getter. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.item_move_by_move, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tortavio.R;
import com.tortavio.data.api.model.ExcercisesSet;

public abstract class ItemMoveByMoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowTopEnd;

  @NonNull
  public final ImageView ivArrowTopStart;

  @NonNull
  public final ImageView ivMoveByMove;

  @NonNull
  public final MotionLayout motionContainer;

  @NonNull
  public final TextView tvNextExercise;

  @NonNull
  public final TextView tvNextExerciseName;

  @NonNull
  public final TextView tvNextExerciseTime;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected ExcercisesSet mMoveByMoveModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the
   * implementation passes 0.
   */
  protected ItemMoveByMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowTopEnd, ImageView ivArrowTopStart, ImageView ivMoveByMove,
      MotionLayout motionContainer, TextView tvNextExercise, TextView tvNextExerciseName,
      TextView tvNextExerciseTime, PlayerView videoView, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowTopEnd = ivArrowTopEnd;
    this.ivArrowTopStart = ivArrowTopStart;
    this.ivMoveByMove = ivMoveByMove;
    this.motionContainer = motionContainer;
    this.tvNextExercise = tvNextExercise;
    this.tvNextExerciseName = tvNextExerciseName;
    this.tvNextExerciseTime = tvNextExerciseTime;
    this.videoView = videoView;
    this.viewBottom = viewBottom;
  }

  /**
   * Implementations store the set, mark it dirty and schedule a rebind. The views change on that
   * later pass, not inside this call.
   */
  public abstract void setMoveByMoveModel(@Nullable ExcercisesSet moveByMoveModel);

  @Nullable
  public ExcercisesSet getMoveByMoveModel() {
    return mMoveByMoveModel;
  }

  @NonNull
  public static ItemMoveByMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoveByMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoveByMoveBinding>inflateInternal(inflater, R.layout.item_move_by_move, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoveByMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoveByMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and its root layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<ItemMoveByMoveBinding>inflateInternal(inflater, R.layout.item_move_by_move, null, false, component);
  }

  @NonNull
  public static ItemMoveByMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoveByMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.item_move_by_move, since that layout id
    // decides which binding class is cast here.
    return (ItemMoveByMoveBinding)bind(component, view, R.layout.item_move_by_move);
  }
}
