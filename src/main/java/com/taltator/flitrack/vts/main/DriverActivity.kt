/*
 * Shows one driver's details passed in through the intent: a name, a list of phone numbers and a
 * photo. onCreate reads the serialized TooltipItem stored under "DRIVER_INFO" and hands it to
 * setData. setData fills the RecyclerView through DriverAdapter and sets the name. It then either
 * shows the bundled driver picture or loads the photo from the server with Glide, and each of
 * those image paths hides the progress bar when it ends.
 */
package com.taltator.flitrack.vts.main

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.DriverAdapter
import com.taltator.flitrack.vts.databinding.ActivityDriverBinding
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.models.TooltipItem
import com.taltator.flitrack.vts.widgets.BaseActivity

class DriverActivity : BaseActivity<ActivityDriverBinding>(ActivityDriverBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout manager is set before setData attaches the adapter, so the list can lay out
        // its rows as soon as it has data.
        binding.rvDriver.layoutManager = LinearLayoutManager(this)
        intent.let {
            // Without the extra, setData is skipped and the screen keeps its layout defaults,
            // including the progress bar's initial visibility.
            if (it.getSerializableExtra("DRIVER_INFO") != null)
                setData(it.getSerializableExtra("DRIVER_INFO") as TooltipItem)
        }

        // SRC_IN tints the spinner's drawable white while keeping its shape.
        binding.pbProgress.indeterminateDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.WHITE,
                BlendModeCompat.SRC_IN
            )

        binding.fabBack.setOnClickListener { finish() }
    }

    private fun setData(tooltipItem: TooltipItem) {
        try {
            val list = arrayListOf<String>()
            var driName = ""
            var driImage = "0"
            if (tooltipItem.driveR_INFO != null) {
                // Every driver's numbers are collected, but the name and image are overwritten on
                // each pass. With two drivers, the screen shows the second one's name and photo
                // beside the numbers of both.
                for (driver in tooltipItem.driveR_INFO) {
                    driName = driver.driveR_NAME
                    // A number equal to "NONUMBER" in any letter case is a placeholder and is left
                    // out, so "nonumber" is skipped as well.
                    if (!driver.driveR_NO.equals("NONUMBER", ignoreCase = true))
                        list.add(driver.driveR_NO)
                    if (!driver.driveR_NO2.equals("NONUMBER", ignoreCase = true))
                        list.add(driver.driveR_NO2)
                    driImage = driver.driverimg
                }
                val adapter = DriverAdapter(applicationContext)
                adapter.addAll(list)
                binding.rvDriver.adapter = adapter
                binding.tvDriverName.text = driName

                // "0" means the driver has no stored image
                if (driImage == "0") {
                    binding.imgDriver.setImageResource(R.drawable.driver_image)
                    binding.pbProgress.visibility = View.INVISIBLE
                } else {
                    val baseUrl = SessionHelper.getInstance(this).baseUrl
                    // Appends a slash only when the base URL lacks a trailing one. A base ending
                    // in "/app" gains "/", while one ending in "/app/" is used as it is, and the
                    // image path is then added after it.
                    val burl = if (baseUrl[baseUrl.length - 1].toString() == "/")
                        baseUrl
                    else
                        baseUrl + "/"

                    // Disk caching is turned off, so each opening of this screen fetches the photo
                    // from the server again.
                    Glide.with(this)
                        .load(burl + "jsp/showimage.jsp?imageId=" + driImage)
                        .apply(RequestOptions.circleCropTransform())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .listener(object : RequestListener<Drawable> {
                            // Returning false leaves Glide's default failure handling for the
                            // target in place; this listener only stops the spinner.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.pbProgress.visibility = View.INVISIBLE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The bundled picture is set first, but returning false lets Glide
                                // then put the loaded photo into imgDriver, replacing it.
                                binding.imgDriver.setImageResource(R.drawable.driver_image)
                                binding.pbProgress.visibility = View.INVISIBLE
                                return false
                            }
                        })
                        .into(binding.imgDriver)
                }
            } else {
                // With no driver list, the screen falls back to the bundled picture and stops the
                // spinner.
                binding.pbProgress.visibility = View.INVISIBLE
                binding.imgDriver.setImageResource(R.drawable.driver_image)
            }
        } catch (e: Exception) {
            // Any failure while filling the views is logged, and the views keep whatever was set
            // before the failure.
            e.printStackTrace()
            Log.e("error_in_Driver", e.message!!)
        }
    }
}
