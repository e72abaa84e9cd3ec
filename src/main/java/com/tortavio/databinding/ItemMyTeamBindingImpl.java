/*
 * Binds a user model to a team-member item, putting the image URL into ivTeamUser through the
 * shared image adapter and the full name into tvTeamUserName. The setter marks bit 0x1 and
 * requests a rebind, and invalidateAll marks 0x2. executeBindings takes and clears the bits under
 * the lock, then reads both strings once and writes both views. Either bit produces the same full
 * update.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemMyTeamBindingImpl extends ItemMyTeamBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Null because all three views are found by tag index, so none needs an id lookup.
    sViewsWithIds = null;
  }

  public ItemMyTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root linear layout, 1 the image and 2 the name text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMyTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the parameter order, which puts the image first and takes it from
    // slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.ivTeamUser.setTag(null);
    this.llUser.setTag(null);
    this.tvTeamUserName.setTag(null);
    setRootTag(root);
    // Forces a first pass, so both views are written, with nulls, even if no user is ever set.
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
    // 34 is the id of the myTeamUsers variable. Other ids return false, and a value of the wrong
    // type throws ClassCastException.
    if (34 == variableId) {
      setMyTeamUsers((com.tortavio.data.api.model.FollowerFollwingUserVMModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMyTeamUsers(@Nullable com.tortavio.data.api.model.FollowerFollwingUserVMModel MyTeamUsers) {
    this.mMyTeamUsers = MyTeamUsers;
    synchronized(this) {
        // ORs in the bit so a pending full refresh from invalidateAll survives.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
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
        // The snapshot and reset happen under one lock, so a concurrent setter either lands in
        // this pass or leaves a bit for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String myTeamUsersFullName = null;
    java.lang.String myTeamUsersImageUrl = null;
    com.tortavio.data.api.model.FollowerFollwingUserVMModel myTeamUsers = mMyTeamUsers;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves both strings null, and those nulls reach the image adapter and the
        // name text.
        if (myTeamUsers != null) {
          // read myTeamUsers.fullName
          myTeamUsersFullName = myTeamUsers.getFullName();
          // read myTeamUsers.imageUrl
          myTeamUsersImageUrl = myTeamUsers.getImageUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The image is written before the name; each receives its own value independently.
      com.tortavio.util.ImageBindingAdapter.setTeamImageUrl(this.ivTeamUser, myTeamUsersImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamUserName, myTeamUsersFullName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): myTeamUsers
      flag 1 (0x2L): null
  flag mapping end*/
}
