/*
 * Turns taps on a TextView into link or plain-text callbacks. On ACTION_DOWN over a link, the
 * link's span is selected so it shows as pressed. On ACTION_UP, the selection is cleared and the
 * tap is sent on: a URLSpan goes to the listener with a type taken from its scheme, and any other
 * ClickableSpan runs its own onClick. With no listener, a URL is opened through an ACTION_VIEW
 * intent instead. Taps outside any link clear the selection, call onPlainTap on ACTION_UP, and are
 * still passed on to LinkMovementMethod.
 */
package pact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement method for a TextView with links: a tap on a URLSpan goes to the listener with the
 * link's type, a tap on other text goes to onPlainTap.
 */
public class SpanLinkMovement extends LinkMovementMethod {

    public enum LinkType {
        WEB_URL, PHONE, EMAIL, OTHER
    }

    public interface LinkListener {
        void onLinkClick(String url, LinkType type);

        void onPlainTap(String text);
    }

    private final LinkListener listener;
    private final Context context;

    public SpanLinkMovement(LinkListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only DOWN and UP are handled here; moves and cancels go straight to the superclass.
        int action = event.getAction();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // This converts the touch point into layout coordinates: subtract the padding, then add
        // the scroll. For example, a touch at x=50 with 16 px of left padding and no scroll gives
        // x=34.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // A view that has not been laid out yet has no layout, so nothing can be hit-tested.
        if (layout == null) {
            return super.onTouchEvent(widget, buffer, event);
        }
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
        if (links.length == 0) {
            Selection.removeSelection(buffer);
            // The plain-tap callback receives the whole text of the buffer, not the word that was
            // touched.
            if (action == MotionEvent.ACTION_UP && listener != null) {
                listener.onPlainTap(buffer.toString());
            }
            return super.onTouchEvent(widget, buffer, event);
        }
        // When spans overlap at the touched offset, only the first one returned is used.
        ClickableSpan link = links[0];
        if (action == MotionEvent.ACTION_DOWN) {
            // Consuming DOWN makes the view deliver the matching UP back to this method.
            Selection.setSelection(buffer, buffer.getSpanStart(link), buffer.getSpanEnd(link));
            return true;
        }
        Selection.removeSelection(buffer);
        if (link instanceof URLSpan) {
            String url = ((URLSpan) link).getURL();
            if (listener != null) {
                listener.onLinkClick(url, typeOf(url));
            } else {
                // FLAG_ACTIVITY_NEW_TASK lets the activity start even when the context is not an
                // Activity.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            link.onClick(widget);
        }
        return true;
    }

    private static LinkType typeOf(String url) {
        if (url == null) {
            return LinkType.OTHER;
        }
        // Schemes are matched without regard to case, so "TEL:123" gives PHONE. An unknown scheme,
        // or a null URL, gives OTHER.
        String lower = url.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return LinkType.WEB_URL;
        }
        if (lower.startsWith("tel:")) {
            return LinkType.PHONE;
        }
        if (lower.startsWith("mailto:")) {
            return LinkType.EMAIL;
        }
        return LinkType.OTHER;
    }
}
