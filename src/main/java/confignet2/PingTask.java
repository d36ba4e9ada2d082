/*
 * Holds the settings of one ping (host, count, interval and an output buffer) and receives its
 * result and finished flag from whoever runs it; result starts as null and finished as false.
 */
package confignet2;

public class PingTask {
    private String host;
    private String result;
    private int interval;
    private int count;
    private boolean finished;
    private StringBuffer output;

    public String getHost() {
        return host;
    }

    public int getCount() {
        return count;
    }

    public String getResult() {
        return result;
    }

    public int getInterval() {
        return interval;
    }

    public StringBuffer getOutput() {
        return output;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }


    /**
     * The interval is stored in whatever unit the caller uses; NetWorkPingHelper passes 1000 and
     * PingHelper passes 5, both with a count of 2.
     */
    public PingTask(String host, int count, int interval, StringBuffer output) {
        this.host = host;
        this.interval = interval;
        this.count = count;
        this.output = output;
    }
}
