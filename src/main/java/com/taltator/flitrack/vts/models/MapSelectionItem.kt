/*
 * Plain pair of a map id and its display name, with no JSON key mapping.
 */
package com.taltator.flitrack.vts.models

class MapSelectionItem {
    var mapId: Int = 0
    var mapName: String= ""
}
