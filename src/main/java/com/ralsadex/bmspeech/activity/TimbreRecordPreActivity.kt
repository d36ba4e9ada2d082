/*
 * Lets the user pick a gender and an age group for a cloned voice before recording, then opens the
 * recording screen. loadData takes a CloneTimbreBean from the intent, or makes a new one, and
 * shows its gender and ageType on two pairs of controls. Each tap writes one field and flips both
 * controls of its pair. Confirm sends the bean, the oldTaskId extra and deviceId to
 * "/bmSpeech/cloneTimbreRecord" and closes this screen. Back and the title's left icon both open
 * an exit prompt that finishes only on its right option.
 */
package com.ralsadex.bmspeech.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.SpeechActivityCloneTimberPreRecordBinding
import com.ralsadex.bmspeech.model.bean.CloneTimbreBean
import com.ralsadex.librouter.TclRouter
import media.player.SwitchStyleResolver

@Route(path = "/bmSpeech/cloneTimbrePreRecord")
class TimbreRecordPreActivity : BaseSpeechActivity<SpeechActivityCloneTimberPreRecordBinding>() {

    /**
     * Stays null until loadData sets it, so the ?. writes in the tap handlers do nothing before
     * then.
     */
    var cloneTimbreBean: CloneTimbreBean? = null
    private var exitDialog: CommonDialog? = null

    /**
     * A gender of 0 selects male and an ageType of 0 selects the elder checkbox; any other value,
     * such as 1, selects the other control of the pair.
     */
    private fun setDataToUI() {
        cloneTimbreBean?.apply {
            switchToMale(gender == 0)
            switchToAdult(ageType == 0)
        }
    }

    private fun showExitDialog() {
        // Each call builds a new dialog and stores it here; the left option has an empty handler,
        // and only the right option calls finish.
        exitDialog = CommonDialog.HorizontalOptionBuilder(this)
            .setContent(getString(R.string.speech_need_record_sure_exit))
            .setLeftText(getString(R.string.comm_cancel))
            .setRightText(getString(R.string.comm_btn_exit))
            .setRightColor(SwitchStyleResolver.getTextColor())
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog?) {}

                override fun onClickRight(dialog: CommonDialog?) {
                    finish()
                }
            }).build()
        exitDialog?.show()
    }

    /**
     * Always checks exactly one of the two age checkboxes: true checks the elder one and unchecks
     * the young one.
     */
    fun switchToAdult(bool: Boolean) {
        binding.checkboxSelectElder.isChecked = bool
        binding.checkboxSelectYong.isChecked = !bool
    }

    /**
     * Keeps exactly one gender view checked, male when the argument is true.
     */
    fun switchToMale(bool: Boolean) {
        binding.genderMale.setChecked(bool)
        binding.genderFemale.setChecked(!bool)
    }

    fun toNextPage() {
        // Passed on as is, so it is null when the launching intent had no such extra.
        val oldTaskId = intent?.getStringExtra("oldTaskId")
        TclRouter.getInstance()
            .build("/bmSpeech/cloneTimbreRecord")
            .withString("oldTaskId", oldTaskId)
            .withParcelable("cloneTimbreInfo", cloneTimbreBean)
            .withString("deviceId", deviceId)
            .navigation()
        // Finishing after navigation takes this screen off the back stack once the recording
        // screen opens.
        finish()
    }

    override fun initBinding() {
        val confirmView = binding.btnConfirm
        confirmView.setOnClickListener {
            // Ignores taps for 800 ms so quick repeated taps cannot open the recording screen
            // twice.
            confirmView.isClickable = false
            toNextPage()
            confirmView.postDelayed({ confirmView.isClickable = true }, 800)
        }
        val genderMaleView = binding.genderMale
        // Each option has its own flag held by its listener. A tap while the flag is false changes
        // nothing, but it still schedules a reset, so the flag comes back true 1000 ms after the
        // first tap that finds it false.
        var isClickable = true
        genderMaleView.setOnClickListener {
            if (isClickable) {
                cloneTimbreBean?.gender = 0
                switchToMale(true)
                isClickable = false
            }
            genderMaleView.postDelayed({
                isClickable = true
            }, 1000)
        }
        val genderFemaleView = binding.genderFemale
        var isClickable2 = true
        genderFemaleView.setOnClickListener {
            if (isClickable2) {
                cloneTimbreBean?.gender = 1
                switchToMale(false)
                isClickable2 = false
            }
            genderFemaleView.postDelayed({
                isClickable2 = true
            }, 1000)
        }
        val selectElderView = binding.selectElder
        var isClickable3 = true
        selectElderView.setOnClickListener {
            if (isClickable3) {
                cloneTimbreBean?.ageType = 0
                switchToAdult(true)
                isClickable3 = false
            }
            selectElderView.postDelayed({
                isClickable3 = true
            }, 1000)
        }
        val selectYongView = binding.selectYong
        var isClickable4 = true
        selectYongView.setOnClickListener {
            if (isClickable4) {
                cloneTimbreBean?.ageType = 1
                switchToAdult(false)
                isClickable4 = false
            }
            selectYongView.postDelayed({
                isClickable4 = true
            }, 1000)
        }
    }

    override fun initStyle() {
        super.initStyle()
        binding.checkboxSelectElder.setButtonDrawable(SwitchStyleResolver.getTimbreSwitchDrawable())
        binding.checkboxSelectYong.setButtonDrawable(SwitchStyleResolver.getTimbreSwitchDrawable())
        binding.genderMale.binding.ivCircle.setImageResource(SwitchStyleResolver.getSliceCircleDrawable())
        binding.genderFemale.binding.ivCircle.setImageResource(SwitchStyleResolver.getSliceCircleDrawable())
    }

    override fun initTitle() {
        super.initTitle()
        val title = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.speech_clone_timbre))
            .setBgColor(ContextCompat.getColor(this, R.color.transparent))
            .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
            .setLeftDrawableId(R.drawable.speech_close_record)
            .setViewLineVisibility(View.GONE)
            .setLeftListener { view ->
                showExitDialog()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            .build()
        // postValue hands the title to the toolbar view model.
        toolbarViewModel.titleLiveData.postValue(title)
    }

    override fun loadData() {
        // When the extra is missing, a fresh CloneTimbreBean is used, and its default gender and
        // ageType decide the first selection.
        cloneTimbreBean = intent?.getParcelableExtra("cloneTimbreInfo")
        if (cloneTimbreBean == null) {
            cloneTimbreBean = CloneTimbreBean()
        }
        setDataToUI()
        // Called only after the controls reflect the bean.
        showSuccess()
    }

    override fun onBackPressed() {
        // super is not called, so the only way back out of this screen is the exit prompt.
        showExitDialog()
    }
}
