/*
 * Shows a list of the user's sound modes from modeData, one key/value row each, and lets the user
 * edit a row through a child dialog. refreshUi rebuilds the rows, and showCommonDialog writes a
 * confirmed value back into the shared SoundMode objects. Soft wind and anti-direct values are
 * kept in step, then the list is rebuilt. Confirm and cancel run the caller's callbacks and
 * dismiss. modeData should be set before initBinding runs, since refreshUi reads it there.
 */
package com.ralsadex.bmspeech.dialog

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.ralsadex.bmspeech.base.BaseSpeechDialog
import com.ralsadex.bmspeech.databinding.SpeechDialogVoiceModeBinding
import com.ralsadex.bmspeech.model.bean.SoundFeatureModeResultBean
import com.ralsadex.bmspeech.model.bean.SoundMode
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.libbaseui.view.SimpleKeyValueView

class VoiceModeDialog : BaseSpeechDialog<SpeechDialogVoiceModeBinding>() {
    /**
     * Edits change the SoundMode objects inside this bean in place, so the caller sees them after
     * confirm.
     */
    var modeData:SoundFeatureModeResultBean? = null
    var onConfirmClick:(()->Unit)? = null
    var onCancelClick:(()->Unit)? = null

    private fun refreshUi(){
        // Needed because refreshUi runs again after edits; without it rows would be appended
        // twice.
        binding.modeSet.removeAllViews()
        // Stays null when no switch mode exists, and then every row flagged isNewWindValue is
        // hidden.
        val newWindOn = modeData?.userModeList?.firstOrNull{ it.isNewWindSwitch }?.isNewWindSwitchOn
        var next = modeData?.userModeList?.firstOrNull()
        modeData?.userModeList?.forEach { mode ->
            if(mode.isNewWindValue && newWindOn != true)return@forEach
            val item = SimpleKeyValueView(requireContext())
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DensityUtils.intDipToPx(60))
            // Ignores repeated taps until the delay has passed
            item.setOnClickListener(object : View.OnClickListener {
                // One flag per row. Each tap re-posts the reset, so the row opens again 1000 ms
                // after the latest tap: tap at 0 ms opens, tap at 500 ms is ignored and re-arms at
                // 1500 ms.
                private var enable = true
                override fun onClick(v: View?) {
                    if (enable) {
                        showCommonDialog(item,mode)
                        enable = false
                    }
                    item.postDelayed({ enable = true }, 1000)
                }
            })
            item.binding.tvKey.text = mode.modeName
            item.binding.tvValue.text = mode.getDisplayTxt()
            item.binding.line.visibility = if(next == mode)View.GONE else View.VISIBLE
            binding.modeSet.addView(item,lp)
        }
    }

    private fun showCommonDialog(view: SimpleKeyValueView, mode: SoundMode) {
        if(mode.isWindSpeed){
            val commonModeDialog = WindSpeedDialog()
            // modeValue must be a non-null numeric string here or this throws.
            commonModeDialog.currentWindSpeed = mode.modeValue!!.toInt()
            commonModeDialog.onConfirmClick = {
                mode.modeValue = it.toString()
                view.binding.tvValue.text = mode.getDisplayTxt()
            }
            commonModeDialog.show(childFragmentManager, "WindSpeedDialog")
        }else{
            val commonModeDialog = CommonModeDialog()
            // The child dialog edits a copy, so cancelling leaves mode untouched and only confirm
            // copies the value back.
            commonModeDialog.data = mode.copy()
            commonModeDialog.init()
            commonModeDialog.onConfirmClick = {
                mode.modeValue = commonModeDialog.data!!.modeValue
                if(mode.isNewWindSwitch){
                    // The switch decides which rows are shown, so the whole list is rebuilt.
                    refreshUi()
                }else if(mode.isSoftWind){
                    // Soft wind and anti-direct mirror each other: changing one sets the other
                    // from its open state, and both rows must be redrawn.
                    updateAntiValue()
                    refreshUi()
                }else if(mode.isAntiDirect){
                    updateSoftWindValue()
                    refreshUi()
                }else{
                    view.binding.tvValue.text = commonModeDialog.data!!.getDisplayTxt()
                }

            }
            commonModeDialog.show(childFragmentManager, "CommonModeDialog")
        }
    }

    private fun updateAntiValue(){
        val on = modeData?.userModeList?.firstOrNull { it.isSoftWind }?.isSoftWindOpen
        modeData?.userModeList?.firstOrNull { it.isAntiDirect }?.apply {
            setAntiDirectValue(on)
        }
    }
    private fun updateSoftWindValue(){
        val on = modeData?.userModeList?.firstOrNull { it.isAntiDirect }?.isAntiDirectOpen
        modeData?.userModeList?.firstOrNull { it.isSoftWind }?.apply {
            setSoftWindValue(on)
        }
    }

    override fun initBinding() {
        val mainButton: View = binding.mainButton
        mainButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Blocks a second tap for 800 ms so the callback cannot fire twice.
                mainButton.isClickable = false
                onConfirmClick?.invoke()
                dismissAllowingStateLoss()
                mainButton.postDelayed({ mainButton.isClickable = true }, 800)
            }
        })
        val tvCancel: View = binding.tvCancel
        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tvCancel.isClickable = false
                onCancelClick?.invoke()
                dismissAllowingStateLoss()
                tvCancel.postDelayed({ tvCancel.isClickable = true }, 800)
            }
        })

        refreshUi()
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // For example, a 2400 px screen with an 80 px status bar at 3x density gives 2400 - 80 -
        // 30 = 2290 px.
        return setBottomHeightLp(
            ScreenUtils.getScreenHeight() - StatusBarUtils.getStatusBarHeight(context) - DensityUtils.dp2px(10f)
        )
    }
}
