/*
 * Lets a subclass screen pick an image from the camera or gallery, or a document, and receive it
 * as a local file. A chooser dialog leads to one of three result launchers. Before a launch, the
 * picker methods store the requested base name in mFileName. Gallery and document results are
 * copied from their content URI into the app's external files subdirectory. Camera output is
 * written straight to a file created before the launch. Every path ends in onSelectedFile.
 */
package com.taltator.flitrack.vts.base

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.util.DialogUtil
import com.taltator.flitrack.vts.widgets.BaseActivity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.InputStream

abstract class BaseFilePickerActivity<VB : ViewBinding>(inflate: (LayoutInflater) -> VB) :
    BaseActivity<VB>(inflate) {

    companion object {
        const val MIME_TYPE_PDF = "application/pdf"
        const val MIME_TYPE_DOC = "application/msword"
        const val MIME_TYPE_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        const val MIME_TYPE_EXCEL = "application/vnd.ms-excel"
        const val MIME_TYPE_APPLICATION = "application/*"
        const val MIME_TYPE_PNG = "image/png"
        const val MIME_TYPE_JPEG = "image/jpeg"

        const val FILE_TYPE_PNG_EXTENSION = ".png"
        const val FILE_TYPE_JPEG_EXTENSION = ".jpeg"
        const val FILE_TYPE_PDF_EXTENSION = ".pdf"

        /**
         * Name of the subdirectory under getExternalFilesDir where copies and camera captures are
         * written.
         */
        const val ROOT_DIRECTORY_NAME = ".2131886178"

        /**
         * Authority passed to FileProvider.getUriForFile, which must match a provider declared in
         * the manifest or the lookup throws.
         */
        const val FILE_PROVIDER_NAME = "com.taltator.ttrack.vts.provider"
    }

    /**
     * Base name without extension, set by the picker methods, read by getCameraCaptureImageUri and
     * overwritten with the provider's display name when a URI is copied.
     */
    private var mFileName = ""
    /**
     * Set just before the camera launches and read in its callback, because with EXTRA_OUTPUT the
     * result intent carries no data.
     */
    private var mCameraImageCaptureFile: File? = null

    /**
     * The launchers are property initializers so they register before the activity starts, as
     * registerForActivityResult requires; non-OK results are dropped silently.
     */
    private val mCameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mCameraImageCaptureFile?.let {
                    onSelectedFile(it, isDocument = false)
                }
            }
        }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
                    val file = createFileInExternalStorage(it)
                    onSelectedFile(file, isDocument = false)
                }
            }
        }

    private val documentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
                    val file = createFileInExternalStorage(it)
                    onSelectedFile(file, isDocument = true)
                }
            }
        }

    /**
     * Receives the local copy; isDocument is true only for results from documentLauncher.
     */
    abstract fun onSelectedFile(file: File, isDocument: Boolean)

    // 0 = image, 1 = document
    fun showImageAndDocumentPickerDialog(mimeType: String, filename: String) {
        // The order of these labels fixes the indexes matched in the when below.
        val items = arrayOf<CharSequence>(
            getString(R.string.image),
            getString(R.string.document)
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.select_document_or_image))
        // Not cancelable, so only Cancel or picking an entry closes the dialog.
        builder.setCancelable(false)
        builder.setNegativeButton(getString(R.string.cancel)) { dialogInterface: DialogInterface?, _: Int ->
            dialogInterface?.dismiss()
        }
        builder.setItems(items) { _, item ->
            when (item) {
                0 -> { // Image
                    showImagePickerDialog(filename)
                }

                1 -> { // Document
                    openDocumentPicker(mimeType, filename)
                }
            }
        }
        builder.show()
    }

    private fun showImagePickerDialog(filename: String) {
        val items = arrayOf<CharSequence>(
            getString(R.string.camera),
            getString(R.string.gallery)
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.select_image))
        builder.setCancelable(false)
        builder.setNegativeButton(getString(R.string.cancel)) { dialogInterface: DialogInterface?, _: Int ->
            dialogInterface?.dismiss()
        }
        builder.setItems(items) { _, item ->
            when (item) {
                0 -> { // Take photo from camera.
                    openImagePicker(filename, isCaptureImage = true)
                }

                1 -> { // Choose from gallery
                    openImagePicker(filename, isCaptureImage = false)
                }
            }
        }
        builder.show()
    }

    private fun openImagePicker(filename: String, isCaptureImage: Boolean) {
        // Stored before launching so a camera capture for "license" is saved as "license.png".
        mFileName = filename
        if (isCaptureImage) {
            if (isPermissionGranted(Manifest.permission.CAMERA)) {
                takeImageUsingCamera()
            } else {
                // When the dialog reports negativeButtonPressed, the runtime camera permission
                // request begins.
                DialogUtil.showSingleButtonDialog(
                    this,
                    getString(R.string.camera_permission),
                    getString(R.string.camera_permission_take_image),
                    getString(R.string.enable),
                    true,
                    object : DialogUtil.AlertButtonDialogInterface {
                        override fun negativeButtonPressed() {
                            checkRuntimeCameraPermission()
                        }
                    })
            }
        } else {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "${MIME_TYPE_JPEG},${MIME_TYPE_PNG}"
            galleryLauncher.launch(intent)
        }
    }

    private fun openDocumentPicker(mimeType: String, filename: String) {
        mFileName = filename
        // CATEGORY_OPENABLE limits results to URIs that can be opened as a stream, which
        // createFileInExternalStorage needs.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = mimeType
        documentLauncher.launch(intent)
    }

    private fun checkRuntimeCameraPermission() {
        val rxPermissions = RxPermissions(this)
        // requestEachCombined emits one combined Permission. If granted, the camera opens; if
        // denied with no rationale to show, a dialog offers settings; a denial that still allows a
        // rationale does nothing.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA)
            .subscribe(object : Observer<Permission> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(permission: Permission) {
                    if (permission.granted) {
                        takeImageUsingCamera()
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        DialogUtil.showMultipleButtonDialog(
                            this@BaseFilePickerActivity,
                            getString(R.string.camera_permission),
                            getString(R.string.camera_permission_take_image),
                            getString(R.string.go_to_settings),
                            getString(R.string.cancel),
                            false,
                            object : DialogUtil.AlertButtonsDialogInterface {
                                override fun positiveButtonPressed() {
                                    openAllPermissions()
                                }

                                override fun negativeButtonPressed() {}
                            })
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    private fun takeImageUsingCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera writes the full image to this URI instead of returning it in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraCaptureImageUri())
        mCameraLauncher.launch(intent)
    }

    private fun getFileExtension(uri: Uri): String {
        // Only PNG, JPEG and PDF get an extension; DOC, DOCX, Excel and unknown types give an
        // empty string.
        return when (contentResolver.getType(uri)) {
            MIME_TYPE_PNG -> FILE_TYPE_PNG_EXTENSION
            MIME_TYPE_JPEG -> FILE_TYPE_JPEG_EXTENSION
            MIME_TYPE_PDF -> FILE_TYPE_PDF_EXTENSION
            else -> ""
        }
    }

    /**
     * The provider's display name replaces the requested name, and its extension is swapped for
     * one derived from the MIME type. For example, "scan.JPG" with type image/jpeg becomes
     * "scan.jpeg", and "report.docx" becomes "report". If the query returns null, the name stored
     * by the picker is kept.
     */
    private fun createFileInExternalStorage(uri: Uri): File {
        contentResolver.query(uri, null, null, null, null)
            ?.use { it ->
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                it.moveToFirst()
                // File(...).name keeps only the last path segment of the display name.
                mFileName = File(it.getString(nameIndex)).name // Display name from the content provider.
                val dotIndex = mFileName.lastIndexOf('.')
                if (dotIndex >= 0) {
                    mFileName = mFileName.substring(0, dotIndex) // Without extension.
                }
            }
        val fileName = "$mFileName${getFileExtension(uri)}"
        val file = File(getExternalFilesDir(ROOT_DIRECTORY_NAME), fileName)
        // An existing file with the same name is overwritten. If no stream opens, the File is
        // still returned without being written.
        contentResolver.openInputStream(uri)?.use { copyInputStreamToFile(file, it) }
        return file
    }

    private fun copyInputStreamToFile(file: File, inputStream: InputStream) {
        // The output stream is closed here; the input stream is closed by the caller's use block.
        file.outputStream().use { inputStream.copyTo(it) }
    }

    private fun getCameraCaptureImageUri(): Uri {
        // Every capture uses the .png extension, and a later capture with the same base name
        // replaces the earlier file.
        mCameraImageCaptureFile =
            File(getExternalFilesDir(ROOT_DIRECTORY_NAME), "$mFileName$FILE_TYPE_PNG_EXTENSION")
        return FileProvider.getUriForFile(this, FILE_PROVIDER_NAME, mCameraImageCaptureFile!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering releases the launchers' callbacks once the activity is destroyed.
        mCameraLauncher.unregister()
        documentLauncher.unregister()
        galleryLauncher.unregister()
    }
}
