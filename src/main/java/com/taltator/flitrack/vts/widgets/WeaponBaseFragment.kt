/*
 * Gives subclass fragments a Google map, hosted in a child SupportMapFragment, plus shared helpers
 * for the session, network service, toasts, images and connectivity. The child map fragment is
 * added in onViewCreated and the map is requested in onResume. onMapReady then stores the map,
 * applies a fixed starting camera and calls the subclass's setUpMap. Clearing googleMap in
 * onDestroyView makes the next onResume request the map again.
 */
package com.taltator.flitrack.vts.widgets

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.extra.InternetCheck
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.remote.MyRetrofit
import com.taltator.flitrack.vts.remote.VtsService

abstract class WeaponBaseFragment : Fragment(), OnMapReadyCallback {

    private var mapFragment: SupportMapFragment? = null
    protected var googleMap: GoogleMap? = null

    private var imgHelperInstance: ImageHelper? = null
    /**
     * Set in onAttach, so reading it before the fragment is attached throws, because it is not yet
     * initialised.
     */
    lateinit var helper: SessionHelper
        private set

    protected abstract fun getMapLayoutResId(): Int

    protected abstract fun setUpMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createMapFragmentIfNeeded()
    }

    override fun onDestroyView() {
        googleMap = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        helper = SessionHelper(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        setUpMapIfNeeded()
    }

    private fun createMapFragmentIfNeeded() {
        // Looking for the child first reuses a map fragment that the child manager restored,
        // instead of adding a second one into the same container.
        mapFragment = childFragmentManager.findFragmentById(getMapLayoutResId()) as SupportMapFragment?

        if (mapFragment == null) {
            mapFragment = createMapFragment()
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.add(getMapLayoutResId(), mapFragment!!)
            fragmentTransaction.commit()
        }
    }

    private fun createMapFragment(): SupportMapFragment {
        return SupportMapFragment.newInstance()
    }

    private fun setUpMapIfNeeded() {
        if (googleMap == null) {
            // Relies on onViewCreated having set mapFragment, and the fragment lifecycle runs that
            // before onResume.
            mapFragment!!.getMapAsync(this)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings.isZoomControlsEnabled = true
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(21.0, 78.0),
                4f
            )
        )
        // Called only after this.googleMap is assigned, so the field is non-null while the
        // subclass's setUpMap runs.
        setUpMap()
    }

    /**
     * Builds a new service from the current session values on every access instead of caching it.
     */
    val remote: VtsService
        get() = MyRetrofit.getInstance(
            helper.baseUrl,
            helper.userId.toInt(),
            helper.projectId.toInt()
        ).create(VtsService::class.java)

    /**
     * A null message throws at the non-null assertion instead of showing a toast.
     */
    fun makeToast(message: String?) {
        Utilty.makeToast(requireActivity(), message!!)
    }
    fun makeLongToast(message: String?) {
        Utilty.makeLongToast(requireActivity(), message!!)
    }



    fun getImgHelper(): ImageHelper {
        // Created on the first call and cached for later calls on this fragment instance.
        return if (imgHelperInstance == null) {
            ImageHelper(requireActivity()).also { imgHelperInstance = it }
        } else {
            imgHelperInstance!!
        }
    }
    fun isInternetAvailable(): Boolean = InternetCheck.isNetworkAvailable(requireActivity())

    fun openSettingDialog() {
        InternetCheck.openInternetDialog(requireActivity() as Activity)
    }


    // Accessors in the form the callers use them.
    val imgHelper: ImageHelper
        /**
         * JvmName renames the getter, because its default JVM name would clash with the
         * getImgHelper function above.
         */
        @JvmName("imgHelperProperty") get() = getImgHelper()

}
