/*
 * Implements the workout overview binding: it holds the layout's views, keeps seven observable
 * view-model fields registered, and copies their values into text and visibility when they change.
 * Changes travel as bits in mDirtyFlags. A field callback, the view-model setter or invalidateAll
 * sets a bit and requests a rebind, and executeBindings snapshots the bits, re-reads only the
 * affected fields and updates only the views they cover. Three click listeners route through
 * _internalCallbackOnClick to view-model actions, using the view-model present at click time.
 * Every mask here must stay in step with the flag-mapping block at the end.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fitcomperks.app.R;

/**
 * Acts as the listener for its own OnClickListener callbacks, so each callback carries only a
 * source id and this class picks the view-model method to run.
 */
public class ActivityWorkoutOverviewBindingImpl extends ActivityWorkoutOverviewBinding implements com.tortavio.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to their slots in the bindings array,
     * slots 11 to 25. Slot 0 is the root, and slots 1 to 10 are the views found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // A few ids come from the app R class and the rest from com.tortavio.R, so both must
        // resolve to the same ids in the layout or the lookup misses.
        sViewsWithIds.put(R.id.progressbar_text, 11);
        sViewsWithIds.put(R.id.view_error, 12);
        sViewsWithIds.put(com.tortavio.R.id.nsv_parent, 13);
        sViewsWithIds.put(com.tortavio.R.id.view_line, 14);
        sViewsWithIds.put(com.tortavio.R.id.tv_desc_title, 15);
        sViewsWithIds.put(com.tortavio.R.id.view_line2, 16);
        sViewsWithIds.put(com.tortavio.R.id.tv_equipment_title, 17);
        sViewsWithIds.put(com.tortavio.R.id.view_line3, 18);
        sViewsWithIds.put(com.tortavio.R.id.tv_instructions_title, 19);
        sViewsWithIds.put(com.tortavio.R.id.tv_instructions, 20);
        sViewsWithIds.put(com.tortavio.R.id.tv_exercises_step_by_step, 21);
        sViewsWithIds.put(R.id.rv_step_by_step_workouts, 22);
        sViewsWithIds.put(R.id.group_content, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
        sViewsWithIds.put(com.tortavio.R.id.guideline_horizontal, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * The three listeners are created once in the constructor and attached only when the
     * full-rebind bit 0x100 is set. Each one reads mWorkoutOverviewVM at click time, so changing
     * the view-model does not require reattaching them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * 26 is the size of the bindings array, one slot for each index from 0 to 25 used below.
     */
    public ActivityWorkoutOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in its parameter order; for
     * example, slot 1 becomes tvDuration and slot 10 becomes tvCompleteWorkout. The count 7 is the
     * number of observable local fields, matching ids 0 to 6 in onFieldChange.
     */
    private ActivityWorkoutOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.ProgressBar) bindings[24]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // mapBindings finds these expression views by their layout tags; each tag is cleared once
        // the reference is held.
        this.groupExerciseVideos.setTag(null);
        this.groupInstructions.setTag(null);
        this.llActions.setTag(null);
        // Slot 0 is the root ConstraintLayout, which has no public field and is used here only to
        // clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompleteWorkout.setTag(null);
        this.tvDecline.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDuration.setTag(null);
        this.tvEquipment.setTag(null);
        this.tvLevel.setTag(null);
        this.tvStartWorkout.setTag(null);
        // Marks the root so that a later bind call on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback24 = new com.tortavio.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.tortavio.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.tortavio.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings reads every field and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than adding to them, which drops any pending bits. Nothing is
        // lost, because 0x100 is part of every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change and the executeBindings
     * pass that clears the flags.
     */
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
        // 26 is the variable id this binding answers to, the same id sent by notifyPropertyChanged
        // in the setter; any other id leaves the binding untouched and returns false.
        if (26 == variableId) {
            setWorkoutOverviewVM((com.tortavio.ui.viewmodel.WorkoutOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every field mask in executeBindings contains. The next pass therefore
     * re-reads all seven fields from the new view-model and moves the listener registrations onto
     * its fields.
     */
    public void setWorkoutOverviewVM(@Nullable com.tortavio.ui.viewmodel.WorkoutOverviewViewModel WorkoutOverviewVM) {
        this.mWorkoutOverviewVM = WorkoutOverviewVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the view-model variable changed before the rebind
        // is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to its handler by the slot it was registered in
     * through updateRegistration; for example, slot 2 is the duration field. A true result marks
     * that a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWorkoutOverviewVMIsInstructionVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWorkoutOverviewVMLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWorkoutOverviewVMDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWorkoutOverviewVMEquipment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWorkoutOverviewVMIsVideoVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeWorkoutOverviewVMIsOnDemandWorkout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeWorkoutOverviewVMDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, from 0x1 here up to 0x40 for description in slot 6.
     */
    private boolean onChangeWorkoutOverviewVMIsInstructionVisible(androidx.databinding.ObservableField<java.lang.Boolean> WorkoutOverviewVMIsInstructionVisible, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports when it is set; other
        // ids are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutOverviewVMLevel(androidx.databinding.ObservableField<java.lang.String> WorkoutOverviewVMLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutOverviewVMDuration(androidx.databinding.ObservableField<java.lang.String> WorkoutOverviewVMDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutOverviewVMEquipment(androidx.databinding.ObservableField<java.lang.String> WorkoutOverviewVMEquipment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutOverviewVMIsVideoVisible(androidx.databinding.ObservableField<java.lang.Boolean> WorkoutOverviewVMIsVideoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutOverviewVMIsOnDemandWorkout(androidx.databinding.ObservableField<java.lang.Boolean> WorkoutOverviewVMIsOnDemandWorkout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutOverviewVMDescription(androidx.databinding.ObservableField<java.lang.String> WorkoutOverviewVMDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes, writing a view only if its mask overlaps the snapshot bits.
     * Example: a duration change sets 0x4, so only the 0x184 blocks run and tvDuration alone gets
     * new text, while the other six fields are neither re-read nor re-registered.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMLevelGet = null;
        int workoutOverviewVMIsInstructionVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> workoutOverviewVMIsInstructionVisible = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMDurationGet = null;
        java.lang.Boolean workoutOverviewVMIsInstructionVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMIsInstructionVisible = false;
        // Reads the view-model once, so the whole pass works on one reference even if the setter
        // runs meanwhile.
        com.tortavio.ui.viewmodel.WorkoutOverviewViewModel workoutOverviewVM = mWorkoutOverviewVM;
        androidx.databinding.ObservableField<java.lang.String> workoutOverviewVMDescription = null;
        java.lang.Boolean workoutOverviewVMIsOnDemandWorkoutGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMIsOnDemandWorkout = false;
        int workoutOverviewVMIsVideoVisibleViewVISIBLEViewGONE = 0;
        int workoutOverviewVMIsOnDemandWorkoutViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> workoutOverviewVMLevel = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> workoutOverviewVMIsOnDemandWorkout = null;
        androidx.databinding.ObservableField<java.lang.String> workoutOverviewVMDuration = null;
        androidx.databinding.ObservableField<java.lang.Boolean> workoutOverviewVMIsVideoVisible = null;
        androidx.databinding.ObservableField<java.lang.String> workoutOverviewVMEquipment = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMEquipmentGet = null;
        java.lang.Boolean workoutOverviewVMIsVideoVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMIsVideoVisible = false;

        // 0x1ff covers bits 0 to 8, every input that can affect a view.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines instruction visibility with the view-model and full-rebind bits, so
            // any of the three forces this re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (workoutOverviewVM != null) {
                        // read workoutOverviewVM.isInstructionVisible
                        workoutOverviewVMIsInstructionVisible = workoutOverviewVM.isInstructionVisible();
                    }
                    // Moves the listener in slot 0 onto the current field; with no view-model the
                    // field is null, so the slot is left unregistered.
                    updateRegistration(0, workoutOverviewVMIsInstructionVisible);


                    // A missing view-model or an unset value leaves this null, and safeUnbox turns
                    // null into false, so the instructions group then ends up GONE.
                    if (workoutOverviewVMIsInstructionVisible != null) {
                        // read workoutOverviewVM.isInstructionVisible.get()
                        workoutOverviewVMIsInstructionVisibleGet = workoutOverviewVMIsInstructionVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVM.isInstructionVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMIsInstructionVisible = androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVMIsInstructionVisibleGet);
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMIsInstructionVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVM.isInstructionVisible.get()) ? View.VISIBLE : View.GONE
                    workoutOverviewVMIsInstructionVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMIsInstructionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Text values need no unboxing: a null value goes straight to setText, which shows
            // empty text.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (workoutOverviewVM != null) {
                        // read workoutOverviewVM.level
                        workoutOverviewVMLevel = workoutOverviewVM.getLevel();
                    }
                    updateRegistration(1, workoutOverviewVMLevel);


                    if (workoutOverviewVMLevel != null) {
                        // read workoutOverviewVM.level.get()
                        androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMLevelGet = workoutOverviewVMLevel.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (workoutOverviewVM != null) {
                        // read workoutOverviewVM.duration
                        workoutOverviewVMDuration = workoutOverviewVM.getDuration();
                    }
                    updateRegistration(2, workoutOverviewVMDuration);


                    if (workoutOverviewVMDuration != null) {
                        // read workoutOverviewVM.duration.get()
                        androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMDurationGet = workoutOverviewVMDuration.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (workoutOverviewVM != null) {
                        // read workoutOverviewVM.equipment
                        workoutOverviewVMEquipment = workoutOverviewVM.getEquipment();
                    }
                    updateRegistration(3, workoutOverviewVMEquipment);


                    if (workoutOverviewVMEquipment != null) {
                        // read workoutOverviewVM.equipment.get()
                        androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMEquipmentGet = workoutOverviewVMEquipment.get();
                    }
            }

            // Follows the same pattern as the instruction block: true makes the videos group
            // VISIBLE, and false or null makes it GONE.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (workoutOverviewVM != null) {
                        // read workoutOverviewVM.isVideoVisible
                        workoutOverviewVMIsVideoVisible = workoutOverviewVM.isVideoVisible();
                    }
                    updateRegistration(4, workoutOverviewVMIsVideoVisible);


                    if (workoutOverviewVMIsVideoVisible != null) {
                        // read workoutOverviewVM.isVideoVisible.get()
                        workoutOverviewVMIsVideoVisibleGet = workoutOverviewVMIsVideoVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVM.isVideoVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMIsVideoVisible = androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVMIsVideoVisibleGet);
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMIsVideoVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVM.isVideoVisible.get()) ? View.VISIBLE : View.GONE
                    workoutOverviewVMIsVideoVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMIsVideoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // One flag drives two opposite views. True hides llActions and shows
            // tvCompleteWorkout, while false or null does the reverse, so exactly one of the two
            // is visible.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (workoutOverviewVM != null) {
                        // read workoutOverviewVM.isOnDemandWorkout
                        workoutOverviewVMIsOnDemandWorkout = workoutOverviewVM.isOnDemandWorkout();
                    }
                    updateRegistration(5, workoutOverviewVMIsOnDemandWorkout);


                    if (workoutOverviewVMIsOnDemandWorkout != null) {
                        // read workoutOverviewVM.isOnDemandWorkout.get()
                        workoutOverviewVMIsOnDemandWorkoutGet = workoutOverviewVMIsOnDemandWorkout.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVM.isOnDemandWorkout.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMIsOnDemandWorkout = androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVMIsOnDemandWorkoutGet);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMIsOnDemandWorkout) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVM.isOnDemandWorkout.get()) ? View.GONE : View.VISIBLE
                    workoutOverviewVMIsOnDemandWorkoutViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMIsOnDemandWorkout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Description re-reads only on bit 0x40, the view-model change or a full rebind.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (workoutOverviewVM != null) {
                        // read workoutOverviewVM.description
                        workoutOverviewVMDescription = workoutOverviewVM.getDescription();
                    }
                    updateRegistration(6, workoutOverviewVMDescription);


                    if (workoutOverviewVMDescription != null) {
                        // read workoutOverviewVM.description.get()
                        androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMDescriptionGet = workoutOverviewVMDescription.get();
                    }
            }
        }
        // View writes use the same masks as the reads above, so a view is touched only when a
        // value it depends on was recomputed in this pass.
        if ((dirtyFlags & 0x190L) != 0) {

            this.groupExerciseVideos.setVisibility(workoutOverviewVMIsVideoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.groupInstructions.setVisibility(workoutOverviewVMIsInstructionVisibleViewVISIBLEViewGONE);
        }
        // Both views use the unboxed on-demand value computed under this same mask, since that
        // value is set only when the mask matches.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.llActions.setVisibility(workoutOverviewVMIsOnDemandWorkoutViewGONEViewVISIBLE);
            this.tvCompleteWorkout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMIsOnDemandWorkout ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Listeners are attached only on a full rebind; 0x100 is set by invalidateAll and by
        // nothing else in this class.
        if ((dirtyFlags & 0x100L) != 0) {

            this.tvCompleteWorkout.setOnClickListener(mCallback26);
            this.tvDecline.setOnClickListener(mCallback24);
            this.tvStartWorkout.setOnClickListener(mCallback25);
        }
        // Text goes through the binding adapter, which skips the update when the new text equals
        // the current text.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMDescriptionGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMDurationGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipment, androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMEquipmentGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, androidxDatabindingViewDataBindingSafeUnboxWorkoutOverviewVMLevelGet);
        }
    }
    // callback impls
    // source 1: decline, source 2: start, source 3: mark as completed
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps the fixed source ids to handlers; an id outside 1 to 3 does nothing.
        switch (sourceId) {
            case 1:
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            case 2:
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            case 3:
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
        }
    }
    /**
     * Runs for source 2, the tvStartWorkout listener, and calls startWorkout on the view-model
     * read now; the click is ignored when no view-model is bound.
     */
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // workoutOverviewVM
        com.tortavio.ui.viewmodel.WorkoutOverviewViewModel workoutOverviewVM = mWorkoutOverviewVM;
        // workoutOverviewVM != null
        boolean workoutOverviewVMJavaLangObjectNull = false;



        // The null check and the call use the same local reference, so a concurrent setter cannot
        // null it between them.
        workoutOverviewVMJavaLangObjectNull = (workoutOverviewVM) != (null);
        if (workoutOverviewVMJavaLangObjectNull) {


            workoutOverviewVM.startWorkout();
        }
    }
    /**
     * Runs for source 1, the tvDecline listener, and calls declineWorkout; the click is ignored
     * when no view-model is bound.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // workoutOverviewVM
        com.tortavio.ui.viewmodel.WorkoutOverviewViewModel workoutOverviewVM = mWorkoutOverviewVM;
        // workoutOverviewVM != null
        boolean workoutOverviewVMJavaLangObjectNull = false;



        workoutOverviewVMJavaLangObjectNull = (workoutOverviewVM) != (null);
        if (workoutOverviewVMJavaLangObjectNull) {


            workoutOverviewVM.declineWorkout();
        }
    }
    /**
     * Runs for source 3, the tvCompleteWorkout listener, and calls markAsCompletedClick; the click
     * is ignored when no view-model is bound.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // workoutOverviewVM
        com.tortavio.ui.viewmodel.WorkoutOverviewViewModel workoutOverviewVM = mWorkoutOverviewVM;
        // workoutOverviewVM != null
        boolean workoutOverviewVMJavaLangObjectNull = false;



        workoutOverviewVMJavaLangObjectNull = (workoutOverviewVM) != (null);
        if (workoutOverviewVMJavaLangObjectNull) {


            workoutOverviewVM.markAsCompletedClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workoutOverviewVM.isInstructionVisible
        flag 1 (0x2L): workoutOverviewVM.level
        flag 2 (0x4L): workoutOverviewVM.duration
        flag 3 (0x8L): workoutOverviewVM.equipment
        flag 4 (0x10L): workoutOverviewVM.isVideoVisible
        flag 5 (0x20L): workoutOverviewVM.isOnDemandWorkout
        flag 6 (0x40L): workoutOverviewVM.description
        flag 7 (0x80L): workoutOverviewVM
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVM.isOnDemandWorkout.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVM.isOnDemandWorkout.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVM.isOnDemandWorkout.get()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVM.isOnDemandWorkout.get()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVM.isInstructionVisible.get()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVM.isInstructionVisible.get()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVM.isVideoVisible.get()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(workoutOverviewVM.isVideoVisible.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
