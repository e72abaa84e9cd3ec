/*
 * Fills the item_notification row from a UserNotification: the image URL goes to the ImageView
 * through ImageBindingAdapter.setImageUrl and the message goes to the TextView.
 * setUserNotification stores the model, sets dirty bit 0x1 and requests a rebind. Later,
 * executeBindings takes and clears the dirty bits under the object lock and pushes both values.
 * The constructor calls invalidateAll so that one pass runs before any model is set.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The row shows the notification's image and message; null values clear both.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array with the tagged views: slot 0 is the
        // LinearLayout root, 1 the image and 2 the message; nothing is looked up by id because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so every view is refreshed anyway.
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
        if (4 == variableId) {
            setUserNotification((com.tortavio.data.api.model.UserNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserNotification(@Nullable com.tortavio.data.api.model.UserNotification UserNotification) {
        this.mUserNotification = UserNotification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so a setter that runs while the views
            // are being updated sets a fresh bit and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String userNotificationImageURL = null;
        java.lang.String userNotificationNotificationMessage = null;
        com.tortavio.data.api.model.UserNotification userNotification = mUserNotification;

        // Example: after only setUserNotification, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the
        // model is read; with no bit set the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and those nulls are still passed to the
                // two adapter calls below.
                if (userNotification != null) {
                    // read userNotification.imageURL
                    userNotificationImageURL = userNotification.getImageURL();
                    // read userNotification.notificationMessage
                    userNotificationNotificationMessage = userNotification.getNotificationMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortavio.util.ImageBindingAdapter.setImageUrl(this.mboundView1, userNotificationImageURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNotificationNotificationMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userNotification
        flag 1 (0x2L): null
    flag mapping end*/
}
