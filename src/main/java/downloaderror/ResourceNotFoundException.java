package downloaderror;

import java.io.IOException;

/**
 * The server has no file at the download's url (HTTP 404).
 */
public class ResourceNotFoundException extends IOException {
    public ResourceNotFoundException(String message) {
        super(message);
    }
}
