/*
 * Fills the team row from a Team: imagePicUrl goes through ImageBindingAdapter.setTeamImageUrl,
 * and teamName and lstTrainers go into two TextViews. Unlike the plain rows, it registers
 * R.id.tv_select_team in sViewsWithIds so that mapBindings puts that view in slot 4, which the
 * constructor hands to the base class; executeBindings never writes to it. The setter,
 * invalidateAll and executeBindings share mDirtyFlags, locked on this, with bit 0x1 for a new team
 * and 0x2 for a full refresh.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;

/**
 * The row shows the team's image, name and trainers. The select button is found by id and
 * styled by TeamAdapter, not here.
 */
public class ItemSelectTeamBindingImpl extends ItemSelectTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 follows the four tagged views in slots 0 to 3, so the array from mapBindings has
        // size 5.
        sViewsWithIds.put(R.id.tv_select_team, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSelectTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the id-found view for the public tvSelectTeam; unlike slots 0 to 3, its tag
        // is not cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, so the first pass pushes null values to the adapters
        // until a team is set.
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
        // A Team stored here goes through setTeam, so it gets the same dirty marking and rebind
        // request.
        if (42 == variableId) {
            setTeam((com.tortavio.data.api.model.Team) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeam(@Nullable com.tortavio.data.api.model.Team Team) {
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding observes no fields, so only setTeam and invalidateAll can mark
        // it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a setTeam during the view update
            // starts another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String teamImagePicUrl = null;
        java.lang.String teamTeamName = null;
        java.lang.String teamLstTrainers = null;
        com.tortavio.data.api.model.Team team = mTeam;

        // Example: setTeam followed by invalidateAll leaves flags at 0x2, not 0x3, yet 0x2 & 0x3
        // is non-zero, so the team is still read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (team != null) {
                    // read team.imagePicUrl
                    teamImagePicUrl = team.getImagePicUrl();
                    // read team.teamName
                    teamTeamName = team.getTeamName();
                    // read team.lstTrainers
                    teamLstTrainers = team.getLstTrainers();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortavio.util.ImageBindingAdapter.setTeamImageUrl(this.mboundView1, teamImagePicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, teamTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, teamLstTrainers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): team
        flag 1 (0x2L): null
    flag mapping end*/
}
