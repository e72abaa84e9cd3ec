/*
 * Exposes the suggested program card: four TextViews, a bottom spacer View, and a bindable
 * SuggestedProgramWorkout model. A concrete subclass stores the model through
 * setSuggestedProgramModel and fills the text views from it. getSuggestedProgramModel returns
 * whatever was stored. The static inflate overloads build the item_suggested_program layout
 * together with its binding. The bind overloads wrap a view already inflated from that layout, and
 * each one defaults to DataBindingUtil's default component.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.data.api.model.SuggestedProgramWorkout;

public abstract class ItemSuggestedProgramBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSuggestedProgramTitle;

  /**
   * A spacer that has an id but no bound value; the binding only holds a reference to it.
   */
  @NonNull
  public final View viewBottomSpace;

  /**
   * Null until a model is set; the subclass assigns it before it requests a rebind.
   */
  @Bindable
  protected SuggestedProgramWorkout mSuggestedProgramModel;

  /**
   * The subclass passes the views in this parameter order, which differs from their binding slot
   * order. A swap at the call site would send values to the wrong text views.
   */
  protected ItemSuggestedProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDuration, TextView tvEquipment, TextView tvLevel,
      TextView tvSuggestedProgramTitle, View viewBottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDuration = tvDuration;
    this.tvEquipment = tvEquipment;
    this.tvLevel = tvLevel;
    this.tvSuggestedProgramTitle = tvSuggestedProgramTitle;
    this.viewBottomSpace = viewBottomSpace;
  }

  public abstract void setSuggestedProgramModel(SuggestedProgramWorkout suggestedProgramModel);

  public SuggestedProgramWorkout getSuggestedProgramModel() {
    return mSuggestedProgramModel;
  }

  @NonNull
  public static ItemSuggestedProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_suggested_program, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSuggestedProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters; with true, the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemSuggestedProgramBinding>inflateInternal(inflater, R.layout.item_suggested_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestedProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_suggested_program, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSuggestedProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view.
    return ViewDataBinding.<ItemSuggestedProgramBinding>inflateInternal(inflater, R.layout.item_suggested_program, null, false, component);
  }

  public static ItemSuggestedProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSuggestedProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_suggested_program.
    return (ItemSuggestedProgramBinding)bind(component, view, R.layout.item_suggested_program);
  }
}
