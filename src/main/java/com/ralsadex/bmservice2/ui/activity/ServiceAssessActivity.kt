/*
 * Shows a rating screen for one service case where the user picks a star score, selects sub-items
 * for that score, attaches photos and a recommendation, then submits. loadData reads the case code
 * and asks ServiceAssessViewModel for the case; the assessInfoLiveData observer fills the engineer
 * header, sorts the assess levels by star and sets the score view to 5. Changing the score swaps
 * the displayed level name and the child list in AssessChildAdapter. Submitting first uploads
 * images through UploadImgManager, whose callback AssessSubmitHandler builds the answers and calls
 * submitAssess. The assessResultLiveData observer then reports analytics, opens the completion
 * page and closes this screen.
 */
package com.ralsadex.bmservice2.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityServiceAssessBinding
import com.ralsadex.bmservice2.model.bean.Assess
import com.ralsadex.bmservice2.model.bean.AssessChild
import com.ralsadex.bmservice2.model.bean.AssessInfoData
import com.ralsadex.bmservice2.model.bean.Engineer
import com.ralsadex.bmservice2.ui.adapter.AssessChildAdapter
import com.ralsadex.bmservice2.utils.UploadImgManager
import com.ralsadex.bmservice2.viewmodel.ServiceAssessViewModel
import com.ralsadex.bmservice2.viewmodel.UploadImgViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libsensors.report.TclSensorsReport
import com.ralsadex.liblog.TLog
import org.json.JSONObject

/**
 * 服务评价
 */
@Route(path = "/bmservice2/assessService")
class ServiceAssessActivity : BaseActivity<ActivityServiceAssessBinding>() {
    private val TAG: String = "ServiceAssessActivity"
    
    /**
     * Lazy with no synchronization, so it must only be touched from the main thread; init(this)
     * runs once, on first access.
     */
    private val serviceAssessViewModel: ServiceAssessViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getActivityViewModelProvider()[ServiceAssessViewModel::class.java].also { it.init(this) }
    }

    /**
     * Stays null until case data arrives, which makes the score listener a no-op before loading
     * finishes.
     */
    private var assessList: List<Assess>? = null

    private val accessChildAdapter: AssessChildAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AssessChildAdapter()
            .also { it.childChangeListener = ChildListChangeHandler(this) }
    }

    private val uploadImgViewModel: UploadImgViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getActivityViewModelProvider()[UploadImgViewModel::class.java]
            .also { it.init(this) }
    }

    /**
     * The upload callback is where the assessment is actually submitted, so submission waits until
     * image upload reports back.
     */
    private val uploadImageManager: UploadImgManager by lazy(LazyThreadSafetyMode.NONE) {
        UploadImgManager(this, uploadImgViewModel)
            .also { it.setUploadCallback(AssessSubmitHandler(this)) }
    }

    //caseCode
    internal var caseCode = ""
    
    //评分
    internal var score = 5


    override fun initBinding() {
        binding.includeAssessInfo.rvAssessChild.apply {
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            adapter = accessChildAdapter
        }
        
        binding.tvSubmit.setOnClickListener {
            // Drops rapid repeat taps so one submission does not start several uploads.
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }

            //上传用户反馈图片
            uploadImageManager.submitImages()
        }

        // An empty level list returns before score is stored, so the previous score is kept.
        binding.includeAssessInfo.scoreView.listener = listener@{ score ->
            assessList?.let { list ->
                if (list.isEmpty()) {
                    return@listener
                }

                this.score = score

                // Score is used directly as an index into the star-sorted list and clamped to the
                // last entry. With five levels, a score of 5 picks list[4] and a score of 2 picks
                // list[2], the third-lowest level.
                val realAssess = if (score >= list.size) list[list.size -1] else list[score]

                setAssessInfoToUi(realAssess)

                accessChildAdapter.addDataListWithClear(realAssess.childs ?: arrayListOf())
            }
        }

        binding.userFeedBackView.bindUploadManager(uploadImageManager, uploadImgViewModel)
    }

    private fun setAssessInfoToUi(assess: Assess) {
        binding.includeAssessInfo.tvAssessName.text = assess.name
    }

    private fun setEngineerInfo(engineer: Engineer?) {
        if (null != engineer) {
            binding.includeAssessInfo.tvEngineerName.text = engineer.engineerName
            // When an engineer is known, the clScore section is hidden.
            binding.includeAssessInfo.clScore.visibility = View.GONE
            Glide.with(binding.includeAssessInfo.ivAvatar)
                .load(engineer.photoUrl)
                .placeholder(R.drawable.service2_ic_default_avatar)
                .into(binding.includeAssessInfo.ivAvatar)
        }
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle("服务评价")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                onBackPressed()
            }
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        serviceAssessViewModel.assessInfoLiveData.observe(this) {
            it?.let { assessInfoData ->
                showSuccess()
                setEngineerInfo(assessInfoData.engineer)

                // Sorting ascending by star is what makes the score-to-index mapping above line up
                // from the lowest star upward.
                assessList = assessInfoData.assessList.sortedWith(StarComparator())

                //选中5星
                binding.includeAssessInfo.scoreView.setScore(5, true)
            } ?: showError()
        }

        // The submit dialog is hidden for both outcomes; a null result means failure and only
        // shows a toast.
        serviceAssessViewModel.assessResultLiveData.observe(this) {
            hiddenSubmitDialog()
            it?.let { result ->
                reportAssessInfo(score)

                TclRouter.getInstance()
                    .build("/bmservice2/assessComplete")
                    .withParcelable("assessResult", result)
                    .navigation()

                // Finishing after navigation keeps Back from returning to an already submitted
                // form.
                finish()
            } ?: ToastPlus.showShort("评价失败")
        }
    }

    override fun loadData() {
        // A missing extra becomes an empty string, and the load is still requested with it.
        caseCode = intent.getStringExtra("caseCode")  ?: ""
        showLoading()
        serviceAssessViewModel.loadCaseData(caseCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards picker results so the feedback view can add the chosen photos.
        binding.userFeedBackView.onActivityResult(requestCode, resultCode, data)
    }

    private class ChildListChangeHandler(private val activity: ServiceAssessActivity) :
        (List<AssessChild>) -> Unit {
        override fun invoke(childList: List<AssessChild>) {
            // The submit button is enabled only while at least one child item is selected.
            activity.binding.tvSubmit.isEnabled = childList.isNotEmpty()
        }
    }
    
    /**
     * Builds a single-entry map keyed by the currently displayed level name, with the answers of
     * the selected children as the value. Children with a null answer are skipped, and if the name
     * text is null the map is empty.
     */
    internal fun getAssessJson(): HashMap<String, List<String>> {
        val resultMap = HashMap<String, List<String>>()
        val list = arrayListOf<String>()
        accessChildAdapter.selectList.forEach {
            it.answer?.let { data ->
                list.add(data)
            }
        }
        
        binding.includeAssessInfo.tvAssessName.text?.let {
            resultMap[it.toString()] = list
        }
        return resultMap
    }

    private class AssessSubmitHandler(private val activity: ServiceAssessActivity) :
        (List<String>?) -> Unit {
        override fun invoke(photos: List<String>?) {
            // The cast reads the TAG declared on BaseActivity rather than this class's private
            // TAG.
            TLog.i((activity as BaseActivity<*>).TAG, ": $photos")
            activity.showSubmitDialog()
            // Joins the uploaded URLs with ';' between them and none after the last, so ["a","b"]
            // becomes "a;b". Null photos give an empty string.
            var photosStr = ""
            photos?.let {
                for (url in it) {
                    photosStr += url
                    if (photos.indexOf(url) != photos.size -1) {
                        photosStr += ";"
                    }
                }
            }
            val answers = GsonUtils.toJson(activity.getAssessJson())
            // The score is sent as a string, and the answers as the JSON form of getAssessJson.
            val recommend = activity.binding.userFeedBackView.getRecommend()
            activity.serviceAssessViewModel.submitAssess(
                activity.caseCode,
                activity.score.toString(),
                answers,
                recommend,
                photosStr
            )
        }
    }

    private fun reportAssessInfo(level: Int) {
        // Reads the last loaded case data; if there is no data or no case, no analytics event is
        // sent.
        val assessInfoData = serviceAssessViewModel.assessInfoLiveData.value as? AssessInfoData
        assessInfoData?.case?.let { caseInfo ->
            val jsonObject = JSONObject()
            jsonObject.put("type", caseInfo.orderType)
            jsonObject.put("order_id", caseInfo.casecode)
            jsonObject.put("first_category", caseInfo.protype)
            jsonObject.put("cast_id2", caseInfo.dict)
            jsonObject.put("device_model", caseInfo.proname)
            jsonObject.put("province", caseInfo.province)
            jsonObject.put("city", caseInfo.city)
            jsonObject.put("district", caseInfo.district)
            // level is the score captured at submission, not a star value taken from the level
            // list.
            jsonObject.put("level", level)
            TclSensorsReport.track("comment_order_sucess", jsonObject)
        }
    }

    private class StarComparator : Comparator<Assess> {
        override fun compare(o1: Assess, o2: Assess): Int {
            // Orders levels by ascending star using compareValues, which treats null as smaller
            // than any value.
            return compareValues(o1.star, o2.star)
        }
    }
}
