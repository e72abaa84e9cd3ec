/*
 * Exposes the views of the fragment_onboarding_two layout as final fields and holds the
 * OnboardingTwoViewModel that the layout binds to. Callers get an instance in one of two ways:
 * inflate builds the view tree from the layout, and bind wraps a view that is already inflated.
 * Both routes go through ViewDataBinding. Because the class is abstract, what they return is a
 * subclass instance, and that subclass supplies setOnboardingTwoVM. The view fields are assigned
 * once in the constructor and never change afterwards, while the view model can be replaced at any
 * time through the bindable field.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.OnboardingTwoViewModel;

public abstract class FragmentOnboardingTwoBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsvFitnessLevel;

  @NonNull
  public final ListView lvActivityLevel;

  @NonNull
  public final ProgressBar pbWelcome;

  @NonNull
  public final TextView tvActivityLevelTitle;

  @NonNull
  public final TextView tvAdvanced;

  @NonNull
  public final TextView tvBeginer;

  @NonNull
  public final TextView tvFitnessLevelTitle;

  @NonNull
  public final TextView tvIntermediate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeContent;

  /**
   * Holds the model the subclass's setOnboardingTwoVM assigns; it stays null until a model is set,
   * and getOnboardingTwoVM then returns null.
   */
  @Bindable
  protected OnboardingTwoViewModel mOnboardingTwoVM;

  /**
   * Receives each view already resolved from the layout and stores it for the lifetime of the
   * binding; _localFieldCount goes straight to ViewDataBinding, and the subclass shown passes 0
   * because it watches no observable fields.
   */
  protected FragmentOnboardingTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsvFitnessLevel, ListView lvActivityLevel, ProgressBar pbWelcome,
      TextView tvActivityLevelTitle, TextView tvAdvanced, TextView tvBeginer,
      TextView tvFitnessLevelTitle, TextView tvIntermediate, TextView tvSubmit, TextView tvWelcome,
      TextView tvWelcomeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvFitnessLevel = hsvFitnessLevel;
    this.lvActivityLevel = lvActivityLevel;
    this.pbWelcome = pbWelcome;
    this.tvActivityLevelTitle = tvActivityLevelTitle;
    this.tvAdvanced = tvAdvanced;
    this.tvBeginer = tvBeginer;
    this.tvFitnessLevelTitle = tvFitnessLevelTitle;
    this.tvIntermediate = tvIntermediate;
    this.tvSubmit = tvSubmit;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeContent = tvWelcomeContent;
  }

  /**
   * Abstract so the subclass can mark its dirty state and notify listeners in addition to storing
   * the model.
   */
  public abstract void setOnboardingTwoVM(@Nullable OnboardingTwoViewModel onboardingTwoVM);

  @Nullable
  public OnboardingTwoViewModel getOnboardingTwoVM() {
    return mOnboardingTwoVM;
  }

  @NonNull
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_onboarding_two and adds it to root only when
    // attachToRoot is true; a non-null root still supplies layout parameters when it is false.
    return ViewDataBinding.<FragmentOnboardingTwoBinding>inflateInternal(inflater, R.layout.fragment_onboarding_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent (root null, attachToRoot false), so the caller must add the returned
    // binding's root view to a container itself.
    return ViewDataBinding.<FragmentOnboardingTwoBinding>inflateInternal(inflater, R.layout.fragment_onboarding_two, null, false, component);
  }

  public static FragmentOnboardingTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type that ViewDataBinding.bind returns; the layout id tells it
    // which binding class to produce for view.
    return (FragmentOnboardingTwoBinding)bind(component, view, R.layout.fragment_onboarding_two);
  }
}
