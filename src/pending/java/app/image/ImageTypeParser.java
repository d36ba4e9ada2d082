/*
 * Identifies an image format from the first bytes of a stream by testing signatures in order:
 * JPEG, GIF, PNG, then a RIFF container holding WEBP. PNG and WEBP are split into alpha and
 * non-alpha types by one later byte. Bytes are read one at a time through a small reader, which
 * throws a dedicated exception at end of stream. The parser maps that exception to UNKNOWN, or to
 * plain PNG when only the PNG alpha byte is missing.
 */
package app.image;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import imagetype.ImageFileType;
import imagetype.ImageTypeDetector;

public final class ImageTypeParser implements ImageTypeDetector {
   private static final int[] EMPTY_INTS = new int[0];
   static final byte[] EMPTY_BYTES = "".getBytes(Charset.forName("UTF-8"));

   private ImageFileType parseType(DataReader src) throws IOException {
      // Every read below can throw EndOfStreamException, and any such throw outside the PNG alpha
      // read yields UNKNOWN; other IOExceptions propagate to the caller.
      try {
         int firstTwoBytes = src.getUInt16();
         // The first two bytes form one big-endian value; a match returns with only those two
         // bytes consumed.
         if(firstTwoBytes == '\uffd8') {
            return ImageFileType.JPEG;
         }

         // "GIF"
         int firstThreeBytes = firstTwoBytes << 8 | src.getUInt8();
         // Shifting in a third byte builds a 24-bit big-endian value that is compared as a single
         // int.
         if(firstThreeBytes == 4671814) {
            return ImageFileType.GIF;
         }

         // 0x89 "PNG"
         int firstFourBytes = firstThreeBytes << 8 | src.getUInt8();
         // Because the first byte is 0x89, the shifted int has its sign bit set, which is why the
         // signature constant is negative.
         if(firstFourBytes == -1991225785) {
            // Four bytes are already consumed, so skipping 21 lands on offset 25. A value of 3 or
            // more there gives PNG_A; if the stream ends first, the result is plain PNG.
            src.skip(21L);

            try {
               return src.getUInt8() >= 3?ImageFileType.PNG_A:ImageFileType.PNG;
            } catch (DataReader.EndOfStreamException e) {
               return ImageFileType.PNG;
            }
         }

         // "RIFF"
         if(firstFourBytes != 1380533830) {
            return ImageFileType.UNKNOWN;
         }

         // Skips the four bytes after the RIFF tag, then reads the next four bytes as two 16-bit
         // halves.
         src.skip(4L);
         // "WEBP"
         int valid = src.getUInt16() << 16 | src.getUInt16();
         if(valid != 1464156752) {
            return ImageFileType.UNKNOWN;
         }

         // "VP8" followed by the chunk variant
         int vp8Type = src.getUInt16() << 16 | src.getUInt16();
         // Masking with -256 clears the low byte, so only the first three bytes of the chunk tag
         // are compared.
         if((vp8Type & -256) != 1448097792) {
            return ImageFileType.UNKNOWN;
         }

         // For variant 88, skip four bytes and test bit value 16 of the next byte. For variant 76,
         // skip four and test bit value 8. Any other variant is plain WEBP.
         int littleEndianPart = vp8Type & 255;
         if(littleEndianPart == 88) {
            src.skip(4L);
            return (src.getUInt8() & 16) != 0?ImageFileType.WEBP_A:ImageFileType.WEBP;
         }

         if(littleEndianPart == 76) {
            src.skip(4L);
            return (src.getUInt8() & 8) != 0?ImageFileType.WEBP_A:ImageFileType.WEBP;
         }

         return ImageFileType.WEBP;
      } catch (DataReader.EndOfStreamException e) {
         return ImageFileType.UNKNOWN;
      }
   }

   @Override
   @NonNull
   public ImageFileType getType(@NonNull InputStream is) throws IOException {
      // Wraps the caller's stream without buffering, resetting or closing it, so the stream's
      // position afterwards depends on how far detection got.
      return this.parseType(new StreamReader(is));
   }

   private interface DataReader {
      int getUInt16() throws IOException;

      short getUInt8() throws IOException;

      long skip(long count) throws IOException;

      /**
       * Extends IOException so it passes through the existing throws clauses, yet parseType can
       * catch it apart from other I/O failures.
       */
      final class EndOfStreamException extends IOException {
         private static final long serialVersionUID = 1L;

         EndOfStreamException() {
            super("Unexpectedly reached end of a file");
         }
      }
   }

   private static final class StreamReader implements DataReader {
      private final InputStream stream;

      StreamReader(InputStream is) {
         this.stream = is;
      }

      @Override
      public int getUInt16() throws IOException {
         // Java evaluates the left operand first, so the high byte is read before the low byte,
         // giving a big-endian result.
         return this.getUInt8() << 8 | this.getUInt8();
      }

      @Override
      public short getUInt8() throws IOException {
         // read returns 0 to 255, or -1 at end of stream; -1 becomes EndOfStreamException, so
         // callers never see a sentinel value.
         int value = this.stream.read();
         if(value == -1) {
            throw new ImageTypeParser.DataReader.EndOfStreamException();
         } else {
            return (short)value;
         }
      }

      @Override
      public long skip(long total) throws IOException {
         if(total < 0L) {
            return 0L;
         } else {
            long toSkip = total;

            while(toSkip > 0L) {
               long skipped = this.stream.skip(toSkip);
               if(skipped <= 0L) {
                  if(this.stream.read() == -1) {
                     break;
                  }

                  skipped = 1L;
               }

               toSkip -= skipped;
            }

            return total - toSkip;
         }
      }
   }
}
