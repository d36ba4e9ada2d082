/*
 * A card cell that shows a TextStyleView, styled and filled from the item JSON. Links in rich text
 * open a web page route for http(s) URLs, go through JumpSupport for anything else, and are then
 * reported as a click.
 */
package com.ralsadex.bmcardpager.ui.cell;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.card.CardModel;

import service.ServiceManager;

import com.ralsadex.librouter.JumpSupport;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.multicard.base.BaseCellView;
import com.ralsadex.multicard.widget.TextStyleView;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class TextCell extends BaseCellView {

    private TextStyleView textView;

    public TextCell(Context context, ServiceManager serviceManager, CardModel cardModel, JSONObject cellData) {
        super(context, serviceManager, cardModel, cellData);
    }

    @Override
    protected void initView(Context context) {
        textView = new TextStyleView(context);
        // Full width and content height, so the cell grows with the text.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setIncludeFontPadding(false);
        // Zero extra spacing and a multiplier of 1, which keeps the text's natural line height.
        textView.setLineSpacing(0, 1);
        addView(textView);
    }

    @Override
    public void setData(JSONObject itemData, int position) {
        super.setData(itemData, position);
        textView.setStyle(itemData);
        textView.setText(itemData.optString("textContent"));
        textView.setRichText(itemData, (view, text, url) -> {
            // The prefix test matches both "http" and "https" URLs; any other scheme goes to
            // JumpSupport.
            if (url.startsWith("http")) {
                TclRouter.getInstance().from(view).build("/uikit/web").withString("url", url).navigation();
            } else {
                JumpSupport.jumpByUrl(view, url);
            }
            // Reported after either navigation path is started.
            sendClickData();
        });

    }

}
