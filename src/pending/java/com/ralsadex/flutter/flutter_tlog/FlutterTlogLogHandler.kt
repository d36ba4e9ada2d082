package com.ralsadex.flutter.flutter_tlog

import logapi.EnvSetting
import logapi.Environment
import logapi.Event
import logapi.Level
import logapi.LogHostApi
import logapi.LogInfo

class FlutterTlogLogHandler : LogHostApi {
    /**
     * Starts true, so debug and info output stays dropped until createConfig has run.
     */
    private var isFormal: Boolean = true

    override fun log(logInfo: LogInfo) {
        when (logInfo.level) {
            Level.HOLDPLACE0,
            Level.HOLDPLACE1,
            Level.VERBOSE,
            Level.DEBUG -> {
                // Debug output is dropped in formal builds
                if (!isFormal) {
                    TLogBridge.debug("flutter.${logInfo.tag}", logInfo.message)
                }
            }

            // Info is also dropped in formal builds; only warn and error always pass through.
            Level.INFO -> {
                if (!isFormal) {
                    TLogBridge.info("flutter.${logInfo.tag}", logInfo.message)
                }
            }

            Level.WARN -> {
                TLogBridge.warn("flutter.${logInfo.tag}", logInfo.message)
            }

            Level.ERROR -> {
                TLogBridge.error("flutter.${logInfo.tag}", logInfo.message)
            }

            else -> {}
        }
    }

    override fun createConfig(): Event {
        val reflector = TLogManagerReflector()
        // The string from buildType() maps to EnvSetting and the number from environment() maps to
        // Environment; a null from a failed lookup falls back to FORMAL in both.
        val buildType = ConfigParser.parseEnvironment(reflector.buildType())
        val environment = ConfigParser.parseBuildType(reflector.environment())
        isFormal = (buildType == EnvSetting.FORMAL)

        return Event(environment, buildType)
    }

    companion object ConfigParser {
        fun parseEnvironment(value: String?): EnvSetting {
            return when (value) {
                "formal" -> EnvSetting.FORMAL
                "develop" -> EnvSetting.DEVELOP
                "xtest" -> EnvSetting.XTEST
                else -> EnvSetting.FORMAL
            }
        }

        /**
         * Values outside 0..3, including null, map to FORMAL.
         */
        fun parseBuildType(value: Int?): Environment {
            return when (value) {
                0 -> Environment.FORMAL
                1 -> Environment.TEST
                2 -> Environment.PRE
                3 -> Environment.DEV
                else -> Environment.FORMAL
            }
        }
    }
}
