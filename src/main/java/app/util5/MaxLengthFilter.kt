package app.util5

import android.text.InputFilter
import android.text.Spanned

/**
 * 利用InputFilter控制添加字符的长度和判断的到达界限的问题
 */
class MaxLengthFilter(
        private val maxLength: Int,
        private val onLimitReached: ((Int) -> Unit)?
) : InputFilter {

    /**
     * source  代表的是 新输入的文字  CharSequence
     *
     * start   source的开始位置  通常为 0
     *
     * end  source的结束位置  source.length()
     *
     * dest 代表的是 原 EditText 内容  SpannableStringBuilder
     *
     * dstart、dend 代表的是 原 EditText 内容的开始结束位置  通常情况下 dend 为 EditText 内容的 length
     * dstart、dend 调用 dest 的 subSequence 函数 将得到 原 EditText 内容
     */

    override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
    ): CharSequence? {
        //原 EditText 内容的字数
        val editStart = dest!!.length - (dend - dstart)
        //需要输入字符的数量    就用最大长度减去原文本的字数，
        //如果大于0说明没有超过最大值，如果小于0说明超过了最大值
        val count = maxLength - editStart

        // editStart is the length left after removing the replaced range, so count is the room
        // remaining, e.g. maxLength 10, dest 8, nothing replaced gives 2.
        return when {
            // The callback fires only when there is no room at all, not when input is trimmed.
            count <= 0 -> {
                //已到达上限，回调最大长度
                onLimitReached?.invoke(maxLength)
                //表示不接受新输入
                ""
            }
            // Everything fits, so null keeps the input unchanged.
            count >= (end - start) -> null
            else -> {
                //根据数量计算
                var keep = count + start
                //如果遇上的是高代理字符，说明之前的字符是一个表情文字，应该减1
                if (Character.isHighSurrogate(source!![keep - 1])) {
                    // Drops a trailing high surrogate so a surrogate pair is never split.
                    --keep
                    if (keep == start) {
                        // Only half a pair would fit, so the whole input is rejected.
                        return ""
                    }
                }
                //通过subSequence函数将结果返回
                source.subSequence(start, keep)
            }
        }
    }
}
