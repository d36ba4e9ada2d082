/*
 * Byte stream carried in fixed-size blocks: a writer sizes a block with startBlock and fills it
 * through writeBytes, and the full block is queued. readBytes waits until enough blocks are
 * queued, then copies the requested count across block boundaries. The queue and read cursor share
 * one lock, whose condition is signalled on each enqueue.
 */
package com.obratix.repository;

import java.util.ArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BlockingByteBuffer {

    /**
     * The block being read stays at index 0 until advanceBlock removes it.
     */
    ArrayList<byte[]> blocks = new ArrayList<byte[]>();
    final Lock lock = new ReentrantLock();
    final Condition notEmpty = lock.newCondition();

    /**
     * No block at first, so the first read always advances before copying.
     */
    byte[] currentBlock = null;
    int readableCount = 0;
    int readOffset = 0;

    byte[] writeBlock = null;
    int writeOffset = 0;

    public BlockingByteBuffer() {
        blocks.clear();
    }

    private void enqueueBlock() {
        lock.lock();
        blocks.add(writeBlock);
        notEmpty.signal();
        lock.unlock();
    }

    // MUST ONLY BE CALLED IF lock.lock() HAS BEEN RUN!
    private boolean advanceBlock() {
        blocks.remove(currentBlock);
        if (blocks.size() > 0) {
            currentBlock = blocks.get(0);
            readableCount = currentBlock.length;
            readOffset = 0;
            return true;
        } else {
            return false;
        }
    }

    public void startBlock(int blockSize) {
        writeBlock = new byte[blockSize];
        writeOffset = 0;
    }

    // This is where we do our block-blocking-queue-y thing
    public int readBytes(byte[] data, int offset, int wanted) throws Exception {

        // offset counts stream bytes to skip, not a position in data, which is always filled from
        // index 0; the call returns only once every wanted byte is copied. Example: with two
        // queued 4-byte blocks and wanted 6, it copies the first block, advances, then copies 2
        // bytes of the second, leaving readOffset 2.
        lock.lock();
        try {
            final int requested = wanted;
            int gotten = 0;

            while (this.readableCount < (offset + wanted)) {

                // We have some data in the current block.
                int left = (readableCount - offset);
                if (left > 0) {
                    System.arraycopy(currentBlock, (readOffset + offset), data, gotten,
                            left);
                    gotten += left;
                    wanted -= left;
                    offset = 0;
                } else {
                    // The whole rest of this block falls inside the skip, so only the remainder of
                    // offset carries into the next block.
                    if (readableCount > 0) {
                        offset -= readableCount;
                    }
                }

                while (!this.advanceBlock()) {
                    // No block queued yet: wait until a writer enqueues one.
                    notEmpty.await();
                }

            }
            System.arraycopy(currentBlock, (readOffset + offset), data, gotten,
                    wanted);
            readOffset += (offset + wanted);
            readableCount -= (offset + wanted);

            return requested;
        } finally {
            lock.unlock();
        }
    }

    /**
     * startBlock must come first and data must fit in the space left, or System.arraycopy throws;
     * the block is queued once it is full.
     */
    public void writeBytes(byte[] data) {

        int wanted = data.length;

        int bufferWanted = writeBlock.length;

        System.arraycopy(data, 0, writeBlock, writeOffset, wanted);
        writeOffset += wanted;
        if (writeOffset >= bufferWanted) {
            this.enqueueBlock();
        }
    }
}
