/*
 * Binds the write-post screen's layout to a WritePostViewModel so that taps on the add button and
 * the remove icon reach the view model. The constructor maps the eight views, creates two click
 * callbacks with source ids 1 and 2, and marks everything dirty. executeBindings later installs
 * those callbacks, and _internalCallbackOnClick switches on the source id to call the matching
 * view model method. mDirtyFlags is guarded by synchronized(this): bit 0x1 means the view model
 * changed and bit 0x2 means a full rebind.
 */
package com.tortavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.generated.callback.OnClickListener;

public class ActivityWritePostBindingImpl extends ActivityWritePostBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids land in the bindings array at these slots. Slots 0 to 2 (the root, the
        // remove icon and the add button) are filled without entries here and are cast directly by
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_write_post_title, 3);
        sViewsWithIds.put(R.id.et_write_post, 4);
        sViewsWithIds.put(com.fitcomperks.app.R.id.iv_write_post, 5);
        sViewsWithIds.put(R.id.view_bottom, 6);
        sViewsWithIds.put(R.id.tv_post_now, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    private long mDirtyFlags = -1L;

    public ActivityWritePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the highest index used, 7, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWritePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags leaves these views without a tag once their slot has been resolved.
        this.fabAddPost.setTag(null);
        this.ivRemove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any pending view model bit, because 0x2
                // alone is what makes executeBindings attach the listeners.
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
        // 36 is the only variable id accepted here; any other id returns false and changes
        // nothing.
        if (36 == variableId) {
            setWritePostVM((com.tortavio.ui.viewmodel.WritePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWritePostVM(@Nullable com.tortavio.ui.viewmodel.WritePostViewModel WritePostVM) {
        this.mWritePostVM = WritePostVM;
        synchronized(this) {
            // Bit 0x1 marks the view model dirty, but executeBindings tests only 0x2, so clicks
            // pick up the new model through mWritePostVM rather than through a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
            // Copying and clearing under the lock keeps any flags set during the rebind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortavio.ui.viewmodel.WritePostViewModel writePostVM = mWritePostVM;
        // Listeners are attached only on a full rebind (0x2), not when just the view model changes
        // (0x1).
        if ((dirtyFlags & 0x2L) != 0) {

            this.fabAddPost.setOnClickListener(mCallback7);
            this.ivRemove.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // writePostVM
        com.tortavio.ui.viewmodel.WritePostViewModel writePostVM = mWritePostVM;
        // writePostVM != null
        boolean writePostVMJavaLangObjectNull = false;



        // A null view model swallows the click, e.g. a tap before setWritePostVM is called does
        // nothing.
        writePostVMJavaLangObjectNull = (writePostVM) != (null);
        if (writePostVMJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    writePostVM.deleteSelectedImage();
                    break;
                }
                case 2: {
                    writePostVM.openMediaBottomSheet();
                    break;
                }
            }
        }
    }
}
