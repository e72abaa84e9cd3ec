/*
 * Maps Android layout resource ids and view tags to the data-binding classes for this app's
 * layouts, acting as the DataBinderMapper that androidx data binding asks for bindings. A request
 * enters getDataBinder with an R.layout id. INTERNAL_LAYOUT_ID_LOOKUP turns that id into a dense
 * internal number from 1 to 56, and the number picks one of two switch methods, which check the
 * root view's tag and build the matching BindingImpl. getLayoutId goes the other way, from a tag
 * string such as "layout/activity_login_0" back to the R.layout id, and convertBrIdToString turns
 * a numeric binding-variable id into its name. All tables are static and filled once, so a
 * layout's constant, id-lookup entry, switch case and tag key must agree with one another.
 */
package com.tortavio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortavio.databinding.ActivityBmrBindingImpl;
import com.tortavio.databinding.ActivityBodyStatsBindingImpl;
import com.tortavio.databinding.ActivityEditProfileBindingImpl;
import com.tortavio.databinding.ActivityExerciseLibraryOverviewBindingImpl;
import com.tortavio.databinding.ActivityExerciseListBindingImpl;
import com.tortavio.databinding.ActivityForgotPasswordBindingImpl;
import com.tortavio.databinding.ActivityLoginBindingImpl;
import com.tortavio.databinding.ActivityMainBindingImpl;
import com.tortavio.databinding.ActivityMyAssignmentsBindingImpl;
import com.tortavio.databinding.ActivityMyTeamBindingImpl;
import com.tortavio.databinding.ActivityNotificationsBindingImpl;
import com.tortavio.databinding.ActivityNutritionsListBindingImpl;
import com.tortavio.databinding.ActivityOnboaringBindingImpl;
import com.tortavio.databinding.ActivityProgramListBindingImpl;
import com.tortavio.databinding.ActivityProgramOverviewBindingImpl;
import com.tortavio.databinding.ActivitySearchTeamBindingImpl;
import com.tortavio.databinding.ActivitySelectTeamBindingImpl;
import com.tortavio.databinding.ActivitySettingsBindingImpl;
import com.tortavio.databinding.ActivitySignupBindingImpl;
import com.tortavio.databinding.ActivitySplashBindingImpl;
import com.tortavio.databinding.ActivitySubscriptionMoveByMoveBindingImpl;
import com.tortavio.databinding.ActivityUserProfileBindingImpl;
import com.tortavio.databinding.ActivityWorkoutListBindingImpl;
import com.tortavio.databinding.ActivityWorkoutOverviewBindingImpl;
import com.tortavio.databinding.ActivityWritePostBindingImpl;
import com.tortavio.databinding.ControlSpinnerBindingImpl;
import com.tortavio.databinding.DialogBottomSheetAlertWithTitleBindingImpl;
import com.tortavio.databinding.FragmentFeedBindingImpl;
import com.tortavio.databinding.FragmentFilterDialogBindingImpl;
import com.tortavio.databinding.FragmentFitnessBindingImpl;
import com.tortavio.databinding.FragmentMyAssignmentBindingImpl;
import com.tortavio.databinding.FragmentMyProfileBindingImpl;
import com.tortavio.databinding.FragmentMyTrainingBindingImpl;
import com.tortavio.databinding.FragmentOnDemandProgramBindingImpl;
import com.tortavio.databinding.FragmentOnDemandWorkoutBindingImpl;
import com.tortavio.databinding.FragmentOnboardingCongratulationsBindingImpl;
import com.tortavio.databinding.FragmentOnboardingContactBindingImpl;
import com.tortavio.databinding.FragmentOnboardingOneBindingImpl;
import com.tortavio.databinding.FragmentOnboardingTwoBindingImpl;
import com.tortavio.databinding.FragmentSubscriptionDetailsBindingImpl;
import com.tortavio.databinding.ItemExerciseBindingImpl;
import com.tortavio.databinding.ItemFitnessBindingImpl;
import com.tortavio.databinding.ItemMoveByMoveBindingImpl;
import com.tortavio.databinding.ItemMoveByMoveFooterBindingImpl;
import com.tortavio.databinding.ItemMyTeamBindingImpl;
import com.tortavio.databinding.ItemNotificationBindingImpl;
import com.tortavio.databinding.ItemNutritionsListBindingImpl;
import com.tortavio.databinding.ItemProgramListBindingImpl;
import com.tortavio.databinding.ItemSelectTeamBindingImpl;
import com.tortavio.databinding.ItemSideDrawerBindingImpl;
import com.tortavio.databinding.ItemSuggestedNutritionsBindingImpl;
import com.tortavio.databinding.ItemSuggestedProgramBindingImpl;
import com.tortavio.databinding.ItemWeeklyWorkoutProgressBindingImpl;
import com.tortavio.databinding.ItemWorkoutBindingImpl;
import com.tortavio.databinding.ItemWorkoutOverviewBindingImpl;
import com.tortavio.databinding.LayoutNavigationDrawerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every lookup reads static tables, so any instance gives the same
 * answers. collectDependencies adds the androidx base-adapters mapper alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 56 with no gaps, in the same order as the layouts they
   * name. Zero is never used as a constant because SparseIntArray.get returns 0 for a missing key,
   * and both getDataBinder methods read 0 as "not a layout of this mapper". A new constant must
   * therefore be positive, and it should not reuse an existing number, or two layouts would share
   * one switch case.
   */
  private static final int LAYOUT_ACTIVITYBMR = 1;

  private static final int LAYOUT_ACTIVITYBODYSTATS = 2;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 3;

  private static final int LAYOUT_ACTIVITYEXERCISELIBRARYOVERVIEW = 4;

  private static final int LAYOUT_ACTIVITYEXERCISELIST = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMYASSIGNMENTS = 9;

  private static final int LAYOUT_ACTIVITYMYTEAM = 10;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 11;

  private static final int LAYOUT_ACTIVITYNUTRITIONSLIST = 12;

  private static final int LAYOUT_ACTIVITYONBOARING = 13;

  private static final int LAYOUT_ACTIVITYPROGRAMLIST = 14;

  private static final int LAYOUT_ACTIVITYPROGRAMOVERVIEW = 15;

  private static final int LAYOUT_ACTIVITYSEARCHTEAM = 16;

  private static final int LAYOUT_ACTIVITYSELECTTEAM = 17;

  private static final int LAYOUT_ACTIVITYSETTINGS = 18;

  private static final int LAYOUT_ACTIVITYSIGNUP = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONMOVEBYMOVE = 21;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 22;

  private static final int LAYOUT_ACTIVITYWORKOUTLIST = 23;

  private static final int LAYOUT_ACTIVITYWORKOUTOVERVIEW = 24;

  private static final int LAYOUT_ACTIVITYWRITEPOST = 25;

  private static final int LAYOUT_CONTROLSPINNER = 26;

  private static final int LAYOUT_DIALOGBOTTOMSHEETALERTWITHTITLE = 27;

  private static final int LAYOUT_FRAGMENTFEED = 28;

  private static final int LAYOUT_FRAGMENTFILTERDIALOG = 29;

  private static final int LAYOUT_FRAGMENTFITNESS = 30;

  private static final int LAYOUT_FRAGMENTMYASSIGNMENT = 31;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 32;

  private static final int LAYOUT_FRAGMENTMYTRAINING = 33;

  private static final int LAYOUT_FRAGMENTONDEMANDPROGRAM = 34;

  private static final int LAYOUT_FRAGMENTONDEMANDWORKOUT = 35;

  private static final int LAYOUT_FRAGMENTONBOARDINGCONGRATULATIONS = 36;

  private static final int LAYOUT_FRAGMENTONBOARDINGCONTACT = 37;

  private static final int LAYOUT_FRAGMENTONBOARDINGONE = 38;

  private static final int LAYOUT_FRAGMENTONBOARDINGTWO = 39;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS = 40;

  private static final int LAYOUT_ITEMEXERCISE = 41;

  private static final int LAYOUT_ITEMFITNESS = 42;

  private static final int LAYOUT_ITEMMOVEBYMOVE = 43;

  private static final int LAYOUT_ITEMMOVEBYMOVEFOOTER = 44;

  private static final int LAYOUT_ITEMMYTEAM = 45;

  private static final int LAYOUT_ITEMNOTIFICATION = 46;

  private static final int LAYOUT_ITEMNUTRITIONSLIST = 47;

  private static final int LAYOUT_ITEMPROGRAMLIST = 48;

  private static final int LAYOUT_ITEMSELECTTEAM = 49;

  /**
   * Top of the first block: getDataBinder computes (50 - 1) / 50 = 0, so this layout is built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMSIDEDRAWER = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1,
   * so its case has to sit in that switch and not in the first one.
   */
  private static final int LAYOUT_ITEMSUGGESTEDNUTRITIONS = 51;

  private static final int LAYOUT_ITEMSUGGESTEDPROGRAM = 52;

  private static final int LAYOUT_ITEMWEEKLYWORKOUTPROGRESS = 53;

  private static final int LAYOUT_ITEMWORKOUT = 54;

  private static final int LAYOUT_ITEMWORKOUTOVERVIEW = 55;

  /**
   * Highest internal number; it equals the initial capacity 56 given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTNAVIGATIONDRAWER = 56;

  /**
   * Keyed by R.layout id, valued by the internal constant above. SparseIntArray stores int keys
   * without boxing and answers 0 for an unknown key, which is how getDataBinder tells that a
   * layout id does not belong here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each put uses a different layout resource, so no entry overwrites another. A layout left out
    // of this block is never bound by this mapper, even if a switch case exists for it, because
    // getDataBinder stops as soon as the lookup gives 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_bmr, LAYOUT_ACTIVITYBMR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_body_stats, LAYOUT_ACTIVITYBODYSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_exercise_library_overview, LAYOUT_ACTIVITYEXERCISELIBRARYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_exercise_list, LAYOUT_ACTIVITYEXERCISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_my_assignments, LAYOUT_ACTIVITYMYASSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_my_team, LAYOUT_ACTIVITYMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_nutritions_list, LAYOUT_ACTIVITYNUTRITIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_onboaring, LAYOUT_ACTIVITYONBOARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_program_list, LAYOUT_ACTIVITYPROGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_program_overview, LAYOUT_ACTIVITYPROGRAMOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_search_team, LAYOUT_ACTIVITYSEARCHTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_select_team, LAYOUT_ACTIVITYSELECTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_subscription_move_by_move, LAYOUT_ACTIVITYSUBSCRIPTIONMOVEBYMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_workout_list, LAYOUT_ACTIVITYWORKOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_workout_overview, LAYOUT_ACTIVITYWORKOUTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.activity_write_post, LAYOUT_ACTIVITYWRITEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.control_spinner, LAYOUT_CONTROLSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.dialog_bottom_sheet_alert_with_title, LAYOUT_DIALOGBOTTOMSHEETALERTWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.fragment_filter_dialog, LAYOUT_FRAGMENTFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.fragment_fitness, LAYOUT_FRAGMENTFITNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.fragment_my_assignment, LAYOUT_FRAGMENTMYASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.fragment_my_training, LAYOUT_FRAGMENTMYTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.fragment_on_demand_program, LAYOUT_FRAGMENTONDEMANDPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.fragment_on_demand_workout, LAYOUT_FRAGMENTONDEMANDWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.fragment_onboarding_congratulations, LAYOUT_FRAGMENTONBOARDINGCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.fragment_onboarding_contact, LAYOUT_FRAGMENTONBOARDINGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.fragment_onboarding_one, LAYOUT_FRAGMENTONBOARDINGONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.fragment_onboarding_two, LAYOUT_FRAGMENTONBOARDINGTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.fragment_subscription_details, LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_exercise, LAYOUT_ITEMEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_fitness, LAYOUT_ITEMFITNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_move_by_move, LAYOUT_ITEMMOVEBYMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_move_by_move_footer, LAYOUT_ITEMMOVEBYMOVEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_my_team, LAYOUT_ITEMMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_nutritions_list, LAYOUT_ITEMNUTRITIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_program_list, LAYOUT_ITEMPROGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_select_team, LAYOUT_ITEMSELECTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_side_drawer, LAYOUT_ITEMSIDEDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_suggested_nutritions, LAYOUT_ITEMSUGGESTEDNUTRITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_suggested_program, LAYOUT_ITEMSUGGESTEDPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_weekly_workout_progress, LAYOUT_ITEMWEEKLYWORKOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_workout, LAYOUT_ITEMWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.item_workout_overview, LAYOUT_ITEMWORKOUTOVERVIEW);
    // Last of the 56 entries, pairing the navigation-drawer layout with number 56, which the block
    // split sends to the second switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortavio.R.layout.layout_navigation_drawer, LAYOUT_LAYOUTNAVIGATIONDRAWER);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. A matching case compares the root view's tag
   * with the exact tag string for that layout and constructs the binding when they are equal. Any
   * other tag, such as one belonging to a different layout inflated into the same view, raises
   * IllegalArgumentException naming the expected layout and the tag that arrived. A number without
   * a case falls out of the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has one case for each of the 50 numbers in this block, so every value
    // getDataBinder can pass here has a case.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBMR: {
        // equals is called on the literal, not on the tag, so a tag that is not a String, an
        // Integer for instance, simply fails the match and reaches the throw instead of causing a
        // ClassCastException.
        if ("layout/activity_bmr_0".equals(tag)) {
          // The DataBindingComponent is handed straight to the binding's constructor; this mapper
          // keeps no reference to it or to the view.
          return new ActivityBmrBindingImpl(component, view);
        }
        // The received tag is appended with string concatenation, so a tag of
        // "layout/activity_login_0" arriving here yields a message ending in "Received:
        // layout/activity_login_0".
        throw new IllegalArgumentException("The tag for activity_bmr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBODYSTATS: {
        if ("layout/activity_body_stats_0".equals(tag)) {
          return new ActivityBodyStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXERCISELIBRARYOVERVIEW: {
        if ("layout/activity_exercise_library_overview_0".equals(tag)) {
          return new ActivityExerciseLibraryOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_library_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXERCISELIST: {
        if ("layout/activity_exercise_list_0".equals(tag)) {
          return new ActivityExerciseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYASSIGNMENTS: {
        if ("layout/activity_my_assignments_0".equals(tag)) {
          return new ActivityMyAssignmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_assignments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTEAM: {
        if ("layout/activity_my_team_0".equals(tag)) {
          return new ActivityMyTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNUTRITIONSLIST: {
        if ("layout/activity_nutritions_list_0".equals(tag)) {
          return new ActivityNutritionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nutritions_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARING: {
        if ("layout/activity_onboaring_0".equals(tag)) {
          return new ActivityOnboaringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboaring is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRAMLIST: {
        if ("layout/activity_program_list_0".equals(tag)) {
          return new ActivityProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_program_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRAMOVERVIEW: {
        if ("layout/activity_program_overview_0".equals(tag)) {
          return new ActivityProgramOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_program_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHTEAM: {
        if ("layout/activity_search_team_0".equals(tag)) {
          return new ActivitySearchTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTTEAM: {
        if ("layout/activity_select_team_0".equals(tag)) {
          return new ActivitySelectTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONMOVEBYMOVE: {
        if ("layout/activity_subscription_move_by_move_0".equals(tag)) {
          return new ActivitySubscriptionMoveByMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_move_by_move is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKOUTLIST: {
        if ("layout/activity_workout_list_0".equals(tag)) {
          return new ActivityWorkoutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workout_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKOUTOVERVIEW: {
        if ("layout/activity_workout_overview_0".equals(tag)) {
          return new ActivityWorkoutOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workout_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRITEPOST: {
        if ("layout/activity_write_post_0".equals(tag)) {
          return new ActivityWritePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_post is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLSPINNER: {
        if ("layout/control_spinner_0".equals(tag)) {
          return new ControlSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETALERTWITHTITLE: {
        if ("layout/dialog_bottom_sheet_alert_with_title_0".equals(tag)) {
          return new DialogBottomSheetAlertWithTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_alert_with_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERDIALOG: {
        if ("layout/fragment_filter_dialog_0".equals(tag)) {
          return new FragmentFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFITNESS: {
        if ("layout/fragment_fitness_0".equals(tag)) {
          return new FragmentFitnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fitness is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYASSIGNMENT: {
        if ("layout/fragment_my_assignment_0".equals(tag)) {
          return new FragmentMyAssignmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_assignment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTRAINING: {
        if ("layout/fragment_my_training_0".equals(tag)) {
          return new FragmentMyTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_training is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDPROGRAM: {
        if ("layout/fragment_on_demand_program_0".equals(tag)) {
          return new FragmentOnDemandProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_demand_program is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDWORKOUT: {
        if ("layout/fragment_on_demand_workout_0".equals(tag)) {
          return new FragmentOnDemandWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_demand_workout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGCONGRATULATIONS: {
        if ("layout/fragment_onboarding_congratulations_0".equals(tag)) {
          return new FragmentOnboardingCongratulationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_congratulations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGCONTACT: {
        if ("layout/fragment_onboarding_contact_0".equals(tag)) {
          return new FragmentOnboardingContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGONE: {
        if ("layout/fragment_onboarding_one_0".equals(tag)) {
          return new FragmentOnboardingOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGTWO: {
        if ("layout/fragment_onboarding_two_0".equals(tag)) {
          return new FragmentOnboardingTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS: {
        if ("layout/fragment_subscription_details_0".equals(tag)) {
          return new FragmentSubscriptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXERCISE: {
        if ("layout/item_exercise_0".equals(tag)) {
          return new ItemExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFITNESS: {
        if ("layout/item_fitness_0".equals(tag)) {
          return new ItemFitnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fitness is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVEBYMOVE: {
        if ("layout/item_move_by_move_0".equals(tag)) {
          return new ItemMoveByMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_by_move is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVEBYMOVEFOOTER: {
        if ("layout/item_move_by_move_footer_0".equals(tag)) {
          return new ItemMoveByMoveFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_by_move_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTEAM: {
        if ("layout/item_my_team_0".equals(tag)) {
          return new ItemMyTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUTRITIONSLIST: {
        if ("layout/item_nutritions_list_0".equals(tag)) {
          return new ItemNutritionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nutritions_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRAMLIST: {
        if ("layout/item_program_list_0".equals(tag)) {
          return new ItemProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTTEAM: {
        if ("layout/item_select_team_0".equals(tag)) {
          return new ItemSelectTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_team is invalid. Received: " + tag);
      }
      // Number 50, the last case of this switch, matching the top of the range where (n - 1) / 50
      // is 0.
      case  LAYOUT_ITEMSIDEDRAWER: {
        if ("layout/item_side_drawer_0".equals(tag)) {
          return new ItemSideDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_side_drawer is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50; getDataBinder never passes one, since it sends
    // only 1 to 50 here and each has a case.
    return null;
  }

  /**
   * Same tag-check-and-build steps for internal numbers 51 to 56, which getDataBinder routes here
   * because (n - 1) / 50 is 1 for them. A mismatched tag again raises IllegalArgumentException
   * with the received value; a number without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Holds six cases, 51 through 56, matching the six constants above the first block boundary.
    switch(internalId) {
      case  LAYOUT_ITEMSUGGESTEDNUTRITIONS: {
        if ("layout/item_suggested_nutritions_0".equals(tag)) {
          return new ItemSuggestedNutritionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggested_nutritions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTEDPROGRAM: {
        if ("layout/item_suggested_program_0".equals(tag)) {
          return new ItemSuggestedProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggested_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKLYWORKOUTPROGRESS: {
        if ("layout/item_weekly_workout_progress_0".equals(tag)) {
          return new ItemWeeklyWorkoutProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weekly_workout_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKOUT: {
        if ("layout/item_workout_0".equals(tag)) {
          return new ItemWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKOUTOVERVIEW: {
        if ("layout/item_workout_overview_0".equals(tag)) {
          return new ItemWorkoutOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout_overview is invalid. Received: " + tag);
      }
      // Number 56, the last case. A layout numbered 57 to 100 would also land in this switch,
      // since (57 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTNAVIGATIONDRAWER: {
        if ("layout/layout_navigation_drawer_0".equals(tag)) {
          return new LayoutNavigationDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_drawer is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case here; getDataBinder sends only 51 to 56, each of
    // which has one.
    return null;
  }

  /**
   * Turns an R.layout id and the inflated root view into a binding object. An id this mapper does
   * not know comes back from the lookup as 0, and the method returns null without reading the view
   * at all. For a known id, the view's tag must be non-null, and the chosen switch method then
   * checks its exact value.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_workout gives 54, R.layout.activity_main gives 8, and an id with no
    // entry gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is found, so an unknown layout never reaches the
      // null-tag exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported here as a RuntimeException, before any switch runs; a present
        // but wrong tag is reported later as IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the switch: 54 gives (54 - 1) / 50 = 1, so item_workout is built by
      // internalGetViewDataBinding1, while 8 gives 7 / 50 = 0 and activity_main is built by
      // internalGetViewDataBinding0.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids. A block number other than 0 or 1 would also end here, but
    // numbers 1 to 56 produce only those two.
    return null;
  }

  /**
   * Overload for a layout handed over as several root views. No binding is constructed in this
   * method: every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is examined; the others are never read.
      final Object tag = views[0].getTag();
      // Same null-tag rule as the single-view overload: a known layout whose first root view has
      // no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: looks a tag string up in InnerLayoutIdLookup and returns the
   * R.layout id, or 0 when the tag is null or unknown. Example: "layout/item_exercise_0" returns
   * R.layout.item_exercise, while "layout/item_exercise_1" returns 0 because only the exact
   * strings listed there are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also give null here since no null key is stored, so both paths yield
    // 0; returning early also leaves InnerLayoutIdLookup uninitialised if nothing else has used
    // it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name: 2 gives "loginVM", 0 gives "_all". SparseArray.get
   * returns null for any id without an entry, such as 51 or -1, and that null is passed straight
   * back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new mapper from the androidx base-adapters
   * library; the initial capacity 1 fits that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs only when sKeys is first touched, which in this file
   * happens through convertBrIdToString. Its keys run from 0 to 50 with no gaps, one name per id.
   */
  private static class InnerBrLookup {
    /**
     * 52 is only the starting capacity; the block below puts 51 entries, keys 0 to 50, and the
     * array would grow on its own if more were added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Key 0 holds "_all"; keys 1 to 50 each hold one variable name, and no name appears twice.
      sKeys.put(0, "_all");
      sKeys.put(1, "programOverviewVM");
      sKeys.put(2, "loginVM");
      sKeys.put(3, "suggestedProgramModel");
      sKeys.put(4, "userNotification");
      sKeys.put(5, "onboardingOneVM");
      sKeys.put(6, "feedVM");
      sKeys.put(7, "viewTilesVM");
      sKeys.put(8, "editProfileVM");
      sKeys.put(9, "myAssignmentVM");
      sKeys.put(10, "notificationVM");
      sKeys.put(11, "myAssignment");
      sKeys.put(12, "bodyStatsVM");
      sKeys.put(13, "nutriotionsListVM");
      sKeys.put(14, "forgotPasswordVM");
      sKeys.put(15, "suggestedNutrition");
      sKeys.put(16, "onboardingTwoVM");
      sKeys.put(17, "exerciseListVM");
      sKeys.put(18, "onDemandWorkoutListVM");
      sKeys.put(19, "userProfileVM");
      sKeys.put(20, "suggestedNutritionModel");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "mainActivityVM");
      sKeys.put(23, "subsriptionVM");
      sKeys.put(24, "moveByMoveFooter");
      sKeys.put(25, "exercise");
      sKeys.put(26, "workoutOverviewVM");
      sKeys.put(27, "moveByMoveVM");
      sKeys.put(28, "myProfileVM");
      sKeys.put(29, "moveByMoveModel");
      sKeys.put(30, "signupVM");
      sKeys.put(31, "exerciseLibraryOverviewVM");
      sKeys.put(32, "programListVM");
      sKeys.put(33, "workoutListVM");
      sKeys.put(34, "myTeamUsers");
      sKeys.put(35, "settingsVM");
      sKeys.put(36, "writePostVM");
      sKeys.put(37, "programModel");
      sKeys.put(38, "myTrainingVM");
      sKeys.put(39, "bmrVM");
      sKeys.put(40, "myTeamVM");
      sKeys.put(41, "splashVM");
      sKeys.put(42, "team");
      sKeys.put(43, "onBoardingVM");
      sKeys.put(44, "fitnessVM");
      sKeys.put(45, "workout");
      sKeys.put(46, "onboardingCongratsVM");
      sKeys.put(47, "onboardingContactVM");
      sKeys.put(48, "teamVM");
      sKeys.put(49, "onDemandProgramListVM");
      // Highest id stored; asking convertBrIdToString for 51 or above returns null.
      sKeys.put(50, "bottomSheetAlertVM");
    }
  }

  /**
   * Holder for the tag-to-resource map behind getLayoutId, filled the first time sKeys is used,
   * like InnerBrLookup. Its 56 keys are the same strings the switch cases compare against; a
   * layout renamed in one place but not the other makes getLayoutId and getDataBinder disagree
   * about which tag belongs to it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity 56 up to a table of 64 buckets with a resize threshold of 64 *
     * 0.75 = 48, so putting all 56 entries triggers one resize, to 128 buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each value is the R.layout id itself, so getLayoutId("layout/activity_bmr_0") returns
      // R.layout.activity_bmr, the same id that INTERNAL_LAYOUT_ID_LOOKUP maps to internal number
      // 1.
      sKeys.put("layout/activity_bmr_0", com.tortavio.R.layout.activity_bmr);
      sKeys.put("layout/activity_body_stats_0", com.tortavio.R.layout.activity_body_stats);
      sKeys.put("layout/activity_edit_profile_0", com.tortavio.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_exercise_library_overview_0", com.tortavio.R.layout.activity_exercise_library_overview);
      sKeys.put("layout/activity_exercise_list_0", com.tortavio.R.layout.activity_exercise_list);
      sKeys.put("layout/activity_forgot_password_0", com.tortavio.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", com.tortavio.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.tortavio.R.layout.activity_main);
      sKeys.put("layout/activity_my_assignments_0", com.tortavio.R.layout.activity_my_assignments);
      sKeys.put("layout/activity_my_team_0", com.tortavio.R.layout.activity_my_team);
      sKeys.put("layout/activity_notifications_0", com.tortavio.R.layout.activity_notifications);
      sKeys.put("layout/activity_nutritions_list_0", com.tortavio.R.layout.activity_nutritions_list);
      sKeys.put("layout/activity_onboaring_0", com.tortavio.R.layout.activity_onboaring);
      sKeys.put("layout/activity_program_list_0", com.tortavio.R.layout.activity_program_list);
      sKeys.put("layout/activity_program_overview_0", com.tortavio.R.layout.activity_program_overview);
      sKeys.put("layout/activity_search_team_0", com.tortavio.R.layout.activity_search_team);
      sKeys.put("layout/activity_select_team_0", com.tortavio.R.layout.activity_select_team);
      sKeys.put("layout/activity_settings_0", com.tortavio.R.layout.activity_settings);
      sKeys.put("layout/activity_signup_0", com.tortavio.R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", com.tortavio.R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_move_by_move_0", com.tortavio.R.layout.activity_subscription_move_by_move);
      sKeys.put("layout/activity_user_profile_0", com.tortavio.R.layout.activity_user_profile);
      sKeys.put("layout/activity_workout_list_0", com.tortavio.R.layout.activity_workout_list);
      sKeys.put("layout/activity_workout_overview_0", com.tortavio.R.layout.activity_workout_overview);
      sKeys.put("layout/activity_write_post_0", com.tortavio.R.layout.activity_write_post);
      sKeys.put("layout/control_spinner_0", com.tortavio.R.layout.control_spinner);
      sKeys.put("layout/dialog_bottom_sheet_alert_with_title_0", com.tortavio.R.layout.dialog_bottom_sheet_alert_with_title);
      sKeys.put("layout/fragment_feed_0", com.tortavio.R.layout.fragment_feed);
      sKeys.put("layout/fragment_filter_dialog_0", com.tortavio.R.layout.fragment_filter_dialog);
      sKeys.put("layout/fragment_fitness_0", com.tortavio.R.layout.fragment_fitness);
      sKeys.put("layout/fragment_my_assignment_0", com.tortavio.R.layout.fragment_my_assignment);
      sKeys.put("layout/fragment_my_profile_0", com.tortavio.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_my_training_0", com.tortavio.R.layout.fragment_my_training);
      sKeys.put("layout/fragment_on_demand_program_0", com.tortavio.R.layout.fragment_on_demand_program);
      sKeys.put("layout/fragment_on_demand_workout_0", com.tortavio.R.layout.fragment_on_demand_workout);
      sKeys.put("layout/fragment_onboarding_congratulations_0", com.tortavio.R.layout.fragment_onboarding_congratulations);
      sKeys.put("layout/fragment_onboarding_contact_0", com.tortavio.R.layout.fragment_onboarding_contact);
      sKeys.put("layout/fragment_onboarding_one_0", com.tortavio.R.layout.fragment_onboarding_one);
      sKeys.put("layout/fragment_onboarding_two_0", com.tortavio.R.layout.fragment_onboarding_two);
      sKeys.put("layout/fragment_subscription_details_0", com.tortavio.R.layout.fragment_subscription_details);
      sKeys.put("layout/item_exercise_0", com.tortavio.R.layout.item_exercise);
      sKeys.put("layout/item_fitness_0", com.tortavio.R.layout.item_fitness);
      sKeys.put("layout/item_move_by_move_0", com.tortavio.R.layout.item_move_by_move);
      sKeys.put("layout/item_move_by_move_footer_0", com.tortavio.R.layout.item_move_by_move_footer);
      sKeys.put("layout/item_my_team_0", com.tortavio.R.layout.item_my_team);
      sKeys.put("layout/item_notification_0", com.tortavio.R.layout.item_notification);
      sKeys.put("layout/item_nutritions_list_0", com.tortavio.R.layout.item_nutritions_list);
      sKeys.put("layout/item_program_list_0", com.tortavio.R.layout.item_program_list);
      sKeys.put("layout/item_select_team_0", com.tortavio.R.layout.item_select_team);
      sKeys.put("layout/item_side_drawer_0", com.tortavio.R.layout.item_side_drawer);
      sKeys.put("layout/item_suggested_nutritions_0", com.tortavio.R.layout.item_suggested_nutritions);
      sKeys.put("layout/item_suggested_program_0", com.tortavio.R.layout.item_suggested_program);
      sKeys.put("layout/item_weekly_workout_progress_0", com.tortavio.R.layout.item_weekly_workout_progress);
      sKeys.put("layout/item_workout_0", com.tortavio.R.layout.item_workout);
      sKeys.put("layout/item_workout_overview_0", com.tortavio.R.layout.item_workout_overview);
      // Last of the 56 keys; it is the same string that the LAYOUT_LAYOUTNAVIGATIONDRAWER case in
      // internalGetViewDataBinding1 tests for.
      sKeys.put("layout/layout_navigation_drawer_0", com.tortavio.R.layout.layout_navigation_drawer);
    }
  }
}
