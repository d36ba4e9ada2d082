/*
 * Registers an implementation of the log interface on two named message channels, so that incoming
 * messages are answered natively. Each channel decodes with TLogMessageCodec, so LogInfo and
 * TLogSetting cross as custom values. Every reply is a list: either one element holding the
 * result, or whatever ErrorUtils.describe returns when the call throws. Calling setup with a null
 * api removes both handlers.
 */
package app.error

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * 日志接口
 *
 * 将dart端的打印日志代理到android端进行打印
 */
interface TLogApi {
  /** 输出日志 */
  fun print(logInfo: LogInfo)
  /** 获取全局日志配置信息 */
  fun getSetting(): TLogSetting

  companion object {
    /** The codec used by TLogApi. */
    val codec: MessageCodec<Any?> by lazy {
      TLogMessageCodec
    }
    /** Sets up an instance of `TLogApi` to handle messages through the `binaryMessenger`. */
    fun setup(binaryMessenger: BinaryMessenger, api: TLogApi?) {
      run {
        // Messages are routed by channel name, so this string must match the name the sending side
        // uses, or no message reaches this handler.
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_tlog.TLogApi.print", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val logInfoArg = args[0] as LogInfo
            val wrapped: List<Any?> = try {
              api.print(logInfoArg)
              // A single null element signals success with no return value.
              listOf(null)
            } catch (exception: Throwable) {
              ErrorUtils.describe(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          // Clearing the handler detaches any api registered earlier on this channel.
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_tlog.TLogApi.getSetting", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            val wrapped: List<Any?> = try {
              listOf(api.getSetting())
            } catch (exception: Throwable) {
              ErrorUtils.describe(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
    }
  }
}
