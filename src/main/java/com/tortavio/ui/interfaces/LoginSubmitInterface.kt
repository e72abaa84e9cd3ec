/*
 * Callback contract that passes a filled LoginRequestModel on to the submitting code.
 */
package com.tortavio.ui.interfaces

import com.tortavio.data.api.model.LoginRequestModel

interface LoginSubmitInterface {
    fun submit(loginRequestModel: LoginRequestModel)
}
