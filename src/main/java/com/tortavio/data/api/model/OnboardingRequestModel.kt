/*
 * The model carries a user's onboarding profile answers. It travels as a Gson JSON body under the
 * SerializedName keys, and as a Parcelable between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable Int is
 * preceded by a 1/0 presence flag. The challenge list is written as a flag, a count and then each
 * element's own parcel data.
 */
package com.tortavio.data.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnboardingRequestModel(
        @SerializedName("DateOfBirth") var dateOfBirth: String = "",
        @SerializedName("Gender") var gender: Int = 0,
        @SerializedName("Height") var height: String? = "",
        @SerializedName("HeightFeetIndex") var heightFeetIndex: Int = 0,
        @SerializedName("HeightInchIndex") var heightInchIndex: Int = 0,
        @SerializedName("Weight") var weight: String? = "",
        @SerializedName("WeightIndex") var weightIndex: Int = 0,
        @SerializedName("GoalWeight") var goalWeight: String? = "",
        @SerializedName("GoalWeightIndex") var goalWeightIndex: Int = 0,
        @SerializedName("FitnessLevel") var fitnessLevel: Int = 0,
        @SerializedName("ActvityLevel") var actvityLevel: Int? = 0,
        @SerializedName("ContactMethod") var contactMethod: Int? = 0,
        @SerializedName("OptionId") var optionId: Int? = 0,
        @SerializedName("OptionIdIndex") var optionIdIndex: Int = 0,
        @SerializedName("PhoneNumber") var phoneNumber: String? = "",
        @SerializedName("IWantOpt1") var iWantOpt1: Int? = 0,
        @SerializedName("IWantOpt2") var iWantOpt2: Int? = 0,
        var cal: Int = 0,
        val OnboardingVideoThumnailUrl: String = "",
        val OnboardingVideoUrl: String = "",
        val LoadWeight: Int? = 0,
        @SerializedName("Calories") val calories: Int = 0,
        @SerializedName("UserId") var userId: Int = 0,
        @SerializedName("UserType") var userType: String = "",
        val lstChallenges: List<ChallengeResponseModel>? = null) : Parcelable {
    // Writes every field in the fixed order that createFromParcel reads them back. Adding,
    // removing or reordering a field here without the same change there shifts every later read
    // onto the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateOfBirth)
        parcel.writeInt(gender)
        // Parcel.writeString accepts null, so nullable strings such as height, weight and
        // phoneNumber need no presence flag.
        parcel.writeString(height)
        parcel.writeInt(heightFeetIndex)
        parcel.writeInt(heightInchIndex)
        parcel.writeString(weight)
        parcel.writeInt(weightIndex)
        parcel.writeString(goalWeight)
        parcel.writeInt(goalWeightIndex)
        parcel.writeInt(fitnessLevel)
        // Nullable Int encoding is a flag of 1 followed by the value, or a lone 0 for null. For
        // example, actvityLevel = 3 writes 1 then 3, and null writes only 0. The same pattern
        // repeats for contactMethod, optionId, iWantOpt1, iWantOpt2 and LoadWeight.
        if (actvityLevel != null) {
            parcel.writeInt(1)
            parcel.writeInt(actvityLevel!!)
        } else {
            parcel.writeInt(0)
        }
        if (contactMethod != null) {
            parcel.writeInt(1)
            parcel.writeInt(contactMethod!!)
        } else {
            parcel.writeInt(0)
        }
        if (optionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(optionId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(optionIdIndex)
        parcel.writeString(phoneNumber)
        if (iWantOpt1 != null) {
            parcel.writeInt(1)
            parcel.writeInt(iWantOpt1!!)
        } else {
            parcel.writeInt(0)
        }

        if (iWantOpt2 != null) {
            parcel.writeInt(1)
            parcel.writeInt(iWantOpt2!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(cal)
        parcel.writeString(OnboardingVideoThumnailUrl)
        parcel.writeString(OnboardingVideoUrl)
        if (LoadWeight != null) {
            parcel.writeInt(1)
            parcel.writeInt(LoadWeight!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(calories)
        parcel.writeInt(userId)
        parcel.writeString(userType)
        // A null list writes only 0. A non-null list writes 1, its size and then each challenge in
        // turn. Each challenge is written by its own writeToParcel with flags 0.
        if (lstChallenges != null) {
            parcel.writeInt(1)
            parcel.writeInt(lstChallenges.size)
            lstChallenges.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnboardingRequestModel> {
        /**
         * Rebuilds the model by reading each value in the exact order writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel): OnboardingRequestModel {
            // readString may return null. The non-null String properties (dateOfBirth, both video
            // URLs and userType) fall back to "" at construction. Nullable strings keep the null.
            val DateOfBirth = parcel.readString()
            val Gender = parcel.readInt()
            val Height = parcel.readString()
            val HeightFeetIndex = parcel.readInt()
            val HeightInchIndex = parcel.readInt()
            val Weight = parcel.readString()
            val WeightIndex = parcel.readInt()
            val GoalWeight = parcel.readString()
            val GoalWeightIndex = parcel.readInt()
            val FitnessLevel = parcel.readInt()
            var ActvityLevel: Int? = null
            // A 0 flag leaves the value null and skips the value read. The writer emitted nothing
            // after the 0, so reading one here would consume the next field's data.
            if (parcel.readInt() != 0)
                ActvityLevel = parcel.readInt()
            var ContactMethod: Int? = null
            if (parcel.readInt() != 0)
                ContactMethod = parcel.readInt()
            var OptionId: Int? = null
            if (parcel.readInt() != 0)
                OptionId = parcel.readInt()
            val OptionIdIndex = parcel.readInt()
            val PhoneNumber = parcel.readString()
            var IWantOpt1: Int? = null
            if (parcel.readInt() != 0)
                IWantOpt1 = parcel.readInt()
            var IWantOpt2: Int? = null
            if (parcel.readInt() != 0)
                IWantOpt2 = parcel.readInt()
            val cal = parcel.readInt()
            val OnboardingVideoThumnailUrl = parcel.readString()
            val OnboardingVideoUrl = parcel.readString()
            var LoadWeight: Int? = null
            if (parcel.readInt() != 0)
                LoadWeight = parcel.readInt()
            val Calories = parcel.readInt()
            val UserId = parcel.readInt()
            val UserType = parcel.readString()

            var challenges: ArrayList<ChallengeResponseModel>? = null
            // A two-item list reads flag 1, count 2, then two CREATOR.createFromParcel calls in
            // sequence. A 0 flag leaves challenges null rather than empty, matching what was
            // written.
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                challenges = ArrayList(count)
                for (i in 0 until count)
                    challenges.add(ChallengeResponseModel.CREATOR.createFromParcel(parcel))
            }

            // The arguments are positional, so their order must match the constructor's parameter
            // order exactly.
            return OnboardingRequestModel(DateOfBirth ?: "", Gender, Height, HeightFeetIndex, HeightInchIndex, Weight, WeightIndex, GoalWeight,
                    GoalWeightIndex, FitnessLevel, ActvityLevel, ContactMethod, OptionId, OptionIdIndex, PhoneNumber, IWantOpt1, IWantOpt2, cal,
                    OnboardingVideoThumnailUrl ?: "", OnboardingVideoUrl ?: "", LoadWeight, Calories, UserId, UserType ?: "", challenges)
        }

        /**
         * Supplies a null-filled array of the requested size, as Parcelable.Creator requires for
         * reading typed arrays.
         */
        override fun newArray(size: Int): Array<OnboardingRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
