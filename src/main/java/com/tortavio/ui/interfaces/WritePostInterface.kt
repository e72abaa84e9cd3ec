/*
 * Callback contract for a chosen image Uri and for a delete-selection action.
 */
package com.tortavio.ui.interfaces

import android.net.Uri

interface WritePostInterface {
    fun onImageSelected(uri: Uri)
    fun onDeleteSelected()
}
