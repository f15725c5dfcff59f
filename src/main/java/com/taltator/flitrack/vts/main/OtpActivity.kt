/*
 * Verifies a numeric OTP: the submit button parses the entry and, when the device is online, asks
 * LoginViewModel to verify it while a loading indicator shows. The observed result hides that
 * indicator, then either marks the user as logged in and opens MainActivity, or shows the error
 * message.
 */
package com.taltator.flitrack.vts.main

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.ActivityOtpVerifyBinding
import com.taltator.flitrack.vts.viewmodel.LoginViewModel
import com.taltator.flitrack.vts.widgets.BaseActivity

class OtpActivity : BaseActivity<ActivityOtpVerifyBinding>(ActivityOtpVerifyBinding::inflate) {
    private lateinit var loginViewModel: LoginViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize ViewModel
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        val activity = this

        // Observe OTP verification data
        loginViewModel.mOtpVerificationData.observe(this, Observer { result ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    // The login status is set only here, after a successful verification, before
                    // the main screen opens.
                    helper.setLoginStatus(true)
                    openNewActivity(MainActivity::class.java)
                }
                is Result.Error -> {
                    makeLongToast(result.message)
                }

            }
        })


        // Set click listener for submit button
        binding.btnSubmit.setOnClickListener {
            // Blank or non-numeric input is rejected here; the trimmed text is what is parsed
            // below.
            val otp = binding.etOtp.text.toString().trim().toIntOrNull()
            if (otp != null) {
                // When offline, no request is made and the settings dialog is opened instead.
                if (activity.isInternetAvailable()) {
                    loginViewModel.performOtpVerification(otp)
                    // The indicator shown here is hidden by the observer above once a result
                    // arrives.
                    activity.showLoading()
                } else {
                    activity.openSettingDialog()
                }
            } else {
                makeToast(getString(R.string.please_enter_otp))
            }
        }
    }

}
