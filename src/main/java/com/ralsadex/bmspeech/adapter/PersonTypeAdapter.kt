/*
 * Lists three fixed person types with ids "1", "2" and "3", labelled through
 * SpeechResources.getAgeGroupName. The row whose type equals selectId gets a check icon and the
 * accent color. Taps only report the type through click; the adapter never writes selectId, so the
 * caller must update it and rebind for the highlight to move.
 */
package com.ralsadex.bmspeech.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechAdapter
import com.ralsadex.bmspeech.base.BaseSpeechViewBindingVH
import com.ralsadex.bmspeech.databinding.SpeechItemPersonTypeBinding
import com.ralsadex.bmspeech.model.bean.PersonType
import media.player.SpeechResources
import media.player.SwitchStyleResolver

class PersonTypeAdapter(
    var selectId: String,
    context: Context,
    val click: (id: String) -> Unit,
) :
    BaseSpeechAdapter<PersonType, PersonTypeAdapter.PersonTypeVH>() {

    init {
        // The rows are fixed at construction. The context is used only to resolve these labels and
        // is not stored.
        addDataListWithClear(mutableListOf<PersonType>().apply {
            add(PersonType("1", SpeechResources.getAgeGroupName("1", context)))
            add(PersonType("2", SpeechResources.getAgeGroupName("2", context)))
            add(PersonType("3", SpeechResources.getAgeGroupName("3", context)))
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonTypeVH {
        return PersonTypeVH(parent)
    }


    inner class PersonTypeVH(
        val parent: ViewGroup,
    ) : BaseSpeechViewBindingVH<PersonType, SpeechItemPersonTypeBinding>(
        SpeechItemPersonTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {
        override fun bindUI(bean: PersonType, position: Int, type: Int) {
            binding.tvName.text = bean.name
            // The drawable and accent color are read from SwitchStyleResolver on every bind, so
            // the current style applies on each rebind.
            binding.ivSelect.setImageResource(SwitchStyleResolver.getCheckDrawable())
            // TextUtils.equals tolerates null on either side.
            if(TextUtils.equals(selectId, bean.type)){
               binding.ivSelect.visibility = View.VISIBLE
               binding.tvName.setTextColor(SwitchStyleResolver.getAccentColorValue())
            }else{
                binding.ivSelect.visibility = View.GONE
                // The unselected branch resets both the icon visibility and the text color,
                // because recycled views may still hold the selected state.
                binding.tvName.setTextColor(ContextCompat.getColor(parent.context, R.color.color_212126))
            }
            binding.clickView.setOnClickListener {
                // Disabled for 800 ms after each tap to drop repeated clicks.
                binding.clickView.isClickable = false
                click.invoke(bean.type)
                binding.clickView.postDelayed({
                    binding.clickView.isClickable = true
                }, 800)
            }

        }

    }

}
