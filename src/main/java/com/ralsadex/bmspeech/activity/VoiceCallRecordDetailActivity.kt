/*
 * Shows one call-history entry received through the router: the device icon, a share-or-mine
 * label, the nickname, a relative date, and the entry's call records in a RecyclerView. Autowired
 * injection fills historyBean before initBinding reads it. If the bean is null, the fields and
 * list stay empty instead of failing, because every access is null-safe. initTitle sets a
 * transparent title bar whose back arrow finishes the activity.
 */
package com.ralsadex.bmspeech.activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.ImageLoader2
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.adapter.VoiceCallRecordDetailAdapter
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.SpeechActivityVoiceCallDetailBinding
import com.ralsadex.bmspeech.model.bean.RecordHistoryBean
import media.player.DateUtils2

@Route(path = "/bmSpeech/voiceRecordDetail")
class VoiceCallRecordDetailActivity : BaseSpeechActivity<SpeechActivityVoiceCallDetailBinding>() {

    /**
     * JvmField makes this a plain public field, so Autowired injection can set it directly from
     * the route's extras.
     */
    @JvmField
    @Autowired(name = "keyVoiceCallRecordDetail")
    var historyBean: RecordHistoryBean? = null
    private val detailAdapter: VoiceCallRecordDetailAdapter by lazy {
        VoiceCallRecordDetailAdapter()
    }

    override fun initBinding() {
        // Content shows at once with no loading step, because all the data arrives with the route.
        showSuccess()
        historyBean?.callSummarize?.let {
            it.deviceIcon?.let { icon ->
                ImageLoader2.loadImage(binding.ivDeviceIcon, icon, binding.ivDeviceIcon)
                // The label is set only when an icon exists; oneself equal to 2 picks the share
                // text, and any other value picks the mine text.
                binding.tvDeviceType.text =
                    getString(if (it.oneself == 2) R.string.speech_voice_share else R.string.speech_voice_mine)
            }
        }
        binding.tvDate.text = DateUtils2.formatRelativeDay(historyBean?.date)
        binding.tvDeviceName.text = historyBean?.callSummarize?.deviceNickName
        binding.rvRecordList.apply {
            layoutManager = LinearLayoutManager(this@VoiceCallRecordDetailActivity)
            adapter = detailAdapter
        }
        detailAdapter.setList(historyBean?.callRecords)
    }


    override fun initTitle() {
        super.initTitle()
        val bean = TitleBean.Build.newBuild()
            .setBgColor(ContextCompat.getColor(this, R.color.transparent))
            .setMainTitle(getString(R.string.speech_call_record_detail))
            .setViewLineVisibility(8)
            .setLeftDrawableId(R.drawable.title_back_black).setLeftListener {
                finish()
            }
            .build()
        toolbarViewModel.titleLiveData.value = bean

    }
}
