/*
 * Turns a ByteBuffer into an animated FrameSequenceDrawable for Glide, subsampled by a power of
 * two chosen from the requested size. The constructor builds one BitmapProvider that every
 * drawable from this decoder shares; it borrows frame bitmaps from Glide's BitmapPool and gives
 * them back to it. The drawable is wrapped in a resource whose recycle stops and destroys it, and
 * handles accepts every buffer.
 */
package app.glide.frames;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.rastermill.FrameSequence;
import com.rastermill.FrameSequenceDrawable;

import java.io.IOException;
import java.nio.ByteBuffer;

public class FrameSequenceBufferDecoder implements ResourceDecoder<ByteBuffer, FrameSequenceDrawable> {

    private final Context context;
    private final FrameSequenceDrawable.BitmapProvider bitmapProvider;

    public FrameSequenceBufferDecoder(Context context, final BitmapPool bitmapPool) {
        this.context = context;
        // getDirty skips clearing a reused bitmap, so it may still hold old pixels when handed to
        // the drawable.
        bitmapProvider = new FrameSequenceDrawable.BitmapProvider() {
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
     * Rounds the smaller of the two shrink ratios down to a power of two and never returns less
     * than 1. Example: 800x600 into 300x200 gives 2 and 3, the minimum is 2, and the result is 2.
     * A 100-pixel source into 300 gives 0, which becomes 1.
     */
    private int calculateSampleSize(int orgWidth, int orgHeight, int dstWidth, int dstHeight) {
        int widthSampleSize = orgWidth / dstWidth;
        int heightSampleSize = orgHeight / dstHeight;
        int sampleSize = Math.min(widthSampleSize, heightSampleSize);
        int rawSize = sampleSize == 0 ? 0 : Integer.highestOneBit(sampleSize);
        return Math.max(1, rawSize);
    }

    @Override
    public FrameSequenceResource decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options options) throws IOException {
        // A null sequence means the buffer could not be decoded; returning null tells Glide this
        // decoder produced no resource.
        FrameSequence frameSequence = FrameSequence.decodeByteBuffer(source);
        if (frameSequence == null)
            return null;
        int sampleSize = calculateSampleSize(frameSequence.getWidth(), frameSequence.getHeight(), width, height);
        FrameSequenceDrawable frameSequenceDrawable = new FrameSequenceDrawable(frameSequence, this.bitmapProvider, sampleSize);
        return new FrameSequenceResource(frameSequenceDrawable);
    }

    @Override
    public boolean  handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
        return true;
    }

    /**
     * get() returns the same FrameSequenceDrawable instance on every call. DrawableResource, used by the stream
     * decoder, hands out new drawables instead.
     */
    private static class FrameSequenceResource implements Resource<FrameSequenceDrawable> {

        /**
         * Holds the one drawable this resource hands out and later destroys.
         */
        protected FrameSequenceDrawable sequence;

        private FrameSequenceResource(FrameSequenceDrawable sequence) {
            this.sequence = sequence;
        }

        @NonNull
        @Override
        public FrameSequenceDrawable get() {
            return sequence;
        }

        @NonNull
        @Override
        public Class<FrameSequenceDrawable> getResourceClass() {
            return FrameSequenceDrawable.class;
        }

        @Override
        public int getSize() {
            // Reports zero bytes, so anything that sizes resources through getSize counts this one
            // as free.
            return 0;
        }

        @Override
        public void recycle() {
            // Stops the animation before destroying the drawable.
            sequence.stop();
            sequence.destroy();
        }
    }

}
