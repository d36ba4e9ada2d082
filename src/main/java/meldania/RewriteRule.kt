/*
 * Matches a JVM class name against a whole-string regular expression and builds a rewritten name
 * by putting the captured groups into a template. A rule whose target is one of two ignore
 * keywords reports the match as ignored instead. Rules are built from JSON data. Each rewrite
 * returns a shared result for no match or for ignore, and a new result holding the rewritten name
 * otherwise.
 */
package meldania

import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern
import app.jvm.types.ClassName

/**
 * 正则表达规则，可以用于重写指定类名
 */
class RewriteRule internal constructor(
    private val from: String,
    private val to: String
) {

    /**
     * 匹配类名的正则表达式
     */
    private val pattern: Pattern = Pattern.compile("^" + from.replace("$", "\\$") + "$")
    /**
     * 需要替换后的类名
     */
    private val replacement = to.replace("$", "$")

    /**
     * rewrites the given class name using the supplied pattern and replacement rule.
     *
     * @param input the name to rewrite
     * @return the rewritten name, changed, or "ignored"
     */
    fun rewrite(input: ClassName): RewriteResult {
        // The pattern is anchored with ^ and $, so only a match of the full name counts.
        val matcher = pattern.matcher(input.getJvmName())
        if (!matcher.matches()) {
            return RewriteResult.unchangedResult()
        }

        // Ignore is checked only after a match, so a name that does not match is reported
        // unchanged even by an ignore rule.
        if (isIgnored()) {
            return RewriteResult.ignoredResult()
        }

        var rewriteToReplace = replacement
        // Placeholders are zero-based while regex groups are one-based. For example, with from
        // (.*)Impl and to {0}, a JVM name FooImpl gives group 1 as Foo, and {0} is replaced to
        // give Foo.
        for (i in 0 until matcher.groupCount()) {
            val groupMatch = "{$i}"
            rewriteToReplace = rewriteToReplace.replace(groupMatch, matcher.group(i + 1))
        }
        return RewriteResult(ClassName(rewriteToReplace))
    }

    /**
     * 是否忽略此规则（包括仅在预处理时忽略）
     */
    fun isIgnored(): Boolean = isIgnoreRule() || isPreprocessorOnlyIgnore()

    /**
     * 是否仅在预处理时忽略
     */
    fun isPreprocessorOnlyIgnore() = to == "ignoreInPreprocessorOnly"

    /**
     * 是否为忽略规则
     */
    fun isIgnoreRule() = to == "ignore"

    /**
     * 返回正则表达式字符串和替换项字符串
     */
    override fun toString(): String {
        return "$pattern -> $replacement "
    }

    /**
     * JSON 中读取的规则数据
     */
    internal data class JsonData(
        @SerializedName("from") private var from: String? = null,
        @SerializedName("to") private var to: String? = null
    ) {
        /**
         * 转换为 [RewriteRule] 类型
         */
        fun toRule() = RewriteRule(from!!, to!!)
    }

    /**
     * 用来描述匹配请求之后的结果
     */
    data class RewriteResult(
        val result: ClassName?,
        val isIgnored: Boolean = false
    ) {

        companion object {
            /**
             * The unchanged and ignored results are single shared instances, so every call that
             * needs one returns the same object instead of creating a new one.
             */
            private val unchanged: RewriteResult = RewriteResult(null, isIgnored = false)
            private val ignored: RewriteResult = RewriteResult(null, isIgnored = true)

            /**
             * 需要忽略匹配的情况
             */
            @JvmStatic
            fun ignoredResult(): RewriteResult {
                return ignored
            }

            /**
             * 未匹配，结果不变
             */
            @JvmStatic
            fun unchangedResult(): RewriteResult {
                return unchanged
            }
        }

        override fun toString(): String {
            return "MeldaNiaResult(result=$result, isIgnored=$isIgnored)"
        }
    }

    companion object
}
