/*
 * Immutable pair of a string id and profile photo, whereas CircleDetailReqBean uses a Long id.
 */
package com.ralsadex.bmsocialcircle.model.requestbean

data class TopicDetailReqBean(val id: String, val userProfilePhoto: String)
