/*
 * Holds the integer ids of the bindable variables used by the binding classes.
 * ActivityBmrBindingImpl matches BR.bmrVM and ActivityBodyStatsBindingImpl matches BR.bodyStatsVM
 * in setVariable, and each passes the same id to notifyPropertyChanged. The 51 constants take
 * every value from 0 to 50 exactly once, so each id names one variable.
 */
package com.tortavio;

public class BR {
  /**
   * _all is 0. Neither setVariable in these bindings accepts it, so passing it there returns false
   * and changes nothing.
   */
  public static final int _all = 0;

  /**
   * Compared with variableId in ActivityBmrBindingImpl.setVariable; any other number makes that
   * method return false.
   */
  public static final int bmrVM = 39;

  /**
   * Sent through notifyPropertyChanged each time setBodyStatsVM runs, so listeners registered for
   * this id learn that a new model was set.
   */
  public static final int bodyStatsVM = 12;

  public static final int bottomSheetAlertVM = 50;

  public static final int editProfileVM = 8;

  public static final int exercise = 25;

  public static final int exerciseLibraryOverviewVM = 31;

  public static final int exerciseListVM = 17;

  public static final int feedVM = 6;

  public static final int fitnessVM = 44;

  public static final int forgotPasswordVM = 14;

  public static final int loginVM = 2;

  public static final int mainActivityVM = 22;

  public static final int moveByMoveFooter = 24;

  public static final int moveByMoveModel = 29;

  public static final int moveByMoveVM = 27;

  public static final int myAssignment = 11;

  public static final int myAssignmentVM = 9;

  public static final int myProfileVM = 28;

  public static final int myTeamUsers = 34;

  public static final int myTeamVM = 40;

  public static final int myTrainingVM = 38;

  public static final int notificationVM = 10;

  public static final int nutriotionsListVM = 13;

  public static final int onBoardingVM = 43;

  public static final int onDemandProgramListVM = 49;

  public static final int onDemandWorkoutListVM = 18;

  public static final int onboardingCongratsVM = 46;

  public static final int onboardingContactVM = 47;

  public static final int onboardingOneVM = 5;

  public static final int onboardingTwoVM = 16;

  public static final int programListVM = 32;

  public static final int programModel = 37;

  public static final int programOverviewVM = 1;

  public static final int settingsVM = 35;

  public static final int signupVM = 30;

  public static final int splashVM = 41;

  public static final int subsriptionVM = 23;

  public static final int suggestedNutrition = 15;

  public static final int suggestedNutritionModel = 20;

  public static final int suggestedProgramModel = 3;

  public static final int team = 42;

  public static final int teamVM = 48;

  public static final int userNotification = 4;

  public static final int userProfileVM = 19;

  public static final int viewModel = 21;

  public static final int viewTilesVM = 7;

  public static final int workout = 45;

  public static final int workoutListVM = 33;

  public static final int workoutOverviewVM = 26;

  public static final int writePostVM = 36;
}
