/*
 * Plain holder of six bindable strings describing one exercise, including thumbnail and video
 * URLs; it has no methods and sets nothing itself.
 */
package com.tortavio.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class ExerciseLibraryOverviewViewModel : ViewModel(){
    val trainingZone = ObservableField<String>()
    val equipment = ObservableField<String>()
    val exerciseName = ObservableField<String>()
    val description = ObservableField<String>()
    val exerciseThumnail = ObservableField<String>()
    val videoURL = ObservableField<String>()
}
