/*
 * Pairs a nullable image URL with a nullable display text, both mutable.
 */
package com.ralsadex.bmuser.user.model.bean

data class ServiceBean(var imgUrl: String?, var text: String?)
