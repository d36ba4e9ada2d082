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
			while (true) {
				Runnable task;
				// Taken and checked under the lock that queues tasks; cleared when the queue is found
				// empty, so the next queued task starts a new worker.
				synchronized (a) {
					if (a.c.isEmpty()) {
						a.b = null;
						break;
					}
					task = a.c.get(0);
					a.c.remove(0);
				}
				if(task != null) {
					try {
						task.run();
					} catch(Exception e) {
					}
				}
			}
		} catch(Exception e) {
		} finally {
			// Also cleared when the loop stops on an error; a worker started since then stays.
			synchronized (a) {
				if (a.b == Thread.currentThread()) {
					a.b = null;
				}
			}
		}
	}
}
