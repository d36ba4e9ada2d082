/*
 * Holds a post report: reason, description, reported entity id, reporter nickname and optional
 * pictures.
 */
package com.ralsadex.bmdiscover.model.requestbean

data class ReportPostReqBean(
    var reportReason: String,
    var reportDesc: String,
    var entityId: Long,
    var reportNickName: String,
    var reportPictureList: List<String>?
)
