/*
 * Builds a record that carries only a name, content text and an Int cover value, and passes empty
 * strings for every other RecordBean field.
 */
package com.ralsadex.bmscreen.model.bean

class RecordDefaultBean(
    override val contentName: String,
    override val content: String,
    override val virCoverUrl: Int,
) : RecordBean(
    contentId = "",
    coverUrl = "",
    contentName = contentName,
    content = content,
    playUrl = "",
    sourceId = "",
    vid = "",
    createTime = "",
    nowTime = "",
    acrossCoverUrl = "",
    virCoverUrl = virCoverUrl
)
