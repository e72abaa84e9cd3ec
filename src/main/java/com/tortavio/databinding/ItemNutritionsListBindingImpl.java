/*
 * Pushes a SuggestedNutrition's image URL into the card's ImageView through
 * ImageBindingAdapter.setCardImageUrl. The setter records the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings reads and clears mDirtyFlags under the lock and reads the
 * image only if the model is non-null. It calls the adapter whenever bit 0x1 or 0x2 is set, and
 * since no fields are observed, onFieldChange never reports a change.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The card shows the nutrition image; a null model passes a null URL to the image adapter.
 */
public class ItemNutritionsListBindingImpl extends ItemNutritionsListBinding {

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

    public ItemNutritionsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the CardView root and 1 the ImageView, both found by their binding tags
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNutritionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings call applies the view state even if
        // setSuggestedNutrition is never called.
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
            // Any set bit, including the 0x2 left by invalidateAll, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setSuggestedNutrition((com.tortavio.data.api.model.SuggestedNutrition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestedNutrition(@Nullable com.tortavio.data.api.model.SuggestedNutrition SuggestedNutrition) {
        this.mSuggestedNutrition = SuggestedNutrition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same variable id that setVariable maps to this setter.
        notifyPropertyChanged(15);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String suggestedNutritionImage = null;
        com.tortavio.data.api.model.SuggestedNutrition suggestedNutrition = mSuggestedNutrition;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the URL stays null, and setCardImageUrl still receives that
                // null.
                if (suggestedNutrition != null) {
                    // read suggestedNutrition.image
                    suggestedNutritionImage = suggestedNutrition.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: flags of 0x2 from the constructor give 0x2 & 0x3 = 2, which is non-zero, so
            // the adapter runs even though no model has been set.
            com.tortavio.util.ImageBindingAdapter.setCardImageUrl(this.mboundView1, suggestedNutritionImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestedNutrition
        flag 1 (0x2L): null
    flag mapping end*/
}
