/*
 * Drives the drawer panel from a MainViewModel. setMainActivityVM stores the view model and marks
 * it dirty, and executeBindings reads its userName and userImage ObservableFields, registers on
 * them, and writes their values to the name text and the user image. Field changes come back
 * through onFieldChange, which sets a per-field dirty bit so that only the affected view is
 * rebound. Clicks pass through three OnClickListener objects with source ids 1 to 3 into
 * _internalCallbackOnClick, which calls the view model. mDirtyFlags is shared by the setter, the
 * change callbacks and the binding pass under synchronized(this).
 */
package com.tortavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortavio.generated.callback.OnClickListener;
import com.tortavio.ui.viewmodel.MainViewModel;
import com.tortavio.util.ImageBindingAdapter;

/**
 * Binds the drawer panel: the user image and name from mainActivityVM, a click on the name selects
 * the profile tab, and the settings and logout texts call their actions.
 */
public class LayoutNavigationDrawerBindingImpl extends LayoutNavigationDrawerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public LayoutNavigationDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the ConstraintLayout root is at 0 and the four public views are at 1 to 4,
        // all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: userName (local id 0) and userImage (local id 1).
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivUserImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogout.setTag(null);
        this.tvSettings.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Runs last, so the first pass finds the listeners already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It passes the 0xd name test, the 0xe image test and
                // the 0x8 listener test alike.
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
        // 22: id of the mainActivityVM variable
        if (22 == variableId) {
            setMainActivityVM((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainActivityVM(@Nullable MainViewModel MainActivityVM) {
        this.mMainActivityVM = MainActivityVM;
        synchronized(this) {
            // 0x4 marks a new view model. Because it is part of both 0xd and 0xe, the name and
            // image are re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for userName and 1 for
        // userImage. Any other slot is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainActivityVMUserName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMainActivityVMUserImage((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainActivityVMUserName(ObservableField<java.lang.String> MainActivityVMUserName, int fieldId) {
        // Field id 0 is what a change to the whole object reports, as ObservableField.set does;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainActivityVMUserImage(ObservableField<java.lang.String> MainActivityVMUserImage, int fieldId) {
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
            // Taking and clearing the bits under one lock keeps a change that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> mainActivityVMUserName = null;
        java.lang.String mainActivityVMUserNameGet = null;
        ObservableField<java.lang.String> mainActivityVMUserImage = null;
        java.lang.String mainActivityVMUserImageGet = null;
        MainViewModel mainActivityVM = mMainActivityVM;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: when the image field changes, bit 0x2 is set, so the 0xe test matches and
            // the image is reloaded while this 0xd block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mainActivityVM != null) {
                        // read mainActivityVM.userName
                        mainActivityVMUserName = mainActivityVM.getUserName();
                    }
                    // Registering even when the field is null drops the listener on a previous
                    // view model's field, so that field's later changes no longer reach this
                    // binding.
                    updateRegistration(0, mainActivityVMUserName);


                    if (mainActivityVMUserName != null) {
                        // read mainActivityVM.userName.get()
                        mainActivityVMUserNameGet = mainActivityVMUserName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mainActivityVM != null) {
                        // read mainActivityVM.userImage
                        mainActivityVMUserImage = mainActivityVM.getUserImage();
                    }
                    updateRegistration(1, mainActivityVMUserImage);


                    if (mainActivityVMUserImage != null) {
                        // read mainActivityVM.userImage.get()
                        mainActivityVMUserImageGet = mainActivityVMUserImage.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model or no image value, the adapter is passed null.
            ImageBindingAdapter.setImageUrl(this.ivUserImage, mainActivityVMUserImageGet);
        }
        // Listeners are attached only on a full rebind, since they never change. They read
        // mMainActivityVM at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvLogout.setOnClickListener(mCallback3);
            this.tvSettings.setOnClickListener(mCallback2);
            this.tvUserName.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvUserName, mainActivityVMUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        MainViewModel mainActivityVM = mMainActivityVM;
        // A click that arrives before a view model is set does nothing.
        if (mainActivityVM == null) {
            return;
        }
        // Source 1 is the user name, 2 settings and 3 logout.
        switch(sourceId) {
            case 1: {
                mainActivityVM.selectProfileTab();
                break;
            }
            case 2: {
                mainActivityVM.openSettingsScreen();
                break;
            }
            case 3: {
                mainActivityVM.doLogout();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainActivityVM.userName
        flag 1 (0x2L): mainActivityVM.userImage
        flag 2 (0x4L): mainActivityVM
        flag 3 (0x8L): null
    flag mapping end*/
}
