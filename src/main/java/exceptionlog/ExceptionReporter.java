package exceptionlog;

/**
 * Reports an exception log line of a device page (tag and message); an implementation is
 * registered as a common api and looked up through CommonApiProvider.
 */
public interface ExceptionReporter {
    void report(String tag, String message);
}
