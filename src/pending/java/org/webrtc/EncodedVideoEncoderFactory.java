/*
 * Advertises H264 as the only encoder codec, with parameters from
 * H264Utils.getDefaultH264Params(false), and hands every requested codec info to a new
 * EncodedVideoEncoder without checking it against that list.
 */
package org.webrtc;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EncodedVideoEncoderFactory implements VideoEncoderFactory {

  static VideoCodecInfo[] supportedCodecs() {
    List<VideoCodecInfo> codecs = new ArrayList<>();

    codecs.add(new VideoCodecInfo("H264", H264Utils.getDefaultH264Params(false)));

    return codecs.toArray(new VideoCodecInfo[codecs.size()]);
  }

  public EncodedVideoEncoderFactory() {
  }

  @Nullable
  @Override
  public VideoEncoder createEncoder(VideoCodecInfo videoCodecInfo) {
    return new EncodedVideoEncoder(videoCodecInfo);
  }

  @Override
  public VideoCodecInfo[] getSupportedCodecs() {
    return supportedCodecs();
  }
}
