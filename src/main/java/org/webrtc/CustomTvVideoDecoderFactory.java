/*
 * Chooses a video decoder for each codec by combining three factories: the built-in software one,
 * plus a hardware one and a platform software one that share the EGL context given to the
 * constructor. createDecoder asks the factories for decoders and returns software when
 * KTRTCConfig's software-decoder switch is on; otherwise it puts hardware first with software as
 * its runtime fallback. getSupportedCodecs advertises the union of all three codec lists.
 */
package org.webrtc;

import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.LinkedHashSet;

public class CustomTvVideoDecoderFactory implements VideoDecoderFactory {
    private final VideoDecoderFactory softwareVideoDecoderFactory = new SoftwareVideoDecoderFactory();
    private final VideoDecoderFactory hardwareVideoDecoderFactory;

    @Nullable
    private final VideoDecoderFactory platformSoftwareVideoDecoderFactory;

    public CustomTvVideoDecoderFactory(@Nullable EglBase.Context eglContext) {
        this.hardwareVideoDecoderFactory = new HardwareVideoDecoderFactory(eglContext);
        this.platformSoftwareVideoDecoderFactory = new PlatformSoftwareVideoDecoderFactory(eglContext);
    }

    @Override
    @Nullable
    public VideoDecoder createDecoder(VideoCodecInfo codecInfo) {
        Log.d("webrtc2","进入了createDecoder111111");
        VideoDecoder softwareDecoder = softwareVideoDecoderFactory.createDecoder(codecInfo);
        final VideoDecoder hardwareDecoder = hardwareVideoDecoderFactory.createDecoder(codecInfo);


        // The platform factory is consulted only when the built-in software factory has no decoder
        // for this codec.
        if (softwareDecoder == null && platformSoftwareVideoDecoderFactory != null) {
            softwareDecoder = platformSoftwareVideoDecoderFactory.createDecoder(codecInfo);
        }

        // The configured switch wins only if some software decoder exists; otherwise selection
        // continues and a hardware decoder may still be returned.
        if (KTRTCConfig.getInstance().isUseSoftwareDecoder()&&softwareDecoder!=null){
            Log.e("webrtc2","进入了createDecoder--- softwareDecoder");
            return softwareDecoder;
        }


        if (hardwareDecoder != null && softwareDecoder != null) {
            // Both hardware and software supported, wrap it in a software fallback
            Log.e("webrtc2","进入了createDecoder---all");
            return new VideoDecoderFallback(
                    /* fallback= */softwareDecoder, /* primary= */hardwareDecoder);
        }


        // At most one of the two is non-null here, so this returns that one, or null when no
        // factory supports the codec.
        return hardwareDecoder == null ? softwareDecoder : hardwareDecoder;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        // The set drops entries that are equal and keeps first-seen order: software codecs, then
        // hardware, then platform.
        LinkedHashSet<VideoCodecInfo> supportedCodecInfos = new LinkedHashSet<VideoCodecInfo>();

        supportedCodecInfos.addAll(Arrays.asList(softwareVideoDecoderFactory.getSupportedCodecs()));
        supportedCodecInfos.addAll(Arrays.asList(hardwareVideoDecoderFactory.getSupportedCodecs()));

        if (platformSoftwareVideoDecoderFactory != null) {
            supportedCodecInfos.addAll(Arrays.asList(platformSoftwareVideoDecoderFactory.getSupportedCodecs()));
        }



        return supportedCodecInfos.toArray(new VideoCodecInfo[supportedCodecInfos.size()]);
    }
}
