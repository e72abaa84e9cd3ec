/*
 * Copies four values of a SuggestedProgramWorkout into the program card: the image URL through
 * ImageBindingAdapter.setCardImageUrl, and the name, durations and categoryField strings into
 * three TextViews. setProgramModel stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the object
 * lock and, if either bit was set, reads all four values and writes all four views in one pass.
 * The model and mDirtyFlags are the state the setter and the binding pass share.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The card shows the program's image, name, duration and level; null values show as empty.
 */
public class ItemProgramListBindingImpl extends ItemProgramListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemProgramListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in layout order: 0 is the CardView root, 1 the image, 2 the name, 3 the
        // durations and 4 the category text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProgramListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view's tag so the library can retrieve it from that view
        // later.
        setRootTag(root);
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
        // Only this id is accepted; for any other id nothing is stored and false is returned.
        if (37 == variableId) {
            setProgramModel((com.tortavio.data.api.model.SuggestedProgramWorkout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgramModel(@Nullable com.tortavio.data.api.model.SuggestedProgramWorkout ProgramModel) {
        this.mProgramModel = ProgramModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // Schedules executeBindings rather than running it, so several setter calls before the
        // next frame collapse into one view update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a setProgramModel racing with this pass sets a
            // new bit and schedules another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String programModelImage = null;
        java.lang.String programModelName = null;
        java.lang.String programModelDurations = null;
        java.lang.String programModelCategoryField = null;
        com.tortavio.data.api.model.SuggestedProgramWorkout programModel = mProgramModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four locals stay null, and the four adapter calls below
                // still run with those nulls.
                if (programModel != null) {
                    // read programModel.image
                    programModelImage = programModel.getImage();
                    // read programModel.name
                    programModelName = programModel.getName();
                    // read programModel.durations
                    programModelDurations = programModel.getDurations();
                    // read programModel.categoryField
                    programModelCategoryField = programModel.getCategoryField();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortavio.util.ImageBindingAdapter.setCardImageUrl(this.mboundView1, programModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, programModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, programModelDurations);
            // The category view shows the raw categoryField string, with no formatting applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, programModelCategoryField);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programModel
        flag 1 (0x2L): null
    flag mapping end*/
}
