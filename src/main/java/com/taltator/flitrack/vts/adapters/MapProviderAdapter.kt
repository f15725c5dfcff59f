/*
 * Binds map provider entries to rows that show the name and a radio button checked for the entry
 * whose isDefaultMap is set, and passes toggles with position and item to onItemClick.
 */
package com.taltator.flitrack.vts.adapters

import com.taltator.flitrack.vts.databinding.ItemMapProviderBinding
import com.taltator.flitrack.vts.models.MapTypeBean
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class MapProviderAdapter : BaseRecyclerAdapter<MapTypeBean, ItemMapProviderBinding>(ItemMapProviderBinding::inflate) {

    override fun populateItem(binding: ItemMapProviderBinding, item: MapTypeBean, position: Int) {

        binding.tvName.text = item.mapName

        // The old listener comes off before isChecked is set, so binding a recycled row does not
        // fire the callback left by its earlier item.
        binding.rbName.setOnCheckedChangeListener(null)

        binding.rbName.isChecked = item.isDefaultMap

        binding.rbName.setOnCheckedChangeListener { _, isChecked ->

            binding.rbName.isChecked = isChecked

            onItemClick?.invoke(position, item)

        }


    }

}
