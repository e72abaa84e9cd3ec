/*
 * Callback contract with one hook to start a program workout and one to decline it.
 */
package com.tortavio.ui.interfaces

interface StartProgramWorkoutInterface {
    fun onStartProgramWorkout()
    fun onDeclineProgramWorkout()
}
