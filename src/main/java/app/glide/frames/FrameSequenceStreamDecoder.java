/*
 * Reads the whole stream with FrameSequence.decodeStream, picks a power-of-two sample size from
 * the requested size, and wraps the resulting drawable in a DrawableResource subclass. It mirrors
 * the buffer decoder step for step, except that the resource's get and drawable field come from
 * Glide's DrawableResource. The handles method accepts every stream.
 */
package app.glide.frames;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.rastermill.FrameSequence;
import com.rastermill.FrameSequenceDrawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Glide decoder that builds a FrameSequenceDrawable from a FrameSequence read from a stream. Bitmaps come from
 * Glide's BitmapPool and are given back to it.
 */
public class FrameSequenceStreamDecoder implements ResourceDecoder<InputStream, FrameSequenceDrawable> {

    private final Context context;
    private final FrameSequenceDrawable.BitmapProvider bitmapProvider;

    public FrameSequenceStreamDecoder(Context context, final BitmapPool bitmapPool) {
        this.context = context;
        // A single provider is shared by every drawable this decoder creates; getDirty may hand
        // back bitmaps that still hold old pixels.
        this.bitmapProvider = new FrameSequenceDrawable.BitmapProvider() {
            @Override
            public Bitmap acquireBitmap(int width, int height) {
                return bitmapPool.getDirty(width, height, Bitmap.Config.ARGB_8888);
            }

            @Override
            public void releaseBitmap(Bitmap bitmap) {
                bitmapPool.put(bitmap);
            }
        };
    }

    /**
     * Example: 640x480 into 100x100 gives ratios 6 and 4; the minimum is 4, and highestOneBit
     * keeps it at 4. A source smaller than the target gives 0, which becomes 1.
     */
    private int calculateSampleSize(int orgWidth, int orgHeight, int dstWidth, int dstHeight) {
        int widthSampleSize = orgWidth / dstWidth;
        int heightSampleSize = orgHeight / dstHeight;
        int sampleSize = Math.min(widthSampleSize, heightSampleSize);
        int rawSize = sampleSize == 0 ? 0 : Integer.highestOneBit(sampleSize);
        return Math.max(1, rawSize);
    }

    @Override
    public FrameSequenceDrawableResource decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        // decodeStream reads from the stream; a null sequence makes the decoder return null, which
        // tells Glide there is no resource.
        FrameSequence frameSequence = FrameSequence.decodeStream(source);
        if (frameSequence == null)
            return null;
        int sampleSize = calculateSampleSize(frameSequence.getWidth(), frameSequence.getHeight(), width, height);
        // The sample size goes to the drawable together with the shared pool-backed provider.
        FrameSequenceDrawable frameSequenceDrawable = new FrameSequenceDrawable(frameSequence, this.bitmapProvider, sampleSize);
        return new FrameSequenceDrawableResource(frameSequenceDrawable);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        return true;
    }

    /**
     * Extends DrawableResource so that get and the protected drawable field come from Glide.
     */
    private static class FrameSequenceDrawableResource extends DrawableResource<FrameSequenceDrawable> {

        private FrameSequenceDrawableResource(FrameSequenceDrawable drawable) {
            super(drawable);
        }

        @NonNull
        @Override
        public Class<FrameSequenceDrawable> getResourceClass() {
            return FrameSequenceDrawable.class;
        }

        @Override
        public int getSize() {
            // Reports zero bytes, the same as the buffer decoder's resource.
            return 0;
        }

        @Override
        public void recycle() {
            // Stops playback before destroying the drawable held in the inherited field.
            drawable.stop();
            drawable.destroy();
        }
    }
}
