/*
 * Lets a component hand out its shared BillingManager instance.
 */
package com.tortavio.billing

interface BillingProvider {
    fun getBillingManager(): BillingManager
}
