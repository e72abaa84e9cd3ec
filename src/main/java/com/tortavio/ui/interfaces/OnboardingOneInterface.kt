/*
 * Callback contract for male and female clicks, a date picker click, and validation.
 */
package com.tortavio.ui.interfaces

interface OnboardingOneInterface {
    fun onMaleClick()
    fun onFemaleClick()
    fun checkValidations()
    fun onDatePickerClick()
}
