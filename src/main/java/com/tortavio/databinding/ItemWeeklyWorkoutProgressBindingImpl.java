/*
 * Fills one row of a weekly workout list from a WeekWorkoutsRecord. setWorkout stores the record
 * and sets a dirty bit, and requestRebind schedules executeBindings, which reads the number,
 * image, name, duration and completion from the record and writes them into the views. The bit set
 * mDirtyFlags is shared between the setter and executeBindings and is guarded by
 * synchronized(this). The views are located once in the constructor and never looked up again.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;

/**
 * Binds number, image, name and duration of one week's workout; the progress background shows only
 * once the workout is completed. The arrow and the three lines are found by id and set by the
 * adapter.
 */
public class ItemWeeklyWorkoutProgressBindingImpl extends ItemWeeklyWorkoutProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a layout id to a bindings slot. For example, R.id.line1 lands in slot 7,
        // which the private constructor passes to the base class as its third view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_next, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.line3, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemWeeklyWorkoutProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-entry array by walking the layout once. Slot 0 is the root
        // FrameLayout, slots 1 to 5 are the views with binding expressions, and slots 6 to 9 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWeeklyWorkoutProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate each bound view, which
        // leaves each tag free for other code.
        this.ivWorkout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWorkoutName.setTag(null);
        this.tvWorkoutNumber.setTag(null);
        this.tvWorkoutProgress.setTag(null);
        this.tvWorkoutProgressBg.setTag(null);
        setRootTag(root);
        // This schedules the first pass, so executeBindings runs even if setWorkout is never
        // called and binds a null workout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full rebind, because executeBindings tests the mask 0x3.
                // It also replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial all-ones value before the first binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller that sets variables generically learns that this
        // layout has no such variable.
        if (45 == variableId) {
            setWorkout((com.tortavio.data.api.model.WeekWorkoutsRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkout(@Nullable com.tortavio.data.api.model.WeekWorkoutsRecord Workout) {
        // The field is written outside the lock; only the dirty bit is guarded. requestRebind
        // schedules executeBindings instead of running it now, so several setter calls in a row
        // bind once.
        this.mWorkout = Workout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the record is observed. Changing a record in place does not refresh the row,
        // so setWorkout must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock. A setter that runs during
            // binding then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workoutWorkoutHashNumber = null;
        java.lang.String workoutImage = null;
        java.lang.String workoutWorkoutName = null;
        java.lang.String workoutWorkoutDuration = null;
        boolean workoutIsCompleted = false;
        int workoutIsCompletedViewVISIBLEViewGONE = 0;
        com.tortavio.data.api.model.WeekWorkoutsRecord workout = mWorkout;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null workout every string stays null and workoutIsCompleted stays false,
                // so the texts are cleared and the background becomes GONE.
                if (workout != null) {
                    // read workout.workoutHashNumber
                    workoutWorkoutHashNumber = workout.getWorkoutHashNumber();
                    // read workout.image
                    workoutImage = workout.getImage();
                    // read workout.workoutName
                    workoutWorkoutName = workout.getWorkoutName();
                    // read workout.workoutDuration
                    workoutWorkoutDuration = workout.getWorkoutDuration();
                    // read workout.isCompleted
                    workoutIsCompleted = workout.isCompleted();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(workoutIsCompleted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read workout.isCompleted ? View.VISIBLE : View.GONE
                workoutIsCompletedViewVISIBLEViewGONE = ((workoutIsCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortavio.util.ImageBindingAdapter.setCardImageUrl(this.ivWorkout, workoutImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutName, workoutWorkoutName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutNumber, workoutWorkoutHashNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutProgress, workoutWorkoutDuration);
            this.tvWorkoutProgressBg.setVisibility(workoutIsCompletedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workout
        flag 1 (0x2L): null
        flag 2 (0x4L): workout.isCompleted ? View.VISIBLE : View.GONE
        flag 3 (0x8L): workout.isCompleted ? View.VISIBLE : View.GONE
    flag mapping end*/
}
