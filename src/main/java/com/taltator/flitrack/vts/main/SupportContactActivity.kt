/*
 * Shows a support help-desk web portal inside a WebView, with pull-to-refresh and file uploads.
 * onCreate picks one of two sign-in pages from an intent flag and configures the WebView. It then
 * calls initLoadWebviewData, which installs the chrome and web clients and loads the page;
 * onRefresh repeats that call. A file chooser request from the page opens a system content picker,
 * and the registered result callback passes the picked Uri back to the page. The progress dialog
 * and theme panel stay up until the redirect tracking in the web client decides the final page has
 * loaded.
 */
package com.taltator.flitrack.vts.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.ActivitySupportContactBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.widgets.BaseActivity

class SupportContactActivity : BaseActivity<ActivitySupportContactBinding>(ActivitySupportContactBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the pending callback from onShowFileChooser until the picker returns; the launcher
     * clears it after answering, so each request is answered once.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    private var mUploadMessage1: ValueCallback<Uri>? = null
    /**
     * redirect and loadingFinished are shared by shouldOverrideUrlLoading, onPageStarted and
     * onPageFinished to tell a redirect hop from the final page.
     */
    var redirect = false
    private var webUrl: String? = null
    var loadingFinished = true

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val mActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (mUploadMessage == null) return@registerForActivityResult
            val results: Array<Uri>? =
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val dataString: String? = result.data?.dataString
                    if (dataString != null)
                        // Only the single Uri in dataString is returned, wrapped in a one-element
                        // array.
                        arrayOf(Uri.parse(dataString))
                    else {
                        null
                    }
                } else {
                    null
                }
            mUploadMessage?.onReceiveValue(results)
            mUploadMessage = null

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        setTitle(R.string.contact_support)
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        showProgressDialog(true)
        binding.panelTheme.visibility = View.VISIBLE
        // Third-party cookies are allowed for this WebView so the portal sign-in can keep cookies
        // set by other domains.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.wvSupportContact, true)
        if (intent != null) {
            // The IS_FROM_ADITI_SUPPORT flag chooses between the two portal sign-in addresses.
            webUrl = if (intent.getBooleanExtra(Constants.IS_FROM_ADITI_SUPPORT, false)) {
                "https://desk.example/portal/signin"
            }else{
                "https://helpdesk.example/_hcms/mem/login?redirect_url=https%3A%2F%2Fhelpdesk.example%2Ftickets%3Foffset%3D0"
            }
        }
        // This plain client is replaced by the file-chooser-aware client in initLoadWebviewData.
        binding.wvSupportContact.webChromeClient = WebChromeClient()
        val webSettings = binding.wvSupportContact.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.setSupportZoom(false)
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.pluginState = WebSettings.PluginState.ON
        // LOAD_NO_CACHE makes each load fetch from the network, so a refresh always shows current
        // portal content.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        initLoadWebviewData()
        binding.swipeSupportContact.setOnRefreshListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_close) {
            super.onBackPressed()
        }
        return true
    }

    override fun onBackPressed() {
        if (binding.wvSupportContact.canGoBack()) {
            binding.wvSupportContact.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun initLoadWebviewData() {
        binding.wvSupportContact.webChromeClient = object : WebChromeClient() {
            // This is not an override; it stores the single-Uri callback and opens the same
            // content picker.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                mUploadMessage1 = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "*/*"
                mActivityLauncher.launch(Intent.createChooser(i, "File Chooser"))
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // The callback is stored before the launch so the result lambda can answer it.
                mUploadMessage = filePathCallback
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "*/*"
                mActivityLauncher.launch(Intent.createChooser(i, "File Chooser"))
                // Returning true tells the WebView that the app has taken over the request and
                // will call filePathCallback.
                return true
            }
        }


        // Redirects are tracked so the progress only hides once the final page has loaded
        binding.wvSupportContact.webViewClient = object : WebViewClient() {
            // Each navigation is loaded in this WebView instead of an external browser. A new URL
            // arriving while the previous load is still unfinished is marked as a redirect.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                if (!loadingFinished) {
                    redirect = true
                }
                loadingFinished = false
                view.loadUrl(url)
                return true
            }

            // Example: page A starts (loadingFinished false) and redirects to B, so redirect
            // becomes true. If A then finishes, the else branch only clears redirect. When B
            // finishes, redirect is false, loadingFinished becomes true, and the progress is
            // hidden.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (!redirect) {
                    loadingFinished = true
                }
                if (loadingFinished && !redirect) {
                    showProgressDialog(false)
                    binding.panelTheme.visibility = View.GONE
                } else {
                    redirect = false
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each page start marks loading as unfinished again, so a later redirect is
                // detected.
                loadingFinished = false
            }
        }

        // Loads the sign-in page chosen in onCreate; calling this again from onRefresh restarts
        // the session from that page.
        binding.wvSupportContact.loadUrl(webUrl!!)
    }

    /**
     * Reinstalls the clients and reloads, then stops the refresh spinner at once; the progress
     * dialog is not shown again for this reload.
     */
    override fun onRefresh() {
        initLoadWebviewData()
        binding.swipeSupportContact.isRefreshing = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering drops the launcher so no picker result is delivered after the activity is
        // gone.
        mActivityLauncher.unregister()
    }

}
