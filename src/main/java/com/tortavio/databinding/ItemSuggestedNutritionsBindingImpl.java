/*
 * Drives the suggested nutrition card. Setting a SuggestedNutrition model raises bit 0x1 and
 * schedules a rebind, and executeBindings then passes the model's image value to
 * ImageBindingAdapter.setCardImageUrl for the card's ImageView. invalidateAll raises bit 0x2,
 * which leads to the same single call, so a full refresh and a new model behave alike. The setter,
 * invalidateAll, hasPendingBindings and executeBindings share the dirty bits and touch them inside
 * the binding's lock.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSuggestedNutritionsBindingImpl extends ItemSuggestedNutritionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * The card root and its image are kept private here because the base class has no view fields;
     * mapBindings places them in slots 0 and 1.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemSuggestedNutritionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSuggestedNutritionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises bit 0x2 so that the next pass sends the image value even when no model
                // has been set.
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
        // 20 is the only variable id this binding accepts; other ids return false.
        if (20 == variableId) {
            setSuggestedNutritionModel((com.tortavio.data.api.model.SuggestedNutrition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggestedNutritionModel(@Nullable com.tortavio.data.api.model.SuggestedNutrition SuggestedNutritionModel) {
        this.mSuggestedNutritionModel = SuggestedNutritionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 20, then schedules the pass that runs executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the zero local field count passed to the
        // base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a model set during this pass raises a bit that the
            // next pass will see.
            mDirtyFlags = 0;
        }
        java.lang.String suggestedNutritionModelImage = null;
        com.tortavio.data.api.model.SuggestedNutrition suggestedNutritionModel = mSuggestedNutritionModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model sends a null image value to the adapter.
                if (suggestedNutritionModel != null) {
                    // read suggestedNutritionModel.image
                    suggestedNutritionModelImage = suggestedNutritionModel.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortavio.util.ImageBindingAdapter.setCardImageUrl(this.mboundView1, suggestedNutritionModelImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestedNutritionModel
        flag 1 (0x2L): null
    flag mapping end*/
}
