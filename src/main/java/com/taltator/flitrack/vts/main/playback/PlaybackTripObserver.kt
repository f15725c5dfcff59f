/*
 * Handles a successful trip-wise playback response by writing directly into PlaybackActivity's
 * shared lists, fields and views. It first clears earlier path, marker and map data, then sets
 * play speed back to 4x on both speed buttons. Next it copies every trip's path points, in trip
 * start order, into the two path lists. The bottom sheet totals are filled from the response. If
 * points exist, the sorted trips go to the adapter and map playback; if there is no data or no
 * points, the vehicle marker is hidden and a not-found label and toast are shown.
 */
package com.taltator.flitrack.vts.main.playback

import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.models.TripWisePlaybackItem
import com.taltator.flitrack.vts.remote.ApiResponse

import java.util.Collections

class PlaybackTripObserver(
    private val activity: PlaybackActivity,
) : BaseObserver<ApiResponse<TripWisePlaybackItem>>(activity) {
    override fun onSuccess(response: ApiResponse<TripWisePlaybackItem>) {
        try {
            // The reset runs only when the trip path list already holds points, so a later
            // response replaces the earlier one instead of appending to it.
            if (activity.alPlaybackTripPath.size > 0) {
                activity.alPlaybackPath.clear()
                activity.alPlaybackTripPath.clear()
                activity.alMarkerDetail.clear()
                activity.clearPlaybackMap()
            }

            // Every response resets the speed to 4 together with its matching drawable. Both speed
            // buttons read speedImageId, so they always show the same icon.
            activity.iPlaySpeed = 4
            activity.speedImageId = R.drawable.four_x_speed

            activity.binding.layPlaybackController.fabMain
                .setIcon(ContextCompat.getDrawable(activity, activity.speedImageId))
            activity.binding.layPlaybackController.fabMainHorizontal
                .setIcon(ContextCompat.getDrawable(activity, activity.speedImageId))
            // The not-found label starts hidden and is shown again only by the two no-data
            // branches below.
            activity.binding.panelBottomSheet.tvNotTripFound
                .setVisibility(View.GONE)

            if (response.data != null) {
                response.data?.let {
                    // A missing vehicleInfo leaves the toolbar title and the speed and distance
                    // units at their previous values.
                    it.vehicleInfo?.let { vehicleInfo ->
                        activity.setToolbarTitle(vehicleInfo.vehicleNumber)
                        activity.mSpeedUnit = vehicleInfo.speedUnit
                        activity.mDistanceUnit = vehicleInfo.distanceUnit
                    }
                    activity.tripWisePlaybackItem = it
                }

                // Trips are sorted by startMillis first, so points go into both lists in that order.
                Collections.sort(activity.tripWisePlaybackItem.trips) { o1, o2 ->
                    o1.startMillis.compareTo(o2.startMillis)
                }
                // Example: trips starting at 200 and 100 add the points of the 100 trip first.
                // Inside each trip, the points keep the order of its path list, so both lists hold
                // the same sequence.
                activity.tripWisePlaybackItem.trips.forEach {
                    it.path.forEach { path ->
                        activity.alPlaybackPath.add(path)
                        activity.alPlaybackTripPath.add(path)
                    }
                }

                // When tripInfo is present, the totals are shown as text. The duration is shown as
                // the string it already is.
                activity.tripWisePlaybackItem.tripInfo?.let {
                    activity.binding.apply {
                        panelBottomSheet.tvTotalTripValue.text = it.trips.toString()
                        panelBottomSheet.tvTotalDistanceValue.text = it.distance.toString()
                        panelBottomSheet.tvTotalDurationValue.text = it.time
                        panelBottomSheet.tvTotalAlertValue.text = it.alerts.toString()
                    }
                } ?: run {
                    Log.e(
                        "TAG",
                        "onSuccess: tripInfo" + activity.tripWisePlaybackItem.tripInfo,
                    )
                    // Posting waits until the sheet has been laid out, so its measured height is
                    // not zero. The peek height is then set to the whole sheet.
                    activity.binding.panelBottomSheet.root.post {
                        activity.bottomSheetBehavior?.setPeekHeight(
                            activity.binding.panelBottomSheet.root.height,
                        )
                    }
                }

                // The test is on collected points, not on trips. If every trip has an empty path,
                // this branch goes to the no-data message.
                if (activity.alPlaybackPath.size > 0) {
                    Collections.sort(activity.tripWisePlaybackItem.trips) { o1, o2 ->
                        o1.startMillis.compareTo(o2.startMillis)
                    }

                    activity.countTripHeaderText()

                    activity.tripWisePlaybackAdapter
                        .addData(activity.tripWisePlaybackItem.trips)
                    // Map playback receives the combined point list built above, not the per-trip
                    // lists.
                    activity.setPlayBackData(
                        activity.tripWisePlaybackItem,
                        null,
                        activity.alPlaybackPath,
                        false,
                    )
                } else {
                    // The marker is hidden only if one has already been created.
                    if (!(activity.markerVehicle == null)) {
                        activity.isVisibleMarker(
                            activity.markerVehicle!!,
                            false,
                        )
                    }
                    activity.binding.panelBottomSheet.tvNotTripFound
                        .setVisibility(View.VISIBLE)
                    activity.setNoPlaybackDataFound()
                    activity.makeToast(activity.getString(R.string.playback_data_is_not_available))
                }
            } else {
                // A response with null data gets the same no-data handling as one without path
                // points.
                if (!(activity.markerVehicle == null)) {
                    activity.isVisibleMarker(
                        activity.markerVehicle!!,
                        false,
                    )
                }
                activity.binding.panelBottomSheet.tvNotTripFound
                    .setVisibility(View.VISIBLE)
                activity.setNoPlaybackDataFound()
                activity.makeToast(activity.getString(R.string.playback_data_is_not_available))
            }
        } catch (e: Exception) {
            // The exception is printed and swallowed, so the screen stays in whatever state the
            // steps before the failure left it.
            e.printStackTrace()
        }
    }
}
