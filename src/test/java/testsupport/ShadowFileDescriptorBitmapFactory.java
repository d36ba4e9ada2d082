package testsupport;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowNativeBitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Test host: with native graphics, Robolectric's {@code BitmapFactory.decodeFileDescriptor} reaches its
 * native runtime through the descriptor calls, which can abort the JVM when Glide decodes a cached file on
 * its own thread. Here the descriptor is read in Java from its position on, leaving the position as it was
 * (as on a device), and decoded as a stream; every other call stays Robolectric's own.
 */
@Implements(value = BitmapFactory.class, isInAndroidSdk = false, callNativeMethodsByDefault = true,
        shadowPicker = ShadowFileDescriptorBitmapFactory.Picker.class)
public class ShadowFileDescriptorBitmapFactory extends ShadowNativeBitmapFactory {

    @Implementation
    protected static Bitmap decodeFileDescriptor(FileDescriptor fd, Rect outPadding, BitmapFactory.Options opts) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            FileChannel channel = new FileInputStream(fd).getChannel();
            ByteBuffer buffer = ByteBuffer.allocate(8192);
            for (long at = channel.position(); channel.read(buffer, at) > 0; buffer.clear()) {
                at += buffer.position();
                bytes.write(buffer.array(), 0, buffer.position());
            }
        } catch (IOException e) {
            return null;
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(bytes.toByteArray()), outPadding, opts);
    }

    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ShadowBitmapFactory.class, ShadowFileDescriptorBitmapFactory.class);
        }
    }
}
