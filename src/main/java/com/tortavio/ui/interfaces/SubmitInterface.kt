/*
 * Single-method submit callback; BMRViewModel and BodyStatsViewModel both forward their calls to
 * it.
 */
package com.tortavio.ui.interfaces

interface SubmitInterface {
    fun onSubmit()
}
