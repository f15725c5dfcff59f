/*
 * Builds map-marker bitmaps by inflating small layouts and rendering them through IconGenerator.
 * One method draws playback stoppage flags or text. The other draws a vehicle icon, rotated and
 * labelled. Both use the generator with its default bubble background removed, so only the
 * inflated view is drawn.
 */
package com.taltator.flitrack.vts.extra

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.maps.android.ui.IconGenerator
import com.taltator.flitrack.vts.R
import java.util.Locale
import kotlin.math.roundToInt

class MapHelper( private val mContext: Context) {

    private val imgHelper = ImageHelper(mContext)


    /**
     * Matches the label without regard to case. The PlayBackConstant values "start", "Continue"
     * and "End" all select flag images. Any other label is shown as text instead of an image.
     */
    fun getStoppageMarker(label: String, isFromMap: Boolean): Bitmap {
        val mIconGenerator = IconGenerator(mContext)
        val markerView =
            LayoutInflater.from(mContext).inflate(R.layout.lay_stoppage_marker, null)
        val tvLabel = markerView.findViewById<TextView>(R.id.tv_label)
        val imgStoppage = markerView.findViewById<ImageView>(R.id.img_stoppage)

        when (label.lowercase(Locale.ROOT)) {
            "start" -> imgStoppage.setImageResource(R.drawable.ic_start_flag)
            "continue" -> imgStoppage.setImageResource(R.drawable.continue_flag)
            "end" -> imgStoppage.setImageResource(R.drawable.ic_end_flag)
            else -> tvLabel.text = label
        }

        mIconGenerator.setContentView(markerView)
        mIconGenerator.setBackground(null)

        // Map markers are scaled to fit a square whose side comes from
        // Utilty.getMarkerHeightWidth. Other callers get the icon at its natural size.
        return if (isFromMap) {
            resize(
                mIconGenerator.makeIcon(),
                Utilty.getMarkerHeightWidth(mContext, 20),
                Utilty.getMarkerHeightWidth(mContext, 20)
                )
        } else {
            mIconGenerator.makeIcon()
        }
    }

    /**
     * Scales the image to fit the given bounds while keeping its aspect ratio. If either bound is
     * zero or negative, the image is returned unchanged.
     */
    private fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        if (maxHeight > 0 && maxWidth > 0) {
            val width = image.width
            val height = image.height
            val ratioBitmap = width.toFloat() / height.toFloat()
            val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

            var finalWidth = maxWidth
            var finalHeight = maxHeight
            // With a square bound the ratio is 1, so the else branch runs. For a 60x40 image and a
            // 40x40 bound, the width stays 40 and the height becomes 40 / 1.5 = 26.
            if (ratioMax > 1) {
                finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
            } else {
                finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
            }
            return Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
        } else {
            return image
        }
    }

    /**
     * A null vehicle type is passed on as "" so the image lookup always gets a string. The status
     * is passed through as it is.
     */
    fun getMarkerIconWithLabel(
        vehicleType: String?,
        vehicleStatus: String?,
        label: String?,
        angle: Float,
        ): Bitmap {

        val mIconGenerator = IconGenerator(mContext)
        val markerView = LayoutInflater.from(mContext).inflate(R.layout.lay_marker, null)
        val imgMarker = markerView.findViewById<ImageView>(R.id.img_marker)
        val tvLabel = markerView.findViewById<TextView>(R.id.tv_label)

        imgMarker.setImageResource(imgHelper.getMapVehicleImage(vehicleType ?: "", vehicleStatus))
        // Rounds the heading to whole degrees, so 44.6 becomes 45.
        imgMarker.rotation = angle.roundToInt().toFloat()


        tvLabel.text = label
        mIconGenerator.setContentView(markerView)
        mIconGenerator.setBackground(null)
        val icon =
            mIconGenerator.makeIcon(label)
        return icon
    }

}
