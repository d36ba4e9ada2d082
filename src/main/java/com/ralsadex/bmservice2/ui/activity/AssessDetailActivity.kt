/*
 * Shows one service assessment looked up by the "caseCode" extra. loadData asks
 * ServiceAssessViewModel for it, and the assessDetailLiveData observer from initViewModel renders
 * the engineer, star score, answer tags, remark and pictures. A missing caseCode or a null result
 * shows the error state. The answer string is JSON: its first key becomes the label, and the array
 * under that key fills a three-column grid. An empty answer or a parse failure falls back to the
 * fixed default label with the grid hidden.
 */
package com.ralsadex.bmservice2.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityServiceAssessDetailBinding
import com.ralsadex.bmservice2.model.bean.Engineer
import com.ralsadex.bmservice2.ui.adapter.AssessPicAdapter
import com.ralsadex.bmservice2.ui.adapter.AssessShowAdapter
import com.ralsadex.bmservice2.viewmodel.ServiceAssessViewModel
import org.json.JSONObject

@Route(path = "/bmservice2/assessDetail")
class AssessDetailActivity : BaseActivity<ActivityServiceAssessDetailBinding>() {

    /**
     * Created on first use and bound to this activity through init, so the observer and the
     * request share one instance.
     */
    private val assessViewModel by lazy(LazyThreadSafetyMode.NONE) {
        activityViewModelProvider.get(ServiceAssessViewModel::class.java).apply {
            init(this@AssessDetailActivity)
        }
    }

    private val assessShowAdapter by lazy(LazyThreadSafetyMode.NONE) { AssessShowAdapter() }
    private val assessPicAdapter by lazy(LazyThreadSafetyMode.NONE) { AssessPicAdapter() }

    override fun initBinding() {
        // Answer tags are laid out three per row.
        binding.includeAssessInfo.rvAssessChild.layoutManager = GridLayoutManager(binding.includeAssessInfo.rvAssessChild.context, 3, RecyclerView.VERTICAL, false)
        binding.includeAssessInfo.rvAssessChild.adapter = assessShowAdapter

        binding.rvImage.adapter = assessPicAdapter
        binding.rvImage.layoutManager = LinearLayoutManager(binding.rvImage.context, RecyclerView.HORIZONTAL, false)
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
        assessViewModel.assessDetailLiveData.observe(this) {
            if (it == null) {
                showError()
                return@observe
            }

            showSuccess()
            setEngineerInfo(it.engineer)

            binding.includeAssessInfo.scoreView.setScore(it.assess_star, false)

            // A default assessment ignores answer and overrides the star score above with five
            // stars and the fixed label.
            if (it.isDefault) {
                binding.includeAssessInfo.scoreView.setScore(5, false)
                binding.includeAssessInfo.tvAssessName.text = "非常满意"
                binding.includeAssessInfo.rvAssessChild.visibility = View.GONE
                binding.includeAssessInfo.tvDefaultAssess.visibility = View.VISIBLE
            } else {
                setAssessInfo(it.answer)
            }
            setRemarkInfo(it.remark, it.pics)
        }
    }

    override fun loadData() {
        // A null extra becomes empty, so a missing or an empty caseCode both reach showError
        // without sending a request.
        val caseCode = intent.getStringExtra("caseCode") ?: ""
        if (TextUtils.isEmpty(caseCode)) {
            showError()
            return
        }

        showLoading()
        assessViewModel.getAssessDetail(caseCode)
    }

    private fun setAssessInfo(answer: String?) {

        // Returning on null also smart-casts answer to a non-null String for the JSONObject
        // constructor below.
        if (answer == null || TextUtils.isEmpty(answer)) {
            binding.includeAssessInfo.tvAssessName.text = "非常满意"
            binding.includeAssessInfo.rvAssessChild.visibility = View.GONE
            binding.includeAssessInfo.tvDefaultAssess.visibility = View.VISIBLE
            return
        }
        // Malformed JSON makes JSONObject throw, and the catch turns that into the same default
        // display as an empty answer.
        try {
            val answerObj = JSONObject(answer)
            val iterator = answerObj.keys()
            val keyList = mutableListOf<String>()
            while (iterator.hasNext()) {
                keyList.add(iterator.next())
            }

            if (keyList.isNullOrEmpty()) {
                binding.includeAssessInfo.tvAssessName.text = "非常满意"
                binding.includeAssessInfo.rvAssessChild.visibility = View.GONE
                binding.includeAssessInfo.tvDefaultAssess.visibility = View.VISIBLE
                return
            }

            // Only the first key from keys() is used and any further keys are ignored; for example
            // {"Good":["fast","polite"]} gives the label Good and two tags. optJSONArray yields
            // null when that value is not an array.
            val answerList = answerObj.optJSONArray(keyList[0])

            binding.includeAssessInfo.tvAssessName.visibility = View.VISIBLE
            binding.includeAssessInfo.tvAssessName.text = keyList[0]

            // A non-array value keeps the label but hides the grid; tvDefaultAssess is left as it
            // is.
            if (answerList == null) {
                binding.includeAssessInfo.rvAssessChild.visibility = View.GONE
                return
            }

            val sList = mutableListOf<String>()
            for (i in 0 until answerList.length()) {
                // Each element is read with optString, so numeric entries appear as text tags.
                sList.add(answerList.optString(i))
            }

            assessShowAdapter.addDataListWithClear(sList)
        } catch (e: Exception) {
            binding.includeAssessInfo.tvAssessName.text = "非常满意"
            binding.includeAssessInfo.rvAssessChild.visibility = View.GONE
            binding.includeAssessInfo.tvDefaultAssess.visibility = View.VISIBLE
            return
        }
    }

    private fun setEngineerInfo(engineer: Engineer?) {
        if (engineer == null) {
            return
        }

        binding.includeAssessInfo.tvEngineerName.text = engineer.engineerName
        // The score row is hidden whenever an engineer is present; a null engineer leaves the
        // name, avatar and score row untouched.
        binding.includeAssessInfo.clScore.visibility = View.GONE

        Glide.with(binding.includeAssessInfo.ivAvatar)
            .load(engineer.photoUrl)
            .placeholder(R.drawable.service2_ic_default_avatar)
            .into(binding.includeAssessInfo.ivAvatar)
    }

    private fun setRemarkInfo(remark: String?, pics: String?) {
        // The whole remark block hides only when both values are empty; otherwise each part below
        // is shown or hidden on its own.
        if (TextUtils.isEmpty(remark) && TextUtils.isEmpty(pics)) {
            binding.clRemark.visibility = View.GONE
            return
        }

        binding.clRemark.visibility = View.VISIBLE

        if (TextUtils.isEmpty(remark)) {
            binding.tvRemark.visibility = View.GONE
        } else {
            binding.tvRemark.visibility = View.VISIBLE
            binding.tvRemark.text = remark
        }

        if (TextUtils.isEmpty(pics)) {
            binding.rvImage.visibility = View.GONE
        } else {
            binding.rvImage.visibility = View.VISIBLE

            // pics is a semicolon-separated list and cannot be null here because of the isEmpty
            // check above. For example, "a;b;c;d" splits into four items and is cut to a, b, c.
            val picList = pics!!.split(";")

            // At most three pictures are shown
            val picListReal = if (picList.size > 3) picList.subList(0, 3) else picList
            assessPicAdapter.addDataListWithClear(picListReal)
        }
    }
}
