/*
 * Picks an osmdroid tile source for a map id. Ids with their own source get an online source built
 * by one helper, and every other id falls back to osmdroid's MAPNIK tiles. Each call returns a new
 * source object.
 */
package com.taltator.flitrack.vts.extra

import android.content.Context
import org.osmdroid.tileprovider.tilesource.ITileSource
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.MapTileIndex

/**
 * The osmdroid tile sources of the maps the login's map list names, by map id: the default
 * OpenStreetMap tiles, HERE (4, 7, 9), TomTom (10) and LocationIQ (11).
 */
object MapTileSourceUtil {

    fun getWelratecTileSource(): ITileSource = TileSourceFactory.MAPNIK

    fun getHereMapTileSourceV3(context: Context?): ITileSource =
        xyzSource("HereV3", "https://maps.hereapi.com/v3/base/mc/")

    fun getTomTomTileSource(context: Context?): ITileSource =
        xyzSource("TomTom", "https://api.tomtom.com/map/1/tile/basic/main/")

    fun getLocationIqTileSource(context: Context?): ITileSource =
        xyzSource("LocationIQ", "https://tiles.locationiq.com/v3/streets/r/")

    /** The tile source of the map with this id. */
    fun getTileSource(context: Context?, mapId: Int): ITileSource = when (mapId) {
        // Three ids share one source; any id not listed here, including 0 or a negative id, gets
        // the default tiles.
        4, 7, 9 -> getHereMapTileSourceV3(context)
        10 -> getTomTomTileSource(context)
        11 -> getLocationIqTileSource(context)
        else -> getWelratecTileSource()
    }

    /**
     * Zoom runs from 1 to 19 with 256-pixel PNG tiles. The URL is the base followed by zoom/x/y
     * and ".png", so zoom 12, x 2930, y 1712 gives base + "12/2930/1712.png".
     */
    private fun xyzSource(name: String, baseUrl: String): OnlineTileSourceBase =
        object : XYTileSource(name, 1, 19, 256, ".png", arrayOf(baseUrl)) {
            override fun getTileURLString(pMapTileIndex: Long): String =
                baseUrl + MapTileIndex.getZoom(pMapTileIndex) + "/" + MapTileIndex.getX(pMapTileIndex) +
                    "/" + MapTileIndex.getY(pMapTileIndex) + mImageFilenameEnding
        }
}
