/*
 * Hosts the group-control screens in a navigation graph, and can be reached by the router path
 * "/iot/group_control". start passes the central-control id and name as string extras, and
 * initTitle copies them into fields. initBinding then inflates the graph, sets its start
 * destination, and hands the two values to the first fragment as arguments. There
 * BaseGroupControlDetailsFragment reads them.
 */
package com.ralsadex.bmiot.views.groupcontrol

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.ActivityGroupControlDetailBinding
import com.ralsadex.librouter.TclRouter

@Route(path = "/iot/group_control")
class GroupControlDetailActivity :
    BaseDataBindingActivity<ActivityGroupControlDetailBinding>() {
    companion object {
        const val CENTRAL_CONTROL_ID = "centralControlId"
        const val CENTRAL_CONTROL_NAME = "centralControlName"
        const val PAGE_TYPE_GROUP_CONTROL = "1"
        const val PAGE_TYPE_FRESH_AIR = "2"
        const val PAGE_TYPE_ENERGY_CONSERVATION = "3"

        @JvmStatic
        fun start(context: Context, centralControlId: String, centralControlName: String) {
            TclRouter.getInstance().build("/iot/group_control")
                .withString(CENTRAL_CONTROL_ID, centralControlId)
                .withString(CENTRAL_CONTROL_NAME, centralControlName)
                .navigation()
        }
    }

    /**
     * These are filled from the Intent in initTitle and then read in initBinding; until initTitle
     * runs they stay empty.
     */
    private var centralControlId: String = ""
    private var centralControlName: String = ""

    override fun getLayoutId(): Int = R.layout.activity_group_control_detail

    override fun initBinding() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.group_control_detail_host) as NavHostFragment
        val controller = navHostFragment.navController
        val graph = controller.navInflater.inflate(R.navigation.nav_group_control)
        // The start destination is set in code before setGraph, so the graph file's own start
        // destination is overridden.
        graph.setStartDestination(R.id.groupControlFragment)
        val bundle = Bundle().run {
            putString(CENTRAL_CONTROL_ID, centralControlId)
            putString(CENTRAL_CONTROL_NAME, centralControlName)
            this
        }
        // The bundle is the start fragment's arguments, so CENTRAL_CONTROL_ID and
        // CENTRAL_CONTROL_NAME must match the keys that the fragment reads.
        controller.setGraph(graph, bundle)
    }

    override fun initTitle() {
        // 中控id
        centralControlId = intent.getStringExtra(CENTRAL_CONTROL_ID) ?: ""
        // A missing extra becomes an empty string, and that empty value is then passed on to the
        // fragments.
        centralControlName = intent.getStringExtra(CENTRAL_CONTROL_NAME) ?: ""
    }

    override fun initViewModel() {

    }

    override fun loadData() {
        // The fragments load their own content, so the activity marks itself loaded at once.
        showSuccess()
    }

}
