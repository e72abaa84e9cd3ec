/*
 * Implements the onboarding binding by finding the layout's views, putting a click listener on
 * four text views, and turning those clicks into calls on the current OnboardingTwoViewModel. The
 * constructor maps the view tree into a twelve-slot array, clears the lookup tags, and creates the
 * four listeners. It then calls invalidateAll, which sets flag 0x2 and requests a rebind. When
 * executeBindings runs with that flag, it attaches the listeners; from then on, each click reaches
 * _internalCallbackOnClick carrying its listener's source id. The setters and executeBindings
 * share mDirtyFlags and change it only inside synchronized(this).
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortavio.R;
import com.tortavio.generated.callback.OnClickListener;

public class FragmentOnboardingTwoBindingImpl extends FragmentOnboardingTwoBinding implements com.tortavio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that take no binding expression to slots 5 to 11 of the bindings
        // array; the root (slot 0) and the four clickable views (slots 1 to 4) are found through
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_welcome, 5);
        sViewsWithIds.put(R.id.tv_welcome_content, 6);
        sViewsWithIds.put(R.id.pb_welcome, 7);
        sViewsWithIds.put(R.id.tv_fitness_level_title, 8);
        sViewsWithIds.put(R.id.hsv_fitness_level, 9);
        sViewsWithIds.put(R.id.tv_activity_level_title, 10);
        sViewsWithIds.put(com.fitcomperks.app.R.id.lv_activity_level, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;

    public FragmentOnboardingTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 to 11 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views to the base constructor by slot: tvBeginer is slot 1, tvIntermediate 2,
        // tvAdvanced 3 and tvSubmit 4, the same order as the click source ids 1 to 4 given to the
        // listeners.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.ListView) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located these views through their tags; clearing them here leaves each view
        // with no tag once mapped.
        this.mboundView0.setTag(null);
        this.tvAdvanced.setTag(null);
        this.tvBeginer.setTag(null);
        this.tvIntermediate.setTag(null);
        this.tvSubmit.setTag(null);
        // Records this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        mCallback19 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 4);
        // Guarantees the first executeBindings pass sees flag 0x2 and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: executeBindings tests only the 0x2 bit, so a pending
                // 0x1 has nothing further to trigger there.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 16 is accepted, the same id setOnboardingTwoVM passes to
        // notifyPropertyChanged; any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setOnboardingTwoVM((com.tortavio.ui.viewmodel.OnboardingTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnboardingTwoVM(@Nullable com.tortavio.ui.viewmodel.OnboardingTwoViewModel OnboardingTwoVM) {
        this.mOnboardingTwoVM = OnboardingTwoVM;
        synchronized(this) {
            // Sets flag 0x1, which executeBindings does not test; the click handlers read
            // mOnboardingTwoVM at click time, so a new model takes effect on the next click
            // without any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passed 0), so there is never a
        // change to report.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a flag set while this pass runs
            // survives and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortavio.ui.viewmodel.OnboardingTwoViewModel onboardingTwoVM = mOnboardingTwoVM;
        // Example: right after construction the flags are 0x2, so the listeners are attached; a
        // later setOnboardingTwoVM leaves only 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvBeginer.setOnClickListener(mCallback17);
            this.tvIntermediate.setOnClickListener(mCallback18);
            this.tvAdvanced.setOnClickListener(mCallback19);
            this.tvSubmit.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case checks the model it read for null, so a click made before any model is set,
        // or after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onboardingTwoVM != null
                boolean onboardingTwoVMJavaLangObjectNull = false;
                // onboardingTwoVM
                com.tortavio.ui.viewmodel.OnboardingTwoViewModel onboardingTwoVM = mOnboardingTwoVM;



                onboardingTwoVMJavaLangObjectNull = (onboardingTwoVM) != (null);
                if (onboardingTwoVMJavaLangObjectNull) {




                    // Example: tapping tvBeginer arrives as source 1 and passes the string of
                    // R.string.beginer, looked up through that view's resources.
                    onboardingTwoVM.setFitnessLevel(((this.tvBeginer.getResources().getString(R.string.beginer))));


                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onboardingTwoVM != null
                boolean onboardingTwoVMJavaLangObjectNull = false;
                // onboardingTwoVM
                com.tortavio.ui.viewmodel.OnboardingTwoViewModel onboardingTwoVM = mOnboardingTwoVM;



                onboardingTwoVMJavaLangObjectNull = (onboardingTwoVM) != (null);
                if (onboardingTwoVMJavaLangObjectNull) {




                    onboardingTwoVM.setFitnessLevel(((this.tvIntermediate.getResources().getString(R.string.intermediate))));


                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onboardingTwoVM != null
                boolean onboardingTwoVMJavaLangObjectNull = false;
                // onboardingTwoVM
                com.tortavio.ui.viewmodel.OnboardingTwoViewModel onboardingTwoVM = mOnboardingTwoVM;



                onboardingTwoVMJavaLangObjectNull = (onboardingTwoVM) != (null);
                if (onboardingTwoVMJavaLangObjectNull) {




                    onboardingTwoVM.setFitnessLevel(((this.tvAdvanced.getResources().getString(R.string.advanced))));


                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onboardingTwoVM != null
                boolean onboardingTwoVMJavaLangObjectNull = false;
                // onboardingTwoVM
                com.tortavio.ui.viewmodel.OnboardingTwoViewModel onboardingTwoVM = mOnboardingTwoVM;



                onboardingTwoVMJavaLangObjectNull = (onboardingTwoVM) != (null);
                if (onboardingTwoVMJavaLangObjectNull) {



                    // Submit passes no argument; the level chosen by the earlier clicks reaches
                    // the model only through setFitnessLevel.
                    onboardingTwoVM.onSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onboardingTwoVM
        flag 1 (0x2L): null
    flag mapping end*/
}
