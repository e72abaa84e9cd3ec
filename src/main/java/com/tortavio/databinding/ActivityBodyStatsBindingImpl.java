/*
 * Connects the activity_body_stats layout to a BodyStatsViewModel. The constructor collects 28
 * views into a bindings array through sViewsWithIds, hands 27 of them to ActivityBodyStatsBinding,
 * keeps the root LinearLayout, creates one click callback and calls invalidateAll. mDirtyFlags
 * records pending work: 0x1 after setBodyStatsVM, 0x2 after invalidateAll. executeBindings
 * snapshots and clears these bits under the object's lock and, on 0x2, attaches mCallback36 to
 * tvUpdate. A click reaches _internalCallbackOnClick, which calls updateBodyStats on the model
 * only when mBodyStatsVM is not null.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortavio.BR;
import com.tortavio.R;
import com.tortavio.generated.callback.OnClickListener;

public class ActivityBodyStatsBindingImpl extends ActivityBodyStatsBinding implements com.tortavio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each TextView takes an even slot and its Spinner the next odd slot, from 2 and 3 up to
        // 24 and 25; for example, tv_waist is 6 and spn_waist is 7. The guideline takes 26 and
        // progressBar takes 27, while slots 0 and 1 get no entry here.
        sViewsWithIds.put(R.id.tv_body_fat, 2);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_body_fat, 3);
        sViewsWithIds.put(R.id.tv_muscle_mass, 4);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_muscle_mass, 5);
        sViewsWithIds.put(R.id.tv_waist, 6);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_waist, 7);
        sViewsWithIds.put(R.id.tv_chest_in, 8);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_chest_in, 9);
        sViewsWithIds.put(R.id.tv_neck, 10);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_neck, 11);
        sViewsWithIds.put(R.id.tv_shoulder, 12);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_shoulder, 13);
        sViewsWithIds.put(R.id.tv_l_bicep, 14);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_l_bicep, 15);
        sViewsWithIds.put(R.id.tv_r_bicep, 16);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_r_bicep, 17);
        sViewsWithIds.put(R.id.tv_l_thigh, 18);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_l_thigh, 19);
        sViewsWithIds.put(R.id.tv_r_thigh, 20);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_r_thigh, 21);
        sViewsWithIds.put(R.id.tv_l_calf, 22);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_l_calf, 23);
        sViewsWithIds.put(R.id.tv_r_calf, 24);
        sViewsWithIds.put(com.fitcomperks.app.R.id.spn_r_calf, 25);
        sViewsWithIds.put(R.id.guideline, 26);
        sViewsWithIds.put(com.fitcomperks.app.R.id.progressBar, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListener mCallback36;

    public ActivityBodyStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: slots 0 through 27, matching the highest slot, 27 for progressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityBodyStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order of the ActivityBodyStatsBinding constructor, not the
        // slot order. For example, spnChestIn is the second Spinner argument but comes from slot
        // 9, and tvUpdate comes from slot 1. Reordering either list without the other would hand
        // views to the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.tortavio.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first executeBindings attaches the click listener to
        // tvUpdate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so a pending 0x1 is discarded. executeBindings only
                // acts on 0x2, so the outcome is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work remains, from a setter or invalidateAll until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // bodyStatsVM is the only variable accepted. For any other id the method returns false and
        // the binding keeps its current model.
        if (BR.bodyStatsVM == variableId) {
            // A non-null value that is not a BodyStatsViewModel throws ClassCastException; null is
            // accepted and clears the model.
            setBodyStatsVM((com.tortavio.ui.viewmodel.BodyStatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBodyStatsVM(@Nullable com.tortavio.ui.viewmodel.BodyStatsViewModel BodyStatsVM) {
        this.mBodyStatsVM = BodyStatsVM;
        synchronized(this) {
            // Sets bit 0x1. Since executeBindings ignores that bit, a new model matters only when
            // the click callback next reads mBodyStatsVM.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bodyStatsVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter running at the same time
        // is either in this snapshot or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortavio.ui.viewmodel.BodyStatsViewModel bodyStatsVM = mBodyStatsVM;
        // Acts only on the invalidateAll bit, so the listener is set once after construction and
        // again only after a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvUpdate.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model when the click happens, so the most recent setBodyStatsVM value is used.
        // If it is null, the click has no effect.
        com.tortavio.ui.viewmodel.BodyStatsViewModel bodyStatsVM = mBodyStatsVM;
        // bodyStatsVM != null
        boolean bodyStatsVMJavaLangObjectNull = false;



        bodyStatsVMJavaLangObjectNull = (bodyStatsVM) != (null);
        if (bodyStatsVMJavaLangObjectNull) {



            bodyStatsVM.updateBodyStats();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bodyStatsVM
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
