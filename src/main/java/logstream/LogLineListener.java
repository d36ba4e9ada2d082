/*
 * Callback that receives log output one text line at a time.
 */
package logstream;

public interface LogLineListener {

    void onLine(String line);
}
