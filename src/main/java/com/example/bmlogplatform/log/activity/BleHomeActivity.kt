/*
 * Hosts the BLE log screens in one navigation graph and picks which screen opens first from the
 * launching intent. initBinding must run first: it copies the intent extras into the fields,
 * inflates the graph, sets its start destination from the home_index extra and hands all extras to
 * the graph as arguments. The feedback entry chooses between the FAQ and feedback screens by
 * matching the device category against the FAQ data in the app profile. Activity results are
 * passed on to the fragments inside the nav host. When the upload extra was true, closing the
 * screen starts a log upload for the device id.
 */
package com.example.bmlogplatform.log.activity

import android.content.Intent
import android.util.Log
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.ActivityBleAnalyseBinding
import com.example.bmlogplatform.log.utils.BleLogHelper
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmdownloadconfig.core.AppProfileManager
import com.ralsadex.libmmkv.AppMmkv

@Route(path = "/logplatform/home", extras = 1)
class BleHomeActivity : BaseActivity<ActivityBleAnalyseBinding>() {

    private lateinit var tvContent: TextView
    var isOta = false
    var needToUpload = false
    var mac = ""
    var productKey = ""
    var deviceId = ""
    private var category: String? = null
    
    /**
     * 判断使用ble_fqa_fragment还是ble_feedback_fragment
     * 该函数用于根据category来决定使用哪个fragment
     */
    private fun getFeedbackNavigationId(): Int {
        if (!category.isNullOrEmpty()) {
            val permissionBean = AppProfileManager.getPermissionBean()
            val faqDataList = permissionBean?.FAQData
            if (!faqDataList.isNullOrEmpty()) {
                val foundCategory = faqDataList.find { it?.category == category }
                if (foundCategory != null) {
                    return R.id.ble_fqa_fragment
                }
            }
        }
        return R.id.ble_feedback_fragment
    }
    
    /**
     * HOME_INDEX carries one of the index values below; initBinding maps each index to a start
     * fragment.
     */
    companion object {
        const val HOME_INDEX = "home_index"
        const val MAC = "MAC"
        const val PRODUCT_KEY = "PRODUCT_KEY"
        const val DEVICE_ID = "DEVICE_ID"
        const val IS_FROM_OTA = "FROM_OTA"
        const val NEEDTO_AUTO_UPLOAD = "NEEDTO_AUTO_UPLOAD"
        const val HOME_DIAGNOSIS_INDEX = 0
        const val HOME_REPORT_INDEX = 1
        const val HOME_FEEDBACK_INDEX = 2
        const val HOME_HISTORY_INDEX = 3
        const val HOME_FEEDBACK_SUGGEST_INDEX = 10 // 反馈建议列表
        const val HOME_FEEDBACK_SUGGEST_INDEX_SUBMIT = 11
        const val HOME_FEEDBACK_SUGGEST_INDEX_DETAIL = 12
        const val TAG = "BleHomeActivity"
    }


    override fun initViewModel() {

    }

    override fun initTitle() {

    }

    override fun loadData() {

    }

    override fun initBinding() {
        mac = intent.getStringExtra(MAC) ?: ""
        productKey = intent.getStringExtra(PRODUCT_KEY) ?: ""
        deviceId = intent.getStringExtra(DEVICE_ID) ?: ""
        // The category key is a literal, not a companion constant; a missing extra becomes an
        // empty string, which makes the feedback entry open ble_feedback_fragment.
        category = intent.getStringExtra("DEVICE_CATEGORY") ?: ""
        Log.d("taxi","deviceId = ${deviceId}")
        isOta = intent.getBooleanExtra(IS_FROM_OTA, false)
        needToUpload = intent.getBooleanExtra(NEEDTO_AUTO_UPLOAD, false)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment
        val navController = navHostFragment.navController
        // inflate 自己的导航图
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_ble_analyse_main)
        // 根据 home_index 设置起始页面
        when (intent.getIntExtra(HOME_INDEX, HOME_DIAGNOSIS_INDEX)) {
            HOME_DIAGNOSIS_INDEX -> navGraph.setStartDestination(R.id.ble_diagnosis_fragment)
            HOME_REPORT_INDEX -> navGraph.setStartDestination(R.id.ble_report_fragment)
            // The feedback start screen is chosen at runtime from category, which was read from
            // the intent a few lines above.
            HOME_FEEDBACK_INDEX -> {
                val feedbackDestinationId = getFeedbackNavigationId()
                navGraph.setStartDestination(feedbackDestinationId)
            }

            HOME_HISTORY_INDEX -> navGraph.setStartDestination(R.id.ble_history_fragment)
            HOME_FEEDBACK_SUGGEST_INDEX -> navGraph.setStartDestination(R.id.my_feedback_home_fragment)
            HOME_FEEDBACK_SUGGEST_INDEX_SUBMIT -> navGraph.setStartDestination(R.id.feedback_submit_fragment)
            HOME_FEEDBACK_SUGGEST_INDEX_DETAIL -> navGraph.setStartDestination(R.id.feedback_detail_fragment)
            else -> navGraph.setStartDestination(R.id.ble_diagnosis_fragment)
        }

        // setGraph 传入 intent的数据集
        navController.setGraph(navGraph, intent.extras)

        showSuccess()

        // This flag in the "iot_ble_log" store is set to true every time the screen is built,
        // whatever the extras say.
        AppMmkv.get("iot_ble_log").setBool("iot_ble_log_need_upload", true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first fragment of the activity is checked; if it is the NavHostFragment, every
        // fragment it holds receives the same request code, result and data.
        supportFragmentManager.fragments.firstOrNull()?.let { fragment ->
            if (fragment is NavHostFragment) {
                fragment.childFragmentManager.fragments.forEach {
                    it.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The upload runs only when the NEEDTO_AUTO_UPLOAD extra was true; deviceId is an empty
        // string if that extra was absent.
        if (needToUpload) {
            val bleLogHelper = BleLogHelper()
            bleLogHelper.uploadBleLogIfNeeded(deviceId)
        }
    }
}
