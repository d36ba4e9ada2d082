package richtext;

import android.view.View;

/**
 * Told when a link span of a rich text is tapped: the tapped view, the span's text and its link.
 */
public interface RichTextClickListener {
    void onClick(View view, String text, String url);
}
