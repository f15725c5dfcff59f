/*
 * Bridges an RxJava stream of API responses to a BaseView. The subscription is handed to the view,
 * and loading is hidden once a response or error arrives. Only a non-null successful response
 * reaches the subclass's onSuccess; every other outcome is reported to the view.
 */
package com.taltator.flitrack.vts.base

import android.util.Log
import com.taltator.flitrack.vts.remote.ApiResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import org.json.JSONObject

abstract class BaseObserver<T : ApiResponse<*>?> protected constructor(private val baseView: BaseView) :
    Observer<T> {

    override fun onSubscribe(d: Disposable) {
        baseView.addToDisposable(d)
    }

    override fun onNext(response: T?) {
        baseView.hideLoading()

        response?.let {
            // A failed response goes to onUnknownError with its message, or with an empty string
            // when the message is null.
            if (it.isSuccess) {
                onSuccess(it)
            } else {
                baseView.onUnknownError(it.message ?: "")
            }
        } ?: baseView.onResponseNull()

    }

    override fun onError(t: Throwable) {
        baseView.hideLoading()
        baseView.onUnknownError(t.message ?: "")
    }

    abstract fun onSuccess(response: T)

    private fun getErrorMessage(responseBody: ResponseBody): String? {
        return try {
            val jsonObject = JSONObject(responseBody.string())
            jsonObject.getString("message")
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onComplete() {
        Log.e("onCom", "")
    }
}
