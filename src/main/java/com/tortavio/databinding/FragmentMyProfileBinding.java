/*
 * Holds typed references to the views of the fragment_my_profile layout, plus a bindable
 * MyProfileViewModel, on top of the androidx ViewDataBinding base. The static inflate and bind
 * factories pass R.layout.fragment_my_profile to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and use DataBindingUtil's default component when the caller gives none.
 * The class is abstract, so each returned object is a subclass that fills the final view fields
 * through the protected constructor and implements setMyProfileVM. getMyProfileVM only reads the
 * protected field.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Callers get instances only from the static inflate and bind methods, because the class is
 * abstract.
 */
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  /**
   * Each view field is final, is assigned exactly once in the constructor and is annotated
   * non-null. A ConstraintLayout Group like this one sets the visibility of every view it
   * references together.
   */
  @NonNull
  public final Group groupContact;

  @NonNull
  public final Group groupWeightLoss;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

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
  public final TextView tvLbsToGoalWeight;

  @NonNull
  public final TextView tvLbsToGoalWeightTitle;

  @NonNull
  public final TextView tvTeamName;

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

  @Bindable
  protected MyProfileViewModel mMyProfileVM;

  /**
   * The view arguments come in the same order as the fields and are stored without checks.
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupContact, Group groupWeightLoss, ImageView ivUser, View lineHorizontal,
      View lineVertical, TextView tvCall, TextView tvChallengeDuration, TextView tvChallengeName,
      TextView tvChangeGoal, TextView tvCurrentWeight, TextView tvCurrentWeightTitle,
      TextView tvDailyCaloriesGoal, TextView tvDailyCaloriesGoalTitle, TextView tvEmail,
      TextView tvGoalWeight, TextView tvGoalWeightTitle, TextView tvLbsToGoalWeight,
      TextView tvLbsToGoalWeightTitle, TextView tvTeamName, TextView tvUpdateBmrCalculation,
      TextView tvUpdateBodyState, TextView tvUserName, TextView tvWeightLossPercent,
      TextView tvWeightLossTitle, View viewClickableWeight, View viewDivider, View viewDivider2,
      View viewDivider3, View viewDivider4, View viewDivider5, View viewTop,
      View viewWeightLossStatus) {
    // Java requires the super call first, so the base binding holds the root view before any field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupContact = groupContact;
    this.groupWeightLoss = groupWeightLoss;
    this.ivUser = ivUser;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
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
    this.tvLbsToGoalWeight = tvLbsToGoalWeight;
    this.tvLbsToGoalWeightTitle = tvLbsToGoalWeightTitle;
    this.tvTeamName = tvTeamName;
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
   * Null is accepted, so a caller can detach the model as well as attach one.
   */
  public abstract void setMyProfileVM(@Nullable MyProfileViewModel myProfileVM);

  @Nullable
  public MyProfileViewModel getMyProfileVM() {
    // Returns the model most recently stored by the subclass setter, or null if none has been
    // stored.
    return mMyProfileVM;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A non-null root with attachToRoot false still supplies
    // layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result, and a null component is passed through as
    // given.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so this overload delegates with only the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, and LayoutInflater then ignores
    // the layout parameters declared on the root element.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  public static FragmentMyProfileBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind building a binding for
    // R.layout.fragment_my_profile, which is this class's layout.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
