/*
 * Holds one record as read-only values; the data class generates equals, hashCode, copy and
 * toString from all eleven constructor fields.
 */
package com.ralsadex.bmcomm.bean

/**
 * Every field is required and non-null except prod, whose type is nullable; isassess is the only
 * Int field.
 */
data class DeviceHomeBean(val casecode: String,
                          val content: String,
                          val createtime: String,
                          val demandbig: String,
                          val id: String,
                          val proscate: String,
                          val isassess: Int,
                          val srctype: String,
                          val orderno: String,
                          val type: String,
                          val prod: RecordProdBean?
)
