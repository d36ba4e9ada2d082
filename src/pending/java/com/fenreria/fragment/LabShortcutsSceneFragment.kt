package com.fenreria.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.appinfo.db.DeviceCache
import app.appinfo.db.FamilyInfoRepository
import com.fenreria.adapter.ShortcutsSceneAdapter
import com.fenreria.databinding.ShortcutsFragmentSceneBinding
import com.tortator.ShortcutsHelper
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo
import com.ralsadex.bmiot.dialog.FamilyListPopup
import com.ralsadex.bmiotcommon.bean.ShortcutsSceneBean
import com.ralsadex.bmscene.viewmodel.MineSceneViewModel
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import shortcut.ShortcutsListener

class LabShortcutsSceneFragment : BaseFragment<ShortcutsFragmentSceneBinding>() {
    private val mVM: MineSceneViewModel by viewModels()
    private val iShortcut: ShortcutsListener = object : ShortcutsListener {
        override fun onShortcutsUpdated() {
        }

        // ShortcutCreateBroadcastReceiver reports a created scene shortcut as triggered.
        override fun onShortcutsTriggered() {
            // Reloads the current family's scenes so the list reflects the added shortcut; an
            // empty id is sent when no family is set.
            mVM.getSceneListByFamilyId(ShortcutsHelper.getUserPrefix(), mFamily?.id ?: "")
        }
    }

    private val mAdapter: ShortcutsSceneAdapter by lazy {
        ShortcutsSceneAdapter(requireActivity()) {
            // Fall back to the scene icon when no dedicated shortcut icon is set
            ShortcutsHelper.addShortcut(
                requireActivity(),
                it.sid,
                if (it.shortcutIconUrl.isNullOrEmpty()) it.sceneIconUrl else it.shortcutIconUrl,
                it.sceneName,
                "com.ralsadex.shortcuts.scene.CLICK"
            )
        }
    }

    internal var mFamily: FamilySimpleInfo? = null
    private val curFamilyName: String
        get() = if (mFamily != null) mFamily!!.name else ShortcutsHelper.getHomeName()

    override fun initViewModel() {
        mVM.init(this)
        mVM.shortcutsSceneList.observe(this) {
            showSuccess()
            refreshUI(curFamilyName, it)
        }
    }

    override fun initBinding() {
        // Registered here and removed in onDestroy, so callbacks stop once the fragment is
        // destroyed.
        CommonApiEvents.addShortcutsListener(context, iShortcut)
        mBinding.apply {
            rvDevices.adapter = mAdapter
            rvDevices.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            // Read once at binding time; each popup opening shows and mutates this same list.
            val families = FamilyInfoRepository.getInstance().getFamilyInfo()
            tvFamily.setOnClickListener {
                tvFamily.isClickable = false
                FamilyListPopup(requireActivity(), families, false).apply {
                    // The family list is read once and reused by every popup, so the previously
                    // selected entry is cleared before the picked one is marked, leaving one
                    // family with status 1.
                    setListener { position ->
                        families.find { it.status == 1 }?.status = 0;
                        families[position].status = 1
                        mFamily = families[position]
                        mVM.getSceneListByFamilyId(ShortcutsHelper.getUserPrefix(), mFamily?.id ?: "")
                        dismiss()
                    }
                    showBelowHidingManage(it)
                }.let {
                    // Re-enable the family selector after a short delay to avoid double clicks
                    tvFamily.postDelayed({ tvFamily.isClickable = true }, 800)
                }
            }
        }
    }

    override fun loadData() {
        showLoading()
        mFamily = DeviceCache.getInstance().activeFamilyInfo
        mVM.getSceneListByFamilyId(ShortcutsHelper.getUserPrefix(), mFamily?.id ?: "")
    }

    private fun refreshUI(family: String, list: List<ShortcutsSceneBean>?) {
        mBinding.tvFamily.text = family
        // A null or empty result shows the no-device view instead of the list.
        if (list.isNullOrEmpty()) {
            mBinding.clNoDevice.visibility = View.VISIBLE
            mBinding.rvDevices.visibility = View.GONE
        } else {
            mBinding.clNoDevice.visibility = View.GONE
            mBinding.rvDevices.visibility = View.VISIBLE
            // Replaces the adapter contents rather than appending.
            mAdapter.addDataListWithClear(list.toMutableList())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CommonApiEvents.removeShortcutsListener(iShortcut)
    }

    override fun onResume() {
        super.onResume()
        mVM.getSceneListByFamilyId(ShortcutsHelper.getUserPrefix(), mFamily?.id ?: "")
    }
}
