/*
 * Keeps a fitness screen in step with a FitnessViewModel: four CardViews, a ScrollView and an
 * error view take their visibility from Boolean observable fields, while four ConstraintLayouts
 * and four TextViews take a background image and a name from response-model observables. Setting
 * the view model or any observed field ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * sections whose mask matches. Each observable is watched through a numbered listener slot that
 * onFieldChange maps back to its bit, and clicks on two cards reach the view model through
 * _internalCallbackOnClick.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fitcomperks.app.R;

public class FragmentFitnessBindingImpl extends FragmentFitnessBinding implements com.tortavio.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls no included layouts into the binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to the slot it takes in
     * the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // progressBar gets slot 14 and view_error slot 15, after the tagged views in slots 0 to
        // 13, which is why mapBindings is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.view_error, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The four ConstraintLayouts are named after their slot in the bindings array and only receive
     * background images: slot 12 takes the transformation image, 3 the move-by-move image, 6 the
     * program image and 9 the on-demand image.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * Both click listeners are built once in the constructor and attached in executeBindings; each
     * carries a source id (1 for this one, 2 for mCallback16) that _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentFitnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-entry array whose indices are the
        // slot numbers the private constructor reads; the id-only views use the slots given in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFitnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable listener slots, matching localFieldId 0 to 9 in
        // onFieldChange and the updateRegistration calls in executeBindings; the array entries are
        // passed in the order the base class expects its view fields.
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            );
        // Tags are cleared once each view has been found, so they no longer hold the lookup
        // markers.
        this.cvMovebymove.setTag(null);
        this.cvOndemand.setTag(null);
        this.cvProgram.setTag(null);
        this.cvTransformation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.svSubscription.setTag(null);
        this.tvMovebymoveName.setTag(null);
        this.tvOndemandName.setTag(null);
        this.tvProgramName.setTag(null);
        this.tvTransformationName.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.tortavio.generated.callback.OnClickListener(this, 1);
        // Source id 1 leads to openMoveByMoveList and id 2 to openProgramList in
        // _internalCallbackOnClick.
        mCallback16 = new com.tortavio.generated.callback.OnClickListener(this, 2);
        // Called last, after every view field and listener exists, so the first executeBindings
        // pass finds them all in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, which is part of every section mask in executeBindings (for
                // example 0x800 & 0xc01 = 0x800), so a full invalidation re-reads all ten
                // observables, re-registers them and re-attaches the click listeners. Plain
                // assignment is enough because those masks cover every other bit's work.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit, including a lone 0x800
        // after invalidateAll, counts as pending.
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
        // 44 is the id this binding also sends in notifyPropertyChanged for the view model. Any
        // other id returns false so the caller knows the variable does not belong to this layout,
        // and an object of the wrong type fails at the cast.
        if (44 == variableId) {
            setFitnessVM((com.tortavio.ui.viewmodel.FitnessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model marks flag 10 and notifies observers of variable 44 before asking
     * for a rebind.
     */
    public void setFitnessVM(@Nullable com.tortavio.ui.viewmodel.FitnessViewModel FitnessVM) {
        this.mFitnessVM = FitnessVM;
        synchronized(this) {
            // 0x400 appears in every per-field mask but is not 0x800, so a new view model makes
            // all ten fields be re-read and re-registered while the click listeners stay as they
            // are; those listeners look up mFitnessVM only when clicked.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot N sets bit 1 << N; for
        // example slot 4, the transformation field, sets 0x10. An unknown slot returns false,
        // which leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeFitnessVMProgramVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFitnessVMTransformationVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFitnessVMMovebymoveVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFitnessVMErrorViewVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFitnessVMTransformation((androidx.databinding.ObservableField<com.tortavio.data.api.model.SubscriptionTransformationResponseModel>) object, fieldId);
            case 5 :
                return onChangeFitnessVMScrollViewVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFitnessVMOndemandVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFitnessVMProgram((androidx.databinding.ObservableField<com.tortavio.data.api.model.SubscriptionProgramResponseModel>) object, fieldId);
            case 8 :
                return onChangeFitnessVMMovebymove((androidx.databinding.ObservableField<com.tortavio.data.api.model.SubscriptionMoveByMoveResponseModel>) object, fieldId);
            case 9 :
                return onChangeFitnessVMOndemand((androidx.databinding.ObservableField<com.tortavio.data.api.model.SubscriptionOnDemandResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFitnessVMProgramVisibility(androidx.databinding.ObservableField<java.lang.Boolean> FitnessVMProgramVisibility, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set; other property
        // ids are ignored. Returning true tells the base class this binding changed, which leads
        // to a rebind that refreshes cvProgram's visibility through the 0xc01 section.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFitnessVMTransformationVisibility(androidx.databinding.ObservableField<java.lang.Boolean> FitnessVMTransformationVisibility, int fieldId) {
        // Bit 0x2 drives the 0xc02 section, which recomputes cvTransformation's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFitnessVMMovebymoveVisibility(androidx.databinding.ObservableField<java.lang.Boolean> FitnessVMMovebymoveVisibility, int fieldId) {
        // Bit 0x4 drives the 0xc04 section, which recomputes cvMovebymove's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFitnessVMErrorViewVisibility(androidx.databinding.ObservableField<java.lang.Boolean> FitnessVMErrorViewVisibility, int fieldId) {
        // Bit 0x8 drives the 0xc08 section, which recomputes viewError's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFitnessVMTransformation(androidx.databinding.ObservableField<com.tortavio.data.api.model.SubscriptionTransformationResponseModel> FitnessVMTransformation, int fieldId) {
        // Bit 0x10 drives the 0xc10 section, which refreshes the transformation name on
        // tvTransformationName and its image on mboundView12.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFitnessVMScrollViewVisibility(androidx.databinding.ObservableField<java.lang.Boolean> FitnessVMScrollViewVisibility, int fieldId) {
        // Bit 0x20 drives the 0xc20 section, which recomputes svSubscription's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFitnessVMOndemandVisibility(androidx.databinding.ObservableField<java.lang.Boolean> FitnessVMOndemandVisibility, int fieldId) {
        // Bit 0x40 drives the 0xc40 section, which recomputes cvOndemand's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFitnessVMProgram(androidx.databinding.ObservableField<com.tortavio.data.api.model.SubscriptionProgramResponseModel> FitnessVMProgram, int fieldId) {
        // Bit 0x80 drives the 0xc80 section, which refreshes the program name on tvProgramName and
        // its image on mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFitnessVMMovebymove(androidx.databinding.ObservableField<com.tortavio.data.api.model.SubscriptionMoveByMoveResponseModel> FitnessVMMovebymove, int fieldId) {
        // Bit 0x100 drives the 0xd00 section, which refreshes the move-by-move name on
        // tvMovebymoveName and its image on mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFitnessVMOndemand(androidx.databinding.ObservableField<com.tortavio.data.api.model.SubscriptionOnDemandResponse> FitnessVMOndemand, int fieldId) {
        // Bit 0x200 drives the 0xe00 section, which refreshes the on-demand name on tvOndemandName
        // and its image on mboundView9.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a field change that arrives
        // while views are being updated sets a fresh bit and schedules another pass instead of
        // being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fitnessVMProgramVisibilityGoneMboundView5AndroidViewVisibilityVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.tortavio.data.api.model.SubscriptionProgramResponseModel> fitnessVMProgram = null;
        int fitnessVMScrollViewVisibilityViewVISIBLEViewGONE = 0;
        int fitnessVMTransformationVisibilityGoneMboundView2AndroidViewVisibilityVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> fitnessVMProgramVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fitnessVMTransformationVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fitnessVMScrollViewVisibility = null;
        boolean fitnessVMTransformationVisibility0 = false;
        java.lang.String fitnessVMMovebymoveName = null;
        boolean fitnessVMProgramVisibility0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> fitnessVMOndemandVisibility = null;
        java.lang.String fitnessVMProgramImage = null;
        java.lang.String fitnessVMMovebymoveImage = null;
        java.lang.String fitnessVMProgramName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fitnessVMMovebymoveVisibility = null;
        int fitnessVMMovebymoveVisibilityGoneMboundView4AndroidViewVisibilityVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.tortavio.data.api.model.SubscriptionOnDemandResponse> fitnessVMOndemand = null;
        boolean fitnessVMErrorViewVisibility0 = false;
        int fitnessVMOndemandVisibilityGoneMboundView8AndroidViewVisibilityVisibleViewVISIBLEViewGONE = 0;
        int fitnessVMErrorViewVisibilityGoneMtvDataNotAvailableAndroidViewVisibilityVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> fitnessVMErrorViewVisibility = null;
        androidx.databinding.ObservableField<com.tortavio.data.api.model.SubscriptionTransformationResponseModel> fitnessVMTransformation = null;
        java.lang.String fitnessVMTransformationName = null;
        androidx.databinding.ObservableField<com.tortavio.data.api.model.SubscriptionMoveByMoveResponseModel> fitnessVMMovebymove = null;
        java.lang.String fitnessVMOndemandName = null;
        java.lang.String fitnessVMOndemandImage = null;
        // The view model is read once and every section uses this copy. With a null view model
        // every observable stays null, so each visibility resolves to GONE and every name and
        // image to null.
        com.tortavio.ui.viewmodel.FitnessViewModel fitnessVM = mFitnessVM;
        boolean fitnessVMMovebymoveVisibility0 = false;
        java.lang.String fitnessVMTransformationImage = null;
        boolean fitnessVMOndemandVisibility0 = false;
        boolean fitnessVMScrollViewVisibility0 = false;

        // Reads happen only if at least one of bits 0 to 11 is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 11, bit 10 and bit 0: program visibility is recomputed on full
            // invalidation, on a new view model, or when programVisibility itself changes. For
            // example, a set on programVisibility alone gives dirtyFlags 0x1, so only this section
            // runs and only cvProgram's visibility is touched below.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (fitnessVM != null) {
                        // read fitnessVM.programVisibility
                        fitnessVMProgramVisibility = fitnessVM.getProgramVisibility();
                    }
                    // Points listener slot 0 at the current view model's field, so later sets
                    // arrive as onFieldChange(0, ...); this runs whenever the view model may have
                    // changed so the watched field follows the current one.
                    updateRegistration(0, fitnessVMProgramVisibility);


                    // safeUnbox turns a missing Boolean into false, so an unset field gives GONE;
                    // true gives VISIBLE, and GONE means the card takes no layout space.
                    if (fitnessVMProgramVisibility != null) {
                        // read fitnessVM.programVisibility.get()
                        fitnessVMProgramVisibility0 = androidx.databinding.ViewDataBinding.safeUnbox(fitnessVMProgramVisibility.get());
                    }

                if((dirtyFlags & 0xc01L) != 0) {
                    if(fitnessVMProgramVisibility0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read fitnessVM.programVisibility.get() ? View.VISIBLE : View.GONE
                    fitnessVMProgramVisibilityGoneMboundView5AndroidViewVisibilityVisibleViewVISIBLEViewGONE = ((fitnessVMProgramVisibility0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (fitnessVM != null) {
                        // read fitnessVM.transformationVisibility
                        fitnessVMTransformationVisibility = fitnessVM.getTransformationVisibility();
                    }
                    updateRegistration(1, fitnessVMTransformationVisibility);


                    if (fitnessVMTransformationVisibility != null) {
                        // read fitnessVM.transformationVisibility.get()
                        fitnessVMTransformationVisibility0 = androidx.databinding.ViewDataBinding.safeUnbox(fitnessVMTransformationVisibility.get());
                    }

                if((dirtyFlags & 0xc02L) != 0) {
                    if(fitnessVMTransformationVisibility0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read fitnessVM.transformationVisibility.get() ? View.VISIBLE : View.GONE
                    fitnessVMTransformationVisibilityGoneMboundView2AndroidViewVisibilityVisibleViewVISIBLEViewGONE = ((fitnessVMTransformationVisibility0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (fitnessVM != null) {
                        // read fitnessVM.movebymoveVisibility
                        fitnessVMMovebymoveVisibility = fitnessVM.getMovebymoveVisibility();
                    }
                    updateRegistration(2, fitnessVMMovebymoveVisibility);


                    if (fitnessVMMovebymoveVisibility != null) {
                        // read fitnessVM.movebymoveVisibility.get()
                        fitnessVMMovebymoveVisibility0 = androidx.databinding.ViewDataBinding.safeUnbox(fitnessVMMovebymoveVisibility.get());
                    }

                if((dirtyFlags & 0xc04L) != 0) {
                    if(fitnessVMMovebymoveVisibility0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read fitnessVM.movebymoveVisibility.get() ? View.VISIBLE : View.GONE
                    fitnessVMMovebymoveVisibilityGoneMboundView4AndroidViewVisibilityVisibleViewVISIBLEViewGONE = ((fitnessVMMovebymoveVisibility0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The error view follows the same pattern: bit 3 is its listener slot and 0xc08 its
            // mask.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (fitnessVM != null) {
                        // read fitnessVM.errorViewVisibility
                        fitnessVMErrorViewVisibility = fitnessVM.getErrorViewVisibility();
                    }
                    updateRegistration(3, fitnessVMErrorViewVisibility);


                    if (fitnessVMErrorViewVisibility != null) {
                        // read fitnessVM.errorViewVisibility.get()
                        fitnessVMErrorViewVisibility0 = androidx.databinding.ViewDataBinding.safeUnbox(fitnessVMErrorViewVisibility.get());
                    }

                if((dirtyFlags & 0xc08L) != 0) {
                    if(fitnessVMErrorViewVisibility0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read fitnessVM.errorViewVisibility.get() ? View.VISIBLE : View.GONE
                    fitnessVMErrorViewVisibilityGoneMtvDataNotAvailableAndroidViewVisibilityVisibleViewVISIBLEViewGONE = ((fitnessVMErrorViewVisibility0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // If the field or its value is null, name and image stay null, and those nulls are
            // still handed to the image and text adapters below.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (fitnessVM != null) {
                        // read fitnessVM.transformation
                        fitnessVMTransformation = fitnessVM.getTransformation();
                    }
                    updateRegistration(4, fitnessVMTransformation);


                    if (fitnessVMTransformation != null) {
                        // read fitnessVM.transformation.get()
                        com.tortavio.data.api.model.SubscriptionTransformationResponseModel fitnessVMTransformationGet = fitnessVMTransformation.get();


                        if (fitnessVMTransformationGet != null) {
                            // read fitnessVM.transformation.get().name
                            fitnessVMTransformationName = fitnessVMTransformationGet.getName();
                            // read fitnessVM.transformation.get().image
                            fitnessVMTransformationImage = fitnessVMTransformationGet.getImage();
                        }
                    }
            }
            // The scroll view's visibility uses slot 5 and mask 0xc20 with the same VISIBLE or
            // GONE rule.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (fitnessVM != null) {
                        // read fitnessVM.scrollViewVisibility
                        fitnessVMScrollViewVisibility = fitnessVM.getScrollViewVisibility();
                    }
                    updateRegistration(5, fitnessVMScrollViewVisibility);


                    if (fitnessVMScrollViewVisibility != null) {
                        // read fitnessVM.scrollViewVisibility.get()
                        fitnessVMScrollViewVisibility0 = androidx.databinding.ViewDataBinding.safeUnbox(fitnessVMScrollViewVisibility.get());
                    }

                if((dirtyFlags & 0xc20L) != 0) {
                    if(fitnessVMScrollViewVisibility0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read fitnessVM.scrollViewVisibility.get() ? View.VISIBLE : View.GONE
                    fitnessVMScrollViewVisibilityViewVISIBLEViewGONE = ((fitnessVMScrollViewVisibility0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (fitnessVM != null) {
                        // read fitnessVM.ondemandVisibility
                        fitnessVMOndemandVisibility = fitnessVM.getOndemandVisibility();
                    }
                    updateRegistration(6, fitnessVMOndemandVisibility);


                    if (fitnessVMOndemandVisibility != null) {
                        // read fitnessVM.ondemandVisibility.get()
                        fitnessVMOndemandVisibility0 = androidx.databinding.ViewDataBinding.safeUnbox(fitnessVMOndemandVisibility.get());
                    }

                if((dirtyFlags & 0xc40L) != 0) {
                    if(fitnessVMOndemandVisibility0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read fitnessVM.ondemandVisibility.get() ? View.VISIBLE : View.GONE
                    fitnessVMOndemandVisibilityGoneMboundView8AndroidViewVisibilityVisibleViewVISIBLEViewGONE = ((fitnessVMOndemandVisibility0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (fitnessVM != null) {
                        // read fitnessVM.program
                        fitnessVMProgram = fitnessVM.getProgram();
                    }
                    updateRegistration(7, fitnessVMProgram);


                    if (fitnessVMProgram != null) {
                        // read fitnessVM.program.get()
                        com.tortavio.data.api.model.SubscriptionProgramResponseModel fitnessVMProgramGet = fitnessVMProgram.get();


                        if (fitnessVMProgramGet != null) {
                            // read fitnessVM.program.get().image
                            fitnessVMProgramImage = fitnessVMProgramGet.getImage();
                            // read fitnessVM.program.get().name
                            fitnessVMProgramName = fitnessVMProgramGet.getName();
                        }
                    }
            }
            // 0xd00 is 0x800, 0x400 and 0x100 together; bit 8 falls in the third hex digit, so the
            // mask looks different from the earlier 0xc.. masks but follows the same rule.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (fitnessVM != null) {
                        // read fitnessVM.movebymove
                        fitnessVMMovebymove = fitnessVM.getMovebymove();
                    }
                    updateRegistration(8, fitnessVMMovebymove);


                    if (fitnessVMMovebymove != null) {
                        // read fitnessVM.movebymove.get()
                        com.tortavio.data.api.model.SubscriptionMoveByMoveResponseModel fitnessVMMovebymoveGet = fitnessVMMovebymove.get();


                        if (fitnessVMMovebymoveGet != null) {
                            // read fitnessVM.movebymove.get().image
                            fitnessVMMovebymoveImage = fitnessVMMovebymoveGet.getImage();
                            // read fitnessVM.movebymove.get().name
                            fitnessVMMovebymoveName = fitnessVMMovebymoveGet.getName();
                        }
                    }
            }
            // 0xe00 likewise combines 0x800, 0x400 and bit 9 (0x200) for the on-demand field.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (fitnessVM != null) {
                        // read fitnessVM.ondemand
                        fitnessVMOndemand = fitnessVM.getOndemand();
                    }
                    updateRegistration(9, fitnessVMOndemand);


                    if (fitnessVMOndemand != null) {
                        // read fitnessVM.ondemand.get()
                        com.tortavio.data.api.model.SubscriptionOnDemandResponse fitnessVMOndemandGet = fitnessVMOndemand.get();


                        if (fitnessVMOndemandGet != null) {
                            // read fitnessVM.ondemand.get().image
                            fitnessVMOndemandImage = fitnessVMOndemandGet.getImage();
                            // read fitnessVM.ondemand.get().name
                            fitnessVMOndemandName = fitnessVMOndemandGet.getName();
                        }
                    }
            }
        }
        // Listeners are attached only on full invalidation: the listener objects never change and
        // look up the view model at click time, so a view-model swap (0x400 alone) does not need
        // to attach them again.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cvMovebymove.setOnClickListener(mCallback15);
            this.cvProgram.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Each view is written under the same mask that computed its value, so a view is
            // touched only when its value was just recomputed.
            this.cvMovebymove.setVisibility(fitnessVMMovebymoveVisibilityGoneMboundView4AndroidViewVisibilityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.cvOndemand.setVisibility(fitnessVMOndemandVisibilityGoneMboundView8AndroidViewVisibilityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.cvProgram.setVisibility(fitnessVMProgramVisibilityGoneMboundView5AndroidViewVisibilityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.cvTransformation.setVisibility(fitnessVMTransformationVisibilityGoneMboundView2AndroidViewVisibilityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The transformation image goes onto the slot-12 ConstraintLayout through
            // ImageBindingAdapter.setBackgroundImage, and its name onto tvTransformationName.
            com.tortavio.util.ImageBindingAdapter.setBackgroundImage(this.mboundView12, fitnessVMTransformationImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransformationName, fitnessVMTransformationName);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.tortavio.util.ImageBindingAdapter.setBackgroundImage(this.mboundView3, fitnessVMMovebymoveImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMovebymoveName, fitnessVMMovebymoveName);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.tortavio.util.ImageBindingAdapter.setBackgroundImage(this.mboundView6, fitnessVMProgramImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramName, fitnessVMProgramName);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.tortavio.util.ImageBindingAdapter.setBackgroundImage(this.mboundView9, fitnessVMOndemandImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOndemandName, fitnessVMOndemandName);
        }
        // svSubscription and viewError are shown or hidden independently; nothing here stops both
        // from being visible at once.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.svSubscription.setVisibility(fitnessVMScrollViewVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.viewError.setVisibility(fitnessVMErrorViewVisibilityGoneMtvDataNotAvailableAndroidViewVisibilityVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is the id stored in the clicked listener. mFitnessVM is read at click time, so
     * clicks go to the current view model; with none set the click does nothing, and so does any
     * other source id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fitnessVM != null
        boolean fitnessVMJavaLangObjectNull = false;
        // fitnessVM
        com.tortavio.ui.viewmodel.FitnessViewModel fitnessVM = mFitnessVM;



        fitnessVMJavaLangObjectNull = (fitnessVM) != (null);
        switch(sourceId) {
            case 1: {
                if (fitnessVMJavaLangObjectNull) {


                    // Source id 1 comes from mCallback15 on cvMovebymove.
                    fitnessVM.openMoveByMoveList();
                }
                break;
            }
            case 2: {
                if (fitnessVMJavaLangObjectNull) {


                    // Source id 2 comes from mCallback16 on cvProgram.
                    fitnessVM.openProgramList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fitnessVM.programVisibility
        flag 1 (0x2L): fitnessVM.transformationVisibility
        flag 2 (0x4L): fitnessVM.movebymoveVisibility
        flag 3 (0x8L): fitnessVM.errorViewVisibility
        flag 4 (0x10L): fitnessVM.transformation
        flag 5 (0x20L): fitnessVM.scrollViewVisibility
        flag 6 (0x40L): fitnessVM.ondemandVisibility
        flag 7 (0x80L): fitnessVM.program
        flag 8 (0x100L): fitnessVM.movebymove
        flag 9 (0x200L): fitnessVM.ondemand
        flag 10 (0x400L): fitnessVM
        flag 11 (0x800L): null
        flag 12 (0x1000L): fitnessVM.errorViewVisibility.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): fitnessVM.errorViewVisibility.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): fitnessVM.ondemandVisibility.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): fitnessVM.ondemandVisibility.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): fitnessVM.programVisibility.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): fitnessVM.programVisibility.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): fitnessVM.movebymoveVisibility.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): fitnessVM.movebymoveVisibility.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): fitnessVM.transformationVisibility.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): fitnessVM.transformationVisibility.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): fitnessVM.scrollViewVisibility.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): fitnessVM.scrollViewVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
