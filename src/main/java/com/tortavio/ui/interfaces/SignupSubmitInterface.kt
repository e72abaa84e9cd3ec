/*
 * Callback contract that passes a RegistrationRequestModel on to the code that performs signup.
 */
package com.tortavio.ui.interfaces

import com.tortavio.data.api.model.RegistrationRequestModel

interface SignupSubmitInterface {
    fun submit(registrationRequestModel: RegistrationRequestModel)
}
