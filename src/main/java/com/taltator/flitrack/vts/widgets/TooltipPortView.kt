/*
 * Shows one device port as a name text, coloured by the port's status, next to an icon, using a
 * binding that every constructor inflates into this layout. Callers pass raw name and status
 * strings, and setTooltipPortData maps them to a localized label and a colour resource before
 * applying them.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayPortLiveTrackingBinding
import java.util.Locale

class TooltipPortView : RelativeLayout {

    private lateinit var binding: LayPortLiveTrackingBinding
    private var mContext: Context

    /**
     * Each constructor inflates and attaches the same binding, so all three leave the view in the
     * same state.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        binding = LayPortLiveTrackingBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.mContext = context
        binding = LayPortLiveTrackingBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(context: Context) : super(context) {
        this.mContext = context
        binding = LayPortLiveTrackingBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

     fun setTooltipPortData(portName: String, portStatus: String, imageId: Drawable?) {
        // Any exception is only printed, so a failure partway through can leave the name set while
        // the colour or image stays unchanged.
        try {
            binding.tvPortName.text = getLangPortName(portName)
            binding.tvPortName.setTextColor(
                ContextCompat.getColor(
                    context,
                    getPortTextColor(portStatus)
                )
            )
            binding.imgPort.setImageDrawable(imageId)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun getLangPortName(name: String): String {
        // Matching ignores case and uses Locale.ROOT so the device language cannot change the
        // lowercase form; "GPS" and "gps" both map to R.string.gps.
        when (name.lowercase(Locale.ROOT)) {
            "ignition" -> return mContext.getString(R.string.ignition)
            "ac" -> return mContext.getString(R.string.ac)
            "gps" -> return mContext.getString(R.string.gps)
            "door" -> return mContext.getString(R.string.door)
            "fuel" -> return mContext.getString(R.string.fuel_port)
            "power" -> return mContext.getString(R.string.power)
            "seatbelt" -> return mContext.getString(R.string.seatbelt)
        }
        // A name not in the list gives an empty string, so the name text is cleared instead of
        // showing the raw value.
        return ""
    }

    private fun getPortTextColor(portStatus: String): Int {
        // For example, "ON" gives R.color.running, while a status other than on or off, such as
        // "idle", gets R.color.nodata.
        return when (portStatus.lowercase(Locale.ROOT)) {
            "on" -> R.color.running
            "off" -> R.color.stop
            else -> R.color.nodata
        }
    }
}
