/*
 * Declares typed handles to the views of the write-post layout and to its bound
 * WritePostViewModel, with static factories that inflate R.layout.activity_write_post or wrap a
 * view already inflated from it. Each factory returns an instance of a subclass that implements
 * setWritePostVM, and the seven views are fixed once in the constructor.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavio.R;
import com.tortavio.ui.viewmodel.WritePostViewModel;

/**
 * Callers reach the text field, action button and images through these final fields rather than
 * looking them up by id.
 */
public abstract class ActivityWritePostBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWritePost;

  @NonNull
  public final FloatingActionButton fabAddPost;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivWritePost;

  @NonNull
  public final TextView tvPostNow;

  @NonNull
  public final TextView tvWritePostTitle;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected WritePostViewModel mWritePostVM;

  /**
   * The argument order must match the order in which the subclass supplies the views, because
   * same-typed views swapped here would compile but bind the wrong fields.
   */
  protected ActivityWritePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWritePost, FloatingActionButton fabAddPost, ImageView ivRemove,
      ImageView ivWritePost, TextView tvPostNow, TextView tvWritePostTitle, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWritePost = etWritePost;
    this.fabAddPost = fabAddPost;
    this.ivRemove = ivRemove;
    this.ivWritePost = ivWritePost;
    this.tvPostNow = tvPostNow;
    this.tvWritePostTitle = tvWritePostTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * Abstract here, so the subclass decides how a new view-model reaches the views.
   */
  public abstract void setWritePostVM(@Nullable WritePostViewModel writePostVM);

  @Nullable
  public WritePostViewModel getWritePostVM() {
    return mWritePostVM;
  }

  /**
   * Inflates with the default binding component; with attachToRoot true, the root is added to the
   * given parent.
   */
  @NonNull
  public static ActivityWritePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWritePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWritePostBinding>inflateInternal(inflater, R.layout.activity_write_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns the root unattached.
   */
  @NonNull
  public static ActivityWritePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWritePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWritePostBinding>inflateInternal(inflater, R.layout.activity_write_post, null, false, component);
  }

  /**
   * Wraps an existing view, which must have come from activity_write_post for the cast below to
   * succeed.
   */
  public static ActivityWritePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWritePostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWritePostBinding)bind(component, view, R.layout.activity_write_post);
  }
}
