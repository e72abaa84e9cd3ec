/*
 * Callback contract that reports a purchase validation through a single isExpired flag.
 */
package com.tortavio.ui.interfaces

interface OnValidateInAppPurchase {
    fun onValidate(isExpired: Boolean)
}
