/*
 * Mutable image entry: URL, local Uri, compressed URL, and an add-item flag defaulting false.
 */
package com.ralsadex.bmdiscover.model.bean

import android.net.Uri

data class EditCommentImageBean(var imgUrl: String?,
                                var imgLocalUri: Uri?,
                                var imgCompressUrl: String?,
                                var isAddItem: Boolean = false)
