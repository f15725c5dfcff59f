/*
 * Drives the activation screen: it sets the locale from the system language, sends an already
 * activated install straight to LoginActivity, and closes when there is no internet. Tapping
 * activate trims the typed key, requires a region when the region dropdown is shown, and passes
 * the key to LoginViewModel.performActivation. One observer on mActivationData handles every
 * outcome and hides the progress dialog shown before each request. On success the server name and
 * region go to the shared helper before login opens; on a server failure the request is retried
 * against each entry of BuildConfig.SERVER_URL_ARRAY in turn before an error is shown.
 */
package com.taltator.flitrack.vts.main

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jaeger.library.StatusBarUtil
import com.taltator.flitrack.vts.BuildConfig
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.RegionAdapter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.ActivationPageBinding
import com.taltator.flitrack.vts.extension.makeToastForServerException
import com.taltator.flitrack.vts.extra.LocalHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.RegionData
import com.taltator.flitrack.vts.remote.MyRetrofit
import com.taltator.flitrack.vts.viewmodel.LoginViewModel
import com.taltator.flitrack.vts.widgets.BaseActivity

class Activation : BaseActivity<ActivationPageBinding>(ActivationPageBinding::inflate), View.OnClickListener {
    /**
     * Trimmed key from the last activate tap; it is reused when a failed request is retried
     * against the next server.
     */
    private var sActivationKey: String? = null
    private lateinit var mLoginVieModel: LoginViewModel
    private lateinit var mRegionAdapter: RegionAdapter
    /**
     * Holds the same entries as the region adapter, so a dropdown position indexes the matching
     * entry here.
     */
    private val mRegionList = arrayListOf<RegionData>()

    @SuppressLint("LogNotTimber", "SourceLockedOrientationActivity")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //This is for changing the view according to the given Project PackageName.
        mLoginVieModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        val lPackageName = packageName
        if (!"--".equals("--", ignoreCase = true)) binding.panelServerName.visibility = View.GONE
        try {
            // A locale failure is only logged, so the screen still opens in the default language.
            var currentLanguage = Resources.getSystem().configuration.locale.language
            var localHelper = LocalHelper()
            localHelper.setLocal(this, currentLanguage)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //Here setting the package name to shared helper
        helper.setPackageName(lPackageName)
        binding.btnActive.setOnClickListener(this)

        if (isInternetAvailable()) {
            // An already activated install leaves for the login screen without sending any
            // activation request.
            if (helper.isActivated) {
                finish()
                openNewActivity(LoginActivity::class.java)
            } else {
                if (!"--".equals("--", ignoreCase = true)) {
                    binding.edActivationKey.setText("--")
                    sActivationKey = "--"
                    getToConnectStatus("--")
                }
            }
        } else {
            makeToast(getString(R.string.please_turn_on_internet))
            finish()
        }
        if(getPackageName() == "com.taltator.flitrack.vts"){
            StatusBarUtil.setTransparent(this);
        }
        // Registered once here; every activation result, including each retry, is handled by this
        // observer.
        observeActivationData()

        binding.atRegion.setOnItemClickListener { parent, view, position, id ->
            // The key field is only editable for the "other" entry (id 0)
            binding.edActivationKey.visibility = if (id == 0L) View.VISIBLE else View.GONE
            // The key is cleared first so the entry with id 0 never keeps a key from an earlier
            // choice.
            binding.edActivationKey.setText("")
            if (id > 0) {
                // The position indexes mRegionList, which holds the same entries as the adapter.
                binding.edActivationKey.setText(mRegionList[position].activationKey)
            }
        }
    }


    override fun onClick(v: View) {
        // Trims characters with codes below 0x21 (spaces and control characters) from both ends by
        // hand. index walks forward past them; once the first visible character is found,
        // keyBuffer is set only as a flag that switches the loop to walking keyLength back from
        // the end. Example: "  ab " gives index 2 and keyLength 4, so the key is "ab"; an empty or
        // all-blank entry leaves index equal to keyLength and yields an empty key.
        var keyLength = binding.edActivationKey.text.toString().length
        var index = 0
        var keyBuffer: StringBuilder? = null
        var tempKeyBuffer: StringBuilder? = null
        if (tempKeyBuffer == null) {
            tempKeyBuffer = StringBuilder()
            tempKeyBuffer.append(binding.edActivationKey.text.toString())
        }
        while (index <= keyLength - 1) {
            if ((tempKeyBuffer[if (keyBuffer == null) index else keyLength - 1].code < 0x21)) {
                if (keyBuffer == null) {
                    index++
                } else {
                    keyLength--
                }
            } else {
                if (keyBuffer == null) {
                    //---checking for start and end space
                    keyBuffer = StringBuilder(keyLength)
                    // continue repeats the test without moving index, now looking at the last
                    // character instead.
                    continue
                }
                break
            }
        }
        sActivationKey = tempKeyBuffer.subSequence(index, keyLength)
            .toString() //removing spaces from the string.

        // When the dropdown is visible a region must be picked; empty text or the placeholder
        // text, compared ignoring case, counts as no choice.
        if (binding.spRegion.isVisible){
            if (binding.atRegion.text.isNullOrEmpty() || binding.atRegion.text.toString().equals(getString(R.string.select_region),true)){
                makeToast(getString(R.string.please_select_server_name))
                return
            }
        }
        if (TextUtils.isEmpty(sActivationKey)) {
            makeToast(getString(R.string.please_enter_server_name))
        } else {
            callActivationUrlTask()
        }
    }

    private fun getSahajActivationKey(): String {
        // The position of the checked button among the radio group's children picks the matching
        // array entry, so the children's order must match the array's order.
        val selectedRadioButtonIndex =
            (binding.rgStartUp.indexOfChild(findViewById(binding.rgStartUp.checkedRadioButtonId)))
        return arrayOf(
            "Sahaj", "heritage", "SahajPolice"
        )[selectedRadioButtonIndex]
    }

    private fun getSahajServerName(): String {
        // Returns the visible label of the checked button; the cast requires the checked child to
        // be a RadioButton.
        val radioButton = findViewById<View>(binding.rgStartUp.checkedRadioButtonId)
        return (radioButton as RadioButton).text.toString()
    }

    private fun callActivationUrlTask() {
        try {
            // The keyboard is hidden and connectivity is rechecked before the request; without a
            // connection the settings dialog is offered and no request is sent.
            runOnUiThread {
                Utilty.hideKeyboard(this, binding.edActivationKey)
                if (isInternetAvailable()) {
                    showProgressDialog(true)
                    getToConnectStatus(sActivationKey)
                } else {
                    openSettingDialog()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun getToConnectStatus(sActivationKey: String?) {
        // The key must be non-null here; each caller sets it before the call. Nothing is returned,
        // because the outcome arrives later through observeActivationData.
        sActivationKey!!.run {
            mLoginVieModel.performActivation(this)
            showProgressDialog(true)
        }
    }

    /**
     * Index of the next fallback URL in BuildConfig.SERVER_URL_ARRAY; it grows by one with each
     * retried failure and returns to 0 once every entry has been tried.
     */
    private var counterServerUrls = 0

    private fun observeActivationData() {
        mLoginVieModel.mActivationData.observe(this) {
            showProgressDialog(false)
            when (it) {
                is Result.Success -> {
                    // Only this application id stores the server name taken from the checked radio
                    // button.
                    if (BuildConfig.APPLICATION_ID.equals("com.taltator.sahaj.vts", ignoreCase = true)) {
                        helper.setServerName(getSahajServerName())
                    }
                    if (binding.spRegion.isVisible){
                        // An empty choice or the "other" entry is stored as an empty region; any
                        // other label is stored as the region name.
                        if (binding.atRegion.text.isNullOrEmpty() || binding.atRegion.text.toString()== getString(R.string.other)){
                            helper.setConnectedToRegion("")
                        }else helper.setConnectedToRegion(binding.atRegion.text.toString())
                    }else helper.setConnectedToRegion(binding.atRegion.text.toString())
                    openNewActivity(LoginActivity::class.java)
                    finish()
                }
                is Result.Error -> {
                    // Try the next fallback server unless the key itself was rejected
                    if (it.exception !is IllegalStateException) {
                        // With a two-entry array: the first failure retries on entry 0, the second
                        // on entry 1, and the third finds the counter equal to the size, so the
                        // error is shown after three attempts.
                        if (counterServerUrls < BuildConfig.SERVER_URL_ARRAY.size) {
                            MyRetrofit.setDefaultUrl()
                            helper.setBaseUrl(BuildConfig.SERVER_URL_ARRAY[counterServerUrls])
                            counterServerUrls++
                            getToConnectStatus(sActivationKey)
                        } else {
                            showProgressDialog(false)
                            counterServerUrls = 0
                            MyRetrofit.setDefaultUrl()
                            makeToastForServerException(it, this)
                        }
                    } else {
                        showProgressDialog(false)
                        MyRetrofit.setDefaultUrl()
                        makeToast(getString(R.string.invalid_server_name))
                    }
                }
            }
        }
    }

    private fun observeRegionList(result: Result<ArrayList<RegionData>>){
        hideLoading()
        when(result){
            is Result.Success ->{
                val regionList = result.data
                // An extra "other" entry with an empty key and 0 is appended so a key can be typed
                // by hand; the click listener shows the key field for it.
                regionList.add(RegionData("", 0, getString(R.string.other)))
                mRegionAdapter = RegionAdapter(applicationContext, regionList)
                binding.atRegion.setAdapter(mRegionAdapter)
                // The list is replaced, not appended to, so its positions stay aligned with the
                // new adapter.
                mRegionList.clear()
                mRegionList.addAll(regionList)


            }
            is Result.Error->{
                hideLoading()
                makeToastForServerException(result, this)
            }
        }
    }

}
