package com.taltator.flitrack.vts.base

/**
 * Represents the result of an operation.
 */
sealed class Result<out T> {

    /**
     * Represents a success result of some calculations.
     * @property data The result itself.
     */
    class Success<out T>(val data: T) : Result<T>()

    /**
     * Represents an exception with some error details.
     * @property exception The exception itself.
     * @property message String containing the detailed error description.
     */
    class Error(val exception: Exception,
                val message: String = exception.localizedMessage ?: ""
    ) : Result<Nothing>()
}
