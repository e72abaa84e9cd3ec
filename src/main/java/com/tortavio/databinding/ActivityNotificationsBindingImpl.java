/*
 * Concrete binding for the notifications layout that keeps the error and no-data views' visibility
 * in step with two ObservableField<Boolean> values on the NotificationsViewModel. Bits of
 * mDirtyFlags record what changed: 0x1 the error field, 0x2 the no-data field, 0x4 a new model and
 * 0x8 a full invalidate. setNotificationVM and the field listeners set bits and ask for a rebind.
 * executeBindings later takes and clears the bits, re-reads only the affected fields, re-registers
 * listeners on them and sets each view to VISIBLE or GONE.
 */
package com.tortavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fitcomperks.app.R;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_no_data, 1);
        sViewsWithIds.put(R.id.view_error, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.rv_notifications, 4);
        sViewsWithIds.put(R.id.normal_progressBar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The initial all-ones value is replaced by 0x8 from invalidateAll in the constructor; bits
     * 0x10 to 0x80 appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches errorViewVisibility and slot 1 watches
        // noDataViewVisibility, matching the ids passed to updateRegistration and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xd and 0xe masks, so the next pass recomputes both
                // views even when no model is set.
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
        if (10 == variableId) {
            setNotificationVM((com.tortavio.ui.viewmodel.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then marks 0x4, which falls in both masks so both views are recomputed,
     * notifies listeners of property 10 and requests a rebind. Passing null is accepted: the next
     * pass drops both field listeners and hides both views.
     */
    public void setNotificationVM(@Nullable com.tortavio.ui.viewmodel.NotificationsViewModel NotificationVM) {
        this.mNotificationVM = NotificationVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationVMErrorViewVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNotificationVMNoDataViewVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationVMErrorViewVisibility(androidx.databinding.ObservableField<java.lang.Boolean> NotificationVMErrorViewVisibility, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when its value is set;
        // any other id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the error path, mask 0xd, picks up this bit, so the no-data view keeps
                    // its current visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationVMNoDataViewVisibility(androidx.databinding.ObservableField<java.lang.Boolean> NotificationVMNoDataViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies in mask 0xe only, so only the no-data view is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only the no-data field changed, dirtyFlags is 0x2. Since 0x2 & 0xd is 0, the
     * error block and its setVisibility are skipped, while 0x2 & 0xe is 2, so the no-data value is
     * re-read and applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int notificationVMErrorViewVisibilityGetVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotificationVMNoDataViewVisibilityGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotificationVMErrorViewVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> notificationVMErrorViewVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotificationVMNoDataViewVisibilityGet1 = false;
        int viewNoDataAndroidxDatabindingViewDataBindingSafeUnboxNotificationVMNoDataViewVisibilityGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> notificationVMNoDataViewVisibility = null;
        // Take and clear the flags together so a change arriving mid-pass leaves its bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both blocks in this pass use the same model reference.
        com.tortavio.ui.viewmodel.NotificationsViewModel notificationVM = mNotificationVM;
        int viewErrorAndroidxDatabindingViewDataBindingSafeUnboxNotificationVMErrorViewVisibilityGetViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With no model, the field reference stays null, which the later steps treat
                    // as false.
                    if (notificationVM != null) {
                        // read notificationVM.errorViewVisibility
                        notificationVMErrorViewVisibility = notificationVM.getErrorViewVisibility();
                    }
                    // Moves the slot-0 listener to the current field, or drops it when null, so
                    // later set calls on that field reach onFieldChange.
                    updateRegistration(0, notificationVMErrorViewVisibility);


                    // safeUnbox turns a null Boolean into false, so an unset field also hides the
                    // view.
                    if (notificationVMErrorViewVisibility != null) {
                        // read notificationVM.errorViewVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxNotificationVMErrorViewVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(notificationVMErrorViewVisibility.get());
                    }


                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxNotificationVMErrorViewVisibilityGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(notificationVM.errorViewVisibility.get()) ? View.VISIBLE : View.GONE
                    viewErrorAndroidxDatabindingViewDataBindingSafeUnboxNotificationVMErrorViewVisibilityGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxNotificationVMErrorViewVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (notificationVM != null) {
                        // read notificationVM.noDataViewVisibility
                        notificationVMNoDataViewVisibility = notificationVM.getNoDataViewVisibility();
                    }
                    // Moves the slot-1 listener to the model's current noDataViewVisibility field,
                    // or drops it when null.
                    updateRegistration(1, notificationVMNoDataViewVisibility);


                    if (notificationVMNoDataViewVisibility != null) {
                        // read notificationVM.noDataViewVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxNotificationVMNoDataViewVisibilityGet1 = androidx.databinding.ViewDataBinding.safeUnbox(notificationVMNoDataViewVisibility.get());
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(notificationVM.noDataViewVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxNotificationVMNoDataViewVisibilityGet = androidxDatabindingViewDataBindingSafeUnboxNotificationVMNoDataViewVisibilityGet1;


                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxNotificationVMNoDataViewVisibilityGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(notificationVM.noDataViewVisibility.get()) ? View.VISIBLE : View.GONE
                    viewNoDataAndroidxDatabindingViewDataBindingSafeUnboxNotificationVMNoDataViewVisibilityGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxNotificationVMNoDataViewVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are touched only when their mask matched, so an unchanged view keeps its
        // visibility.
        if ((dirtyFlags & 0xdL) != 0) {

            this.viewError.setVisibility(viewErrorAndroidxDatabindingViewDataBindingSafeUnboxNotificationVMErrorViewVisibilityGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // true shows the no-data view; false or null gives GONE, which also frees its space in
            // the layout.
            this.viewNoData.setVisibility(viewNoDataAndroidxDatabindingViewDataBindingSafeUnboxNotificationVMNoDataViewVisibilityGetViewVISIBLEViewGONE);
        }
    }
}
