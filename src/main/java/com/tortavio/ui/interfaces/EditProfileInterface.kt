/*
 * Callback contract for saving profile edits and for receiving a newly chosen image Uri.
 */
package com.tortavio.ui.interfaces

import android.net.Uri

interface EditProfileInterface {
    fun saveChanges()
    fun onImageChange(uri: Uri)
}
