/*
 * Offers connectivity helpers as a singleton object. isNetworkAvailable reports whether the active
 * network can reach the internet, and makeToastForServerException in this document calls it to
 * choose between a settings prompt and an error toast. openInternetDialog shows a dialog whose
 * positive button opens the system Settings screen.
 */
package com.taltator.flitrack.vts.extra

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.taltator.flitrack.vts.R

object InternetCheck {

    /**
     * To check active connection available or not
     * Returns false whenever context is null.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        var result = false
        // A null context yields a null manager, and each branch then leaves result false.
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager?.let {
                // On API 23 and later the network needs both the INTERNET and VALIDATED
                // capabilities, so a network that connected but failed validation counts as
                // unavailable. No active network gives false.
                result = it.getNetworkCapabilities(it.activeNetwork)?.run {
                    hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                } ?: let {
                    false
                }
            } ?: let {
                result = false
            }
        } else {
            connectivityManager?.let {
                // Before API 23, only an active Wi-Fi or mobile network counts. Other types, or no
                // active network, give false.
                result = it.activeNetworkInfo?.run {
                    when (type) {
                        ConnectivityManager.TYPE_WIFI -> true
                        ConnectivityManager.TYPE_MOBILE -> true
                        else -> false
                    }
                } ?: let {
                    false
                }
            } ?: let {
                result = false
            }
        }

        return result
    }

    /**
     * To open setting dialog, whenever network is not available.
     */
    fun openInternetDialog(mContext: Activity){
        // The dialog is themed with the app's MyDialogStyle.
        val builder = AlertDialog.Builder(mContext, R.style.MyDialogStyle)
        //set title for alert dialog
        builder.setTitle(mContext.getString(R.string.network_connection))
        //set message for alert dialog
        builder.setMessage(mContext.getString(R.string.internet_connection_not_available))
        //performing positive action
        builder.setPositiveButton(mContext.getString(R.string.settings)) { dialogInterface, i ->
            mContext.startActivity(Intent(Settings.ACTION_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        //performing negative action
        builder.setNegativeButton(mContext.getString(R.string.ok)) { dialogInterface, i ->
            dialogInterface.dismiss()
        }
        // Create the AlertDialog
        val alertDialog = builder.create()
        // Sizes the dialog window to fit its content before it is shown.
        alertDialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        alertDialog.show()
    }
}
