/*
 * Returns each non-overlapping span from [@B#] to the nearest following [@E#] on one line, markers
 * included.
 */
package tags

import java.util.regex.Pattern

fun String.extractTags(): List<String> {
    val result = mutableListOf<String>()
 val compile = Pattern.compile("(\\[@B#].*?\\[@E#])")
    val matcher = compile.matcher(this)
    while (matcher.find()) {
        result.add(matcher.group())
    }
    return result
}
