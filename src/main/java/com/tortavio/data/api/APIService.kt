/*
 * Declares the backend's Retrofit endpoints, each returning an RxJava Observable of a
 * CommonResponseModel that wraps the payload type. Paths are relative to the base URL chosen in
 * RetrofitClient, which builds the implementation of this interface. Most calls take the
 * Authorization header value as an explicit argument, so callers must supply it on every request.
 * Login, password reset, registration and the team list and search calls send no such header.
 * Request bodies are serialized and responses parsed by the Gson converter registered in
 * RetrofitClient.
 */
package com.tortavio.data.api

import com.tortavio.data.api.model.AddSubscriptionLogRequestModel
import com.tortavio.data.api.model.BodyStateRequestModel
import com.tortavio.data.api.model.BodyStateResponseModel
import com.tortavio.data.api.model.CommonResponseModel
import com.tortavio.data.api.model.ExerciseLibraryListModel
import com.tortavio.data.api.model.FilterResponseModel
import com.tortavio.data.api.model.ForgotPasswordRequestModel
import com.tortavio.data.api.model.GetUserOnboardResponseModel
import com.tortavio.data.api.model.HomeDataRequestModel
import com.tortavio.data.api.model.LoginRequestModel
import com.tortavio.data.api.model.LoginResponseModel
import com.tortavio.data.api.model.MyTeamRequestModel
import com.tortavio.data.api.model.MyTeamResponseModel
import com.tortavio.data.api.model.NotificationResponseModel
import com.tortavio.data.api.model.OnboardingRequestModel
import com.tortavio.data.api.model.OnboardingResponseModel
import com.tortavio.data.api.model.ProgramDetailsResponse
import com.tortavio.data.api.model.ProgramWorkoutListResponseModel
import com.tortavio.data.api.model.RegistrationRequestModel
import com.tortavio.data.api.model.RegistrationResponseModel
import com.tortavio.data.api.model.SplashDataRequestModel
import com.tortavio.data.api.model.SplashDataResponseModel
import com.tortavio.data.api.model.StartWorkoutResponseModel
import com.tortavio.data.api.model.SubmitResultRequestModel
import com.tortavio.data.api.model.SubmitResultResponseModel
import com.tortavio.data.api.model.SubscriptionPackageDataResponseModel
import com.tortavio.data.api.model.TeamResponseModel
import com.tortavio.data.api.model.UpdateAppSubscriptionStatusRequest
import com.tortavio.data.api.model.UpdateProfileRequestModel
import com.tortavio.data.api.model.UpdateProfileResponseModel
import com.tortavio.data.api.model.UserDetailsRequestModel
import com.tortavio.data.api.model.UserDetailsResponseModel
import com.tortavio.data.api.model.ValidateInAppPurchaseRequestModel
import com.tortavio.data.api.model.ValidateInAppPurchaseResponseModel
import com.tortavio.data.api.model.WeekWorkout
import com.tortavio.data.api.model.WorkoutDetailsResponse
import com.tortavio.data.api.model.WorkoutListRequestModel

import io.reactivex.Observable

import java.util.ArrayList

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface APIService {

    /**
     * No Authorization header is sent here, nor by forgotPassword and userRegistration below.
     */
    @POST("Login/Login")
    fun login(@Body loginRequestModel: LoginRequestModel): Observable<CommonResponseModel<LoginResponseModel>>

    @POST("Login/ForgotPassword")
    fun forgotPassword(@Body forgotPasswordRequestModel: ForgotPasswordRequestModel): Observable<CommonResponseModel<String?>>

    @POST("UserRegistration/UserRegistration")
    fun userRegistration(@Body requestModel: RegistrationRequestModel): Observable<CommonResponseModel<RegistrationResponseModel>>

    /**
     * Posts the in-app purchase details for checking on the server. The payload type is nullable,
     * so the wrapper may carry no result.
     */
    @POST("UserRegistration/validateInAppPurchase")
    fun validateInAppPurchase(
        @Header("Authorization") authHeader: String,
        @Body validateInAppRequestModel: ValidateInAppPurchaseRequestModel
    ): Observable<CommonResponseModel<ValidateInAppPurchaseResponseModel?>>

    /**
     * This call and updateAppSubscriptionStatus below both return a nullable Boolean payload
     * inside the wrapper.
     */
    @POST("HomeRequest/AddSubscriptionLog")
    fun addSubscriptionLog(
        @Header("Authorization") authHeader: String,
        @Body addSubcriptionLogRequestModel: AddSubscriptionLogRequestModel
    ): Observable<CommonResponseModel<Boolean?>>

    @POST("HomeRequest/UpdateAppSubscriptionStatus")
    fun updateAppSubscriptionStatus(
        @Header("Authorization") authHeader: String,
        @Body updateAppSubscriptionStatusRequest: UpdateAppSubscriptionStatusRequest
    ): Observable<CommonResponseModel<Boolean?>>


    /**
     * Logout is a GET request, and Retrofit leaves out the DeviceUID query parameter when the
     * argument is null.
     */
    @GET("login/Logout")
    fun doLogout(
        @Header("Authorization") authHeader: String,
        @Query("DeviceUID") DeviceUID: String?
    ): Observable<CommonResponseModel<JSONObject?>>

    /**
     * The whole UserDetailsRequestModel is sent as the JSON body of this POST.
     */
    @POST("Profile/detail")
    fun getUserDetails(
        @Header("Authorization") authHeader: String,
        @Body deviceId: UserDetailsRequestModel
    ): Observable<CommonResponseModel<UserDetailsResponseModel>>

    @POST("HomeRequest/SplashData")
    fun getSplashData(
        @Header("Authorization") authHeader: String,
        @Body splashRequestModel: SplashDataRequestModel
    ): Observable<CommonResponseModel<SplashDataResponseModel>>

    /**
     * Only the header is sent, and the payload is parsed into HomeDataRequestModel.
     */
    @GET("HomeRequest/GetData")
    fun getHomeData(
        @Header("Authorization") authHeader: String
    ): Observable<CommonResponseModel<HomeDataRequestModel>>

    @GET("Subscription/SubscriptionPkgData")
    fun getSubscriptionPkgData(
        @Header("Authorization") authHeader: String
    ): Observable<CommonResponseModel<SubscriptionPackageDataResponseModel?>>

    /**
     * The screen number travels as a query parameter, and the payload is a list of
     * FilterResponseModel.
     */
    @GET("Subscription/Filters")
    fun getFilters(
        @Header("Authorization") authHeader: String,
        @Query("screen") screen: Int
    ): Observable<CommonResponseModel<ArrayList<FilterResponseModel>>>

    /**
     * The four list calls POST the same WorkoutListRequestModel body to different paths. The
     * exercise list parses into ExerciseLibraryListModel, and the other three into
     * ProgramWorkoutListResponseModel.
     */
    @POST("Subscription/ExerciseList")
    fun getAllExercise(
        @Header("Authorization") authHeader: String,
        @Body workoutRequestModel: WorkoutListRequestModel
    ): Observable<CommonResponseModel<ExerciseLibraryListModel>>

    @POST("Subscription/ProgramList")
    fun getAllPrograms(
        @Header("Authorization") authHeader: String,
        @Body workoutRequestModel: WorkoutListRequestModel
    ): Observable<CommonResponseModel<ProgramWorkoutListResponseModel>>

    @POST("Subscription/Custom")
    fun getCustomWorkouts(
        @Header("Authorization") authHeader: String,
        @Body workoutListRequestModel: WorkoutListRequestModel
    ): Observable<CommonResponseModel<ProgramWorkoutListResponseModel>>

    @POST("Subscription/WorkoutList")
    fun getAllWorkouts(
        @Header("Authorization") authHeader: String,
        @Body workoutRequestModel: WorkoutListRequestModel
    ): Observable<CommonResponseModel<ProgramWorkoutListResponseModel>>

    /**
     * The two on-demand lists page through results with a page query parameter. The two search
     * calls below send free text as search instead, and all four share the same payload type.
     */
    @GET("Subscription/OnDemandProgramList")
    fun getOnDemandPrograms(
        @Header("Authorization") authHeader: String,
        @Query("page") page: Int
    ): Observable<CommonResponseModel<ProgramWorkoutListResponseModel>>

    @GET("Subscription/OnDemandWorkoutList")
    fun getOnDemandWorkout(
        @Header("Authorization") authHeader: String,
        @Query("page") pageNumber: Int
    ): Observable<CommonResponseModel<ProgramWorkoutListResponseModel>>

    @GET("Subscription/OnDemandProgramSearch")
    fun searchOnDemandProgram(
        @Header("Authorization") authHeader: String,
        @Query("search") search: String
    ): Observable<CommonResponseModel<ProgramWorkoutListResponseModel>>

    @GET("Subscription/OnDemandWorkoutSearch")
    fun searchOnDemandWorkout(
        @Header("Authorization") authHeader: String,
        @Query("search") search: String
    ): Observable<CommonResponseModel<ProgramWorkoutListResponseModel>>


    @POST("profile/UpdateProfile")
    fun updateProfile(
        @Header("Authorization") authHeader: String,
        @Body updateProfileRequestModel: UpdateProfileRequestModel
    ): Observable<CommonResponseModel<UpdateProfileResponseModel>>

    /**
     * This call and the three program and workout calls below each send a single integer id as a
     * query parameter. getWorkoutDetails sends its programID argument under the workoutId key.
     */
    @GET("Program/ProgramDetail")
    fun getProgramDetails(
        @Header("Authorization") authHeader: String,
        @Query("programId") programID: Int
    ): Observable<CommonResponseModel<ProgramDetailsResponse>>

    /**
     * The payload is a plain list of WeekWorkout rather than a single model.
     */
    @GET("Program/StartProgram")
    fun startProgram(
        @Header("Authorization") authHeader: String,
        @Query("programId") programID: Int
    ): Observable<CommonResponseModel<List<WeekWorkout>>>

    @GET("Program/WorkoutDetail")
    fun getWorkoutDetails(
        @Header("Authorization") authHeader: String,
        @Query("workoutId") programID: Int
    ): Observable<CommonResponseModel<WorkoutDetailsResponse>>

    @GET("Program/StartWorkout")
    fun startWorkout(
        @Header("Authorization") authHeader: String,
        @Query("workoutId") workoutId: Int
    ): Observable<CommonResponseModel<StartWorkoutResponseModel>>


    @POST("Program/SubmitResult")
    fun submitResult(
        @Header("Authorization") authHeader: String,
        @Body submitResultRequestModel: SubmitResultRequestModel
    ): Observable<CommonResponseModel<SubmitResultResponseModel>>

    /**
     * A POST with no body: the page number is sent only as a query parameter.
     */
    @POST("Notification/GetUserNotifications")
    fun getNotifications(
        @Header("Authorization") authHeader: String,
        @Query("page") page: Int
    ): Observable<CommonResponseModel<NotificationResponseModel>>

    /**
     * Team list and search carry no Authorization header but always send bundleId. In searchTeam,
     * the argument named page carries the search text.
     */
    @GET("Team/List")
    fun getAllTeams(
        @Query("page") page: Int,
        @Query("bundleId") bundleID: String
    ): Observable<CommonResponseModel<TeamResponseModel>>

    @GET("Team/Search")
    fun searchTeam(
        @Query("search") page: String,
        @Query("bundleId") bundleID: String
    ): Observable<CommonResponseModel<TeamResponseModel>>

    /**
     * Combines a JSON body with page and search query parameters, and a null search is left out of
     * the URL.
     */
    @POST("Team/GetTeamUserMemebers")
    fun getTeamUserMembers(
        @Header("Authorization") authHeader: String,
        @Body myTeamRequestModel: MyTeamRequestModel, @Query("page") page: Int, @Query("search") search: String?
    ): Observable<CommonResponseModel<MyTeamResponseModel>>


    @POST("Profile/UpdateUserOnboard")
    fun updateOnboardingDetails(
        @Header("Authorization") authHeader: String,
        @Body updateOnboardRequestModel: OnboardingRequestModel
    ): Observable<CommonResponseModel<OnboardingResponseModel>>

    /**
     * The two GET calls here identify the user by userId and userType query parameters. The update
     * below POSTs a BodyStateRequestModel and gets a BodyStateResponseModel back.
     */
    @GET("Profile/GetUserOnboard")
    fun getUserOnboard(
        @Header("Authorization") authHeader: String,
        @Query("userId") userId: Int,
        @Query("userType") userType :String
    ): Observable<CommonResponseModel<GetUserOnboardResponseModel>>

    @GET("Profile/GetUserBodyStateDetail")
    fun getUserBodyStateDetail(
        @Header("Authorization") authHeader: String,
        @Query("userId") userId: Int,
        @Query("userType") userType :String
    ): Observable<CommonResponseModel<BodyStateResponseModel>>

    @POST("Profile/UpdateUserBodyStateDetail")
    fun UpdateUserBodyStateDetail(
        @Header("Authorization") authHeader: String,
        @Body bodyStateRequestModel: BodyStateRequestModel
    ): Observable<CommonResponseModel<BodyStateResponseModel>>
}
