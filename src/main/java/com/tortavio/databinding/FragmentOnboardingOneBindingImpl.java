/*
 * Binds the fragment_onboarding_one layout to an OnboardingOneViewModel by forwarding four clicks
 * to it. No view values are pushed from the model and no observable fields are watched. Setting
 * the model or invalidating sets a bit in mDirtyFlags and requests a rebind, and executeBindings
 * attaches the click listeners only when the invalidate bit is present. Each listener carries a
 * source id that _internalCallbackOnClick maps to a model method, reading the current model at
 * click time and doing nothing while it is null.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.generated.callback.OnClickListener;
import com.tortavio.ui.viewmodel.OnboardingOneViewModel;

public class FragmentOnboardingOneBindingImpl extends FragmentOnboardingOneBinding implements com.tortavio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot, 5 through 22, in the array that mapBindings fills.
        // Slots 0 to 4 hold the root and the four clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_welcome, 5);
        sViewsWithIds.put(R.id.tv_welcome_content, 6);
        sViewsWithIds.put(R.id.pb_welcome, 7);
        sViewsWithIds.put(R.id.tv_dob_title, 8);
        sViewsWithIds.put(R.id.tv_gender, 9);
        sViewsWithIds.put(com.fitcomperks.app.R.id.tv_male, 10);
        sViewsWithIds.put(com.fitcomperks.app.R.id.tv_female, 11);
        sViewsWithIds.put(R.id.tv_height_title, 12);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_height_feet, 13);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_height_inches, 14);
        sViewsWithIds.put(R.id.tv_current_weight_title, 15);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_current_weight, 16);
        sViewsWithIds.put(R.id.tv_goal_weight_title, 17);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_goal_weight, 18);
        sViewsWithIds.put(R.id.tv_i_want_to_title, 19);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_i_want_to_lose, 20);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_i_want_to_lbs, 21);
        sViewsWithIds.put(R.id.guideline, 22);
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Listener Stubs
    private final View.OnClickListener mCallback52;
    /**
     * Source ids are 1 for etDob, 2 for llMale, 3 for llFemale and 4 for tvNext. The number in
     * each field name differs from its id, so follow the constructor assignments.
     */
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback51;

    public FragmentOnboardingOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 sets the array size, covering slots 0 to 22, with the guideline in the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no field change ever reaches onFieldChange. The casts must
        // follow the parent constructor's order; for example, bindings[4] lands in tvNext.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the views in slots 0 to 4, the ones not listed by id in
        // sViewsWithIds.
        this.etDob.setTag(null);
        this.llFemale.setTag(null);
        this.llMale.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 3);
        mCallback50 = new OnClickListener(this, 1);
        mCallback53 = new OnClickListener(this, 4);
        mCallback51 = new OnClickListener(this, 2);
        // Placed after the listener fields are assigned, because the rebind it requests attaches
        // those fields to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit here, and executeBindings checks only this bit, so
                // the listeners are attached on the pass after each invalidation.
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
        // Accepts only the id that setOnboardingOneVM passes to notifyPropertyChanged. Other ids
        // return false, and a value of the wrong type throws ClassCastException.
        if (5 == variableId) {
            setOnboardingOneVM((OnboardingOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnboardingOneVM(@Nullable OnboardingOneViewModel OnboardingOneVM) {
        this.mOnboardingOneVM = OnboardingOneVM;
        synchronized(this) {
            // Bit 0x1 is set and a rebind is requested, but executeBindings draws nothing from the
            // model. Clicks read the model afresh each time, so the new model takes effect at
            // once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observable slots, so this always returns false
        // and no field change marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are swapped out under the lock, so any bit set during the pass gets its own
            // rebind.
            mDirtyFlags = 0;
        }
        OnboardingOneViewModel onboardingOneVM = mOnboardingOneVM;
        // Runs only after invalidateAll. For example, after setOnboardingOneVM alone dirtyFlags is
        // 0x1, 0x1 & 0x2 is zero, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.etDob.setOnClickListener(mCallback50);
            this.llFemale.setOnClickListener(mCallback52);
            this.llMale.setOnClickListener(mCallback51);
            this.tvNext.setOnClickListener(mCallback53);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onboardingOneVM != null
        boolean onboardingOneVMJavaLangObjectNull = false;
        // onboardingOneVM
        OnboardingOneViewModel onboardingOneVM = mOnboardingOneVM;



        // Cases are keyed by source id, not listed in order. An unknown id matches no case and
        // does nothing.
        switch(sourceId) {
            case 3: {
                // onboardingOneVM != null
                onboardingOneVMJavaLangObjectNull = (onboardingOneVM) != (null);
                if (onboardingOneVMJavaLangObjectNull) {




                    // maleClick, femaleClick and checkValidations receive the clicked view, while
                    // openDatePicker takes no argument.
                    onboardingOneVM.femaleClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // onboardingOneVM != null
                onboardingOneVMJavaLangObjectNull = (onboardingOneVM) != (null);
                if (onboardingOneVMJavaLangObjectNull) {




                    onboardingOneVM.openDatePicker();
                }
                break;
            }
            case 4: {
                // onboardingOneVM != null
                onboardingOneVMJavaLangObjectNull = (onboardingOneVM) != (null);
                if (onboardingOneVMJavaLangObjectNull) {




                    onboardingOneVM.checkValidations(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onboardingOneVM != null
                onboardingOneVMJavaLangObjectNull = (onboardingOneVM) != (null);
                if (onboardingOneVMJavaLangObjectNull) {




                    onboardingOneVM.maleClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): onboardingOneVM
        flag 1 (0x2L): null
    flag mapping end*/
}
