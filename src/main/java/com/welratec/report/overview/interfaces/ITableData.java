package com.welratec.report.overview.interfaces;

import com.welratec.report.overview.model.TableRowData;

import java.util.ArrayList;

/**
 * A row of a table report: one cell per column, in the columns' order.
 */
public interface ITableData {
    ArrayList<TableRowData> getTableRowData();
}
