/*
 * Loads contacts and family-category choices and updates remark names through SolroVikApi,
 * reporting results through LoadCallback. For the contact list, the response is first mutated in
 * place: devices are flagged when several home groups exist, and family members get their group's
 * id and edit right. The response is then flattened into adapter rows that reference those same
 * objects. Family categories come from a config request, and its JSON list is filtered against
 * names already in use.
 */
package com.ralsadex.bmspeech.model.repository

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ObjectResultE
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.model.bean.ContactsAdapterBean
import com.ralsadex.bmspeech.model.bean.ContactsBean
import com.ralsadex.bmspeech.model.bean.ContactsUserNameBean
import com.ralsadex.bmspeech.model.bean.FamilyMembersOf
import io.reactivex.Observable
import network.callback.BaseObserver
import org.json.JSONArray
import solroVik.SolroVikApi

class ContactsRepository {
    fun loadContacts(callback: LoadCallback<List<ContactsAdapterBean>>) {
        TclIotApi.getService(SolroVikApi::class.java)
            .listContacts()
            .doOnNext { result: ObjectResultE<ContactsBean>? -> onContactsMultiGroup(result) }
            .doOnNext { result: ObjectResultE<ContactsBean>? -> onFamilyMembersLoaded(result) }
            .flatMap { result: ObjectResultE<ContactsBean> -> Observable.just(mapContactsToItems(result)) }
            .compose(TclIotApi.getInstance().applySchedulersOnUI())
            .subscribe(object : BaseObserver<List<ContactsAdapterBean>>() {
                override fun onSuccess(list: List<ContactsAdapterBean>) {
                    callback.onLoadSuccess(list)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    fun updateRemarkName(
        userId: String, groupId: String,
        remarkName: String, callback: LoadCallback<Boolean?>
    ) {
        // The contact's user id, group id and new remark name go to the server as one map. The
        // boolean result is forwarded as is and may be null.
        TclIotApi.getService(SolroVikApi::class.java)
            .updateContactName(mapOf("updateUserId" to userId, "groupId" to groupId, "remarkName" to remarkName))
            .compose(TclIotApi.getInstance().applySchedulersOnUI())
            .subscribe(object : BaseObserver<ObjectResultE<Boolean>>() {
                override fun onSuccess(result: ObjectResultE<Boolean>?) {
                    callback.onLoadSuccess(result?.data)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Delivers the configured family categories, minus any already used as a nickname in
     * familyMembers. A null member list filters nothing.
     */
    fun loadFamilyCategories(
        familyMembers: List<FamilyMembersOf>?,
        callback: LoadCallback<List<ContactsUserNameBean>>
    ) {
        val params: MutableMap<String, Any?> = HashMap()
        // These are fixed request parameters. commons names the single config entry read below.
        params["configVersion"] = "10331"
        params["commons"] = arrayOf("familyCategory")
        TclIotApi.getService(SolroVikApi::class.java)
            .getConfigParams(params)
            .map { result: ObjectResultE<ConfigParamsInfo?> ->
                val stringList: MutableList<String?> = ArrayList()
                if (familyMembers != null) {
                    for (familyMembersOf in familyMembers) {
                        stringList.add(familyMembersOf.groupUserNickName)
                    }
                }
                val paramsInfo = result.data
                val familyCategory = paramsInfo?.familyCategory
                // familyCategory is parsed as a JSON array string. A non-object element or a
                // missing familyCategoryName key throws inside map, so the load ends as an error
                // rather than a partial list.
                val array = JSONArray(familyCategory)
                val list = ArrayList<ContactsUserNameBean>()
                var i = 0
                val length = array.length()
                while (i < length) {
                    val `object` = array.getJSONObject(i)
                    val name = `object`.getString("familyCategoryName")
                    // The match is on the exact string. With categories X, Y and Z and a member
                    // nicknamed Y, the result is X and Z, both unselected.
                    if (!stringList.contains(name)) {
                        list.add(ContactsUserNameBean(false, name))
                    }
                    i++
                }
                list
            }.compose(TclIotApi.getInstance().applySchedulersOnUI())
            .subscribe(object : BaseObserver<List<ContactsUserNameBean>>() {
                override fun onSuccess(t: List<ContactsUserNameBean>) {
                    callback.onLoadSuccess(t)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * 群设备id
     * 只需要给每个common device添加一个marker tag标记就OK
     */
    private fun onContactsMultiGroup(result: ObjectResultE<ContactsBean>?) {
        markMultiGroupDevices(result)
    }

    /**
     * 家庭成员
     */
    private fun onFamilyMembersLoaded(result: ObjectResultE<ContactsBean>?) {
        prepareFamilyMembers(result)
    }

    /**
     * 将contact映射为item
     * homeDeviceCallContacts
     * communicableDevices
     * title tips
     */
    private fun mapContactsToItems(result: ObjectResultE<ContactsBean>): ArrayList<ContactsAdapterBean> {
        return buildContactItems(result)
    }

    /**
     * 给群设备打tag，群设备需要特殊处理
     */
    private fun markMultiGroupDevices(result: ObjectResultE<ContactsBean>?) {
        // Only more than one home group sets the flag. Zero or one leaves the devices untouched,
        // and null data or a null device list is skipped.
        val data = result?.data
        val size = data?.homeDeviceCallContacts?.size ?: 0
        if (size > 1 && null != data) {
            data.communicableDevices?.forEach { device ->
                device.isMultiGroup = true
            }
        }
    }

    private fun prepareFamilyMembers(result: ObjectResultE<ContactsBean>?) {
        // Returns early if data or the home contacts are missing, leaving the response unchanged.
        val data = result?.data ?: return
        val homeContacts = data.homeDeviceCallContacts ?: return
        for (contact in homeContacts) {
            val groupId = contact.groupId
            val canEdit = contact.canEdit()
            contact.familyMembersOf?.forEach { familyMembers ->
                familyMembers.groupId = groupId
                familyMembers.canEdit = canEdit
            }
            // 需要展示 可编辑的设备 添加家庭成员的item
            contact.familySize = contact.familyMembersOf?.size
            if (canEdit) {
                // 添加添加item
                contact.familyMembersOf?.add(FamilyMembersOf(null, null, null, null, null, groupId, false, 1))
            }
        }
    }

    private fun buildContactItems(result: ObjectResultE<ContactsBean>): ArrayList<ContactsAdapterBean> {
        // Null data is replaced by a default ContactsBean, so the fixed rows below are still
        // produced.
        val contactsBean = result.data ?: ContactsBean()
        val items = ArrayList<ContactsAdapterBean>()
        val nickName = contactsBean.nickName
        val userIcon = contactsBean.userIcon
        val userId = contactsBean.account
        // The last argument tells the row kinds apart: 0 is the user, 1 is a tip header with two
        // string resources, 2 holds the whole device list in one row, and 3 is one home device
        // group.
        items.add(ContactsAdapterBean(userId, null, null, nickName, userIcon, null, null, 0))
        items.add(
            ContactsAdapterBean(
                null, null, null, null, null,
                R.string.speech_contact_device_tip,
                R.string.speech_contact_device_tip2, 1
            )
        )
        items.add(ContactsAdapterBean(null, contactsBean.communicableDevices, null, null, null, null, null, 2))
        items.add(
            ContactsAdapterBean(
                null, null, null, null, null,
                R.string.speech_contact_home_tip,
                R.string.speech_contact_home_tip2, 1
            )
        )
        val homeDeviceCalls = contactsBean.homeDeviceCallContacts
        // Adds one row per home group, in response order. A null list adds none, which leaves the
        // home tip header as the last row.
        homeDeviceCalls?.forEach { contactsHomeDevice ->
            items.add(ContactsAdapterBean(null, null, contactsHomeDevice, null, null, null, null, 3))
        }
        return items
    }
}
