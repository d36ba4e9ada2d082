/*
 * Holds one configuration outcome (message, success flag, type and extra key/values) that
 * ConfigStageReporter.buildResult fills in.
 */
package confignet3;

import java.util.Map;

/**
 * 配网结果
 */
public class ConfigNetResult {

    private String message;
    private boolean success;
    private String type;
    private Map<String,Object> extras;

    /**
     * Merges only when setExtras has already given a non-null map, and a null argument is ignored.
     * Keys already present are overwritten by the incoming ones.
     */
    public void addExtras(Map<String,Object> map){
        if(map!=null && extras!=null){
            extras.putAll(map);
        }
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }
}
