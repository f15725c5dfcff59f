package com.welratec.report.overview

/**
 * How a column's values sort: as text or as numbers.
 */
enum class FieldDataType {
    STRING, DOUBLE
}
