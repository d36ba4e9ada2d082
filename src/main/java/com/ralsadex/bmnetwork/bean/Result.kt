/*
 * Three-state result: loading, failure holding a private error, or success holding a value.
 */
package com.ralsadex.bmnetwork.bean

sealed class Result<out T> {
    class Loading<T> : Result<T>()
    class Failure<T>(private val error: Throwable) : Result<T>()
    class Success<T>(val value: T) : Result<T>()
}
