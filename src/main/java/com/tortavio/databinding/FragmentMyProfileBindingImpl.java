/*
 * Binds a profile screen's views to a MyProfileViewModel and keeps them in step with its
 * observable fields. The public constructor finds the layout's views in one pass and passes them
 * to the superclass. It then creates four click listeners and marks everything dirty. A new view
 * model, or a change to any of its thirteen observable fields, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits, re-reads only the affected
 * fields, re-registers observers, and pushes text, visibility, image and listeners to the views.
 * Clicks come back through _internalCallbackOnClick, which picks a view-model method by listener
 * id.
 */
package com.tortavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortavio.BR;
import com.tortavio.R;

/**
 * Implements the Listener interface so that each of the four OnClickListener objects built in the
 * constructor can report a click, with its numeric id, back into _internalCallbackOnClick.
 */
public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding implements com.tortavio.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, and mapBindings receives it that
     * way.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, each with its slot in the 33-entry
     * bindings array; these take slots 17 to 32.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with a fixed array slot; slots must stay unique and below 33,
        // the size passed to mapBindings, or the casts in the private constructor would read the
        // wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.view_top goes to slot 17, which the private constructor later casts to
        // android.view.View when handing views to the superclass.
        sViewsWithIds.put(R.id.view_top, 17);
        sViewsWithIds.put(R.id.tv_call, 18);
        sViewsWithIds.put(R.id.tv_email, 19);
        sViewsWithIds.put(R.id.group_contact, 20);
        sViewsWithIds.put(R.id.view_divider4, 21);
        sViewsWithIds.put(R.id.view_weight_loss_status, 22);
        sViewsWithIds.put(R.id.view_divider5, 23);
        sViewsWithIds.put(R.id.tv_current_weight_title, 24);
        sViewsWithIds.put(R.id.tv_goal_weight_title, 25);
        sViewsWithIds.put(R.id.line_horizontal, 26);
        sViewsWithIds.put(R.id.tv_lbs_to_goal_weight_title, 27);
        sViewsWithIds.put(R.id.tv_daily_calories_goal_title, 28);
        sViewsWithIds.put(R.id.line_vertical, 29);
        sViewsWithIds.put(R.id.view_divider, 30);
        sViewsWithIds.put(R.id.view_divider2, 31);
        sViewsWithIds.put(R.id.view_divider3, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Listener with source id 4, attached to tvUpdateBmrCalculation, and it ends in openBMR.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Listener with source id 2, attached to viewClickableWeight; _internalCallbackOnClick also
     * maps it to openBMR.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Listener with source id 3, attached to tvUpdateBodyState, and it ends in openBodyStats.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Fills a 33-slot array by walking the root once: slots 0 to 16 are the root and the views
     * driven by expressions, and slots 17 to 32 come from sViewsWithIds.
     */
    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; every cast below assumes the view stored in that slot has the
     * stated type, and the arguments must follow the superclass constructor's parameter order.
     */
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 tells the base class how many local observable slots to track, matching the ids 0
        // to 12 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            );
        // Tags were only needed to locate these views during mapBindings; clearing them leaves
        // each view's tag unused once binding starts.
        this.groupWeightLoss.setTag(null);
        this.ivUser.setTag(null);
        // Slot 0 is the layout's root LinearLayout; it is not passed to the superclass, so it is
        // kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChallengeDuration.setTag(null);
        this.tvChallengeName.setTag(null);
        this.tvChangeGoal.setTag(null);
        this.tvCurrentWeight.setTag(null);
        this.tvDailyCaloriesGoal.setTag(null);
        this.tvGoalWeight.setTag(null);
        this.tvLbsToGoalWeight.setTag(null);
        this.tvTeamName.setTag(null);
        this.tvUpdateBmrCalculation.setTag(null);
        this.tvUpdateBodyState.setTag(null);
        this.tvUserName.setTag(null);
        this.tvWeightLossPercent.setTag(null);
        this.tvWeightLossTitle.setTag(null);
        this.viewClickableWeight.setTag(null);
        // Links this binding object to the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.tortavio.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.tortavio.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.tortavio.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.tortavio.generated.callback.OnClickListener(this, 3);
        // Marks all views as needing a bind, so the first executeBindings attaches the listeners
        // and reads whatever view model is set at that time.
        invalidateAll();
    }

    /**
     * Forces a full rebind. It replaces the dirty bits instead of adding to them, because bit 14
     * alone already reaches every branch of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is flag 14. Every field mask in executeBindings includes it; for example
                // 0x4000 & 0x6001 is nonzero, so all fields are re-read and the click listeners
                // are attached again.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings; the dirty bit is set first so that pass sees it.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is pending, including the all-ones starting value of
     * mDirtyFlags and the 0x4000 set by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by callers that only know a variable id; the return value tells them
     * whether this layout owns that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id of the myProfileVM variable, the same id this class announces through
        // notifyPropertyChanged; any other id leaves variableSet false and changes nothing.
        if (28 == variableId) {
            setMyProfileVM((com.tortavio.ui.viewmodel.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next executeBindings then stops observing the old fields and sets every
     * text to null, the group to GONE and passes a null image URL.
     */
    @Override
    public void setMyProfileVM(@Nullable com.tortavio.ui.viewmodel.MyProfileViewModel MyProfileVM) {
        // The field is stored before the dirty bit is raised, so a rebind set off by that bit
        // reads the new view model.
        this.mMyProfileVM = MyProfileVM;
        synchronized(this) {
            // 0x2000 is flag 13, and every field mask (0x6001 through 0x7000) contains it, so a
            // new view model makes all thirteen fields be read again; for example 0x2000 & 0x6800
            // is nonzero.
            mDirtyFlags |= 0x2000L;
        }
        // Tells anyone observing this binding that variable 28 changed.
        notifyPropertyChanged(28);
        // Schedules executeBindings to apply the new view model.
        super.requestRebind();
    }

    /**
     * Called when an observed ObservableField changes; localFieldId is the slot number given to
     * updateRegistration in executeBindings, and each cast depends on that pairing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyProfileVMChallengeType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMyProfileVMTeamName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMyProfileVMFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMyProfileVMLastText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMyProfileVMChallengeResultInPercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMyProfileVMDailyCaloriesGoal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMyProfileVMToGoalWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMyProfileVMGoalWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMyProfileVMCurrentWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMyProfileVMChallengeDatePeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMyProfileVMChallengeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMyProfileVMGroupWeightLooseVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeMyProfileVMImageURL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested.
        return false;
    }
    /**
     * A change reported with BR._all, which is how an ObservableField reports a new value, sets
     * bit 0 and returns true to request a rebind; other field ids are ignored.
     */
    private boolean onChangeMyProfileVMChallengeType(androidx.databinding.ObservableField<java.lang.String> MyProfileVMChallengeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1, which only the 0x6002 team-name branch and the tvTeamName update react to.
     */
    private boolean onChangeMyProfileVMTeamName(androidx.databinding.ObservableField<java.lang.String> MyProfileVMTeamName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * firstText uses bit 2 and lastText uses bit 3; both fall inside mask 0x600c, so a change to
     * either one rebuilds the full name.
     */
    private boolean onChangeMyProfileVMFirstText(androidx.databinding.ObservableField<java.lang.String> MyProfileVMFirstText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfileVMLastText(androidx.databinding.ObservableField<java.lang.String> MyProfileVMLastText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives the tvWeightLossPercent text through mask 0x6010.
     */
    private boolean onChangeMyProfileVMChallengeResultInPercentage(androidx.databinding.ObservableField<java.lang.String> MyProfileVMChallengeResultInPercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives tvDailyCaloriesGoal through mask 0x6020.
     */
    private boolean onChangeMyProfileVMDailyCaloriesGoal(androidx.databinding.ObservableField<java.lang.String> MyProfileVMDailyCaloriesGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 6, 7 and 8 (to-goal, goal and current weight) each rebuild one text that ends in the
     * small_lbs string.
     */
    private boolean onChangeMyProfileVMToGoalWeight(androidx.databinding.ObservableField<java.lang.String> MyProfileVMToGoalWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfileVMGoalWeight(androidx.databinding.ObservableField<java.lang.String> MyProfileVMGoalWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfileVMCurrentWeight(androidx.databinding.ObservableField<java.lang.String> MyProfileVMCurrentWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 updates tvChallengeDuration, and the next handler's bit 10 updates tvChallengeName.
     */
    private boolean onChangeMyProfileVMChallengeDatePeriod(androidx.databinding.ObservableField<java.lang.String> MyProfileVMChallengeDatePeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfileVMChallengeName(androidx.databinding.ObservableField<java.lang.String> MyProfileVMChallengeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 controls whether groupWeightLoss is VISIBLE or GONE, through mask 0x6800.
     */
    private boolean onChangeMyProfileVMGroupWeightLooseVisibility(androidx.databinding.ObservableField<java.lang.Boolean> MyProfileVMGroupWeightLooseVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 is the only field bit in mask 0x7000 (0x1000 | 0x2000 | 0x4000), which updates the
     * user image.
     */
    private boolean onChangeMyProfileVMImageURL(androidx.databinding.ObservableField<java.lang.String> MyProfileVMImageURL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes values for the dirty groups, then applies them only
     * to the views whose masks match. A mask of 0x6xxx means the field's own bit, a new view model
     * (bit 13) or a full invalidate (bit 14).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets mDirtyFlags again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setMyProfileVM runs at the
        // same time.
        com.tortavio.ui.viewmodel.MyProfileViewModel myProfileVM = mMyProfileVM;
        // These defaults are what the views receive when the view model or a field is null: null
        // text, false for visibility (so GONE) and a null image URL.
        java.lang.String myProfileVMChallengeTypeGet = null;
        java.lang.String tvCurrentWeightAndmyProfileVMCurrentWeightGet_smallLbs = null;
        java.lang.String tvGoalWeightAndmyProfileVMGoalWeightGet_smallLbs = null;
        java.lang.String myProfileVMFirstTextGetMyProfileVMLastTextGet = null;
        java.lang.String myProfileVMChallengeResultInPercentageGet = null;
        java.lang.String myProfileVMTeamNameGet = null;
        boolean myProfileVMGroupWeightLooseVisibilityGet = false;
        int myProfileVMGroupWeightLooseVisibilityGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> myProfileVMChallengeType = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myProfileVMGroupWeightLooseVisibility = null;
        java.lang.String myProfileVMFirstTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> myProfileVMToGoalWeight = null;
        java.lang.String myProfileVMChallengeDatePeriodGet = null;
        androidx.databinding.ObservableField<java.lang.String> myProfileVMLastText = null;
        java.lang.String myProfileVMImageURLGet = null;
        androidx.databinding.ObservableField<java.lang.String> myProfileVMChallengeResultInPercentage = null;
        androidx.databinding.ObservableField<java.lang.String> myProfileVMFirstText = null;
        androidx.databinding.ObservableField<java.lang.String> myProfileVMDailyCaloriesGoal = null;
        androidx.databinding.ObservableField<java.lang.String> myProfileVMTeamName = null;
        java.lang.String myProfileVMDailyCaloriesGoalGet = null;
        java.lang.String tvLbsToGoalWeightAndmyProfileVMToGoalWeightGet_smallLbs = null;
        androidx.databinding.ObservableField<java.lang.String> myProfileVMImageURL = null;
        java.lang.String myProfileVMToGoalWeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> myProfileVMGoalWeight = null;
        java.lang.String myProfileVMLastTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> myProfileVMCurrentWeight = null;
        androidx.databinding.ObservableField<java.lang.String> myProfileVMChallengeName = null;
        androidx.databinding.ObservableField<java.lang.String> myProfileVMChallengeDatePeriod = null;
        java.lang.String myProfileVMGoalWeightGet = null;
        java.lang.String myProfileVMChallengeNameGet = null;
        java.lang.String myProfileVMCurrentWeightGet = null;

        // 0x7fff covers bits 0 to 14; if none is set, no view-model field is read at all.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 means bit 0 (challengeType), bit 13 (new view model) or bit 14 (invalidate
            // all).
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (myProfileVM != null) {
                        // read myProfileVM.challengeType
                        myProfileVMChallengeType = myProfileVM.getChallengeType();
                    }
                    // Runs even when the view model is null; with null it stops observing the old
                    // field, and otherwise it starts observing the current one under slot 0, which
                    // onFieldChange maps back to bit 0.
                    updateRegistration(0, myProfileVMChallengeType);


                    // A null field leaves the text null rather than throwing.
                    if (myProfileVMChallengeType != null) {
                        // read myProfileVM.challengeType.get()
                        myProfileVMChallengeTypeGet = myProfileVMChallengeType.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (myProfileVM != null) {
                        // read myProfileVM.teamName
                        myProfileVMTeamName = myProfileVM.getTeamName();
                    }
                    updateRegistration(1, myProfileVMTeamName);


                    if (myProfileVMTeamName != null) {
                        // read myProfileVM.teamName.get()
                        myProfileVMTeamNameGet = myProfileVMTeamName.get();
                    }
            }
            // Both name fields are read and registered together, in slots 2 and 3, because one
            // text shows both.
            if ((dirtyFlags & 0x600cL) != 0) {

                    if (myProfileVM != null) {
                        // read myProfileVM.firstText
                        myProfileVMFirstText = myProfileVM.getFirstText();
                        // read myProfileVM.lastText
                        myProfileVMLastText = myProfileVM.getLastText();
                    }
                    updateRegistration(2, myProfileVMFirstText);
                    updateRegistration(3, myProfileVMLastText);


                    if (myProfileVMFirstText != null) {
                        // read myProfileVM.firstText.get()
                        myProfileVMFirstTextGet = myProfileVMFirstText.get();
                    }
                    if (myProfileVMLastText != null) {
                        // read myProfileVM.lastText.get()
                        myProfileVMLastTextGet = myProfileVMLastText.get();
                    }


                // The full name is built only when firstText is non-null; for example "Ann" and
                // "Lee" give "Ann Lee", "Ann" and null give "Ann null", and a null first name
                // leaves the text null.
                if (myProfileVMFirstTextGet != null) {
                    // read (myProfileVM.firstText.get()).concat((" ") + (myProfileVM.lastText.get()))
                    myProfileVMFirstTextGetMyProfileVMLastTextGet = myProfileVMFirstTextGet.concat((" ") + (myProfileVMLastTextGet));
                }
            }
            // 0x6010 means bit 4, a new view model or a full invalidate.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (myProfileVM != null) {
                        // read myProfileVM.challengeResultInPercentage
                        myProfileVMChallengeResultInPercentage = myProfileVM.getChallengeResultInPercentage();
                    }
                    updateRegistration(4, myProfileVMChallengeResultInPercentage);


                    if (myProfileVMChallengeResultInPercentage != null) {
                        // read myProfileVM.challengeResultInPercentage.get()
                        myProfileVMChallengeResultInPercentageGet = myProfileVMChallengeResultInPercentage.get();
                    }
            }
            // 0x6020 means bit 5, a new view model or a full invalidate.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (myProfileVM != null) {
                        // read myProfileVM.dailyCaloriesGoal
                        myProfileVMDailyCaloriesGoal = myProfileVM.getDailyCaloriesGoal();
                    }
                    updateRegistration(5, myProfileVMDailyCaloriesGoal);


                    if (myProfileVMDailyCaloriesGoal != null) {
                        // read myProfileVM.dailyCaloriesGoal.get()
                        myProfileVMDailyCaloriesGoalGet = myProfileVMDailyCaloriesGoal.get();
                    }
            }
            // 0x6040 means bit 6, a new view model or a full invalidate.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (myProfileVM != null) {
                        // read myProfileVM.toGoalWeight
                        myProfileVMToGoalWeight = myProfileVM.getToGoalWeight();
                    }
                    updateRegistration(6, myProfileVMToGoalWeight);


                    if (myProfileVMToGoalWeight != null) {
                        // read myProfileVM.toGoalWeight.get()
                        myProfileVMToGoalWeightGet = myProfileVMToGoalWeight.get();
                    }


                // Builds "value unit" in two steps; for example "12" becomes "12 " and then "12 "
                // plus the small_lbs string, while a null value leaves the text null.
                if (myProfileVMToGoalWeightGet != null) {
                    // read (myProfileVM.toGoalWeight.get()).concat(" ")
                    tvLbsToGoalWeightAndmyProfileVMToGoalWeightGet_smallLbs = myProfileVMToGoalWeightGet.concat(" ");
                }


                // The unit string is taken from the target view's resources, so it follows that
                // view's current configuration.
                if (tvLbsToGoalWeightAndmyProfileVMToGoalWeightGet_smallLbs != null) {
                    // read ((myProfileVM.toGoalWeight.get()).concat(" ")).concat(@string/small_lbs)
                    tvLbsToGoalWeightAndmyProfileVMToGoalWeightGet_smallLbs = tvLbsToGoalWeightAndmyProfileVMToGoalWeightGet_smallLbs.concat(tvLbsToGoalWeight.getResources().getString(R.string.small_lbs));
                }
            }
            // 0x6080 means bit 7, a new view model or a full invalidate.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (myProfileVM != null) {
                        // read myProfileVM.goalWeight
                        myProfileVMGoalWeight = myProfileVM.getGoalWeight();
                    }
                    updateRegistration(7, myProfileVMGoalWeight);


                    if (myProfileVMGoalWeight != null) {
                        // read myProfileVM.goalWeight.get()
                        myProfileVMGoalWeightGet = myProfileVMGoalWeight.get();
                    }


                // Same two-step suffix as the to-goal weight; a null goal weight leaves
                // tvGoalWeight's text null.
                if (myProfileVMGoalWeightGet != null) {
                    // read (myProfileVM.goalWeight.get()).concat(" ")
                    tvGoalWeightAndmyProfileVMGoalWeightGet_smallLbs = myProfileVMGoalWeightGet.concat(" ");
                }


                if (tvGoalWeightAndmyProfileVMGoalWeightGet_smallLbs != null) {
                    // read ((myProfileVM.goalWeight.get()).concat(" ")).concat(@string/small_lbs)
                    tvGoalWeightAndmyProfileVMGoalWeightGet_smallLbs = tvGoalWeightAndmyProfileVMGoalWeightGet_smallLbs.concat(tvGoalWeight.getResources().getString(R.string.small_lbs));
                }
            }
            // 0x6100 means bit 8, a new view model or a full invalidate.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (myProfileVM != null) {
                        // read myProfileVM.currentWeight
                        myProfileVMCurrentWeight = myProfileVM.getCurrentWeight();
                    }
                    updateRegistration(8, myProfileVMCurrentWeight);


                    if (myProfileVMCurrentWeight != null) {
                        // read myProfileVM.currentWeight.get()
                        myProfileVMCurrentWeightGet = myProfileVMCurrentWeight.get();
                    }


                // Same suffix rule for the current weight; null stays null.
                if (myProfileVMCurrentWeightGet != null) {
                    // read (myProfileVM.currentWeight.get()).concat(" ")
                    tvCurrentWeightAndmyProfileVMCurrentWeightGet_smallLbs = myProfileVMCurrentWeightGet.concat(" ");
                }


                if (tvCurrentWeightAndmyProfileVMCurrentWeightGet_smallLbs != null) {
                    // read ((myProfileVM.currentWeight.get()).concat(" ")).concat(@string/small_lbs)
                    tvCurrentWeightAndmyProfileVMCurrentWeightGet_smallLbs = tvCurrentWeightAndmyProfileVMCurrentWeightGet_smallLbs.concat(tvCurrentWeight.getResources().getString(R.string.small_lbs));
                }
            }
            // 0x6200 means bit 9, a new view model or a full invalidate.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (myProfileVM != null) {
                        // read myProfileVM.challengeDatePeriod
                        myProfileVMChallengeDatePeriod = myProfileVM.getChallengeDatePeriod();
                    }
                    updateRegistration(9, myProfileVMChallengeDatePeriod);


                    if (myProfileVMChallengeDatePeriod != null) {
                        // read myProfileVM.challengeDatePeriod.get()
                        myProfileVMChallengeDatePeriodGet = myProfileVMChallengeDatePeriod.get();
                    }
            }
            // 0x6400 means bit 10, a new view model or a full invalidate.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (myProfileVM != null) {
                        // read myProfileVM.challengeName
                        myProfileVMChallengeName = myProfileVM.getChallengeName();
                    }
                    updateRegistration(10, myProfileVMChallengeName);


                    if (myProfileVMChallengeName != null) {
                        // read myProfileVM.challengeName.get()
                        myProfileVMChallengeNameGet = myProfileVMChallengeName.get();
                    }
            }
            // 0x6800 means bit 11, a new view model or a full invalidate.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (myProfileVM != null) {
                        // read myProfileVM.groupWeightLooseVisibility
                        myProfileVMGroupWeightLooseVisibility = myProfileVM.getGroupWeightLooseVisibility();
                    }
                    updateRegistration(11, myProfileVMGroupWeightLooseVisibility);


                    // safeUnbox turns a null Boolean into false, so a missing value hides the
                    // group.
                    if (myProfileVMGroupWeightLooseVisibility != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(myProfileVM.groupWeightLooseVisibility.get())
                        myProfileVMGroupWeightLooseVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(myProfileVMGroupWeightLooseVisibility.get());
                    }
                // Records in the local copy which outcome was chosen: true sets 0x10000 (flag 16)
                // and false sets 0x8000 (flag 15).
                if((dirtyFlags & 0x6800L) != 0) {
                    if(myProfileVMGroupWeightLooseVisibilityGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read myProfileVM.groupWeightLooseVisibility.get() ? View.VISIBLE : View.GONE
                    myProfileVMGroupWeightLooseVisibilityGetViewVISIBLEViewGONE = ((myProfileVMGroupWeightLooseVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x7000 means bit 12, a new view model or a full invalidate.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (myProfileVM != null) {
                        // read myProfileVM.imageURL
                        myProfileVMImageURL = myProfileVM.getImageURL();
                    }
                    updateRegistration(12, myProfileVMImageURL);


                    if (myProfileVMImageURL != null) {
                        // read myProfileVM.imageURL.get()
                        myProfileVMImageURLGet = myProfileVMImageURL.get();
                    }
            }
        }
        // The apply phase starts here: each view is touched only when its mask matches, using the
        // values computed above.
        if ((dirtyFlags & 0x6800L) != 0) {
            // api target 1

            this.groupWeightLoss.setVisibility(myProfileVMGroupWeightLooseVisibilityGetViewVISIBLEViewGONE);
        }
        // The URL, null included, is handed to the app's ImageBindingAdapter, which decides how to
        // load it into ivUser.
        if ((dirtyFlags & 0x7000L) != 0) {
            // api target 1

            com.tortavio.util.ImageBindingAdapter.setImageUrl(this.ivUser, myProfileVMImageURLGet);
        }
        // tvChallengeDuration shows the challengeDatePeriod field unchanged.
        if ((dirtyFlags & 0x6200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeDuration, myProfileVMChallengeDatePeriodGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeName, myProfileVMChallengeNameGet);
        }
        // Only bit 14 attaches listeners, so they are set at construction and on invalidateAll but
        // not when the view model changes; the callbacks read mMyProfileVM at click time, so they
        // need no re-attaching.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.tvChangeGoal.setOnClickListener(mCallback27);
            // The id of each listener, not its field name, decides the action: mCallback30 is id
            // 4, mCallback29 is id 3 and mCallback28 is id 2.
            this.tvUpdateBmrCalculation.setOnClickListener(mCallback30);
            this.tvUpdateBodyState.setOnClickListener(mCallback29);
            this.viewClickableWeight.setOnClickListener(mCallback28);
        }
        // Shows the current weight with its unit suffix built above.
        if ((dirtyFlags & 0x6100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeight, tvCurrentWeightAndmyProfileVMCurrentWeightGet_smallLbs);
        }
        // The daily calories goal is shown without a unit suffix.
        if ((dirtyFlags & 0x6020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDailyCaloriesGoal, myProfileVMDailyCaloriesGoalGet);
        }
        // Shows the goal weight with its unit suffix.
        if ((dirtyFlags & 0x6080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalWeight, tvGoalWeightAndmyProfileVMGoalWeightGet_smallLbs);
        }
        // Shows the remaining weight to goal with its unit suffix.
        if ((dirtyFlags & 0x6040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLbsToGoalWeight, tvLbsToGoalWeightAndmyProfileVMToGoalWeightGet_smallLbs);
        }
        // Shows the teamName field unchanged.
        if ((dirtyFlags & 0x6002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamName, myProfileVMTeamNameGet);
        }
        // tvUserName shows the combined first and last name built above.
        if ((dirtyFlags & 0x600cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, myProfileVMFirstTextGetMyProfileVMLastTextGet);
        }
        // Shows challengeResultInPercentage unchanged.
        if ((dirtyFlags & 0x6010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightLossPercent, myProfileVMChallengeResultInPercentageGet);
        }
        // tvWeightLossTitle shows the challengeType field, not a fixed title.
        if ((dirtyFlags & 0x6001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightLossTitle, myProfileVMChallengeTypeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myProfileVM != null
        boolean myProfileVMJavaLangObjectNull = false;
        // myProfileVM
        com.tortavio.ui.viewmodel.MyProfileViewModel myProfileVM = mMyProfileVM;



        // The view model is read once per click; if none is set yet, the click does nothing.
        myProfileVMJavaLangObjectNull = (myProfileVM) != (null);
        if (myProfileVMJavaLangObjectNull) {









            // sourceId is the number given to each OnClickListener in the constructor.
            switch(sourceId) {
                // Id 1 comes from tvChangeGoal.
                case 1: {
                    // myProfileVM.changeGoal();
                    myProfileVM.changeGoal();
                    break;
                }
                // Id 2 comes from viewClickableWeight and ends in openBMR, the same method as id
                // 4.
                case 2: {
                    // myProfileVM.openBMR();
                    myProfileVM.openBMR();
                    break;
                }
                // Id 3 comes from tvUpdateBodyState.
                case 3: {
                    // myProfileVM.openBodyStats();
                    myProfileVM.openBodyStats();
                    break;
                }
                // Id 4 comes from tvUpdateBmrCalculation.
                case 4: {
                    // myProfileVM.openBMR();
                    myProfileVM.openBMR();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myProfileVM.challengeType
        flag 1 (0x2L): myProfileVM.teamName
        flag 2 (0x4L): myProfileVM.firstText
        flag 3 (0x8L): myProfileVM.lastText
        flag 4 (0x10L): myProfileVM.challengeResultInPercentage
        flag 5 (0x20L): myProfileVM.dailyCaloriesGoal
        flag 6 (0x40L): myProfileVM.toGoalWeight
        flag 7 (0x80L): myProfileVM.goalWeight
        flag 8 (0x100L): myProfileVM.currentWeight
        flag 9 (0x200L): myProfileVM.challengeDatePeriod
        flag 10 (0x400L): myProfileVM.challengeName
        flag 11 (0x800L): myProfileVM.groupWeightLooseVisibility
        flag 12 (0x1000L): myProfileVM.imageURL
        flag 13 (0x2000L): myProfileVM
        flag 14 (0x4000L): null
        flag 15 (0x8000L): myProfileVM.groupWeightLooseVisibility.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): myProfileVM.groupWeightLooseVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
