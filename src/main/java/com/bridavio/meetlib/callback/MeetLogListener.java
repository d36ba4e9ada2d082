/*
 * Receives log text, each line tagged with an integer level.
 */
package com.bridavio.meetlib.callback;

/**
 * Log日志监听器
 */
public interface MeetLogListener {
    public void log(int level, String log);
}
