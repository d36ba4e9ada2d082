/*
 * Shows a family-member list with two row layouts: itemType 0 is a member row with avatar,
 * nickname and a duplicate-name marker, and any other type is an "add" row. Tapping a member whose
 * canEdit is true routes to an edit screen and passes that member along with a copy of the whole
 * current list. Tapping the add button passes the item's groupId to addUserCallback. Both taps
 * disable the tapped view for 800 ms so repeated taps are ignored.
 */
package com.ralsadex.bmspeech.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.utils.ImageLoader2
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.databinding.SpeechItemContactsAddUserBinding
import com.ralsadex.bmspeech.databinding.SpeechItemContactsUserBinding
import com.ralsadex.bmspeech.model.bean.FamilyMembersOf
import com.ralsadex.librouter.TclRouter

class ContactsFamilyUserAdapter :
    BaseMultiItemQuickAdapter<FamilyMembersOf, BaseViewHolder>(null) {

    /**
     * Set by the owning screen. It receives the tapped row's groupId, or an empty string when
     * groupId is null, and nothing happens if it is unset.
     */
    var addUserCallback: ((groupId: String) -> Unit)? = null

    init {
        // These ids must match FamilyMembersOf.itemType, since convert branches on the same
        // values.
        addItemType(0, R.layout.speech_item_contacts_user)
        addItemType(1, R.layout.speech_item_contacts_add_user)
    }

    override fun convert(holder: BaseViewHolder, item: FamilyMembersOf) {
        // Any itemType other than 0 is bound as the add row.
        if (item.itemType == 0) {
            val binding = SpeechItemContactsUserBinding.bind(holder.itemView)
            binding.apply {
                ImageLoader2.loadCircleImage(
                    context, item.userIcon ?: "",
                    R.drawable.bmuser_home_avatar, ivUserIcon
                )
                tvName.text = item.groupUserNickName
                // Only an explicit true shows the marker; null and false both hide it.
                tvSameName.visibility = if (item.nickNameIsRepeat==true) View.VISIBLE else View.GONE
                root.setOnClickListener {
                    // The row is re-enabled after 800 ms even when canEdit is false and nothing
                    // navigates.
                    root.isClickable = false
                    if(item.canEdit){
                        // The adapter's data is copied into a new ArrayList, so the edit screen
                        // gets the full list alongside the selected member.
                        TclRouter.getInstance().build("/bmSpeech/voiceMemEdit")
                            .withParcelable("keyVoiceMemInfo", item)
                            .withParcelableArrayList("keyVoiceMemListInfo", ArrayList(data))
                            .navigation()
                    }
                    root.postDelayed({
                        root.isClickable = true
                    }, 800)
                }
            }
        } else {
            val binding = SpeechItemContactsAddUserBinding.bind(holder.itemView)
            binding.apply {
                ivAdUser.setOnClickListener {
                    ivAdUser.isClickable = false
                    addUserCallback?.invoke(item.groupId.orEmpty())
                    ivAdUser.postDelayed({
                        ivAdUser.isClickable = true
                    }, 800)
                }
            }
        }
    }
}
