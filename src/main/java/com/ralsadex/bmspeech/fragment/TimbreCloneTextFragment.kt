/*
 * Shows the text a user reads aloud for timbre cloning, and later redraws it with its marked parts
 * in a separate color. loadData puts the bean's plain text into the text view. Each emission of
 * checkAudioLiveData from the shared activity view model makes initViewModel read
 * checkResult.highText from that same bean and pass it to highlightMatchText. So
 * cloneTimbreTextBean must be set before loadData runs and before a check result arrives.
 */
package com.ralsadex.bmspeech.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechFragment
import com.ralsadex.bmspeech.databinding.SpeechFragmentRecordTextBinding
import com.ralsadex.bmspeech.viewmodel.CloneTimbreRecordViewModel
import com.ralsadex.liblog.TLog
import java.util.regex.Matcher
import java.util.regex.Pattern
import valnetro.model.CloneTimbreTextBean

class TimbreCloneTextFragment : BaseSpeechFragment<SpeechFragmentRecordTextBinding>() {

    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) { activityViewModelProvider.get(CloneTimbreRecordViewModel::class.java) }

    /**
     * Assigned from outside; when it is null the text view shows nothing and no highlighting
     * happens.
     */
    var cloneTimbreTextBean: CloneTimbreTextBean? = null

    override fun initBinding() {
    }

    override fun initViewModel() {
        mViewModel.apply {
            checkAudioLiveData.observe(this@TimbreCloneTextFragment) {
                // The emitted value is ignored; highlighting uses only the bean's highText, and a
                // null or empty value leaves the current text unchanged.
                cloneTimbreTextBean?.checkResult?.highText?.let {
                    if (it.isNotEmpty()) {
                        highlightMatchText(it)
                    }
                }
            }
        }
    }

    override fun loadData() {
        showSuccess()
        mBinding.tvRecordText.text = cloneTimbreTextBean?.text
    }

    /**
     * Removes the mark tags and colors the enclosed text, e.g. "ab<mark>cd</mark>e" becomes
     * "abcde" with color_212126 on positions 2 to 4 and the base color on the rest.
     */
    private fun highlightMatchText(text: String) {
        try {

            // 创建 SpannableStringBuilder 对象
            val builder = SpannableStringBuilder()

            // 设定正则表达式模式
            val pattern = Pattern.compile("<mark>(.*?)</mark>")
            // The lazy group makes each tag pair match separately; without DOTALL, a marked span
            // that crosses a newline is not matched and keeps its tags.
            val matcher: Matcher = pattern.matcher(text)

            // 逐个匹配内容
            var startIndex = 0
            while (matcher.find()) {
                // 将匹配前的文字添加到 SpannableStringBuilder 中
                builder.append(text.substring(startIndex, matcher.start()))

                // 添加高亮文字到 SpannableStringBuilder 中
                builder.append(matcher.group(1))

                // 将样式应用到对应文字
                builder.setSpan(
                    ForegroundColorSpan(mBinding.tvRecordText.context.getColor(R.color.color_212126)),
                    builder.length - (matcher.group(1)?.length ?: 0), builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 更新索引以便继续查找下一个匹配项
                startIndex = matcher.end()
            }

            // 将剩余的文字添加到 SpannableStringBuilder 中
            builder.append(text.substring(startIndex))

            // The base color covers the unmarked text, and the spans override it on the marked
            // ranges.
            mBinding.tvRecordText.setTextColor(mBinding.tvRecordText.context.getColor(R.color.color_4183FF))
            mBinding.tvRecordText.text = builder

        } catch (e: Exception) {
            // Any failure leaves whatever text was already shown.
            e.printStackTrace()
            TLog.e("highlightMatchText","highlightMatchText fail ${e.message}")
        }
    }
}
