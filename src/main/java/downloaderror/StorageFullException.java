package downloaderror;

import java.io.IOException;

/**
 * A download stopped because the disk has no room for the file.
 */
public class StorageFullException extends IOException {
    public StorageFullException(String message) {
        super(message);
    }
}
