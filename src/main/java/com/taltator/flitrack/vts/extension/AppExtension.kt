/*
 * Holds extension helpers built on platform, Retrofit and Gson types. The Calendar helpers format
 * times in the API's dd-MM-yyyy HH:mm:ss form, or move a calendar in place to the start or end of
 * its day. makeToastForServerException takes the exception inside a Result.Error and turns it into
 * a toast, a network settings dialog, or a report dialog on a BaseActivity. It uses InternetCheck
 * and the isUnauthorized helpers for that. Smaller helpers add a voltage suffix and pick a view
 * visibility from a count.
 */
package com.taltator.flitrack.vts.extension

import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.core.app.ShareCompat
import androidx.fragment.app.FragmentActivity

import com.google.gson.JsonParseException
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.extra.InternetCheck
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.util.DialogUtil
import com.taltator.flitrack.vts.widgets.BaseActivity

import java.net.ConnectException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.HttpException

/**
 * API Format Date : dd-MM-yyyy HH:mm:ss
 */
fun Calendar.getFormatDateTimeForAPI(): String {
    val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
    return simpleDateFormat.format(this.timeInMillis)
}

/**
 * Changes the calendar it is called on and returns that same object, set to 00:00:00 of its day.
 * Milliseconds are not reset.
 */
fun Calendar.getFromDateTimeCalender(): Calendar {
    this.set(Calendar.HOUR_OF_DAY, 0)
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.SECOND, 0)
    return this
}

/**
 * Changes the calendar in place to 23:59:59 of its day. Milliseconds keep their previous value.
 */
fun Calendar.getToDateTimeCalender(): Calendar {
    this.set(Calendar.HOUR_OF_DAY, 23)
    this.set(Calendar.MINUTE, 59)
    this.set(Calendar.SECOND, 59)
    return this
}

/**
 * The cast requires the activity to be a BaseActivity; any other FragmentActivity throws
 * ClassCastException.
 */
fun makeToastForServerException(error: Result.Error, context: FragmentActivity) = with(error) {
    val currentActivity = context as BaseActivity<*>
    when (exception) {
        is ConnectException -> {
            // With no usable network the user is offered settings. With a network, the failure is
            // reported as the server being out of reach.
            if (!InternetCheck.isNetworkAvailable(currentActivity))
                currentActivity.openSettingDialog()
            else
                currentActivity.makeToast(currentActivity.getString(R.string.server_is_out_of_reach_please_try_again_later))
        }
        is UnknownHostException -> {
            if (!InternetCheck.isNetworkAvailable(currentActivity))
                currentActivity.openSettingDialog()
            else
                currentActivity.makeToast(currentActivity.getString(R.string.connection_refused))
        }
        is JsonParseException -> {
            currentActivity.makeToast(currentActivity.getString(R.string.something_wrong_with_data_parsing))
        }
        is IllegalStateException -> {
            // Inside with(error), message resolves against the error first. When that text is
            // blank, the exception's own message is shown instead.
            if(message.isBlank())
                currentActivity.makeToast(exception.message)
            else
                currentActivity.makeToast(message)
        }
        is HttpException -> {
            // HTTP 401 responses produce no toast here. Every other HTTP error shows the generic
            // server message.
            if(!exception.isUnauthorized())
                currentActivity.makeToast(currentActivity.getString(R.string.oops_something_wrong_server))
        }
        else -> {
            // Any other exception opens a two-button dialog. The positive button builds an email
            // chooser whose subject carries the session user name and whose body Utilty builds
            // from the exception.
            try {
                DialogUtil.showMultipleButtonDialog(
                    currentActivity,
                    currentActivity.getString(R.string.alert),
                    currentActivity.getString(R.string.exception_occurs),
                    currentActivity.getString(R.string.report_issue),
                    currentActivity.getString(R.string.close),
                    false,
                    object: DialogUtil.AlertButtonsDialogInterface {
                        override fun positiveButtonPressed() {
                            ShareCompat.IntentBuilder.from(currentActivity)
                                .setType("message/rfc822")
                                .addEmailTo("appsupport@mail.example")
                                .setSubject("Flitrack App Exception - ${SessionHelper.getInstance(currentActivity).userName}")
                                .setText(Utilty(currentActivity).getBody(exception))
                                .setChooserTitle("Share Log")
                                .startChooser()
                        }

                        override fun negativeButtonPressed() {

                        }
                    }
                )
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
}

/**
 *  Add 'V' as suffix to Voltage value
 */
fun String.toVoltage(): String{
    // The comparison ignores case, so "NA" and "na" come back unchanged, while "12.5" becomes
    // "12.5V".
    return if(!this.equals("na", true))
        this + "V"
    else
        this
}

/**
 * Return boolean value is HTTP 401 exception or not.
 */
fun HttpException.isUnauthorized(): Boolean{
    // Detection relies on the text "HTTP 401" in the message. A null message yields false.
    return this.message?.contains("HTTP 401", true) ?: false
}

/**
 * Same message-based 401 check for the HttpException from the RxJava2 Retrofit adapter.
 */
fun com.jakewharton.retrofit2.adapter.rxjava2.HttpException.isUnauthorized(): Boolean{
    return this.message?.contains("HTTP 401", true) ?: false
}


/**
 * Returns VISIBLE when the size is zero, otherwise GONE.
 */
fun Int.getVisibilityFromSize(): Int{
    // 0 gives VISIBLE; any other value, including negatives, gives GONE.
    return when(this){
        0 -> VISIBLE
        else -> GONE
    }
}
