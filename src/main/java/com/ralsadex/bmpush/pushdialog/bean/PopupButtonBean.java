/*
 * Holds one popup button's label, position, link, text colour and type, as Gson fills them from
 * one element of the popup's button JSON array, and exposes them through ButtonInfo. The push
 * dialog uses the label and colour to build the button and passes the toString text to its click
 * listener.
 */
package com.ralsadex.bmpush.pushdialog.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ralsadex.bmdialog.bean.ButtonInfo;

@Keep
public class PopupButtonBean implements ButtonInfo {

    private String content;
    private int index;
    private String link;
    private String rgb;
    private int type;

    @Override
    public String getColorRGB() {
        return rgb;
    }

    @Override
    public String getContent() {
        return content;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the same brace-wrapped text as toString, for example {content='OK', index=1,
     * link='x', rgb='#123456', type=1}.
     */
    @Override
    public String getInfoData() {
        return toString();
    }

    @Override
    public String getLink() {
        return link;
    }

    /**
     * Returns the same value as getColorRGB; the dialog applies it only after checking that it is
     * a hex colour.
     */
    public String getRgb() {
        return rgb;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        return "{" +
                "content='" + content + '\'' +
                ", index=" + index +
                ", link='" + link + '\'' +
                ", rgb='" + rgb + '\'' +
                ", type=" + type +
                '}';
    }
}
