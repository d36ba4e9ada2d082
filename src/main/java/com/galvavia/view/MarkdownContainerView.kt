/*
 * Renders a markdown string as a vertical stack of child views. Plain text goes to TextViews
 * rendered by the shared `markwon` instance, pipe tables become grids of fixed-width cells inside
 * a horizontally scrollable card, and fenced code becomes a grey scrollable card. `setMarkdown`
 * clears old children and then takes one of two paths. If it finds no table, checklist line or
 * fence, it renders the whole string in one TextView. Otherwise it hands the string to
 * `MarkdownSplitter` and dispatches each block. Code blocks pass through `renderMarkdown`, which
 * strips the fences and either splits the rest again or shows it as a code card.
 */
package com.galvavia.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.galvavia.repository.bean.MessageBean
import com.ralsadex.liblog.TLog
import java.util.regex.Pattern
import app.markdown.MarkdownRenderer
import app.markdown.MarkdownSplitter

class MarkdownContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Built once with a 14f base size and shared by every TextView this view creates, in both
     * `addTextView` and `addCodeCard`.
     */
    private val markwon = MarkdownRenderer.createMarkwon(context, 14f).build()

    private var defaultTextColor = Color.parseColor("#212126")

    /**
     * Triple-backtick fence marker, used to detect fences, to strip them in `renderMarkdown` and
     * to count them in `closeCodeFence`.
     */
    val codeSpiltStr: String = "```"

    // Text size in dp
    private var defaultFontSize = 14f

    // Extra line spacing in dp
    private var defaultLineSpacing = 3f

    init {
        // Children stack top to bottom in the same order as the blocks they come from.
        orientation = VERTICAL
    }

    /**
     * Removes all children first, so each call replaces the previous output. Null or empty content
     * leaves the view empty. `messageBean` is used only to build view tags.
     */
    fun setMarkdown(content: String?, messageBean: MessageBean?) {
        removeAllViews()
        if (content.isNullOrEmpty()) return
        TLog.d("MarkdownContainerView",content)
        // Loose heuristic: any "|" together with any "---" anywhere counts, so "a | b" next to a
        // "---" rule also takes the splitter path.
        val containsTable = (content.contains("|") && content.contains("---"))
        val containsControl = checkboxPattern.matcher(content).find()
        val containsCodeFence = content.contains(codeSpiltStr)

        // Fast path: with no table, checklist or fence, the whole content is rendered as a single
        // markdown TextView.
        if (!containsTable && !containsControl && !containsCodeFence) {
            addTextView(content, messageBean)
            return
        }

        // Blocks are added in order. Code blocks go through `renderMarkdown`, which may split them
        // again.
        val blocks = MarkdownSplitter.splitBlocks(content)
        TLog.d("MarkdownContainerView",blocks.toString())
        for (block in blocks) {
            when (block) {
                is MarkdownBlock.Table -> addView(createTable(block.content))
                is MarkdownBlock.Code -> renderMarkdown(block.content, messageBean)
                is MarkdownBlock.Text -> addTextView(block.content, messageBean)
            }
        }
    }

    /**
     * Drops a block that is only a bare fence ("```" or "```markdown"), so no empty text view
     * appears for a leftover fence. Text with an odd number of fences gets a closing fence
     * appended before rendering.
     */
    private fun addTextView(text: String, messageBean: MessageBean?) {
        if (codeSpiltStr == text || "```markdown" == text) {
            TLog.d("MarkdownContainerView", "codeSpiltStr only dont add")
            return
        }
        val tv = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // Shadows the parameter so the fence-closed version is what gets shown and rendered.
            var text = text
            if(text.contains(codeSpiltStr))
                text = closeCodeFence(text)

            this.text = text
            setTextColor(defaultTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultFontSize)
            // Extra spacing is 3dp converted to pixels, with a line-height multiplier of 1.
            setLineSpacing(dpToPx(defaultLineSpacing).toFloat(), 1f)
            setPadding(0, dpToPx(9f), 0, dpToPx(9f))
            // Tag is "<millis>-<id>"; with a null `messageBean` the id part becomes "null".
            tag = "${System.currentTimeMillis()}-${messageBean?.questionMessageIdOrParentMessageId}"
            // If rendering throws, the error is only printed. The TextView is still added and
            // keeps the plain text set above.
            try {
                markwon.setMarkdown(this, text)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        addView(tv)
    }

    // Matches task-list style checkbox lines such as "- [x] item"
    private val checkboxPattern = Pattern.compile(
        "^\\s*-\\s*\\[\\s*[xX]\\s*\\]\\s+.*|\\s*\\[\\s*[xX]\\s*\\]\\s+.*",
        Pattern.MULTILINE
    )


    /**
     * Builds one table cell of fixed width that fills the row's height. Header cells are bold at
     * the base size and body cells are one unit smaller.
     */
    private fun createCell(
        text: String,
        isHeader: Boolean,
        width: Int,
        isTopLeft: Boolean = false,
        isTopRight: Boolean = false,
        isBottomLeft: Boolean = false,
        isBottomRight: Boolean = false
    ): TextView {
        val cell = TextView(context).apply {
            layoutParams = LayoutParams(width, LayoutParams.MATCH_PARENT)
            this.text = text
            setTextColor(defaultTextColor)
            val baseFontSize = defaultFontSize
            // With the default 14dp, headers get 14dp and body cells get 13dp.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (isHeader) baseFontSize else baseFontSize - 1)
            gravity = Gravity.CENTER
            if (isHeader) {
                setTypeface(null, Typeface.BOLD)
            } else {
                setBackgroundColor(Color.WHITE)
            }
            // This drawable replaces any background set above, so the fill and border come only
            // from `createCellBackground`.
            background = createCellBackground(
                isHeader,
                isTopLeft,
                isTopRight,
                isBottomLeft,
                isBottomRight
            )
            // 12dp horizontal and 10dp vertical padding around the centred text.
            setPadding(dpToPx(12f), dpToPx(10f), dpToPx(12f), dpToPx(10f))
        }
        return cell
    }

    /**
     * Converts using the display density and truncates to an int. For example, 9dp at density 2.75
     * gives 24.75, which becomes 24px.
     */
    private fun dpToPx(dp: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
            .toInt()

    /**
     * Nests a TextView inside a HorizontalScrollView inside a rounded grey CardView, then appends
     * the card to this container.
     */
    private fun addCodeCard(content: String, messageBean: MessageBean?) {
        val card = CardView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            radius = dpToPx(8f).toFloat()
            setContentPadding(dpToPx(12f), dpToPx(4f), dpToPx(12f), dpToPx(4f))
            setCardBackgroundColor(Color.parseColor("#e7ebed"))
            cardElevation = dpToPx(2f).toFloat()
            // Compat padding reserves room for the card shadow inside the card's bounds.
            useCompatPadding = true
        }

        val scrollView = HorizontalScrollView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // Stretches the TextView to at least the viewport width when the content is narrower.
            isFillViewport = true
            isScrollbarFadingEnabled = false
            overScrollMode = OVER_SCROLL_ALWAYS
            isHorizontalScrollBarEnabled = true
            scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
        }

        val tv = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            setTextColor(defaultTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultFontSize)
            setLineSpacing(dpToPx(defaultLineSpacing).toFloat(), 1f)
            setHorizontallyScrolling(false)
            setSingleLine(false)
            tag = "${System.currentTimeMillis()}-${messageBean?.questionMessageIdOrParentMessageId}"
            try {
                // The content is rendered as markdown, not as literal code. The fences were
                // already stripped, so for "```kotlin\nval x\n```" the text shown is "kotlin\nval
                // x".
                markwon.setMarkdown(this, content)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        scrollView.addView(tv)
        card.addView(scrollView)
        addView(card)
    }

    /**
     * Rounds a corner by 8dp only when both of its flags are true. `cornerRadii` takes an x/y pair
     * for each corner, so isTop && isLeft sets the first two values.
     */
    private fun createCellBackground(isHeader: Boolean, isTop: Boolean, isBottom: Boolean, isLeft: Boolean, isRight: Boolean): Drawable {
        val borderColor = Color.parseColor("#E1E4E8")
        val bgColor = if (isHeader) Color.parseColor("#F7F8FA") else Color.WHITE
        val radius = dpToPx(8f).toFloat()

        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(bgColor)
            // The stroke width is 1 raw pixel, not 1dp.
            setStroke(1, borderColor)
            // Order: top-left, top-right, bottom-right, bottom-left
            cornerRadii = floatArrayOf(
                if (isTop && isLeft) radius else 0f, if (isTop && isLeft) radius else 0f,
                if (isTop && isRight) radius else 0f, if (isTop && isRight) radius else 0f,
                if (isBottom && isRight) radius else 0f, if (isBottom && isRight) radius else 0f,
                if (isBottom && isLeft) radius else 0f, if (isBottom && isLeft) radius else 0f
            )
        }
    }

    /**
     * Builds a card holding a horizontal scroller around a vertical list of rows. Every cell is
     * 70dp wide and has square corners, and row 0 is styled as the header.
     */
    private fun createTable(content: String): View {
        val card = CardView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            radius = dpToPx(8f).toFloat()
            cardElevation = dpToPx(2f).toFloat()
            useCompatPadding = true
        }

        // `parseTable` pads rows to equal length, so the columns line up across rows.
        val rows = parseTable(content)

        val scrollView = HorizontalScrollView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            isFillViewport = true
            isScrollbarFadingEnabled = false
            overScrollMode = OVER_SCROLL_ALWAYS
            isHorizontalScrollBarEnabled = true
            scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
        }

        // Wrap-content width lets the table grow wider than the screen so the scroller can pan
        // across it.
        val tableLayout = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            orientation = VERTICAL
        }

        fun createRow(rowIndex: Int, rowData: List<String>): LinearLayout {
            val linearLayout = LinearLayout(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                orientation = HORIZONTAL
            }

            rowData.forEachIndexed { colIndex, cellText ->
                val isHeader = (rowIndex == 0)

                val cell = createCell(
                    text = cellText,
                    isHeader = isHeader,
                    width = dpToPx(70f),
                    isTopLeft = false, isTopRight = false,
                    isBottomLeft = false, isBottomRight = false
                )
                linearLayout.addView(cell)
            }

            return linearLayout
        }

        // Rows keep their source order; the first parsed row becomes the header even if the source
        // had no separator line.
        rows.forEachIndexed { rowIndex, row ->
            val r = createRow(rowIndex, row)
            tableLayout.addView(r)
        }

        scrollView.addView(tableLayout)
        card.addView(scrollView)
        return card
    }

    /**
     * Returns rows of trimmed cell strings, padded so every row has as many cells as the widest
     * row.
     */
    private fun parseTable(content: String): List<List<String>> {
        // "||" is treated as a row break, so "| a | b || c | d |" becomes the lines "| a | b |"
        // and "| c | d |".
        val lines = content.replace("||", "|\n|").lines()
        val rows = mutableListOf<List<String>>()

        for (line in lines) {
            var trimmed = line.trim()
            if (trimmed.isEmpty()) continue

            // Skip separator rows such as "|---|:---:|"
            val pureLine = trimmed.replace(Regex("[\\s\\|:\\-]"), "")
            // A line counts as a separator only if it holds nothing but pipes, colons, dashes and
            // spaces, with at least three dashes. "|---|:---:|" is skipped, but "| - |" stays as a
            // row.
            if (pureLine.isEmpty() && trimmed.count { it == '-' } >= 3) continue

            // Removing one edge pipe on each side avoids empty edge cells: "| a | b |" becomes " a
            // | b ", which splits into ["a", "b"].
            if (trimmed.startsWith("|")) trimmed = trimmed.substring(1)
            if (trimmed.endsWith("|")) trimmed = trimmed.substring(0, trimmed.length - 1)

            val cells = trimmed.split("|").map { it.trim() }
            if (cells.isNotEmpty()) rows.add(cells)
        }

        if (rows.isEmpty()) return rows
        // Pad shorter rows with empty cells so every row has the same column count
        val maxColumns = rows.maxOf { it.size }
        return rows.map { row ->
            if (row.size < maxColumns) row + List(maxColumns - row.size) { "" } else row
        }
    }

    /**
     * Removes every fence and trims the result; text that was only fences, such as "``````", adds
     * nothing. The rest is split again if it looks like a table or checklist, and otherwise shown
     * as a code card.
     */
    private fun renderMarkdown(content: String, messageBean: MessageBean?) {
        var clean = content.replace(codeSpiltStr, "").trim()
        if (clean.isEmpty()) return

        // && binds tighter than ||, so this reads as (pipe and "---") or a checklist line.
        if (clean.contains("|") && clean.contains("---") ||
            checkboxPattern.matcher(clean).find()
        ) {
            val blocks = MarkdownSplitter.splitBlocks(clean)
            TLog.d("MarkdownContainerView1", blocks.toString())

            for (block in blocks) {
                when (block) {
                    is MarkdownBlock.Table -> addView(createTable(block.content))
                    is MarkdownBlock.Code -> renderMarkdown(block.content, messageBean)
                    is MarkdownBlock.Text -> addTextView(block.content, messageBean)
                }
            }
        } else {
            addCodeCard(clean, messageBean)
        }
    }

    // Appends a closing fence when the number of code fences is odd
    fun closeCodeFence(input: String): String {
        // The number of pieces minus one gives the fence count. "a```b" has 2 pieces and 1 fence,
        // which is odd, so a fence is appended. "```x```" has 3 pieces and 2 fences, so it stays
        // unchanged.
        val count = input.split(codeSpiltStr).size - 1
        return if (count % 2 == 0) input else input + "```"
    }
}
