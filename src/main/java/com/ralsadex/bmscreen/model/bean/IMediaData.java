package com.ralsadex.bmscreen.model.bean;

import java.util.List;

/**
 * Accessors for a media entry's display fields: title, subtitle, score, posters and cover list.
 */
public interface IMediaData {
    List<MediaItemCover> getCover();

    String getHorizontalPoster();

    String getScore();

    String getSubTitle();

    String getTitle();

    String getTitleCover();

    String getVerticalPoster();

    void setCover(List<MediaItemCover> list);

    void setHorizontalPoster(String str);

    void setScore(String str);

    void setSubTitle(String str);

    void setTitle(String str);

    void setTitleCover(String str);

    void setVerticalPoster(String str);
}
