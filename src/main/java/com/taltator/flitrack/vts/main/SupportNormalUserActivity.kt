/*
 * Builds a contact-support screen from the support fields on helper and lets the user email, dial
 * or view the support image full screen. onCreate sets up the toolbar, fills the views through
 * normalUserSupport, then registers the activity as click listener for six views. onClick routes
 * each tap by view id. The full-screen image panel is opened by the profile image and hidden again
 * by the close button.
 */
package com.taltator.flitrack.vts.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LaySupportResellerAndBelowBinding
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.widgets.BaseActivity

class SupportNormalUserActivity : BaseActivity<LaySupportResellerAndBelowBinding>(LaySupportResellerAndBelowBinding::inflate), View.OnClickListener {

    /**
     * The binding is already available after super.onCreate, which the toolbar and view calls
     * below rely on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        normalUserSupport()
        setToolbarTitle(resources.getString(R.string.contact_support))
        binding.apply {
            tvSupportEmail.setOnClickListener(this@SupportNormalUserActivity)
            viewMailClick.setOnClickListener(this@SupportNormalUserActivity)
            tvSupportMobile.setOnClickListener(this@SupportNormalUserActivity)
            viewMobileClick.setOnClickListener(this@SupportNormalUserActivity)
            ivSupportPersonProfile.setOnClickListener(this@SupportNormalUserActivity)
            ivClose.setOnClickListener(this@SupportNormalUserActivity)
        }
    }

    /**
     * Picks which contact rows show from the lengths of supportCall and supportMail, then fills
     * the name, image and values.
     */
    private fun normalUserSupport() {
        binding.apply {
            ImageHelper.getImageFromJsp(this@SupportNormalUserActivity, ivSupportPersonProfile, helper.supportLogoId)
            tvSupportPersonName.text = helper.supportName
            if (helper.supportCall.length > 1 && helper.supportMail.length > 1) {
                groupMobile.visibility = View.VISIBLE
                groupMail.visibility = View.VISIBLE
                tvSupportEmail.visibility = View.VISIBLE
                tvSupportMobile.visibility = View.VISIBLE
            }
            else if (helper.supportCall.length > 1) {
                groupMobile.visibility = View.VISIBLE
                groupMail.visibility = View.GONE
                tvSupportEmail.visibility = View.GONE
                tvSupportMobile.visibility = View.VISIBLE
            }
            else if (helper.supportMail.length > 1) {
                groupMobile.visibility = View.GONE
                groupMail.visibility = View.VISIBLE
                tvSupportEmail.visibility = View.VISIBLE
                tvSupportMobile.visibility = View.GONE
            }
            else {
                tvSupportMobile.visibility = View.GONE
                groupMobile.visibility = View.GONE
                groupMail.visibility = View.GONE
                tvSupportEmail.visibility = View.GONE
            }
            // Both values are written in every branch, so hidden rows still hold their text.
            tvSupportMailValue.text = helper.supportMail
            tvSupportMobileValue.text = helper.supportCall
        }
    }

    /**
     * Paired ids share one branch, so the label and its wider tap area act the same.
     */
    override fun onClick(view: View) {
        when(view.id) {
            R.id.tvSupportEmail,
            R.id.viewMailClick -> {
                val i = Intent(Intent.ACTION_SENDTO)
                i.type = "text/plain"
                // The address comes straight from supportMail inside a mailto URI.
                i.data = Uri.parse("mailto:${helper.supportMail}")
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            }
            R.id.tvSupportMobile ,R.id.viewMobileClick-> {
                val phone = "tel:${helper.supportCall}"
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(phone))
                startActivity(intent)
            }
            R.id.ivSupportPersonProfile-> {
                // The progress view is shown before the image request starts. Closing the panel
                // hides both views again.
                binding.imageProgress.visibility = View.VISIBLE
                binding.panelImageFullScreen.visibility = View.VISIBLE
                ImageHelper.getFullScreenImageFromJsp(this,binding.ivFullScreen,binding.imageProgress,helper.supportLogoId)
            }
            R.id.ivClose -> {
                binding.imageProgress.visibility = View.GONE
                binding.panelImageFullScreen.visibility = View.GONE
            }
        }
    }

}
