package com.ralsadex.bmpvaftersale.model.bean

import android.net.Uri
import androidx.annotation.Keep

/**
 * 上传的图片实体类
 */
@Keep
data class UploadImgBean(
    var imgUrl: String? = null,
    var imgLocalUri: Uri? = null,
    var imgCompressUrl: String? = null,
    var isAddItem: Boolean = false
)
