/*
 * Main-thread task that PairResponseHandler posts to tell its pair callback the device is busy.
 */
package com.ralsadex.tcastsdk.mediacontroller;

final class BusyTask implements Runnable {
	private PairResponseHandler owner;
    BusyTask(PairResponseHandler owner) {
    	this.owner = owner;
    }
    @Override
    public final void run() {
    	owner.callback.onBusy();
    }
}
