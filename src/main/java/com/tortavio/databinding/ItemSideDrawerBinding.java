/*
 * Gives typed access to the side drawer item layout: one TextView reference plus a bindable
 * SuggestedTiles model, which a concrete subclass stores and writes into the view. The static
 * inflate methods create the layout and its binding in one step. The bind methods attach a binding
 * to a view already inflated from that layout. Each overload without a component argument forwards
 * to its counterpart, passing the default component from DataBindingUtil.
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
import com.tortavio.data.api.model.SuggestedTiles;

public abstract class ItemSideDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSideDrawer;

  /**
   * Holds the model last passed to setViewTilesVM. The subclass writes it before asking for a
   * rebind, so getViewTilesVM returns the new model at once, even before the text view shows it.
   */
  @Bindable
  protected SuggestedTiles mViewTilesVM;

  protected ItemSideDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSideDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSideDrawer = tvSideDrawer;
  }

  public abstract void setViewTilesVM(SuggestedTiles viewTilesVM);

  public SuggestedTiles getViewTilesVM() {
    return mViewTilesVM;
  }

  @NonNull
  public static ItemSideDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_side_drawer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSideDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_side_drawer and builds the matching binding. With attachToRoot false, the root
    // only supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ItemSideDrawerBinding>inflateInternal(inflater, R.layout.item_side_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSideDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_side_drawer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSideDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<ItemSideDrawerBinding>inflateInternal(inflater, R.layout.item_side_drawer, null, false, component);
  }

  public static ItemSideDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSideDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_side_drawer.
    return (ItemSideDrawerBinding)bind(component, view, R.layout.item_side_drawer);
  }
}
