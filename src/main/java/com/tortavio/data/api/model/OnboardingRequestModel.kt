package com.tortavio.data.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable by hand, so the field order in writeToParcel must match the read order in
 * createFromParcel exactly. Adding, removing or reordering a field on one side only shifts every
 * later read onto the wrong value.
 */
data class OnboardingRequestModel(
        var DateOfBirth: String = "",
        var Gender: Int = 0,
        var Height: String? = "",
        var HeightFeetIndex: Int = 0,
        var HeightInchIndex: Int = 0,
        var Weight: String? = "",
        var WeightIndex: Int = 0,
        var GoalWeight: String? = "",
        var GoalWeightIndex: Int = 0,
        var FitnessLevel: Int = 0,
        var ActvityLevel: Int? = 0,
        var ContactMethod: Int? = 0,
        var OptionId: Int? = 0,
        var OptionIdIndex: Int = 0,
        var PhoneNumber: String? = "",
        var IWantOpt1: Int? = 0,
        var IWantOpt2: Int? = 0,
        var cal: Int = 0,
        val OnboardingVideoThumnailUrl: String = "",
        val OnboardingVideoUrl: String = "",
        val LoadWeight: Int? = 0,
        val Calories: Int = 0,
        var UserId: Int = 0,
        var UserType: String = "",
        val lstChallenges: List<ChallengeResponseModel>? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(DateOfBirth)
        parcel.writeInt(Gender)
        parcel.writeString(Height)
        parcel.writeInt(HeightFeetIndex)
        parcel.writeInt(HeightInchIndex)
        parcel.writeString(Weight)
        parcel.writeInt(WeightIndex)
        parcel.writeString(GoalWeight)
        parcel.writeInt(GoalWeightIndex)
        parcel.writeInt(FitnessLevel)
        // Nullable Ints are written as a flag of 1 followed by the value, or just 0 for null. The
        // reader treats any nonzero flag as present, so null survives the round trip instead of
        // turning into 0.
        if (ActvityLevel != null) {
            parcel.writeInt(1)
            parcel.writeInt(ActvityLevel!!)
        } else {
            parcel.writeInt(0)
        }
        if (ContactMethod != null) {
            parcel.writeInt(1)
            parcel.writeInt(ContactMethod!!)
        } else {
            parcel.writeInt(0)
        }
        if (OptionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(OptionId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(OptionIdIndex)
        parcel.writeString(PhoneNumber)
        if (IWantOpt1 != null) {
            parcel.writeInt(1)
            parcel.writeInt(IWantOpt1!!)
        } else {
            parcel.writeInt(0)
        }

        if (IWantOpt2 != null) {
            parcel.writeInt(1)
            parcel.writeInt(IWantOpt2!!)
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
        parcel.writeInt(Calories)
        parcel.writeInt(UserId)
        parcel.writeString(UserType)
        // A list is written as a presence flag, then a count, then each element inline with no
        // length prefix. For example, two challenges give 1, 2, then both elements back to back,
        // and the reader needs the count to know when to stop.
        if (lstChallenges != null) {
            parcel.writeInt(1)
            parcel.writeInt(lstChallenges.size)
            // Elements are nested directly in this parcel, so the element creator must read back
            // exactly what the element writes. Otherwise the rest of the stream goes out of step.
            lstChallenges.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * There are no file descriptors in the payload, so there are no special content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnboardingRequestModel> {
        override fun createFromParcel(parcel: Parcel): OnboardingRequestModel {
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
            // Each null-flag field starts as null and is read only when its flag is set. That
            // consumes the value slot only when one was written.
            var ActvityLevel: Int? = null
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

            // A 0 flag restores a null list, not an empty one, so null and empty stay distinct
            // after the round trip.
            var challenges: ArrayList<ChallengeResponseModel>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                challenges = ArrayList(count)
                for (i in 0 until count)
                    challenges.add(ChallengeResponseModel.CREATOR.createFromParcel(parcel))
            }

            // Arguments are positional and follow the constructor order, not the parcel order.
            // They happen to be the same here, so check both when fields change.
            return OnboardingRequestModel(DateOfBirth, Gender, Height, HeightFeetIndex, HeightInchIndex, Weight, WeightIndex, GoalWeight,
                    GoalWeightIndex, FitnessLevel, ActvityLevel, ContactMethod, OptionId, OptionIdIndex, PhoneNumber, IWantOpt1, IWantOpt2, cal,
                    OnboardingVideoThumnailUrl, OnboardingVideoUrl, LoadWeight, Calories, UserId, UserType, challenges)
        }

        /**
         * This lets the framework allocate typed arrays when unparcelling arrays of this model.
         */
        override fun newArray(size: Int): Array<OnboardingRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
