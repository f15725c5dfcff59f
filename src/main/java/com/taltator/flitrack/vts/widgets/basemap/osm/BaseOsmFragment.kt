package com.taltator.flitrack.vts.widgets.basemap.osm

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.taltator.flitrack.vts.databinding.LayOsmMapViewBinding
import com.taltator.flitrack.vts.extra.MapTileSourceUtil
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.models.MapTypeBean
import com.taltator.flitrack.vts.widgets.BaseFragment
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.ITileSource
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.TilesOverlay

/**
 * Hosts the map view and configures it only when a ready callback was registered through
 * getMapAsync before the view was created.
 */
class BaseOsmFragment : BaseFragment<LayOsmMapViewBinding>(LayOsmMapViewBinding::inflate) {

    private var callback: OnOsmMapReadyCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mapView.addMapListener(object : MapListener {
            // Returning false leaves the event for other listeners; the scale bar only needs zoom
            // changes.
            override fun onScroll(event: ScrollEvent?): Boolean {
                return false
            }

            override fun onZoom(event: ZoomEvent?): Boolean {
                event?.let {
                    binding.mapScaleView
                        .update(it.zoomLevel.toFloat(),
                            it.source.latitudeSpanDouble)
                }
                return false
            }
        })
        with(binding.mapView) {
            // With no callback at this point, no tile overlay, zoom limits or ready notification
            // are applied.
            callback?.let { callback ->
                post {
                    controller.setZoom(minZoomLevel)
                }
                // This clears the map view's own provider; the local tileProvider below is a
                // separate one.
                tileProvider.clearTileCache()
                minZoomLevel = 3.0
                maxZoomLevel = 18.0
                val context = this@BaseOsmFragment.context
                val tileProvider =
                    MapTileProviderBasic(context)

                val sessionHelper = SessionHelper(requireContext())
                // A null or unparsable stored value leaves mMapType null, which keeps the default
                // source.
                val mMapType: MapTypeBean? = Gson().fromJson(sessionHelper.getMapProviderData(), MapTypeBean::class.java)

                // Default for a null mapType and for ids 1, 2, 3, 5, 6, 8 or any unlisted id.
                var source : ITileSource = MapTileSourceUtil.getWelratecTileSource()
                when(mMapType?.mapId){
                    1 -> {}
                    2 -> {}
                    3 -> {}
                    4 -> source = MapTileSourceUtil.getHereMapTileSourceV3(context)
                    5 -> {}
                    6 -> {}
                    7 ->{
                        source = MapTileSourceUtil.getHereMapTileSourceV3(context)
                    }
                    8 -> {}
                    9 ->{
                        source = MapTileSourceUtil.getHereMapTileSourceV3(context)
                    }
                    10 -> {  //tom tom
                        source =  MapTileSourceUtil.getTomTomTileSource(context)
                    }
                    11 ->{ // location iq
                        source = MapTileSourceUtil.getLocationIqTileSource(context)
                    }
                }
                tileProvider.tileSource = source
                // The overlay draws over the map view's base tiles; its color filter follows night
                // mode below.
                val mTilesOverlay = TilesOverlay(tileProvider, context)
                /*
                uiMode
                UI_MODE_TYPE_MASK: Bits that encode the type of the UI mode.
                UI_MODE_TYPE_NORMAL: Default UI mode, or unknown one.
                UI_MODE_TYPE_DESK: This configuration is a desk, for use with Intent#CATEGORY_DESK_DOCK.
                UI_MODE_TYPE_CAR: This configuration is a car, for use with Intent#CATEGORY_CAR_DOCK.
                UI_MODE_TYPE_TELEVISION: This configuration is a television, for use with ...
                UI_MODE_TYPE_APPLIANCE: This configuration is an appliance, for use with ...
                UI_MODE_NIGHT_MASK: Bits that encode the night mode.
                UI_MODE_NIGHT_UNDEFINED: Undefined night mode.
                UI_MODE_NIGHT_NO: night is set to "no"
                UI_MODE_NIGHT_YES: night is set to "yes"
                 */
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                        //Undefined night mode. Devices that do not support night mode will always return this value. This may be the case for very small screen form factors such as watches and TVs.
                        //setting tilesoverlay to null makes the map default colored.
                        mTilesOverlay.setColorFilter(null)
                    }
                    Configuration.UI_MODE_NIGHT_NO -> {

                        //Night mode is not active, we're using the light theme
                        //setting tilesoverlay to null makes the map default colored.
                        mTilesOverlay.setColorFilter(null)
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        //Night mode is active, we're using dark theme
                        //setting tilesoverlay to invert makes the map colored in a way that makes it night-ish.
                        mTilesOverlay.setColorFilter(TilesOverlay.INVERT_COLORS)
                    }
                }
                overlays.add(mTilesOverlay)
                // Built-in zoom buttons stay hidden at every zoom level.
                zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
                // The callback gets the map only after the overlay and zoom limits are in place.
                callback.onOsmMapReady(this)
            }
        }
    }

    companion object {
        const val TAG = "osmBaseFrag"
    }

    override fun onPause() {
        // The map pauses before the fragment does and resumes after it, mirroring lifecycle order.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * Must be called before onViewCreated; a callback set later is never invoked.
     */
    fun getMapAsync(onMapReadyCallback: OnOsmMapReadyCallback) {
        callback = onMapReadyCallback
    }
}
