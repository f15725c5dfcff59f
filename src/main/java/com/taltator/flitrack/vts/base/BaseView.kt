/*
 * Callbacks a screen provides so observers can toggle loading, keep subscriptions and report
 * errors.
 */
package com.taltator.flitrack.vts.base

import io.reactivex.disposables.Disposable

interface BaseView {

    fun showLoading()
    fun hideLoading()
    fun addToDisposable(disposable: Disposable)
    fun onUnknownError(message: String)
    fun onNetworkError()
    fun onTimeout()
    fun onResponseNull()
}
