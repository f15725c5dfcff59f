/*
 * Resolves drawable resource ids for ports, vehicles, POIs and alerts, builds map marker bitmaps,
 * and loads server-hosted images with Glide. Most lookups build a resource name from lowercased,
 * trimmed inputs and ask Resources.getIdentifier for it. When that returns 0, they fall back to a
 * default name and finally to a fixed drawable. Marker builders inflate a small layout, fill in
 * its image and label, and render it through a fresh IconGenerator with the bubble background
 * removed. The companion's imageId field is written by both getAlertImage and
 * getLiveTrackingPortImage, so each can see the value the other last stored.
 */
package com.taltator.flitrack.vts.extra

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.maps.android.ui.IconGenerator
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayDataPointMarkerBinding
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Each instance wraps only a context, which it uses for resource lookups, layout inflation and
 * colors. The annotation silences deprecation warnings for the whole class.
 */
@Suppress("DEPRECATION")
class ImageHelper(private val mContext: Context) {

    //region [ Dashboard Detail ]

    fun getDashboardDetailPortImage(portName: String, portStatus: String): Int {
        // The name is built as port_<name>_<status>, for example ("Ignition", "ON ") gives
        // port_ignition_on. getIdentifier returns 0 when no drawable has that name.
        var imageId =
            mContext.resources.getIdentifier(
                "port_" + portName.lowercase(Locale.ROOT)
                    .trim() + '_' + portStatus.lowercase(Locale.ROOT).trim(),
                "drawable",
                "com.taltator.ttrack.vts"
            )
        // The second try ignores the status and uses the port's _na variant, so ("Ignition", "ON")
        // falls back to port_ignition_na.
        if (imageId == 0) {
            imageId = mContext.resources.getIdentifier(
                "port_" + portName.lowercase(Locale.ROOT).trim { it <= ' ' } + "_na",
                "drawable",
                mContext.packageName
            )
            if (imageId == 0)
                // This is the last resort, so the method never returns 0.
                imageId = R.drawable.port_default
        }
        return imageId
    }

    //endregion

    //region [ Map ]

    fun getLiveTrackingPortImage(portName: String, portStatus: String): Drawable? {
        // imageId here is the companion field rather than a local, so the when below writes shared
        // state.
        var draw: Drawable?
        // an unknown port name keeps the image id of the previous lookup
        when (portName.lowercase(Locale.ROOT)) {
            "ignition" -> imageId = R.drawable.port_ign_map
            "internal_battery_percent" -> imageId = R.drawable.port_tooltip_battery
            "internal_battery_voltage" -> imageId = R.drawable.port_battery_map
            "external_battery_voltage" -> imageId = R.drawable.port_ext_battery_map
            "ac" -> imageId = R.drawable.port_ac_map
            "seatbelt" -> imageId = R.drawable.port_seatbelt_map
            "fuel" -> imageId = R.drawable.port_fuel_map
            "door" -> imageId = R.drawable.port_door_map
            "gps" -> imageId = R.drawable.port_gps_map
            "power" -> imageId = R.drawable.port_pwr_map
        }
        // mutate gives this drawable its own state, so the color filter set below does not tint
        // other users of the same resource. While imageId is still 0, the result is null.
        draw = if (imageId != 0) ContextCompat.getDrawable(mContext, imageId)?.mutate() else null
        var color: Int
        if (draw != null) {
            // Any status other than off or na, including an empty one, is tinted as running.
            when (portStatus.lowercase(Locale.ROOT)) {
                "off" -> color = R.color.stop
                "na" -> color = R.color.nodata
                else -> color = R.color.running
            }
            // MULTIPLY darkens the icon toward the status color while keeping its shading.
            draw.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(mContext, color),
                PorterDuff.Mode.MULTIPLY
            )
        }
        return draw?.mutate()
    }

    /**
     * Resolves a vehicle report icon by type and status and never returns 0.
     */
    private fun getReportImage(
        vehicleTypeParam: String,
        vehicleStatus: String
    ): Int {
        var vehicleType = vehicleTypeParam
        var imageId = 0
        // A type whose first dash-separated segment is BLS or ALS, in any case, has that prefix
        // dropped. "BLS-Car Van" becomes "Car Van".
        if (vehicleType.split("-")[0].equals("BLS", ignoreCase = true)
            || vehicleType.split("-")[0].equals("ALS", ignoreCase = true)
        ) {
            vehicleType = vehicleType.substring(vehicleType.indexOf("-") + 1).trim()
        }
        // Whitespace is removed from the type, so ("Car Van", "Running") looks up carvan_running.
        imageId =
            mContext.resources.getIdentifier(
                vehicleType.lowercase(Locale.ROOT).trim { it <= ' ' }
                    .replace("\\s".toRegex(), "") + "_" + vehicleStatus.lowercase(Locale.ROOT)
                    .trim { it <= ' ' },
                "drawable",
                "com.taltator.ttrack.vts"
            )
        // This falls back to a status-only default such as default_running, and then to
        // default_nodata.
        if (imageId == 0) {
            imageId =
                mContext.resources.getIdentifier(
                    "default_" + vehicleStatus.lowercase(Locale.ROOT)
                        .trim { it <= ' ' }
                        .replace("\\s".toRegex(), ""),
                    "drawable",
                    mContext.packageName
                )
            if (imageId == 0)
                imageId = R.drawable.default_nodata
        }
        return imageId
    }

    /**
     * Sets the image on imageView and returns the id it used.
     */
    fun getNewReportImage(imageView: ImageView, vehicleType: String, vehicleStatus: String): Int {
        var imageId = 0

        // The first choice is an ic_<type> icon, which is tinted by status instead of having a
        // separate drawable per status.
        imageId =
            mContext.resources.getIdentifier(
                "ic_" + vehicleType.lowercase(Locale.ROOT).trim { it <= ' ' },
                "drawable",
                "com.taltator.ttrack.vts"
            )
        if (imageId != 0) {
            imageView.setImageResource(imageId)
            // SRC_IN replaces every opaque pixel with the status color, so the icon keeps its
            // shape but becomes one flat color. For example, "idle" tints it with R.color.idle.
            imageView.setColorFilter(
                ContextCompat.getColor(mContext, getColor(vehicleStatus)),
                PorterDuff.Mode.SRC_IN
            )

        } else {
            imageId = getReportImage(vehicleType, vehicleStatus)
            // Per-status drawables already carry their own colors, so a tint left over from an
            // earlier binding of a recycled view must be removed.
            imageView.clearColorFilter()
            if (imageId == 0) {
                imageId =
                    mContext.resources.getIdentifier(
                        "default_" + vehicleStatus.lowercase(Locale.ROOT).trim { it <= ' ' },
                        "drawable",
                        mContext.packageName
                    )

                if (imageId == 0)
                    imageId = R.drawable.default_nodata
            }
        }

        imageView.setImageResource(imageId)

        return imageId
    }

    /**
     * Maps a status to a color resource, not a resolved color. Matching ignores case, and unknown
     * statuses get colorObjectStatusTotal.
     */
    private fun getColor(
        vehicleStatus: String
    ):
            Int {

        when (vehicleStatus.lowercase(Locale.ROOT)) {
            "stop" -> return R.color.stop
            "idle" -> return R.color.idle
            "running" -> return R.color.running
            "inactive" -> return R.color.inactive
            else -> return R.color.colorObjectStatusTotal
        }
    }

    /**
     * Resolves the map marker drawable for a vehicle type and status and never returns 0.
     */
    fun getMapVehicleImage(vehicleType: String, vehicleStatus: String?): Int {
        var vehicleType = vehicleType
        var imageId = 0
        // As in getReportImage, a BLS- or ALS- prefix is removed, keeping everything after the
        // first dash.
        if (vehicleType.split("-")[0].equals("BLS", ignoreCase = true)
            || vehicleType.split("-")[0].equals("ALS", ignoreCase = true)
        ) {

            vehicleType = vehicleType.substring(vehicleType.indexOf("-") + 1).trim()
        }

        // Dashes left in the type become underscores, so ("ALS-Mini-Bus", "Stop") looks up
        // map_mini_bus_stop. A null status is concatenated as the text "null".
        imageId = mContext.resources.getIdentifier(
            "map_" + vehicleType.lowercase(Locale.ENGLISH).trim { it <= ' ' }.replace("\\s".toRegex(), "")
                .replace("-", "_") + "_" + vehicleStatus?.lowercase(Locale.ENGLISH)?.trim { it <= ' ' },
            "drawable",
            "com.taltator.ttrack.vts"
        )

        // The fallback chain is map_default_<status>, then map_default_nodata.
        if (imageId == 0) {
            imageId = mContext.resources.getIdentifier(
                "map_default_" + vehicleStatus?.lowercase(Locale.ENGLISH)?.trim { it <= ' ' },
                "drawable",
                mContext.packageName
            )

            if (imageId == 0)
                imageId = R.drawable.map_default_nodata
        }
        return imageId
    }

    /**
     * Renders a vehicle marker with its heading and label into a bitmap for use as a map marker
     * icon.
     */
    fun getMarkerIconWithLabel(
        vehicleType: String,
        vehicleStatus: String,
        label: String?,
        angle: Float
    ): Bitmap {
        // A new generator is created on every call, so calls share no rendering state.
        val mIconGenerator: IconGenerator = IconGenerator(mContext)

        // Inflating with a null parent means layout params from the layout root are not applied.
        // IconGenerator measures the view itself.
        val vwMarker =
            LayoutInflater.from(mContext).inflate(R.layout.lay_marker, null)
        val imgMarker: ImageView = vwMarker.findViewById(R.id.img_marker)
        val tvMarker: TextView = vwMarker.findViewById(R.id.tv_label)
        imgMarker.setImageResource(getMapVehicleImage(vehicleType, vehicleStatus))
        // The heading is rounded to whole degrees, for example 45.6 becomes 46.
        imgMarker.rotation = angle.roundToInt().toFloat()
        tvMarker.text = label
        mIconGenerator.setContentView(vwMarker)
        // Removing the background drops IconGenerator's default bubble, so only the inflated view
        // is drawn.
        mIconGenerator.setBackground(null)
        // The label is also passed to makeIcon, which hands it to IconGenerator's own text
        // handling.
        return mIconGenerator.makeIcon(label)
    }

    /**
     * The POI id is used exactly as given apart from trimming, with no lowercasing, so it must
     * match the drawable name's case.
     */
    fun getMapPoiImage(imageId: String): Int {
        var imageRes = 0

        imageRes =
            mContext.resources.getIdentifier(
                "poi_" + imageId.trim { it <= ' ' },
                "drawable",
                "com.taltator.ttrack.vts"
            )
        if (imageRes == 0)
            // Unknown POI ids all share this one drawable.
            imageRes = R.drawable.poi_4801

        return imageRes
    }

    //endregion

    //region [ Playback ]

    fun getDigitalPortImage(portNo: String): Int {
        // The port number becomes port_<no>, and unmatched numbers fall back to port_0.
        var imageId = 0
        imageId =
            mContext.resources.getIdentifier(
                "port_" + portNo.trim { it <= ' ' },
                "drawable",
                "com.taltator.ttrack.vts"
            )
        if (imageId == 0)
            imageId = R.drawable.port_0
        return imageId
    }

    /**
     * Builds a playback route marker bitmap whose look depends on the label.
     */
    fun getStoppageMap(label: String?): Bitmap {
        val mIconGenerator: IconGenerator = IconGenerator(mContext)
        val vwMarker =
            LayoutInflater.from(mContext).inflate(R.layout.lay_stoppage_marker, null)
        val tvMarker: TextView = vwMarker.findViewById(R.id.tv_label)
        val imgMarker: ImageView = vwMarker.findViewById(R.id.img_stoppage)
        imgMarker.setImageResource(R.drawable.ic_marker_flag)
        // Matching ignores case. A null label falls through to the else branch.
        when (label?.lowercase(Locale.ENGLISH)) {
            "start" -> imgMarker.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(mContext, R.color.markerStart),
                    PorterDuff.Mode.MULTIPLY
                )
            )
            "continue" -> imgMarker.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(mContext, R.color.markerContinue),
                    PorterDuff.Mode.MULTIPLY
                )
            )
            "end" -> imgMarker.setImageResource(R.drawable.ic_end_marker_flag)
            else -> {
                // For any other label, the text itself is shown beside the stoppage icon. A null
                // label leaves the text empty.
                tvMarker.text = label
                imgMarker.setImageResource(R.drawable.ic_marker_stoppage)
            }
        }
        mIconGenerator.setContentView(vwMarker)
        mIconGenerator.setBackground(null)
        return mIconGenerator.makeIcon()
    }

    /**
     * Returns a flag drawable for start, continue and end. Any other label gets a highlighted
     * stoppage background.
     */
    fun getStoppageDetailMap(label: String?): Drawable? {
        val draw: Drawable?
        draw = ContextCompat.getDrawable(mContext, R.drawable.bg_playback_stoppage)
        when (label?.lowercase(Locale.ENGLISH)) {
            "start" -> return ContextCompat.getDrawable(mContext, R.drawable.ic_start_flag)
            "continue" -> return ContextCompat.getDrawable(mContext, R.drawable.ic_start_continue)
            "end" -> return ContextCompat.getDrawable(mContext, R.drawable.ic_end_flag)
        }
        // The tint applies only to the stoppage background path. The safe call keeps a null
        // drawable returning null.
        draw?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(mContext, R.color.color_highlight),
            PorterDuff.Mode.MULTIPLY
        )

        return draw
    }

    /**
     * visible is a View visibility constant such as View.VISIBLE or View.GONE and controls whether
     * the label is shown.
     */
    fun getAlertBitmapImage(label: String?, visible: Int): Bitmap {
        val mIconGenerator: IconGenerator = IconGenerator(mContext)
        val vwMarker =
            LayoutInflater.from(mContext).inflate(R.layout.lay_stoppage_marker, null)
        val tvLabel: TextView = vwMarker.findViewById(R.id.tv_label)
        val imgStoppage: ImageView = vwMarker.findViewById(R.id.img_stoppage)
        imgStoppage.setImageResource(R.drawable.ic_marker_alert)
        tvLabel.text = label
        tvLabel.visibility = visible
        mIconGenerator.setContentView(vwMarker)
        mIconGenerator.setBackground(null)
        return mIconGenerator.makeIcon()
    }

    /**
     * This uses the same stoppage layout as the alert marker, with the idle icon and its label
     * always visible.
     */
    fun getIdleBitmapImage(label: String?): Bitmap {
        val mIconGenerator: IconGenerator = IconGenerator(mContext)
        val vwMarker =
            LayoutInflater.from(mContext).inflate(R.layout.lay_stoppage_marker, null)
        val tvLabel: TextView = vwMarker.findViewById(R.id.tv_label)
        val imgStoppage: ImageView = vwMarker.findViewById(R.id.img_stoppage)
        imgStoppage.setImageResource(R.drawable.ic_marker_idle)
        tvLabel.text = label
        mIconGenerator.setContentView(vwMarker)
        mIconGenerator.setBackground(null)
        return mIconGenerator.makeIcon()
    }

    /**
     * Like the idle marker but with the inactive icon, and label is non-null here.
     */
    fun getInactiveBitmapImage(label: String): Bitmap {
        val mIconGenerator: IconGenerator = IconGenerator(mContext)
        val vwMarker =
            LayoutInflater.from(mContext).inflate(R.layout.lay_stoppage_marker, null)
        val tvLabel: TextView = vwMarker.findViewById(R.id.tv_label)
        val imgStoppage: ImageView = vwMarker.findViewById(R.id.img_stoppage)
        imgStoppage.setImageResource(R.drawable.ic_marker_inactive)
        tvLabel.text = label
        mIconGenerator.setContentView(vwMarker)
        mIconGenerator.setBackground(null)
        return mIconGenerator.makeIcon()
    }

    /**
     * Uses the generated view binding instead of findViewById. The marker has no label.
     */
    fun getDataPointImage(): Bitmap {
        val mIconGenerator: IconGenerator = IconGenerator(mContext)
        val layBinding: LayDataPointMarkerBinding =
            LayDataPointMarkerBinding.inflate(LayoutInflater.from(mContext))
        layBinding.ivDataPoint.setImageResource(R.drawable.ic_marker_datapoint)
        mIconGenerator.setContentView(layBinding.root)
        mIconGenerator.setBackground(null)
        return mIconGenerator.makeIcon()
    }

    //endregion

    companion object {

        /**
         * Shared by all instances and both lookup tables in this class. It starts at 0, which
         * getLiveTrackingPortImage treats as no image.
         */
        private var imageId = 0

        @JvmStatic
        fun getAlertImage(categoryId: String?): Int {
            when (categoryId) {
                "1" -> imageId = R.drawable.speed_noti
                "2" -> imageId = R.drawable.passed_address
                "3" -> imageId = R.drawable.fuel_level
                "4" -> imageId = R.drawable.fuel_noti
                "5" -> imageId = R.drawable.temperature
                "6" -> imageId = R.drawable.travel_duration
                "7" -> imageId = R.drawable.travel_time
                "8" -> imageId = R.drawable.no_gps_signal
                "9" -> imageId = R.drawable.door
                "10" -> imageId = R.drawable.ignition
                "11" -> imageId = R.drawable.tank
                "16" -> imageId = R.drawable.over_stay
                "18" -> imageId = R.drawable.ac
                "19" -> imageId = R.drawable.toll_tax_station
                "22" -> imageId = R.drawable.ideling
                "23" -> imageId = R.drawable.tour_start
                "24" -> imageId = R.drawable.tour_end
                "26" -> imageId = R.drawable.power_disconnect
                "28" -> imageId = R.drawable.school
                "29" -> imageId = R.drawable.ship_engine_1
                "30" -> imageId = R.drawable.ship_engine_2
                "31" -> imageId = R.drawable.ship_engine_3
                "32" -> imageId = R.drawable.sos
                else -> imageId = R.drawable.ic_alert
            }

            return imageId
        }

        /**
         * Loads a server image by id into imageView, showing ic_support_user while loading and on
         * failure.
         */
        fun getImageFromJsp(context: Context?, imageView: ImageView?, imageId: Int) {
            // An id of 0 keeps this placeholder text as the URL, so Glide fails to load it and
            // shows the error drawable.
            var url = "--"
            if (imageId != 0) {
                url = SessionHelper.getInstance(context!!).baseUrl
                val lastChar: String = "" + url[url.length - 1]
                // A slash is added only when missing. A base ending in api becomes
                // api/jsp/showimage.jsp?imageId=42 for id 42.
                if (!lastChar.equals("/", ignoreCase = true)) {
                    url += "/"
                }
                url += "jsp/showimage.jsp?imageId=$imageId"
                Log.e("baseurl", url)
            }
            Glide.with(context!!)
                .load(url)
                .placeholder(R.drawable.ic_support_user)
                .error(R.drawable.ic_support_user)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView!!)
        }

        /**
         * Same URL building and caching as getImageFromJsp, with no placeholder, because
         * progressBar is shown while loading instead.
         */
        fun getFullScreenImageFromJsp(
            context: Context?,
            imageView: ImageView?,
            progressBar: ProgressBar,
            imageId: Int
        ) {
            var url = "--"
            if (imageId != 0) {
                url = SessionHelper.getInstance(context!!).baseUrl
                val lastChar: String = "" + url[url.length - 1]
                if (!lastChar.equals("/", ignoreCase = true)) {
                    url += "/"
                }
                url += "jsp/showimage.jsp?imageId=$imageId"
                Log.e("baseurl", url)
            }
            Glide.with(context!!)
                .load(url)
                .error(R.drawable.ic_support_user)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .addListener(object : RequestListener<Drawable> {
                    // hide the progress bar once loading has finished, either way
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        // Returning false lets Glide go on to show the error drawable in the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        // Returning false lets Glide go on to set the loaded image on the target.
                        return false
                    }
                })
                .into(imageView!!)
        }
    }

}
