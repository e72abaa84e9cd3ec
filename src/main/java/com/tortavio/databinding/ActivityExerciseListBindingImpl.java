/*
 * Looks up the exercise list layout's views and stores the view model, but binds no expressions.
 * It registers zero observable fields, onFieldChange always returns false, and executeBindings
 * only takes and clears the dirty flags. invalidateAll sets bit 0x2, so hasPendingBindings reports
 * true until the scheduled pass has run.
 */
package com.tortavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fitcomperks.app.R;
import com.tortavio.ui.viewmodel.ExerciseListViewModel;

public class ActivityExerciseListBindingImpl extends ActivityExerciseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.view_error, 3);
        sViewsWithIds.put(R.id.view_no_data, 4);
        sViewsWithIds.put(R.id.rv_exercise, 5);
        sViewsWithIds.put(R.id.normal_progressBar, 6);
        sViewsWithIds.put(R.id.fab_filter, 7);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // OnDirty Flag for Data Binding.
    private long mDirtyFlags = -1;

    public ActivityExerciseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityExerciseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered with updateRegistration, so no field change
        // ever reaches onFieldChange.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (android.widget.ProgressBar) bindings[6]
                , (android.view.View) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this binding sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false and leaves the stored model as it is.
        if (17 == variableId) {
            setExerciseListVM((ExerciseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExerciseListVM(@Nullable ExerciseListViewModel ExerciseListVM) {
        // Stores the reference only: no bit is set and no rebind is requested, and executeBindings
        // has no output that reads the model.
        this.mExerciseListVM = ExerciseListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass here; afterwards hasPendingBindings
        // returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
