/*
 * Fills the suggested program card from a SuggestedProgramWorkout model. Setting the model raises
 * dirty bit 0x1 and schedules a rebind, and invalidateAll raises bit 0x2. executeBindings takes a
 * snapshot of the bits and clears them, then reads name, durations, categoryField, image and
 * equipment once. It writes those values into the title, duration, level and equipment views and
 * into the image adapter. The equipment text view is hidden when the model has no equipment value,
 * and bits 0x4 and 0x8 record which way that test went.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;

public class ItemSuggestedProgramBindingImpl extends ItemSuggestedProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The spacer has an id but no bound value, so it is listed here so that mapBindings puts
        // it in slot 6 of the seven-slot array.
        sViewsWithIds.put(R.id.view_bottom_space, 6);
    }
    
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemSuggestedProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSuggestedProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are: 0 card, 1 image, 2 title, 3 duration, 4 level, 5 equipment, 6 spacer. The
        // base constructor takes duration, equipment, level, title and spacer in that order, hence
        // the slot order 3, 5, 4, 2, 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDuration.setTag(null);
        this.tvEquipment.setTag(null);
        this.tvLevel.setTag(null);
        this.tvSuggestedProgramTitle.setTag(null);
        setRootTag(root);
        // Raises bit 0x2, so with no model set the first pass clears all four texts and hides the
        // equipment view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this binding accepts; other ids return false.
        if (3 == variableId) {
            setSuggestedProgramModel((com.tortavio.data.api.model.SuggestedProgramWorkout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggestedProgramModel(@Nullable com.tortavio.data.api.model.SuggestedProgramWorkout SuggestedProgramModel) {
        this.mSuggestedProgramModel = SuggestedProgramModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Clearing within the lock lets a setter that runs during this pass leave a bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String suggestedProgramModelGetDurations = null;
        java.lang.String suggestedProgramModelImage = null;
        java.lang.String suggestedProgramModelCategoryField = null;
        com.tortavio.data.api.model.SuggestedProgramWorkout suggestedProgramModel = mSuggestedProgramModel;
        java.lang.String suggestedProgramModelName = null;
        java.lang.String suggestedProgramModelEquipment = null;
        int suggestedProgramModelEquipmentTvEquipmentAndroidIntVisibilityVISIBLETvEquipmentAndroidIntVisibilityGONE = 0;
        boolean suggestedProgramModelEquipmentNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, so all four texts are cleared and the
                // image adapter receives null.
                if (suggestedProgramModel != null) {
                    // read suggestedProgramModel.name
                    suggestedProgramModelName = suggestedProgramModel.getName();
                    // read suggestedProgramModel.durations
                    suggestedProgramModelGetDurations = suggestedProgramModel.getDurations();
                    // read suggestedProgramModel.categoryField
                    suggestedProgramModelCategoryField = suggestedProgramModel.getCategoryField();
                    // read suggestedProgramModel.image
                    suggestedProgramModelImage = suggestedProgramModel.getImage();
                    // read suggestedProgramModel.equipment
                    suggestedProgramModelEquipment = suggestedProgramModel.getEquipment();
                }


                // read (suggestedProgramModel.equipment) != (null)
                suggestedProgramModelEquipmentNull = (suggestedProgramModelEquipment) != (null);
            // The boolean just computed is true when equipment is non-null. For equipment
            // "Dumbbells", bit 0x8 is added to the local copy of the flags; for null equipment,
            // bit 0x4 is added.
            if((dirtyFlags & 0x3L) != 0) {
                if(suggestedProgramModelEquipmentNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (suggestedProgramModelEquipmentNull) ? (View.VISIBLE) : (View.GONE)
                suggestedProgramModelEquipmentTvEquipmentAndroidIntVisibilityVISIBLETvEquipmentAndroidIntVisibilityGONE = ((suggestedProgramModelEquipmentNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bits 0x1 and 0x2 both fall under mask 0x3, so a new model or a full invalidation
        // rewrites every view in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortavio.util.ImageBindingAdapter.setCardImageUrl(this.mboundView1, suggestedProgramModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, suggestedProgramModelGetDurations);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipment, suggestedProgramModelEquipment);
            // Equipment "Dumbbells" shows as VISIBLE and null equipment as GONE; an empty string
            // is not null, so the view still shows.
            this.tvEquipment.setVisibility(suggestedProgramModelEquipmentTvEquipmentAndroidIntVisibilityVISIBLETvEquipmentAndroidIntVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, suggestedProgramModelCategoryField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuggestedProgramTitle, suggestedProgramModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestedProgramModel
        flag 1 (0x2L): null
        flag 2 (0x4L): suggestedProgramModel.equipment == null
        flag 3 (0x8L): suggestedProgramModel.equipment != null
    flag mapping end*/
}
