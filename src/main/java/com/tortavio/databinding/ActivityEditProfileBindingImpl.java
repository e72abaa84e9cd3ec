/*
 * Implements the edit-profile binding, linking seven ObservableField<String> values on
 * EditProfileViewModel to six EditTexts and one ImageView, and linking two click targets to
 * view-model actions. Model-to-view updates run through executeBindings, which reads the fields
 * selected by the bits in mDirtyFlags, re-registers observers on them and writes the text or image
 * url. View-to-model updates run through one InverseBindingListener per EditText, which stores the
 * typed text into the matching field. onFieldChange and setEditProfileVM only set dirty bits and
 * request rebinds, so the views change later in executeBindings. mDirtyFlags is shared state and
 * is read and written only under synchronized(this).
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortavio.R;

/**
 * The two click listeners built in the constructor call back into _internalCallbackOnClick through
 * this interface, each one with its own source id.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements com.tortavio.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array; views with expressions are found by tag instead and take slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and shared by all instances; after that it is only
        // read, by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 10);
        sViewsWithIds.put(R.id.tv_first_name, 11);
        sViewsWithIds.put(R.id.tv_last_name, 12);
        sViewsWithIds.put(R.id.tv_email, 13);
        sViewsWithIds.put(R.id.view_divider, 14);
        sViewsWithIds.put(R.id.tv_change_password_title, 15);
        sViewsWithIds.put(R.id.tv_current_password, 16);
        sViewsWithIds.put(R.id.tv_new_password, 17);
        sViewsWithIds.put(R.id.tv_confirm_new_password, 18);
        sViewsWithIds.put(R.id.guideline_vertical, 19);
        sViewsWithIds.put(com.fitcomperks.app.R.id.progressBar, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etConfirmNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse binding for etConfirmNewPassword: the text watcher attached in executeBindings
        // fires it, and it copies the current text into the model's confirmPassword field.
        @Override
        public void onChange() {
            // Inverse of editProfileVM.getConfirmPassword()
            //         is editProfileVM.getConfirmPassword().set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmNewPassword);
            // localize variables for thread safety
            // editProfileVM
            com.tortavio.ui.viewmodel.EditProfileViewModel editProfileVM = mEditProfileVM;
            // editProfileVM.getConfirmPassword()
            androidx.databinding.ObservableField<java.lang.String> editProfileVMConfirmPassword = null;
            // editProfileVM != null
            boolean editProfileVMJavaLangObjectNull = false;
            // editProfileVM.getConfirmPassword() != null
            boolean editProfileVMConfirmPasswordJavaLangObjectNull = false;



            // The model and its field may each be null; in either case the typed text is stored
            // nowhere and the edit is dropped.
            editProfileVMJavaLangObjectNull = (editProfileVM) != (null);
            if (editProfileVMJavaLangObjectNull) {


                editProfileVMConfirmPassword = editProfileVM.getConfirmPassword();

                editProfileVMConfirmPasswordJavaLangObjectNull = (editProfileVMConfirmPassword) != (null);
                if (editProfileVMConfirmPasswordJavaLangObjectNull) {




                    // Setting the field notifies this binding through onFieldChange slot 3, which
                    // sets bit 0x8, so the next executeBindings writes the same text back through
                    // TextViewBindingAdapter.setText.
                    editProfileVMConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etCurrentPassword: it writes into currentPassword, which is observed in
        // slot 6 with dirty bit 0x40, and drops the edit when the model or field is null.
        @Override
        public void onChange() {
            // Inverse of editProfileVM.getCurrentPassword()
            //         is editProfileVM.getCurrentPassword().set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCurrentPassword);
            // localize variables for thread safety
            // editProfileVM
            com.tortavio.ui.viewmodel.EditProfileViewModel editProfileVM = mEditProfileVM;
            // editProfileVM.getCurrentPassword()
            androidx.databinding.ObservableField<java.lang.String> editProfileVMCurrentPassword = null;
            // editProfileVM != null
            boolean editProfileVMJavaLangObjectNull = false;
            // editProfileVM.getCurrentPassword() != null
            boolean editProfileVMCurrentPasswordJavaLangObjectNull = false;



            editProfileVMJavaLangObjectNull = (editProfileVM) != (null);
            if (editProfileVMJavaLangObjectNull) {


                editProfileVMCurrentPassword = editProfileVM.getCurrentPassword();

                editProfileVMCurrentPasswordJavaLangObjectNull = (editProfileVMCurrentPassword) != (null);
                if (editProfileVMCurrentPasswordJavaLangObjectNull) {




                    editProfileVMCurrentPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etEmail's text into the model's email field, which is observed in slot 2 with bit
        // 0x4; the edit is dropped when the model or field is null.
        @Override
        public void onChange() {
            // Inverse of editProfileVM.getEmail()
            //         is editProfileVM.getEmail().set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // editProfileVM.getEmail()
            androidx.databinding.ObservableField<java.lang.String> editProfileVMEmail = null;
            // editProfileVM != null
            boolean editProfileVMJavaLangObjectNull = false;
            // editProfileVM
            com.tortavio.ui.viewmodel.EditProfileViewModel editProfileVM = mEditProfileVM;
            // editProfileVM.getEmail() != null
            boolean editProfileVMEmailJavaLangObjectNull = false;



            editProfileVMJavaLangObjectNull = (editProfileVM) != (null);
            if (editProfileVMJavaLangObjectNull) {


                editProfileVMEmail = editProfileVM.getEmail();

                editProfileVMEmailJavaLangObjectNull = (editProfileVMEmail) != (null);
                if (editProfileVMEmailJavaLangObjectNull) {




                    editProfileVMEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etFirstName's text into firstText, observed in slot 5 with bit 0x20; nothing is
        // stored without a model and a non-null field.
        @Override
        public void onChange() {
            // Inverse of editProfileVM.getFirstText()
            //         is editProfileVM.getFirstText().set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // editProfileVM
            com.tortavio.ui.viewmodel.EditProfileViewModel editProfileVM = mEditProfileVM;
            // editProfileVM.getFirstText()
            androidx.databinding.ObservableField<java.lang.String> editProfileVMFirstText = null;
            // editProfileVM.getFirstText() != null
            boolean editProfileVMFirstTextJavaLangObjectNull = false;
            // editProfileVM != null
            boolean editProfileVMJavaLangObjectNull = false;



            editProfileVMJavaLangObjectNull = (editProfileVM) != (null);
            if (editProfileVMJavaLangObjectNull) {


                editProfileVMFirstText = editProfileVM.getFirstText();

                editProfileVMFirstTextJavaLangObjectNull = (editProfileVMFirstText) != (null);
                if (editProfileVMFirstTextJavaLangObjectNull) {




                    editProfileVMFirstText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etLastName's text into lastText, observed in slot 0 with bit 0x1; nothing is
        // stored without a model and a non-null field.
        @Override
        public void onChange() {
            // Inverse of editProfileVM.getLastText()
            //         is editProfileVM.getLastText().set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // editProfileVM
            com.tortavio.ui.viewmodel.EditProfileViewModel editProfileVM = mEditProfileVM;
            // editProfileVM.getLastText()
            androidx.databinding.ObservableField<java.lang.String> editProfileVMLastText = null;
            // editProfileVM.getLastText() != null
            boolean editProfileVMLastTextJavaLangObjectNull = false;
            // editProfileVM != null
            boolean editProfileVMJavaLangObjectNull = false;



            editProfileVMJavaLangObjectNull = (editProfileVM) != (null);
            if (editProfileVMJavaLangObjectNull) {


                editProfileVMLastText = editProfileVM.getLastText();

                editProfileVMLastTextJavaLangObjectNull = (editProfileVMLastText) != (null);
                if (editProfileVMLastTextJavaLangObjectNull) {




                    editProfileVMLastText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etNewPassword's text into newPassword, observed in slot 4 with bit 0x10; nothing
        // is stored without a model and a non-null field.
        @Override
        public void onChange() {
            // Inverse of editProfileVM.getNewPassword()
            //         is editProfileVM.getNewPassword().set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            // localize variables for thread safety
            // editProfileVM.getNewPassword() != null
            boolean editProfileVMNewPasswordJavaLangObjectNull = false;
            // editProfileVM != null
            boolean editProfileVMJavaLangObjectNull = false;
            // editProfileVM.getNewPassword()
            androidx.databinding.ObservableField<java.lang.String> editProfileVMNewPassword = null;
            // editProfileVM
            com.tortavio.ui.viewmodel.EditProfileViewModel editProfileVM = mEditProfileVM;



            editProfileVMJavaLangObjectNull = (editProfileVM) != (null);
            if (editProfileVMJavaLangObjectNull) {


                editProfileVMNewPassword = editProfileVM.getNewPassword();

                editProfileVMNewPasswordJavaLangObjectNull = (editProfileVMNewPassword) != (null);
                if (editProfileVMNewPasswordJavaLangObjectNull) {




                    editProfileVMNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End of Inverse Binding Event Handlers
    // Callbacks
    private final android.view.View.OnClickListener mCallback43;
    /**
     * mCallback43 (id 1) and mCallback44 (id 2) are created once and attached only during the
     * initial-binding pass, so replacing the model needs no new listeners; each one reads
     * mEditProfileVM at click time.
     */
    private final android.view.View.OnClickListener mCallback44;
    // General Binding Class Implementation

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 21-slot array with indices 0 to 20; it places tagged
        // views by the number in their tag and id-only views through sViewsWithIds, for example
        // tv_first_name at slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable slots and matches localFieldId 0 to 6 in onFieldChange.
        // Each cast picks one slot for one constructor parameter, for example slot 8 for
        // etConfirmNewPassword and slot 9 for tvSaveChanges, and the order must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to find the bound views; the id-only views had no
        // such tag and are left alone.
        this.etConfirmNewPassword.setTag(null);
        this.etCurrentPassword.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etNewPassword.setTag(null);
        this.ivChangeProfilePic.setTag(null);
        this.ivUser.setTag(null);
        // The root LinearLayout from slot 0, held in a field only so that its tag can be cleared
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSaveChanges.setTag(null);
        // Tags the root with this binding, which lets DataBindingUtil.getBinding(root) return it
        // later.
        setRootTag(root);
        // listeners
        mCallback43 = new com.tortavio.generated.callback.OnClickListener(this, 1);
        // The second argument becomes sourceId in _internalCallbackOnClick: 1 for
        // ivChangeProfilePic and 2 for tvSaveChanges, as attached in executeBindings.
        mCallback44 = new com.tortavio.generated.callback.OnClickListener(this, 2);
        // Must run after both listeners exist, because the first executeBindings attaches
        // mCallback43 and mCallback44 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (8 == variableId) {
            setEditProfileVM((com.tortavio.ui.viewmodel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditProfileVM(@Nullable com.tortavio.ui.viewmodel.EditProfileViewModel EditProfileVM) {
        this.mEditProfileVM = EditProfileVM;
        synchronized(this) {
            // OR-ing keeps any field bits already pending, such as 0x1 from a lastText change, so
            // they are handled in the same pass.
            mDirtyFlags |= 0x80L;
        }
        // Informs property-change callbacks on this binding that variable 8 changed, before the
        // rebind request.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditProfileVMLastText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditProfileVMImageURL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEditProfileVMEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEditProfileVMConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEditProfileVMNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEditProfileVMFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeEditProfileVMCurrentPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots leave the dirty flags untouched and request no rebind.
        return false;
    }
    private boolean onChangeEditProfileVMLastText(androidx.databinding.ObservableField<java.lang.String> EditProfileVMLastText, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; any other
        // property id is ignored and returns false. On a match, bit 0x1 is set, and
        // executeBindings picks it up with mask 0x181 to refresh etLastName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileVMImageURL(androidx.databinding.ObservableField<java.lang.String> EditProfileVMImageURL, int fieldId) {
        // Bit 0x2 feeds mask 0x182, which reloads imageURL and passes it to
        // ImageBindingAdapter.setImageUrl for ivUser.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileVMEmail(androidx.databinding.ObservableField<java.lang.String> EditProfileVMEmail, int fieldId) {
        // Bit 0x4 feeds mask 0x184, which refreshes etEmail.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileVMConfirmPassword(androidx.databinding.ObservableField<java.lang.String> EditProfileVMConfirmPassword, int fieldId) {
        // Bit 0x8 feeds mask 0x188, which refreshes etConfirmNewPassword.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileVMNewPassword(androidx.databinding.ObservableField<java.lang.String> EditProfileVMNewPassword, int fieldId) {
        // Bit 0x10 feeds mask 0x190, which refreshes etNewPassword.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileVMFirstText(androidx.databinding.ObservableField<java.lang.String> EditProfileVMFirstText, int fieldId) {
        // Bit 0x20 feeds mask 0x1a0, which refreshes etFirstName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileVMCurrentPassword(androidx.databinding.ObservableField<java.lang.String> EditProfileVMCurrentPassword, int fieldId) {
        // Bit 0x40 feeds mask 0x1c0, which refreshes etCurrentPassword.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a change that arrives during the pass sets a fresh
        // bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEditProfileVMCurrentPasswordGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEditProfileVMLastTextGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEditProfileVMImageURLGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEditProfileVMFirstTextGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEditProfileVMNewPasswordGet = null;
        // Read once, so the whole pass works on a single model even if setEditProfileVM runs
        // meanwhile.
        com.tortavio.ui.viewmodel.EditProfileViewModel editProfileVM = mEditProfileVM;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEditProfileVMConfirmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> editProfileVMCurrentPassword = null;
        androidx.databinding.ObservableField<java.lang.String> editProfileVMLastText = null;
        androidx.databinding.ObservableField<java.lang.String> editProfileVMImageURL = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEditProfileVMEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> editProfileVMFirstText = null;
        androidx.databinding.ObservableField<java.lang.String> editProfileVMEmail = null;
        androidx.databinding.ObservableField<java.lang.String> editProfileVMConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> editProfileVMNewPassword = null;


        // Mask 0x1c0 is currentPassword 0x40 | model 0x80 | initial 0x100. For example, after
        // setEditProfileVM dirtyFlags is 0x80, so this block and every later field block run;
        // after only a lastText change it is 0x1, so only the 0x181 block runs.
        if ((dirtyFlags & 0x1c0L) != 0) {



                if (editProfileVM != null) {
                    // read editProfileVM.getCurrentPassword()
                    editProfileVMCurrentPassword = editProfileVM.getCurrentPassword();
                }
                // Points slot 6's observer at this field and drops any previous one; with a null
                // model or field it unregisters, and null is later passed to setText.
                updateRegistration(6, editProfileVMCurrentPassword);


                // get() may itself return null, in which case the local stays null and setText
                // receives null.
                if (editProfileVMCurrentPassword != null) {
                    // read editProfileVM.getCurrentPassword().get()
                    androidxDatabindingViewDataBindingSafeUnboxEditProfileVMCurrentPasswordGet = editProfileVMCurrentPassword.get();
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {



                if (editProfileVM != null) {
                    // read editProfileVM.getLastText()
                    editProfileVMLastText = editProfileVM.getLastText();
                }
                // Mask 0x181 is lastText 0x1 plus the model and initial bits; this registers slot
                // 0.
                updateRegistration(0, editProfileVMLastText);


                if (editProfileVMLastText != null) {
                    // read editProfileVM.getLastText().get()
                    androidxDatabindingViewDataBindingSafeUnboxEditProfileVMLastTextGet = editProfileVMLastText.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {



                if (editProfileVM != null) {
                    // read editProfileVM.getImageURL()
                    editProfileVMImageURL = editProfileVM.getImageURL();
                }
                // Slot 1 observes imageURL under mask 0x182.
                updateRegistration(1, editProfileVMImageURL);


                // The url stays null here when the model or its imageURL field is missing.
                if (editProfileVMImageURL != null) {
                    // read editProfileVM.getImageURL().get()
                    androidxDatabindingViewDataBindingSafeUnboxEditProfileVMImageURLGet = editProfileVMImageURL.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {



                if (editProfileVM != null) {
                    // read editProfileVM.getEmail()
                    editProfileVMEmail = editProfileVM.getEmail();
                }
                // Slot 2 observes email under mask 0x184.
                updateRegistration(2, editProfileVMEmail);


                if (editProfileVMEmail != null) {
                    // read editProfileVM.getEmail().get()
                    androidxDatabindingViewDataBindingSafeUnboxEditProfileVMEmailGet = editProfileVMEmail.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {



                if (editProfileVM != null) {
                    // read editProfileVM.getConfirmPassword()
                    editProfileVMConfirmPassword = editProfileVM.getConfirmPassword();
                }
                // Slot 3 observes confirmPassword under mask 0x188.
                updateRegistration(3, editProfileVMConfirmPassword);


                if (editProfileVMConfirmPassword != null) {
                    // read editProfileVM.getConfirmPassword().get()
                    androidxDatabindingViewDataBindingSafeUnboxEditProfileVMConfirmPasswordGet = editProfileVMConfirmPassword.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {



                if (editProfileVM != null) {
                    // read editProfileVM.getNewPassword()
                    editProfileVMNewPassword = editProfileVM.getNewPassword();
                }
                // Slot 4 observes newPassword under mask 0x190.
                updateRegistration(4, editProfileVMNewPassword);


                if (editProfileVMNewPassword != null) {
                    // read editProfileVM.getNewPassword().get()
                    androidxDatabindingViewDataBindingSafeUnboxEditProfileVMNewPasswordGet = editProfileVMNewPassword.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (editProfileVM != null) {
                    // read editProfileVM.getFirstText()
                    editProfileVMFirstText = editProfileVM.getFirstText();
                }
                // Slot 5 observes firstText under mask 0x1a0.
                updateRegistration(5, editProfileVMFirstText);


                if (editProfileVMFirstText != null) {
                    // read editProfileVM.getFirstText().get()
                    androidxDatabindingViewDataBindingSafeUnboxEditProfileVMFirstTextGet = editProfileVMFirstText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // Runs before the watchers are attached, so on the initial pass this first write to
            // etConfirmNewPassword does not reach its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmNewPassword, androidxDatabindingViewDataBindingSafeUnboxEditProfileVMConfirmPasswordGet);
        }
        // Runs only on a pass that follows invalidateAll, since only invalidateAll sets bit 0x100.
        // It attaches one watcher per EditText and both click listeners, and later passes keep
        // them in place.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the last argument is non-null: there are no before, on or after hooks, just the
            // inverse listener fired on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            this.ivChangeProfilePic.setOnClickListener(mCallback43);
            this.tvSaveChanges.setOnClickListener(mCallback44);
        }
        // This write and the later ones come after the watchers are attached, so on the initial
        // pass they can fire the inverse listeners, which write the same text back into the
        // fields.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrentPassword, androidxDatabindingViewDataBindingSafeUnboxEditProfileVMCurrentPasswordGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, androidxDatabindingViewDataBindingSafeUnboxEditProfileVMEmailGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, androidxDatabindingViewDataBindingSafeUnboxEditProfileVMFirstTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, androidxDatabindingViewDataBindingSafeUnboxEditProfileVMLastTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, androidxDatabindingViewDataBindingSafeUnboxEditProfileVMNewPasswordGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // ivUser receives the url string, which is null when no model or field is bound; what
            // is then loaded is decided by ImageBindingAdapter.setImageUrl.
            com.tortavio.util.ImageBindingAdapter.setImageUrl(this.ivUser, androidxDatabindingViewDataBindingSafeUnboxEditProfileVMImageURLGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id given to each OnClickListener: 1 calls changeProfileImage and 2
        // calls checkValidations. With no bound model, or with any other id, the click does
        // nothing; the clicked view argument is unused.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // editProfileVM
                com.tortavio.ui.viewmodel.EditProfileViewModel editProfileVM = mEditProfileVM;
                // editProfileVM != null
                boolean editProfileVMJavaLangObjectNull = false;



                editProfileVMJavaLangObjectNull = (editProfileVM) != (null);
                if (editProfileVMJavaLangObjectNull) {




                    editProfileVM.changeProfileImage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // editProfileVM
                com.tortavio.ui.viewmodel.EditProfileViewModel editProfileVM = mEditProfileVM;
                // editProfileVM != null
                boolean editProfileVMJavaLangObjectNull = false;



                editProfileVMJavaLangObjectNull = (editProfileVM) != (null);
                if (editProfileVMJavaLangObjectNull) {




                    editProfileVM.checkValidations();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editProfileVM.lastText
        flag 1 (0x2L): editProfileVM.imageURL
        flag 2 (0x4L): editProfileVM.email
        flag 3 (0x8L): editProfileVM.confirmPassword
        flag 4 (0x10L): editProfileVM.newPassword
        flag 5 (0x20L): editProfileVM.firstText
        flag 6 (0x40L): editProfileVM.currentPassword
        flag 7 (0x80L): editProfileVM
        flag 8 (0x100L): initial binding
    flag mapping end*/
}
