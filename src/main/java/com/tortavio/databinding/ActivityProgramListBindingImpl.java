/*
 * Concrete binding for the program list layout. The public constructor maps the view tree into an
 * eight-slot array, then hands the slots to the superclass constructor in that constructor's
 * parameter order. Slot 0 is the root FrameLayout, slot 1 an inner LinearLayout, and slots 2 to 7
 * the views listed by id in sViewsWithIds. mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings. The view model setter
 * only stores its argument.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fitcomperks.app.R;

public class ActivityProgramListBindingImpl extends ActivityProgramListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  // OnDirty Flags
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each value is the array index the view lands in, and the private constructor reads the same
    // indices; for example, fab_filter at 7 becomes fabFilter.
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.view_error, 3);
    sViewsWithIds.put(R.id.view_no_data, 4);
    sViewsWithIds.put(R.id.rv_programs, 5);
    sViewsWithIds.put(R.id.normal_progressBar, 6);
    sViewsWithIds.put(R.id.fab_filter, 7);
  }

  public ActivityProgramListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityProgramListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot order: fabFilter comes first
    // from slot 7, then normalProgressBar from slot 6.
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
        , (android.widget.ProgressBar) bindings[6]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Clearing the tags on both inner views and tagging the root with setRootTag lets the root
    // later be looked up as this binding.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 32 is routed to setProgramListVM; other ids return false.
    if (32 == variableId) {
      setProgramListVM((com.tortavio.ui.viewmodel.ProgramListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProgramListVM(@Nullable com.tortavio.ui.viewmodel.ProgramListViewModel ProgramListVM) {
    this.mProgramListVM = ProgramListVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
