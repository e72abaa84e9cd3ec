/*
 * Collects app-wide compile-time values in one object: preference keys, bundle keys, request
 * codes, integer type codes, delays, list sizes and text patterns. Because each one is a const
 * val, Kotlin inlines its value at every use, so code that reads a constant only sees a changed
 * value after it is recompiled. Most groups are small integer codes compared by value, so within a
 * group the values must stay distinct for each code to map to one case.
 */
package com.tortavio.util

object Constants {

    /**
     * Application constants
     * ********** REPEATED CONSTANTS **********
     * These constants are used multiple
     * time using as single variable
     */
    const val VERSION_UPDATE_TIMEOUT: Int = 30000
    const val PREFERENCE_MANAGER = "FitcomPreferences"
    const val PACKAGE_FITCOM_PERKS = "com.fitcomperks.app"
    const val PACKAGE_HB24 = "com.tortavio"

    /**
     * The "\$" is a Kotlin string escape, so the regex sees a plain $ inside the character class.
     * When matched against the whole input, it needs at least one capital letter, at least one of
     * @ # $ % or a dot, and 6 to 20 characters in total. For example, "Abc@12" matches, while
     * "abc@12" fails because it has no capital letter.
     */
    const val REGEX_PASSWORD = "(?=.*[A-Z])(?=.*[@#\$%.]).{6,20}"
    /**
     * Anchored at both ends and made only of digits, so "5551234567" (10 digits) matches, while a
     * leading "+" or any space makes the match fail.
     */
    const val REGEX_PHONE = """^[0-9]{10,13}$"""
    /**
     * A SimpleDateFormat-style pattern: two-digit month, two-digit day and four-digit year,
     * separated by slashes.
     */
    const val DATE_FORMAT = "MM/dd/yyyy"
    /**
     * The HTTP Basic authorization scheme name; the trailing space separates it from the encoded
     * credentials that are appended after it.
     */
    const val AUTH_KEY = "Basic "
    const val MIN_PASSWORD_LENGHT = 8
    const val SPLASH_DELAY = 2L
    const val SEARCH_TEXT_MIN_LENGTH = 3
    const val DEBOUNCE_TIMEOUT = 300L
    const val CLICK_DEBOUNCE_600 = 600L
    const val DELAY_1 = 1500L
    const val HSV_VALUE_COMPONENT = 0.8f
    const val ARR_COLOR_SIZE = 3
    const val IMAGE_QLT = 35
    const val API_TIME_OUT = 60L
    const val APP_CENTER_SEC = "<APP_CENTER_SECRET>"
    const val DEFAULT_BOD_YEAR = 1980
    const val DEFAULT_BOD_MONTH = 0 // January
    const val DEFAULT_BOD_DAY = 1
    const val DEFAULT_HEIGHT_FEET = 5
    const val DEFAULT_WEIGHT_INDEX = 81
    const val WEIGHT_START = 20
    const val WEIGHT_LIST_WITHOUT_TITLE = 480
    /**
     * Two extra slots beyond the 480 entries give 482, so any index into the full list must stay
     * between 0 and 481.
     */
    const val WEIGHT_LIST_SIZE = WEIGHT_LIST_WITHOUT_TITLE + 2
    const val BODY_STATS_BODY_MUSCLE_SIZE = 100
    const val BODY_STATS_OTHER_SIZE = 50
    // News Feed Item
    const val TILE_ID_MY_TEAM = -1
    const val TILE_ID_NEWS_FEED = -2
    const val INDEX_MY_TEAM = 0
    const val INDEX_NEWS_FEED = 1
    const val CARD_HEIGHT_6 = 0.6f
    const val TAB_0 = 0
    const val TAB_1 = 1
    const val TAB_2 = 2
    const val TAB_3 = 3
    /**
     * Has no f suffix, so it is a Double; passing it where a Float is expected needs a conversion.
     */
    const val TAB_MARGIN = 4.2
    const val TYPE_VIEW = 1
    const val TYPE_HEADER = 0
    const val TYPE_FOOTER = 0
    const val ACTION_UPDATE = "ACTION_UPDATE"
    const val ACTION_RESET = "ACTION_RESET"
    const val ACTION_MARK_AS_COMPLETED = "ACTION_MARK_AS_COMPLETED"

    /**
     * ********** PREFERENCE CONSTANTS **********
     * Application constants - Preference keys
     */
    const val PREF_USER_TOKEN = "PREF_USER_TOKEN"
    const val PREF_FIREBASE_TOKEN = "PREF_FIREBASE_TOKEN"
    const val PREF_SPLASH_DATA = "PREF_SPLASH_DATA"
    const val PREF_USER_DATA = "PREF_USER_DATA"
    const val PREF_HOME_UPDATE = "PREF_HOME_UPDATE"
    const val PREF_ONBOARDED = "PREF_ONBOARDED"
    const val PREF_USER_CONSUMED = "PREF_USER_CONSUMED"
    const val PREF_WORKOUT_COMPLETED = "PREF_WORKOUT_COMPLETED"
    /**
     * The standard HTTP status code for Unauthorized.
     */
    const val HTTP_UNAUTHORIZED_ERROR = 401

    /**
     * Request codes from activity to activity communication
     * Request : for any request from from activity to another
     */
    const val SELECT_TEAM_REQ = 1
    const val WORKOUT_OVERVIEW_REQ = 2
    const val START_UPDATE_FLOW_REQUEST_CODE = 99

    /**
     * Bundles :- for any bundle from from activity/fragment to another
     */
    const val BUNDLE_IS_FROM_MY_ASSIGNMENT = "BUNDLE_IS_FROM_MY_ASSIGNMENT"
    const val BUNDLE_IS_FROM_MY_TRAINING = "BUNDLE_IS_FROM_MY_TRAINING"
    const val BUNDLE_IS_PROGRAM_FROM = "BUNDLE_IS_PROGRAM_FROM"
    const val BUNDLE_VIDEO_URL = "BUNDLE_VIDEO_URL"
    const val BUNDLE_NUTRITIONS = "BUNDLE_NUTRITIONS"
    const val BUNDLE_WEBVIEW_URL = "BUNDLE_WEBVIEW_URL"
    const val BUNDLE_PROGRAMS = "BUNDLE_PROGRAMS"
    const val BUNDLE_ONBOARD_DATA = "BUNDLE_ONBOARD_DATA"
    const val BUNDLE_IS_ONDEMAND_WORKOUT = "BUNDLE_IS_ONDEMAND_WORKOUT"
    const val BUNDLE_IS_SUGGESTED_WORKOUT = "BUNDLE_IS_SUGGESTED_WORKOUT"
    const val BUNDLE_TEAM = "BUNDLE_TEAM"
    const val BUNDLE_WORKOUTS = "BUNDLE_WORKOUTS"
    const val BUNDLE_IS_PAID = "BUNDLE_IS_PAID"
    const val BUNDLE_USER_ID = "BUNDLE_USER_ID"
    const val BUNDLE_USER = "BUNDLE_USER"
    const val BUNDLE_USER_TYPE = "BUNDLE_USER_TYPE"
    const val BUNDLE_TEAM_ID = "BUNDLE_TEAM_ID"
    const val BUNDLE_TITLE = "BUNDLE_TITLE"
    const val BUNDLE_PROGRAM_ID = "BUNDLE_PROGRAM_ID"
    const val BUNDLE_WORKOUT_ID = "BUNDLE_WORKOUT_ID"
    const val BUNDLE_EXCERCISE_LIST = "BUNDLE_EXCERCISE_LIST"
    const val BUNDLE_SELECTED_EXERCISE = "BUNDLE_SELECTED_EXERCISE"
    const val BUNDLE_FILTER_LIST = "BUNDLE_FILTER_LIST"
    const val BUNDLE_SELECTED_FILTER_LIST = "BUNDLE_SELECTED_FILTER_LIST"
    const val BUNDLE_NOTIFICATION_TYPE = "BUNDLE_NOTIFICATION_TYPE"
    const val BUNDLE_PROGRAM_WEEK_WORKOUT_ID = "BUNDLE_PROGRAM_WEEK_WORKOUT_ID"
    const val BUNDLE_CHALLENGE_ID = "BUNDLE_CHALLENGE_ID"
    const val BUNDLE_MY_ASSIGNMENT = "BUNDLE_MY_ASSIGNMENT"

    /**
     * User Type :- To validate user is trainer or fitcom user.
     */
    const val USER_TYPE_TRAINER = "trainer"
    const val USER_TYPE_USER = "user"

    /**
     * Date formats
     */
    const val DATE_WEIGHT_LOSS_REQUIRED_FORMAT = "MM/dd/yy"
    /**
     * The quoted T is a literal separator between date and time; the pattern has no zone and no
     * fractional seconds.
     */
    const val DATE_WEIGHT_LOSS_RESPONSE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * Exoplayer
     */
    const val TIME_3600 = 3600
    const val TIME_60 = 60

    /**
     * Gender Type
     */
    const val MALE = 0
    const val FEMALE = 1

    /**
     * Field :- By this we will validate, weither user want to get fit or loose weight?
     */
    const val LOSE = 0
    const val GAIN = 1
    const val MAINTAIN = 2

    /**
     * Challanges Type
     */
    const val TRAINER_CHALLENGE = 0
    const val FRIEND_CHALLENGE = 1

    /**
     * User Level Type
     */
    const val BEGINER = 0
    const val INTERMEDIATE = 1
    const val ADVANCED = 2

    const val DELAY_1000_MILI: Long = 1000
    const val DELAY_ANIMATION_450: Long = 450
    const val DELAY_ANIMATION_400: Long = 400

    /**
     * Workout Types
     */
    const val WORKOUT_FREESTYLE = 3
    const val SUGGESTED_WORKOUT = 3
    const val WORKOUT_ON_DEMAND = 2
    const val WORKOUT_GUIDED = 1
    const val WORKOUT_CHALLENGES = 4
    const val WORKOUT_CUSTOM = 5

    /**
     * Filter Types
     */
    const val FILTER_WORKOUT = 1
    const val FILTER_PROGRAM = 2
    const val FILTER_EXERCISE_LIBRARY = 3

    /**
     * Program Type
     */
    const val ACTIVE_PROGRAMS = 1
    const val SUGGESTED_PROGRAMS = 2

    /**
     * Program
     */
    const val PROGRAM_ACTIVE = 1
    const val PROGRAM_SUGGESTED = 2

    /**
     * Text me Notification
     */
    const val CALL_ME = 0
    const val TEXT_ME = 1

    /**
     * Friend Following
     */
    const val FOLLOWING = 7

    /**
     * Create new challangne condition
     */
    const val EQUAL_WAIGHT = 3 // for equal Weight
    const val DELAY: Long = 1 // Delay for debouncing
    /**
     * Has no f suffix, so despite its name it is a Double.
     */
    const val FLOAT_005 = 0.05
    /**
     * Used by CustomTypefaceSpan as Paint.textSkewX for faked italic; a negative skew leans glyphs
     * to the right.
     */
    const val FLOAT_025 = -0.25f
    const val FLOAT_90 = 90f
    const val FLOAT_180 = 180f
    const val FLOAT_270 = 270f
    const val SUBSCRIPTION_MIN_LINE = 3
    const val SUBSCRIPTION_ARROW_ANIM_START = 0f
    const val SUBSCRIPTION_ARROW_ANIM_END = 180f
    const val HOME_SCREEN_MAX_CARD_LENGTH = 3
    const val USER_SENT_TO_RECEIVER = 15
    const val SELECTED_PRIMARY_TRAINER = 13

    /**
     * Notification Type
     */
    const val TRAINER_POST_TO_USER = 8
    const val HB24DefaultTeam = 1
    const val POST_COMMENTED_REPLY_MSG = 9
    const val RESULT_FEED_BOOMED = 5
    const val RESULT_COMMENTED = 6
    const val TRAINER_JOIN_TEAM = 2
    const val ACCEPTED_CHALLENGE = 10
    const val SEARCH_TEXT_LIMIT = 2
    const val POST_RESULT_REPLY_MSG = 12
    const val PROFILE_POST_TO_USER = 11
    const val NEWS_FEED_BOOMED = 3
    const val NEWS_FEED_COMMENTED = 4
    const val NOTIFICATION_CHALLENGE_ASSIGNED = "ChallengeAssigned"
    const val CHAT_NOTIFICATION = 14
    const val USER_NOTIFICATION_TYPE = 18


}
