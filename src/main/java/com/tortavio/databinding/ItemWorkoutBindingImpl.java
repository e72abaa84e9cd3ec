/*
 * Fills the workout card from a SuggestedProgramWorkout. setWorkout stores the workout and sets a
 * dirty bit, and the scheduled executeBindings reads the image, name, durations and categoryField
 * and writes them to the four child views. The views are kept in final fields, found once by
 * mapBindings. The dirty bits in mDirtyFlags are shared between the setter and the binding pass
 * under synchronized(this).
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The card shows the workout's image, name, duration and level; null values show as empty.
 */
public class ItemWorkoutBindingImpl extends ItemWorkoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because every view the card uses has a binding expression and is
        // found through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the CardView root is at 0, and the image, name, duration and level views are
        // at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the card is bound even if setWorkout is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; it passes the 0x3 test in executeBindings just as a new
                // workout does.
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
        // Any other id leaves the binding untouched and returns false.
        if (45 == variableId) {
            setWorkout((com.tortavio.data.api.model.SuggestedProgramWorkout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkout(@Nullable com.tortavio.data.api.model.SuggestedProgramWorkout Workout) {
        this.mWorkout = Workout;
        synchronized(this) {
            // Only the bit is set under the lock; requestRebind merges several calls into one
            // pending executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the workout is observed, so editing its fields after binding does not
        // update the card until setWorkout runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock. A setter that races with
            // this pass therefore sets a new bit and triggers one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workoutImage = null;
        java.lang.String workoutName = null;
        java.lang.String workoutDurations = null;
        java.lang.String workoutCategoryField = null;
        com.tortavio.data.api.model.SuggestedProgramWorkout workout = mWorkout;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null workout leaves all four strings null, so the image adapter receives null
                // and each text is set to null.
                if (workout != null) {
                    // read workout.image
                    workoutImage = workout.getImage();
                    // read workout.name
                    workoutName = workout.getName();
                    // read workout.durations
                    workoutDurations = workout.getDurations();
                    // read workout.categoryField
                    workoutCategoryField = workout.getCategoryField();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortavio.util.ImageBindingAdapter.setCardImageUrl(this.mboundView1, workoutImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, workoutName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workoutDurations);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workoutCategoryField);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workout
        flag 1 (0x2L): null
    flag mapping end*/
}
