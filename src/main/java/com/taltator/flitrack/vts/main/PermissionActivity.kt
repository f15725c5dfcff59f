/*
 * Lists the camera and fine-location permission states and lets the user open this app's system
 * settings page to change them. onCreate builds an empty list and the adapter. Each onResume
 * refills that same list with fresh checkSelfPermission results and passes it to the adapter, so
 * the states update when the user comes back from settings. Tapping any row goes through
 * onItemClick to openAllPermissions.
 */
package com.taltator.flitrack.vts.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.PermissionAdapter
import com.taltator.flitrack.vts.databinding.ActivityPermissionBinding
import com.taltator.flitrack.vts.models.PermissionItem
import com.taltator.flitrack.vts.widgets.BaseActivity

class PermissionActivity : BaseActivity<ActivityPermissionBinding>(ActivityPermissionBinding::inflate), PermissionAdapter.onClickIntegration {
    var mDetailAdapter: PermissionAdapter? = null
    var listPermission: ArrayList<PermissionItem>? = null
    /**
     * Must run before onResume, which dereferences listPermission and mDetailAdapter with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        listPermission = ArrayList()
        mDetailAdapter = PermissionAdapter(this)
        binding.rvPermissionList.layoutManager = LinearLayoutManager(this)
        binding.rvPermissionList.adapter = mDetailAdapter
    }


    override fun onResume() {
        super.onResume()
        setSUserLanguageCode(getHelper().appLanguage)
        setUserMobileLanguage()
        Log.e("lng:", getHelper().appLanguage)
        toolbarTitle = resources.getString(R.string.permission)
        // The list is refilled before addData so the adapter receives the current grant states,
        // not those from an earlier resume.
        addPermissionDetail(listPermission)
        mDetailAdapter!!.addData(listPermission!!)
    }

    /**
     * The position is ignored: every row opens the same settings screen.
     */
    override fun onItemClick(position: Int) {
        openAllPermissions()
    }

    fun addPermissionDetail(listPermission: ArrayList<PermissionItem>?) {
        if (listPermission!!.size > 0) {
            listPermission.clear()
        }
        // Each item gets the raw checkSelfPermission result, PackageManager.PERMISSION_GRANTED (0)
        // or PERMISSION_DENIED (-1), between its title and description.
        listPermission.add(PermissionItem(resources.getString(R.string.camera), ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA), resources.getString(R.string.camera_permission_description)))
        listPermission.add(PermissionItem(resources.getString(R.string.location), ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION), resources.getString(R.string.access_fine_location_short_description)))
    }

    override fun openAllPermissions() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The package: URI targets this app's own details page rather than the general settings
        // list.
        intent.data = Uri.parse("package:" + packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }
}
