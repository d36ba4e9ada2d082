/*
 * Immutable value holding whether setting the floating status succeeded and which status was
 * expected. equals, hashCode and toString are all built from exactly these two booleans.
 */
package com.galvavia.viewmodel;

/**
 * 悬浮球状态设置结果
 */
public final class FloatingStatusResult {
    
    private final boolean isSuccess;
    private final boolean expectedStatus;
    
    public FloatingStatusResult(boolean isSuccess, boolean expectedStatus) {
        this.isSuccess = isSuccess;
        this.expectedStatus = expectedStatus;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final boolean getExpectedStatus() {
        return this.expectedStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof FloatingStatusResult)) return false;

        FloatingStatusResult that = (FloatingStatusResult) other;

        if (this.isSuccess != that.isSuccess) return false;
        if (this.expectedStatus != that.expectedStatus) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each boolean maps to 1 or 0, so the four combinations hash to 0, 1, 31 and 32 and never
        // collide.
        int result = isSuccess ? 1 : 0;
        result = 31 * result + (expectedStatus ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text printed says SetFloatingStatusResult, not the class name, so searches in logs
        // must look for that prefix.
        return "SetFloatingStatusResult(isSuccess=" + isSuccess + ", expectedStatus=" + expectedStatus + ")";
    }
}
