/*
 * Shows a searchable list of announcements and opens a bottom sheet with an item's HTML text and
 * optional image when it is tapped. onViewCreated builds the adapter, progress dialog and a single
 * reused bottom sheet, registers the LiveData observer, then starts a fetch. The observer hides
 * the progress and then either fills the adapter, shows the no-data text or toasts the error.
 * Typing in the search view filters the adapter and toggles the same no-data text by the match
 * count. Taps and fetches need a connection; otherwise the settings dialog opens.
 */
package com.taltator.flitrack.vts.reports.announcement

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.AnnouncementAdapter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.AnnouncementFragmentBinding
import com.taltator.flitrack.vts.databinding.AnnouncemetBottomSheetDialogBinding
import com.taltator.flitrack.vts.widgets.BaseFragment
import com.taltator.flitrack.vts.widgets.LiveTrackingProgress

class AnnouncementFragment : BaseFragment<AnnouncementFragmentBinding>(AnnouncementFragmentBinding::inflate) {
    private lateinit var viewModel: AnnouncementViewModel
    private var progress: LiveTrackingProgress? = null
    private var list: ArrayList<AnnouncementItem>? = null
    private lateinit var adapter: AnnouncementAdapter
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var dialogBinding: AnnouncemetBottomSheetDialogBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.announcement))
        // The view model is scoped to the activity, so its LiveData keeps the last result after
        // this view is destroyed and delivers it to the next observer at once.
        viewModel = ViewModelProvider(requireActivity())[AnnouncementViewModel::class.java]
        progress = LiveTrackingProgress(requireContext(), R.style.CustomDialogTheme)
        list = ArrayList()
        adapter = AnnouncementAdapter()
        binding.rvAnnouncement.adapter = adapter
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        dialogBinding = AnnouncemetBottomSheetDialogBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(dialogBinding.root)
        // A peek height larger than any sheet makes the collapsed state show the whole content, so
        // the sheet opens fully.
        bottomSheetDialog.behavior.peekHeight = Int.MAX_VALUE
        configListItemClick()
        // The result still held from an earlier view is skipped when a new fetch is about to
        // replace it.
        val staleResult = if (isInternetAvailable()) viewModel.announcementData.value else null
        viewModel.announcementData.observe(viewLifecycleOwner) {
            // The identity check passes any new Result object posted by the fetch, even one equal
            // to the old result. Offline, staleResult is null, so the held result is shown because
            // no fetch will replace it.
            if (staleResult == null || it !== staleResult) observeAnnouncementData(it)
        }
        getAnnouncementData()
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        val searchView: SearchView =
            menu.findItem(R.id.menu_search).actionView as SearchView
        searchView.queryHint = getString(R.string.search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting does nothing extra, because filtering already happens on every text
                // change.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                try {
                    // The filter runs asynchronously, and the callback gets the number of matching
                    // items; 0 shows the no-data text and any other count hides it.
                    adapter.filter.filter(newText) { count ->
                        if (count == 0) binding.txtNoDataAvailable.visibility =
                            View.VISIBLE
                        else binding.txtNoDataAvailable.visibility =
                            View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        })
    }

    private fun configListItemClick() {
        // The position is not used, and a null item is ignored.
        adapter.setOnItemClick { position, data ->
            if (isInternetAvailable()) {
                data?.let { initBottomSheet(it) }
            } else openSettingDialog()
        }
    }

    private fun initBottomSheet(data: AnnouncementItem) {
        // The peek height is restored on every show because dragging sets it to 0.
        bottomSheetDialog.behavior.peekHeight = Int.MAX_VALUE
        bottomSheetDialog.show()
        bottomSheetDialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, i: Int) {
                when (i) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // With a zero peek height, a sheet released below its expanded position
                        // settles as collapsed at zero height, and the branch below then dismisses
                        // it.
                        bottomSheetDialog.behavior.peekHeight = 0
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetDialog.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, v: Float) {}
        })
        // The two-argument fromHtml exists only from API 24 (N), so older devices use the
        // one-argument form.
        dialogBinding.tvBottomSheetDesc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(data.desc, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(data.desc)
        }
        // An empty path hides the image view; otherwise the path is appended to
        // helper.getBaseUrl(), and the error drawable is shown if loading fails.
        if (data.imageUrl == "") {
            dialogBinding.ivBottomSheet.visibility = View.GONE
        } else {
            dialogBinding.ivBottomSheet.visibility = View.VISIBLE
            Glide.with(requireContext()).load(helper.getBaseUrl() + data.imageUrl)
                .error(R.drawable.ic_error_image)
                .into(dialogBinding.ivBottomSheet)
        }
        dialogBinding.tvBottomSheetClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

    private fun getAnnouncementData() {
        if (isInternetAvailable()) {
            progress?.show()
            // The adapter is cleared first because the observer appends with addAll, which would
            // otherwise stack the new results onto the old list.
            adapter.clear()
            viewModel.fetchAnnouncementData()
        } else openSettingDialog()
    }

    private fun observeAnnouncementData(response: Result<ArrayList<AnnouncementItem>>) {
        // The progress is dismissed for every result type, including those that fall into the
        // empty else branch.
        progress?.dismiss()
        when (response) {
            is Result.Success -> {
                // An empty success shows the no_data text; a non-empty one hides it and appends
                // the items.
                if (response.data.size > 0) {
                    binding.txtNoDataAvailable.visibility = View.GONE
                    adapter.addAll(response.data)
                } else {
                    binding.txtNoDataAvailable.text = requireContext().getString(R.string.no_data)
                    binding.txtNoDataAvailable.visibility = View.VISIBLE
                }
            }

            is Result.Error -> {
                makeToast(response.exception.message)
            }

            else -> {

            }
        }
    }
}
