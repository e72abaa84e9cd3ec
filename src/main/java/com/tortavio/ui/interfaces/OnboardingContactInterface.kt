/*
 * Callback contract with four click hooks: text, call, submit and skip.
 */
package com.tortavio.ui.interfaces

interface OnboardingContactInterface {
    fun onTextClick()
    fun onCallClick()
    fun onSubmitClick()
    fun onSkipClick()
}
