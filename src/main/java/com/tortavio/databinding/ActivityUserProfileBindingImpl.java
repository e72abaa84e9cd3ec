/*
 * Keeps a profile screen in step with a MyProfileViewModel. Seventeen observable fields of the
 * view model are watched, and a change to any of them marks one dirty bit, so only the views that
 * depend on that field are refreshed. Field notifications arrive through onFieldChange, which sets
 * one of bits 0x1 to 0x10000 under the object lock. Swapping the view model sets 0x20000, and a
 * full invalidation sets 0x40000. A rebind then runs executeBindings, which takes and clears the
 * bits, re-reads and re-registers only the fields whose masks match, derives display text,
 * visibility and styling, and writes them to the views. Four click listeners built once in the
 * constructor route taps back to view model actions through _internalCallbackOnClick.
 */
package com.tortavio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tortavio.R;
import com.tortavio.generated.callback.OnClickListener;
import com.tortavio.ui.viewmodel.MyProfileViewModel;
import com.tortavio.util.ImageBindingAdapter;

/**
 * Layout of mDirtyFlags: bit n, for n from 0 to 16, belongs to the observable field registered
 * under local id n. Bit 17 (0x20000) marks a new view model and bit 18 (0x40000) a full
 * invalidation. Every refresh mask in executeBindings pairs one field bit with 0x60000, so a model
 * swap or an invalidation refreshes everything. The field starts as all ones, but the constructor
 * replaces that with 0x40000 through invalidateAll. Clicks come back through the Listener
 * interface implemented here.
 */
public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding implements com.tortavio.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found only by id; the
     * constructor reads each view back by its slot number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20 to 36, one per id-only view. Slots 0 to 19 hold the root and the nineteen views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 20);
        sViewsWithIds.put(R.id.view_divider4, 21);
        sViewsWithIds.put(R.id.view_weight_loss_status, 22);
        sViewsWithIds.put(R.id.view_divider5, 23);
        sViewsWithIds.put(R.id.tv_current_weight_title, 24);
        sViewsWithIds.put(R.id.tv_goal_weight_title, 25);
        sViewsWithIds.put(R.id.line_horizontal, 26);
        sViewsWithIds.put(R.id.tv_lbs_to_goal_weight_title, 27);
        sViewsWithIds.put(R.id.tv_daily_calories_goal_title, 28);
        sViewsWithIds.put(R.id.line_vertical, 29);
        sViewsWithIds.put(com.fitcomperks.app.R.id.view_clickable_weight, 30);
        sViewsWithIds.put(R.id.view_divider, 31);
        sViewsWithIds.put(com.fitcomperks.app.R.id.tv_update_body_state, 32);
        sViewsWithIds.put(R.id.view_divider2, 33);
        sViewsWithIds.put(com.fitcomperks.app.R.id.tv_update_bmr_calculation, 34);
        sViewsWithIds.put(R.id.view_divider3, 35);
        // Slot 36 is the highest index, which is why the public constructor asks mapBindings for
        // 37 slots (0 to 36).
        sViewsWithIds.put(com.fitcomperks.app.R.id.progressBar, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback9;
    /**
     * Each click listener carries the source id that _internalCallbackOnClick switches on:
     * mCallback8 is id 1 for tvCall, mCallback9 is id 2 for tvText, mCallback10 is id 3 for
     * tvEmail and mCallback11 is id 4 for tvChangeGoal. They are final and built once, and they
     * are only attached when a full invalidation is processed.
     */
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback10;

    /**
     * Inflation entry point. mapBindings walks the root view and fills a 37-entry array, with slot
     * 0 the root LinearLayout and slots 20 to 36 taken from sViewsWithIds; the private constructor
     * then unpacks that array.
     */
    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 17 as the number of observable slots, matching local ids 0 to 16 used by
     * updateRegistration and onFieldChange. It then passes each view cast from its array slot, in
     * the order the base class takes them. A wrong slot index would throw ClassCastException here,
     * or attach a view to the wrong field.
     */
    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            );
        // Each view located by its binding tag has that tag cleared once the base class holds it
        // in a field.
        this.groupWeightLoss.setTag(null);
        this.ivUser.setTag(null);
        // The root has no field in the base class, so it is kept here as mboundView0 and its tag
        // is cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spaceCall.setTag(null);
        this.spaceText.setTag(null);
        this.tvCall.setTag(null);
        this.tvChallengeDuration.setTag(null);
        this.tvChallengeName.setTag(null);
        this.tvChangeGoal.setTag(null);
        this.tvCurrentWeight.setTag(null);
        this.tvDailyCaloriesGoal.setTag(null);
        this.tvEmail.setTag(null);
        this.tvGoalWeight.setTag(null);
        this.tvInterest.setTag(null);
        this.tvLbsToGoalWeight.setTag(null);
        this.tvTeamName.setTag(null);
        this.tvText.setTag(null);
        this.tvUserName.setTag(null);
        this.tvWeightLossPercent.setTag(null);
        this.tvWeightLossTitle.setTag(null);
        // Associates the root view with this binding, so the binding can be retrieved from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.tortavio.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id handed back on click. The listeners call only this
        // binding, and a click before any view model is set does nothing because the handler
        // checks for null.
        mCallback8 = new com.tortavio.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.tortavio.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.tortavio.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with only bit 0x40000 set. The listeners must already exist at
        // this point, because that pass is the one that attaches them.
        invalidateAll();
    }

    /**
     * Assigns 0x40000 rather than OR-ing it in, which drops any pending bits; every refresh mask
     * contains 0x40000, so nothing is lost. The listener block tests 0x40000 alone, so it runs
     * only after this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set from another thread is
     * seen. Any nonzero value means a pass is still owed.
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
     * Id 19 is the only variable this binding accepts. A non-null value of another type under that
     * id throws ClassCastException at the cast. Any other id changes nothing and returns false, so
     * the caller knows the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setUserProfileVM((com.tortavio.ui.viewmodel.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, null allowed, and sets 0x20000. That bit matches every refresh mask
     * except the listener one, so the next pass re-reads every field from the new model and moves
     * each registration onto its ObservableFields. notifyPropertyChanged(19) reports the variable
     * change to observers of this binding, and requestRebind schedules the pass.
     */
    @Override
    public void setUserProfileVM(@Nullable com.tortavio.ui.viewmodel.MyProfileViewModel UserProfileVM) {
        this.mUserProfileVM = UserProfileVM;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so case n must
     * forward to the handler for the field registered under n. Returning true tells the base class
     * a rebind is needed. An unmatched slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfileVMFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserProfileVMInterest((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserProfileVMContactMethodAvailable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeUserProfileVMGoalWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUserProfileVMDailyCaloriesGoal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUserProfileVMTeamName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeUserProfileVMLastText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeUserProfileVMChallengeType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeUserProfileVMChallengeResultInPercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeUserProfileVMGroupWeightLooseVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeUserProfileVMChallengeDatePeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeUserProfileVMCurrentWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeUserProfileVMImageURL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeUserProfileVMCallMe((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeUserProfileVMTextMe((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeUserProfileVMToGoalWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeUserProfileVMChallengeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1; firstText shares tvUserName with lastText. fieldId 0 is the whole-object change an
     * ObservableField reports from set(). Any other fieldId returns false without touching the
     * flags, and every handler below follows the same rule.
     */
    private boolean onChangeUserProfileVMFirstText(androidx.databinding.ObservableField<java.lang.String> UserProfileVMFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the text and the visibility of tvInterest.
     */
    private boolean onChangeUserProfileVMInterest(androidx.databinding.ObservableField<java.lang.String> UserProfileVMInterest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the visibility of tvCall, tvText and the two spacers beside them.
     */
    private boolean onChangeUserProfileVMContactMethodAvailable(androidx.databinding.ObservableField<java.lang.Boolean> UserProfileVMContactMethodAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rebuilds the goal weight text with its unit.
     */
    private boolean onChangeUserProfileVMGoalWeight(androidx.databinding.ObservableField<java.lang.String> UserProfileVMGoalWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes tvDailyCaloriesGoal, which shows the string unchanged.
     */
    private boolean onChangeUserProfileVMDailyCaloriesGoal(androidx.databinding.ObservableField<java.lang.String> UserProfileVMDailyCaloriesGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes tvTeamName.
     */
    private boolean onChangeUserProfileVMTeamName(androidx.databinding.ObservableField<java.lang.String> UserProfileVMTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40; lastText is recombined with firstText into the full name, so either field alone
     * triggers the rebuild.
     */
    private boolean onChangeUserProfileVMLastText(androidx.databinding.ObservableField<java.lang.String> UserProfileVMLastText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes tvWeightLossTitle from challengeType.
     */
    private boolean onChangeUserProfileVMChallengeType(androidx.databinding.ObservableField<java.lang.String> UserProfileVMChallengeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes tvWeightLossPercent.
     */
    private boolean onChangeUserProfileVMChallengeResultInPercentage(androidx.databinding.ObservableField<java.lang.String> UserProfileVMChallengeResultInPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 toggles the groupWeightLoss group between VISIBLE and GONE.
     */
    private boolean onChangeUserProfileVMGroupWeightLooseVisibility(androidx.databinding.ObservableField<java.lang.Boolean> UserProfileVMGroupWeightLooseVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes tvChallengeDuration.
     */
    private boolean onChangeUserProfileVMChallengeDatePeriod(androidx.databinding.ObservableField<java.lang.String> UserProfileVMChallengeDatePeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 rebuilds the current weight text with its unit.
     */
    private boolean onChangeUserProfileVMCurrentWeight(androidx.databinding.ObservableField<java.lang.String> UserProfileVMCurrentWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 hands the image address to ImageBindingAdapter for ivUser.
     */
    private boolean onChangeUserProfileVMImageURL(androidx.databinding.ObservableField<java.lang.String> UserProfileVMImageURL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 restyles tvCall: background, start icon, padding and text color.
     */
    private boolean onChangeUserProfileVMCallMe(androidx.databinding.ObservableField<java.lang.Boolean> UserProfileVMCallMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 restyles tvText in the same way tvCall is styled.
     */
    private boolean onChangeUserProfileVMTextMe(androidx.databinding.ObservableField<java.lang.Boolean> UserProfileVMTextMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 rebuilds the text for tvLbsToGoalWeight with its unit.
     */
    private boolean onChangeUserProfileVMToGoalWeight(androidx.databinding.ObservableField<java.lang.String> UserProfileVMToGoalWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes tvChallengeName.
     */
    private boolean onChangeUserProfileVMChallengeName(androidx.databinding.ObservableField<java.lang.String> UserProfileVMChallengeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. A change that arrives during the pass
     * therefore sets a fresh bit and schedules another pass instead of being lost. The first half
     * computes values for each matching mask, and the second half writes only the views whose
     * masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setUserProfileVM from another thread cannot switch models partway
        // through the pass. With a null model every field stays null: text views receive null and
        // each visibility falls back to GONE.
        MyProfileViewModel userProfileVM = mUserProfileVM;
        // Each block that does not run leaves its locals at null, false or 0. The write block for
        // the same view is guarded by the identical mask, so these defaults never reach a view.
        ObservableField<String> userProfileVMFirstText = null;
        ObservableField<String> userProfileVMLastText = null;
        ObservableField<String> userProfileVMInterest = null;
        ObservableField<Boolean> userProfileVMContactMethodAvailable = null;
        ObservableField<String> userProfileVMGoalWeight = null;
        ObservableField<String> userProfileVMDailyCaloriesGoal = null;
        ObservableField<String> userProfileVMTeamName = null;
        ObservableField<String> userProfileVMChallengeType = null;
        ObservableField<String> userProfileVMChallengeResultInPercentage = null;
        ObservableField<Boolean> userProfileVMGroupWeightLooseVisibility = null;
        ObservableField<String> userProfileVMChallengeDatePeriod = null;
        ObservableField<String> userProfileVMCurrentWeight = null;
        ObservableField<String> userProfileVMImageURL = null;
        ObservableField<Boolean> userProfileVMCallMe = null;
        ObservableField<Boolean> userProfileVMTextMe = null;
        ObservableField<String> userProfileVMToGoalWeight = null;
        ObservableField<String> userProfileVMChallengeName = null;
        java.lang.String userProfileVMFirstTextGet = null;
        java.lang.String userProfileVMLastTextGet = null;
        java.lang.String userProfileVMLastTextWithSpace = null;
        java.lang.String userProfileVMFullName = null;
        java.lang.String userProfileVMInterestGet = null;
        int userProfileVMInterestVisibility = 0;
        boolean userProfileVMContactMethodAvailableGet = false;
        int userProfileVMContactMethodAvailableVisibility = 0;
        java.lang.String userProfileVMGoalWeightGet = null;
        java.lang.String userProfileVMGoalWeightWithSpace = null;
        java.lang.String userProfileVMGoalWeightText = null;
        java.lang.String userProfileVMDailyCaloriesGoalGet = null;
        java.lang.String userProfileVMTeamNameGet = null;
        java.lang.String userProfileVMChallengeTypeGet = null;
        java.lang.String userProfileVMChallengeResultInPercentageGet = null;
        boolean userProfileVMGroupWeightLooseVisibilityGet = false;
        int userProfileVMGroupWeightLossVisibility = 0;
        java.lang.String userProfileVMChallengeDatePeriodGet = null;
        java.lang.String userProfileVMCurrentWeightGet = null;
        java.lang.String userProfileVMCurrentWeightWithSpace = null;
        java.lang.String userProfileVMCurrentWeightText = null;
        java.lang.String userProfileVMImageURLGet = null;
        boolean userProfileVMCallMeGet = false;
        Drawable tvCallBackground = null;
        Drawable tvCallDrawableStart = null;
        float tvCallHorizontalPadding = 0;
        float tvCallVerticalPadding = 0;
        int tvCallTextColor = 0;
        boolean userProfileVMTextMeGet = false;
        Drawable tvTextBackground = null;
        Drawable tvTextDrawableStart = null;
        float tvTextHorizontalPadding = 0;
        float tvTextVerticalPadding = 0;
        int tvTextTextColor = 0;
        java.lang.String userProfileVMToGoalWeightGet = null;
        java.lang.String userProfileVMToGoalWeightWithSpace = null;
        java.lang.String userProfileVMToGoalWeightText = null;
        java.lang.String userProfileVMChallengeNameGet = null;

        // 0x7ffff covers bits 0 to 18, so nothing is computed when no bit is set; the write
        // section tests the same masks and does nothing as well.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Mask 0x60041 combines firstText (0x1), lastText (0x40) and both global bits.
            // Example: firstText "Ann" and lastText "Lee" give "Ann" concatenated with " Lee",
            // which is "Ann Lee".
            if ((dirtyFlags & 0x60041L) != 0) {
                        if (userProfileVM != null) {
                            // read userProfileVM.firstText
                            userProfileVMFirstText = userProfileVM.getFirstText();
                            // read userProfileVM.lastText
                            userProfileVMLastText = userProfileVM.getLastText();
                        }
                        // updateRegistration listens to the field now held in the given slot and
                        // drops the listener on any earlier object in that slot. After a model
                        // swap, only the new model's fields reach onFieldChange, and passing null
                        // simply removes the slot's listener.
                        updateRegistration(0, userProfileVMFirstText);
                        updateRegistration(6, userProfileVMLastText);


                        // Each ObservableField is null-checked before get(), since a null model or
                        // a model without that field leaves the reference null.
                        if (userProfileVMFirstText != null) {
                            // read userProfileVM.firstText.get()
                            userProfileVMFirstTextGet = userProfileVMFirstText.get();
                        }
                        if (userProfileVMLastText != null) {
                            // read userProfileVM.lastText.get()
                            userProfileVMLastTextGet = userProfileVMLastText.get();
                        }


                        // read (" ") + (userProfileVM.lastText.get())
                        userProfileVMLastTextWithSpace = " " + userProfileVMLastTextGet;


                        // A full name is produced only when firstText holds a value. With a null
                        // firstText the name stays null and tvUserName gets null text, whatever
                        // lastText holds.
                        if (userProfileVMFirstTextGet != null) {
                            // read userProfileVM.firstText.get().concat((" ") + (userProfileVM.lastText.get()))
                            userProfileVMFullName = userProfileVMFirstTextGet.concat(userProfileVMLastTextWithSpace);
                        }
            }
            // Interest uses mask 0x60002: slot 1, bit 0x2.
            if ((dirtyFlags & 0x60002L) != 0) {



                        if (userProfileVM != null) {
                            // read userProfileVM.interest
                            userProfileVMInterest = userProfileVM.getInterest();
                        }
                        updateRegistration(1, userProfileVMInterest);


                        if (userProfileVMInterest != null) {
                            // read userProfileVM.interest.get()
                            userProfileVMInterestGet = userProfileVMInterest.get();
                        }
                // The branch taken by the null check is recorded only in the local copy of the
                // flags; mDirtyFlags is not touched.
                if((dirtyFlags & 0x60002L) != 0) {
                    // A null interest hides tvInterest with GONE, so it takes no space. An empty
                    // string is not null and still shows the view.
                    if(userProfileVMInterestGet == null) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read (userProfileVM.interest.get() == null) ? (View.GONE) : (View.VISIBLE)
                    userProfileVMInterestVisibility = ((userProfileVMInterestGet == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // safeUnbox turns a missing field or a null Boolean into false. The call and text
            // buttons and their spacers are therefore GONE unless the field holds true.
            if ((dirtyFlags & 0x60004L) != 0) {



                        if (userProfileVM != null) {
                            // read userProfileVM.contactMethodAvailable
                            userProfileVMContactMethodAvailable = userProfileVM.getContactMethodAvailable();
                        }
                        updateRegistration(2, userProfileVMContactMethodAvailable);


                        // read userProfileVM.contactMethodAvailable.get()
                        userProfileVMContactMethodAvailableGet = ViewDataBinding.safeUnbox(userProfileVMContactMethodAvailable != null ? userProfileVMContactMethodAvailable.get() : null);
                // Records the outcome in the local copy only, in the same way as the interest
                // check.
                if((dirtyFlags & 0x60004L) != 0) {
                    if(userProfileVMContactMethodAvailableGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read (userProfileVM.contactMethodAvailable.get()) ? (View.VISIBLE) : (View.GONE)
                    userProfileVMContactMethodAvailableVisibility = ((userProfileVMContactMethodAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The goal weight text is built in two null-guarded steps: the value plus a space,
            // then the small_lbs string. Example: "150" becomes "150 " followed by that string. A
            // null value skips both steps and leaves tvGoalWeight with null text.
            if ((dirtyFlags & 0x60008L) != 0) {



                        if (userProfileVM != null) {
                            // read userProfileVM.goalWeight
                            userProfileVMGoalWeight = userProfileVM.getGoalWeight();
                        }
                        updateRegistration(3, userProfileVMGoalWeight);


                        if (userProfileVMGoalWeight != null) {
                            // read userProfileVM.goalWeight.get()
                            userProfileVMGoalWeightGet = userProfileVMGoalWeight.get();
                        }

                    if (userProfileVMGoalWeightGet != null) {
                        // read userProfileVM.goalWeight.get().concat(" ")
                        userProfileVMGoalWeightWithSpace = userProfileVMGoalWeightGet.concat(" ");
                    }

                    // The unit string is looked up through the view's own Resources on every pass;
                    // it is not cached.
                    if (userProfileVMGoalWeightWithSpace != null) {
                        // read userProfileVM.goalWeight.get().concat(" ").concat(@string/small_lbs)
                        userProfileVMGoalWeightText = userProfileVMGoalWeightWithSpace.concat(tvGoalWeight.getResources().getString(R.string.small_lbs));
                    }
            }
            // The daily calories goal is passed through unchanged, with no unit appended.
            if ((dirtyFlags & 0x60010L) != 0) {



                        if (userProfileVM != null) {
                            // read userProfileVM.dailyCaloriesGoal
                            userProfileVMDailyCaloriesGoal = userProfileVM.getDailyCaloriesGoal();
                        }
                        updateRegistration(4, userProfileVMDailyCaloriesGoal);


                        if (userProfileVMDailyCaloriesGoal != null) {
                            // read userProfileVM.dailyCaloriesGoal.get()
                            userProfileVMDailyCaloriesGoalGet = userProfileVMDailyCaloriesGoal.get();
                        }
            }
            // The team name is read and shown as it is.
            if ((dirtyFlags & 0x60020L) != 0) {



                        if (userProfileVM != null) {
                            // read userProfileVM.teamName
                            userProfileVMTeamName = userProfileVM.getTeamName();
                        }
                        updateRegistration(5, userProfileVMTeamName);


                        if (userProfileVMTeamName != null) {
                            // read userProfileVM.teamName.get()
                            userProfileVMTeamNameGet = userProfileVMTeamName.get();
                        }
            }
            // challengeType supplies the title shown on tvWeightLossTitle.
            if ((dirtyFlags & 0x60080L) != 0) {



                        if (userProfileVM != null) {
                            // read userProfileVM.challengeType
                            userProfileVMChallengeType = userProfileVM.getChallengeType();
                        }
                        updateRegistration(7, userProfileVMChallengeType);


                        if (userProfileVMChallengeType != null) {
                            // read userProfileVM.challengeType.get()
                            userProfileVMChallengeTypeGet = userProfileVMChallengeType.get();
                        }
            }
            // The percentage string is shown as it is; no percent sign is added here.
            if ((dirtyFlags & 0x60100L) != 0) {



                        if (userProfileVM != null) {
                            // read userProfileVM.challengeResultInPercentage
                            userProfileVMChallengeResultInPercentage = userProfileVM.getChallengeResultInPercentage();
                        }
                        updateRegistration(8, userProfileVMChallengeResultInPercentage);


                        if (userProfileVMChallengeResultInPercentage != null) {
                            // read userProfileVM.challengeResultInPercentage.get()
                            userProfileVMChallengeResultInPercentageGet = userProfileVMChallengeResultInPercentage.get();
                        }
            }
            // safeUnbox maps a null Boolean to false. Because a constraint Group's visibility
            // applies to the views it references, all weight-loss views are GONE unless the field
            // holds true.
            if ((dirtyFlags & 0x60200L) != 0) {



                        if (userProfileVM != null) {
                            // read userProfileVM.groupWeightLooseVisibility
                            userProfileVMGroupWeightLooseVisibility = userProfileVM.getGroupWeightLooseVisibility();
                        }
                        updateRegistration(9, userProfileVMGroupWeightLooseVisibility);


                        // read userProfileVM.groupWeightLooseVisibility.get()
                        userProfileVMGroupWeightLooseVisibilityGet = ViewDataBinding.safeUnbox(userProfileVMGroupWeightLooseVisibility != null ? userProfileVMGroupWeightLooseVisibility.get() : null);
                // Records the outcome in the local copy only; the visibility below depends only on
                // the unboxed value.
                if((dirtyFlags & 0x60200L) != 0) {
                    if(userProfileVMGroupWeightLooseVisibilityGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read (userProfileVM.groupWeightLooseVisibility.get()) ? (View.VISIBLE) : (View.GONE)
                    userProfileVMGroupWeightLossVisibility = ((userProfileVMGroupWeightLooseVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The challenge period string goes to tvChallengeDuration unchanged.
            if ((dirtyFlags & 0x60400L) != 0) {



                        if (userProfileVM != null) {
                            // read userProfileVM.challengeDatePeriod
                            userProfileVMChallengeDatePeriod = userProfileVM.getChallengeDatePeriod();
                        }
                        updateRegistration(10, userProfileVMChallengeDatePeriod);


                        if (userProfileVMChallengeDatePeriod != null) {
                            // read userProfileVM.challengeDatePeriod.get()
                            userProfileVMChallengeDatePeriodGet = userProfileVMChallengeDatePeriod.get();
                        }
            }
            // Same two-step unit pattern as the goal weight. Example: "162" becomes "162 "
            // followed by small_lbs, and a null value leaves tvCurrentWeight with null text.
            if ((dirtyFlags & 0x60800L) != 0) {



                        if (userProfileVM != null) {
                            // read userProfileVM.currentWeight
                            userProfileVMCurrentWeight = userProfileVM.getCurrentWeight();
                        }
                        updateRegistration(11, userProfileVMCurrentWeight);


                        if (userProfileVMCurrentWeight != null) {
                            // read userProfileVM.currentWeight.get()
                            userProfileVMCurrentWeightGet = userProfileVMCurrentWeight.get();
                        }

                    if (userProfileVMCurrentWeightGet != null) {
                        // read userProfileVM.currentWeight.get().concat(" ")
                        userProfileVMCurrentWeightWithSpace = userProfileVMCurrentWeightGet.concat(" ");
                    }

                    if (userProfileVMCurrentWeightWithSpace != null) {
                        // read userProfileVM.currentWeight.get().concat(" ").concat(@string/small_lbs)
                        userProfileVMCurrentWeightText = userProfileVMCurrentWeightWithSpace.concat(tvCurrentWeight.getResources().getString(R.string.small_lbs));
                    }
            }
            // The address string, null included, is passed on unchanged to ImageBindingAdapter.
            if ((dirtyFlags & 0x61000L) != 0) {



                        if (userProfileVM != null) {
                            // read userProfileVM.imageURL
                            userProfileVMImageURL = userProfileVM.getImageURL();
                        }
                        updateRegistration(12, userProfileVMImageURL);


                        if (userProfileVMImageURL != null) {
                            // read userProfileVM.imageURL.get()
                            userProfileVMImageURLGet = userProfileVMImageURL.get();
                        }
            }
            // One unboxed boolean drives five attributes of tvCall. True gives the
            // drawable_capsule_secondary background, white text and ic_call_white. False,
            // including a null field, gives drawable_capsule_gray, colorCapsuleGray text and
            // ic_call.
            if ((dirtyFlags & 0x62000L) != 0) {



                        if (userProfileVM != null) {
                            // read userProfileVM.callMe
                            userProfileVMCallMe = userProfileVM.getCallMe();
                        }
                        updateRegistration(13, userProfileVMCallMe);


                        // read userProfileVM.callMe.get()
                        userProfileVMCallMeGet = ViewDataBinding.safeUnbox(userProfileVMCallMe != null ? userProfileVMCallMe.get() : null);
                // Five bits, one per derived attribute, record the chosen branch in the local copy
                // of the flags.
                if((dirtyFlags & 0x62000L) != 0) {
                    if(userProfileVMCallMeGet) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read (userProfileVM.callMe.get()) ? (@drawable/drawable_capsule_secondary) : (@drawable/drawable_capsule_gray)
                    tvCallBackground = ((userProfileVMCallMeGet) ? (getDrawableFromResource(tvCall, R.drawable.drawable_capsule_secondary)) : (getDrawableFromResource(tvCall, R.drawable.drawable_capsule_gray)));
                    // read (userProfileVM.callMe.get()) ? (@dimen/_10sdp) : (@dimen/_10sdp)
                    tvCallHorizontalPadding = ((userProfileVMCallMeGet) ? (tvCall.getResources().getDimension(R.dimen._10sdp)) : (tvCall.getResources().getDimension(R.dimen._10sdp)));
                    // read (userProfileVM.callMe.get()) ? (@android:color/white) : (@color/colorCapsuleGray)
                    tvCallTextColor = ((userProfileVMCallMeGet) ? (getColorFromResource(tvCall, android.R.color.white)) : (getColorFromResource(tvCall, R.color.colorCapsuleGray)));
                    // read (userProfileVM.callMe.get()) ? (@dimen/_5sdp) : (@dimen/_5sdp)
                    tvCallVerticalPadding = ((userProfileVMCallMeGet) ? (tvCall.getResources().getDimension(R.dimen._5sdp)) : (tvCall.getResources().getDimension(R.dimen._5sdp)));
                    // read (userProfileVM.callMe.get()) ? (@drawable/ic_call_white) : (@drawable/ic_call)
                    tvCallDrawableStart = ((userProfileVMCallMeGet) ? (getDrawableFromResource(tvCall, R.drawable.ic_call_white)) : (getDrawableFromResource(tvCall, R.drawable.ic_call)));
            }
            // textMe styles tvText with the same capsule backgrounds and colors, using
            // ic_text_white or ic_text as the start icon.
            if ((dirtyFlags & 0x64000L) != 0) {



                        if (userProfileVM != null) {
                            // read userProfileVM.textMe
                            userProfileVMTextMe = userProfileVM.getTextMe();
                        }
                        updateRegistration(14, userProfileVMTextMe);


                        // read userProfileVM.textMe.get()
                        userProfileVMTextMeGet = ViewDataBinding.safeUnbox(userProfileVMTextMe != null ? userProfileVMTextMe.get() : null);
                // As for callMe, five bits record the branch in the local copy only.
                if((dirtyFlags & 0x64000L) != 0) {
                    if(userProfileVMTextMeGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read (userProfileVM.textMe.get()) ? (@dimen/_5sdp) : (@dimen/_5sdp)
                    tvTextVerticalPadding = ((userProfileVMTextMeGet) ? (tvText.getResources().getDimension(R.dimen._5sdp)) : (tvText.getResources().getDimension(R.dimen._5sdp)));
                    // read (userProfileVM.textMe.get()) ? (@drawable/ic_text_white) : (@drawable/ic_text)
                    tvTextDrawableStart = ((userProfileVMTextMeGet) ? (getDrawableFromResource(tvText, R.drawable.ic_text_white)) : (getDrawableFromResource(tvText, R.drawable.ic_text)));
                    // read (userProfileVM.textMe.get()) ? (@android:color/white) : (@color/colorCapsuleGray)
                    tvTextTextColor = ((userProfileVMTextMeGet) ? (getColorFromResource(tvText, android.R.color.white)) : (getColorFromResource(tvText, R.color.colorCapsuleGray)));
                    // read (userProfileVM.textMe.get()) ? (@drawable/drawable_capsule_secondary) : (@drawable/drawable_capsule_gray)
                    tvTextBackground = ((userProfileVMTextMeGet) ? (getDrawableFromResource(tvText, R.drawable.drawable_capsule_secondary)) : (getDrawableFromResource(tvText, R.drawable.drawable_capsule_gray)));
                    // read (userProfileVM.textMe.get()) ? (@dimen/_10sdp) : (@dimen/_10sdp)
                    tvTextHorizontalPadding = ((userProfileVMTextMeGet) ? (tvText.getResources().getDimension(R.dimen._10sdp)) : (tvText.getResources().getDimension(R.dimen._10sdp)));
            }
            // The remaining distance to the goal weight gets the same value-space-unit treatment
            // before it reaches tvLbsToGoalWeight.
            if ((dirtyFlags & 0x68000L) != 0) {



                        if (userProfileVM != null) {
                            // read userProfileVM.toGoalWeight
                            userProfileVMToGoalWeight = userProfileVM.getToGoalWeight();
                        }
                        updateRegistration(15, userProfileVMToGoalWeight);


                        if (userProfileVMToGoalWeight != null) {
                            // read userProfileVM.toGoalWeight.get()
                            userProfileVMToGoalWeightGet = userProfileVMToGoalWeight.get();
                        }

                    if (userProfileVMToGoalWeightGet != null) {
                        // read userProfileVM.toGoalWeight.get().concat(" ")
                        userProfileVMToGoalWeightWithSpace = userProfileVMToGoalWeightGet.concat(" ");
                    }

                    if (userProfileVMToGoalWeightWithSpace != null) {
                        // read userProfileVM.toGoalWeight.get().concat(" ").concat(@string/small_lbs)
                        userProfileVMToGoalWeightText = userProfileVMToGoalWeightWithSpace.concat(tvLbsToGoalWeight.getResources().getString(R.string.small_lbs));
                    }
            }
            // Mask 0x70000 is challengeName's own bit 0x10000 combined with 0x60000.
            if ((dirtyFlags & 0x70000L) != 0) {



                        if (userProfileVM != null) {
                            // read userProfileVM.challengeName
                            userProfileVMChallengeName = userProfileVM.getChallengeName();
                        }
                        updateRegistration(16, userProfileVMChallengeName);


                        if (userProfileVMChallengeName != null) {
                            // read userProfileVM.challengeName.get()
                            userProfileVMChallengeNameGet = userProfileVMChallengeName.get();
                        }
            }
        }
        // Write phase: each view is touched only when its mask is set, so a change to one field
        // leaves the other views alone.
        if ((dirtyFlags & 0x60200L) != 0) {

            this.groupWeightLoss.setVisibility(userProfileVMGroupWeightLossVisibility);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // ivUser is updated only when the address or the model changes, not when an unrelated
            // field changes.
            ImageBindingAdapter.setImageUrl(this.ivUser, userProfileVMImageURLGet);
        }
        // All four contact views share one visibility value, so the spacers disappear together
        // with the buttons.
        if ((dirtyFlags & 0x60004L) != 0) {

            this.spaceCall.setVisibility(userProfileVMContactMethodAvailableVisibility);
            this.spaceText.setVisibility(userProfileVMContactMethodAvailableVisibility);
            this.tvCall.setVisibility(userProfileVMContactMethodAvailableVisibility);
            this.tvText.setVisibility(userProfileVMContactMethodAvailableVisibility);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // Padding is applied after the background because setting a background can replace a
            // view's padding with the drawable's own. Start and end take the horizontal value, and
            // top and bottom take the vertical value.
            ViewBindingAdapter.setBackground(this.tvCall, tvCallBackground);
            TextViewBindingAdapter.setDrawableStart(this.tvCall, tvCallDrawableStart);
            ViewBindingAdapter.setPaddingStart(this.tvCall, tvCallHorizontalPadding);
            ViewBindingAdapter.setPaddingTop(this.tvCall, tvCallVerticalPadding);
            ViewBindingAdapter.setPaddingEnd(this.tvCall, tvCallHorizontalPadding);
            ViewBindingAdapter.setPaddingBottom(this.tvCall, tvCallVerticalPadding);
            this.tvCall.setTextColor(tvCallTextColor);
        }
        // Listeners are attached only under 0x40000. A model swap does not reattach them, and none
        // is needed, because each click reads mUserProfileVM when it happens.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.tvCall.setOnClickListener(mCallback8);
            this.tvChangeGoal.setOnClickListener(mCallback11);
            this.tvEmail.setOnClickListener(mCallback10);
            this.tvText.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            TextViewBindingAdapter.setText(this.tvChallengeDuration, userProfileVMChallengeDatePeriodGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            TextViewBindingAdapter.setText(this.tvChallengeName, userProfileVMChallengeNameGet);
        }
        // tvCurrentWeight receives the composed weight-and-unit string, or null when the weight is
        // null.
        if ((dirtyFlags & 0x60800L) != 0) {

            TextViewBindingAdapter.setText(this.tvCurrentWeight, userProfileVMCurrentWeightText);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            TextViewBindingAdapter.setText(this.tvDailyCaloriesGoal, userProfileVMDailyCaloriesGoalGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            TextViewBindingAdapter.setText(this.tvGoalWeight, userProfileVMGoalWeightText);
        }
        // Text and visibility come from the same read, so a null interest clears the text and
        // hides the view in one step.
        if ((dirtyFlags & 0x60002L) != 0) {

            TextViewBindingAdapter.setText(this.tvInterest, userProfileVMInterestGet);
            this.tvInterest.setVisibility(userProfileVMInterestVisibility);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            TextViewBindingAdapter.setText(this.tvLbsToGoalWeight, userProfileVMToGoalWeightText);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            TextViewBindingAdapter.setText(this.tvTeamName, userProfileVMTeamNameGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            // Same order as for tvCall: background first, then padding, so the drawable cannot
            // override the padding.
            ViewBindingAdapter.setBackground(this.tvText, tvTextBackground);
            TextViewBindingAdapter.setDrawableStart(this.tvText, tvTextDrawableStart);
            ViewBindingAdapter.setPaddingStart(this.tvText, tvTextHorizontalPadding);
            ViewBindingAdapter.setPaddingTop(this.tvText, tvTextVerticalPadding);
            ViewBindingAdapter.setPaddingEnd(this.tvText, tvTextHorizontalPadding);
            ViewBindingAdapter.setPaddingBottom(this.tvText, tvTextVerticalPadding);
            this.tvText.setTextColor(tvTextTextColor);
        }
        // The full name is written when either name field or a global bit is dirty.
        if ((dirtyFlags & 0x60041L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserName, userProfileVMFullName);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            TextViewBindingAdapter.setText(this.tvWeightLossPercent, userProfileVMChallengeResultInPercentageGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            TextViewBindingAdapter.setText(this.tvWeightLossTitle, userProfileVMChallengeTypeGet);
        }
    }
    // Callback Functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userProfileVM != null
        boolean userProfileVMJavaLangObjectNull = false;
        // userProfileVM
        com.tortavio.ui.viewmodel.MyProfileViewModel userProfileVM = mUserProfileVM;



        // The model is read into a local once, before the switch. sourceId is the id each listener
        // was built with: 1 is tvCall and calls openCall, 2 is tvText and calls openSMS, 3 is
        // tvEmail and calls openEmail, and 4 is tvChangeGoal and calls changeGoal. Any other id
        // falls through and does nothing.
        switch(sourceId) {
            // Source id 2 comes from tvText. Like every case, it skips the action when no model is
            // set, so a tap before setUserProfileVM is ignored.
            case 2: {
                // userProfileVM != null
                userProfileVMJavaLangObjectNull = (userProfileVM) != (null);
                if (userProfileVMJavaLangObjectNull) {

                    userProfileVM.openSMS();
                }
                break;
            }
            // Source id 1 comes from tvCall and calls openCall on the model held in the local.
            case 1: {
                // userProfileVM != null
                userProfileVMJavaLangObjectNull = (userProfileVM) != (null);
                if (userProfileVMJavaLangObjectNull) {

                    userProfileVM.openCall();
                }
                break;
            }
            // Source id 4 comes from tvChangeGoal and calls changeGoal.
            case 4: {
                // userProfileVM != null
                userProfileVMJavaLangObjectNull = (userProfileVM) != (null);
                if (userProfileVMJavaLangObjectNull) {

                    userProfileVM.changeGoal();
                }
                break;
            }
            // Source id 3 comes from tvEmail and calls openEmail.
            case 3: {
                // userProfileVM != null
                userProfileVMJavaLangObjectNull = (userProfileVM) != (null);
                if (userProfileVMJavaLangObjectNull) {

                    userProfileVM.openEmail();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
