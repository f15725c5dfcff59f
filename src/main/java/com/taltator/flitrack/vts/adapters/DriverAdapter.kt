/*
 * Lists phone numbers as plain strings and opens the dialer prefilled with the tapped number.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.taltator.flitrack.vts.databinding.LayDriverBinding
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class DriverAdapter(private val mContext: Context) : BaseRecyclerAdapter<String, LayDriverBinding>(
    LayDriverBinding::inflate) {
    override fun populateItem(binding: LayDriverBinding, item: String, position: Int) {
        binding.tvDriverNo.text = item
        binding.root.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$item")
            // NEW_TASK lets the intent start from a context that is not an Activity, such as the
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        }
    }

}
