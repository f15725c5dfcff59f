/*
 * Immutable menu entry made of an id, a name and an image string, which can be passed between
 * Android components.
 */
package com.taltator.flitrack.vts.models

import java.io.Serializable

class OptionMenuItem(val id: Int, val name: String, val image: String) : Serializable
