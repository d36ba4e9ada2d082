/*
 * An IllegalStateException thrown when the activity that permission handling needs does not exist.
 */
package permission5;

public class ActivityMissingException extends IllegalStateException {
    public ActivityMissingException() {
        super(" activity did not existence, check your app status before use soulPermission");
    }
}
