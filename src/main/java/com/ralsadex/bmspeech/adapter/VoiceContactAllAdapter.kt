/*
 * Builds the contacts page from ContactsAdapterBean items of four types: 0 for a user header, 1
 * for a tip, 2 for the communicable device list and 3 for a home group with a four-column member
 * grid. Types 2 and 3 host nested RecyclerViews. Every type-2 row binds the one lazily created
 * ContactsDeviceAdapter, while each type-3 view creates its own ContactsFamilyUserAdapter once.
 * Add-user taps from any member grid are forwarded through addUser.
 */
package com.ralsadex.bmspeech.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.utils.ImageLoader2
import com.ralsadex.bmcomm.utils.SimpleDividerDecoration
import com.blankj.utilcode.util.StringUtils
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.databinding.SpeechItemContactsAllDeviceBinding
import com.ralsadex.bmspeech.databinding.SpeechItemContactsHeadBinding
import com.ralsadex.bmspeech.databinding.SpeechItemContactsTipBinding
import com.ralsadex.bmspeech.databinding.SpeechItemContactsUserHomeBinding
import com.ralsadex.bmspeech.model.bean.ContactsAdapterBean
import com.ralsadex.libbaseui.utils.DensityUtils

class VoiceContactAllAdapter : BaseMultiItemQuickAdapter<ContactsAdapterBean, BaseViewHolder>() {
    /**
     * Receives the string each member grid passes to addUserCallback; while it is null, those taps
     * go nowhere.
     */
    var addUser: ((String?) -> Unit)? = null

    /**
     * There is a single instance for the whole adapter, so each type-2 bind replaces its list.
     */
    private val deviceAdapter: ContactsDeviceAdapter by lazy { ContactsDeviceAdapter() }

    init {
        addItemType(0, R.layout.speech_item_contacts_head)
        addItemType(1, R.layout.speech_item_contacts_tip)
        addItemType(2, R.layout.speech_item_contacts_all_device)
        addItemType(3, R.layout.speech_item_contacts_user_home)
    }

    override fun convert(holder: BaseViewHolder, item: ContactsAdapterBean) {
        when (item.itemType) {
            0 -> {
                SpeechItemContactsHeadBinding.bind(holder.itemView).run {
                    // A null userIcon is passed as an empty string, with bmuser_home_avatar given
                    // as the placeholder drawable.
                    ImageLoader2.loadCircleImage(
                        context,
                        item.userIcon ?: "",
                        R.drawable.bmuser_home_avatar,
                        ivIcon
                    )
                    tvUserName.text = item.nickName
                    tvUserInfo.text = context.getString(R.string.speech_contact_user_account, item.account)
                }

            }

            1 -> {
                SpeechItemContactsTipBinding.bind(holder.itemView).run {
                    // tipTitle and tipContent carry string resource ids as text and must parse
                    // with toInt(). A null value clears the TextView.
                    tvCallDevices.text = item.tipTitle?.let {
                        StringUtils.getString(it.toInt())
                    }
                    tvTipContent.text = item.tipContent?.let {
                        StringUtils.getString(it.toInt())
                    }
                }
            }

            2 -> {
                SpeechItemContactsAllDeviceBinding.bind(holder.itemView).run {
                    // The layout manager and adapter are reassigned on every bind; only the
                    // divider below is guarded.
                    rvDeviceList.layoutManager = LinearLayoutManager(rvDeviceList.context)
                    rvDeviceList.adapter = deviceAdapter
                    val padding = DensityUtils.intDipToPx(16)
                    // Add the divider only once, rebinding must not stack decorations
                    if (rvDeviceList.itemDecorationCount == 0) {
                        rvDeviceList.addItemDecoration(
                            SimpleDividerDecoration(
                                rvDeviceList.context,
                                ContextCompat.getColor(rvDeviceList.context, R.color.color_E2E5EB),
                                DensityUtils.dipToPx(.33f),
                                padding, padding
                            )
                        )
                    }

                    // A null or empty device list installs the no-device empty view and clears the
                    // list, so that view shows instead of rows.
                    if (item.communicableDevices.isNullOrEmpty()) {
                        deviceAdapter.setEmptyView(R.layout.speech_layout_voice_no_device)
                        deviceAdapter.setList(null)
                    } else {
                        deviceAdapter.setList(item.communicableDevices)
                    }
                }
            }

            3 -> {
                SpeechItemContactsUserHomeBinding.bind(holder.itemView).run {
                    tvHomeName.text = item.homeDeviceCallContact?.groupName ?: ""
                    // The divider beside the name shows only when a group name is present.
                    viewDivide.isVisible = tvHomeName.text.isNotEmpty()
                    tvMemCount.text = context.getString(
                        R.string.speech_contact_home_num,
                        item.homeDeviceCallContact?.familySize
                    )

                    // A null layout manager marks a view that has not been set up yet. Recycled
                    // views keep their grid, adapter and callback, so after the first bind only
                    // the member list is replaced.
                    if (rvMemList.layoutManager == null) {
                        val adapter = ContactsFamilyUserAdapter()
                        adapter.addUserCallback = {
                            addUser?.invoke(it)
                        }
                        rvMemList.layoutManager = GridLayoutManager(rvMemList.context, 4)
                        rvMemList.adapter = adapter
                    }

                    (rvMemList.adapter as ContactsFamilyUserAdapter).setList(item.homeDeviceCallContact?.familyMembersOf)
                }
            }
        }
    }
}
