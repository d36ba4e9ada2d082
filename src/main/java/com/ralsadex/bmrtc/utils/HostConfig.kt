package com.ralsadex.bmrtc.utils

/**
 * One host per environment (production, pre-release, test); RtcEnvironment picks one by the
 * build's host type.
 */
class HostConfig(
    private val prod: String,
    private val pre: String,
    private val test: String,
) {
    fun prodHost(): String = prod

    fun preHost(): String = pre

    fun testHost(): String = test
}
