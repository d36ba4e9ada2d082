package com.ralsadex.bmscene.model

/**
 * 重复文本生成的纯工具类，不依赖 Android 组件。
 * 根据 7 位数字字符串（表示每周 7 天的执行标志，从周一到周日）
 * 生成人类可读的重复文本。
 */
object RepeatTextFormatter {

    /** 中文星期名称，顺序与 repeat 字符串位一致：周一=0, 周二=1, ..., 周日=6 */
    private val WEEKDAY_NAMES = arrayListOf("一", "二", "三", "四", "五", "六", "日")

    /**
     * 根据 repeat 字符串生成可读的重复文本。
     *
     * @param repeat 7 位由 '0'/'1' 组成的字符串，每位代表周一至周日。
     *               示例："0" 表示单次，"1111100" 表示工作日，"0000011" 表示周六和周日。
     * @return 描述重复模式的人类可读文本。
     */
    fun describeRepeat(repeat: String?): String {
        // Exact matches are checked first. For example, "1111100" reads "工作日" rather than
        // "每周一、二、三、四、五".
        when (repeat) {
            "0" -> return "仅一次"
            "1111111" -> return "每天"
            "1111100" -> return "工作日"
            "0000011" -> return "周末"
        }

        val sb = StringBuilder()
        // Null or any length other than 7 gives an empty string.
        if (repeat != null && repeat.length == 7) {
            sb.append("每周")
            for (i in repeat.indices) {
                if (repeat[i].toString() == "1" && i < WEEKDAY_NAMES.size) {
                    sb.append(WEEKDAY_NAMES[i])
                    sb.append("、")
                }
            }
        }

        // Strips the final "、", so "1010000" gives "每周一、三".
        return if (sb.endsWith("、")) {
            sb.substring(0, sb.length - 1)
        } else {
            sb.toString()
        }
    }
}
