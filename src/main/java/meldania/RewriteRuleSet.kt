package meldania

import app.jvm.types.ClassName

/**
 * 一组类名重写规则
 */
internal class RewriteRuleSet(private val rewriteRules: List<RewriteRule>) {

    /**
     * 需要被忽略的规则
     */
    val ignoredRules:Set<RewriteRule>

    /**
     * 默认空匹配列表
     */
    companion object {
        private val empty = RewriteRuleSet(emptyList())
        @JvmStatic
        fun empty() = empty
    }

    init {
        // Only "ignore" rules are collected here; "ignoreInPreprocessorOnly" rules are left out.
        ignoredRules = rewriteRules.filter { it.isIgnoreRule() }.toSet()
    }

    /**
     * rewrites the given class name using the supplied rule set.
     *
     * @param type the name to rewrite
     * @return the rewritten name, if found, or `null` if no matching rule is found
     */
    fun rewrite(type: ClassName): ClassName? {
        // Rules are tried in list order, and the first non-null result wins. Ignored rules are
        // skipped, and an empty set always returns null.
        for (rule in rewriteRules) {
            if (rule.isIgnored()) continue
            val result = rule.rewrite(type)
            result.result ?: continue
            return result.result
        }
        return null
    }
}
