/*
 * Declares the typed binding for item_program_list with one bindable SuggestedProgramWorkout named
 * programModel. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_program_list, and the overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent(). The views are private to the subclass, so callers change
 * the card only through setProgramModel.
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
import com.tortavio.data.api.model.SuggestedProgramWorkout;

/**
 * Binding for item_program_list: image, title, duration and level of one program, all held by the
 * subclass.
 */
public abstract class ItemProgramListBinding extends ViewDataBinding {
  @Bindable
  protected SuggestedProgramWorkout mProgramModel;

  /**
   * localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected ItemProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProgramModel(@Nullable SuggestedProgramWorkout programModel);

  @Nullable
  public SuggestedProgramWorkout getProgramModel() {
    return mProgramModel;
  }

  @NonNull
  public static ItemProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_program_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgramListBinding>inflateInternal(inflater, R.layout.item_program_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_program_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProgramListBinding>inflateInternal(inflater, R.layout.item_program_list, null, false, component);
  }

  public static ItemProgramListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemProgramListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which is correct only when view was inflated from
    // item_program_list.
    return (ItemProgramListBinding)bind(component, view, R.layout.item_program_list);
  }
}
