/*
 * Keeps typed references to every view with an id in activity_user_profile, plus the bindable
 * MyProfileViewModel variable, stored as mUserProfileVM. Callers get an instance from an inflate
 * overload, which inflates that layout and binds it, or from bind, which wraps a view tree that is
 * already inflated. Overloads without a component pass DataBindingUtil's default component to
 * their partner. The concrete subclass supplies setUserProfileVM and fills the view fields through
 * the protected constructor. getUserProfileVM reads back the stored model.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.MyProfileViewModel;

/**
 * Binding for activity_user_profile. The fields follow the order of the subclass's constructor
 * call.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group groupWeightLoss;

  @NonNull
  public final ImageView ivUser;

  /**
   * Typed only as View, like lineVertical, so only View methods apply without a cast.
   */
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Space views draw nothing and only take up room in the layout, as does spaceText.
   */
  @NonNull
  public final Space spaceCall;

  @NonNull
  public final Space spaceText;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvChallengeDuration;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvChangeGoal;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvCurrentWeightTitle;

  @NonNull
  public final TextView tvDailyCaloriesGoal;

  @NonNull
  public final TextView tvDailyCaloriesGoalTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGoalWeight;

  @NonNull
  public final TextView tvGoalWeightTitle;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvLbsToGoalWeight;

  @NonNull
  public final TextView tvLbsToGoalWeightTitle;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUpdateBmrCalculation;

  @NonNull
  public final TextView tvUpdateBodyState;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeightLossPercent;

  @NonNull
  public final TextView tvWeightLossTitle;

  /**
   * Typed only as View, like the dividers and viewTop that follow.
   */
  @NonNull
  public final View viewClickableWeight;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewDivider5;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewWeightLossStatus;

  /**
   * The field is named after UserProfileVM while its type is MyProfileViewModel; it stays null
   * until the subclass's setter stores a model.
   */
  @Bindable
  protected MyProfileViewModel mUserProfileVM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The 36
   * views are stored unchecked in the order received, so swapping two arguments of the same type
   * would bind the wrong views without any error.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupWeightLoss,
      ImageView ivUser,
      View lineHorizontal,
      View lineVertical,
      ProgressBar progressBar,
      Space spaceCall,
      Space spaceText,
      TextView tvCall,
      TextView tvChallengeDuration,
      TextView tvChallengeName,
      TextView tvChangeGoal,
      TextView tvCurrentWeight,
      TextView tvCurrentWeightTitle,
      TextView tvDailyCaloriesGoal,
      TextView tvDailyCaloriesGoalTitle,
      TextView tvEmail,
      TextView tvGoalWeight,
      TextView tvGoalWeightTitle,
      TextView tvInterest,
      TextView tvLbsToGoalWeight,
      TextView tvLbsToGoalWeightTitle,
      TextView tvTeamName,
      TextView tvText,
      TextView tvUpdateBmrCalculation,
      TextView tvUpdateBodyState,
      TextView tvUserName,
      TextView tvWeightLossPercent,
      TextView tvWeightLossTitle,
      View viewClickableWeight,
      View viewDivider,
      View viewDivider2,
      View viewDivider3,
      View viewDivider4,
      View viewDivider5,
      View viewTop,
      View viewWeightLossStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupWeightLoss = groupWeightLoss;
    this.ivUser = ivUser;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.progressBar = progressBar;
    this.spaceCall = spaceCall;
    this.spaceText = spaceText;
    this.tvCall = tvCall;
    this.tvChallengeDuration = tvChallengeDuration;
    this.tvChallengeName = tvChallengeName;
    this.tvChangeGoal = tvChangeGoal;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvCurrentWeightTitle = tvCurrentWeightTitle;
    this.tvDailyCaloriesGoal = tvDailyCaloriesGoal;
    this.tvDailyCaloriesGoalTitle = tvDailyCaloriesGoalTitle;
    this.tvEmail = tvEmail;
    this.tvGoalWeight = tvGoalWeight;
    this.tvGoalWeightTitle = tvGoalWeightTitle;
    this.tvInterest = tvInterest;
    this.tvLbsToGoalWeight = tvLbsToGoalWeight;
    this.tvLbsToGoalWeightTitle = tvLbsToGoalWeightTitle;
    this.tvTeamName = tvTeamName;
    this.tvText = tvText;
    this.tvUpdateBmrCalculation = tvUpdateBmrCalculation;
    this.tvUpdateBodyState = tvUpdateBodyState;
    this.tvUserName = tvUserName;
    this.tvWeightLossPercent = tvWeightLossPercent;
    this.tvWeightLossTitle = tvWeightLossTitle;
    this.viewClickableWeight = viewClickableWeight;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
    this.viewTop = viewTop;
    this.viewWeightLossStatus = viewWeightLossStatus;
  }

  /**
   * The concrete subclass decides whether storing the model marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setUserProfileVM(@Nullable MyProfileViewModel userProfileVM);

  @Nullable
  public MyProfileViewModel getUserProfileVM() {
    return mUserProfileVM;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root carries no parent layout parameters and the caller must attach
    // it.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    // Wraps an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_user_profile.
   */
  @Deprecated
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind picks the concrete binding class registered for
    // R.layout.activity_user_profile and binds it to the view.
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
