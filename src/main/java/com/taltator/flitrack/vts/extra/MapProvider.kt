package com.taltator.flitrack.vts.extra

/**
 * Lists the two selectable map back ends, Google and OSM.
 */
enum class MapProvider {
    MAP_PROVIDER_GOOGLE, MAP_PROVIDER_OSM
}
