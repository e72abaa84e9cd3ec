/*
 * Declares the typed view handle for the fragment_onboarding_contact layout: one final field for
 * each view with an id, plus the bound OnboardingContactViewModel. Every inflate and bind factory
 * delegates to ViewDataBinding with that layout resource. The concrete instance they return fills
 * the view fields through the protected constructor. Callers inflate or bind first and then hand
 * over the view model through setOnboardingContactVM, whose body lives in the subclass.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tortavio.R;
import com.tortavio.ui.viewmodel.OnboardingContactViewModel;

public abstract class FragmentOnboardingContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llCallMe;

  @NonNull
  public final LinearLayout llTextMe;

  @NonNull
  public final ProgressBar pbWelcome;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spnSelectOption;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCallMe;

  @NonNull
  public final TextView tvEnterYourPhone;

  @NonNull
  public final TextView tvSelectOption;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTextMe;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeContent;

  @NonNull
  public final PlayerView videoView;

  /**
   * Held here so getOnboardingContactVM can read it. Only the subclass setter writes it, and that
   * setter also marks the binding dirty. It stays null until a view model is set.
   */
  @Bindable
  protected OnboardingContactViewModel mOnboardingContactVM;

  /**
   * Each view argument is stored unchanged in its field. The subclass picks the views out of its
   * bound view array and passes them in this parameter order, so the two lists must stay aligned.
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected FragmentOnboardingContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPhone, LinearLayout llCallMe, LinearLayout llTextMe,
      ProgressBar pbWelcome, ProgressBar progressBar, Spinner spnSelectOption, Toolbar toolbar,
      TextView tvCallMe, TextView tvEnterYourPhone, TextView tvSelectOption, TextView tvSkip,
      TextView tvSubmit, TextView tvTextMe, TextView tvWelcome, TextView tvWelcomeContent,
      PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.llCallMe = llCallMe;
    this.llTextMe = llTextMe;
    this.pbWelcome = pbWelcome;
    this.progressBar = progressBar;
    this.spnSelectOption = spnSelectOption;
    this.toolbar = toolbar;
    this.tvCallMe = tvCallMe;
    this.tvEnterYourPhone = tvEnterYourPhone;
    this.tvSelectOption = tvSelectOption;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
    this.tvTextMe = tvTextMe;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeContent = tvWelcomeContent;
    this.videoView = videoView;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values. Null is
   * accepted.
   */
  public abstract void setOnboardingContactVM(@Nullable OnboardingContactViewModel onboardingContactVM);

  @Nullable
  public OnboardingContactViewModel getOnboardingContactVM() {
    return mOnboardingContactVM;
  }

  @NonNull
  public static FragmentOnboardingContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentOnboardingContactBinding>inflateInternal(inflater, R.layout.fragment_onboarding_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root view somewhere
    // itself.
    return ViewDataBinding.<FragmentOnboardingContactBinding>inflateInternal(inflater, R.layout.fragment_onboarding_contact, null, false, component);
  }

  public static FragmentOnboardingContactBinding bind(@NonNull View view) {
    // Uses the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_onboarding_contact, because bind looks
    // up the binding class by this layout id.
    return (FragmentOnboardingContactBinding)bind(component, view, R.layout.fragment_onboarding_contact);
  }
}
