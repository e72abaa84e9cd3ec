/*
 * Keeps the side drawer item's TextView in step with a SuggestedTiles model. The setter stores the
 * model and raises a dirty bit, and executeBindings later clears the bits and copies the model's
 * name into the text view. Bit 0x1 marks a new model and bit 0x2 marks a full invalidation, and
 * either one leads to the same single text update. The setter, invalidateAll, hasPendingBindings
 * and executeBindings all read or write the bits inside the binding's own lock.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortavio.data.api.model.SuggestedTiles;

public class ItemSideDrawerBindingImpl extends ItemSideDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSideDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot, and index 0 receives the root TextView, because the
        // layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSideDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvSideDrawer.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the text even though no model is set yet; in that
        // case the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts; any other id returns false, so the
        // caller learns the variable was not taken.
        if (7 == variableId) {
            setViewTilesVM((SuggestedTiles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewTilesVM(@Nullable SuggestedTiles ViewTilesVM) {
        this.mViewTilesVM = ViewTilesVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 7 changed, then schedules a pass that will
        // run executeBindings.
        notifyPropertyChanged(7);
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
            // Takes a snapshot of the bits and clears them inside the lock, so a setter called
            // during this pass raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewTilesVMName = null;
        com.tortavio.data.api.model.SuggestedTiles viewTilesVM = mViewTilesVM;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, so the text view is cleared rather than
                // keeping an earlier name.
                if (viewTilesVM != null) {
                    // read viewTilesVM.name
                    viewTilesVMName = viewTilesVM.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSideDrawer, viewTilesVMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTilesVM
        flag 1 (0x2L): null
    flag mapping end*/
}
