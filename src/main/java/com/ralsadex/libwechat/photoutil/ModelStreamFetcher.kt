/*
 * Returns the stored model from a(), and from b() the InputStream that the provider builds from
 * that model on each call.
 */
package com.ralsadex.libwechat.photoutil

import java.io.IOException
import java.io.InputStream

internal class ModelStreamFetcher<T>(
    private val streamProvider: (model : T) -> InputStream,
    private val model: T) : no.c() {

    override fun a(): Any? = this.model

    @Throws(IOException::class)
    override fun b(): InputStream = streamProvider(a() as T)
}
