/*
 * Keeps the mark-as-completed TextView in step with the view model through three dirty bits. Bit
 * 0x1 is raised when the observed visibility field reports a change, bit 0x2 when a new view model
 * is set, and bit 0x4 by invalidateAll. Each pass in executeBindings copies the bits and clears
 * them under the lock, then re-reads the field, re-registers its listener and updates visibility.
 * The click listener is attached only on a pass that carries bit 0x4. Clicks come back through
 * _internalCallbackOnClick, which uses whatever model is set at click time.
 */
package com.tortavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tortavio.generated.callback.OnClickListener;
import com.tortavio.ui.viewmodel.MoveByMoveViewModel;

/**
 * Binds the mark-as-completed text: visible while moveByMoveVM.markAsCompletedVisibility is true,
 * and a click calls markAsCompletedClick.
 */
public class ActivitySubscriptionMoveByMoveBindingImpl extends ActivitySubscriptionMoveByMoveBinding implements OnClickListener.Listener {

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
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public ActivitySubscriptionMoveByMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array: index 0 holds the root LinearLayout and index 1 the
        // TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionMoveByMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: markAsCompletedVisibility (local id 0).
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on both bound views frees them once they are mapped.
        this.mboundView0.setTag(null);
        this.tvMarkAsCompleted.setTag(null);
        // Links the root to this binding; the listener created next reports source id 1 back to
        // _internalCallbackOnClick.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only bit 0x4 is set; because 0x4 lies inside the
                // 0x7 mask, the next pass also recomputes visibility besides attaching the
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
        // 27: id of the moveByMoveVM variable
        if (27 == variableId) {
            setMoveByMoveVM((MoveByMoveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoveByMoveVM(@Nullable MoveByMoveViewModel MoveByMoveVM) {
        this.mMoveByMoveVM = MoveByMoveVM;
        synchronized(this) {
            // The OR keeps bits already pending; notifyPropertyChanged(27) tells listeners of this
            // binding that the variable changed, and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoveByMoveVMMarkAsCompletedVisibility((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoveByMoveVMMarkAsCompletedVisibility(ObservableField<java.lang.Boolean> MoveByMoveVMMarkAsCompletedVisibility, int fieldId) {
        // Field id 0 is what ObservableField reports through notifyChange when set is called;
        // returning true lets ViewDataBinding request a rebind, while other ids return false and
        // trigger none.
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
            // Because the flags are cleared inside the lock, a change that arrives during the pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Boolean> moveByMoveVMMarkAsCompletedVisibility = null;
        java.lang.Boolean moveByMoveVMMarkAsCompletedVisibilityGet = null;
        int moveByMoveVMMarkAsCompletedVisibilityViewVISIBLEViewGONE = 0;
        MoveByMoveViewModel moveByMoveVM = mMoveByMoveVM;

        // Example: after setMoveByMoveVM only 0x2 is pending; 0x2 & 0x7 is nonzero, so the field
        // is re-read, but 0x2 & 0x4 is zero, so the listener set earlier stays.
        if ((dirtyFlags & 0x7L) != 0) {

                if (moveByMoveVM != null) {
                    // read moveByMoveVM.markAsCompletedVisibility
                    moveByMoveVMMarkAsCompletedVisibility = moveByMoveVM.getMarkAsCompletedVisibility();
                }
                // Replaces the previous listener with one on the current field under local id 0;
                // with no model it passes null and the view ends up GONE.
                updateRegistration(0, moveByMoveVMMarkAsCompletedVisibility);


                if (moveByMoveVMMarkAsCompletedVisibility != null) {
                    // read moveByMoveVM.markAsCompletedVisibility.get()
                    moveByMoveVMMarkAsCompletedVisibilityGet = moveByMoveVMMarkAsCompletedVisibility.get();
                }
                // null or false -> GONE
                moveByMoveVMMarkAsCompletedVisibilityViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(moveByMoveVMMarkAsCompletedVisibilityGet)) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvMarkAsCompleted.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvMarkAsCompleted.setVisibility(moveByMoveVMMarkAsCompletedVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        MoveByMoveViewModel moveByMoveVM = mMoveByMoveVM;
        // A click before any model is set, or after it is set to null, does nothing.
        if (moveByMoveVM != null) {
            moveByMoveVM.markAsCompletedClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moveByMoveVM.markAsCompletedVisibility
        flag 1 (0x2L): moveByMoveVM
        flag 2 (0x4L): null
    flag mapping end*/
}
