/*
 * Minimal start and cancel contract that BaseTask implements.
 */
package com.ralsadex.tsmart.confignet.model.task;

public interface IBaseTask {
    void start();
    void cancel();
}
