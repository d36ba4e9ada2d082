/*
 * Draws one company row of the grouped list. Neighbouring items supplied by the adapter decide
 * where the initial-letter header and the divider appear.
 */
package com.ralsadex.bmpvaftersale.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmcomm.R
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleItemLogisticBinding
import com.ralsadex.bmpvaftersale.model.bean.LogisticInfo

class LogisticViewHolder private constructor(
    private val itemVB: PvaftersaleItemLogisticBinding
) : RecyclerView.ViewHolder(itemVB.root) {

    fun bind(
        currentItem: LogisticInfo,
        prevItem: LogisticInfo?,
        nextItem: LogisticInfo?,
        checkCharacter: String?,
        callback: (LogisticInfo) -> Unit
    ) {
        val character = currentItem.comInitial
        // The initial shows only on the first row of its group. For rows A, A, B it appears on the
        // first A and on B.
        itemVB.tvCharacter.visibility =
            if (prevItem?.comInitial != character) View.VISIBLE else View.GONE

        // The comparison ignores case, so a chosen "a" gives the darker colour to rows whose
        // initial is "A".
        itemVB.tvCharacter.setTextColor(
            itemVB.root.context.resources.getColor(
                if (character.equals(checkCharacter, true)) R.color.color333333 else R.color.color999999
            )
        )

        // The divider appears only under the last row of a group. For rows A, A, B it shows under
        // the second A and under B, and also under any row with no next item.
        itemVB.divider.visibility = if (nextItem?.comInitial == character) View.GONE else View.VISIBLE
        itemVB.tvCharacter.text = currentItem.comInitial
        itemVB.tvLogisticsCompany.text = currentItem.company
        itemVB.tvLogisticsCompany.setOnClickListener {
            callback.invoke(currentItem)
        }
    }

    companion object {
        fun createHolder(parent: ViewGroup): LogisticViewHolder {
            val itemVB = PvaftersaleItemLogisticBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LogisticViewHolder(itemVB)
        }
    }
}
