/*
 * Gives fragments a view binding tied to the view lifecycle, a session helper, a network service,
 * toasts, a progress dialog and toolbar helpers, and implements the BaseView callbacks with them.
 * onAttach creates the progress dialog, onCreateView inflates the binding and loads the session,
 * onDestroyView drops the binding, and onDestroy disposes tracked Rx subscriptions and hides the
 * dialog. Members that read helper or binding work only after onCreateView has run.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.base.BaseView
import com.taltator.flitrack.vts.extra.InternetCheck
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.remote.MyRetrofit
import com.taltator.flitrack.vts.remote.VtsService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Subclasses pass their binding's inflate function, for example a generated Binding::inflate
 * reference. It is called with attachToParent false because the fragment system attaches the
 * returned view itself.
 */
abstract class BaseFragment<VB : ViewBinding>(val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : Fragment(),
    BaseView {

    private var _binding: VB? = null
    lateinit var helper: SessionHelper
    private lateinit var progressGlobal: GlobalProgressBar
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = inflate.invoke(inflater, container, false)
        helper = SessionHelper.getInstance(requireContext())
        return binding.root
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        progressGlobal = GlobalProgressBar(requireContext(), R.style.CustomDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResponseNull() {
    }

    fun serverErrorToast() {
        makeToast(requireActivity().getString(R.string.oops_something_wrong_server))
    }

    fun makeServerErrorToast() {
        makeToast(requireActivity().getString(R.string.oops_something_wrong_server))
    }

    /**
     * Each read creates a new service object from MyRetrofit using the current session values.
     * helper must already be set by onCreateView, or reading this throws.
     */
    val remote: VtsService get() {
        return MyRetrofit.getInstance(
            helper.baseUrl,
            helper.userId.toInt(),
            helper.projectId.toInt()
        ).create(VtsService::class.java)
    }

    /**
     * Exceptions are printed and dropped, so calling this while detached, when requireActivity
     * throws, shows nothing and does not crash.
     */
    fun makeToast(mes: String?) {
        try {
            Toast.makeText(requireActivity(), mes, Toast.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun makeLongToast(mes: String?) {
        // Unlike makeToast, this throws on a null message.
        Utilty.makeLongToast(requireActivity(), mes!!)
    }

    val isInternetAvailable: Boolean
        /**
         * JvmName keeps this getter from clashing on the JVM with the isInternetAvailable()
         * function.
         */
        @JvmName("isInternetAvailableProperty") get() = isInternetAvailable()

    fun isInternetAvailable() = InternetCheck.isNetworkAvailable(requireActivity())

    fun openSettingDialog() = InternetCheck.openInternetDialog(requireActivity())

    /**
     * The isShowing checks turn repeated show or hide calls into no-ops; any window error is
     * printed and ignored.
     */
    fun showProgressDialog(show: Boolean) {
        try {
            if (show) {
                if (!progressGlobal.isShowing) progressGlobal.show()
            } else {
                if (progressGlobal.isShowing) progressGlobal.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var toolbarTitle: String?
        @JvmName("toolbarTitleProperty") get() = (activity as? AppCompatActivity)?.supportActionBar?.title?.toString()
        @JvmName("toolbarTitleProperty") set(value) = setToolbarTitle(value)

    /**
     * Setting the title also clears the subtitle, so call setSubToolbarTitle after this, not
     * before.
     */
    fun setToolbarTitle(title: String?) {
        if (requireActivity() is AppCompatActivity) {
            // Get access to the AppCompatActivity's supportActionBar
            val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
            if (actionBar != null) {
                // Set the title and subtitle of the Toolbar
                actionBar.title = title
                actionBar.subtitle = null
            }
        }

    }

    fun setSubToolbarTitle(subTitle: String?) {
        if (requireActivity() is AppCompatActivity) {
            // Get access to the AppCompatActivity's supportActionBar
            val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
            if (actionBar != null) {
                // Set the subtitle of the Toolbar
                actionBar.subtitle = subTitle
            }
        }

    }

    /**
     * Collects subscriptions registered through addToDisposable so that onDestroy can cancel them
     * all at once. After disposal, it disposes any later addition right away.
     */
    private var compositeDisposable = CompositeDisposable()

    override fun showLoading() {
        showProgressDialog(true)
    }

    override fun hideLoading() {
        showProgressDialog(false)
    }

    /**
     * An empty message falls back to the generic server error string.
     */
    override fun onUnknownError(message: String) {
        hideLoading()
        if (message.isNotEmpty()) makeToast(message)
        else serverErrorToast()
    }

    override fun addToDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onTimeout() {
        makeToast("Time Out")
    }

    override fun onNetworkError() {
        // Checks connectivity at the moment of the error to tell a missing connection from an
        // unreachable server.
        makeToast(if (!isInternetAvailable()) "No Internet" else "Check server")
    }

    override fun onDestroy() {
        // Subscriptions are disposed before super.onDestroy. progressGlobal has existed since
        // onAttach, so hideLoading can use it here.
        compositeDisposable.dispose()
        hideLoading()
        super.onDestroy()
    }
}
