package confignet2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs one ping of a PingTask with the system ping tool (blocking; call it off the main thread).
 * The tool's output goes into the task's buffer; the result is the average round trip in ms
 * ("12.3"), or null when no reply came.
 */
public class PingResultUpdater {

    /** The summary line: "rtt min/avg/max/mdev = 10.1/12.3/14.5/1.2 ms" (or "round-trip ..."). */
    private static final Pattern AVG = Pattern.compile("=\\s*[\\d.]+/([\\d.]+)/[\\d.]+");

    public static void ping(PingTask task) {
        String result = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"ping", "-c", String.valueOf(task.getCount()),
                    "-W", String.valueOf(task.getInterval()), task.getHost()});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (task.getOutput() != null) {
                    task.getOutput().append(line).append('\n');
                }
                Matcher matcher = AVG.matcher(line);
                if (matcher.find()) {
                    result = matcher.group(1);
                }
            }
            reader.close();
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        task.setResult(result);
        task.setFinished(true);
    }
}
