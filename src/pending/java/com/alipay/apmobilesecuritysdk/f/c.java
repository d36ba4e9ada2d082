package com.alipay.apmobilesecuritysdk.f;

final class c implements Runnable {
	final b_2 a;
	c(b_2 serialExecutor) {
		a = serialExecutor;
	}
	@Override
	public final void run() {
		try {
			android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
			while (!a.c.isEmpty()) {
				Runnable task = a.c.get(0);
				a.c.remove(0);
				if(task != null) {
					try {
						task.run();
					} catch(Exception e) {
					}
				}
			}
		} catch(Exception e) {
		} finally {
			// Cleared when the queue is empty, so the next queued task starts a new worker.
			a.b = null;
		}
	}
}
