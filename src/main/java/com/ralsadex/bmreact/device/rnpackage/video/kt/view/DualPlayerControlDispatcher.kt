/*
 * Forwards each playback control command from a PlayerView controller to two players at once, so a
 * main and a sub video are played, paused, seeked and stopped together. Each dispatch method
 * ignores its player argument, runs the matching DefaultControlDispatcher call on mainPlayer first
 * and then on subPlayer, logs both results when TLog.isFormal is false, and returns the main
 * player's result. Starting playback first moves ended players back and prepares idle ones.
 * Seeking falls back to window 0 when the sub player's timeline lacks the requested window.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt.view

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.ralsadex.liblog.TLog

/**
 * 双路播放分发器
 */
class DualPlayerControlDispatcher(
    private val mainPlayer: Player,
    private val subPlayer: Player
) : ControlDispatcher {
    /**
     * Holds no state of its own. Each dispatch method calls it once for mainPlayer and once for
     * subPlayer, so both players get the same default behaviour.
     */
    private val defaultDispatcher: DefaultControlDispatcher = DefaultControlDispatcher()
    private val tag: String = "DualPlayerControlDispatcher"

    /**
     * Builds a log fragment from a player's content position, buffered content position and
     * current window index. Unset positions are printed as TIME_UNSET by fmtPositionValue.
     */
    private fun fmtPosition(player: Player): String {
        return "pos=${fmtPositionValue(player.contentPosition)}, " +
                "buf=${fmtPositionValue(player.contentBufferedPosition)}, win=${player.currentWindowIndex}"
    }

    private fun fmtPositionValue(position: Long): String {
        return if (position == C.TIME_UNSET) "TIME_UNSET" else "$position"
    }

    /**
     * Uses the same mapping as fmtPositionValue, for the requested seek position logged in
     * dispatchSeekTo.
     */
    private fun fmtTime(time: Long): String {
        return if (time == C.TIME_UNSET) "TIME_UNSET" else "$time"
    }

    /**
     * Returns the default dispatcher's value unchanged. apply only logs it in non-formal builds
     * and yields the same Boolean.
     */
    override fun isRewindEnabled(): Boolean = defaultDispatcher.isRewindEnabled.apply {
        if (!TLog.isFormal)
            TLog.d(tag, "isRewindEnabled[$this]")
    }

    override fun isFastForwardEnabled(): Boolean = defaultDispatcher.isFastForwardEnabled.apply {
        if (!TLog.isFormal)
            TLog.d(tag, "isFastForwardEnabled[$this]")
    }

    /**
     * Before playback starts, each player is made playable on its own. An ended player is moved
     * back to its default position. An idle player is prepared only if it holds at least one media
     * item, so an empty player stays idle. A pause request (playWhenReady false) skips all of
     * this.
     */
    override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
        if (playWhenReady) {
            if (mainPlayer.playbackState == Player.STATE_ENDED) {
                if (!TLog.isFormal)
                    TLog.d(tag, "dispatchSetPlayWhenReady: mainPlayer.seekToDefaultPosition()")
                mainPlayer.seekToDefaultPosition()
            }
            if (subPlayer.playbackState == Player.STATE_ENDED) {
                if (!TLog.isFormal)
                    TLog.d(tag, "dispatchSetPlayWhenReady: subPlayer.seekToDefaultPosition()")
                subPlayer.seekToDefaultPosition()
            }
            if (mainPlayer.playbackState == Player.STATE_IDLE && mainPlayer.mediaItemCount > 0) {
                if (!TLog.isFormal)
                    TLog.d(tag, "dispatchSetPlayWhenReady: mainPlayer.prepare()")
                mainPlayer.prepare()
            }
            if (subPlayer.playbackState == Player.STATE_IDLE && subPlayer.mediaItemCount > 0) {
                if (!TLog.isFormal)
                    TLog.d(tag, "dispatchSetPlayWhenReady: subPlayer.prepare()")
                subPlayer.prepare()
            }
        }
        // The pair is built left to right, so the main player is always commanded before the sub
        // player. Both results are logged, but only the main player's result is returned.
        return (defaultDispatcher.dispatchSetPlayWhenReady(mainPlayer, playWhenReady) to
                defaultDispatcher.dispatchSetPlayWhenReady(subPlayer, playWhenReady)).apply {
            if (!TLog.isFormal)
                TLog.d(
                    tag, "dispatchSetPlayWhenReady: playWhenReady[$playWhenReady]" +
                    ", mainResult[${first}], subResult[${second}]" +
                    ", mainState[${mainPlayer.playbackState}], subState[${subPlayer.playbackState}]" +
                    ", mainMedia[count=${mainPlayer.mediaItemCount}, index=${mainPlayer.currentWindowIndex}]" +
                    ", subMedia[count=${subPlayer.mediaItemCount}, index=${subPlayer.currentWindowIndex}]"
                )
        }.first
    }

    /**
     * The main player seeks to the requested window as given. The sub player's playlist may be
     * shorter or empty, so the same index is used only if it exists there, otherwise window 0.
     * Example: windowIndex 2 with a one-window sub timeline gives subWindowIndex 0, and both seek
     * to the same positionMs.
     */
    override fun dispatchSeekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean {
        val subTimeline = subPlayer.currentTimeline
        val subWindowIndex = if (!subTimeline.isEmpty && windowIndex in 0 until subTimeline.windowCount) {
            windowIndex
        } else {
            0
        }
        return (defaultDispatcher.dispatchSeekTo(mainPlayer, windowIndex, positionMs) to
                defaultDispatcher.dispatchSeekTo(subPlayer, subWindowIndex, positionMs)).apply {
            if (!TLog.isFormal)
                TLog.d(
                    tag, "dispatchSeekTo: windowIndex[$windowIndex], subWindowIndex[${subWindowIndex}]" +
                            ", positionMs[${fmtTime(positionMs)}], mainResult[${first}], subResult[${second}]" +
                            ", mainState[${mainPlayer.playbackState}], subState[${subPlayer.playbackState}]" +
                            ", mainPos[${fmtPosition(mainPlayer)}], subPos[${fmtPosition(subPlayer)}]"
                )
        }.first
    }

    /**
     * Like each command below, the same value goes to both players. The main player's result is
     * returned and the sub result is only logged.
     */
    override fun dispatchSetRepeatMode(player: Player, repeatMode: Int): Boolean {
        return (defaultDispatcher.dispatchSetRepeatMode(mainPlayer, repeatMode)
                to defaultDispatcher.dispatchSetRepeatMode(subPlayer, repeatMode)).apply {
            if (!TLog.isFormal)
                TLog.d(
                    tag, "dispatchSetRepeatMode: repeatMode[$repeatMode], mainResult[${first}], subResult[${second}]"
                )
        }.first
    }

    override fun dispatchSetShuffleModeEnabled(player: Player, shuffleModeEnabled: Boolean): Boolean {
        return (defaultDispatcher.dispatchSetShuffleModeEnabled(mainPlayer, shuffleModeEnabled)
                to defaultDispatcher.dispatchSetShuffleModeEnabled(subPlayer, shuffleModeEnabled)).apply {
            if (!TLog.isFormal)
                TLog.d(
                    tag, "dispatchSetShuffleModeEnabled: shuffleModeEnabled[$shuffleModeEnabled]" +
                            ", mainResult[${first}], subResult[${second}]"
                )
        }.first
    }

    /**
     * reset is passed through unchanged, so both players are stopped with the same reset
     * behaviour.
     */
    override fun dispatchStop(player: Player, reset: Boolean): Boolean {
        return (defaultDispatcher.dispatchStop(mainPlayer, reset) to
                defaultDispatcher.dispatchStop(subPlayer, reset)).apply {
            if (!TLog.isFormal)
                TLog.d(tag, "dispatchStop: reset[$reset], mainResult[${first}], subResult[${second}]")
        }.first
    }

    override fun dispatchSetPlaybackParameters(
        player: Player,
        playbackParameters: PlaybackParameters
    ): Boolean {
        return (defaultDispatcher.dispatchSetPlaybackParameters(mainPlayer, playbackParameters)
                to defaultDispatcher.dispatchSetPlaybackParameters(subPlayer, playbackParameters)).apply {
            if (!TLog.isFormal)
                TLog.d(
                    tag,
                    "dispatchSetPlaybackParameters: playbackParameters[${playbackParameters}]" +
                            ", mainResult[${first}], subResult[${second}]"
                )
        }.first
    }

    /**
     * Next, previous, fast forward and rewind each act on a player's own playlist and current
     * position. The sub player is not re-synced to the main one here.
     */
    override fun dispatchNext(player: Player): Boolean {
        return (defaultDispatcher.dispatchNext(mainPlayer)
                to defaultDispatcher.dispatchNext(subPlayer)).apply {
            if (!TLog.isFormal)
                TLog.d(tag, "dispatchNext: mainResult[${first}], subResult[${second}]")
        }.first
    }

    override fun dispatchPrevious(player: Player): Boolean {
        return (defaultDispatcher.dispatchPrevious(mainPlayer)
                to defaultDispatcher.dispatchPrevious(subPlayer)).apply {
            if (!TLog.isFormal)
                TLog.d(tag, "dispatchPrevious: mainResult[${first}], subResult[${second}]")
        }.first
    }

    override fun dispatchFastForward(player: Player): Boolean {
        return (defaultDispatcher.dispatchFastForward(mainPlayer)
                to defaultDispatcher.dispatchFastForward(subPlayer)).apply {
            if (!TLog.isFormal)
                TLog.d(tag, "dispatchFastForward: mainResult[${first}], subResult[${second}]")
        }.first
    }

    override fun dispatchRewind(player: Player): Boolean {
        return (defaultDispatcher.dispatchRewind(mainPlayer)
                to defaultDispatcher.dispatchRewind(subPlayer)).apply {
            if (!TLog.isFormal)
                TLog.d(tag, "dispatchRewind: mainResult[${first}], subResult[${second}]")
        }.first
    }

    /**
     * Prepares both players with no media item check, unlike the prepare step in
     * dispatchSetPlayWhenReady.
     */
    override fun dispatchPrepare(player: Player): Boolean {
        return (defaultDispatcher.dispatchPrepare(mainPlayer)
                to defaultDispatcher.dispatchPrepare(subPlayer)).apply {
            if (!TLog.isFormal)
                TLog.d(tag, "dispatchPrepare: mainResult[${first}], subResult[${second}]")
        }.first
    }
}
