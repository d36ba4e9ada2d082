package com.ralsadex.libwechat.photoutil

import state.SizeUnit

/* Short forms of the compress request's size settings, in KB. */

/** Sources smaller than this are copied, not compressed. */
fun <T, R> BaseCompressBuilder<T, R>.ignoreBy(kb: Int): BaseCompressBuilder<T, R> = ignoreBy(kb.toLong(), SizeUnit.KB)

fun <T, R> BaseCompressBuilder<T, R>.limitSize(kb: Int): BaseCompressBuilder<T, R> = ignoreBy(kb.toLong(), SizeUnit.KB)

fun <T, R> BaseCompressBuilder<T, R>.minSize(kb: Int): BaseCompressBuilder<T, R> = ignoreBy(kb.toLong(), SizeUnit.KB)

/** The size the result is pressed towards. */
fun <T, R> BaseCompressBuilder<T, R>.maxSize(kb: Int): BaseCompressBuilder<T, R> = maxSize(kb.toLong(), SizeUnit.KB)

fun <T, R> BaseCompressBuilder<T, R>.limitLength(kb: Int): BaseCompressBuilder<T, R> = maxSize(kb.toLong(), SizeUnit.KB)

fun <T, R> BaseCompressBuilder<T, R>.targetSize(kb: Int): BaseCompressBuilder<T, R> = maxSize(kb.toLong(), SizeUnit.KB)

fun <T, R> BaseCompressBuilder<T, R>.from(kb: Int): BaseCompressBuilder<T, R> = maxSize(kb.toLong(), SizeUnit.KB)
