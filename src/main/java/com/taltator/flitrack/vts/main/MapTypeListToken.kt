/*
 * Gson type token that captures the generic type ArrayList<MapTypeBean> for deserializing lists.
 */
package com.taltator.flitrack.vts.main

import com.google.gson.reflect.TypeToken
import com.taltator.flitrack.vts.models.MapTypeBean

class MapTypeListToken : TypeToken<ArrayList<MapTypeBean>>()
