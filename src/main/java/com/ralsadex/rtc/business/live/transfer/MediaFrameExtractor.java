/*
 * Demuxes an in-memory MP4 with MediaExtractor over ByteBufferDataSource into one byte array per
 * sample. One method returns the first H.264 or H.265 video track's samples unchanged. The other
 * returns the first AAC track's samples, each prefixed with a 7-byte ADTS header built from the
 * track's sample rate and channel count. Both catch every exception, print it, release the
 * extractor and return the frames collected so far, so a failure yields an empty or partial list
 * instead of an exception.
 */
package com.ralsadex.rtc.business.live.transfer;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MediaFrameExtractor {

    // 公共方法：提取 H.265 帧
    public static ArrayList<byte[]> extractH265Frames(byte[] mp4Data) {
        ArrayList<byte[]> frames = new ArrayList<>();
        MediaExtractor extractor = null;
        try {
            ByteBuffer byteBuffer = ByteBuffer.wrap(mp4Data);
            extractor = new MediaExtractor();
            extractor.setDataSource(new ByteBufferDataSource(byteBuffer));
            int trackIndex = -1;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // The first track whose MIME contains any of these strings is used, so an AVC
                // track is accepted as well as HEVC.
                if (mime.contains("video/hevc") || mime.contains("video/avc") || mime.contains("video/h264") || mime.contains("video/h265")) {
                    trackIndex = i;
                    break;
                }
            }
            if (trackIndex == -1) {
                // Thrown inside the try, so it ends in the catch below and the method returns an
                // empty list.
                throw new RuntimeException("没有找到 H.265 视频轨道");
            }
            extractor.selectTrack(trackIndex);

            // One 1 MiB buffer is reused for every sample, and each sample is copied out into its
            // own array.
            ByteBuffer frameBuffer = ByteBuffer.allocate(1024 * 1024);
            while (true) {
                // readSampleData writes at offset 0 and returns a negative size once no samples
                // remain, which ends the loop.
                int sampleSize = extractor.readSampleData(frameBuffer, 0);
                if (sampleSize < 0) {
                    break;
                }
                long pts = extractor.getSampleTime(); // 获取时间戳
                byte[] frameData = new byte[sampleSize];
                // The extractor leaves the buffer positioned at the sample start, so get copies
                // exactly sampleSize bytes; clear below restores the full capacity for the next
                // read.
                frameBuffer.get(frameData);

                frames.add(frameData);

                frameBuffer.clear();
                extractor.advance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (extractor != null) {
                extractor.release();
            }
        }
        return frames;
    }

    // 公共方法：提取 AAC 帧
    public static ArrayList<byte[]> extractAacFrames(byte[] mp4Data) {
        ArrayList<byte[]> aacFrames = new ArrayList<>();
        MediaExtractor extractor = null;
        try {
            ByteBuffer byteBuffer = ByteBuffer.wrap(mp4Data);
            extractor = new MediaExtractor();
            extractor.setDataSource(new ByteBufferDataSource(byteBuffer));
            int audioTrackIndex = -1;
            MediaFormat format = null;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Thanks to the break, format keeps the matched track's format, which is read
                // below for rate and channels.
                if (mime.contains("audio/aac") ||
                        mime.contains("audio/mp4") ||
                        mime.contains("audio/x-aac")) {
                    audioTrackIndex = i;
                    break;
                }
            }
            if (audioTrackIndex == -1) {
                throw new RuntimeException("没有找到 AAC 音频轨道");
            }

            // If the track format lacks either key, getInteger throws, and the catch turns that
            // into an empty list.
            int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);

            extractor.selectTrack(audioTrackIndex);
            ByteBuffer frameBuffer = ByteBuffer.allocate(1024 * 1024);

            while (true) {
                int sampleSize = extractor.readSampleData(frameBuffer, 0);
                if (sampleSize < 0) {
                    break;
                }
                long pts = extractor.getSampleTime(); // 获取时间戳
                byte[] frameData = new byte[sampleSize];
                frameBuffer.get(frameData);

                // ADTS headers make each frame self-describing, so the frames can be concatenated
                // into a raw AAC stream, as Mp4Merger does when it writes them out.
                byte[] adtsFrame = addAdtsHeader(frameData, sampleRate, channelCount);

                aacFrames.add(adtsFrame);

                frameBuffer.clear();
                extractor.advance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (extractor != null) {
                extractor.release();
            }
        }
        return aacFrames;
    }

    /**
     * The header holds a 12-bit sync word, MPEG-4 with no CRC (0xF1), profile minus one, a 4-bit
     * rate index, a 3-bit channel config, a 13-bit length that includes the 7 header bytes,
     * all-ones buffer fullness and one raw block. Example: 44100 Hz (index 4), 2 channels,
     * 371-byte frame gives length 378 and bytes FF F1 50 80 2F 5F FC.
     */
    private static byte[] addAdtsHeader(byte[] aacFrame, int sampleRate, int channelCount) {
        int profile = 2; // AAC Low Complexity (LC)
        int freqIdx = sampleRateIndex(sampleRate);
        int chanCfg = channelCount;
        byte[] packet = new byte[7 + aacFrame.length];
        byte[] adtsHeader = new byte[7];
        adtsHeader[0] = (byte) 0xFF;
        adtsHeader[1] = (byte) 0xF1;
        adtsHeader[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2));
        adtsHeader[3] = (byte) (((chanCfg & 3) << 6) + ((aacFrame.length + 7) >> 11));
        adtsHeader[4] = (byte) ((((aacFrame.length + 7) & 0x7FF) >> 3));
        adtsHeader[5] = (byte) ((((aacFrame.length + 7) & 7) << 5) + 0x1F);
        adtsHeader[6] = (byte) 0xFC;
        System.arraycopy(adtsHeader, 0, packet, 0, 7);
        System.arraycopy(aacFrame, 0, packet, 7, aacFrame.length);
        return packet;
    }

    // 获取采样率索引
    private static int sampleRateIndex(int sampleRate) {
        // The position in this table is the ADTS sampling-frequency index, for example 48000 maps
        // to 3. Any rate not listed throws on the first frame, so the AAC extraction returns no
        // frames.
        int[] sampleRates = {
                96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
                16000, 12000, 11025, 8000
        };
        for (int i = 0; i < sampleRates.length; i++) {
            if (sampleRates[i] == sampleRate) {
                return i;
            }
        }
        throw new IllegalArgumentException("Invalid sample rate: " + sampleRate);
    }
}
