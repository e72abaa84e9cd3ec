package com.tortavio.ui.interfaces

/**
 * Callback contract that reports which adapter position was clicked, as an integer index.
 */
interface OnAdapterItemClickListener {
    fun onAdapterItemClickListener(position: Int)
}
