/*
 * Declares the abstract binding for the edit-profile layout. It holds final references to that
 * layout's edit texts, images, labels, progress bar, dividers and guideline, and it holds the
 * bound EditProfileViewModel. Instances come from the static inflate and bind factories, which all
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_edit_profile. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setEditProfileVM, which stores the
 * model in mEditProfileVM so that getEditProfileVM can return it.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.EditProfileViewModel;

/**
 * Abstract so that the concrete subclass keeps the dirty bits and performs the view updates, while
 * this type exposes the view fields, the bound model and the factory methods.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivChangeProfilePic;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChangePasswordTitle;

  @NonNull
  public final TextView tvConfirmNewPassword;

  @NonNull
  public final TextView tvCurrentPassword;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvSaveChanges;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTop;

  /**
   * Assigned only through setEditProfileVM in the subclass and null until then; every listener and
   * click handler that reads it checks for null first.
   */
  @Bindable
  protected EditProfileViewModel mEditProfileVM;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount tells ViewDataBinding
   * how many observable slots to reserve for updateRegistration.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirmNewPassword, EditText etCurrentPassword, EditText etEmail,
      EditText etFirstName, EditText etLastName, EditText etNewPassword,
      Guideline guidelineVertical, ImageView ivChangeProfilePic, ImageView ivUser,
      ProgressBar progressBar, TextView tvChangePasswordTitle, TextView tvConfirmNewPassword,
      TextView tvCurrentPassword, TextView tvEmail, TextView tvFirstName, TextView tvLastName,
      TextView tvNewPassword, TextView tvSaveChanges, View viewDivider, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etNewPassword = etNewPassword;
    this.guidelineVertical = guidelineVertical;
    this.ivChangeProfilePic = ivChangeProfilePic;
    this.ivUser = ivUser;
    this.progressBar = progressBar;
    this.tvChangePasswordTitle = tvChangePasswordTitle;
    this.tvConfirmNewPassword = tvConfirmNewPassword;
    this.tvCurrentPassword = tvCurrentPassword;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvNewPassword = tvNewPassword;
    this.tvSaveChanges = tvSaveChanges;
    this.viewDivider = viewDivider;
    this.viewTop = viewTop;
  }

  /**
   * Implementations store the argument in mEditProfileVM, which getEditProfileVM returns, and
   * schedule a rebind; null is allowed and turns every bound action into a no-op.
   */
  public abstract void setEditProfileVM(@Nullable EditProfileViewModel editProfileVM);

  @Nullable
  public EditProfileViewModel getEditProfileVM() {
    return mEditProfileVM;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot false, the parent only supplies layout parameters for
   * the inflated root and nothing is attached.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  /**
   * Meant for a view already inflated from activity_edit_profile; the cast assumes the base bind
   * returns a binding for that layout.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
