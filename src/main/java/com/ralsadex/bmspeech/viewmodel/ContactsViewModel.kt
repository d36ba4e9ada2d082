/*
 * Holds the contact list, the family name list and the result of renaming a contact, each fetched
 * through a lazily created ContactsRepository and exposed read-only as LiveData of Result.
 * Repository callbacks turn success and failure into Result values. parsePushMsg applies online
 * and offline pushes to the contact list that is already loaded. It finds the device by id inside
 * the first entry with itemType 2, changes its state in place and posts the same list again.
 */
package com.ralsadex.bmspeech.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmspeech.model.bean.ContactsAdapterBean
import com.ralsadex.bmspeech.model.bean.ContactsUserNameBean
import com.ralsadex.bmspeech.model.bean.FamilyMembersOf
import com.ralsadex.bmspeech.model.repository.ContactsRepository
import com.ralsadex.liblog.TLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * @ClassName ContactsViewModel
 */
class ContactsViewModel constructor(app: Application) :
    AndroidViewModel(app){
    /**
     * Created on first access, so constructing the view model does not build the repository.
     */
    private val repository: ContactsRepository by lazy { ContactsRepository() }

    private val _contactLiveData = MutableLiveData<Result<List<ContactsAdapterBean>>>()
    /**
     * Each public field is the read-only view of the private mutable one above it, so only this
     * class can post values.
     */
    val contactLiveData: LiveData<Result<List<ContactsAdapterBean>>> = _contactLiveData

    private val _nameListLiveData = MutableLiveData<Result<List<ContactsUserNameBean>>>()
    val nameListLiveData: LiveData<Result<List<ContactsUserNameBean>>> = _nameListLiveData

    private val _updateNameLiveData = MutableLiveData<Result<Boolean>>()
    val updateNameLiveData: LiveData<Result<Boolean>> = _updateNameLiveData

    companion object {
        private const val TAG = "ContactsViewModel"
    }

    fun getConfig(list: List<FamilyMembersOf>) {
        repository.loadFamilyCategories(list, object :
            LoadCallback<List<ContactsUserNameBean>> {
            override fun onLoadSuccess(t: List<ContactsUserNameBean>) {
                _nameListLiveData.value = Result.success(t)
            }

            override fun onLoadFailed(throwable: Throwable) {
                _nameListLiveData.value = Result.failure(throwable)
            }
        })
    }

    fun getContactInfo() {
        repository.loadContacts(object : LoadCallback<List<ContactsAdapterBean>> {
            override fun onLoadSuccess(t: List<ContactsAdapterBean>) {
                _contactLiveData.value = Result.success(t)
            }

            override fun onLoadFailed(throwable: Throwable) {
                _contactLiveData.value = Result.failure(throwable)
            }
        })
    }

    /**
     * 接收到消息后更新
     */
    fun parsePushMsg(type: String?, payload: String?) {
        // This runs on Dispatchers.Main, so the shared contact list is read and changed on the same thread as its observers.
        viewModelScope.launch(Dispatchers.Main) {
            if (payload == null) {
                return@launch
            }
            // Only "online" and "offline" are handled; olineType is initialized when the instance
            // is constructed, before any call can reach here.
            if (type !in olineType) {
                return@launch
            }
            // Payloads that are not JSON are ignored.
            val deviceId = try {
                val json = JSONObject(payload)
                json.optString("deviceId")
            } catch (e: Exception) {
                return@launch
            }
            // With no list loaded yet, or after a failed load, the push is dropped rather than
            // stored.
            val list = contactLiveData.value?.getOrNull() ?: return@launch
            val item = list.firstOrNull {
                it.itemType == 2
            } ?: return@launch
            item.communicableDevices?.let { devices ->
                devices.firstOrNull {
                    it.deviceId == deviceId
                }?.let { device ->
                    // 1 表示在线，0 表示离线
                    val onlineValue = if (type == "online") 1 else 0
                    // Example: an "offline" push for a device whose isOnLine is 1 sets it to 0 and
                    // posts; a second identical push finds 0 and posts nothing.
                    if (device.isOnLine != onlineValue) {
                        device.isOnLine = onlineValue
                        TLog.i(TAG, "refresh online:$type")
                        _contactLiveData.postValue(Result.success(list))
                    }
                }
            }
        }
    }

    fun updateName(accountId: String?, name: String?, type: String?) {
        // Any null or empty argument returns without a request or a LiveData update.
        if (accountId.isNullOrEmpty() || name.isNullOrEmpty() || type.isNullOrEmpty()) {
            return
        }
        repository.updateRemarkName(
            accountId,
            name,
            type,
            object : LoadCallback<Boolean?> {
                override fun onLoadSuccess(t: Boolean?) {
                    // Success always posts true, whatever value the repository passed.
                    _updateNameLiveData.value = Result.success(true)
                }

                override fun onLoadFailed(throwable: Throwable) {
                    _updateNameLiveData.value = Result.failure(throwable)
                }
            }
        )
    }

    private val olineType = arrayOf("online", "offline")
}
