/*
 * Turns a latitude and longitude into one address string with the platform Geocoder. It falls back
 * to the caller's previous location when no address lines come back or the lookup throws.
 */
package com.taltator.flitrack.vts.extra

import android.content.Context
import android.location.Address
import android.location.Geocoder

class LocationUtility {

    companion object {


        fun  getLocationFromGoogleUsingLatLngNew(context: Context, latitude: Double, longitude: Double, oldLocation: String): String {
            var latitudeValue = latitude;
            var longitudeValue = longitude;
            var primaryLoc = oldLocation;
            var fullAddress = StringBuilder()
            try {
                val geoCoder = Geocoder(context)
                // Asks for at most one match; only the first result is read.
                var addresses: List<Address>? =
                    geoCoder.getFromLocation(latitudeValue, longitudeValue, 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    var address = addresses[0]
                    // The index is -1 when the address has no lines, so the loop is skipped. Two
                    // lines "A" and "B" give "A B " with a trailing space.
                    var max = address.maxAddressLineIndex
                    if (max >= 0) {
                        for (loop: Int in 0..max) {
                            fullAddress.append(address.getAddressLine(loop)).append(" ")
                        }
                    }

                }

                // Keep the previous location when the geocoder yields no address lines
                if(fullAddress.toString() != ""){
                    primaryLoc = fullAddress.toString()
                }

            } catch (e: Exception) {
                // The error is only logged, so the caller still gets oldLocation.
                e.printStackTrace()
            }
            return primaryLoc
        }


    }

}
