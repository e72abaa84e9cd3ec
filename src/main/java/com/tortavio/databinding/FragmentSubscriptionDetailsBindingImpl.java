/*
 * Implements the subscription details binding by mapping the layout's views into a nine-slot array
 * and passing them to the base class. None of the views carries a bound expression. As a result,
 * executeBindings only resets the dirty flags and never writes to a view. The model can arrive
 * through setVariable with id 23 or directly through setSubsriptionVM, and either way it is simply
 * stored.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortavio.R;

public class FragmentSubscriptionDetailsBindingImpl extends FragmentSubscriptionDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to slots 1 to 8; slot 0 is the root, which the constructor
        // passes on as constraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_transparent, 1);
        sViewsWithIds.put(com.fitcomperks.app.R.id.view_background, 2);
        sViewsWithIds.put(R.id.tv_start_your_trial, 3);
        sViewsWithIds.put(com.fitcomperks.app.R.id.tv_suscription_price, 4);
        sViewsWithIds.put(com.fitcomperks.app.R.id.scrollview, 5);
        sViewsWithIds.put(com.fitcomperks.app.R.id.tv_subscription_content, 6);
        sViewsWithIds.put(com.fitcomperks.app.R.id.bottom_shadow_view, 7);
        sViewsWithIds.put(com.fitcomperks.app.R.id.iv_bottom_arrow, 8);
    }

    public FragmentSubscriptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size for slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched, which is also why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Only the root is cleared here, since every other view was found by id rather than by
        // tag.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind; with nothing to bind, that pass just clears the
        // flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 is the only id accepted; any other id returns false.
        if (23 == variableId) {
            setSubsriptionVM((com.tortavio.ui.viewmodel.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubsriptionVM(@Nullable com.tortavio.ui.viewmodel.SubscriptionViewModel SubsriptionVM) {
        // Only stores the model: no dirty bit is set, no property change is notified and no rebind
        // is requested, so hasPendingBindings is unaffected.
        this.mSubsriptionVM = SubsriptionVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false once this pass has
            // run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subsriptionVM
        flag 1 (0x2L): null
    flag mapping end*/
}
