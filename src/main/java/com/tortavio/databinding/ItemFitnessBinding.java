/*
 * Exposes the single title view of the item_fitness layout and holds the Excercise bound to it
 * under the name exercise. inflate builds the view from the layout, and bind wraps a view that
 * already exists. Both go through ViewDataBinding and return a subclass that implements
 * setExercise. getExercise returns whatever was last stored, which may be null.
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
import com.tortavio.data.api.model.Excercise;

public abstract class ItemFitnessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setExercise stores a model.
   */
  @Bindable
  protected Excercise mExercise;

  /**
   * Stores the already resolved title view; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemFitnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the subclass decides how storing a model leads to the title being refreshed.
   */
  public abstract void setExercise(@Nullable Excercise exercise);

  @Nullable
  public Excercise getExercise() {
    return mExercise;
  }

  @NonNull
  public static ItemFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; a non-null root still
    // supplies layout parameters.
    return ViewDataBinding.<ItemFitnessBinding>inflateInternal(inflater, R.layout.item_fitness, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: root null and attachToRoot false.
    return ViewDataBinding.<ItemFitnessBinding>inflateInternal(inflater, R.layout.item_fitness, null, false, component);
  }

  public static ItemFitnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFitnessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for view; the cast narrows what it
    // returns.
    return (ItemFitnessBinding)bind(component, view, R.layout.item_fitness);
  }
}
