/*
 * Declares a ViewModel with no state or behaviour of its own beyond the ViewModel base class.
 */
package com.tortavio.ui.viewmodel

import androidx.lifecycle.ViewModel

class OnboardingViewModel:ViewModel() {
}
