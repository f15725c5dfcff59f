/*
 * Lets the user add a document attachment for an object, or edit one that already exists, by
 * choosing a type, a name, issue and expiry dates and files. When the activity is started with
 * extras, it switches to edit mode: it takes an existing item by position from the shared
 * Constants.attachmentItems list and makes the type and attachment fields read-only. The date
 * pickers write into two Calendar fields, which the save handler later compares. Picked files
 * collect in a map; on save each one becomes a new AttachmentItem added to the shared list, while
 * an edited item is changed in place.
 */
package com.taltator.flitrack.vts.main.gpsdevice

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.tbruyelle.rxpermissions2.RxPermissions
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.base.BaseFilePickerActivity
import com.taltator.flitrack.vts.databinding.ActivityObjectDocumentDialogBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.roomdatabase.attachement.AttachmentItem
import com.taltator.flitrack.vts.util.DialogUtil
import com.taltator.flitrack.vts.widgets.SingleSelectionDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ObjectDocumentDialogActivity : BaseFilePickerActivity<ActivityObjectDocumentDialogBinding>(ActivityObjectDocumentDialogBinding::inflate) {
    /**
     * Starting type id, which is replaced by the first entry of helper.documentTypes in add mode
     * or by the stored type in edit mode.
     */
    private var selectedDocumentTypeId = Constants.INSURANCE_ATTACHMENT_ID
    private var selectedDocumentTypeName = ""
    private lateinit var documentTypeDialog: SingleSelectionDialog
    private var datePickerDialog: DatePickerDialog? = null
    private lateinit var issueDate: Calendar
    private lateinit var expiryDate: Calendar
    private var isIssueDateCalendar = true
    private var mRxPermission: RxPermissions? = null
    val file = java.util.ArrayList<Uri>()
    /**
     * Maps a file's absolute path to 1 for a document or 0 otherwise. Picking the same path again
     * overwrites its entry, so the size counts distinct files only.
     */
    val files = HashMap<String, Int>()
    /**
     * In edit mode this holds the same object that sits in Constants.attachmentItems, so the
     * assignments in the save handler change that list entry directly.
     */
    private var attachmentItem = AttachmentItem()
    private var isAdd = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        issueDate = Calendar.getInstance()
        expiryDate = Calendar.getInstance()
        mRxPermission = RxPermissions(this)
        val documentTypes = helper.documentTypes
        if (intent.extras != null) {
            isAdd = false
            // Edit mode reads the position extra to find the item to edit.
            attachmentItem = Constants.attachmentItems[intent.getIntExtra(Constants.ATTACHMENT_POSITION, -1)]
            // getDate returns null for "--" or an empty string, and then the calendar keeps the
            // current time as its starting value.
            issueDate.time = (getDate(attachmentItem.attachmentIssueDate)
                ?: issueDate.time)
            expiryDate.time = (getDate(attachmentItem.attachmentExpireDate)
                ?: expiryDate.time)
        }
        binding.rdTvIssueDate.setOnValueTextViewClick {
            Utilty.hideKeyboard(this, binding.rdEtDocumentName)
            isIssueDateCalendar = true
            val calYear = issueDate.get(Calendar.YEAR)
            val calMonth = issueDate.get(Calendar.MONTH)
            val calDay = issueDate.get(Calendar.DAY_OF_MONTH)
            // DatePickerDialog uses 0-based months, the same as Calendar.MONTH, so the values pass
            // through to Calendar.set without adjustment.
            datePickerDialog = DatePickerDialog(this, R.style.DialogTheme, { _, year, month, dayOfMonth ->
                issueDate.set(year, month, dayOfMonth)
                binding.rdTvIssueDate.valueText = DateUtility.getFormatDate(helper.userDateFormat, issueDate.timeInMillis)
            }, calYear, calMonth, calDay)
            datePickerDialog!!.show()
        }
        binding.rdTvExpiryDate.setOnValueTextViewClick {
            Utilty.hideKeyboard(this, binding.rdEtDocumentName)
            isIssueDateCalendar = false
            val calYear = expiryDate.get(Calendar.YEAR)
            val calMonth = expiryDate.get(Calendar.MONTH)
            val calDay = expiryDate.get(Calendar.DAY_OF_MONTH)
            datePickerDialog = DatePickerDialog(this, R.style.DialogTheme, { _, year, month, dayOfMonth ->
                expiryDate.set(year, month, dayOfMonth)
                binding.rdTvExpiryDate.valueText = DateUtility.getFormatDate(helper.userDateFormat, expiryDate.timeInMillis)
            }, calYear, calMonth, calDay)
            // The expiry picker cannot go earlier than the issue date, but only once an issue date
            // has been shown.
            if(binding.rdTvIssueDate.valueText?.isNotEmpty() == true) {
                datePickerDialog!!.datePicker.minDate = issueDate.timeInMillis
            }
            datePickerDialog!!.show()
        }
        documentTypeDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        Utilty.hideKeyboard(this, binding.rdEtDocumentName)
        // In add mode the first available type is preselected and its name fills the document name
        // field.
        if (isAdd) {
            title = getString(R.string.add_document)
            if (documentTypes.isNotEmpty()) {
                selectedDocumentTypeId = documentTypes[0].id
                selectedDocumentTypeName = documentTypes[0].name
                binding.rdEtDocumentName.valueText = selectedDocumentTypeName
            }
            documentTypeDialog.setOnItemClick { id: Int, name: String ->
                selectedDocumentTypeId = id
                selectedDocumentTypeName = name
                binding.rdEtDocumentName.valueText = name
                // The custom type clears the prefilled name so the user must type one.
                if(selectedDocumentTypeId == Constants.CUSTOM_DOCUMENT_TYPE) {
                    binding.rdEtDocumentName.valueText = ""
                }
                if (binding.rdTvDocumentType.getValueTextView() != null) {
                    binding.rdTvDocumentType.getValueTextView()?.text = selectedDocumentTypeName
                }
            }
            binding.rdTvDocumentType.setOnValueTextViewClick {
                documentTypeDialog.show()
            }
            binding.rdTvAttachmentType.setOnValueTextViewClick {
                showImageAndDocumentPickerDialog("application/pdf", Utilty.generateFileName("object"))
            }
        } else {
            title = getString(R.string.edit_document)
            selectedDocumentTypeId = attachmentItem.attachmentType
            if(documentTypes.isNotEmpty()) {
                // If the stored type id matches no entry, the type name stays empty.
                selectedDocumentTypeName = documentTypes.firstOrNull { it.id == selectedDocumentTypeId }?.name ?: ""
            }
            binding.rdEtDocumentName.valueText = attachmentItem.documentName
            if (attachmentItem.attachmentIssueDate.isNotEmpty() && attachmentItem.attachmentIssueDate != "--") {
                binding.rdTvIssueDate.valueText = DateUtility.getFormatDateString(helper.userDateFormat, attachmentItem.attachmentIssueDate)
            }
            if (attachmentItem.attachmentExpireDate.isNotEmpty() && attachmentItem.attachmentExpireDate != "--") {
                binding.rdTvExpiryDate.valueText = DateUtility.getFormatDateString(helper.userDateFormat, attachmentItem.attachmentExpireDate)
            }
            // Shows an attachment count of one for the existing item; the file picker is wired
            // only in add mode.
            binding.rdTvAttachmentType.valueText = "1"
        }
        documentTypeDialog.addData(documentTypes, selectedDocumentTypeId)
        binding.rdTvDocumentType.valueText = selectedDocumentTypeName
        // In edit mode both the type and the attachment fields are locked.
        binding.rdTvDocumentType.setReadOnlyMode(!isAdd, !isAdd)
        binding.rdTvAttachmentType.setReadOnlyMode(!isAdd, !isAdd)
    }

    private fun getDate(date: String?): Date? {
        if (date == "--") return null
        if (!date?.isNotEmpty()!!) return null
        // Falls back to a default pattern when the user has no date format set
        val dateFormat: String = if ("" != helper.userDateFormat && " " != helper.userDateFormat) {
            helper.userDateFormat
        } else {
            "dd-MM-yyyy"
        }
        return SimpleDateFormat(dateFormat, Locale.getDefault()).parse(date)
    }

    override fun onBackPressed() {
        // In add mode, leaving asks for confirmation if an expiry date has been entered or any
        // file has been picked. Edit mode always closes directly.
        if(isAdd) {
            val attachment = binding.rdTvExpiryDate.valueText
            if (!attachment!!.isBlank()) {
                showDiscardDialog()
                return
            }
            val attachmentCount = binding.rdTvAttachmentType.valueText
            if (attachmentCount!!.toInt() > 0) {
                showDiscardDialog()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onSelectedFile(file: File, isDocument: Boolean) {
        if (isDocument) {
            // The label shows the number of distinct paths; for example, picking the same PDF
            // twice still shows "1".
            files[file.absolutePath] = 1
        } else {
            files[file.absolutePath] = 0
        }
        binding.rdTvAttachmentType.valueText = files.size.toString()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Checks run in order: issue date after expiry (only when an issue date is shown), then
        // missing name, then missing expiry, then, in add mode, no attachments. The first failure
        // shows a toast and keeps the screen open.
        if (item.itemId == R.id.menu_save) {
            if (binding.rdTvIssueDate.valueText != "" && issueDate.after(expiryDate)) {
                makeToast(getString(R.string.expiry_date_greater_issue_date))
                return true
            } else if(binding.rdEtDocumentName.valueText.isNullOrBlank()) {
                makeToast(getString(R.string.please_enter_document_name))
                return true
            } else if(binding.rdTvExpiryDate.valueText!!.isBlank()) {
                makeToast(getString(R.string.please_enter_expiry_date))
                return true
            } else if (isAdd && binding.rdTvAttachmentType.valueText!!.toInt() <= 0) {
                makeToast(getString(R.string.please_select_attachment))
                return true
            }
            // Each picked file becomes its own item sharing the chosen type, name and both date
            // strings. In edit mode the map stays empty, so nothing is added here.
            for ((key, value) in files) {
                val item = AttachmentItem()
                item.attachmentPath = key
                item.attachmentDocumentType = value
                item.attachmentType = selectedDocumentTypeId
                item.documentName = binding.rdEtDocumentName.valueText ?: ""
                item.attachmentIssueDate = binding.rdTvIssueDate.valueText ?: ""
                item.attachmentExpireDate = binding.rdTvExpiryDate.valueText ?: ""
                Constants.attachmentItems.add(item)
            }
            if (!isAdd) {
                attachmentItem.documentName = binding.rdEtDocumentName.valueText ?: ""
                attachmentItem.attachmentIssueDate = binding.rdTvIssueDate.valueText ?: ""
                attachmentItem.attachmentExpireDate = binding.rdTvExpiryDate.valueText ?: ""
                // isEdit is set only for items that are already synced, so items that have never
                // been synced are not marked as edited.
                if (attachmentItem.isSync) {
                    attachmentItem.isEdit = true
                }
            }
        }
        // This runs for every menu item, including the home button. Clearing isAdd first makes
        // onBackPressed skip the discard prompt and close with RESULT_OK.
        isAdd = false
        setResult(RESULT_OK)
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private fun showDiscardDialog() {
        DialogUtil.showMultipleButtonDialog(this, getString(R.string.discard_changes), getString(R.string.add_object_discard_changes_label), getString(R.string.yes), getString(R.string.no), true,
            object : DialogUtil.AlertButtonsDialogInterface {
                override fun positiveButtonPressed() {
                    // Resetting the expiry date to blank and the count to "0" means the nested
                    // onBackPressed passes both add-mode checks and closes instead of asking
                    // again.
                    files.clear()
                    binding.rdEtDocumentName.valueText = ""
                    binding.rdTvIssueDate.valueText = ""
                    binding.rdTvExpiryDate.valueText = ""
                    binding.rdTvAttachmentType.valueText = "0"
                    onBackPressed()
                }
                override fun negativeButtonPressed() {
                }
            })
    }
}
