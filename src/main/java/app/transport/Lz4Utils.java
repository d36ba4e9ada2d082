package app.transport;

import com.ralsadex.lz4sdk.LZ4JNI;

import logging.Logger;

public class Lz4Utils {


    public static byte[] compress(byte[] data) {
        Logger.log("LZ4Utils", "start compress data, length: " + data.length);
        long time = System.currentTimeMillis();
        // Scratch buffer is sized to the LZ4 worst-case bound for the input. Only the byte count returned by the
        // native call is copied into the result.
        byte[] compressed = new byte[data.length + data.length / 255 + 16];
        int length = LZ4JNI.compressWithDict(data, 0, data.length, compressed, 0, compressed.length);
        byte[] compressedData = new byte[length];
        Logger.log("LZ4Utils", "compress data, length: " + data.length + ", compressed length: " + length + ", time: " + (System.currentTimeMillis() - time));
        System.arraycopy(compressed, 0, compressedData, 0, length);
        return compressedData;
    }


}
