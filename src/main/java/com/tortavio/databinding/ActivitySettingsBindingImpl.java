/*
 * Keeps the settings layout and a SettingsViewModel in step, one way only. The contact support
 * text follows the view model's contactSupport field, and clicks on the terms card call
 * openWebViewActivity. Setting the view model, or changing the field, marks dirty bits and asks
 * for a rebind. executeBindings takes the bits under the lock, re-registers on the current field
 * and writes its value into tvContactSupport. It attaches the click listener only on a full pass.
 * The text view has no watcher, so nothing flows back to the view model.
 */
package com.tortavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortavio.generated.callback.OnClickListener;
import com.tortavio.ui.viewmodel.SettingsViewModel;

/**
 * Binds the settings screen: the contact support text from settingsVM.contactSupport, and the
 * terms card to openWebViewActivity.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped: the card and the text view are tagged slots 1 and 2, with the root at
        // 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, card and text view, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: contactSupport (local id 0).
        super(bindingComponent, root, 1
            , (CardView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cvTermsAndCondition.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContactSupport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Called last, after the listener exists, so the first pass binds the text and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also falls inside 0x7, so a full pass sets the text as well as attaching the
                // listener.
                mDirtyFlags = 0x4L;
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
        // 35: id of the settingsVM variable
        if (35 == variableId) {
            setSettingsVM((SettingsViewModel) variable);
        }
        else {
            // Any variable id other than 35 is not handled and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsVM(@Nullable SettingsViewModel SettingsVM) {
        this.mSettingsVM = SettingsVM;
        synchronized(this) {
            // Bit 0x2 makes the next pass read getContactSupport() from the new view model and
            // move the registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on the binding itself that variable 35 has a new value.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the contactSupport field registered in executeBindings, and the cast
                // relies on that.
                return onChangeSettingsVMContactSupport((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsVMContactSupport(ObservableField<java.lang.String> SettingsVMContactSupport, int fieldId) {
        // Only a whole-value change (id 0) sets 0x1 and schedules a rebind; other ids return
        // false.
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
            // Copying and clearing under the lock keeps a change made mid-pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> settingsVMContactSupport = null;
        java.lang.String settingsVMContactSupportGet = null;
        SettingsViewModel settingsVM = mSettingsVM;

        if ((dirtyFlags & 0x7L) != 0) {

                if (settingsVM != null) {
                    // read settingsVM.contactSupport
                    settingsVMContactSupport = settingsVM.getContactSupport();
                }
                // Re-registering each pass follows a replaced field. If the view model or its
                // field is null, listening stops and the text is written from null.
                updateRegistration(0, settingsVMContactSupport);


                if (settingsVMContactSupport != null) {
                    // read settingsVM.contactSupport.get()
                    settingsVMContactSupportGet = settingsVMContactSupport.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once, because the handler looks up the current view model at click time.
            this.cvTermsAndCondition.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: contactSupport.set(...) sets 0x1. Since 0x1 is in 0x7, the text is updated,
            // but 0x4 is not set, so the listener is not reattached.
            TextViewBindingAdapter.setText(this.tvContactSupport, settingsVMContactSupportGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        SettingsViewModel settingsVM = mSettingsVM;
        // With no view model set, a click on the card does nothing.
        if (settingsVM != null) {
            settingsVM.openWebViewActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsVM.contactSupport
        flag 1 (0x2L): settingsVM
        flag 2 (0x4L): null
    flag mapping end*/
}
