/*
 * Exposes the single RecyclerView of the activity_nutritions_list layout and holds the
 * NutritionsListViewModel variable under the name NutriotionsListVM. inflate builds the layout and
 * bind wraps an existing tree. All overloads reach inflateInternal or bind with
 * R.layout.activity_nutritions_list, falling back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.NutritionsListViewModel;

public abstract class ActivityNutritionsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNutritions;

  /**
   * Read by getNutriotionsListVM, and null until setNutriotionsListVM stores a model.
   */
  @Bindable
  protected NutritionsListViewModel mNutriotionsListVM;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; rvNutritions is
   * stored as given.
   */
  protected ActivityNutritionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvNutritions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNutritions = rvNutritions;
  }

  public abstract void setNutriotionsListVM(@Nullable NutritionsListViewModel nutriotionsListVM);

  @Nullable
  public NutritionsListViewModel getNutriotionsListVM() {
    return mNutriotionsListVM;
  }

  @NonNull
  public static ActivityNutritionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNutritionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNutritionsListBinding>inflateInternal(inflater, R.layout.activity_nutritions_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNutritionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNutritionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree comes back detached.
    return ViewDataBinding.<ActivityNutritionsListBinding>inflateInternal(inflater, R.layout.activity_nutritions_list, null, false, component);
  }

  public static ActivityNutritionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNutritionsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root of an activity_nutritions_list layout.
    return (ActivityNutritionsListBinding)bind(component, view, R.layout.activity_nutritions_list);
  }
}
