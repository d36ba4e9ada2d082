/*
 * RecyclerView adapter that shows contact names as a single-choice list of checkable rows.
 * Pressing an unchecked row launches a main-thread coroutine that clears every bean's flag in
 * data, checks the pressed bean, redraws all rows and reports the name through selectCallback. Row
 * colours and backgrounds come from SwitchStyleResolver in initStyle.
 */
package com.ralsadex.bmspeech.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmcomm.utils.getColorStateList
import com.ralsadex.bmspeech.base.BaseSpeechAdapter
import com.ralsadex.bmspeech.base.BaseSpeechViewBindingVH
import com.ralsadex.bmspeech.databinding.SpeechItemContactsDetaiNameBinding
import com.ralsadex.bmspeech.model.bean.ContactsUserNameBean
import media.player.SwitchStyleResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactsDetailNameAdapter :
    BaseSpeechAdapter<ContactsUserNameBean, ContactsDetailNameAdapter.NearbyVH>() {

    /**
     * Created on first use, which is the first user selection, and shared by every view holder of
     * this adapter.
     */
    val scope by lazy {
        MainScope()
    }

    /**
     * Receives the selected name, or an empty string when the bean's name is null.
     */
    public var selectCallback: ((name: String) -> Unit)? = null

    inner class NearbyVH(parent: ViewGroup) :
        BaseSpeechViewBindingVH<ContactsUserNameBean, SpeechItemContactsDetaiNameBinding>(
            SpeechItemContactsDetaiNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) {

        @SuppressLint("NotifyDataSetChanged")
        override fun bindUI(bean: ContactsUserNameBean, position: Int, extra: Int) = binding.run {
            cbName.text = bean.name
            cbName.isChecked = bean.isCheck
            // The isPressed check skips changes made in code, such as the isChecked assignment
            // above firing a listener left from an earlier bind on a recycled view. Only a user
            // press that checks the box acts; unchecking by press changes nothing.
            cbName.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed && isChecked) {
                    // After this block exactly one bean is checked. data is cleared on the main
                    // thread, then the list is redrawn on Main.
                    scope.launch(Dispatchers.Main) {
                        data.forEach {
                            it.isCheck = false
                        }
                        // Example: with three beans and the second pressed, all three flags become
                        // false, then only the second is true.
                        bean.isCheck = true
                        withContext(Dispatchers.Main) {
                            notifyDataSetChanged()
                            selectCallback?.invoke(bean.name ?: "")
                        }
                    }

                }
            }
        }

        /**
         * The checked and unchecked look is fully set by the drawable and colour state list the
         * resolver returns.
         */
        override fun initStyle() {
            super.initStyle()
            with(binding) {
                cbName.setBackgroundResource(SwitchStyleResolver.getContactsSelectDrawable())
                cbName.setTextColor(cbName.getColorStateList(SwitchStyleResolver.getContactsSelectColor()))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyVH = NearbyVH(parent)
}
