/*
 * Callback contract that hands a ForgotPasswordRequestModel to the code that submits it.
 */
package com.tortavio.ui.interfaces

import com.tortavio.data.api.model.ForgotPasswordRequestModel

interface ForgotPasswordSubmitInterface {
    fun submit(forgotPasswordRequestModel: ForgotPasswordRequestModel)
}
