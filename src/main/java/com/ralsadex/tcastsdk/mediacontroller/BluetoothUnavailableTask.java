/*
 * Main-thread task that PairResponseHandler posts to tell its callback that Bluetooth is
 * unavailable during pairing.
 */
package com.ralsadex.tcastsdk.mediacontroller;

final class BluetoothUnavailableTask implements Runnable {
	private PairResponseHandler owner;
    BluetoothUnavailableTask(PairResponseHandler owner) {
    	this.owner = owner;
    }
    @Override
    public final void run() {
    	owner.callback.onBluetoothUnAvailable();
    }
}
