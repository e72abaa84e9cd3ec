/*
 * Helpers that run a single fragment transaction on a given FragmentManager and container id.
 * setFragment replaces whatever the container holds, while addFragment puts the new fragment on
 * top of the existing ones. Either can add the transaction to the back stack under the fragment's
 * simple class name and play a fixed set of animations.
 */
package com.tortavio.util.extensions

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.tortavio.R

fun Context.setFragment(view: Int, fragment: Fragment, isAddToBackStack: Boolean, requiredAnimation: Boolean, supportFragmentManager: FragmentManager) {
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    if (requiredAnimation)
        // The four resources are, in order, the enter, exit, pop-enter and pop-exit animations, so
        // the last two play when the user navigates back.
        fragmentTransaction?.setCustomAnimations(R.anim.start_in, R.anim.start_out, R.anim.back_in, R.anim.back_out)
    fragmentTransaction?.replace(view, fragment)
    if (isAddToBackStack)
        fragmentTransaction?.addToBackStack(fragment.javaClass.simpleName)
    // Allowing state loss lets this run even after the activity has saved its state, but the
    // change is then missing if that saved state is restored.
    fragmentTransaction?.commitAllowingStateLoss()
}

/**
 * The plain-function form of setFragment; replace is passed on as requiredAnimation.
 */
@JvmName("setFragmentOf")
fun setFragment(activity: Context, containerId: Int, fragment: Fragment, addToBackStack: Boolean, replace: Boolean, supportFragmentManager: FragmentManager) =
    activity.setFragment(containerId, fragment, addToBackStack, replace, supportFragmentManager)

fun Context.addFragment(view: Int, fragment: Fragment, isAddToBackStack: Boolean, requiredAnimation: Boolean, supportFragmentManager: FragmentManager){
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    if (requiredAnimation)
        fragmentTransaction?.setCustomAnimations(
            R.anim.slide_up_from_bottom,
            R.anim.nothing,
            R.anim.nothing,
            R.anim.slide_down_from_position
        )
    fragmentTransaction?.add(view, fragment)
    if (isAddToBackStack)
        fragmentTransaction?.addToBackStack(fragment.javaClass.simpleName)
    // A plain commit throws IllegalStateException if it runs after the activity has saved its
    // state, unlike the commit in setFragment.
    fragmentTransaction?.commit()
}
