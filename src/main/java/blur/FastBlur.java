package blur;

import android.graphics.Bitmap;

/**
 * A CPU blur used where RenderScript fails: a stack blur (a weighted box blur whose weights rise
 * linearly to the centre), run once along the rows and once along the columns.
 */
public class FastBlur {

    private FastBlur() {
    }

    /**
     * Blurs the bitmap by the given radius. With canReuseInBitmap the pixels are written into the
     * given (mutable) bitmap, otherwise into a copy. A radius below 1 returns the bitmap unchanged.
     */
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap;
        if (canReuseInBitmap && sentBitmap.isMutable()) {
            bitmap = sentBitmap;
        } else {
            bitmap = sentBitmap.copy(sentBitmap.getConfig() != null ? sentBitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
        }
        if (radius < 1 || bitmap == null) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // rows: pix -> tmp, columns: tmp -> pix
        pass(pix, tmp, w, h, radius, 1, w);
        pass(tmp, pix, h, w, radius, w, 1);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * One blur pass over `lines` lines of `len` pixels; step is the distance between neighbours
     * of a line, lineStep the distance between the starts of two lines. Edge pixels repeat.
     */
    private static void pass(int[] src, int[] dst, int len, int lines, int radius, int step, int lineStep) {
        int div = (radius + 1) * (radius + 1);
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                long a = 0, r = 0, g = 0, b = 0;
                for (int k = -radius; k <= radius; k++) {
                    int j = Math.min(len - 1, Math.max(0, i + k));
                    int c = src[base + j * step];
                    int weight = radius + 1 - Math.abs(k);
                    a += (long) ((c >>> 24) & 0xff) * weight;
                    r += (long) ((c >> 16) & 0xff) * weight;
                    g += (long) ((c >> 8) & 0xff) * weight;
                    b += (long) (c & 0xff) * weight;
                }
                dst[base + i * step] = ((int) (a / div) << 24) | ((int) (r / div) << 16)
                        | ((int) (g / div) << 8) | (int) (b / div);
            }
        }
    }
}
