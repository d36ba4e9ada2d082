/*
 * Shows the voice-call contacts in a pull-to-refresh list and keeps that list current. initBinding
 * wires up the adapter, the refresh gesture, the add-member callback and the footer, then
 * registers a push listener and an event listener; onDestroy unregisters both. loadData requests
 * the family list and the contacts together. The contacts result decides whether the adapter is
 * filled or an error is shown. A member add made before any family list has loaded fetches that
 * list first, and the pending id is kept in jumpGroupId.
 */
package com.ralsadex.bmspeech.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NotificationUtils
import com.ralsadex.bmiot.beans.family.FamilyInfo
import com.ralsadex.bmiot.viewmodel.FamilyViewModel
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmspeech.base.BaseSpeechFragment
import com.ralsadex.bmspeech.databinding.SpeechFragmentContactsBinding
import com.ralsadex.bmspeech.viewmodel.ContactsViewModel
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import media.player.SensorsTracker
import app.iot.PushNoticeListener
import app.iot.PushNoticeManager

class ContactsFragment : BaseSpeechFragment<SpeechFragmentContactsBinding>() {
    private val contactsViewModel by viewModels<ContactsViewModel>()
    private val familyViewModel by viewModels<FamilyViewModel>()
    /**
     * Created on first access through AllAdapterFactory, which happens inside initBinding.
     */
    private val allAdapter by lazy(AllAdapterFactory)
    /**
     * Set only when add-member finds no family list yet; the family list observer clears it.
     */
    private var jumpGroupId: String? = null
    /**
     * Wraps the list in a new ArrayList for the parcelable-list extra; familyId may be null.
     */
    private fun jumpToFamilyManage(familyId: String?, familyList: List<FamilyInfo>) {
        TclRouter.getInstance()
            .build("/iot/home_manage")
            .withString("familyId", familyId)
            .withParcelableArrayList("familyList", ArrayList(familyList))
            .navigation()//跳转家庭管理页面
    }

    /**
     * The submit dialog shown here is hidden once the contacts load finishes.
     */
    private fun reloadData() {
        showSubmitDialog()
        loadData()
    }

    /**
     * Name, family and family-member changes reload with the submit dialog; deleteMember reloads
     * without showing it.
     */
    private val eventListener = object : DefaultEventTransListener() {
        override fun onUpdateUserName(userName: String?) {
            reloadData()
        }

        override fun familyChange() {
            reloadData()
        }


        override fun deleteMember(member: String?) {
            loadData()
        }

        override fun deleteFamilyMember(member: String?) {
            reloadData()
        }
    }


    override fun initBinding() {
        showLoading()
        mBinding.rvAllList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = allAdapter
        }
        mBinding.refresh.setOnRefreshListener {
            loadData()
        }
        // With no family list yet, the id is kept and the list is reloaded behind the loading
        // state; otherwise navigation uses the loaded list at once.
        allAdapter.addUser = { id ->
            val familyList = familyViewModel.familyList.value
            val context = this::class.java.simpleName
            //通讯录页面 创建家庭成员操作
            SensorsTracker.trackPageClick(context, "语音通话", "通讯录", "添加家庭成员")
            if (familyList.isNullOrEmpty()) {
                jumpGroupId = id
                showLoading()
                familyViewModel.loadFamilyList()
            } else {
                jumpToFamilyManage(id, familyList)
            }
        }

        // An empty 38dp footer leaves space below the last contact.
        val endView = View(context)
        endView.minimumHeight = DensityUtils.intDipToPx(38)
        allAdapter.addFooterView(endView)
        // pushListener is declared further down but is set during construction, before initBinding
        // runs.
        PushNoticeManager.getInstance().onDeviceInfo(pushListener)
        EventTransManager.getInstance().registerListener(eventListener)
    }

    /**
     * The third push callback argument is ignored.
     */
    private val pushListener = PushNoticeListener { msg, body, _ ->
        contactsViewModel.parsePushMsg(msg, body)
    }

    override fun initViewModel() {
        familyViewModel.init(this)
        familyViewModel.familyList.observe(this) {
            // Only a pending add-member request ends the loading state here; clearing the id makes
            // later family updates skip this branch.
            if (!jumpGroupId.isNullOrEmpty()) {
                showSuccess()
                jumpGroupId = null
            }
        }

        contactsViewModel.contactLiveData.observe(this) {
            // Both paths end pull-to-refresh and hide the submit dialog.
            if (it.isSuccess) {
                showSuccess()
                mBinding.refresh.finishRefresh()
                hiddenSubmitDialog()
                // setList replaces the whole list with the success value.
                allAdapter.setList(it.getOrNull())
            } else {
                mBinding.refresh.finishRefresh()
                hiddenSubmitDialog()
                showError()
            }
        }
    }

    /**
     * Only the contacts result drives the page state, the end of refresh and the submit dialog.
     */
    override fun loadData() {
        familyViewModel.loadFamilyList()
        contactsViewModel.getContactInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes both listeners registered in initBinding so they no longer call into this
        // fragment.
        EventTransManager.getInstance().unRegisterListener(eventListener)
        PushNoticeManager.getInstance().onDeviceRemoved(pushListener)
    }

    override fun onPause() {
        super.onPause()
        // Reports a page view with displayTime each time the fragment pauses.
        val context = ContactsFragment::class.java.simpleName
        //浏览通讯录页面
        SensorsTracker.trackPageView(context, "语音通话", displayTime, "通讯录")
    }

    override fun onResume() {
        super.onResume()
        val clNotifyTip = mBinding.clNotifyTip
        // The tip is hidden when NotificationUtils.areNotificationsEnabled() returns true, and this is rechecked on every resume.
        clNotifyTip.visibility = if (NotificationUtils.areNotificationsEnabled()) View.GONE else View.VISIBLE
        // Each resume sets a new listener, replacing the old one; the tip is both the view blocked
        // for 800 ms and the source of the context.
        clNotifyTip.setOnClickListener(ClickDebounceListener(clNotifyTip, 800, clNotifyTip))
    }
}
