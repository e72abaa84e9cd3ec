/*
 * Keeps the forgot password layout and a ForgotPasswordViewModel in step. Setting the view model,
 * or a change to its email field, marks bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock, re-registers on the current email field and
 * copies its value into etEmail. On a full pass it also attaches the text watcher and the submit
 * click listener. Typing in etEmail flows back through the inverse listener into the email field,
 * and a submit click calls checkValidations on whichever view model is set at that moment.
 */
package com.tortavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortavio.R;
import com.tortavio.generated.callback.OnClickListener;
import com.tortavio.ui.viewmodel.ForgotPasswordViewModel;

/**
 * Binds the forgot password screen: the email input two-way to forgotPasswordVM.email, and the
 * submit text to checkValidations.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged email input and submit text.
        sViewsWithIds = new SparseIntArray();
        // These ids get slots 3 to 7 so the views can be reached as fields, but no expression
        // reads them, so executeBindings never touches them.
        sViewsWithIds.put(R.id.iv_forgot_password_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_forgot_password_content, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of etEmail once the watcher is attached. If there is no view model, or
        // its email field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of forgotPasswordVM.email.get()
            //         is forgotPasswordVM.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            ForgotPasswordViewModel forgotPasswordVM = mForgotPasswordVM;
            ObservableField<java.lang.String> forgotPasswordVMEmail = null;
            if (forgotPasswordVM != null) {
                forgotPasswordVMEmail = forgotPasswordVM.getEmail();
                if (forgotPasswordVMEmail != null) {
                    forgotPasswordVMEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 8 slots: 0 is the root, 1 and 2 are the tagged
        // input and submit text, and 3 to 7 are the ids above. The private constructor casts each
        // slot to its view type, so the slot order must match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: email (local id 0).
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the layout tags that were used to find these views once they are mapped.
        this.etEmail.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Called last, after every view and the click listener exist, so the first pass can bind
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full pass: executeBindings tests 0x7 for the
                // email text and 0x4 for the listeners, so both blocks run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set and not yet consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: id of the forgotPasswordVM variable
        if (14 == variableId) {
            setForgotPasswordVM((ForgotPasswordViewModel) variable);
        }
        else {
            // Any other variable id is left alone and reported as false, so the caller knows it
            // does not belong to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgotPasswordVM(@Nullable ForgotPasswordViewModel ForgotPasswordVM) {
        this.mForgotPasswordVM = ForgotPasswordVM;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read getEmail() from the new view model and move the
            // field registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on the binding itself that variable 14 has a new value.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the email field registered by updateRegistration(0, ...) in
                // executeBindings, and the cast relies on that.
                return onChangeForgotPasswordVMEmail((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgotPasswordVMEmail(ObservableField<java.lang.String> ForgotPasswordVMEmail, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Other ids return
        // false, so no rebind is scheduled.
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> forgotPasswordVMEmail = null;
        java.lang.String forgotPasswordVMEmailGet = null;
        ForgotPasswordViewModel forgotPasswordVM = mForgotPasswordVM;

        // Any of the three bits applies here: the email value changed (0x1), the view model was
        // replaced (0x2), or everything was invalidated (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (forgotPasswordVM != null) {
                    // read forgotPasswordVM.email
                    forgotPasswordVMEmail = forgotPasswordVM.getEmail();
                }
                // Listens to the current email field and drops any earlier registration; a null
                // field just stops listening.
                updateRegistration(0, forgotPasswordVMEmail);


                if (forgotPasswordVMEmail != null) {
                    // read forgotPasswordVM.email.get()
                    forgotPasswordVMEmailGet = forgotPasswordVMEmail.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // setText returns early when the text already matches, so writing back the value the
            // user just typed does not disturb the input.
            TextViewBindingAdapter.setText(this.etEmail, forgotPasswordVMEmailGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Done only on a full invalidation, because the watcher and the click listener are
            // fixed objects that do not depend on the view model.
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            this.tvSubmit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time; with none set, the click does nothing. sourceId is
        // not checked because only one callback exists.
        ForgotPasswordViewModel forgotPasswordVM = mForgotPasswordVM;
        if (forgotPasswordVM != null) {
            forgotPasswordVM.checkValidations();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotPasswordVM.email
        flag 1 (0x2L): forgotPasswordVM
        flag 2 (0x4L): null
    flag mapping end*/
}
