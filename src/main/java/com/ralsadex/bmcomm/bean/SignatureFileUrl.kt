/*
 * Holds a file's signed upload and download URLs, expiry, identifiers and a replaceable local
 * File.
 */
package com.ralsadex.bmcomm.bean

import java.io.File

data class SignatureFileUrl (
    val downloadSignedUrl: String,
    val expireTime: Long,
    val fileId: String,
    val fileName: String,
    val prefix: String,
    val uploadSignedUrl: String,
    val url: String,
    var localFile: File
)
