/*
 * Passes a MainViewModel down to the included navigation drawer binding and drives that child's
 * rebinds from its own. Invalidation and pending checks cover both bindings, and the lifecycle
 * owner is forwarded. executeBindings hands the view model on when it was replaced or everything
 * was invalidated. It then always lets the child run its own pending bindings.
 */
package com.tortavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.MainViewModel;

/**
 * Binds activity_main. Its own views carry no expressions: mainActivityVM is passed on to the
 * included layout_navigation_drawer binding, which is rebound together with this one.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The drawer is included directly under the root (slot 0) and its binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"layout_navigation_drawer"},
            new int[] {1},
            new int[] {R.layout.layout_navigation_drawer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DrawerLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the DrawerLayout root at 0 and the drawer's binding at 1, as sIncludes lays
        // out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutNavigationDrawerBinding) bindings[1]
            );
        // Marks the drawer binding as contained, so its rebind requests go through this parent
        // rather than being scheduled on their own.
        setContainedBinding(this.navigationDrawer);
        this.mboundView0 = (DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 check, so a full pass hands the view model down even
                // when it is still null.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the drawer's own views.
        navigationDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the drawer counts as pending here, because the drawer is executed
        // through this binding.
        if (navigationDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22: id of the mainActivityVM variable
        if (22 == variableId) {
            setMainActivityVM((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainActivityVM(@Nullable MainViewModel MainActivityVM) {
        this.mMainActivityVM = MainActivityVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the drawer binding uses the same lifecycle owner as this one.
        navigationDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change applies to this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel mainActivityVM = mMainActivityVM;

        if ((dirtyFlags & 0x3L) != 0) {

            // The child's setter marks its own dirty bits, which executeBindingsOn below then
            // applies.
            this.navigationDrawer.setMainActivityVM(mainActivityVM);
        }
        // Runs even when no bit here is set, so changes the drawer recorded by itself are still
        // applied in this pass.
        executeBindingsOn(navigationDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainActivityVM
        flag 1 (0x2L): null
    flag mapping end*/
}
