/*
 * Main-thread task that PairResponseHandler posts to tell its callback the pairing target was not
 * found.
 */
package com.ralsadex.tcastsdk.mediacontroller;

final class NotFoundTask implements Runnable {
	private PairResponseHandler owner;
    NotFoundTask(PairResponseHandler owner) {
    	this.owner = owner;
    }
    @Override
    public final void run() {
    	owner.callback.onNotFound();
    }
}
