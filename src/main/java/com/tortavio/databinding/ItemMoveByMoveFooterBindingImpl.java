/*
 * Binds an exercise set to the footer item by writing its rest time into tvRestTime, the only view
 * with an expression. The setter marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2.
 * executeBindings takes and clears the bits under the lock, then reads the set outside the lock.
 * Either bit causes the same single text update.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortavio.R;

public class ItemMoveByMoveFooterBindingImpl extends ItemMoveByMoveFooterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 7 go to views that have ids but no expression; slot 0 is the motion container and
    // slot 1 the rest-time text.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_arrow_top_start, 2);
    sViewsWithIds.put(R.id.tv_next_exercise, 3);
    sViewsWithIds.put(R.id.iv_arrow_top_end, 4);
    sViewsWithIds.put(R.id.ll_rest_time, 5);
    sViewsWithIds.put(R.id.tv_rest_title, 6);
    sViewsWithIds.put(R.id.iv_rest, 7);
  }

  public ItemMoveByMoveFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the two tagged views plus the six id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemMoveByMoveFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the superclass's parameter order; for example, ivArrowTopEnd comes
    // from slot 4 and ivRest from slot 7.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    // Only the two tagged views have their tags cleared.
    this.motionContainerFooter.setTag(null);
    this.tvRestTime.setTag(null);
    setRootTag(root);
    // Guarantees an initial pass, so tvRestTime is written with null if no set is ever bound.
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
    // 24 is the id of the moveByMoveFooter variable; any other id returns false.
    if (24 == variableId) {
      setMoveByMoveFooter((com.tortavio.data.api.model.ExcercisesSet) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMoveByMoveFooter(@Nullable com.tortavio.data.api.model.ExcercisesSet MoveByMoveFooter) {
    this.mMoveByMoveFooter = MoveByMoveFooter;
    synchronized(this) {
        // ORs in the bit so a pending 0x2 from invalidateAll is not lost.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copy and clear happen in one locked step, so a setter called after this point triggers a
        // fresh pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String moveByMoveFooterRestTime = null;
    com.tortavio.data.api.model.ExcercisesSet moveByMoveFooter = mMoveByMoveFooter;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null set leaves the rest time null, and that null is written to tvRestTime.
        if (moveByMoveFooter != null) {
          // read moveByMoveFooter.restTime
          moveByMoveFooterRestTime = moveByMoveFooter.getRestTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRestTime, moveByMoveFooterRestTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): moveByMoveFooter
      flag 1 (0x2L): null
  flag mapping end*/
}
