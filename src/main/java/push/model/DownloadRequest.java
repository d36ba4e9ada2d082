package push.model;

/**
 * A request to fetch a recording from the camera over the data channel: either one file by name,
 * or the span between startTime and endTime. duration is in seconds; the file is written to
 * filePath. jobId names the transfer in every message about it.
 */
public class DownloadRequest {
    private String jobId;
    private String fileName;
    private String filePath;
    private long startTime;
    private long endTime;
    private int duration;

    public DownloadRequest() {
    }

    public DownloadRequest(String jobId, String fileName, String filePath, long startTime, long endTime, int duration) {
        this.jobId = jobId;
        this.fileName = fileName;
        this.filePath = filePath;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "DownloadRequest{jobId='" + jobId + "', fileName='" + fileName + "', startTime=" + startTime
                + ", endTime=" + endTime + ", duration=" + duration + "}";
    }
}
