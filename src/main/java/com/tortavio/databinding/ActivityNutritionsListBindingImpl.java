/*
 * Concrete binding for the nutritions list layout. mapBindings fills two slots, the LinearLayout
 * root and the RecyclerView id in sViewsWithIds, and the private constructor casts them before
 * scheduling a first pass. setVariable sends id 13 to setNutriotionsListVM, which only stores the
 * model; no observable slots are registered, and executeBindings just takes and clears the dirty
 * flags.
 */
package com.tortavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fitcomperks.app.R;

public class ActivityNutritionsListBindingImpl extends ActivityNutritionsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the index the private constructor casts to RecyclerView, and slot 0 is read as
        // the root.
        sViewsWithIds.put(R.id.rv_nutritions, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at first, then replaced with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityNutritionsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityNutritionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets; hasPendingBindings reports true until the
                // next pass clears it.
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
        if (13 == variableId) {
            setNutriotionsListVM((com.tortavio.ui.viewmodel.NutritionsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNutriotionsListVM(@Nullable com.tortavio.ui.viewmodel.NutritionsListViewModel NutriotionsListVM) {
        this.mNutriotionsListVM = NutriotionsListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means a bit set during the pass survives to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
