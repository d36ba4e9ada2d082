/*
 * Handles taps on Markdown links. Each tap is first reported to analytics, then dispatched by
 * prefix to an in-app route jump, a fixed customer-service action or the web page route.
 * reportLinkClick recovers the visible link text from the clicked TextView's LinkSpans and catches
 * its own exceptions, so navigation still runs when reporting fails.
 */
package app.markdown

import android.text.Spannable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.librouter.TclRouter
import com.ralsadex.librouter.WrapperPageUtils
import io.noties.markwon.core.spans.LinkSpan
import navigation.ViewClickListener
import io.noties.markwon.LinkResolver

class RouteLinkResolver : LinkResolver {
    private fun reportLinkClick(view: View, link: String) {
        try {
            val textView = view as? TextView ?: return
            val spanned = textView.text as? Spannable ?: return
            val spans = spanned.getSpans(0, spanned.length, LinkSpan::class.java)
            // The element id is the part of the TextView's String tag after its first hyphen. It
            // is empty when the tag is missing, is not a String or has no hyphen.
            val phone = (textView.tag as? String).orEmpty().substringAfter("-", "")
            var linkText = ""
            // If several spans share the link, the last one in getSpans order supplies linkText;
            // if none match, it stays empty.
            spans.forEach { span ->
                if (span.getLink() == link) {
                    linkText = spanned.subSequence(
                        spanned.getSpanStart(span),
                        spanned.getSpanEnd(span)
                    ).toString()
                }
            }
            val pageInfo = WrapperPageUtils.getPageNameAndFragment(view)
            val fragmentName = pageInfo.first
            val pageOrigin = pageInfo.second
            TLog.d("TclRouteLinkResolver", "Fragment: $fragmentName, Activity: $pageOrigin")
            // Links whose visible text equals the URL are not tracked. Reporting uses the simple
            // class name after the last dot of the fragment name.
            if (link == linkText) return
            AnalyticsUtils.trackElementClick(
                fragmentName.substringAfterLast('.'),
                "智能助手",
                elementType = "超链接",
                elementContent = linkText,
                elementId = phone
            )
        } catch (e: Exception) {
            TLog.e("TclRouteLinkResolver", e.message.toString())
        }
    }

    override fun resolve(view: View, link: String) {
        reportLinkClick(view, link)
        // The prefix is checked with startsWith, so anything beginning with this text goes to
        // JumpSupport with a fixed serviceFrom extra.
        if (link.startsWith("exampleapp")) {
            JumpSupport.jumpByUrl(
                view,
                link,
                mapOf("serviceFrom" to "智能助手_超链接")
            )
        } else if (link.startsWith("dynamicsLink")) {
            // Only the exact customer-service URL does anything; other dynamicsLink URLs are
            // ignored, and the click is skipped if the provider returns null.
            when {
                TextUtils.equals("dynamicsLink://service/customerService", link) -> {
                    CommonApiProvider.getCommonApi2(view.context, ViewClickListener::class.java)?.onViewClick(view)
                }
            }
        } else {
            // Everything matching neither prefix, including plain http links, opens the web route
            // with the link as its url extra.
            TclRouter.getInstance().build("/uikit/web")
                .withString("url", link).navigation()
        }
    }
}
