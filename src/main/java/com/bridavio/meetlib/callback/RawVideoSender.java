package com.bridavio.meetlib.callback;

import java.nio.ByteBuffer;

public interface RawVideoSender {
    /**
     * Pass one of these as format. For an 8x8 I420 frame, 64 Y bytes plus 16 U and 16 V bytes make
     * 96 bytes.
     */
    int FMT_I420 = 1;
    /**
     * NV12 and NV21 have the same total size as I420, with chroma interleaved after Y.
     */
    int FMT_NV12 = 2;
    int FMT_NV21 = 3;
    
    /**
     * 发送视频数据帧
     * @param data 视频帧原始数据 YUV格式
     * @param width 帧宽
     * @param height 帧高
     * @param format 帧内容格式
     * <p>
     * data 的内存分布如下：<br/>
     * <li>{@link #FMT_I420} YUV420P,每个像素都Y,偶数行每两个像素一个V和U,奇数行每四个像素一个U和V,
     * Y,V,U分别在一个连续的内存中，class{@link ByteBuffer} 只包含一个元素，并且跟配置好的视频流的分辨率一致。
     * <pre>
     * 例如视频流的分辨率为[8,8]
     *          AAAA AAAA BBBB BBBB CCCC CCCC
     * YYYY     YYYY YYYY YYYY YYYY YYYY YYYY        0
     * YYYY     YYYY YYYY YYYY YYYY YYYY YYYY
     * YYYY     YYYY YYYY YYYY YYYY YYYY YYYY       55  
     * YYYY     YYYY YYYY YYYY YYYY YYYY YYYY
     * YYYY     YYYY YYYY YYYY YYYY YYYY YYYY      130
     * YYYY     YYYY YYYY YYYY YYYY YYYY YYYY
     * YYYY     YYYY YYYY YYYY YYYY YYYY YYYY      195  
     * YYYY     YYYY YYYY YYYY YYYY YYYY YYYY
     * VVVV     VVVV VVVV VVVV VVVV VVVV VVVV      260
     * VVVV     VVVV VVVV VVVV VVVV VVVV VVVV
     * UUUU     UUUU UUUU UUUU UUUU UUUU UUUU      325  
     * UUUU     UUUU UUUU UUUU UUUU UUUU UUUU
     *          AAAA AAAA BBBB BBBB CCCC CCCC      390
     * </pre>
     * 
     * <li> {@link #FMT_NV12}
     * {@link ByteBuffer} 只包含一个元素，并且跟配置好的视频流的分辨率一致。
     * <p>
     * <li> {@link #FMT_NV21} 
     * NV21格式，其中V和U值是连续的在一起的，就是在V的后面，客户端传的数据就是一块内存，
     * class{@link ByteBuffer} 只包含一个元素，并且跟配置好的视频流的分辨率一致。
     * 
     * </p>
     * <p>
     *  发送的视频帧大小必须跟配置的视频分别率一致。
     * </p>
     */
    public void sendRawVideo(ByteBuffer data, int width, int height, int format);
}
