/*
 * Dumps raw bytes to a file in external storage so they can be inspected later. init opens the
 * stream, the three write overloads append to it, and release closes it and deletes the file if it
 * holds less than 1 KB. Writes are silently skipped until init has opened the stream, and I/O
 * errors are only printed.
 */
package com.bridavio.p2plib.util;

import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class FileDumper {

    private String path;
    private FileOutputStream fos;

    public void write(ByteBuffer data) {
        // Rewinding first makes the copy cover 0..limit whatever the current position was. The
        // second rewind leaves the buffer at position 0 for the caller.
        data.rewind();
        byte[] bytes = new byte[data.limit()];
        data.get(bytes, 0, bytes.length);
        try {
            if (fos != null) fos.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        data.rewind();
    }

    public void write(ByteBuffer data, int from, int length) {
        // Copies bytes from..from+length-1. If from+length passes the limit, get throws
        // BufferUnderflowException before anything is written.
        data.position(from);
        byte[] bytes = new byte[length];
        data.get(bytes);
        try {
            if (fos != null) fos.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 在写完后设置回原来的位置,以便后面写操作仍从原位置开始
        data.position(from);
    }

    public void write(byte[] bytes) {
        try {
            if (fos != null) fos.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void init(String filename) {
        try {
            path = Environment.getExternalStorageDirectory().getPath() + File.separator + filename;
            // FileOutputStream truncates an existing file of the same name. On failure fos stays
            // null and every later write does nothing.
            fos = new FileOutputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void release() {
        try {
            if (fos != null) fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Uses the path set by init, so release must come after init.
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // 小于1KB的文件视为无效，删除
        long length = file.length();
        // For example, a 1023-byte dump is deleted and a 1024-byte one is kept.
        if (length < 1024) {
            file.delete();
        }
    }
}
