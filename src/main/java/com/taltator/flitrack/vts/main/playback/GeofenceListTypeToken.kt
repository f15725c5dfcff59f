/*
 * Subclassing TypeToken keeps the generic list type at runtime, so Gson can deserialize into it.
 */
package com.taltator.flitrack.vts.main.playback

import com.google.gson.reflect.TypeToken
import com.taltator.flitrack.vts.models.GeofenceDataBean

import java.util.ArrayList

internal class GeofenceListTypeToken : TypeToken<ArrayList<GeofenceDataBean>>()
