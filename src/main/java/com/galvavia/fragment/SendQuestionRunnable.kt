/*
 * Runnable that sends whatever the question field holds when it runs, as a non-retry message with
 * an empty id and type 0.
 */
package com.galvavia.fragment

import com.galvavia.databinding.ItemGalvaViaEditBottomBinding

internal class SendQuestionRunnable(
    private val fragment: GalvaViaFragment,
    private val binding: ItemGalvaViaEditBottomBinding
) : Runnable {

    override fun run() {
        fragment.sendMessage(
            binding.etQuestion.text.toString(),
            false, "", 0, true
        )
    }
}
