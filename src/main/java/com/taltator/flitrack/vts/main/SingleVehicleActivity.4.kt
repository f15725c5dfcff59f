package com.taltator.flitrack.vts.main

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltator.flitrack.vts.BuildConfig
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.ActivitySingleVehicleBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.TooltipItem
import com.taltator.flitrack.vts.widgets.TooltipPortView
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity

class SingleVehicleActivity : BaseMapActivity<ActivitySingleVehicleBinding>(), View.OnClickListener {

    companion object {
        /**
         * Reading this before it has been assigned throws UninitializedPropertyAccessException.
         */
        lateinit var instance: SingleVehicleActivity
    }

    private var mEmpName: String? = null
    internal var nextIndex = 0

    private var mDriverImage = "0"

    internal var isFollow = true

    private lateinit var bottomSheetTooltip: BottomSheetBehavior<ViewGroup>
    /**
     * "NONUMBER" is the sentinel for no mobile number and is checked in setToolTip.
     */
    private var mMobileNumber = "NONUMBER"
    private var mMobileNumber2 = "NONUMBER"

   private fun setToolTip(tooltipItem: TooltipItem?) {
     // Any exception in this block, including the null assertions on tooltipItem, stops the
     // remaining fields from being set and is only logged.
     try {
            //set the data in the tooltip
            if (BuildConfig.GET_GOOGLE_ADDRESS) {
                setGoogleReverseGeoCodeLocation(tooltipItem)
            } else {
              binding.panelTooltip.ttLocation.text =  tooltipItem!!.getLOCATION()
              // "--" marks a missing location, and the whole location panel is hidden.
              binding.panelTooltip.panelLocation.visibility = if (tooltipItem.getLOCATION().equals("--", ignoreCase = true)) View.GONE else View.VISIBLE
            }

            binding.panelTooltip.ttPOI.visibility=View.GONE

            // The POI line stays hidden for null, blank, "na" (any case) and "--".
            if(tooltipItem!!.getNearestPOI()!=null && !tooltipItem!!.getNearestPOI().isNullOrBlank()&& !tooltipItem!!.getNearestPOI().equals("na", true) &&
                tooltipItem!!.getNearestPOI() != "--"){
                binding.panelTooltip.ttPOI.visibility=View.VISIBLE
                binding.panelTooltip.ttPOI.text =getString(R.string.poi)+": "+tooltipItem!!.getNearestPOI()
            }

          // Heights are zero until the panel has been laid out, so the peek height is set in the
          // first layout pass. The listener then removes itself, so each call adjusts the peek
          // height once.
          binding.panelTooltip.panelLocation.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        bottomSheetTooltip.peekHeight = binding.panelTooltip.panelLocation.height + binding.panelTooltip.tooltipHandler.height
                        binding.panelTooltip.panelLocation.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                    }
                })

            binding.panelTooltip.tvParked.visibility = if (helper.getParkingObjectId().contains(tooltipItem!!.getVEHICLE_ID().toString())) View.VISIBLE else View.GONE

            // These three vehicle types use the personal tracker layout, and the VTS layout and
            // scroll view are hidden.
            if (tooltipItem.getVEHICLETYPE().equals("Personal Tracker", ignoreCase = true)
                || tooltipItem.getVEHICLETYPE().equals("Male", ignoreCase = true)
                || tooltipItem.getVEHICLETYPE().equals("Female", ignoreCase = true)
            ) {
                binding.panelTooltip.viewPersonalTooltip.visibility=View.VISIBLE
                binding.panelTooltip.viewVtsTooltip.visibility=View.GONE
                binding.panelTooltip.nsvTooltip.visibility=View.GONE

                binding.panelTooltip.tvBatteryPercentPersonal.text = tooltipItem.getBATTERYPERCENT() + "%"
                // A battery value of "NA" hides the percentage, which would otherwise read "NA%".
                binding.panelTooltip.tvBatteryPercentPersonal.visibility = if (tooltipItem.getBATTERYPERCENT().equals("NA", ignoreCase = true)) View.GONE else View.VISIBLE
                binding.panelTooltip.tvDeviceTypePersonal.text = tooltipItem.getDEVICEMODEL()

            } else {
                binding.panelTooltip.viewPersonalTooltip.visibility=View.GONE
                binding.panelTooltip.viewVtsTooltip.visibility=View.VISIBLE
            }


            if (binding.panelTooltip.ttSetting.isEnabled) {
                binding.panelTooltip.ttSetting.visibility = View.VISIBLE
                binding.panelTooltip.textImmobilize.visibility = View.VISIBLE
                binding.panelTooltip.linearTtSetting.visibility = View.VISIBLE
                // The weight sum counts the bottom buttons. The settings slot adds one, and the
                // "com.taltator.rychletracking.vts" package adds one more, so the sum ranges from 3 to
                // 5.
                binding.panelTooltip.llBottomTooltip.weightSum = if (packageName.equals("com.taltator.rychletracking.vts")) 5F else 4F
            } else {
                binding.panelTooltip.ttSetting.visibility = View.GONE
                binding.panelTooltip.textImmobilize.visibility = View.GONE
                binding.panelTooltip.linearTtSetting.visibility = View.GONE
                binding.panelTooltip.llBottomTooltip.weightSum = if (packageName.equals("com.taltator.rychletracking.vts")) 4F else 3F
            }


            binding.panelTooltip.ttOdometer.text = tooltipItem.getODOMETER()
            binding.panelTooltip.ttSpeed.text = tooltipItem.getSPEED() + " " + tooltipItem.getSPEEDUNIT()
            binding.panelTooltip.tvLastDuration.text = tooltipItem.getLASTRUNNINGDURATION()
            binding.panelTooltip.tvTotalDuration.text = tooltipItem.getTRAVELDURATION()
            binding.panelTooltip.tvLastDistance.text = tooltipItem.getLASTRUNNINGDISTANCE()
            binding.panelTooltip.tvTotalDistance.text = tooltipItem.getTRAVELDISTANCE()
            binding.panelTooltip.tvLastParking.text = tooltipItem.getLASTPARKDURATION()
            binding.panelTooltip.tvTotalParking.text = tooltipItem.getSTOPDURATION()
            binding.panelTooltip.ttFuel.text = tooltipItem.getFUEL()
            binding.panelTooltip.tvVehicleNo.text = tooltipItem.getVEHICLE_NUMBER()
            // A date that fails to parse shows a toast, and the rest of the tooltip is still
            // filled in.
            try {
                binding.panelTooltip.tvDate.text = Utilty.getFormatDate(helper.getUserDateFormat(), tooltipItem.getDATA_RECEIVED_TIME())
                binding.panelTooltip.tvTime.text = Utilty.getFormatTime("dd-MM-yyyy hh:mm:ss", tooltipItem.getDATA_RECEIVED_TIME(), helper.getUserTimeFormat())
            } catch (e: Exception) {
                Toast.makeText(this@SingleVehicleActivity, "Improper date format", Toast.LENGTH_SHORT).show()
            }

            binding.panelTooltip.tvAvgValue.text = tooltipItem.getAVG_SPEED() + " " + tooltipItem.getSPEEDUNIT()
            binding.panelTooltip.tvMaxValue.text = tooltipItem.getMAX_SPEED() + " " + tooltipItem.getSPEEDUNIT()
            binding.panelTooltip.badge.text = tooltipItem.getALERT()

            if (packageName.contains("balin")) {
                binding.panelTooltip.ttFuel.visibility = View.GONE
                binding.panelTooltip.panelFuel.visibility = View.GONE
            } else if (packageName.contains("routeinfotechtrackingsolution")) {
                binding.panelTooltip.ttFuel.visibility = View.GONE
                binding.panelTooltip.panelFuel.visibility = View.GONE
            }

            // "--" means no licence expiry date, so both the vehicle and the personal expiry rows
            // are hidden.
            if (tooltipItem.getVEHICLE_LICENCE_EXPIRE() != "--") {
                binding.panelTooltip.panelLicenseDate.visibility = View.VISIBLE
                binding.panelTooltip.tvVehicleLicenceExpire.text = " : " + tooltipItem.getVEHICLE_LICENCE_EXPIRE()
                binding.panelTooltip.tvPersonalLicenseDate.setText(" : " + tooltipItem.getVEHICLE_LICENCE_EXPIRE())
                binding.panelTooltip.personalLicenseDate.visibility = View.VISIBLE
            } else {
                binding.panelTooltip.panelLicenseDate.visibility = View.GONE
                binding.panelTooltip.personalLicenseDate.visibility = View.GONE
            }

            binding.panelTooltip.tvDriverName.text = mEmpName

            // Stop-since is shown only for status "stop" (any case). A null value shows as empty.
            if (tooltipItem.getVEHICLESTATUS().equals("stop",ignoreCase = true)) {
                binding.panelTooltip.tvStopSinceValue.visibility=View.VISIBLE
                binding.panelTooltip.tvStopSince.visibility=View.VISIBLE
                binding.panelTooltip.tvStopSinceValue.text= tooltipItem.StopSince?:""
            }else{
                binding.panelTooltip.tvStopSinceValue.visibility=View.GONE
                binding.panelTooltip.tvStopSince.visibility=View.GONE
            }

            if (packageName.equals("com.taltator.rychletracking.vts", ignoreCase = true) && binding.panelTooltip.driverDataPanel.visibility == View.VISIBLE) {
                try {
                    binding.panelTooltip.tvDriverNo1.visibility = View.VISIBLE
                    binding.panelTooltip.tvDriverNo2.visibility = View.VISIBLE
                    binding.panelTooltip.tvDriverName.text = mEmpName
                    binding.panelTooltip.tvDriverNo1.text = mMobileNumber
                    binding.panelTooltip.tvDriverNo2.text = mMobileNumber2
                    // An empty number or the "NONUMBER" sentinel hides that number's view.
                    if (mMobileNumber.equals("", ignoreCase = true) || mMobileNumber.equals("NONUMBER", ignoreCase = true)) {
                        binding.panelTooltip.tvDriverNo1.visibility = View.GONE
                    }
                    if (mMobileNumber2.equals("", ignoreCase = true) || mMobileNumber2.equals("NONUMBER", ignoreCase = true)) {
                        binding.panelTooltip.tvDriverNo2.visibility = View.GONE
                    }
                    // "0" means no driver photo, so the bundled placeholder is shown instead.
                    if (mDriverImage == "0") {
                        binding.panelTooltip.imgDriver.setImageResource(R.drawable.driver_image)
                    } else {
                        var baseUrl = SessionHelper.getInstance(this).baseUrl
                        // The base URL gets a trailing slash so that "jsp/showimage.jsp" is never
                        // glued onto the last path segment.
                        if (baseUrl.last().toString() != "/") baseUrl = "$baseUrl/"
                        Glide.with(this)
                            .load(baseUrl + "jsp/showimage.jsp?imageId=" + mDriverImage)
                            .override(200, 200)
                            .apply(RequestOptions.circleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(binding.panelTooltip.imgDriver)
                    }
                    // The peek height is recomputed here only while following. Otherwise the value
                    // from the layout listener stays.
                    if (isFollow) {
                        bottomSheetTooltip.peekHeight = binding.panelTooltip.panelLocation.getHeight() + binding.panelTooltip.tooltipHandler.getHeight()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This is a separate try block, so the port panel is still rebuilt when the tooltip block
        // above throws partway through, for example when tooltipItem is null.
        try {
            val portInfo = SessionHelper.getInstance(this@SingleVehicleActivity).portInfo
            if (portInfo != "") {
                // Only trailing empty entries are dropped. For example, "ign,ac," gives
                // ["ign","ac"], but "ign,,ac" keeps an empty name in the middle.
                val data = portInfo.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Clearing the old views first stops repeated calls from stacking duplicate port
                // views.
                binding.panelTooltip.panelPorts.removeAllViews()
                var i = 0
                while (i < data.size) {
                    val portName = data[i]
                    // The fuel port is added only when ALL_SCREEN_IDS contains "1449". Every other
                    // port name is always added.
                    if ((!portName.equals("fuel", ignoreCase = true) || Constants.ALL_SCREEN_IDS.contains("1449"))) {
                        val view = TooltipPortView(this@SingleVehicleActivity)
                        val value = getPortValueFromName(portName)
                        view.setTooltipPortData(portName, value, imgHelper.getLiveTrackingPortImage(portName, value))
                        binding.panelTooltip.panelPorts.addView(view)
                    }
                    i++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
