/*
 * Connects the activity_bmr layout to a BMRViewModel. The constructor maps 17 views into a
 * bindings array through sViewsWithIds, hands them to ActivityBmrBinding, creates one click
 * callback and calls invalidateAll. Pending work is tracked in mDirtyFlags: bit 0x1 marks a new
 * model and bit 0x2 a full invalidation. setBmrVM and invalidateAll set bits and request a rebind,
 * and executeBindings takes and clears the bits under the object's lock. The only binding work is
 * attaching mCallback54 to tvUpdate; a click runs _internalCallbackOnClick, which calls updateBMR
 * on the current model if it is not null.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortavio.BR;
import com.tortavio.R;
import com.tortavio.generated.callback.OnClickListener;

public class ActivityBmrBindingImpl extends ActivityBmrBinding implements com.tortavio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, from 2 to 16. Slots 0 and 1, the root
        // LinearLayout and tvUpdate, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_height_title, 2);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_height_feet, 3);
        sViewsWithIds.put(R.id.tv_height_inches, 4);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_height_inches, 5);
        sViewsWithIds.put(R.id.tv_current_weight_title, 6);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_current_weight, 7);
        sViewsWithIds.put(R.id.tv_goal_weight_title, 8);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_goal_weight, 9);
        sViewsWithIds.put(R.id.tv_i_want_to_title, 10);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_i_want_to_lose, 11);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_i_want_to_lbs, 12);
        sViewsWithIds.put(R.id.tv_activity_level_title, 13);
        sViewsWithIds.put(com.fitcomperks.app.R.id.lv_bmr_activity_level, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(com.fitcomperks.app.R.id.progressBar, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListener mCallback54;

    public ActivityBmrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 through 16, one per view the constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBmrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot put in sViewsWithIds for that view; for example, bindings[15]
        // is R.id.guideline. The order of the casts must match the parameter order of the
        // ActivityBmrBinding constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ListView) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.tortavio.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so an earlier 0x1 bit is dropped. executeBindings only
                // tests 0x2, so dropping it changes no result.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bmrVM is recognised. Any other id, including BR._all, returns false and leaves
        // the binding unchanged.
        if (BR.bmrVM == variableId) {
            // The cast throws ClassCastException if variable is not a BMRViewModel; null passes
            // through and clears the model.
            setBmrVM((com.tortavio.ui.viewmodel.BMRViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBmrVM(@Nullable com.tortavio.ui.viewmodel.BMRViewModel BmrVM) {
        this.mBmrVM = BmrVM;
        synchronized(this) {
            // Sets bit 0x1. executeBindings does not act on it, so a new model takes effect only
            // through the mBmrVM read in the click callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bmrVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a concurrent setter's bit either falls
        // into this snapshot or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortavio.ui.viewmodel.BMRViewModel bmrVM = mBmrVM;
        // Runs only on a full invalidation, so the listener is attached after construction and
        // again only after a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvUpdate.setOnClickListener(mCallback54);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, so the latest setBmrVM value is used. With a null model,
        // the click does nothing.
        com.tortavio.ui.viewmodel.BMRViewModel bmrVM = mBmrVM;
        // bmrVM != null
        boolean bmrVMJavaLangObjectNull = false;



        bmrVMJavaLangObjectNull = (bmrVM) != (null);
        if (bmrVMJavaLangObjectNull) {



            bmrVM.updateBMR();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bmrVM
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
