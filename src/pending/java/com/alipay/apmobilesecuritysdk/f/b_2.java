package com.alipay.apmobilesecuritysdk.f;

import java.util.LinkedList;

public final class b_2 {
	Thread b = null;
	LinkedList<Runnable> c = new LinkedList<>();
	private static b_2 a = new b_2();
	
	public static b_2 a() {
		return a;
	}

	/** Queues the task and starts a worker thread if none is running. */
	public final synchronized void a(Runnable command) {
		c.add(command);
		// Only one worker exists at a time; tasks added while it runs join its queue.
		if(b == null) {
			b = new Thread(new c(b_2.this));
			b.start();
		}
	}
}
