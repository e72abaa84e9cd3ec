/*
 * Exposes the views of the fragment_subscription_details layout as final fields and holds the
 * SubscriptionViewModel bound under the name subsriptionVM. One of those fields, constraintLayout,
 * is the MotionLayout at the root of the layout. Instances come from inflate, which builds the
 * view tree, or from bind, which wraps one that already exists. Both go through ViewDataBinding
 * and, because the class is abstract, return a subclass that implements setSubsriptionVM. The view
 * fields are fixed in the constructor, while the model reference can change through the setter.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.SubscriptionViewModel;

public abstract class FragmentSubscriptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomShadowView;

  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final ImageView ivBottomArrow;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvStartYourTrial;

  @NonNull
  public final TextView tvSubscriptionContent;

  @NonNull
  public final TextView tvSuscriptionPrice;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewTransparent;

  /**
   * Null until setSubsriptionVM stores a model; getSubsriptionVM returns whatever is stored, null
   * included.
   */
  @Bindable
  protected SubscriptionViewModel mSubsriptionVM;

  /**
   * All nine views arrive already resolved and are stored once; _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected FragmentSubscriptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomShadowView, MotionLayout constraintLayout,
      ImageView ivBottomArrow, ScrollView scrollview, TextView tvStartYourTrial,
      TextView tvSubscriptionContent, TextView tvSuscriptionPrice, View viewBackground,
      View viewTransparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShadowView = bottomShadowView;
    this.constraintLayout = constraintLayout;
    this.ivBottomArrow = ivBottomArrow;
    this.scrollview = scrollview;
    this.tvStartYourTrial = tvStartYourTrial;
    this.tvSubscriptionContent = tvSubscriptionContent;
    this.tvSuscriptionPrice = tvSuscriptionPrice;
    this.viewBackground = viewBackground;
    this.viewTransparent = viewTransparent;
  }

  /**
   * Implemented by the subclass, which decides whether assigning a model also marks the binding
   * dirty.
   */
  public abstract void setSubsriptionVM(@Nullable SubscriptionViewModel subsriptionVM);

  @Nullable
  public SubscriptionViewModel getSubsriptionVM() {
    return mSubsriptionVM;
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true; a
    // non-null root still supplies layout parameters otherwise.
    return ViewDataBinding.<FragmentSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_subscription_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated root gets no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_subscription_details, null, false, component);
  }

  public static FragmentSubscriptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for view; the cast narrows the
    // base type it returns.
    return (FragmentSubscriptionDetailsBinding)bind(component, view, R.layout.fragment_subscription_details);
  }
}
