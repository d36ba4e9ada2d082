/*
 * Main-thread task that PairResponseHandler posts to tell its callback that pairing succeeded.
 */
package com.ralsadex.tcastsdk.mediacontroller;

final class PairSuccessTask implements Runnable {
	private PairResponseHandler owner;
    PairSuccessTask(PairResponseHandler owner) {
    	this.owner = owner;
    }
    @Override
    public final void run() {
    	owner.callback.onPairSuccess();
    }
}
