package com.taltator.flitrack.vts.base

import com.taltator.flitrack.vts.remote.ApiResponse

/**
 * Maps the [ApiResponse] object to the [Result] object. If the response is
 * [success][ApiResponse.isSuccess] and has data, its [ApiResponse.getData] is converted to a
 * [Result.Success], otherwise - to a [Result.Error].
 * @param T The data wrapped by the result.
 * @return A result representation of the response.
 */
fun <T> ApiResponse<T>.toAPIResult(): Result<T> {
    return when (isSuccess) {
        true -> {
            // A success whose data is null still becomes an Error that carries the response
            // message.
            data?.let {
                Result.Success(it)
            } ?:
            Result.Error(IllegalStateException(message))
        }
        false -> {
            // Both branches produce an Error. With a null or empty message, Result.Error.message
            // ends up as "".
            if (message.isNullOrEmpty()) {
                Result.Error(Exception(message))
            } else {
                val exception = IllegalStateException(message)
                Result.Error(exception)
            }


        }
    }
}
