/*
 * Binds the signup screen's views to a SignupViewModel in both directions. Each of the view
 * model's nine ObservableFields owns one dirty bit; setSignupVM and the field-change callbacks set
 * bits and request a rebind, and executeBindings takes and clears the bits, re-registers each
 * affected field and pushes its value into the matching view. On the first full bind it also
 * installs inverse listeners, which copy user edits from the edit texts and the checkbox back into
 * the fields. The same bind attaches five click wrappers that route taps by id to view-model
 * actions. mDirtyFlags is shared between these writers and the binding pass and is guarded by the
 * instance lock.
 */
package com.tortavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fitcomperks.app.R;
import com.tortavio.generated.callback.OnClickListener;
import com.tortavio.ui.viewmodel.SignupViewModel;
import com.tortavio.util.ImageBindingAdapter;

/**
 * Concrete binding for the signup layout. It is also the listener for its own click wrappers, so
 * each tap reaches _internalCallbackOnClick carrying the id the wrapper was built with.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slot in the bindings
        // array. Slots 15 to 25 come from this table, while slots 0 to 14 are found through the
        // tags on the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbar, 15);
        sViewsWithIds.put(com.tortavio.R.id.tv_first_name, 16);
        sViewsWithIds.put(com.tortavio.R.id.tv_last_name, 17);
        sViewsWithIds.put(com.tortavio.R.id.tv_email, 18);
        sViewsWithIds.put(com.tortavio.R.id.tv_password, 19);
        sViewsWithIds.put(com.tortavio.R.id.tv_reenter_password, 20);
        sViewsWithIds.put(com.tortavio.R.id.view_gray, 21);
        sViewsWithIds.put(R.id.mnu_group, 22);
        sViewsWithIds.put(com.tortavio.R.id.tv_already_member, 23);
        sViewsWithIds.put(com.tortavio.R.id.guideline_vertical, 24);
        // The highest slot is 25, which is why the public constructor asks mapBindings for 26
        // entries.
        sViewsWithIds.put(R.id.progressBar, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback47;
    /**
     * Each wrapper holds a source id from 1 to 5. The constructor creates them, and the first full
     * bind attaches them to the clickable text views.
     */
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbTermsConditionsandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies that state into
        // termsAndCondition. The view model is read once into a local, so a concurrent setSignupVM
        // cannot swap it between the null check and the write. With no view model, or a null
        // field, the change is dropped and only the checkbox keeps it.
        @Override
        public void onChange() {
            // Inverse of viewModel.termsAndCondition.get()
            //         is viewModel.termsAndCondition.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbTermsConditions.isChecked();
            // localize variables for thread safety
            // viewModel
            SignupViewModel viewModel = mSignupVM;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.termsAndCondition
            ObservableField<java.lang.Boolean> viewModelTermsAndCondition = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.termsAndCondition != null
                boolean viewModelTermsAndConditionJavaLangObjectNull = false;

                viewModelTermsAndCondition = viewModel.getTermsAndCondition();

                // A view model may expose a null field; the check stops the write from throwing in
                // that case.
                viewModelTermsAndConditionJavaLangObjectNull = (viewModelTermsAndCondition) != (null);
                if (viewModelTermsAndConditionJavaLangObjectNull) {

                    // Setting the field notifies its observers, which here sets bit 0x4 and
                    // schedules a pass that writes the same value back to the checkbox.
                    viewModelTermsAndCondition.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the email box: getTextString reads the current text, and the value reaches
     * email only when both the view model and its field exist.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            SignupViewModel viewModel = mSignupVM;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies first-name edits into firstText, under the same two null checks as the email
     * listener.
     */
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstText.get()
            //         is viewModel.firstText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // viewModel.firstText
            ObservableField<java.lang.String> viewModelFirstText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignupViewModel viewModel = mSignupVM;
            // viewModel.firstText != null
            boolean viewModelFirstTextJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstText = viewModel.getFirstText();

                viewModelFirstTextJavaLangObjectNull = (viewModelFirstText) != (null);
                if (viewModelFirstTextJavaLangObjectNull) {

                    viewModelFirstText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies last-name edits into lastText; nothing is stored while no view model is bound.
     */
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastText.get()
            //         is viewModel.lastText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // viewModel
            SignupViewModel viewModel = mSignupVM;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastText
            ObservableField<java.lang.String> viewModelLastText = null;
            // viewModel.lastText != null
            boolean viewModelLastTextJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastText = viewModel.getLastText();

                viewModelLastTextJavaLangObjectNull = (viewModelLastText) != (null);
                if (viewModelLastTextJavaLangObjectNull) {

                    viewModelLastText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies password edits into password, under the same two null checks.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            SignupViewModel viewModel = mSignupVM;
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of the re-entry box into confirmPassword, under the same two null checks.
     */
    private InverseBindingListener etReenterPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etReenterPassword);
            // localize variables for thread safety
            // viewModel.confirmPassword
            ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel
            SignupViewModel viewModel = mSignupVM;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of the team-name view into teamName, so text set here survives a later rebind
     * from the model.
     */
    private InverseBindingListener tvTeamNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.teamName.get()
            //         is viewModel.teamName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTeamName);
            // localize variables for thread safety
            // viewModel
            SignupViewModel viewModel = mSignupVM;
            // viewModel.teamName
            ObservableField<java.lang.String> viewModelTeamName = null;
            // viewModel.teamName != null
            boolean viewModelTeamNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTeamName = viewModel.getTeamName();

                viewModelTeamNameJavaLangObjectNull = (viewModelTeamName) != (null);
                if (viewModelTeamNameJavaLangObjectNull) {

                    viewModelTeamName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of the team-owner view into teamOwner, under the same two null checks.
     */
    private InverseBindingListener tvTeamOwnerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.teamOwner.get()
            //         is viewModel.teamOwner.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTeamOwner);
            // localize variables for thread safety
            // viewModel.teamOwner
            ObservableField<java.lang.String> viewModelTeamOwner = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.teamOwner != null
            boolean viewModelTeamOwnerJavaLangObjectNull = false;
            // viewModel
            SignupViewModel viewModel = mSignupVM;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTeamOwner = viewModel.getTeamOwner();

                viewModelTeamOwnerJavaLangObjectNull = (viewModelTeamOwner) != (null);
                if (viewModelTeamOwnerJavaLangObjectNull) {

                    viewModelTeamOwner.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bit 0x400 rebinds everything; bits 0x1..0x100 track the observable fields, 0x200 the view model
    private long mDirtyFlags = -1L;

    /**
     * Used when the layout is inflated. mapBindings walks the view tree under root and fills a
     * 26-slot array with the views it finds by tag or through the id table above.
     */
    public ActivitySignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields this binding can watch, matching local field ids 0
        // to 8 in onFieldChange. The remaining arguments pass the array slots to the base class in
        // the order it declares its view fields.
        super(bindingComponent, root, 9
            , (CheckBox) bindings[11]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (Guideline) bindings[24]
            , (ImageView) bindings[6]
            , (Group) bindings[22]
            , (ProgressBar) bindings[25]
            , (View) bindings[15]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (EditText) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (View) bindings[21]
            );
        // Clears the binding tags on the bound views once they have been mapped into the array.
        this.cbTermsConditions.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPassword.setTag(null);
        this.etReenterPassword.setTag(null);
        this.ivTeam.setTag(null);
        // Slot 0 is the root layout, kept here because the base class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangeTeam.setTag(null);
        this.tvCreateAccount.setTag(null);
        this.tvLoginNow.setTag(null);
        this.tvSelectTeam.setTag(null);
        this.tvTeamName.setTag(null);
        this.tvTeamOwner.setTag(null);
        this.tvTermsConditions.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 3);
        // These ids match the cases in _internalCallbackOnClick. A wrapper whose id has no case
        // there would do nothing when tapped.
        mCallback48 = new OnClickListener(this, 4);
        mCallback49 = new OnClickListener(this, 5);
        mCallback45 = new OnClickListener(this, 1);
        mCallback46 = new OnClickListener(this, 2);
        // Schedules the first full bind, which both pushes values into the views and installs
        // every listener.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them. Every mask in executeBindings includes 0x400, so
     * this one bit forces every branch to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Defers the work to executeBindings instead of binding immediately.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the initial full-bind bit until the first
     * executeBindings clears it.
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

    /**
     * Accepts only the signupVM variable. Any other id returns false, so the caller can tell the
     * binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: id of the signupVM variable
        if (30 == variableId) {
            setSignupVM((SignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets bit 0x200, so the next pass rereads all nine fields
     * from it and moves their observers onto them. Passing null makes every field read as null on
     * that pass.
     */
    @Override
    public void setSignupVM(@Nullable SignupViewModel SignupVM) {
        this.mSignupVM = SignupVM;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Announces the signupVM property change to observers of this binding, then schedules the
        // pass.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration and selects the handler, and slot n sets bit 1 << n; for example, slot 5
     * (confirmPassword) sets 0x20. Returns true only when the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignupVMPassword((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSignupVMEmail((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSignupVMTermsAndCondition((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSignupVMTeamName((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSignupVMLastText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSignupVMConfirmPassword((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSignupVMTeamImage((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSignupVMFirstText((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSignupVMTeamOwner((ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 8 report no change.
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when set replaces its value, so only that
     * marks password dirty. Returning true lets the base class request the rebind.
     */
    private boolean onChangeSignupVMPassword(ObservableField<java.lang.String> SignupVMPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for email, using bit 0x2.
     */
    private boolean onChangeSignupVMEmail(ObservableField<java.lang.String> SignupVMEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the terms checkbox value, using bit 0x4.
     */
    private boolean onChangeSignupVMTermsAndCondition(ObservableField<java.lang.Boolean> SignupVMTermsAndCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for teamName, using bit 0x8.
     */
    private boolean onChangeSignupVMTeamName(ObservableField<java.lang.String> SignupVMTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for lastText, using bit 0x10.
     */
    private boolean onChangeSignupVMLastText(ObservableField<java.lang.String> SignupVMLastText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for confirmPassword, using bit 0x20.
     */
    private boolean onChangeSignupVMConfirmPassword(ObservableField<java.lang.String> SignupVMConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for teamImage, using bit 0x40.
     */
    private boolean onChangeSignupVMTeamImage(ObservableField<java.lang.String> SignupVMTeamImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for firstText, using bit 0x80.
     */
    private boolean onChangeSignupVMFirstText(ObservableField<java.lang.String> SignupVMFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for teamOwner, using bit 0x100.
     */
    private boolean onChangeSignupVMTeamOwner(ObservableField<java.lang.String> SignupVMTeamOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Does the pending work. Each group of bits decides which fields are reread and which views
     * are written, so an edit to one field touches only its own view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being written sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> signupVMPassword = null;
        java.lang.String signupVMPasswordGet = null;
        ObservableField<java.lang.String> signupVMEmail = null;
        java.lang.String signupVMEmailGet = null;
        ObservableField<java.lang.Boolean> signupVMTermsAndCondition = null;
        java.lang.Boolean signupVMTermsAndConditionGet = null;
        // The view model is read once, so the whole pass works against one instance even if
        // setSignupVM runs on another thread.
        SignupViewModel signupVM = mSignupVM;
        ObservableField<java.lang.String> signupVMTeamName = null;
        java.lang.String signupVMTeamNameGet = null;
        ObservableField<java.lang.String> signupVMLastText = null;
        java.lang.String signupVMLastTextGet = null;
        ObservableField<java.lang.String> signupVMConfirmPassword = null;
        java.lang.String signupVMConfirmPasswordGet = null;
        ObservableField<java.lang.String> signupVMTeamImage = null;
        java.lang.String signupVMTeamImageGet = null;
        ObservableField<java.lang.String> signupVMFirstText = null;
        java.lang.String signupVMFirstTextGet = null;
        ObservableField<java.lang.String> signupVMTeamOwner = null;
        java.lang.String signupVMTeamOwnerGet = null;
        // Holds the unboxed checkbox value; it stays false when the field or its value is null.
        boolean signupVMTermsAndConditionGetJavaLangBooleanFalse = false;

        // 0x7ff covers all eleven bits, so when no bit is set nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x200 and 0x400. For example, password uses
            // 0x601: a new view model, a full rebind or a password set all reread it, while an
            // email change alone (0x2) skips this block.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (signupVM != null) {
                        // read signupVM.password
                        signupVMPassword = signupVM.getPassword();
                    }
                    // Moves the observer for slot 0 onto the current password field and drops any
                    // older one. With null it only unregisters, so a replaced view model stops
                    // driving these views.
                    updateRegistration(0, signupVMPassword);


                    // A null field leaves the value null, and the view is then given null text.
                    if (signupVMPassword != null) {
                        // read signupVM.password.get()
                        signupVMPasswordGet = signupVMPassword.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (signupVM != null) {
                        // read signupVM.email
                        signupVMEmail = signupVM.getEmail();
                    }
                    updateRegistration(1, signupVMEmail);


                    if (signupVMEmail != null) {
                        // read signupVM.email.get()
                        signupVMEmailGet = signupVMEmail.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (signupVM != null) {
                        // read signupVM.termsAndCondition
                        signupVMTermsAndCondition = signupVM.getTermsAndCondition();
                    }
                    updateRegistration(2, signupVMTermsAndCondition);


                    if (signupVMTermsAndCondition != null) {
                        // read signupVM.termsAndCondition.get()
                        signupVMTermsAndConditionGet = signupVMTermsAndCondition.get();
                    }
                    // safeUnbox turns a null Boolean into false before the value reaches
                    // setChecked.
                    signupVMTermsAndConditionGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(signupVMTermsAndConditionGet);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (signupVM != null) {
                        // read signupVM.teamName
                        signupVMTeamName = signupVM.getTeamName();
                    }
                    updateRegistration(3, signupVMTeamName);


                    if (signupVMTeamName != null) {
                        // read signupVM.teamName.get()
                        signupVMTeamNameGet = signupVMTeamName.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (signupVM != null) {
                        // read signupVM.lastText
                        signupVMLastText = signupVM.getLastText();
                    }
                    updateRegistration(4, signupVMLastText);


                    if (signupVMLastText != null) {
                        // read signupVM.lastText.get()
                        signupVMLastTextGet = signupVMLastText.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (signupVM != null) {
                        // read signupVM.confirmPassword
                        signupVMConfirmPassword = signupVM.getConfirmPassword();
                    }
                    updateRegistration(5, signupVMConfirmPassword);


                    if (signupVMConfirmPassword != null) {
                        // read signupVM.confirmPassword.get()
                        signupVMConfirmPasswordGet = signupVMConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (signupVM != null) {
                        // read signupVM.teamImage
                        signupVMTeamImage = signupVM.getTeamImage();
                    }
                    updateRegistration(6, signupVMTeamImage);


                    if (signupVMTeamImage != null) {
                        // read signupVM.teamImage.get()
                        signupVMTeamImageGet = signupVMTeamImage.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (signupVM != null) {
                        // read signupVM.firstText
                        signupVMFirstText = signupVM.getFirstText();
                    }
                    updateRegistration(7, signupVMFirstText);


                    if (signupVMFirstText != null) {
                        // read signupVM.firstText.get()
                        signupVMFirstTextGet = signupVMFirstText.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (signupVM != null) {
                        // read signupVM.teamOwner
                        signupVMTeamOwner = signupVM.getTeamOwner();
                    }
                    updateRegistration(8, signupVMTeamOwner);


                    if (signupVMTeamOwner != null) {
                        // read signupVM.teamOwner.get()
                        signupVMTeamOwnerGet = signupVMTeamOwner.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x604L) != 0) {

            // Uses the same mask as the read, so the checkbox is written exactly when its value
            // was computed in this pass.
            CompoundButtonBindingAdapter.setChecked(this.cbTermsConditions, signupVMTermsAndConditionGetJavaLangBooleanFalse);
        }
        // Only the full-rebind bit installs listeners, so they are attached on each invalidateAll
        // and not on every field change.
        if ((dirtyFlags & 0x400L) != 0) {

            // The inverse listener passed here is what carries user toggles back into
            // termsAndCondition.
            CompoundButtonBindingAdapter.setListeners(this.cbTermsConditions, (CompoundButton.OnCheckedChangeListener)null, cbTermsConditionsandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etReenterPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etReenterPasswordandroidTextAttrChanged);
            // Attaches the click wrappers to their views; ids 1 and 2 lead to the same action.
            this.tvChangeTeam.setOnClickListener(mCallback45);
            this.tvCreateAccount.setOnClickListener(mCallback48);
            this.tvLoginNow.setOnClickListener(mCallback49);
            this.tvSelectTeam.setOnClickListener(mCallback46);
            TextViewBindingAdapter.setTextWatcher(this.tvTeamName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTeamNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvTeamOwner, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTeamOwnerandroidTextAttrChanged);
            this.tvTermsConditions.setOnClickListener(mCallback47);
        }
        // Text is pushed only for fields whose bits were set. Without this mask the email box
        // would keep stale text after a model change.
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.etEmail, signupVMEmailGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.etFirstName, signupVMFirstTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.etLastName, signupVMLastTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, signupVMPasswordGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.etReenterPassword, signupVMConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Passes the teamImage string, which may be null, to the app's image adapter for the
            // team image view.
            ImageBindingAdapter.setImageUrl(this.ivTeam, signupVMTeamImageGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.tvTeamName, signupVMTeamNameGet);
        }
        // The team-owner text is written whenever its own bit, a new view model or a full rebind
        // was pending.
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.tvTeamOwner, signupVMTeamOwnerGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // com.tortavio.ui.viewmodel.SignupViewModel
        SignupViewModel signupVM = mSignupVM;
        // com.tortavio.ui.viewmodel.SignupViewModel != null
        boolean signupVMJavaLangObjectNull1 = false;



        // Routes each tap by the id its wrapper was built with. Every case does nothing when no
        // view model is bound.
        switch(sourceId) {
            // Id 1 comes from the change-team view.
            case 1: {
                // com.tortavio.ui.viewmodel.SignupViewModel != null

                signupVMJavaLangObjectNull1 = (signupVM) != (null);
                if (signupVMJavaLangObjectNull1) {



                    signupVM.goToSelectTeam();
                }
                break;
            }
            // Id 2 comes from the select-team view and triggers the same action as id 1.
            case 2: {
                // com.tortavio.ui.viewmodel.SignupViewModel != null

                signupVMJavaLangObjectNull1 = (signupVM) != (null);
                if (signupVMJavaLangObjectNull1) {



                    signupVM.goToSelectTeam();
                }
                break;
            }
            // Id 3 comes from the terms text view.
            case 3: {
                // com.tortavio.ui.viewmodel.SignupViewModel != null

                signupVMJavaLangObjectNull1 = (signupVM) != (null);
                if (signupVMJavaLangObjectNull1) {



                    signupVM.openWebViewActivity();
                }
                break;
            }
            // Id 4 comes from the create-account view.
            case 4: {
                // com.tortavio.ui.viewmodel.SignupViewModel != null

                signupVMJavaLangObjectNull1 = (signupVM) != (null);
                if (signupVMJavaLangObjectNull1) {



                    signupVM.checkValidations();
                }
                break;
            }
            // Id 5 comes from the login-now view.
            case 5: {
                // com.tortavio.ui.viewmodel.SignupViewModel != null

                signupVMJavaLangObjectNull1 = (signupVM) != (null);
                if (signupVMJavaLangObjectNull1) {



                    signupVM.goToLogin();
                }
                break;
            }
        }
    }
}
