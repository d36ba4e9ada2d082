package com.bridavio.meetlib.callback;

import android.opengl.EGLContext;

public interface TextureVideoSender {
    /**
     * Values for the textureType argument; pass one of these two constants.
     */
    int TEXTURE_TYPE_OES = 16;
    int TEXTURE_TYPE_2D = 17;

    /**
     * 发送视频纹理数据
     * @param textureId 纹理ID
     * @param textureType 纹理类型
     * @param width 纹理宽
     * @param height 纹理高
     * @param flip 是否翻转
     */
    public void sendVideoTextureData (final EGLContext sharedEGLContext,
                                      final int textureId, final int textureType, final int width, final int height, final boolean flip);
    /**
     * Overload for the EGL10 context type; the method above takes the EGL14 android.opengl
     * context.
     */
    public void sendVideoTextureData (final javax.microedition.khronos.egl.EGLContext sharedEGLContext,
                                      final int textureId, final int textureType, final int width, final int height, final boolean flip);
}
