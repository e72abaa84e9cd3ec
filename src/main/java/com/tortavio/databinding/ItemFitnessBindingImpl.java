/*
 * Binds one exercise model to a card layout: the thumbnail becomes the constraint layout's
 * background and the name becomes the title text. setExercise stores the model, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * the bits under the object's lock, reads the model outside the lock and writes both values.
 * Either bit leads to the same full refresh of both views, and a setter that runs after the bits
 * are cleared is kept for the next pass.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortavio.util.ImageBindingAdapter;

public class ItemFitnessBindingImpl extends ItemFitnessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ItemFitnessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree into a three-slot array: slot 0 is the card, 1 the
        // constraint layout and 2 the title text handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFitnessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Views found by tag have that tag cleared once they are held in a field.
        this.cardView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes both views even if setExercise is never called; in that
        // case both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already triggers the full refresh and a
            // pending 0x1 adds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the id of the exercise variable. Any other id returns false so the caller knows
        // this layout lacks that variable, and a value of another type throws ClassCastException
        // here.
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
        // Observers of this binding hear that property 25 changed before the rebind is scheduled.
        notifyPropertyChanged(25);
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
            // Copy and clear happen in one locked step, so a setter that runs afterwards marks a
            // fresh pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortavio.data.api.model.Excercise exercise = mExercise;
        java.lang.String exerciseExerciseName = null;
        java.lang.String exerciseExerciseThumnail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null exercise both strings stay null, and null is what reaches the
                // background adapter and the title.
                if (exercise != null) {
                    // read exercise.exerciseThumnail
                    exerciseExerciseThumnail = exercise.getExerciseThumnail();
                    // read exercise.exerciseName
                    exerciseExerciseName = exercise.getExerciseName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.setBackgroundImage(this.constraintLayout, exerciseExerciseThumnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, exerciseExerciseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exercise
        flag 1 (0x2L): null
    flag mapping end*/
}
