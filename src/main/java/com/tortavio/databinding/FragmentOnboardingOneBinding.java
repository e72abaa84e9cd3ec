/*
 * Declares the typed view handle for the fragment_onboarding_one layout: one final field for each
 * view with an id, including the guideline, plus the bound OnboardingOneViewModel. Every inflate
 * and bind factory delegates to ViewDataBinding with that layout resource. The concrete instance
 * they produce receives the views through the protected constructor. After inflating or binding,
 * callers pass the view model to setOnboardingOneVM, whose subclass body records it and schedules
 * a rebind.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.OnboardingOneViewModel;

public abstract class FragmentOnboardingOneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDob;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final ProgressBar pbWelcome;

  @NonNull
  public final Spinner spnCurrentWeight;

  @NonNull
  public final Spinner spnGoalWeight;

  @NonNull
  public final Spinner spnHeightFeet;

  @NonNull
  public final Spinner spnHeightInches;

  @NonNull
  public final Spinner spnIWantToLbs;

  @NonNull
  public final Spinner spnIWantToLose;

  @NonNull
  public final TextView tvCurrentWeightTitle;

  @NonNull
  public final TextView tvDobTitle;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGoalWeightTitle;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvIWantToTitle;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeContent;

  /**
   * Read by getOnboardingOneVM and by the subclass when a click arrives. It stays null until
   * setOnboardingOneVM runs, and clicks do nothing while it is null.
   */
  @Bindable
  protected OnboardingOneViewModel mOnboardingOneVM;

  /**
   * Each view is stored unchanged. The subclass passes its bound views in this parameter order, so
   * the two lists must stay aligned. _localFieldCount is the number of observable slots watched,
   * and the subclass passes zero.
   */
  protected FragmentOnboardingOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDob, Guideline guideline, LinearLayout llFemale,
      LinearLayout llMale, ProgressBar pbWelcome, Spinner spnCurrentWeight, Spinner spnGoalWeight,
      Spinner spnHeightFeet, Spinner spnHeightInches, Spinner spnIWantToLbs, Spinner spnIWantToLose,
      TextView tvCurrentWeightTitle, TextView tvDobTitle, TextView tvFemale, TextView tvGender,
      TextView tvGoalWeightTitle, TextView tvHeightTitle, TextView tvIWantToTitle, TextView tvMale,
      TextView tvNext, TextView tvWelcome, TextView tvWelcomeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDob = etDob;
    this.guideline = guideline;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.pbWelcome = pbWelcome;
    this.spnCurrentWeight = spnCurrentWeight;
    this.spnGoalWeight = spnGoalWeight;
    this.spnHeightFeet = spnHeightFeet;
    this.spnHeightInches = spnHeightInches;
    this.spnIWantToLbs = spnIWantToLbs;
    this.spnIWantToLose = spnIWantToLose;
    this.tvCurrentWeightTitle = tvCurrentWeightTitle;
    this.tvDobTitle = tvDobTitle;
    this.tvFemale = tvFemale;
    this.tvGender = tvGender;
    this.tvGoalWeightTitle = tvGoalWeightTitle;
    this.tvHeightTitle = tvHeightTitle;
    this.tvIWantToTitle = tvIWantToTitle;
    this.tvMale = tvMale;
    this.tvNext = tvNext;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeContent = tvWelcomeContent;
  }

  /**
   * The subclass body stores the model, sets a dirty bit and requests a rebind. Null is allowed
   * and turns every click into a no-op.
   */
  public abstract void setOnboardingOneVM(@Nullable OnboardingOneViewModel onboardingOneVM);

  @Nullable
  public OnboardingOneViewModel getOnboardingOneVM() {
    return mOnboardingOneVM;
  }

  @NonNull
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is also added to root as a child. With false,
    // root only lends layout params.
    return ViewDataBinding.<FragmentOnboardingOneBinding>inflateInternal(inflater, R.layout.fragment_onboarding_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentOnboardingOneBinding>inflateInternal(inflater, R.layout.fragment_onboarding_one, null, false, component);
  }

  public static FragmentOnboardingOneBinding bind(@NonNull View view) {
    // Uses the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_onboarding_one, because bind looks up
    // the binding class by this layout id.
    return (FragmentOnboardingOneBinding)bind(component, view, R.layout.fragment_onboarding_one);
  }
}
