/*
 * Kotlin extensions that shorten common view and fragment calls: inflating a layout with a
 * ViewGroup as its parent, setting a click lambda, and adding or replacing a fragment in one
 * transaction that is committed at once.
 */
package com.taltator.flitrack.vts.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View {
    // Passing this as the parent lets the layout's XML layout params apply even when the view is
    // not attached, which is the default.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

fun View.singleClick(view: (View) -> Unit) {
    // Passes the clicked view to the lambda on each click.
    setOnClickListener {
        view.invoke(it)
    }
}

fun FragmentManager.add(@IdRes containerId: Int, fragment: Fragment) {
    beginTransaction().add(containerId, fragment).commit()
}

fun FragmentManager.replace(
    @IdRes containerId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false
) {
    if (addToBackStack) {
        // Adds the replaced state to the back stack under an empty name, so pressing back returns
        // to the previous fragment.
        beginTransaction().replace(containerId, fragment).addToBackStack("").commit()
    } else {
        beginTransaction().replace(containerId, fragment).commit()
    }
}
