/*
 * Lists report reasons taken from the inform_reason_list string array. Tapping a reason records a
 * click event and routes to /discover/informDetail with the post id, the chosen reason and the
 * report bean. postId and postReportBean are filled by ARouter injection from the launching
 * intent. The click handler reads them when the tap happens and forwards whatever they hold at
 * that moment. Nothing is fetched, so loadData only switches to the success state.
 */
package com.ralsadex.bmdiscover.ui.inform

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.PostReportBean
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ActivityInformReasonBinding
import com.ralsadex.bmdiscover.ui.adapter.InformReasonAdapter
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import page.PageTitle

@PageTitle("举报类型页")
@Route(path = "/discover/informReason")
class InformReasonActivity : BaseDataBindingActivity<ActivityInformReasonBinding>() {

    /**
     * Passed on unchanged as a parcelable to the detail page. It stays null when the launcher did
     * not supply it.
     */
    @Autowired(name = "postReportBean")
    @JvmField
    var postReportBean: PostReportBean? = null

    /**
     * Keeps the empty default when the intent has no extras or no postId string.
     */
    @Autowired(name = "postId")
    @JvmField
    var postId: String = ""
    private val informReasonAdapter by lazy {
        InformReasonAdapter().apply {
            setOnItemClickListener { _, view, position ->
                if (ClickUtils.isFastClickView(view)) {
                    return@setOnItemClickListener
                }
                ActivityUtils.trackElementClick(this@InformReasonActivity, pElementContent = "举报入口", pElementTitle = "举报理由", pElement = data[position])
                // data[position] is the reason string of the tapped row. It is sent under the
                // INFORM_REASON key, so the detail page must read it by that same name.
                TclRouter.getInstance().from(view).withString("postId", postId).withString(INFORM_REASON, data[position])
                    .withParcelable("postReportBean",
                        postReportBean)
                    .build("/discover/informDetail").navigation()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_inform_reason

    override fun initBinding() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = informReasonAdapter
        }
        // The array order becomes the row order, which is why position in the click handler
        // indexes straight into this list.
        informReasonAdapter.setList(resources.getStringArray(R.array.inform_reason_list).map { it })
        ActivityUtils.trackPageView(this, pElementContent = "举报入口")
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean =
            TitleBean.Build.newBuild().setMainTitle("举报类型").setLeftDrawableId(R.drawable.title_back_black).setLeftListener { finish() }.build()
        toolbarViewModel.getTitleLiveData().value = titleBean
    }

    override fun initViewModel() {
    }

    override fun loadData() {
        showSuccess()
    }

    companion object {
        /**
         * Extra key that carries the selected reason string to the detail page.
         */
        const val INFORM_REASON = "informReason"
    }
}
