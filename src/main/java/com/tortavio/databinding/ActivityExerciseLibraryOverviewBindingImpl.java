/*
 * Keeps the exercise overview screen in step with its view model. Five ObservableField<String>
 * values feed three text views, the description view and its group's visibility, and a background
 * image. A field change reaches onFieldChange, and a new model reaches
 * setExerciseLibraryOverviewVM; each ORs a bit into mDirtyFlags, and requestRebind schedules
 * executeBindings. That method takes and clears the flags under the object lock and refreshes only
 * the views whose masks intersect them. The model bit 0x20 and the full-rebind bit 0x40 are in
 * every mask, so replacing the model or calling invalidateAll refreshes all five outputs.
 */
package com.tortavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.ExerciseLibraryOverviewViewModel;

public class ActivityExerciseLibraryOverviewBindingImpl extends ActivityExerciseLibraryOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 to 6 are not listed
     * here: mapBindings finds those views by their tags, which the constructor then clears. Slot
     * 11 reads its id from another R class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nsv_parent, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.tv_desc_title, 9);
        sViewsWithIds.put(R.id.view_line2, 10);
        sViewsWithIds.put(com.fitcomperks.app.R.id.cv_exercise, 11);
        sViewsWithIds.put(R.id.iv_play, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The slot-4 layout that executeBindings hands to ImageBindingAdapter along with the thumbnail
     * string.
     */
    @NonNull
    private final ConstraintLayout mboundView4;
    // OnDirty Flag for Data Binding.
    private long mDirtyFlags = -1;

    /**
     * 13 is the size of the bindings array, one slot for each indexed view from 0 to 12.
     */
    public ActivityExerciseLibraryOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityExerciseLibraryOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, matching the slots 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[10]
        );
        // Clears the tags mapBindings used to locate these views. setRootTag then tags the root
        // with this binding, so a later bind on the same view can find it.
        this.groupContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDesc.setTag(null);
        this.tvEquipment.setTag(null);
        this.tvTrainingZone.setTag(null);
        this.tvWorkout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as -1, and invalidateAll replaces it with 0x40, which every mask in
        // executeBindings contains, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 on its own already selects every block of
            // executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so a bit set from another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 31 is accepted, the same id that setExerciseLibraryOverviewVM notifies. Any
        // other id returns false and changes nothing, and a value of the wrong type fails the cast
        // with a ClassCastException.
        if (31 == variableId) {
            setExerciseLibraryOverviewVM((ExerciseLibraryOverviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExerciseLibraryOverviewVM(@Nullable ExerciseLibraryOverviewViewModel ExerciseLibraryOverviewVM) {
        // The reference is stored before bit 0x20 is set, so the pass reads the new model. Null is
        // allowed: every text is then set to null and groupContent is hidden, because
        // TextUtils.isEmpty(null) is true.
        this.mExerciseLibraryOverviewVM = ExerciseLibraryOverviewVM;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's own property 31 before the rebind is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 name, 1 training zone, 2
        // description, 3 equipment, 4 thumbnail. Returning true makes ViewDataBinding request a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeExerciseLibraryOverviewVMExerciseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeExerciseLibraryOverviewVMTrainingZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeExerciseLibraryOverviewVMDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeExerciseLibraryOverviewVMEquipment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeExerciseLibraryOverviewVMExerciseThumnail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExerciseLibraryOverviewVMExerciseName(androidx.databinding.ObservableField<java.lang.String> ExerciseLibraryOverviewVMExerciseName, int fieldId) {
        // ObservableField.set notifies with fieldId 0. Any other id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExerciseLibraryOverviewVMTrainingZone(androidx.databinding.ObservableField<java.lang.String> ExerciseLibraryOverviewVMTrainingZone, int fieldId) {
        // Same rule as the name handler; bit 0x2 selects the training-zone block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExerciseLibraryOverviewVMDescription(androidx.databinding.ObservableField<java.lang.String> ExerciseLibraryOverviewVMDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExerciseLibraryOverviewVMEquipment(androidx.databinding.ObservableField<java.lang.String> ExerciseLibraryOverviewVMEquipment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExerciseLibraryOverviewVMExerciseThumnail(androidx.databinding.ObservableField<java.lang.String> ExerciseLibraryOverviewVMExerciseThumnail, int fieldId) {
        // Bit 0x10 selects only the background-image block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step. A change that arrives while the views
        // are updating sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exerciseLibraryOverviewVMDescriptionTrimString2TrimExerciseLibraryOverviewVMDes1 = null;
        java.lang.String exerciseLibraryOverviewVMTrainingZoneGet = null;
        java.lang.String exerciseLibraryOverviewVMExerciseThumnailGet = null;
        // Read once, so every block below works with the same model reference even if a new one is
        // set during the pass.
        com.tortavio.ui.viewmodel.ExerciseLibraryOverviewViewModel exerciseLibraryOverviewVM = mExerciseLibraryOverviewVM;
        java.lang.String exerciseLibraryOverviewVMEquipmentGet = null;
        int exerciseLibraryOverviewVMDescriptionTrimStringEmptyExerciseLibraryOverviewV = 0;
        java.lang.String exerciseLibraryOverviewVMExerciseNameGet = null;
        java.lang.String exerciseLibraryOverviewVMDescriptionGet = null;
        boolean exerciseLibraryOverviewVMDescriptionEmpty = false;
        ObservableField<String> exerciseLibraryOverviewVMExerciseName = null;
        ObservableField<String> exerciseLibraryOverviewVMTrainingZone = null;
        ObservableField<String> exerciseLibraryOverviewVMDescription = null;
        ObservableField<String> exerciseLibraryOverviewVMEquipment = null;
        ObservableField<String> exerciseLibraryOverviewVMExerciseThumnail = null;

        // 0x7f covers bits 0 to 6. The derived bits 0x80 and 0x100 lie outside it, so on their own
        // they cause no reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: 0x61 is 0x1 (name) | 0x20 (model) | 0x40 (full rebind). A flags value of
            // 0x4 from a description change skips this block and leaves the name text untouched.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (exerciseLibraryOverviewVM != null) {
                        // read exerciseLibraryOverviewVM.exerciseName
                        exerciseLibraryOverviewVMExerciseName = exerciseLibraryOverviewVM.getExerciseName();
                    }
                    // Registering slot 0 with the current field moves the listener off any
                    // previous field, or removes it when the field is null, so an old model's
                    // field no longer marks this binding dirty.
                    updateRegistration(0, exerciseLibraryOverviewVMExerciseName);


                    if (exerciseLibraryOverviewVMExerciseName != null) {
                        // read exerciseLibraryOverviewVM.exerciseName.get()
                        exerciseLibraryOverviewVMExerciseNameGet = exerciseLibraryOverviewVMExerciseName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (exerciseLibraryOverviewVM != null) {
                        // read exerciseLibraryOverviewVM.trainingZone
                        exerciseLibraryOverviewVMTrainingZone = exerciseLibraryOverviewVM.getTrainingZone();
                    }
                    updateRegistration(1, exerciseLibraryOverviewVMTrainingZone);


                    if (exerciseLibraryOverviewVMTrainingZone != null) {
                        // read exerciseLibraryOverviewVM.trainingZone.get()
                        exerciseLibraryOverviewVMTrainingZoneGet = exerciseLibraryOverviewVMTrainingZone.get();
                    }
            }
            // Example: the description "  Squat  " is not empty, so groupContent is VISIBLE and
            // tvDesc shows "Squat". A null or "" description hides the group and sets null text. "
            // " counts as non-empty, so the group stays visible and the text trims to "".
            if ((dirtyFlags & 0x64L) != 0) {

                    if (exerciseLibraryOverviewVM != null) {
                        // read exerciseLibraryOverviewVM.description
                        exerciseLibraryOverviewVMDescription = exerciseLibraryOverviewVM.getDescription();
                    }
                    updateRegistration(2, exerciseLibraryOverviewVMDescription);


                    if (exerciseLibraryOverviewVMDescription != null) {
                        // read exerciseLibraryOverviewVM.description.get()
                        exerciseLibraryOverviewVMDescriptionGet = exerciseLibraryOverviewVMDescription.get();
                    }


                    // read TextUtils.isEmpty(exerciseLibraryOverviewVM.description.get())
                    exerciseLibraryOverviewVMDescriptionEmpty = android.text.TextUtils.isEmpty(exerciseLibraryOverviewVMDescriptionGet);
                // Records the empty or non-empty case as bit 0x100 or 0x80, in the local copy of
                // the flags only.
                if((dirtyFlags & 0x64L) != 0) {
                    if(exerciseLibraryOverviewVMDescriptionEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !TextUtils.isEmpty(exerciseLibraryOverviewVM.description.get()) ? View.VISIBLE : View.GONE
                    exerciseLibraryOverviewVMDescriptionTrimStringEmptyExerciseLibraryOverviewV = ((exerciseLibraryOverviewVMDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read exerciseLibraryOverviewVM.description.get().trim()
                    exerciseLibraryOverviewVMDescriptionTrimString2TrimExerciseLibraryOverviewVMDes1 = (exerciseLibraryOverviewVMDescriptionGet != null) ? exerciseLibraryOverviewVMDescriptionGet.trim() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (exerciseLibraryOverviewVM != null) {
                        // read exerciseLibraryOverviewVM.equipment
                        exerciseLibraryOverviewVMEquipment = exerciseLibraryOverviewVM.getEquipment();
                    }
                    updateRegistration(3, exerciseLibraryOverviewVMEquipment);


                    if (exerciseLibraryOverviewVMEquipment != null) {
                        // read exerciseLibraryOverviewVM.equipment.get()
                        exerciseLibraryOverviewVMEquipmentGet = exerciseLibraryOverviewVMEquipment.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (exerciseLibraryOverviewVM != null) {
                        // read exerciseLibraryOverviewVM.exerciseThumnail
                        exerciseLibraryOverviewVMExerciseThumnail = exerciseLibraryOverviewVM.getExerciseThumnail();
                    }
                    // Slot 4 follows the same registration rule as slot 0.
                    updateRegistration(4, exerciseLibraryOverviewVMExerciseThumnail);


                    if (exerciseLibraryOverviewVMExerciseThumnail != null) {
                        // read exerciseLibraryOverviewVM.exerciseThumnail.get()
                        exerciseLibraryOverviewVMExerciseThumnailGet = exerciseLibraryOverviewVMExerciseThumnail.get();
                    }
            }
        }
        // Visibility and text are applied together because both come from the description block
        // under the same mask.
        if ((dirtyFlags & 0x64L) != 0) {

            this.groupContent.setVisibility(exerciseLibraryOverviewVMDescriptionTrimStringEmptyExerciseLibraryOverviewV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, exerciseLibraryOverviewVMDescriptionTrimString2TrimExerciseLibraryOverviewVMDes1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The thumbnail string is passed to ImageBindingAdapter.setBackgroundImage with the
            // slot-4 layout, null included.
            com.tortavio.util.ImageBindingAdapter.setBackgroundImage(this.mboundView4, exerciseLibraryOverviewVMExerciseThumnailGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipment, exerciseLibraryOverviewVMEquipmentGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainingZone, exerciseLibraryOverviewVMTrainingZoneGet);
        }
        // Each output block runs only when its mask matched, so a view whose source did not change
        // keeps what it shows.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkout, exerciseLibraryOverviewVMExerciseNameGet);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): exerciseLibraryOverviewVM.exerciseName
    //   flag 1 (0x2L): exerciseLibraryOverviewVM.trainingZone
    //   flag 2 (0x4L): exerciseLibraryOverviewVM.description
    //   flag 3 (0x8L): exerciseLibraryOverviewVM.equipment
    //   flag 4 (0x10L): exerciseLibraryOverviewVM.exerciseThumnail
    //   flag 5 (0x20L): exerciseLibraryOverviewVM
    //   flag 6 (0x40L): null
    //   flag 7 (0x80L): description is not empty
    //   flag 8 (0x100L): description is empty
    // End of flag mapping
}
