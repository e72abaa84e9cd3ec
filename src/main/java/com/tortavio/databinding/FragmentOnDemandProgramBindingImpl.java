/*
 * Concrete binding for the on-demand program list. A static table puts five id'd views in slots 1
 * to 5, mapBindings fills a six-slot array with the root FrameLayout in slot 0, and the
 * constructor casts each slot and hands them to the parent. setVariable routes id 49 to the
 * setter, which only stores the ProgramListViewModel. executeBindings merely clears the dirty
 * word, because nothing in the layout reads the view model.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortavio.R;

/**
 * The layout binds no expressions: every view is found by id, so setting the view model requests
 * no rebind.
 */
public class FragmentOnDemandProgramBindingImpl extends FragmentOnDemandProgramBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers index bindings[] below, and super takes them as 5, 4, 1, 3, 2 to
        // match the parent's parameter order rather than slot order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_programs, 1);
        sViewsWithIds.put(R.id.view_no_data, 2);
        sViewsWithIds.put(R.id.view_error, 3);
        // Two progress views are kept apart by type: slot 4 is cast to a plain View and slot 5 to
        // a ProgressBar.
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.normal_progressBar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOnDemandProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnDemandProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set, and executeBindings tests none; a nonzero word
                // only makes hasPendingBindings report true.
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
        // Id 49 is the only id accepted here; any other id yields false.
        if (49 == variableId) {
            setOnDemandProgramListVM((com.tortavio.ui.viewmodel.ProgramListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnDemandProgramListVM(@Nullable com.tortavio.ui.viewmodel.ProgramListViewModel OnDemandProgramListVM) {
        // Stores only: it sets no dirty bit and requests no rebind, because no view depends on
        // this value.
        this.mOnDemandProgramListVM = OnDemandProgramListVM;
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
            // Copy-and-clear under the lock; with no expressions there is nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onDemandProgramListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
