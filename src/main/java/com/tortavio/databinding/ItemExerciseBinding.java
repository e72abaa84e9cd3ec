/*
 * Exposes the four views of the item_exercise layout and holds the ExerciseLibraryResponseModel
 * they display. inflate creates the views from the layout, and bind wraps a view that already
 * exists. Both go through ViewDataBinding and return a subclass that implements setExercise.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.data.api.model.ExerciseLibraryResponseModel;

public abstract class ItemExerciseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExercise;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvExercise;

  @NonNull
  public final TextView tvTrainingZone;

  /**
   * The exercise currently shown; null until setExercise is called, and the subclass then passes
   * null values to every view.
   */
  @Bindable
  protected ExerciseLibraryResponseModel mExercise;

  /**
   * Views are stored once here; the subclass fills them from mExercise each time bindings execute.
   */
  protected ItemExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExercise, TextView tvEquipment, TextView tvExercise, TextView tvTrainingZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExercise = ivExercise;
    this.tvEquipment = tvEquipment;
    this.tvExercise = tvExercise;
    this.tvTrainingZone = tvTrainingZone;
  }

  /**
   * Abstract so the subclass can set its dirty flag and schedule a rebind along with storing the
   * model.
   */
  public abstract void setExercise(@Nullable ExerciseLibraryResponseModel exercise);

  @Nullable
  public ExerciseLibraryResponseModel getExercise() {
    return mExercise;
  }

  @NonNull
  public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false; only true adds the inflated
    // view to root.
    return ViewDataBinding.<ItemExerciseBinding>inflateInternal(inflater, R.layout.item_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<ItemExerciseBinding>inflateInternal(inflater, R.layout.item_exercise, null, false, component);
  }

  public static ItemExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type ViewDataBinding.bind returns for R.layout.item_exercise.
    return (ItemExerciseBinding)bind(component, view, R.layout.item_exercise);
  }
}
