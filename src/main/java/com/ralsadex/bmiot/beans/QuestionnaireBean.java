package com.ralsadex.bmiot.beans;

/**
 * A questionnaire offered on the IoT page: its id, cover image, source ("1" for the app's own
 * page) and the address of an outside one.
 */
public class QuestionnaireBean {
    private String id;
    private String coverImgUrl;
    private String source;
    private String sourceUrl;

    public String getId() {
        return id;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getSource() {
        return source;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }
}
