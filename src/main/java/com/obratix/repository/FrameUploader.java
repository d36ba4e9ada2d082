/*
 * Holds a BufferListener, a list of byte-array chunks with its own lock and a per-chunk cursor;
 * callers can change only the chunk size (default 242) and a timeout (default 20).
 */
package com.obratix.repository;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import buffer.BufferListener;

public class FrameUploader {

    ArrayList<byte[]> chunks = new ArrayList<byte[]>();
    final Lock lock = new ReentrantLock();
    private BufferListener listener;
    private byte[] currentChunk = null;
    private int chunkOffset = 0;
    private int chunkLength = 0;
    private int chunkSize = 242;
    private boolean timeoutSet = false;
    private int timeout = 20;

    public FrameUploader(BufferListener listener) {
        chunks.clear();
        this.listener = listener;
    }

    public void setTimeout(int timeout) {
        // timeoutSet becomes true only here, marking that the default timeout was replaced.
        this.timeoutSet = true;
        this.timeout = timeout;
    }

    /** The link's usable payload per write (the negotiated MTU less the protocol overhead). */
    public void setMtu(int mtu) {
        // Stored unchanged as the chunk size, replacing the 242 default.
        this.chunkSize = mtu;
    }

}
