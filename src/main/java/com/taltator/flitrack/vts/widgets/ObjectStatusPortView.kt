/*
 * Displays one port's status as a localized name, a status-coloured label and an icon, using a
 * layout inflated into this view. Callers fill it through setTooltipPortData, which maps the raw
 * port name and status strings to resources.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.ItemPortObjectStatusBinding

class ObjectStatusPortView : RelativeLayout {
    private lateinit var binding: ItemPortObjectStatusBinding
    private lateinit var mContext: Context;

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context;
        binding = ItemPortObjectStatusBinding.inflate(LayoutInflater.from(context), this, true);
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        binding = ItemPortObjectStatusBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The binding is inflated in every constructor.
     */
    constructor(context: Context) : super(context) {
        mContext = context;
        binding = ItemPortObjectStatusBinding.inflate(LayoutInflater.from(context), this, true);
    }


    /**
     * Any exception is printed and swallowed, so fields set before the failure keep their new
     * values; for example, the name stays updated if the colour lookup throws.
     */
    fun setTooltipPortData(portName : String, portStatus: String, imageId: Drawable?) {
        try {
            binding.tvPortName.text=getLangPortName(portName)
            var textColor = ContextCompat.getColor(context,getPortTextColor(portStatus));
            binding.tvPortName.setTextColor(textColor);
            binding.imgPort.setImageDrawable(imageId);

        }catch (e: Exception){
            e.printStackTrace()
        }



    }


    /**
     * Matches without regard to case, using a locale-independent lowercase, so "Ignition" and
     * "IGNITION" both give R.string.ignition; unrecognised names are shown unchanged.
     */
    private fun getLangPortName(name:String):String{
        return  when(name.lowercase()){
            "ignition"-> mContext.getString(R.string.ignition)
            "ac"-> mContext.getString(R.string.ac)
            "gps"-> mContext.getString(R.string.gps)
            "door"-> mContext.getString(R.string.door)
            "fuel"-> mContext.getString(R.string.fuel_port)
            "power"-> mContext.getString(R.string.power)
            "seatbelt"-> mContext.getString(R.string.seatbelt)

            else-> name
        }
    }
    /**
     * Returns a colour resource id: "on" gives running, "off" gives stop and "na" gives nodata,
     * while any other status, including an empty one, falls back to running.
     */
    private fun getPortTextColor(portStatus: String): Int {
        var textColorId: Int=R.color.running
        when(portStatus.lowercase()){
            "on"-> {textColorId= R.color.running}
            "off"-> textColorId = R.color.stop
            "na"-> textColorId = R.color.nodata
        }
        return textColorId;
    }
}
