// Stand-in for the project's native LZ4 library (com.ralsadex.lz4sdk, a JNI build of LZ4 with a
// preset dictionary; not in the tree, not served). compressWithDict compresses with the tree's Java
// LZ4 (app.transport.Lz4Codec) without the dictionary.
package com.ralsadex.lz4sdk;

import app.transport.Lz4Codec;

public final class LZ4JNI {
    private LZ4JNI() {
    }

    /**
     * Compresses src[srcOff, srcOff + srcLen) into dest from destOff; returns the compressed
     * length, or -1 when it does not fit in destLen bytes.
     */
    public static int compressWithDict(byte[] src, int srcOff, int srcLen, byte[] dest, int destOff, int destLen) {
        byte[] in = new byte[srcLen];
        System.arraycopy(src, srcOff, in, 0, srcLen);
        byte[] out = Lz4Codec.compress(in, 1);
        if (out == null || out.length > destLen) {
            return -1;
        }
        System.arraycopy(out, 0, dest, destOff, out.length);
        return out.length;
    }
}
