/*
 * Shows one attachment full screen, using the attachment item and list position passed in the
 * intent. Type 0 is loaded with Glide into ivFullScreen, with a progress bar shown until the load
 * finishes. Any other type shows ivPDFDocument instead. Issue and expiry dates are shown
 * underneath. Edit closes this screen and opens ObjectDocumentDialogActivity with the same
 * position.
 */
package com.taltator.flitrack.vts.main.gpsdevice

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.ActivityFullScreenImageBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.roomdatabase.attachement.AttachmentItem
import com.taltator.flitrack.vts.widgets.BaseActivity

class FullScreenImageActivity : BaseActivity<ActivityFullScreenImageBinding>(ActivityFullScreenImageBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to -1 when the extra is absent. The value is passed on unchanged to the editor.
        val mPosition: Int = intent.getIntExtra(Constants.ATTACHMENT_POSITION, -1)
        val item = intent.getSerializableExtra(Constants.ATTACHMENT_ITEM) as AttachmentItem
        // Only type 0 takes the Glide path. Every other value just reveals the PDF view.
        if (item.attachmentDocumentType == 0) {
            binding.ivPDFDocument.visibility = View.GONE
            binding.pbFullScreen.visibility = View.VISIBLE
            var file = item.attachmentPath
            file = if (item.isSync) item.attachmentPath else file
            // Using the current time as the signature gives each load a unique cache key. Glide
            // therefore reads the file again instead of reusing a cached bitmap.
            Glide.with(this)
                .asBitmap()
                .load(file).signature(ObjectKey(System.currentTimeMillis())).fitCenter()
                .error(R.drawable.ic_error_image)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.pbFullScreen.visibility = View.GONE
                        // Returning false lets Glide go on to show the error drawable. The
                        // listener only hides the spinner.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.pbFullScreen.visibility = View.GONE
                        // Returning false lets Glide put the bitmap into ivFullScreen itself.
                        return false
                    }

                })
                .into(binding.ivFullScreen)
        } else {
            binding.ivPDFDocument.visibility = View.VISIBLE
        }
        // An empty issue date shows "--". The expiry date is shown as stored.
        binding.tvIssueDate.text =
            "Issue Date: " + if (item.attachmentIssueDate == "") "--" else item.attachmentIssueDate
        binding.tvExpireDate.text = "Expire Date: " + item.attachmentExpireDate

        binding.ivClose.setOnClickListener {
            onBackPressed()
        }

        binding.ivEdit.setOnClickListener {
            // This screen finishes before the editor starts, so going back from the editor does
            // not return here.
            finish()
            startActivity(Intent(this, ObjectDocumentDialogActivity::class.java).putExtra(Constants.ATTACHMENT_POSITION, mPosition))
        }

    }
}
