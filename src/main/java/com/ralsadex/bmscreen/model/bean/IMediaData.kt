/*
 * Nullable poster, cover, title, subtitle and score fields that a media item exposes.
 */
package com.ralsadex.bmscreen.model.bean

interface IMediaData {
    var cover: List<MediaItemCover>?

    var horizontalPoster: String?

    var score: String?

    var subTitle: String?

    var title: String?

    var titleCover: String?

    var verticalPoster: String?
}
