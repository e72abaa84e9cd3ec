/*
 * Keeps three TextViews in step with three ObservableField<String> properties of the view model
 * and routes two clicks to it. A field's set() reaches onFieldChange, which ORs in that field's
 * bit, and replacing the view model ORs in bit 0x8. executeBindings takes and clears the word,
 * re-reads only the fields whose masks match, moves each observer onto the current field object,
 * and then writes the texts. Click handlers look up the view model when the click happens, so
 * swapping it needs no new listener.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Three texts follow the view model's observable fields (local fields 0-2); the two buttons call
 * goToHome() and changeMyGoal().
 */
public class FragmentOnboardingCongratulationsBindingImpl extends FragmentOnboardingCongratulationsBinding implements com.tortavio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentOnboardingCongratulationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five children found without ids, which is why sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingCongratulationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 to 2) that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortavio.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tortavio.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested later (0x19, 0x1a, 0x1c, 0x10), so a full
                // invalidation rewrites all three texts and attaches both listeners.
                mDirtyFlags = 0x10L;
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
        // Id 46 is the only id accepted, and the setter sends the same id to
        // notifyPropertyChanged.
        if (46 == variableId) {
            setOnboardingCongratsVM((com.tortavio.ui.viewmodel.OnboardingCongratulationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnboardingCongratsVM(@Nullable com.tortavio.ui.viewmodel.OnboardingCongratulationsViewModel OnboardingCongratsVM) {
        this.mOnboardingCongratsVM = OnboardingCongratsVM;
        synchronized(this) {
            // 0x8 is inside all three text masks, so a new model re-reads every field; for example
            // 0x8 & 0x19 = 0x8, which is nonzero.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own property 46 that the model changed, separately
        // from rebinding the views.
        notifyPropertyChanged(46);
        // Schedules the pass that applies the new model; the bit set above tells that pass what to
        // refresh.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for goalWeightLBS, 1 for cal, 2
        // for neededToLBS; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOnboardingCongratsVMGoalWeightLBS((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOnboardingCongratsVMCal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOnboardingCongratsVMNeededToLBS((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnboardingCongratsVMGoalWeightLBS(androidx.databinding.ObservableField<java.lang.String> OnboardingCongratsVMGoalWeightLBS, int fieldId) {
        // Only fieldId 0, the id ObservableField reports from set(), counts; returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingCongratsVMCal(androidx.databinding.ObservableField<java.lang.String> OnboardingCongratsVMCal, int fieldId) {
        // Same as slot 0 but records bit 0x2 for cal.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingCongratsVMNeededToLBS(androidx.databinding.ObservableField<java.lang.String> OnboardingCongratsVMNeededToLBS, int fieldId) {
        // Same as slot 0 but records bit 0x4 for neededToLBS.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is taken and cleared under the lock, so a field change that lands during
            // this pass sets a new bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onboardingCongratsVMGoalWeightLBSGet = null;
        java.lang.String onboardingCongratsVMCalGet = null;
        java.lang.String onboardingCongratsVMNeededToLBSGet = null;
        // Read once, so every step of this pass uses the same model even if the setter runs
        // concurrently.
        com.tortavio.ui.viewmodel.OnboardingCongratulationsViewModel onboardingCongratsVM = mOnboardingCongratsVM;
        androidx.databinding.ObservableField<java.lang.String> onboardingCongratsVMGoalWeightLBS = null;
        androidx.databinding.ObservableField<java.lang.String> onboardingCongratsVMCal = null;
        androidx.databinding.ObservableField<java.lang.String> onboardingCongratsVMNeededToLBS = null;

        // 0x1f is the union of all five flags; with no bit set, the reads are skipped and the
        // per-view checks below fail as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: goalWeightLBS.set(...) sets 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a and
            // 0x1 & 0x1c are zero, so only this field is re-read and only mboundView1 is
            // rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (onboardingCongratsVM != null) {
                        // read onboardingCongratsVM.goalWeightLBS
                        onboardingCongratsVMGoalWeightLBS = onboardingCongratsVM.getGoalWeightLBS();
                    }
                    // Moves the slot-0 observer to the field object now held by the model; with a
                    // null model the field is null and the old observer is simply dropped.
                    updateRegistration(0, onboardingCongratsVMGoalWeightLBS);


                    // A null model or a null field leaves the text null, and that null is what the
                    // adapter receives below.
                    if (onboardingCongratsVMGoalWeightLBS != null) {
                        // read onboardingCongratsVM.goalWeightLBS.get()
                        onboardingCongratsVMGoalWeightLBSGet = onboardingCongratsVMGoalWeightLBS.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (onboardingCongratsVM != null) {
                        // read onboardingCongratsVM.cal
                        onboardingCongratsVMCal = onboardingCongratsVM.getCal();
                    }
                    // Same re-registration for slot 1, which onFieldChange maps to bit 0x2.
                    updateRegistration(1, onboardingCongratsVMCal);


                    if (onboardingCongratsVMCal != null) {
                        // read onboardingCongratsVM.cal.get()
                        onboardingCongratsVMCalGet = onboardingCongratsVMCal.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (onboardingCongratsVM != null) {
                        // read onboardingCongratsVM.neededToLBS
                        onboardingCongratsVMNeededToLBS = onboardingCongratsVM.getNeededToLBS();
                    }
                    // Same re-registration for slot 2, which onFieldChange maps to bit 0x4.
                    updateRegistration(2, onboardingCongratsVMNeededToLBS);


                    if (onboardingCongratsVMNeededToLBS != null) {
                        // read onboardingCongratsVM.neededToLBS.get()
                        onboardingCongratsVMNeededToLBSGet = onboardingCongratsVMNeededToLBS.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Written under the same mask that guarded the read, so a text is never written from a
            // value this pass skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, onboardingCongratsVMGoalWeightLBSGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, onboardingCongratsVMCalGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, onboardingCongratsVMNeededToLBSGet);
        }
        // Listeners are attached only on full invalidation, not on a model swap (0x8), because
        // clicks fetch the model at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onboardingCongratsVM != null
        boolean onboardingCongratsVMJavaLangObjectNull = false;
        // onboardingCongratsVM
        com.tortavio.ui.viewmodel.OnboardingCongratulationsViewModel onboardingCongratsVM = mOnboardingCongratsVM;



        // Evaluated once before the switch: with no model a click does nothing, and any sourceId
        // other than 1 or 2 matches no case.
        onboardingCongratsVMJavaLangObjectNull = (onboardingCongratsVM) != (null);
        switch(sourceId) {
            // Source 1 comes from mCallback1 on mboundView4.
            case 1: {
                if (onboardingCongratsVMJavaLangObjectNull) {


                    onboardingCongratsVM.goToHome();
                }
                break;
            }
            // Source 2 comes from mCallback2 on mboundView5.
            case 2: {
                if (onboardingCongratsVMJavaLangObjectNull) {


                    onboardingCongratsVM.changeMyGoal();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onboardingCongratsVM.goalWeightLBS
        flag 1 (0x2L): onboardingCongratsVM.cal
        flag 2 (0x4L): onboardingCongratsVM.neededToLBS
        flag 3 (0x8L): onboardingCongratsVM
        flag 4 (0x10L): null
    flag mapping end*/
}
