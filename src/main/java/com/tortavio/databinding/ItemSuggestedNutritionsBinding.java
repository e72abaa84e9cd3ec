/*
 * Binds the suggested nutrition item layout to a SuggestedNutrition model. This binding exposes no
 * public view fields, so callers reach only the root view and the model. A concrete subclass's
 * setter writes the bindable model field, and the getter reads it back. The static inflate and
 * bind overloads create or attach the binding for item_suggested_nutritions, and they fall back to
 * DataBindingUtil's default component when none is given.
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

public abstract class ItemSuggestedNutritionsBinding extends ViewDataBinding {
  /**
   * Null until a model is set; the subclass assigns it before it flags a rebind.
   */
  @Bindable
  protected SuggestedNutrition mSuggestedNutritionModel;

  /**
   * Passes no view references because this class declares no view fields; the subclass keeps its
   * own private ones.
   */
  protected ItemSuggestedNutritionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSuggestedNutritionModel(SuggestedNutrition suggestedNutritionModel);

  public SuggestedNutrition getSuggestedNutritionModel() {
    return mSuggestedNutritionModel;
  }

  @NonNull
  public static ItemSuggestedNutritionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_suggested_nutritions, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSuggestedNutritionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only lends layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemSuggestedNutritionsBinding>inflateInternal(inflater, R.layout.item_suggested_nutritions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestedNutritionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_suggested_nutritions, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSuggestedNutritionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ItemSuggestedNutritionsBinding>inflateInternal(inflater, R.layout.item_suggested_nutritions, null, false, component);
  }

  public static ItemSuggestedNutritionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSuggestedNutritionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_suggested_nutritions.
    return (ItemSuggestedNutritionsBinding)bind(component, view, R.layout.item_suggested_nutritions);
  }
}
