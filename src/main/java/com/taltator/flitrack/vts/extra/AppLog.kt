package com.taltator.flitrack.vts.extra

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AppLog(private val mContext: Context) {

    private var outputFile: File? = null

    init {
        generateLogFile()
    }

    /**
     * Creates the log directory and sets the log file.
     */
    private fun generateLogFile() {
        //create log directory if not present
        val dir = File(mContext.getExternalFilesDir(".2131886178")?.path + File.separator + "VTS_LOG")
        if (dir.exists() || dir.mkdirs()) {
            val path = "${dir.absolutePath}/ttrack_log.txt"
            outputFile = File(path)
        }
    }

    /**
     * Appends the message to the log file, optionally preceded by the current date and time.
     */
    fun addLog(message: String, printDate: Boolean = true) {
        try {
            // Create file if not exists.
            val fileOutputStream = FileOutputStream(outputFile!!, true)
             val fileWriter = OutputStreamWriter(fileOutputStream)

            val printWriter = PrintWriter(fileWriter)

            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            val currentDateTime = sdf.format(Calendar.getInstance().time)
            if (printDate)
                printWriter.println(currentDateTime)
            // Write message into log file
            printWriter.println(message)
            printWriter.close()
            fileWriter.close()
            fileOutputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * To open Share dialog.
     */
    fun openShareDialog(){
        val shareIntent = Intent(Intent.ACTION_SEND)
        val uri: Uri = FileProvider.getUriForFile(
            mContext,
            "com.taltator.ttrack.vts.provider", outputFile!!)

        shareIntent.type = "text/plain"
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        mContext.startActivity(Intent.createChooser(shareIntent, "App Log"))
    }
}
