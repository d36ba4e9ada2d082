package com.ralsadex.flutter.flutter_tlog

import app.error.BuildType
import app.error.HostType
import app.error.LogInfo
import app.error.LogLevel
import app.error.TLogApi
import app.error.TLogSetting

class FlutterTlogLogHandler : TLogApi {
    /**
     * Starts true, so debug and info output stays dropped until getSetting has run.
     */
    private var isFormal: Boolean = true

    override fun print(logInfo: LogInfo) {
        when (logInfo.logLevel) {
            LogLevel.HOLDPLACE0,
            LogLevel.HOLDPLACE1,
            LogLevel.VERBOSE,
            LogLevel.DEBUG -> {
                // Debug output is dropped in formal builds
                if (!isFormal) {
                    TLogBridge.debug("flutter.${logInfo.tag}", logInfo.msg)
                }
            }

            // Info is also dropped in formal builds; only warn and error always pass through.
            LogLevel.INFO -> {
                if (!isFormal) {
                    TLogBridge.info("flutter.${logInfo.tag}", logInfo.msg)
                }
            }

            LogLevel.WARN -> {
                TLogBridge.warn("flutter.${logInfo.tag}", logInfo.msg)
            }

            LogLevel.ERROR -> {
                TLogBridge.error("flutter.${logInfo.tag}", logInfo.msg)
            }

            else -> {}
        }
    }

    override fun getSetting(): TLogSetting {
        val reflector = TLogManagerReflector()
        // The string from buildType() maps to BuildType and the number from environment() maps to
        // HostType; a null from a failed lookup falls back to FORMAL in both.
        val buildType = ConfigParser.parseEnvironment(reflector.buildType())
        val environment = ConfigParser.parseBuildType(reflector.environment())
        isFormal = (buildType == BuildType.FORMAL)

        return TLogSetting(environment, buildType)
    }

    companion object ConfigParser {
        fun parseEnvironment(value: String?): BuildType {
            return when (value) {
                "formal" -> BuildType.FORMAL
                "develop" -> BuildType.DEVELOP
                "xtest" -> BuildType.XTEST
                else -> BuildType.FORMAL
            }
        }

        /**
         * Values outside 0..3, including null, map to FORMAL.
         */
        fun parseBuildType(value: Int?): HostType {
            return when (value) {
                0 -> HostType.FORMAL
                1 -> HostType.TEST
                2 -> HostType.PRE
                3 -> HostType.DEV
                else -> HostType.FORMAL
            }
        }
    }
}
