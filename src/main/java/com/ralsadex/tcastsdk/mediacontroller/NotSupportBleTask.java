/*
 * Main-thread task that PairResponseHandler posts to tell its callback that BLE pairing is not
 * supported.
 */
package com.ralsadex.tcastsdk.mediacontroller;

final class NotSupportBleTask implements Runnable {
	private PairResponseHandler owner;
    NotSupportBleTask(PairResponseHandler owner) {
    	this.owner = owner;
    }
    @Override
    public final void run() {
    	owner.callback.onNotSupportBLE();
    }
}
