/*
 * Muxes frame lists into one output file with FFmpegKit. The video frames, and the audio frames
 * when hasAudio is set, are first written back to back, unchanged, into temporary files beside the
 * output. These are joined with stream copy, so their contents must already be in a form FFmpeg
 * can read as input. The temporary files are deleted afterwards whether or not the merge worked.
 * Errors are only logged, never thrown.
 */
package com.ralsadex.rtc.business.live.transfer;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import logging.Logger;

public class Mp4Merger {

    public static void mergeMp4(ArrayList<byte[]> videoArrayList, ArrayList<byte[]> audioArrayList, String path, boolean useCmd, int mergeSpeed, boolean hasAudio) {
        File videoFile = null;
        File audioFile = null;
        try {
            // Every ".mp4" in the path is replaced, so "/x/a.mp4" gives "/x/a-video.mp4" here and
            // "/x/a-audio.mp4" below.
            videoFile = writeFrames(videoArrayList, path.replace(".mp4", "-video.mp4"));
            if (hasAudio) {
                audioFile = writeFrames(audioArrayList, path.replace(".mp4", "-audio.mp4"));
            }

            // audioFile stays null without audio; runFfmpegMerge only reads it when hasAudio is
            // true.
            runFfmpegMerge(videoFile, audioFile, path, useCmd, hasAudio);

        } catch (IOException e) {
            Logger.error("FFmpegKit", "Error merging MP4: " + e.getMessage());
        } finally {
            // Runs after both a failed write and a failed merge, so temporary files never outlive
            // the call.
            if (videoFile != null && videoFile.exists()) videoFile.delete();
            if (audioFile != null && audioFile.exists()) audioFile.delete();
        }
    }

    private static void runFfmpegMerge(File videoFile, File audioFile, String output, boolean isCmd, boolean hasAudio) {
        Logger.debug("FFmpegKit", "Merging video and audio -> " + output);

        String cmd;

        if (hasAudio) {
            // -y overwrites an existing output, and copy for both codecs re-muxes the streams
            // without re-encoding.
            cmd = String.format(
                    "-y -i %s -i %s -c:v copy -c:a copy -strict experimental  %s",
                    videoFile.getAbsolutePath(),
                    audioFile.getAbsolutePath(),
                    output
            );
        } else {
            cmd = String.format(
                    "-y -i %s -c:v copy -strict experimental  %s",
                    videoFile.getAbsolutePath(),
                    output
            );
        }

        // FFmpegKit.execute is synchronous, so the caller's thread blocks until FFmpeg finishes.
        FFmpegSession session = FFmpegKit.execute(cmd);
        if (ReturnCode.isSuccess(session.getReturnCode())) {
            Logger.info("FFmpegKit", "Video and audio merged successfully!");
        } else {
            Logger.error("FFmpegKit", "Failed to merge video and audio: " + session.getFailStackTrace());
        }
    }

    public static File writeFrames(ArrayList<byte[]> frameList, String path) throws IOException {
        File tempFile = new File(path);
        // Creates or truncates the file; try-with-resources closes the stream even when a write
        // throws, and the IOException reaches mergeMp4.
        try (FileOutputStream fos = new FileOutputStream(tempFile)) {
            for (byte[] frame : frameList) {
                fos.write(frame);
            }
        }
        return tempFile;
    }
}
