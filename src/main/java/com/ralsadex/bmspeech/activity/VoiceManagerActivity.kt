/*
 * Runs the voiceprint management screen, which shows an intro panel when no features are
 * registered and otherwise a list of features with a register button. On type-2 devices, loadData
 * first fetches an APNG URL into MediaUrls.iconImageUrl, and that observer then requests the
 * feature list; other devices request the list directly. The list observer picks a panel in
 * setDataToUI, which also starts or stops the animation. onStop sets needReloadData, so onResume
 * fetches the list again after the user returns from another page.
 */
package com.ralsadex.bmspeech.activity

import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.gone
import com.ralsadex.bmcomm.utils.visible
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.adapter.UserSolroVikAdapter
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.SpeechActivityVoiceManagerBinding
import com.ralsadex.bmspeech.model.bean.ApngBean
import com.ralsadex.bmspeech.model.bean.UserSoundFeatureResult
import com.ralsadex.bmspeech.viewmodel.VoiceManagerViewModel
import media.player.DeviceImageLoader
import app.media.MediaUrls

@Route(path = "/bmSpeech/voiceManage")
class VoiceManagerActivity : BaseSpeechActivity<SpeechActivityVoiceManagerBinding>() {

    private val mViewModel: VoiceManagerViewModel
            by lazy(LazyThreadSafetyMode.NONE) { getActivityViewModelProvider()[VoiceManagerViewModel::class.java] }

    private val managerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        UserSolroVikAdapter()
    }

    /**
     * False on the first resume, so only loadData loads then; once onStop sets it, nothing resets
     * it, so every later resume fetches again.
     */
    private var needReloadData = false

    override fun initBinding() {
        // apngTop is the only view that playApng and stopApng drive, and it is shown only on
        // type-2 devices; other devices show apngBg.
        if (DeviceImageLoader.isDeviceType2()) {
            binding.layoutManagerPre.apngBg.gone()
            binding.layoutManagerPre.apngTop.visible()
        } else {
            binding.layoutManagerPre.apngBg.visible()
            binding.layoutManagerPre.apngTop.gone()
        }

        // Each button drops taps for 800 ms after a tap; neither is given the activity, so both
        // navigate directly by route.
        binding.layoutManagerList.btnRegister.setOnClickListener(RegisterClickListener(binding.layoutManagerList.btnRegister, 800))

        binding.layoutManagerPre.btnStart.setOnClickListener(StartClickListener(binding.layoutManagerPre.btnStart, 800))

        binding.layoutManagerList.rvSolroVik.layoutManager =
            LinearLayoutManager(binding.layoutManagerList.rvSolroVik.context)
        binding.layoutManagerList.rvSolroVik.adapter = managerAdapter
        // Once the scroll view has a real height, the content takes that height as its minimum so
        // it fills the viewport, and the listener removes itself; passes with zero height leave it
        // attached for the next layout.
        binding.layoutManagerList.srcollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.layoutManagerList.srcollView.height > 0) {
                    binding.layoutManagerList.scrollContent.minimumHeight = binding.layoutManagerList.srcollView.height
                    binding.layoutManagerList.srcollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }

        })
    }


    override fun loadData() {
        showLoading()
        if (DeviceImageLoader.isDeviceType2()) {
            // The list request comes later, from the apngUrlLiveData observer.
            mViewModel.getApngUrlByKey(DeviceImageLoader.tagWithDeviceType("voicePrintGuide"))
        } else {
            mViewModel.getUserSoundFeatureList()
        }
    }

    override fun onDestroy() {
        // Stops apngTop playback on type-2 devices before the base teardown.
        stopApng()
        super.onDestroy()
    }

    override fun initTitle() {
        super.initTitle()
        val bean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.speech_voice_feature_manager))
            .setBgColor(ContextCompat.getColor(this, R.color.transparent))
            .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(8)
            .setLeftListener { onBackPressed() }
            .build()
        toolbarViewModel.titleLiveData.postValue(bean)
    }

    override fun initViewModel() {
        mViewModel.init(this)
        // The list is requested whether or not the lookup succeeds; only a non-empty successful
        // list replaces iconImageUrl, using its first entry.
        mViewModel.apngUrlLiveData.observe(this, {
            if (it.isSuccess) {
                val apngUrlList = it.getOrNull() as? List<ApngBean>
                if (apngUrlList != null && apngUrlList.isNotEmpty()) {
                    val apngUrl = apngUrlList.firstOrNull()
                    MediaUrls.iconImageUrl = apngUrl?.url.toString()
                }
            }
            mViewModel.getUserSoundFeatureList()
        })
        mViewModel.userSoundFeatureLiveData.observe(this, {
            // A null result shows the error state; any other result replaces the loading state
            // with content.
            if (it == null) {
                showError()
            } else {
                showSuccess()
                setDataToUI(it)
            }
        })
    }

    private fun setDataToUI(userSoundFeatureResult: UserSoundFeatureResult) {
        // A null or empty list shows the intro panel with the limit text and animation. Otherwise
        // the list panel shows, and register stays enabled only below the cap; for example,
        // currentCount 3 with maxCount 3 disables it.
        if (userSoundFeatureResult.userFeatureList.isNullOrEmpty()) {
            binding.layoutManagerPre.root.visible()
            binding.layoutManagerList.root.gone()
            binding.layoutManagerPre.tvLimit.visible()
            binding.layoutManagerPre.tvLimit.text = "最多可注册${userSoundFeatureResult.maxCount}个声纹"
            binding.layoutManagerPre.btRegisterReminder.gone()
            playApng()
        } else {
            binding.layoutManagerList.root.visible()
            binding.layoutManagerPre.root.gone()
            managerAdapter.addDataListWithClear(userSoundFeatureResult.userFeatureList)
            binding.layoutManagerList.tvLimit.text =  "最多可注册${userSoundFeatureResult.maxCount}个声纹"
            binding.layoutManagerList.btnRegister.isEnabled =
                userSoundFeatureResult.currentCount < userSoundFeatureResult.maxCount
            stopApng()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needReloadData) {
            // Fetches again without calling showLoading; the false argument is handled by the view
            // model.
            mViewModel.getUserSoundFeatureList(false)
        }
    }

    override fun onStop() {
        super.onStop()
        //返回本页时刷新声纹列表
        needReloadData = true
    }

    private fun playApng() {
        if (DeviceImageLoader.isDeviceType2()) {
            // Plays the URL the APNG observer stored, or the earlier value if the lookup failed or
            // returned nothing.
            playOnlineApng(binding.layoutManagerPre.apngTop, MediaUrls.iconImageUrl)
        }
    }

    private fun stopApng() {
        if (DeviceImageLoader.isDeviceType2()) {
            stopApng(binding.layoutManagerPre.apngTop)
        }
    }
}
