/*
 * Shows a playback settings dialog over a PlaybackActivity, whose shared PlaybackViewModel
 * supplies the user's settings item. Switch toggles and picks from the stoppage, idle and speed
 * sub-dialogs change that item in place, and most of them forward the change at once to a
 * ClickIntegration listener; the speed and idle state is pushed again when the dialog is
 * dismissed. Going back compares the item with a snapshot taken when it arrived. If they differ,
 * the view model saves it, and the dialog closes only after that save reports success.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.ViewModelProvider
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.DialogPlaybackSettingBinding
import com.taltator.flitrack.vts.extension.makeToastForServerException
import com.taltator.flitrack.vts.main.playback.PlaybackActivity
import com.taltator.flitrack.vts.main.playback.PlaybackViewModel
import com.taltator.flitrack.vts.models.PlaybackSettingItem

/**
 * The context must be a PlaybackActivity, since init casts it and uses it as the lifecycle owner
 * for both observers; speedUnit is appended to the speed label and passed to the speed sub-dialog.
 */
class DialogPlaybackSettings(
    context: Context,
    themeResId: Int,
    private val speedUnit: String
) : AppCompatDialog(context, themeResId),
    DialogPlaybackStoppage.OnStoppageCheckIntegration,
    DialogPlaybackIdle.OnIdleCheckIntegration,
    DialogPlaybackSpeed.OnSpeedClickIntegration,
    CompoundButton.OnCheckedChangeListener {
    var activity: PlaybackActivity? = null
    private val mContext: Context
    private val mPlaybackActivity: PlaybackActivity
    private val mPlaybackViewModel: PlaybackViewModel
    val rootView = DialogPlaybackSettingBinding.inflate(LayoutInflater.from(getContext()))
    private val dialogPlaybackStoppage: DialogPlaybackStoppage
    private val dialogPlaybackIdle: DialogPlaybackIdle
    private val dialogPlaybackSpeed: DialogPlaybackSpeed
    private var clickIntegration: ClickIntegration? = null
    /**
     * This is the item held by the view model's LiveData, and the handlers below assign its fields
     * directly, so it carries unsaved edits.
     */
    private var mPlaybackUserSettingItem: PlaybackSettingItem? = null
    /**
     * A snapshot copied on each emission; onBackPressed compares it with the edited item to decide
     * whether a save is needed.
     */
    private var mPlaybackUserSettingOldItem: PlaybackSettingItem? = null
    /**
     * Mirrors the swNoSpeed switch, and while it is false the speed label is kept empty.
     */
    private var isApplySpeed: Boolean = false
    /**
     * True means a >= filter and false a <= filter; the item stores this as speedType 1 or 0.
     */
    private var isSpeedGreater: Boolean = true
    /**
     * Idle minutes as text from the stoppage array; it stays empty until a pick or the idle switch
     * sets it, and dismiss skips the idle callback while it is empty.
     */
    private var idleValue: String = ""
    /**
     * Speed as text; if it is still empty on the way back, performBackOperation turns the speed
     * switch off.
     */
    private var speedValue: String = ""

    /**
     * Receives each setting change. It is set through setClickIntegration, and every call below is
     * skipped while none is set.
     */
    interface ClickIntegration {
        fun onStoppageValueChanged(stoppageValue: Int, isShowStoppage: Boolean)
        fun onSwitchShowAlertChanged(isShowAlert: Boolean)
        fun onSwitchShowDataPointsChanged(isShowDataPoints: Boolean)
        fun onIdleValueChanged(isShowIdle: Boolean, idleValue: Int)
        fun onSwitchShowInactiveChanged(isShowInactive: Boolean)
        fun onSwitchShowRouteChanged(isShowRoute: Boolean)
        fun onSpeedValueChanged(isApplySpeed: Boolean, isSpeedGreater: Boolean, checkValue: String)
    }

    /**
     * Clearing swNoSpeed here runs the swNoSpeed branch of onCheckedChanged, which marks the item
     * as not applying speed before the dialog closes.
     */
    private fun performBackOperation() {
        if (speedValue == "") {
            rootView.swNoSpeed.isChecked = false
        }
        dismiss()
    }

    init {
        mContext = context
        // Any other context type throws ClassCastException here.
        mPlaybackActivity = context as PlaybackActivity
        setContentView(rootView.root)
        mPlaybackViewModel =
            ViewModelProvider(mPlaybackActivity).get(PlaybackViewModel::class.java)
        dialogPlaybackStoppage =
            DialogPlaybackStoppage(context, R.style.FullScreenDialogFilter, 0)
        dialogPlaybackIdle = DialogPlaybackIdle(context, R.style.FullScreenDialogFilter, 0)
        dialogPlaybackStoppage.setStoppageIntegration(this)
        dialogPlaybackIdle.setIdleIntegration(this)

        dialogPlaybackSpeed = DialogPlaybackSpeed(context, R.style.FullScreenDialogFilter, speedUnit)
        dialogPlaybackSpeed.setCheckIntegration(this)
        rootView.toolbar.toolbar.title = context.getString(R.string.SETTINGS)
        rootView.toolbar.toolbar.setNavigationOnClickListener {
            dismiss()
            if (speedValue == "") {
                rootView.swNoSpeed.isChecked = false
            }
        }

        // Each emission refreshes the switches and labels and turns stored values into picker
        // indexes by dividing by 5, e.g. stoppage 15 selects index 3, and speed 60 selects index
        // 11 after subtracting 1.
        mPlaybackViewModel.mPlaybackUserSettingItem.observe(mPlaybackActivity) {
            mPlaybackUserSettingItem = it
            // copy() gives a separate object, so field assignments on the edited item leave this
            // snapshot unchanged.
            mPlaybackUserSettingOldItem = it?.copy()
            rootView.swShowStoppage.isChecked = it.showStoppage
            rootView.swNoSpeed.isChecked = it.applySpeed
            isApplySpeed = it.applySpeed
            rootView.swShowIdle.isChecked = it.showIdle
            rootView.swShowAlert.isChecked = it.showAlert
            rootView.swShowInactive.isChecked = it.showInactive
            rootView.swShowRoute.isChecked = it.showRoute
            rootView.swShowDataPoints.isChecked = it.showdatapoints
            val stoppage = it.stoppage / 5
            dialogPlaybackStoppage.setCheckValue(stoppage)
            onStoppageSelect(stoppage)
            val idlePosition = it.idle / 5
            dialogPlaybackIdle.setCheckValue(idlePosition)
            onIdleSelect(idlePosition)
            val indexOfSpeed = it.speed / 5 - 1
            dialogPlaybackSpeed.setSelectionPosition(indexOfSpeed)
            dialogPlaybackSpeed.selectTab(it.speedType)
            // A speedType of 0 means <= and any other value means >=; this call also fills
            // speedValue and the speed label.
            onSpeedSelected(it.speedType != 0, it.speed.toString())
        }

        rootView.swShowStoppage.setOnCheckedChangeListener(this)
        rootView.swShowAlert.setOnCheckedChangeListener(this)
        rootView.swShowIdle.setOnCheckedChangeListener(this)
        rootView.swShowInactive.setOnCheckedChangeListener(this)
        rootView.swShowRoute.setOnCheckedChangeListener(this)
        rootView.swNoSpeed.setOnCheckedChangeListener(this)
        rootView.swShowDataPoints.setOnCheckedChangeListener(this)

        rootView.viewStoppage.setOnClickListener(this::onClick)
        rootView.viewSelectIdle.setOnClickListener(this::onClick)
        rootView.viewSpeed.setOnClickListener(this::onClick)
        // Handles the save outcome: the loading indicator shown by onBackPressed is hidden,
        // success closes the dialog, and an error shows a toast and keeps the dialog open.
        mPlaybackViewModel.mSavePlaybackUserSettingData.observe(mPlaybackActivity) { result ->
            mPlaybackActivity.hideLoading()
            when (result) {
                is Result.Success -> performBackOperation()
                is Result.Error -> makeToastForServerException(result, mPlaybackActivity)
            }
        }
        // Toolbar back goes through the same save check as the system back key.
        rootView.toolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Opens the picker sub-dialog for the tapped row; this dialog implements their callbacks, so
     * picks come back through onStoppageSelect, onIdleSelect and onSpeedSelected.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.viewStoppage -> dialogPlaybackStoppage.show()
            R.id.viewSelectIdle -> dialogPlaybackIdle.show()
            R.id.viewSpeed -> dialogPlaybackSpeed.show()
        }
    }

    override fun onBackPressed() {
        // Inequality uses the item's equals, so a save is requested only when some field differs
        // from the snapshot; performBackOperation then runs from the save observer on success.
        if (mPlaybackUserSettingOldItem != mPlaybackUserSettingItem) {
            mPlaybackViewModel.saveUserPlayBackSetting()
            mPlaybackActivity.showLoading()
        } else {
            performBackOperation()
        }
    }

    /**
     * After closing, pushes the final speed state to the listener and, once an idle value exists,
     * the idle switch state with that value.
     */
    override fun dismiss() {
        super.dismiss()
        if (clickIntegration != null) {
            if (clickIntegration != null) {
                clickIntegration?.onSpeedValueChanged(
                    isApplySpeed,
                    isSpeedGreater,
                    speedValue
                )
            }
        }
        if (clickIntegration != null && idleValue != "") {
            if (clickIntegration != null) {
                clickIntegration?.onIdleValueChanged(
                    rootView.swShowIdle.isChecked,
                    idleValue.toInt()
                )
            }
        }
    }

    /**
     * checkValue is an index into R.array.stoppage, and its entry parsed as an int becomes the
     * stored stoppage and the label. The value is forwarded with the current show-stoppage flag
     * only when both the listener and the item exist.
     */
    override fun onStoppageSelect(checkValue: Int) {
        val stoppageValue = context.resources.getStringArray(R.array.stoppage)[checkValue]
        this.mPlaybackUserSettingItem?.stoppage = stoppageValue.toInt()
        rootView.tvStoppage.text =
            " >= $stoppageValue ${getContext().getString(R.string.min)}"
        if (clickIntegration != null) {
            mPlaybackUserSettingItem?.let {
                val isShowStopped = it.showStoppage
                if (clickIntegration != null) {
                    clickIntegration?.onStoppageValueChanged(
                        context.resources.getStringArray(R.array.stoppage)[checkValue].toInt(),
                        isShowStopped
                    )
                }
            }
        }
    }

    /**
     * Uses the same stoppage array for idle choices. Unlike stoppage, no listener call happens
     * here, and the value reaches the listener on dismiss.
     */
    override fun onIdleSelect(checkValue: Int) {
        idleValue = context.resources.getStringArray(R.array.stoppage)[checkValue]
        this.mPlaybackUserSettingItem?.idle = idleValue.toInt()
        rootView.tvSelectIdle.text =
            " >= $idleValue ${getContext().getString(R.string.min)}"
    }

    /**
     * Example: true and "60" store speed 60 and speedType 1 and, while speed is applied, set the
     * label to ">= 60 " followed by the unit.
     */
    override fun onSpeedSelected(isSpeedGreater: Boolean, checkValue: String) {
        this.isSpeedGreater = isSpeedGreater
        speedValue = checkValue
        this.mPlaybackUserSettingItem?.speed = checkValue.toInt()
        this.mPlaybackUserSettingItem?.speedType = if (isSpeedGreater) 1 else 0
        rootView.tvSpeed.text =
            if (!isApplySpeed) {
                ""
            } else {
                (if (isSpeedGreater) ">= " else "<= ") + checkValue + " " + speedUnit
            }
    }

    fun setClickIntegration(clickIntegration: ClickIntegration) {
        this.clickIntegration = clickIntegration
    }

    /**
     * Every switch writes its state into the edited item first, so onBackPressed sees the change,
     * and most switches then forward it to the listener.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.swShowStoppage -> {
                this.mPlaybackUserSettingItem?.showStoppage = isChecked
                rootView.groupStoppage.visibility = if (isChecked) View.VISIBLE else View.GONE
                if (clickIntegration != null) {
                    mPlaybackUserSettingItem?.let {
                        if (clickIntegration != null) {
                            clickIntegration?.onStoppageValueChanged(
                                it.stoppage,
                                it.showStoppage
                            )
                        }
                    }
                }
            }
            R.id.swShowAlert -> {
                this.mPlaybackUserSettingItem?.showAlert = isChecked
                if (clickIntegration != null) {
                    if (clickIntegration != null) {
                        clickIntegration?.onSwitchShowAlertChanged(rootView.swShowAlert.isChecked)
                    }
                }
            }
            // No listener call happens here. The group visibility and the "0" default for
            // idleValue change only when a listener is set, and the new state reaches the listener
            // on dismiss.
            R.id.swShowIdle -> {
                this.mPlaybackUserSettingItem?.showIdle = isChecked
                if (clickIntegration != null) {
                    if (rootView.swShowIdle.isChecked) {
                        rootView.groupSelectIdle.visibility = View.VISIBLE
                    } else {
                        rootView.groupSelectIdle.visibility = View.GONE
                    }
                    if (idleValue == "") {
                        idleValue = "0"
                    }
                }
            }
            // Turning off clears the picker selection with -1 and empties the label, while turning
            // on picks the speed held by PlaybackActivity.instance. Only the off case is sent now;
            // the on case reaches the listener on dismiss.
            R.id.swNoSpeed -> {
                this.mPlaybackUserSettingItem?.applySpeed = isChecked
                isApplySpeed = isChecked
                if (!isChecked) {
                    dialogPlaybackSpeed.setSelectionPosition(-1)
                    rootView.tvSpeed.text = ""
                } else {
                    setSpeed(PlaybackActivity.instance.mTempOverSpeed)
                }
                rootView.groupAppliedSpeed.visibility =
                    if (isApplySpeed) View.VISIBLE else View.GONE
                if (clickIntegration != null && !isApplySpeed) {
                    if (clickIntegration != null) {
                        clickIntegration?.onSpeedValueChanged(false, isSpeedGreater, speedValue)
                    }
                }
            }
            R.id.swShowInactive -> {
                this.mPlaybackUserSettingItem?.showInactive = isChecked
                if (clickIntegration != null) {
                    if (clickIntegration != null) {
                        clickIntegration?.onSwitchShowInactiveChanged(
                            rootView.swShowInactive.isChecked
                        )
                    }
                }
            }
            R.id.swShowRoute -> {
                this.mPlaybackUserSettingItem?.showRoute = isChecked
                if (clickIntegration != null) {
                    if (clickIntegration != null) {
                        clickIntegration?.onSwitchShowRouteChanged(rootView.swShowRoute.isChecked)
                    }
                }
            }
            R.id.swShowDataPoints -> {
                this.mPlaybackUserSettingItem?.showdatapoints = isChecked
                if (clickIntegration != null) {
                    clickIntegration?.onSwitchShowDataPointsChanged(rootView.swShowDataPoints.isChecked)
                }
            }
        }
    }

    /**
     * Shows a raw speed. The picker selects the entry matching the rounded value, or gets -1 when
     * no entry matches, while speedValue and the label keep the unrounded number; the edited item
     * is not changed here.
     */
    fun setSpeed(speed: Int) {
        val speedArray = context.resources.getStringArray(R.array.speed)
        val indexOfSpeed = speedArray.indexOf(round(speed).toString())
        dialogPlaybackSpeed.setSelectionPosition(indexOfSpeed)
        speedValue = speed.toString()
        rootView.tvSpeed.text =
            if (!isApplySpeed) {
                ""
            } else {
                (if (isSpeedGreater) ">= " else "<= ") + speed + " " + speedUnit
            }
    }

    // Rounds to the nearest multiple of 5
    private fun round(n: Int): Int {
        // Integer division truncates, so for 62 this is 60. Then 62 - 60 = 2 is not greater than
        // 65 - 62 = 3, giving 60, while 63 gives 65. The two distances add up to 5, so they never
        // tie.
        val remainder = (n / 5 * 5)
        val ceil = if (n - remainder > (remainder + 5 - n)) {
            remainder + 5
        } else {
            remainder
        }
        return ceil
    }
}
