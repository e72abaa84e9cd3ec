/*
 * Keeps the login layout and a LoginViewModel in step in both directions. Email and password each
 * have their own dirty bit and observable slot, so a change to one field rebinds only its own
 * input. Replacing the view model, or a full invalidation, rebinds both. executeBindings consumes
 * the bits under the lock, re-registers the fields and writes their values into the inputs. On a
 * full pass it also attaches the text watchers and the three click listeners. Edits flow back
 * through the inverse listeners, and clicks reach the view model through _internalCallbackOnClick
 * by source id.
 */
package com.tortavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortavio.generated.callback.OnClickListener;
import com.tortavio.ui.viewmodel.LoginViewModel;

/**
 * Binds the login screen: email and password two-way to loginVM, and the login, forgot password
 * and sign up texts to its actions.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped: all five views come from tagged slots 1 to 5, with the root at slot
        // 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of etEmail once its watcher is attached. A missing view model or email
        // field means the text is not stored.
        @Override
        public void onChange() {
            // Inverse of loginVM.email.get()
            //         is loginVM.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            LoginViewModel loginVM = mLoginVM;
            ObservableField<java.lang.String> loginVMEmail = null;
            if (loginVM != null) {
                loginVMEmail = loginVM.getEmail();
                if (loginVMEmail != null) {
                    loginVMEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the email listener, for etPassword and the password field.
        @Override
        public void onChange() {
            // Inverse of loginVM.password.get()
            //         is loginVM.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            LoginViewModel loginVM = mLoginVM;
            ObservableField<java.lang.String> loginVMPassword = null;
            if (loginVM != null) {
                loginVMPassword = loginVM.getPassword();
                if (loginVMPassword != null) {
                    loginVMPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five tagged views, in the order the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: email (local id 0) and password (local id 1).
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSignup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on, so one handler serves all three texts.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives a full pass: it falls inside both 0xd and 0xe, so both inputs
                // are set, and it is the bit that attaches the listeners.
                mDirtyFlags = 0x8L;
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
        // 2: id of the loginVM variable
        if (2 == variableId) {
            setLoginVM((LoginViewModel) variable);
        }
        else {
            // Only variable id 2 is accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVM(@Nullable LoginViewModel LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new view model refreshes both inputs and
            // moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on the binding itself that variable 2 has a new value.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the email field and slot 1 the password field, matching the
                // updateRegistration calls in executeBindings.
                return onChangeLoginVMEmail((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginVMPassword((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVMEmail(ObservableField<java.lang.String> LoginVMEmail, int fieldId) {
        // Only a whole-value change (id 0) of the email field sets 0x1; returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVMPassword(ObservableField<java.lang.String> LoginVMPassword, int fieldId) {
        // Same rule for the password field, which sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> loginVMEmail = null;
        java.lang.String loginVMEmailGet = null;
        ObservableField<java.lang.String> loginVMPassword = null;
        java.lang.String loginVMPasswordGet = null;
        LoginViewModel loginVM = mLoginVM;

        // 0xf covers every bit, so this check only skips a pass that has nothing dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the email changed, the view model was replaced, or a full
            // invalidation. A password-only change (0x2) skips this block, so the email
            // registration stays as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (loginVM != null) {
                        // read loginVM.email
                        loginVMEmail = loginVM.getEmail();
                    }
                    updateRegistration(0, loginVMEmail);


                    if (loginVMEmail != null) {
                        // read loginVM.email.get()
                        loginVMEmailGet = loginVMEmail.get();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the password counterpart of the email check.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (loginVM != null) {
                        // read loginVM.password
                        loginVMPassword = loginVM.getPassword();
                    }
                    updateRegistration(1, loginVMPassword);


                    if (loginVMPassword != null) {
                        // read loginVM.password.get()
                        loginVMPasswordGet = loginVMPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: typing a password sets only 0x2, and 0x2 & 0xd is 0, so this write is
            // skipped and the email input is left untouched.
            TextViewBindingAdapter.setText(this.etEmail, loginVMEmailGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            // Each text gets a fixed listener: forgot password has id 2, login id 1 and sign up id
            // 3, and the switch below uses those ids to pick the action.
            this.tvForgotPassword.setOnClickListener(mCallback2);
            this.tvLogin.setOnClickListener(mCallback1);
            this.tvSignup.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, loginVMPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        LoginViewModel loginVM = mLoginVM;
        // With no view model at click time, the click is ignored. An unknown sourceId also matches
        // no case and does nothing.
        if (loginVM == null) {
            return;
        }
        // Source 1 is the login text, 2 forgot password and 3 sign up.
        switch(sourceId) {
            case 1: {
                loginVM.checkValidations();
                break;
            }
            case 2: {
                loginVM.goToForgotPassword();
                break;
            }
            case 3: {
                loginVM.goToSignup();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginVM.email
        flag 1 (0x2L): loginVM.password
        flag 2 (0x4L): loginVM
        flag 3 (0x8L): null
    flag mapping end*/
}
