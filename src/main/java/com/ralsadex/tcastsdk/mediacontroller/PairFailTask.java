/*
 * Main-thread task that PairResponseHandler posts to tell its pair callback that pairing failed.
 */
package com.ralsadex.tcastsdk.mediacontroller;

final class PairFailTask implements Runnable {
	private PairResponseHandler owner;
    PairFailTask(PairResponseHandler owner) {
    	this.owner = owner;
    }
    @Override
    public final void run() {
    	owner.callback.onPairFail();
    }
}
