/*
 * Binds the feed screen's layout to a FeedViewModel. The constructor maps two views (the root
 * FrameLayout at index 0 and the button at index 1) and creates one click callback with source id
 * 1. It then marks the binding dirty, so the first executeBindings attaches that callback to the
 * button. After that, the dirty-flag word is the only shared state, and swapping the view model
 * sets no flag.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The only expression is the write-post button's click, which calls feedVM.writeNewPost().
 */
public class FragmentFeedBindingImpl extends FragmentFeedBinding implements com.tortavio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array that mapBindings fills; the private constructor reads
        // exactly indexes 0 and 1 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            );
        this.fabWritePost.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortavio.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback1 is assigned, because the pass it requests hands mCallback1
        // to the button; an earlier pass would attach a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x2 is the only bit
                // executeBindings ever tests.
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
        // Id 6 is the only variable id accepted, and it goes to setFeedVM; any other id returns
        // false so the caller learns this layout has no such variable.
        if (6 == variableId) {
            setFeedVM((com.tortavio.ui.viewmodel.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedVM(@Nullable com.tortavio.ui.viewmodel.FeedViewModel FeedVM) {
        // The click reads mFeedVM when it happens, so no rebind is needed.
        this.mFeedVM = FeedVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that lands
            // after this point sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only when the full-invalidation bit is set; the listener does not depend on
            // the view model, so it is installed even while mFeedVM is null.
            this.fabWritePost.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // feedVM != null
        boolean feedVMJavaLangObjectNull = false;
        // feedVM
        com.tortavio.ui.viewmodel.FeedViewModel feedVM = mFeedVM;



        // Checked at click time, so a click before setFeedVM, or after it was set to null, does
        // nothing rather than throwing.
        feedVMJavaLangObjectNull = (feedVM) != (null);
        if (feedVMJavaLangObjectNull) {


            feedVM.writeNewPost();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedVM
        flag 1 (0x2L): null
    flag mapping end*/
}
