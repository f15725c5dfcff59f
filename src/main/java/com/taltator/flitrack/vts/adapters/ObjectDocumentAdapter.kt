/*
 * Shows a list of attachments, each with its name, a PDF icon or an image preview, and delete,
 * open and download actions. The list is replaced wholesale by addData or updateData and read by
 * position when a holder binds. Images load through Glide, with a progress bar that is hidden once
 * loading finishes or fails. Delete taps go to onDeleteClick, row taps open
 * FullScreenImageActivity with the item and its position as extras, and download taps pass the
 * path to Utilty.downloadFile.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayObjectDocumentItemBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.gpsdevice.FullScreenImageActivity
import com.taltator.flitrack.vts.roomdatabase.attachement.AttachmentItem
import java.io.File

class ObjectDocumentAdapter(
    val context: Context,
    val downloadDocumentListener: DownloadDocumentListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the list object passed in, not a copy, so changes the caller makes to it show up on
     * the next bind.
     */
    private var alDocument = arrayListOf<AttachmentItem>()
    @get:JvmName("onDeleteClickProperty") @set:JvmName("onDeleteClickProperty")
    var onDeleteClick: ((data: AttachmentItem, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayObjectDocumentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ObjectDocumentViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ObjectDocumentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ObjectDocumentViewHolder).bindView()
    }

    override fun getItemCount(): Int {
        return alDocument.size
    }

    inner class ObjectDocumentViewHolder(val binding: LayObjectDocumentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            // The item is looked up by the holder's adapterPosition rather than the position given
            // to onBindViewHolder.
            val item = alDocument[adapterPosition]
            binding.tvDocumentTypeLabel.text = item.documentName

            // isSync decides only whether the download icon is shown; the path is
            // item.attachmentPath either way.
            val attachmentPath: String = if (item.isSync) {
                binding.ivDownload.visibility = View.VISIBLE
                item.attachmentPath
            } else {
                binding.ivDownload.visibility = View.GONE
                item.attachmentPath
            }

            // The case-insensitive extension test also writes attachmentDocumentType on the item
            // itself: 1 when the extension equals Constants.PDF, 0 otherwise, in which case the
            // file is loaded as an image.
            if (File(item.attachmentPath).extension.equals(Constants.PDF, true)) {
                item.attachmentDocumentType = 1
                binding.ivDocument.visibility = View.INVISIBLE
                binding.ivPDFDocument.visibility = View.VISIBLE
            } else {
                item.attachmentDocumentType = 0
                binding.ivDocument.visibility = View.VISIBLE
                binding.ivPDFDocument.visibility = View.GONE
                binding.progressbar.visibility = View.VISIBLE
                // A signature built from the current time gives each bind a new cache key, so the
                // image is fetched again rather than served from Glide's cache; failed loads show
                // ic_error_image.
                Glide.with(context)
                    .load(attachmentPath)
                    .error(R.drawable.ic_error_image)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.progressbar.visibility = View.GONE
                            // Returning false lets Glide go on to show the error drawable.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.progressbar.visibility = View.GONE
                            // Returning false lets Glide put the drawable into ivDocument as
                            // usual.
                            return false
                        }

                    })
                    .signature(ObjectKey(System.currentTimeMillis()))
                    .centerCrop()
                    .into(binding.ivDocument)
            }

            binding.ivDelete.setOnClickListener {
                // adapterPosition is read at click time, so it reflects moves or removals made
                // since the row was bound.
                onDeleteClick?.invoke(item, adapterPosition)
            }

            binding.root.setOnClickListener {
                // The item travels as an Intent extra, so AttachmentItem has to be a type an
                // Intent can carry.
                context.startActivity(
                    Intent(context, FullScreenImageActivity::class.java)
                        .putExtra(Constants.ATTACHMENT_ITEM, item)
                        .putExtra(Constants.ATTACHMENT_POSITION, adapterPosition)
                )
            }
            binding.ivDownload.setOnClickListener {
                Utilty.downloadFile(context, attachmentPath)
            }
        }
    }

    fun addData(documents: ArrayList<AttachmentItem>) {
        alDocument = documents
        notifyDataSetChanged()
    }

    /**
     * Only a removal at index is announced, not a full refresh, so the list passed in should
     * already lack that entry.
     */
    fun updateData(documents: ArrayList<AttachmentItem>, index: Int) {
        alDocument = documents
        notifyItemRemoved(index)
    }

    interface DownloadDocumentListener {
        fun onDownloadDocumentClick(attachmentPath: String)
    }



    // Accessors in the form the callers use them.
    fun setOnDeleteClick(value: ((data: AttachmentItem, position: Int) -> Unit)?) {
        onDeleteClick = value
    }

}
