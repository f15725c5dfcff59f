/*
 * Shows the privacy policy page in a WebView under a titled toolbar. When isInternetAvailable
 * reports no connection, it calls openSettingDialog instead of loading, and this check happens
 * only once, in onCreate.
 */
package com.taltator.flitrack.vts.main

import android.os.Bundle

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.PrivacyPolicyActivityBinding
import com.taltator.flitrack.vts.widgets.BaseActivity

class PrivacyPolicy : BaseActivity<PrivacyPolicyActivityBinding>(PrivacyPolicyActivityBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        toolbarTitle = getString(R.string.PRIVACY_POLICY)
        if(isInternetAvailable())
            binding.webview.loadUrl(utility.privacyPolicyURL)
        else
            openSettingDialog()
    }
}
