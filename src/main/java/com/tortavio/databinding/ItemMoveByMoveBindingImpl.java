/*
 * Fills the move-by-move item from an exercise set. The exercise thumbnail goes to ivMoveByMove
 * and the exercise name to tvNextExerciseName, while tvNextExerciseTime shows either the rep count
 * with a reps label or the set's result text. The setter marks bit 0x1 and invalidateAll marks
 * 0x2, and executeBindings snapshots and clears them. That pass then uses two local-only bits, 0x4
 * and 0x8, to decide which time text to compute. The id-mapped views are handed to the superclass
 * but are never written here.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fitcomperks.app.R;

public class ItemMoveByMoveBindingImpl extends ItemMoveByMoveBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns array slots 4 to 8 to views that have ids but no expression; slots 0 to 3 hold the
   * tagged, bound views.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.video_view, 4);
    sViewsWithIds.put(com.tortavio.R.id.view_bottom, 5);
    sViewsWithIds.put(com.tortavio.R.id.iv_arrow_top_start, 6);
    sViewsWithIds.put(com.tortavio.R.id.tv_next_exercise, 7);
    sViewsWithIds.put(com.tortavio.R.id.iv_arrow_top_end, 8);
  }

  public ItemMoveByMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 is the motion container, 1 to 3 the image and two texts, and 4 to 8 the
    // id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemMoveByMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order; for example,
    // ivArrowTopEnd comes from slot 8 and ivArrowTopStart from slot 6.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
        , (android.view.View) bindings[5]
        );
    // Only the four tagged views have their tags cleared, and the id-mapped views keep theirs.
    this.ivMoveByMove.setTag(null);
    this.motionContainer.setTag(null);
    this.tvNextExerciseName.setTag(null);
    this.tvNextExerciseTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single 0x2 forces the full pass, including the reps-or-result choice.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 29 is the id of the moveByMoveModel variable, and other ids return false.
    if (29 == variableId) {
      setMoveByMoveModel((com.tortavio.data.api.model.ExcercisesSet) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMoveByMoveModel(@Nullable com.tortavio.data.api.model.ExcercisesSet MoveByMoveModel) {
    this.mMoveByMoveModel = MoveByMoveModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear happen together under the lock, so a later setter is kept for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.tortavio.data.api.model.ExcercisesSet moveByMoveModel = mMoveByMoveModel;
    int moveByMoveModelSetReps = 0;
    boolean moveByMoveModelSetRepsInt0 = false;
    com.tortavio.data.api.model.Exercise moveByMoveModelExercise = null;
    java.lang.String moveByMoveModelSetResult = null;
    java.lang.String moveByMoveModelExerciseExerciseName = null;
    java.lang.String moveByMoveModelExerciseExerciseThumnail = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null set leaves setReps at 0, so it takes the result branch, where the result also
        // stays null.
        if (moveByMoveModel != null) {
          // read moveByMoveModel.exercise
          moveByMoveModelExercise = moveByMoveModel.getExercise();
          // read moveByMoveModel.setReps
          moveByMoveModelSetReps = moveByMoveModel.getSetReps();
        }
        if (moveByMoveModelExercise != null) {
          // read moveByMoveModel.exercise.exerciseName
          moveByMoveModelExerciseExerciseName = moveByMoveModelExercise.getExerciseName();
          // read moveByMoveModel.exercise.exerciseThumnail
          moveByMoveModelExerciseExerciseThumnail = moveByMoveModelExercise.getExerciseThumnail();
        }
        // a set without reps shows its result instead of the rep count
        moveByMoveModelSetRepsInt0 = moveByMoveModelSetReps == 0;

        // Records the branch choice only in the local copy, setting 0x8 for zero reps and 0x4
        // otherwise. mDirtyFlags never holds these bits.
        if ((dirtyFlags & 0x3L) != 0) {
          if (moveByMoveModelSetRepsInt0) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }
    }

    java.lang.String tvNextExerciseTimeAndroidStringRepsConcatTvNextExerciseTimeAndroidStringReps = null;
    java.lang.String moveByMoveModelSetRepsInt0MoveByMoveModelSetResultTvNextExerciseTimeAndroidStringReps = null;

    // Example: setReps 12 gives "12" followed directly by the reps string resource, which is read
    // from the text view's own resources.
    if ((dirtyFlags & 0x4L) != 0) {
        // read (moveByMoveModel.setReps) + (@string/reps)
        tvNextExerciseTimeAndroidStringRepsConcatTvNextExerciseTimeAndroidStringReps = java.lang.String.valueOf(moveByMoveModelSetReps).concat(tvNextExerciseTime.getResources().getString(com.tortavio.R.string.reps));
    }
    // Runs only for zero reps, so getSetResult is never called for sets that show a count.
    if ((dirtyFlags & 0x8L) != 0) {

        if (moveByMoveModel != null) {
          // read moveByMoveModel.setResult
          moveByMoveModelSetResult = moveByMoveModel.getSetResult();
        }
    }
    // Example: setReps 0 picks the result text and setReps 5 picks the count text. Without either
    // bit of 0x3, both locals stay null and nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
      if (moveByMoveModelSetRepsInt0) {
          moveByMoveModelSetRepsInt0MoveByMoveModelSetResultTvNextExerciseTimeAndroidStringReps = moveByMoveModelSetResult;
      }
      else {
          moveByMoveModelSetRepsInt0MoveByMoveModelSetResultTvNextExerciseTimeAndroidStringReps = tvNextExerciseTimeAndroidStringRepsConcatTvNextExerciseTimeAndroidStringReps;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The shared image adapter receives null when the set or its exercise is null.
      com.tortavio.util.ImageBindingAdapter.setCardImageUrl(this.ivMoveByMove, moveByMoveModelExerciseExerciseThumnail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextExerciseName, moveByMoveModelExerciseExerciseName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextExerciseTime, moveByMoveModelSetRepsInt0MoveByMoveModelSetResultTvNextExerciseTimeAndroidStringReps);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): moveByMoveModel
      flag 1 (0x2L): null
      flag 2 (0x4L): moveByMoveModel.setReps != 0
      flag 3 (0x8L): moveByMoveModel.setReps == 0
  flag mapping end*/
}
