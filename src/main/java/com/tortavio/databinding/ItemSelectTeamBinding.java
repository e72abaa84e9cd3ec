/*
 * Declares the typed binding for item_select_team, holding one bindable Team and exposing the
 * select-team TextView as a public field. Unlike the other row views, tvSelectTeam is handed to
 * the constructor by the subclass, which finds it by id, so code using the binding can read or
 * change it directly. The static inflate and bind overloads pass R.layout.item_select_team to the
 * library, using the default component when none is given.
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
import com.tortavio.data.api.model.Team;

/**
 * Binding for item_select_team. The select button has no expression; the adapter sets its text and
 * style directly.
 */
public abstract class ItemSelectTeamBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final; the binding never writes a value into it, so its text
   * and look are up to the code that holds the binding.
   */
  @NonNull
  public final TextView tvSelectTeam;

  @Bindable
  protected Team mTeam;

  protected ItemSelectTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSelectTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectTeam = tvSelectTeam;
  }

  /**
   * Implemented by the subclass to store the team, mark it dirty and schedule a rebind.
   */
  public abstract void setTeam(@Nullable Team team);

  @Nullable
  public Team getTeam() {
    return mTeam;
  }

  @NonNull
  public static ItemSelectTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_team, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTeamBinding>inflateInternal(inflater, R.layout.item_select_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_team, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTeamBinding>inflateInternal(inflater, R.layout.item_select_team, null, false, component);
  }

  public static ItemSelectTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSelectTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which is valid only for a root view of item_select_team.
    return (ItemSelectTeamBinding)bind(component, view, R.layout.item_select_team);
  }
}
