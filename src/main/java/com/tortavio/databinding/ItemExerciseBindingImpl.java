/*
 * Fills one exercise item from an ExerciseLibraryResponseModel. The thumbnail URL string goes to
 * the image view through ImageBindingAdapter, and the name, training zone and equipment strings go
 * to three text views. setExercise stores the model, sets flag 0x1 and requests a rebind, while
 * invalidateAll sets flag 0x2. executeBindings runs its work when either flag is present: it reads
 * the model's four getters and pushes the values to the views. The setters and executeBindings
 * guard mDirtyFlags with synchronized(this).
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemExerciseBindingImpl extends ItemExerciseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: the root (slot 0) and all four content views (slots 1 to 4) are
        // found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout's tags: image 1, exercise name 2, training zone 3,
        // equipment 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings found all five views by tag, so each tag is cleared here.
        this.ivExercise.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEquipment.setTag(null);
        this.tvExercise.setTag(null);
        this.tvTrainingZone.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes to the views even before setExercise is called, in which
        // case every view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 25 matches the id setExercise passes to notifyPropertyChanged; other ids return
        // false.
        if (25 == variableId) {
            setExercise((com.tortavio.data.api.model.ExerciseLibraryResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExercise(@Nullable com.tortavio.data.api.model.ExerciseLibraryResponseModel Exercise) {
        this.mExercise = Exercise;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both bits are handled by the same
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // Schedules executeBindings rather than writing to the views here, so several setter calls
        // before the pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setExercise arriving during this pass sets its
            // bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exerciseThumnail = null;
        java.lang.String tvEquipmentAndroidTxtSelectedEquipment = null;
        java.lang.String tvTrainingZoneAndroidTxtSelectedTraingZone = null;
        java.lang.String tvExerciseAndroidTxtExerciseName = null;
        com.tortavio.data.api.model.ExerciseLibraryResponseModel exercise = mExercise;
        java.lang.String exerciseExerciseName = null;
        java.lang.String exerciseSelectedTraingZone = null;
        java.lang.String exerciseSelectedEquipment = null;

        // 0x3 covers both the model bit and the full invalidation bit. Example: flags 0x1 after
        // setExercise, 0x2 after invalidateAll, or 0x3 after both all enter here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null exercise all four locals stay null, so null is passed to every view
                // instead of the previous values being left in place.
                if (exercise != null) {
                    // read exercise.exerciseThumnail
                    exerciseThumnail = exercise.getExerciseThumnail();
                    // read exercise.exerciseName
                    exerciseExerciseName = exercise.getExerciseName();
                    // read exercise.selectedTraingZone
                    exerciseSelectedTraingZone = exercise.getSelectedTraingZone();
                    // read exercise.selectedEquipment
                    exerciseSelectedEquipment = exercise.getSelectedEquipment();
                }
                tvEquipmentAndroidTxtSelectedEquipment = exerciseSelectedEquipment;
                tvExerciseAndroidTxtExerciseName = exerciseExerciseName;
                tvTrainingZoneAndroidTxtSelectedTraingZone = exerciseSelectedTraingZone;
        }
        // Same mask as the read block above, so the values read there are always written in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The thumbnail string is passed unchanged; how it is loaded into the image view is up
            // to ImageBindingAdapter.setCardImageUrl.
            com.tortavio.util.ImageBindingAdapter.setCardImageUrl(this.ivExercise, exerciseThumnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipment, tvEquipmentAndroidTxtSelectedEquipment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExercise, tvExerciseAndroidTxtExerciseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainingZone, tvTrainingZoneAndroidTxtSelectedTraingZone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exercise
        flag 1 (0x2L): null
    flag mapping end*/
}
