/*
 * Holds typed references to the views of the activity_signup layout that have ids, plus the
 * bindable SignupViewModel variable that a concrete subclass applies. Callers get an instance in
 * one of two ways: an inflate overload inflates the layout and binds it in one step, while bind
 * wraps a view tree that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to its partner, so both paths end in one ViewDataBinding
 * call keyed on R.layout.activity_signup. The view model is kept in mSignupVM and read back
 * through getSignupVM.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.SignupViewModel;

/**
 * Binding for activity_signup. The fields follow the order of the subclass's constructor call.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTermsConditions;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etReenterPassword;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivTeam;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group mnuGroup;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed only as View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View tbar;

  @NonNull
  public final TextView tvAlreadyMember;

  @NonNull
  public final TextView tvChangeTeam;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvReenterPassword;

  /**
   * Typed as EditText, unlike the other tv fields, which are TextViews.
   */
  @NonNull
  public final EditText tvSelectTeam;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamOwner;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final View viewGray;

  /**
   * Stays null until setSignupVM stores a model, and getSignupVM returns it as is.
   */
  @Bindable
  protected SignupViewModel mSignupVM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch. The
   * views are stored without any check, so each argument must be the view of the matching type and
   * position.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTermsConditions,
      EditText etEmail,
      EditText etFirstName,
      EditText etLastName,
      EditText etPassword,
      EditText etReenterPassword,
      Guideline guidelineVertical,
      ImageView ivTeam,
      Group mnuGroup,
      ProgressBar progressBar,
      View tbar,
      TextView tvAlreadyMember,
      TextView tvChangeTeam,
      TextView tvCreateAccount,
      TextView tvEmail,
      TextView tvFirstName,
      TextView tvLastName,
      TextView tvLoginNow,
      TextView tvPassword,
      TextView tvReenterPassword,
      EditText tvSelectTeam,
      TextView tvTeamName,
      TextView tvTeamOwner,
      TextView tvTermsConditions,
      View viewGray) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTermsConditions = cbTermsConditions;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etReenterPassword = etReenterPassword;
    this.guidelineVertical = guidelineVertical;
    this.ivTeam = ivTeam;
    this.mnuGroup = mnuGroup;
    this.progressBar = progressBar;
    this.tbar = tbar;
    this.tvAlreadyMember = tvAlreadyMember;
    this.tvChangeTeam = tvChangeTeam;
    this.tvCreateAccount = tvCreateAccount;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvLoginNow = tvLoginNow;
    this.tvPassword = tvPassword;
    this.tvReenterPassword = tvReenterPassword;
    this.tvSelectTeam = tvSelectTeam;
    this.tvTeamName = tvTeamName;
    this.tvTeamOwner = tvTeamOwner;
    this.tvTermsConditions = tvTermsConditions;
    this.viewGray = viewGray;
  }

  /**
   * The concrete subclass decides whether storing the model marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setSignupVM(@Nullable SignupViewModel signupVM);

  @Nullable
  public SignupViewModel getSignupVM() {
    return mSignupVM;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the returned root stays detached.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root gets no parent layout parameters
    // and the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_signup.
   */
  @Deprecated
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind keyed on the layout id, which picks the concrete
    // binding class for that layout.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
