package com.bridavio.p2pbase;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

/**
 * A process-wide singleton that starts and stops an echo-cancellation dump written to a file. It
 * passes the file's native descriptor to PCFactoryProxy. dumpFlag allows only one dump at a time,
 * so start returns false while one is active and stop does nothing unless one is.
 */
public class AecDump {

    private static final AecDump ourInstance = new AecDump();

    public static AecDump getInstance() {
        return ourInstance;
    }

    private AecDump() {
    }

    private boolean dumpFlag = false;
    private FileOutputStream fos;

    public boolean startAecDump(String filePath, int maxSizeBytes) {
        if (dumpFlag)
            return false;

        try {
            fos = new FileOutputStream(filePath);
            FileDescriptor fd = fos.getFD();
            // The native fd number is only reachable through FileDescriptor's private field.
            Field fieldDescriptor = fd.getClass().getDeclaredField("descriptor");
            fieldDescriptor.setAccessible(true);
            // The flag is set before the native call so that a later stopAecDump still closes the
            // stream.
            dumpFlag = true;
            PCFactoryProxy.instance().startAecDump(fieldDescriptor.getInt(fd), maxSizeBytes);
            return true;
        } catch (IOException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            // On failure the flag is cleared and any opened stream is closed, so a later start can
            // try again.
            dumpFlag = false;
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }

        return false;
    }

    public void stopAecDump() {
        if (!dumpFlag)
            return;

        // The flag is cleared first, so a repeated stop returns at once even if closing the stream
        // throws.
        dumpFlag = false;
        try {
            PCFactoryProxy.instance().stopAecDump();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
