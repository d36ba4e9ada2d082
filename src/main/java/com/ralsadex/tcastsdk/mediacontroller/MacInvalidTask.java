/*
 * Main-thread task that PairResponseHandler posts to tell its callback the Bluetooth MAC was
 * rejected.
 */
package com.ralsadex.tcastsdk.mediacontroller;

final class MacInvalidTask implements Runnable {
	private PairResponseHandler owner;
    MacInvalidTask(PairResponseHandler owner) {
    	this.owner = owner;
    }
    @Override
    public final void run() {
    	owner.callback.onMacInvalid();
    }
}
