/*
 * Keeps the full generic list type so Gson can deserialize geofence lists.
 */
package com.taltator.flitrack.vts.fragments

import com.google.gson.reflect.TypeToken
import com.taltator.flitrack.vts.models.GeofenceDataBean

import java.util.ArrayList

private class GeofenceListTypeToken : TypeToken<ArrayList<GeofenceDataBean>>()
