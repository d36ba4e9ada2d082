package points

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.ralsadex.bmcomm.bean.PointGoodsEntity
import com.ralsadex.bmcomm.ui.view.GradientTextSpan
import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * A points goods title with its labels in front: each label styled with a GradientTextSpan in its
 * labelColor (a label whose colour does not parse stays plain), then the title.
 */
object PointsTitleHelper {

    @JvmStatic
    fun buildTitle(title: String?, labels: List<PointGoodsEntity.LabelInfo>?): CharSequence {
        val builder = SpannableStringBuilder()
        for (label in labels.orEmpty()) {
            val name = label.labelName ?: continue
            val start = builder.length
            builder.append(name)
            try {
                val span = GradientTextSpan(
                    Color.parseColor(label.labelColor),
                    paddingHorizontal = DensityUtils.intDipToPx(4),
                    paddingVertical = DensityUtils.intDipToPx(2),
                    textSize = DensityUtils.intDipToPx(10).toFloat()
                )
                builder.setSpan(span, start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        builder.append(title ?: "")
        return builder
    }
}
