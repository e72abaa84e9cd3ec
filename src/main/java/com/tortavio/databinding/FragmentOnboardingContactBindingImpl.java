/*
 * Binds the onboarding contact layout to an OnboardingContactViewModel. It keeps the phone field
 * and the model's phoneNumber in step in both directions and routes four clicks to the model.
 * Dirty bits in mDirtyFlags record what changed: setOnboardingContactVM, a phoneNumber change and
 * invalidateAll each set a bit and request a rebind. executeBindings later clears the bits and
 * pushes values into the views. The text watcher and click listeners are attached only on a pass
 * that follows invalidateAll, and each click carries a source id that _internalCallbackOnClick
 * maps to a model method.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fitcomperks.app.R;
import com.tortavio.generated.callback.OnClickListener;
import com.tortavio.ui.viewmodel.OnboardingContactViewModel;

public class FragmentOnboardingContactBindingImpl extends FragmentOnboardingContactBinding implements com.tortavio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to a fixed slot, 6 through 16, in the array that mapBindings
        // fills. Slots 0 to 5 hold the root and the five views that have bindings, as the
        // constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(com.tortavio.R.id.tv_welcome, 8);
        sViewsWithIds.put(com.tortavio.R.id.tv_welcome_content, 9);
        sViewsWithIds.put(com.tortavio.R.id.pb_welcome, 10);
        sViewsWithIds.put(R.id.tv_text_me, 11);
        sViewsWithIds.put(R.id.tv_call_me, 12);
        sViewsWithIds.put(com.tortavio.R.id.tv_select_option, 13);
        sViewsWithIds.put(R.id.spn_select_option, 14);
        sViewsWithIds.put(com.tortavio.R.id.tv_enter_your_phone, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }
    // views
    @Nullable
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etPhone through the watcher attached in executeBindings and
        // copies the text into phoneNumber. If the model or its field is null, the edit is dropped
        // and lives only in the view.
        @Override
        public void onChange() {
            // Inverse of onboardingContactVM.phoneNumber.get()
            //         is onboardingContactVM.phoneNumber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // onboardingContactVM != null
            boolean onboardingContactVMJavaLangObjectNull = false;
            // onboardingContactVM
            OnboardingContactViewModel onboardingContactVM = mOnboardingContactVM;
            // onboardingContactVM.phoneNumber != null
            boolean onboardingContactVMPhoneNumberJavaLangObjectNull = false;
            // onboardingContactVM.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> onboardingContactVMPhoneNumber = null;



            onboardingContactVMJavaLangObjectNull = (onboardingContactVM) != (null);
            if (onboardingContactVMJavaLangObjectNull) {


                onboardingContactVMPhoneNumber = onboardingContactVM.getPhoneNumber();

                onboardingContactVMPhoneNumberJavaLangObjectNull = (onboardingContactVMPhoneNumber) != (null);
                if (onboardingContactVMPhoneNumberJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // onFieldChange, so a rebind follows with this value.
                    onboardingContactVMPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Listener Stubs
    private final View.OnClickListener mCallback4;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 1 for
     * llTextMe, 2 for llCallMe, 3 for tvSubmit and 4 for tvSkip, as wired in executeBindings.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public FragmentOnboardingContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the view array that mapBindings fills, covering slots 0 through 16,
        // the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots: slot 0 watches phoneNumber through
        // updateRegistration in executeBindings. The array indices must match the slots above; for
        // example, tvSubmit is slot 4 and tvSkip is slot 5.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.Spinner) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            );
        // Clears the tags of the views in slots 0 to 5, which are the ones not listed by id in
        // sViewsWithIds.
        this.etPhone.setTag(null);
        this.llCallMe.setTag(null);
        this.llTextMe.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Comes last because the rebind it requests attaches the listener fields, and those must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x4 alone makes
                // executeBindings refresh everything: the 0x7 mask covers it and the listener
                // block checks it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setOnboardingContactVM also reports to notifyPropertyChanged is
        // accepted. Any other id returns false and leaves the binding unchanged, and a value of
        // the wrong type throws ClassCastException.
        if (47 == variableId) {
            setOnboardingContactVM((OnboardingContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnboardingContactVM(@Nullable OnboardingContactViewModel OnboardingContactVM) {
        this.mOnboardingContactVM = OnboardingContactVM;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read phoneNumber from the new model and
            // move the slot 0 registration to its field. It does not reattach listeners, which
            // read the model at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnboardingContactVMPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnboardingContactVMPhoneNumber(androidx.databinding.ObservableField<java.lang.String> OnboardingContactVMPhoneNumber, int fieldId) {
        // ObservableField.set reports field id 0, so each set of phoneNumber marks bit 0x1.
        // Returning true asks ViewDataBinding for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means bits set while this pass runs trigger
            // their own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onboardingContactVMPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> onboardingContactVMPhoneNumber = null;
        OnboardingContactViewModel onboardingContactVM = mOnboardingContactVM;

        // Any of the three bits refreshes the text. For example, after setOnboardingContactVM only
        // 0x2 is set, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

            if (onboardingContactVM != null) {
                onboardingContactVMPhoneNumber = onboardingContactVM.getPhoneNumber();
            }

            // Called even with null, so switching to no model, or to one without a phoneNumber,
            // stops observing the previous field.
            updateRegistration(0, onboardingContactVMPhoneNumber);

            if (onboardingContactVMPhoneNumber != null) {
                // read onboardingContactVM.phoneNumber.get()
                onboardingContactVMPhoneNumberGet = onboardingContactVMPhoneNumber.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same condition as the read above, so the text matches the value just
            // read, which is null when there is no model or field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, onboardingContactVMPhoneNumberGet);
        }
        // Bit 0x4 is set only by invalidateAll, which the constructor calls. The watcher and the
        // four click listeners are therefore attached per invalidation, not on every model or text
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is given; the before, on and after change callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.llCallMe.setOnClickListener(mCallback2);
            this.llTextMe.setOnClickListener(mCallback1);
            this.tvSkip.setOnClickListener(mCallback4);
            this.tvSubmit.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onboardingContactVM
        OnboardingContactViewModel onboardingContactVM = mOnboardingContactVM;
        // onboardingContactVM != null
        boolean onboardingContactVMJavaLangObjectNull = false;



        // sourceId is the second argument given to each OnClickListener in the constructor. An id
        // outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // onboardingContactVM != null
                onboardingContactVMJavaLangObjectNull = (onboardingContactVM) != (null);
                if (onboardingContactVMJavaLangObjectNull) {

                    onboardingContactVM.textClick();
                }
                break;
            }
            case 2: {
                // onboardingContactVM != null
                onboardingContactVMJavaLangObjectNull = (onboardingContactVM) != (null);
                if (onboardingContactVMJavaLangObjectNull) {

                    onboardingContactVM.callClick();
                }
                break;
            }
            case 3: {
                // onboardingContactVM != null
                onboardingContactVMJavaLangObjectNull = (onboardingContactVM) != (null);
                if (onboardingContactVMJavaLangObjectNull) {

                    // Unlike textClick, callClick and onSkip, this call passes the clicked view,
                    // tvSubmit, to the model.
                    onboardingContactVM.validatePhoneNumber(callbackArg_0);
                }
                break;
            }
            case 4: {
                // onboardingContactVM != null
                onboardingContactVMJavaLangObjectNull = (onboardingContactVM) != (null);
                if (onboardingContactVMJavaLangObjectNull) {

                    onboardingContactVM.onSkip();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): onboardingContactVM.phoneNumber
        flag 1 (0x2L): onboardingContactVM
        flag 2 (0x4L): null
    flag mapping end*/
}
