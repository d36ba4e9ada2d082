/*
 * Shows the message list for one message id taken from the launch intent. initBinding stores the
 * id and attaches the adapter, loadData shows the loading state and asks InformViewModel for the
 * list, and the observer set up in initViewModel shows either the error state or the returned
 * beans.
 */
package com.ralsadex.bmdiscover.ui.inform

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ActivityInformMessageBinding
import com.ralsadex.bmdiscover.ui.adapter.InformMessageAdapter
import com.ralsadex.bmdiscover.viewmodel.InformViewModel
import page.PageTitle

@PageTitle("互动消息")
@Route(path = "/discover/informMessage")
class InformMessageActivity : BaseDataBindingActivity<ActivityInformMessageBinding>() {

    private var messageId: String? = ""
    private val informMessageAdapter: InformMessageAdapter by lazy { InformMessageAdapter() }
    private val informViewModel: InformViewModel by lazy {
        // Built on first access from the activity-scoped provider, and init receives this activity
        // before any caller gets the instance.
        activityViewModelProvider.get(InformViewModel::class.java).apply { init(this@InformMessageActivity) }
    }

    override fun getLayoutId(): Int = R.layout.activity_inform_message

    override fun initBinding() {
        // loadData sends this value to the view model, so it has to be read before loadData runs.
        messageId = intent?.getStringExtra(MESSAGE_ID)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@InformMessageActivity)
            adapter = informMessageAdapter
        }
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean =
            TitleBean.Build.newBuild().setMainTitle("互动消息").setLeftDrawableId(R.drawable.title_back_black).setViewLineVisibility(View.GONE).setLeftListener {
                finish()
            }.build()
        toolbarViewModel.getTitleLiveData().value = titleBean
    }

    override fun initViewModel() {
        informViewModel.informMessageWrapper.observe(this, {
            // A non-null errorInfo shows the error state and leaves the current rows alone.
            // Otherwise the beans replace the adapter's whole list instead of being appended.
            it.errorInfo?.run { showError() } ?: run {
                showSuccess()
                informMessageAdapter.setNewInstance(it.beans?.toMutableList())
            }
        })
    }

    override fun loadData() {
        showLoading()
        informViewModel.getInformListData(messageId!!)
    }

    companion object {
        /**
         * Intent extra key that the launching code must use for the id read in initBinding.
         */
        const val MESSAGE_ID = "messageId"
    }


}
