/*
 * Lists trips for playback, one row per trip, and passes a tapped trip back to the listener given
 * at construction. addData swaps in the caller's list and redraws every row. Each row reads its
 * trip at its current adapter position when it is bound. getItemAtPosition and getDateTime read
 * that same list for code outside the rows.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltator.flitrack.vts.databinding.LayPlaybackTripItemBinding
import com.taltator.flitrack.vts.models.TripWisePlaybackItem

class PlaybackTripAdapter(private val context: Context, iPlaybackTripClickListener: IPlaybackTripClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var alTripData: ArrayList<TripWisePlaybackItem.Trip> = arrayListOf()

    private var mPlaybackTripClickListener: IPlaybackTripClickListener = iPlaybackTripClickListener

    interface IPlaybackTripClickListener {
        fun onPlaybackTripClick(trip: TripWisePlaybackItem.Trip)
    }

    inner class PlaybackTripViewHolder(val binding: LayPlaybackTripItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            // The trip is read through adapterPosition rather than a bind argument, so the list
            // must hold that index when binding runs.
            val trip = alTripData[adapterPosition]

            // Trips are numbered from one, so position 0 shows "1".
            binding.tvTripCount.text = "${adapterPosition + 1}"

            // Start and end time share one view, joined by a single space.
            binding.tvTripStartEndTime.text = "${trip.startTime} ${trip.endTime}"
            binding.tvSourceAddress.text = trip.startLocation
            binding.tvDestinationAddress.text = trip.endLocation
            binding.tvDriverName.text = trip.driverInfo
            binding.tvRunningValue.text = trip.totalDuration
            binding.tvDistanceValue.text = trip.totalDistance.toString()
            binding.tvAvgSpeedValue.text = trip.avgSpeed.toString()
            binding.tvAlertValue.text = trip.noOfAlert.toString()

            // The listener captures this bind's trip, so a recycled row reports the trip it last
            // showed.
            binding.ivSingleTrip.setOnClickListener {
                mPlaybackTripClickListener.onPlaybackTripClick(trip)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =LayPlaybackTripItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return PlaybackTripViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlaybackTripViewHolder).bindView()
    }

    override fun getItemCount(): Int {
        return alTripData.size
    }

    fun addData(alTripData: ArrayList<TripWisePlaybackItem.Trip>) {
        // The list is stored, not copied, so a later clear() empties the caller's own list object
        // too.
        this.alTripData = alTripData
        notifyDataSetChanged()
    }

    fun clear() {
        alTripData.clear()
        notifyDataSetChanged()
    }

    fun getItemAtPosition(position: Int): TripWisePlaybackItem.Trip {
        return alTripData[position]
    }

    /**
     * Returns the start date of the trip at position, or "" when there are no trips. A non-empty
     * list with an out-of-range position still throws.
     */
    fun getDateTime(position: Int): String {
        return if(alTripData.size > 0){
            alTripData[position].startDate
        }else{
            ""
        }

    }


}
