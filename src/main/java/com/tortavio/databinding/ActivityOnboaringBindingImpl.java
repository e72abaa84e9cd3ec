/*
 * Concrete binding for the onboarding layout. Its constructor maps the inflated tree into a
 * two-slot array, takes the root LinearLayout and the frame_layout view from it, then marks
 * everything dirty so a rebind is requested. The word mDirtyFlags is shared under the instance
 * lock by invalidateAll, hasPendingBindings and executeBindings. The view model setter only stores
 * the reference.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortavio.R;

public class ActivityOnboaringBindingImpl extends ActivityOnboaringBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // OnDirty Flags
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // frame_layout goes to slot 1 because slot 0 holds the root view, which matches bindings[1] in
    // the private constructor.
    sViewsWithIds.put(R.id.frame_layout, 1);
  }

  public ActivityOnboaringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityOnboaringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so hasPendingBindings reports true until the first executeBindings
    // clears them.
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
    // Only variable id 43 is accepted; any other id returns false and leaves the view model
    // untouched.
    if (43 == variableId) {
      setOnBoardingVM((com.tortavio.ui.viewmodel.OnboardingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnBoardingVM(@Nullable com.tortavio.ui.viewmodel.OnboardingViewModel OnBoardingVM) {
    this.mOnBoardingVM = OnBoardingVM;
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
      // Resetting to zero under the lock makes hasPendingBindings return false after this pass.
      mDirtyFlags = 0;
    }
  }
}
