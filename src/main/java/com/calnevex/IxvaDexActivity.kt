/*
 * Hosts the infrared remote screen at route /ir/remote. It passes the injected user id to a view
 * model scoped to this activity, then builds the navigation graph in code so the host fragment
 * opens at IxvaDexFragment.
 */
package com.calnevex

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnevex.databinding.RemoteActivityRemoteBinding
import com.calnevex.viewmodel.IxvaDexViewModel
import com.ralsadex.bmcomm.base.BaseActivity
import callback.ActiveSceneScreen

/**
 * 红外遥控
 */
@Route(path = "/ir/remote")
class IxvaDexActivity : BaseActivity<RemoteActivityRemoteBinding>(), ActiveSceneScreen {

    @JvmField
    @Autowired(name = "userId")
    var mUserId = ""

    private val mVM by viewModels<IxvaDexViewModel>()

    override fun initTitle() {
    }

    override fun initViewModel() {

    }

    override fun loadData() {
        showSuccess()
    }

    override fun initBinding() {
        mVM.init(this)
        mVM.initData(mUserId)
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_ir_remote) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.ir_remote_main)
        // Set before the graph is assigned, because assigning the graph navigates to its start
        // destination.
        graph.setStartDestination(R.id.IxvaDexFragment)
        navController.graph = graph
    }
}
