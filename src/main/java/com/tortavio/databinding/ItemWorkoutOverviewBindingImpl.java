/*
 * Fills one exercise row. setExercise stores the Excercise and sets a dirty bit, and the scheduled
 * executeBindings reads exerciseThumnail and exerciseName and writes them to the ImageView and
 * TextView. The three views are found once in the constructor. mDirtyFlags is shared between the
 * setter and the binding pass under synchronized(this).
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The row shows the exercise's thumbnail and name.
 */
public class ItemWorkoutOverviewBindingImpl extends ItemWorkoutOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWorkoutOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root is at 0, the thumbnail at 1 and the name at 2. All
        // three are found by tag, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWorkoutOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and passes the 0x3 test in executeBindings.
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
        // 25 is the only id this binding accepts; any other id returns false.
        if (25 == variableId) {
            setExercise((com.tortavio.data.api.model.Excercise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExercise(@Nullable com.tortavio.data.api.model.Excercise Exercise) {
        this.mExercise = Exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are notified with id 25. requestRebind then schedules one
        // executeBindings, however many setter calls ran.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The exercise's own fields are not observed, so edits to it show only after setExercise
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so a bit set by a concurrent setter survives
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exerciseExerciseThumnail = null;
        java.lang.String exerciseExerciseName = null;
        com.tortavio.data.api.model.Excercise exercise = mExercise;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null exercise leaves both strings null, so the image adapter receives null and
                // the name text is cleared.
                if (exercise != null) {
                    // read exercise.exerciseThumnail
                    exerciseExerciseThumnail = exercise.getExerciseThumnail();
                    // read exercise.exerciseName
                    exerciseExerciseName = exercise.getExerciseName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortavio.util.ImageBindingAdapter.setCardImageUrl(this.mboundView1, exerciseExerciseThumnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, exerciseExerciseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exercise
        flag 1 (0x2L): null
    flag mapping end*/
}
