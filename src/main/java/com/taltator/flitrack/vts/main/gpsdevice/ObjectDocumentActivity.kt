/*
 * Shows a vehicle's document attachments in a two-column grid, lets the user add documents through
 * a dialog activity, marks documents deleted, and downloads a chosen document. The shared list
 * Constants.attachmentItems holds the state. The add-result callback rebuilds that list with this
 * screen's vehicle and company ids, and addDataInAdapter reads it on every resume, add and delete,
 * hiding items flagged isDelete. Downloads start in onDownloadDocumentClick, which below Android Q
 * checks storage permission first, asking through a dialog and then the permission launcher, whose
 * grant callback downloads the path kept in attachmentPath.
 */
package com.taltator.flitrack.vts.main.gpsdevice

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.ObjectDocumentAdapter
import com.taltator.flitrack.vts.databinding.ActivityObjectDocumentBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.roomdatabase.attachement.AttachmentItem
import com.taltator.flitrack.vts.util.DialogUtil
import com.taltator.flitrack.vts.widgets.BaseActivity

class ObjectDocumentActivity :
    BaseActivity<ActivityObjectDocumentBinding>(ActivityObjectDocumentBinding::inflate),
    ObjectDocumentAdapter.DownloadDocumentListener {
    private var vehicleId = 0
    private var companyId = 0
    private var attachmentPath = ""
    private lateinit var mAdapter: ObjectDocumentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        // Missing extras leave both ids at 0, and init runs only when the intent carries some
        // extras.
        if (intent.extras != null) {
            vehicleId = intent.getIntExtra("vehicleId", 0)
            companyId = intent.getIntExtra("companyId", 0)
            init()
        }
    }

    private fun init() {
        mAdapter = ObjectDocumentAdapter(this, this)
        binding.rvObjectDocument.layoutManager = GridLayoutManager(this, 2)
        binding.rvObjectDocument.adapter = mAdapter
        mAdapter.setOnDeleteClick { attachmentItems, position ->
            showDiscardDialog(attachmentItems, position)
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private val mActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An empty shared list skips the rebuild and the adapter refresh entirely.
                if (Constants.attachmentItems.isNotEmpty()) {
                    val attachmentItems: MutableList<AttachmentItem> = ArrayList()
                    for (item in Constants.attachmentItems) {
                        if (!item.isDelete) {
                            // Must be set before getObjectDocumentAttachment, which reads
                            // mAttachmentType for both the item's type and its generated name.
                            mAttachmentType = item.attachmentType
                            val attachment = getObjectDocumentAttachment(
                                item.attachmentPath, if (item.attachmentDocumentType == Constants.ATTACHMENT_IMAGE_TYPE) {
                                    Constants.ATTACHMENT_IMAGE_TYPE
                                } else {
                                    Constants.ATTACHMENT_PDF_TYPE
                                }
                            )
                            attachment.documentName = item.documentName
                            attachment.attachmentIssueDate = item.attachmentIssueDate
                            attachment.attachmentExpireDate = item.attachmentExpireDate
                            attachment.isSync = item.isSync
                            attachmentItems.add(attachment)
                        }
                    }
                    // Replaces the shared list with the rebuilt items, so entries flagged deleted
                    // are dropped here; the cast holds because the list was created as an
                    // ArrayList.
                    Constants.attachmentItems = attachmentItems as ArrayList<AttachmentItem>
                    addDataInAdapter()
                }
            }
        }

    override fun onResume() {
        super.onResume()
        addDataInAdapter()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_filter, menu)
        menu.findItem(R.id.menu_filter)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = true
        menu.findItem(R.id.menu_add).setOnMenuItemClickListener {
            val intent = Intent(this, ObjectDocumentDialogActivity::class.java)
            mActivityLauncher.launch(intent)
            true
        }
        return true
    }

    /**
     * With the defaults the whole filtered list goes to addData; delete mode passes the removed
     * row's position to updateData instead. Items flagged deleted are filtered out first, so three
     * items with one flagged give a list of two, the empty-state text hidden and a title count of
     * 2.
     */
    fun addDataInAdapter(isDeleteMode: Boolean = false, position: Int = -1) {
        val attachmentItems: List<AttachmentItem> =
            Constants.attachmentItems.filter { !it.isDelete }
        val list = ArrayList(attachmentItems)
        if (list.isNotEmpty()) {
            binding.tvNoData.visibility = View.GONE
        } else {
            binding.tvNoData.visibility = View.VISIBLE
        }
        if (isDeleteMode) {
            mAdapter.updateData(list, position)
        } else {
            mAdapter.addData(list)
        }
        setToolbarTitle(getString(R.string.documents) + " (" + list.size + ")")
    }

    /**
     * Attachment type of the item currently being converted in the result callback; only that loop
     * writes it.
     */
    private var mAttachmentType = 0

    private fun getObjectDocumentAttachment(
        attachmentPath: String,
        attachmentDocumentType: Int
    ): AttachmentItem {
        val item = AttachmentItem()
        item.vehicleId = vehicleId
        item.companyId = companyId
        item.attachmentType = mAttachmentType
        item.attachmentId = helper.attachmentId
        item.attachmentDocumentType = attachmentDocumentType
        // Name joins vehicle id, company id, attachment type and current epoch milliseconds with
        // underscores, e.g. vehicle 12, company 5, type 3 gives "12_5_3_" followed by the millis.
        val attachmentName = "$vehicleId" + "_" + companyId + "_" + mAttachmentType +
                "_" + System.currentTimeMillis()
        item.attachmentName = attachmentName
        item.attachmentPath = attachmentPath
        return item
    }

    private fun showDiscardDialog(data: AttachmentItem, position: Int) {
        DialogUtil.showMultipleButtonDialog(this, getString(R.string.delete_record),
            getString(R.string.do_you_want_to_delete_this_record), getString(R.string.yes),
            getString(R.string.no), false, object : DialogUtil.AlertButtonsDialogInterface {
                override fun positiveButtonPressed() {
                    // Only flags the item; it stays in Constants.attachmentItems and is hidden by
                    // the filter in addDataInAdapter.
                    data.isDelete = true
                    addDataInAdapter(true, position)
                }

                override fun negativeButtonPressed() {}
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        mActivityLauncher.unregister()
    }

    private fun checkRuntimeStoragePermission() {

        activityResultLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }


    /**
     * On denial, shows a two-button dialog whose positive button text offers going to settings
     * instead of downloading.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                Utilty.downloadFile(this, attachmentPath)
            } else {
                val title = getString(R.string.storage_permission)
                val message = getString(R.string.storage_permission_document_download)
                val mPositiveButtonText = getString(R.string.go_to_settings)
                val mNegativeButtonText = getString(R.string.cancel)
                showMultipleButtonDialog(title, message, mPositiveButtonText, mNegativeButtonText)
            }
        }

    override fun onDownloadDocumentClick(attachmentPath: String) {
        // Kept in a field because the permission result arrives later in a separate callback,
        // which downloads this same path.
        this.attachmentPath = attachmentPath
        // From Android Q on, the download runs without any storage permission check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Utilty.downloadFile(this, attachmentPath)
            } else {
                DialogUtil.showSingleButtonDialog(this,
                    getString(R.string.storage_permission),
                    getString(R.string.storage_permission_document_pick),
                    getString(R.string.enable),
                    true,
                    object : DialogUtil.AlertButtonDialogInterface {
                        // The single dialog button is wired to this callback, which starts the
                        // runtime permission request.
                        override fun negativeButtonPressed() {
                            checkRuntimeStoragePermission()
                        }
                    })
            }
        } else {
            Utilty.downloadFile(this, attachmentPath)
        }
    }
}
