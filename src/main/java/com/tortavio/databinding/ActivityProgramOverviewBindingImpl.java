/*
 * Connects the program overview screen's views to a ProgramOverviewViewModel. The level, duration
 * and description observable strings fill three text views, and edits in those views are written
 * back to the same fields. The isSuggestedProgram flag shows or hides the actions row, and two
 * buttons forward clicks to startProgram and declineProgram. setProgramOverviewVM and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose bits are set, using the
 * bit meanings in the flag mapping at the end of the class.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fitcomperks.app.R;

/**
 * Implementing the callback Listener interface lets both click listeners built in the constructor
 * route into the single _internalCallbackOnClick method, which tells them apart by their source
 * id.
 */
public class ActivityProgramOverviewBindingImpl extends ActivityProgramOverviewBinding implements com.tortavio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the array that
     * mapBindings fills. Slot 0 is the root and slots 1 to 6 are the views whose tags the
     * constructor clears. These entries therefore run from 7 to 14, which gives the 15 slots
     * passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressbar_text, 7);
        sViewsWithIds.put(R.id.view_error, 8);
        sViewsWithIds.put(com.tortavio.R.id.view_line, 9);
        sViewsWithIds.put(com.tortavio.R.id.tv_desc_title, 10);
        sViewsWithIds.put(com.tortavio.R.id.view_line2, 11);
        sViewsWithIds.put(R.id.rv_weekly, 12);
        sViewsWithIds.put(R.id.group_content, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback23;
    /**
     * mCallback22 is built with source id 1 and is attached to tvDecline. mCallback23 is built
     * with source id 2 and is attached to tvStartProgram. Both are attached in executeBindings
     * only when the initial-binding bit is set.
     */
    private final View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvDescandroidTextAttrChanged = new InverseBindingListener() {
        // Registered on tvDesc through setTextWatcher. It reads the view's current text and stores
        // it in the view model's description field. Nothing is stored if either the view model or
        // that field is null.
        @Override
        public void onChange() {
            // Inverse of mProgramOverviewVM.description.get()
            //         is mProgramOverviewVM.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDesc);
            // localize variables for thread safety
            // mProgramOverviewVM
            com.tortavio.ui.viewmodel.ProgramOverviewViewModel mProgramOverviewVM = ActivityProgramOverviewBindingImpl.this.mProgramOverviewVM;
            // mProgramOverviewVM != null
            boolean mProgramOverviewVMJavaLangObjectNull = false;
            // mProgramOverviewVM.description != null
            boolean mProgramOverviewVMDescriptionJavaLangObjectNull = false;
            // mProgramOverviewVM.description
            androidx.databinding.ObservableField<java.lang.String> mProgramOverviewVMDescription = null;

            // Every later step uses the local copy, so a view model swapped in between the null
            // check and the set call cannot be touched half-way.
            mProgramOverviewVMJavaLangObjectNull = (mProgramOverviewVM) != (null);
            if (mProgramOverviewVMJavaLangObjectNull) {

                mProgramOverviewVMDescription = mProgramOverviewVM.getDescription();

                mProgramOverviewVMDescriptionJavaLangObjectNull = (mProgramOverviewVMDescription) != (null);
                if (mProgramOverviewVMDescriptionJavaLangObjectNull) {

                    // Setting the field notifies its observers, which reaches onFieldChange with
                    // local id 3 and sets bit 0x8. The next executeBindings passes the same text
                    // back to tvDesc, and TextViewBindingAdapter.setText skips the write when the
                    // content has not changed, so no loop forms.
                    mProgramOverviewVMDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same as the description listener, but for tvDuration and the duration field, which
     * is local id 1 and dirty bit 0x2.
     */
    private InverseBindingListener tvDurationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProgramOverviewVM.duration.get()
            //         is mProgramOverviewVM.duration.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDuration);
            // localize variables for thread safety
            // mProgramOverviewVM.duration != null
            boolean mProgramOverviewVMDurationJavaLangObjectNull = false;
            // mProgramOverviewVM
            com.tortavio.ui.viewmodel.ProgramOverviewViewModel mProgramOverviewVM = ActivityProgramOverviewBindingImpl.this.mProgramOverviewVM;
            // mProgramOverviewVM.duration
            androidx.databinding.ObservableField<java.lang.String> mProgramOverviewVMDuration = null;
            // mProgramOverviewVM != null
            boolean mProgramOverviewVMJavaLangObjectNull = false;

            mProgramOverviewVMJavaLangObjectNull = (mProgramOverviewVM) != (null);
            if (mProgramOverviewVMJavaLangObjectNull) {

                mProgramOverviewVMDuration = mProgramOverviewVM.getDuration();

                mProgramOverviewVMDurationJavaLangObjectNull = (mProgramOverviewVMDuration) != (null);
                if (mProgramOverviewVMDurationJavaLangObjectNull) {

                    mProgramOverviewVMDuration.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same for tvLevel and the level field, which is local id 0 and dirty bit 0x1.
     */
    private InverseBindingListener tvLevelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProgramOverviewVM.level.get()
            //         is mProgramOverviewVM.level.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLevel);
            // localize variables for thread safety
            // mProgramOverviewVM.level != null
            boolean mProgramOverviewVMLevelJavaLangObjectNull = false;
            // mProgramOverviewVM
            com.tortavio.ui.viewmodel.ProgramOverviewViewModel mProgramOverviewVM = ActivityProgramOverviewBindingImpl.this.mProgramOverviewVM;
            // mProgramOverviewVM.level
            androidx.databinding.ObservableField<java.lang.String> mProgramOverviewVMLevel = null;
            // mProgramOverviewVM != null
            boolean mProgramOverviewVMJavaLangObjectNull = false;

            mProgramOverviewVMJavaLangObjectNull = (mProgramOverviewVM) != (null);
            if (mProgramOverviewVMJavaLangObjectNull) {

                mProgramOverviewVMLevel = mProgramOverviewVM.getLevel();

                mProgramOverviewVMLevelJavaLangObjectNull = (mProgramOverviewVMLevel) != (null);
                if (mProgramOverviewVMLevelJavaLangObjectNull) {

                    mProgramOverviewVMLevel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns 15 slots: the root, the six tagged views,
     * and the eight id-only views listed in sViewsWithIds.
     */
    public ActivityProgramOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProgramOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observable slots, ids 0 to 3, that executeBindings
        // registers for level, duration, isSuggestedProgram and description. The array slots are
        // passed in the order the parent constructor declares its view fields.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[14]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // mapBindings has already used the layout's tags to find these views, so the tags are
        // cleared to leave them free.
        this.llActions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDecline.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDuration.setTag(null);
        this.tvLevel.setTag(null);
        this.tvStartProgram.setTag(null);
        // Attaches this binding to the root view so that a later bind or lookup on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback23 = new com.tortavio.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.tortavio.generated.callback.OnClickListener(this, 1);
        // Field initializers run after super returns, so mDirtyFlags starts as all ones. This call
        // narrows it to the initial-binding bit 0x20. Because every read mask (0x31, 0x32, 0x34,
        // 0x38) contains 0x20, the first pass reads every field and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them. That is enough, because
                // the 0x20 bit alone selects every update step in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the 0x40 and 0x80 branch bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is forwarded to setProgramOverviewVM. Any other
        // id leaves the state unchanged and returns false, which tells the caller this layout does
        // not use that variable.
        if (1 == variableId) {
            setProgramOverviewVM((com.tortavio.ui.viewmodel.ProgramOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgramOverviewVM(@Nullable com.tortavio.ui.viewmodel.ProgramOverviewViewModel ProgramOverviewVM) {
        this.mProgramOverviewVM = ProgramOverviewVM;
        synchronized(this) {
            // Bit 0x10 is part of every read mask, so the next pass fetches all four observables
            // from the new view model and moves the registrations onto them. A null view model is
            // accepted: the fields then read as null, the texts are cleared and llActions becomes
            // GONE.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property id 1 changed, then asks for the rebind
        // that applies the new dirty bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 level, 1
        // duration, 2 isSuggestedProgram, 3 description. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgramOverviewVMLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProgramOverviewVMDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProgramOverviewVMIsSuggestedProgram((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeProgramOverviewVMDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgramOverviewVMLevel(androidx.databinding.ObservableField<java.lang.String> ProgramOverviewVMLevel, int fieldId) {
        // ObservableField.set reports fieldId 0 for the whole value. Only that id marks bit 0x1
        // and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgramOverviewVMDuration(androidx.databinding.ObservableField<java.lang.String> ProgramOverviewVMDuration, int fieldId) {
        // Marks duration dirty with bit 0x2 when fieldId is 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgramOverviewVMIsSuggestedProgram(androidx.databinding.ObservableField<java.lang.Boolean> ProgramOverviewVMIsSuggestedProgram, int fieldId) {
        // Marks isSuggestedProgram dirty with bit 0x4 when fieldId is 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgramOverviewVMDescription(androidx.databinding.ObservableField<java.lang.String> ProgramOverviewVMDescription, int fieldId) {
        // Marks description dirty with bit 0x8 when fieldId is 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the same lock the setters use. A change that
            // arrives during this pass sets fresh bits and triggers another rebind instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String programOverviewVMLevelGet = null;
        java.lang.String programOverviewVMDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> programOverviewVMDuration = null;
        java.lang.String programOverviewVMDurationGet = null;
        int programOverviewVMIsSuggestedProgramViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> programOverviewVMIsSuggestedProgram = null;
        androidx.databinding.ObservableField<java.lang.String> programOverviewVMLevel = null;
        androidx.databinding.ObservableField<java.lang.String> programOverviewVMDescription = null;
        java.lang.Boolean programOverviewVMIsSuggestedProgramGet = null;
        boolean programOverviewVMIsSuggestedProgramSafeUnbox = false;
        com.tortavio.ui.viewmodel.ProgramOverviewViewModel programOverviewVM = mProgramOverviewVM;

        // The mask 0x3f covers bits 0 to 5: the four fields, the view model and the initial
        // binding.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each group reads its value only when its own field bit, 0x10 or 0x20 is set. For
            // example, dirtyFlags 0x2 matches only the 0x32 group, so only duration is read and
            // only tvDuration is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (programOverviewVM != null) {
                        // read programOverviewVM.level
                        programOverviewVMLevel = programOverviewVM.getLevel();
                    }
                    // Moves local slot 0 onto the current level observable and drops the previous
                    // one. Passing null removes the subscription, so a view model swap stops
                    // updates from the old fields.
                    updateRegistration(0, programOverviewVMLevel);

                    if (programOverviewVMLevel != null) {
                        // read programOverviewVM.level.get()
                        programOverviewVMLevelGet = programOverviewVMLevel.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (programOverviewVM != null) {
                        // read programOverviewVM.duration
                        programOverviewVMDuration = programOverviewVM.getDuration();
                    }
                    updateRegistration(1, programOverviewVMDuration);

                    if (programOverviewVMDuration != null) {
                        // read programOverviewVM.duration.get()
                        programOverviewVMDurationGet = programOverviewVMDuration.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (programOverviewVM != null) {
                        // read programOverviewVM.isSuggestedProgram
                        programOverviewVMIsSuggestedProgram = programOverviewVM.isSuggestedProgram();
                    }
                    updateRegistration(2, programOverviewVMIsSuggestedProgram);

                    if (programOverviewVMIsSuggestedProgram != null) {
                        // read programOverviewVM.isSuggestedProgram.get()
                        programOverviewVMIsSuggestedProgramGet = programOverviewVMIsSuggestedProgram.get();
                    }

                    // a missing value counts as false
                    programOverviewVMIsSuggestedProgramSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(programOverviewVMIsSuggestedProgramGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(programOverviewVMIsSuggestedProgramSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // With get() returning TRUE, llActions becomes VISIBLE; with FALSE it becomes
                    // GONE.
                    programOverviewVMIsSuggestedProgramViewVISIBLEViewGONE = programOverviewVMIsSuggestedProgramSafeUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (programOverviewVM != null) {
                        // read programOverviewVM.description
                        programOverviewVMDescription = programOverviewVM.getDescription();
                    }
                    updateRegistration(3, programOverviewVMDescription);

                    if (programOverviewVMDescription != null) {
                        // read programOverviewVM.description.get()
                        programOverviewVMDescriptionGet = programOverviewVMDescription.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // This uses the same 0x34 mask as the read, so llActions is only set in a pass that
            // has just computed its visibility.
            this.llActions.setVisibility(programOverviewVMIsSuggestedProgramViewVISIBLEViewGONE);
        }
        // Bit 0x20 is set only by invalidateAll, so the click listeners and text watchers are
        // attached on a full invalidation and not on each field change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvDecline.setOnClickListener(mCallback22);
            // Only the inverse listener is supplied, so tvDesc reports edits back to the view
            // model and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDuration, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDurationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLevel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLevelandroidTextAttrChanged);
            this.tvStartProgram.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null description clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, programOverviewVMDescriptionGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Written only under 0x32, which covers a duration change, a view model change or the
            // initial binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, programOverviewVMDurationGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Written only under 0x31, which covers a level change, a view model change or the
            // initial binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, programOverviewVMLevelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // programOverviewVM != null
        boolean programOverviewVMJavaLangObjectNull = false;
        // programOverviewVM
        com.tortavio.ui.viewmodel.ProgramOverviewViewModel programOverviewVM = mProgramOverviewVM;

        // Source id 2 comes from tvStartProgram and calls startProgram; source id 1 comes from
        // tvDecline and calls declineProgram. A click is ignored when the view model is null or
        // the id is not listed.
        switch(sourceId) {
            case 2: {
                // programOverviewVM != null
                programOverviewVMJavaLangObjectNull = (programOverviewVM) != (null);
                if (programOverviewVMJavaLangObjectNull) {

                    programOverviewVM.startProgram();
                }
                break;
            }
            case 1: {
                // programOverviewVM != null
                programOverviewVMJavaLangObjectNull = (programOverviewVM) != (null);
                if (programOverviewVMJavaLangObjectNull) {

                    programOverviewVM.declineProgram();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programOverviewVM.level
        flag 1 (0x2L): programOverviewVM.duration
        flag 2 (0x4L): programOverviewVM.isSuggestedProgram
        flag 3 (0x8L): programOverviewVM.description
        flag 4 (0x10L): programOverviewVM
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): programOverviewVM.isSuggestedProgram.get() is false
        flag 7 (0x80L): programOverviewVM.isSuggestedProgram.get() is true
    flag mapping end*/
}
