/*
 * Mutable holder for one image's URL strings, local Uri and isAddItem flag; every field defaults
 * to null or false.
 */
package com.ralsadex.bmservice2.model.bean

import android.net.Uri

data class UploadImgBean(
  var imgUrl: String? = null,
  var imgLocalUri: Uri? = null,
  var imgCompressUrl: String? = null,
  var isAddItem: Boolean = false,
)
