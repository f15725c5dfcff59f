/*
 * Gives Gson the full generic type ArrayList<GeofenceDataBean>, which a plain class reference
 * would lose through type erasure.
 */
package com.taltator.flitrack.vts.main

import com.google.gson.reflect.TypeToken
import com.taltator.flitrack.vts.models.GeofenceDataBean

import java.util.ArrayList

class UpdateGeofenceOnMapListType : TypeToken<ArrayList<GeofenceDataBean>>() {}
