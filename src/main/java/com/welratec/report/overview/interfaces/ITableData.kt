package com.welratec.report.overview.interfaces

import com.welratec.report.overview.model.TableRowData

/**
 * A row of a table report: one cell per column, in the columns' order.
 */
interface ITableData {
    val tableRowData: ArrayList<TableRowData>
}
