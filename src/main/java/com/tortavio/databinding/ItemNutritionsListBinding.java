/*
 * Declares the typed binding for item_nutritions_list, holding one bindable SuggestedNutrition and
 * offering static factories that inflate the layout or bind an existing root view. Each inflate
 * overload without a component passes DataBindingUtil's default component to its sibling, and the
 * component overloads call ViewDataBinding.inflateInternal with the layout id, so the library
 * picks the concrete subclass. No view is exposed publicly, and setSuggestedNutrition is left to
 * the subclass.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.data.api.model.SuggestedNutrition;

/**
 * Binding for item_nutritions_list; the card image is held by the subclass.
 */
public abstract class ItemNutritionsListBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter and returned as is by getSuggestedNutrition; null is
   * allowed.
   */
  @Bindable
  protected SuggestedNutrition mSuggestedNutrition;

  protected ItemNutritionsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSuggestedNutrition(@Nullable SuggestedNutrition suggestedNutrition);

  @Nullable
  public SuggestedNutrition getSuggestedNutrition() {
    return mSuggestedNutrition;
  }

  @NonNull
  public static ItemNutritionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends its layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_nutritions_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNutritionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNutritionsListBinding>inflateInternal(inflater, R.layout.item_nutritions_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNutritionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_nutritions_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNutritionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNutritionsListBinding>inflateInternal(inflater, R.layout.item_nutritions_list, null, false, component);
  }

  public static ItemNutritionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNutritionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_nutritions_list layout.
    return (ItemNutritionsListBinding)bind(component, view, R.layout.item_nutritions_list);
  }
}
