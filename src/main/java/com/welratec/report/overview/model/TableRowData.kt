/*
 * Holds one table cell's text with an optional link, custom-text flag and text, and key. Each
 * constructor sets rowValue and a subset of the other fields, and any field it skips stays an
 * empty string or false.
 */
package com.welratec.report.overview.model

class TableRowData {
    var rowValue: String
    var hyperlink: String = ""
    var isCustomText = false
    var customText: String = ""
    var keyItem: String = ""

    constructor(rowValue: String) {
        this.rowValue = rowValue
    }

    constructor(rowValue: String, hyperlink: String) {
        this.rowValue = rowValue
        this.hyperlink = hyperlink
    }

    /**
     * hyperlink has a default but keyItem does not, so callers skip the link by naming the key,
     * e.g. TableRowData("5", keyItem = "id").
     */
    constructor(
        rowValue: String,
        hyperlink: String = "",
        keyItem: String
    ) {
        this.rowValue = rowValue
        this.hyperlink = hyperlink
        this.keyItem = keyItem
    }

    constructor(
        rowValue: String,
        isCustomText: Boolean,
        customText: String,
        keyItem: String
    ) {
        this.rowValue = rowValue
        this.isCustomText = isCustomText
        this.customText = customText
        this.keyItem = keyItem
    }
}
