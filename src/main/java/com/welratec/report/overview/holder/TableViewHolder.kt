package com.welratec.report.overview.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one row of the table body.
 */
class TableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
