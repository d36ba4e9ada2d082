package com.example.bmlogplatform.log.model

/**
 * A failed request of the log platform, with the code and message that ExceptionHandle gives it.
 */
class ApiError(val code: Int, val msg: String?)
