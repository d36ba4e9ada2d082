/*
 * Logs the Player.EventListener callbacks it overrides for one SimpleExoPlayer, turning integer
 * codes into NAME(code) strings through private lookup helpers. Every callback except
 * onPlayerError logs only when TLog.isFormal is false, and onPlayerError always logs at info
 * level. Details that need the player, such as position, duration and renderer types, are read
 * through a weak reference. Once the player has been collected, those details fall back to
 * placeholder text, or in onTracksChanged the log is skipped. The class is open, so subclasses can
 * override callbacks and reuse the tag, getDuration, getStateName and the dump helpers.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.ralsadex.liblog.TLog
import java.lang.ref.WeakReference
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.util.MimeTypes

/**
 * The player passed here is held weakly, so this listener never keeps it alive; logTag and name
 * only feed the tag built in init.
 */
open class PlayerEventListener(logTag: String, name: String, player: SimpleExoPlayer) : Player.EventListener {
    /**
     * Built in init as name.PlayerEventListener.logTag and used for every log line of this
     * instance.
     */
    val tag: String
    /**
     * Read with get() at each use; a null result means the player was collected, and callers then
     * print invalidPlayer text or skip the log.
     */
    val weakPlayer: WeakReference<SimpleExoPlayer>

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // When TLog.isFormal is true, none of these debug strings are built, which keeps the
        // formatting cost out of that mode.
        if (!TLog.isFormal) {
            TLog.d(tag, "onPlaybackParametersChanged, playbackParameters[$playbackParameters]")
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, i: Int) {
        if (!TLog.isFormal) {
            TLog.d(tag, "onMediaItemTransition, mediaItem[$mediaItem], reason[" + getMediaItemTransitionReasonName(i) + "]")
        }
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
        if (!TLog.isFormal) {
            // The selection dump needs the player to look up renderer types, so the whole log is
            // skipped if the weak reference is already cleared.
            val player = weakPlayer.get() ?: return
            // 在这里可以看当前“解码器正在用哪些轨、以及源里总共有哪些轨”
            TLog.d(
                tag,
                "onTracksChanged:\n" +
                        dumpTrackGroups(trackGroups) + "\n" +
                        dumpTrackSelections(player, trackSelections)
            )
        }
    }


    override fun onIsLoadingChanged(
        isLoading: Boolean
    ) {
        if (!TLog.isFormal) {
            TLog.d(
                tag, "onIsLoadingChanged, isLoading[$isLoading]"
            )
        }
    }

    fun onExperimentalSleepingForOffloadChanged(sleepingForOffload: Boolean) {
        if (!TLog.isFormal) {
            TLog.d(
                tag,
                "onExperimentalSleepingForOffloadChanged, sleepingForOffload[$sleepingForOffload]"
            )
        }
    }


    override fun onPositionDiscontinuity(reason: Int) {
        if (!TLog.isFormal) {
            // The position is read when the log is written, not taken from the callback, and
            // prints pos=invalidPlayer if the player is gone.
            TLog.d(
                tag,
                "onPositionDiscontinuity, reason[${getDiscontinuityReasonName(reason)}]," +
                        " ${formatPosition(weakPlayer.get())}"
            )
        }
    }

    /**
     * There is no TLog.isFormal check, so errors are recorded in every mode, and each field below
     * has a fallback value for a collected player or a missing media item.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        val player = weakPlayer.get()

        // Type codes not listed here become UNKNOWN rather than failing the log.
        val kindName = when (error.type) {
            ExoPlaybackException.TYPE_UNEXPECTED -> "UNEXPECTED"
            ExoPlaybackException.TYPE_SOURCE -> "SOURCE"
            ExoPlaybackException.TYPE_RENDERER -> "RENDERER"
            ExoPlaybackException.TYPE_REMOTE -> "REMOTE"
            else -> "UNKNOWN"
        }

        // rendererIndex is printed only for renderer errors; every other type shows -1 regardless
        // of the stored value.
        val renderStr =
            if (error.type == ExoPlaybackException.TYPE_RENDERER)
                "rendererIndex=${error.rendererIndex}"
            else
                "rendererIndex=-1"

        // Example: an IOException cause with message timeout prints as IOException:timeout, and a
        // missing cause prints null.
        val causeStr = error.cause?.let { "${it::class.java.simpleName}:${it.message}" } ?: "null"
        // When the player has been collected, the index becomes -1 and both mediaId and uri become
        // -.
        val mediaIndex = player?.currentWindowIndex ?: -1
        val mediaItem = player?.getCurrentMediaItem()
        val mediaId = mediaItem?.mediaId ?: "-"
        val currentUri = mediaItem?.playbackProperties?.uri?.toString() ?: "-"
        val posInfo = formatPosition(player)

        TLog.i(
            tag,
            "onPlayerError, type[$kindName], $renderStr, mediaIndex[$mediaIndex], " +
                    "mediaId[$mediaId], uri[$currentUri], cause[$causeStr], $posInfo"
        )
    }

    override fun onRepeatModeChanged(i: Int) {
        if (!TLog.isFormal) {
            TLog.d(tag, "onRepeatModeChanged, repeatMode[$i]")
        }
    }

    // 屏蔽原因改变
    override fun onPlaybackSuppressionReasonChanged(i: Int) {
        if (!TLog.isFormal) {
            TLog.d(
                tag,
                "onPlaybackSuppressionReasonChanged, playbackSuppressionReason[$i]"
            )
        }
    }

    // 是否正在播放中...
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (!TLog.isFormal) {
            TLog.d(tag, "onIsPlayingChanged, isPlaying[$isPlaying]")
        }
    }

    // 播放状态改变...
    override fun onPlaybackStateChanged(state: Int) {
        if (!TLog.isFormal) {
            // Duration is looked up only in STATE_READY; in any other state the placeholder
            // wait_STATE_READY is logged instead.
            val duration =
                if (state == Player.STATE_READY) getDuration() else "wait_STATE_READY"
            TLog.i(
                tag,
                "onPlaybackStateChange, state[" + getStateName(state) + "], duration[" + duration + "]"
            )
        }
    }

    // 是否需要在准备播放时，立即播放，改变...
    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        reason: Int
    ) {
        if (!TLog.isFormal) {
            TLog.d(
                tag,
                "onPlayWhenReadyChanged, " +
                        "playWhenReady[$playWhenReady], reason[" + getPlayWhenReadyChangeReasonName(
                    reason
                ) + "]"
            )
        }
    }

    // 时间轴状态更新
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        if (!TLog.isFormal) {
            // Logged on every timeline change, so the value may be isEmpty or TIME_UNSET, as
            // produced by getDuration.
            val duration = getDuration()
            TLog.d(
                tag, "onTimelineChanged, duration[" + duration + "], " +
                        "reason[" + getTimelineChangeReasonName(reason) + "]"
            )
        }
    }

    override fun onEvents(player: Player, events: Player.Events) {
        if (!TLog.isFormal) {
            // Builds one multi-line message: a count header, then one tab-indented line per event.
            // For example, two events give lines [0] and [1].
            val eventsCount = events.size()
            val stringBuild = StringBuilder()
            stringBuild.append("onEvents, total events count[" + eventsCount + "]\n")
            for (i in 0 until eventsCount) {
                // events[i] returns the event constant at position i, which getEventName turns
                // into a name.
                stringBuild.append("\t[$i]: ${getEventName(events[i])}\n")
            }
            TLog.d(tag, stringBuild.toString())
        }
    }

    override fun onShuffleModeEnabledChanged(reason: Boolean) {
        if (!TLog.isFormal) {
            TLog.d(tag, "onShuffleModeEnabledChanged, reason[$reason]")
        }
    }

    fun onExperimentalOffloadSchedulingEnabledChanged(offloadSchedulingEnabled: Boolean) {
        if (!TLog.isFormal) {
            TLog.d(
                tag,
                "onExperimentalOffloadSchedulingEnabledChanged, offloadSchedulingEnabled[$offloadSchedulingEnabled]"
            )
        }
    }

    /**
     * Each name helper echoes the raw code in parentheses, and an unmatched code falls to an
     * UNKNOWN_ label, so the numeric value is never lost from the log.
     */
    private fun getPlayWhenReadyChangeReasonName(i: Int) =
        when (i) {
            Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST -> "PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST($i)"
            Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS -> "PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS($i)"
            Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY -> "PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY($i)"
            Player.PLAY_WHEN_READY_CHANGE_REASON_REMOTE -> "PLAY_WHEN_READY_CHANGE_REASON_REMOTE($i)"
            Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM -> "PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM($i)"
            else -> "UNKNOWN_PLAY_WHEN_READY_CHANGE_REASON($i)"
        }

    private fun getTimelineChangeReasonName(i: Int) =
        when (i) {
            Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED -> "TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED($i)"
            Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE -> "TIMELINE_CHANGE_REASON_SOURCE_UPDATE($i)"
            else -> "UNKNOWN_TIMELINE_CHANGE_REASON($i)"
        }

    /**
     * Public, so other code can reuse it; it maps a state to STATE_*(code) or UNKNOWN_STATE(code).
     */
    fun getStateName(i: Int): String {
        return when (i) {
            Player.STATE_IDLE -> "STATE_IDLE($i)"
            Player.STATE_BUFFERING -> "STATE_BUFFERING($i)"
            Player.STATE_READY -> "STATE_READY($i)"
            Player.STATE_ENDED -> "STATE_ENDED($i)"
            else -> "UNKNOWN_STATE($i)"
        }
    }

    /**
     * C.TIME_UNSET is a sentinel rather than a real time, so it is printed by name instead of as a
     * raw long.
     */
    private fun formatTime(ms: Long): String {
        return if (ms == C.TIME_UNSET) "TIME_UNSET" else ms.toString()
    }

    /**
     * Produces one comma-separated line per format with a fixed key order, and any null or
     * Format.NO_VALUE field prints as -. Example: a 1920x1080 video prints size=1920x1080, while
     * an audio format without dimensions prints size=-.
     */
    private fun fmtSummary(f: Format): String {
        // Size needs both dimensions; if either one is unset, the whole field is -.
        val szStr = if (f.width != Format.NO_VALUE && f.height != Format.NO_VALUE) "${f.width}x${f.height}" else "-"
        // frameRate is a float, so NO_VALUE is compared as a float; set rates are formatted to two
        // decimals, so 25.0 prints as 25.00.
        val fpsStr = if (f.frameRate != Format.NO_VALUE.toFloat()) String.format("%.2f", f.frameRate) else "-"
        val langStr = f.language ?: "-"
        val labelStr = f.label ?: "-"
        val mimeStr = f.sampleMimeType ?: "-"
        val codecsStr = f.codecs ?: "-"
        val idStr = f.id ?: "-"
        val chStr = fmtSummaryIntOrDash(f.channelCount)
        val srStr = fmtSummaryIntOrDash(f.sampleRate)
        val brStr = if (f.bitrate != Format.NO_VALUE) f.bitrate.toString() else "-"
        return "id=$idStr, label=$labelStr, lang=$langStr, mime=$mimeStr, codecs=$codecsStr, " +
                "size=$szStr, fps=$fpsStr, ch=$chStr, sr=$srStr, bitrate=$brStr" +
                ", roleFlags=${f.roleFlags}, selFlags=${f.selectionFlags}"
    }

    private fun fmtSummaryIntOrDash(v: Int): String {
        return if (v == Format.NO_VALUE) "-" else "$v"
    }

    private fun trackTypeToString(type: Int): String =
        when (type) {
            C.TRACK_TYPE_AUDIO -> "AUDIO($type)"
            C.TRACK_TYPE_VIDEO -> "VIDEO($type)"
            C.TRACK_TYPE_TEXT -> "TEXT($type)"
            5 -> "METADATA($type)"
            6 -> "CAMERA_MOTION($type)"
            7 -> "NONE($type)"
            else -> "UNKNOWN_TRACK_TYPE($type)"
        }

    private fun getDiscontinuityReasonName(i: Int) =
        when (i) {
            Player.DISCONTINUITY_REASON_AUTO_TRANSITION -> "DISCONTINUITY_REASON_AUTO_TRANSITION($i)"
            Player.DISCONTINUITY_REASON_SEEK -> "DISCONTINUITY_REASON_SEEK($i)"
            Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT -> "DISCONTINUITY_REASON_SEEK_ADJUSTMENT($i)"
            Player.DISCONTINUITY_REASON_SKIP -> "DISCONTINUITY_REASON_SKIP($i)"
            Player.DISCONTINUITY_REASON_INTERNAL -> "DISCONTINUITY_REASON_INTERNAL($i)"
            else -> "UNKNOWN_DISCONTINUITY_REASON($i)"
        }

    private fun getMediaItemTransitionReasonName(i: Int) =
        when (i) {
            Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT -> "MEDIA_ITEM_TRANSITION_REASON_REPEAT($i)"
            Player.MEDIA_ITEM_TRANSITION_REASON_AUTO -> "MEDIA_ITEM_TRANSITION_REASON_AUTO($i)"
            Player.MEDIA_ITEM_TRANSITION_REASON_SEEK -> "MEDIA_ITEM_TRANSITION_REASON_SEEK($i)"
            Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED -> "MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED($i)"
            else -> "UNKNOWN_MEDIA_ITEM_TRANSITION_REASON($i)"
        }

    /**
     * Example: position 1200, buffered 5000 and window 0 give pos[1200], buf[5000], window[0]; an
     * unset time prints TIME_UNSET.
     */
    private fun formatPosition(player: Player?): String {
        if (player == null) return "pos=invalidPlayer"

        return "pos[" + formatTime(player.contentPosition) + "], " +
                "buf[" + formatTime(player.contentBufferedPosition) + "], " +
                "window[" + player.currentWindowIndex + "]"
    }

    /**
     * Lists every group the source offers, with its inferred type and each track's format, whether
     * or not the track is selected. Group lines are indented two spaces and track lines four.
     */
    fun dumpTrackGroups(groups: TrackGroupArray): String {
        val sb = StringBuilder()
        sb.appendLine("TrackGroups count=${groups.length}")
        for (gi in 0 until groups.length) {
            val group = groups[gi]
            // 用组的第一条格式作为“组的样例”，判断组的 TRACK_TYPE
            val inferredType =
                if (group.length > 0) MimeTypes.getTrackType(group.getFormat(0).sampleMimeType)
                else 7
            // An empty group has no format to inspect, so its type falls back to 7, which prints
            // as NONE(7) alongside tracks=0.
            sb.appendLine(
                "  Group #$gi: type=${trackTypeToString(inferredType)}, tracks=${group.length}"
            )
            // 列出组内每条轨的格式信息
            for (ti in 0 until group.length) {
                val f = group.getFormat(ti)
                sb.appendLine("    [$ti] ${fmtSummary(f)}")
            }
        }
        return sb.toString()
    }

    /**
     * Walks the selection array by renderer index and pairs each slot ri with the type of renderer
     * ri from the player.
     */
    fun dumpTrackSelections(player: Player, selections: TrackSelectionArray): String {
        val sb = StringBuilder()
        sb.appendLine("TrackSelections length=${selections.length}")
        for (ri in 0 until selections.length) {
            val sel = selections.get(ri)
            // getRendererType exists only on SimpleExoPlayer; if the cast or the lookup throws,
            // the type falls back to 7, printed as NONE(7), and the dump continues.
            val typeGuess = try {
                (player as SimpleExoPlayer).getRendererType(ri)
            } catch (_: Throwable) {
                7
            }

            // A renderer with no selection still gets a line, so every renderer index appears in
            // the output.
            if (sel == null) {
                sb.appendLine(
                    "  Renderer #$ri: type=${trackTypeToString(typeGuess)}, selection=null"
                )
                continue
            }
            val group = sel.trackGroup
            sb.appendLine(
                "  Renderer #$ri: type=${trackTypeToString(typeGuess)}, " +
                        "selectedTracks=${sel.length()}"
            )
            // 正在被该渲染器“选择”的是哪些 track（组内索引）
            for (si in 0 until sel.length()) {
                val tIdx = sel.getIndexInTrackGroup(si) // 所属组内的轨道索引
                // Formats come from the selection's own track group, not from the groups listed by
                // dumpTrackGroups. Example: a selection holding group track 2 prints selected[0]
                // -> groupIdx=2 with that track's summary.
                val f = group.getFormat(tIdx)
                sb.appendLine("    selected[$si] -> groupIdx=$tIdx, ${fmtSummary(f)}")
            }
        }
        return sb.toString()
    }

    /**
     * Returns one of three shapes: invalidPlayer when the player is gone, isEmpty for an empty
     * timeline, or the duration with the window count, such as 60000(windowCount=1), or
     * TIME_UNSET(windowCount=1) when no duration is known.
     */
    fun getDuration(): String {
        val player = weakPlayer.get() ?: return "invalidPlayer"

        return if (!player.currentTimeline.isEmpty) {
            val windows = player.currentTimeline.windowCount
            val duration = player.duration
            if (duration != C.TIME_UNSET) "$duration(windowCount=$windows)" else "TIME_UNSET(windowCount=$windows)"
        } else {
            "isEmpty"
        }
    }

    /**
     * Covers only the event flags listed below; any other flag prints as UNKNOWN_EVENT(code).
     */
    fun getEventName(eventIdx: Int): String {
        return when (eventIdx) {
            Player.EVENT_TIMELINE_CHANGED -> "EVENT_TIMELINE_CHANGED($eventIdx)"
            Player.EVENT_MEDIA_ITEM_TRANSITION -> "EVENT_MEDIA_ITEM_TRANSITION($eventIdx)"
            Player.EVENT_TRACKS_CHANGED -> "EVENT_TRACKS_CHANGED($eventIdx)"
            Player.EVENT_IS_LOADING_CHANGED -> "EVENT_IS_LOADING_CHANGED($eventIdx)"
            Player.EVENT_PLAYBACK_STATE_CHANGED -> "EVENT_PLAYBACK_STATE_CHANGED($eventIdx)"
            Player.EVENT_PLAY_WHEN_READY_CHANGED -> "EVENT_PLAY_WHEN_READY_CHANGED($eventIdx)"
            Player.EVENT_PLAYBACK_SUPPRESSION_REASON_CHANGED -> "EVENT_PLAYBACK_SUPPRESSION_REASON_CHANGED($eventIdx)"
            Player.EVENT_IS_PLAYING_CHANGED -> "EVENT_IS_PLAYING_CHANGED($eventIdx)"
            Player.EVENT_REPEAT_MODE_CHANGED -> "EVENT_REPEAT_MODE_CHANGED($eventIdx)"
            Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED -> "EVENT_SHUFFLE_MODE_ENABLED_CHANGED($eventIdx)"
            Player.EVENT_PLAYBACK_PARAMETERS_CHANGED -> "EVENT_PLAYBACK_PARAMETERS_CHANGED($eventIdx)"
            Player.EVENT_POSITION_DISCONTINUITY -> "EVENT_POSITION_DISCONTINUITY($eventIdx)"

            else -> "UNKNOWN_EVENT($eventIdx)"
        }
    }

    /**
     * Declared last but still runs during construction, before any callback can reach this
     * instance, so tag and weakPlayer are set before use. Example: name Lock and logTag Live give
     * the tag Lock.PlayerEventListener.Live.
     */
    init {
        tag = "$name.PlayerEventListener.$logTag"
        weakPlayer = WeakReference(player)
    }
}
