/*
 * Delayed task from InitPersonListCallback that clears the client's mixCheckDelaying flag, so
 * active-audio events start mix checks again.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.util.LogUtils;

final class MixCheckDelayRunnable implements Runnable {
    final InitPersonListCallback owner;

    MixCheckDelayRunnable(InitPersonListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LogUtils.debugInfo("放开了延迟检查mix");
        owner.client.mixCheckDelaying = false;
    }
}
