/*
 * Declares the three view handles and the bindable user model for the team-member item layout,
 * along with static factories that inflate or attach it. The views are final and are assigned once
 * from the subclass's lookup. The model lives in mMyTeamUsers, is set only through the subclass's
 * setter and is read by the getter. Every inflate and bind overload ends in a ViewDataBinding call
 * with R.layout.item_my_team.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.data.api.model.FollowerFollwingUserVMModel;

public abstract class ItemMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeamUser;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvTeamUserName;

  @Bindable
  protected FollowerFollwingUserVMModel mMyTeamUsers;

  /**
   * The implementation passes 0 for _localFieldCount because it observes no fields of the model.
   */
  protected ItemMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTeamUser, LinearLayout llUser, TextView tvTeamUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamUser = ivTeamUser;
    this.llUser = llUser;
    this.tvTeamUserName = tvTeamUserName;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; the views change on the
   * later pass.
   */
  public abstract void setMyTeamUsers(@Nullable FollowerFollwingUserVMModel myTeamUsers);

  @Nullable
  public FollowerFollwingUserVMModel getMyTeamUsers() {
    return mMyTeamUsers;
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ItemMyTeamBinding>inflateInternal(inflater, R.layout.item_my_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyTeamBinding>inflateInternal(inflater, R.layout.item_my_team, null, false, component);
  }

  @NonNull
  public static ItemMyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated R.layout.item_my_team, since that layout id picks the binding
    // class being cast.
    return (ItemMyTeamBinding)bind(component, view, R.layout.item_my_team);
  }
}
