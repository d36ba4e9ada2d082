/*
 * Compresses and decompresses byte arrays in a self-describing block format: a header holding
 * flags, level and both lengths, then groups of up to 31 tokens, each group led by a 4-byte flag
 * word marking every token as a literal byte or a back-reference. compress has two match finders:
 * level 1 remembers one position per 12-bit hash and writes the hash itself into the token, while
 * level 3 keeps 16 positions per hash and writes explicit distances. Blocks that do not shrink are
 * stored raw. decompress sizes its output from the header and, at level 1, rebuilds positions from
 * a hash table kept in step with the encoder's.
 */
package app.transport;

public class Lz4Codec
    {
        /**
         * Assembles len bytes starting at ip, lowest byte first, into a non-negative long; e.g.
         * bytes 0x34, 0x12 give 0x1234. Masking with 0xFF stops each byte's sign from spreading
         * into the higher bits.
         */
        static long readLittleEndian(byte[] IN, int ip, int len)
        {
            long val = 0;
            for (int x = 0; x < len; x++)
            {
                val |= ((long)(IN[ip + x] & 0xFF)) << (8 * x);
            }
            return val;
        }

        /**
         * Stores the low len bytes of val at ptr, lowest byte first; higher bytes of val are
         * dropped, which the 1-, 2- and 3-byte token writes rely on.
         */
        static void writeLittleEndian(byte[] data, int ptr, long val, int len)
        {
            for (int x = 0; x < len; x++)
                data[ptr + x] = (byte)(val >>> (x * 8));
        }

        /**
         * Bit 1 of the first byte selects the 9-byte header (flags, 4-byte compressed length,
         * 4-byte uncompressed length) over the 3-byte one, where each length is a single byte.
         */
        static int headerSize(byte[] data)
        {
            return (data[0] & 2) == 2 ? 9 : 3;
        }

        /**
         * Level must be 1 or 3, and this is checked before the empty-input shortcut, so an invalid
         * level throws even for empty data. The result is trimmed to the bytes actually written.
         */
        public static byte[] compress(byte[] data, int level)
        {
            // There must be 400 extra bytes allocated for the compressed data
            byte[] OUT = new byte[data.length + 400];

            // Both tables are indexed by a 12-bit hash of three bytes. At level 1 HT holds the
            // last three-byte value seen per hash and HC marks hashes already filled; at level 3
            // HC counts insertions per hash in a byte that wraps, and HT goes unused.
            int[] HT = new int[4096];
            byte[] HC = new byte[4096];

            // Last position at which a match may start
            int limit = data.length - 6 - 4 - 1;

            if (level != 1 && level != 3)
            {
                throw new RuntimeException("Java version only supports level 1 and 3");
            }

            // Each hash gets a row of remembered positions: one slot at level 1, and at level 3 a
            // ring of 16 slots written at index count & 0x0F.
            int[][] MatchTable;

            // create match table here (allocation)
            if (level == 1)
            {
                MatchTable = new int[4096][];
                for (int i=0;i<4096; i++)
                    MatchTable[i] = new int[1];
            }
            else
            {
                MatchTable = new int[4096][];
                for (int i=0;i<4096; i++)
                    MatchTable[i] = new int[16];
            }

            // Empty input returns an empty array with no header.
            if (data.length == 0)
            {
                return new byte[0];
            }

            // 9 header bytes, then the first 4-byte flag word
            int oIdx = 13;
            int sIdx = 0;
            int sVal;
            // limit is data.length - 11, so an input of 10 bytes gives limit -1, never enters the
            // match loop and goes out entirely as trailing literals; sVal is then simply left at
            // zero.
            if (limit >= 0)
                sVal = (int)readLittleEndian(data, 0, 3);
            else
                sVal = 0;

            // mcount counts literals emitted since the last match; the level 1 run rule reads it.
            int mcount = 0;
            int flagsPtr = 9;
            // flags starts with a sentinel in bit 31. Each token shifts it right, entering 1 for a
            // match or 0 for a literal, so after 31 tokens the sentinel reaches bit 0 and the word
            // is full. Writing (flags >>> 1) | 0x80000000 then puts token i in bit i and a
            // terminator in bit 31, which the decoder sees as cmd reaching 1.
            long flags = 0x80000000L;

            while (sIdx <= limit)
            {
                // The flag word is full: write it out and reserve the next one
                if ((flags & 1) == 1)
                {
                    // Checked only at flag-word boundaries: once more than three quarters of the
                    // input is consumed and the output saves less than 1/32 of it, the block is
                    // stored raw. E.g. with 1000 input bytes, sIdx 800 exceeds 750 and oIdx 790
                    // exceeds 800 - 25 = 775, so the compressed attempt is dropped.
                    if (sIdx > (data.length >> 2) * 3 && oIdx > sIdx - (sIdx >> 5))
                    {
                        // Data is uncompressible
                        byte[] output = new byte[data.length + 9];
                        // Stored form: the compressed bit is clear and the recorded compressed
                        // length is data.length + 9, followed by the input unchanged.
                        writeHeader(output, level, false, data.length, data.length + 9);
                        System.arraycopy(data, 0, output, 9, data.length);
                        return output;
                    }

                    writeLittleEndian(OUT, flagsPtr, (flags >>> 1) | 0x80000000L, 4);
                    flagsPtr = oIdx;
                    flags = 0x80000000L;
                    oIdx += 4;
                }

                if (level == 1)
                {
                    // The current three bytes in sVal are hashed to 12 bits. row[0] gives the
                    // previous position with this hash, and t is zero only if the value stored
                    // there equals the current one; both slots are then overwritten with the
                    // current position and value whether or not a match follows.
                    int hash = ((sVal >>> 12) ^ sVal) & 0xFFF;
                    int[] row = MatchTable[hash];
                    int p = row[0];
                    int t = HT[hash] ^ sVal;

                    HT[hash] = sVal;
                    row[0] = sIdx;

                    // HC guards against zero-initialised HT entries, which would otherwise look
                    // like a stored run of zero bytes.
                    boolean isMatch = t == 0 && HC[hash] != 0;
                    if (isMatch && sIdx - p <= 2)
                    {
                        // A close reference is only taken inside a run of equal bytes
                        byte b = data[sIdx];
                        // The decoder's table only holds positions whose three bytes it has
                        // already output, so for a reference one byte back it resolves this hash
                        // to an earlier position; within a run of equal bytes around sIdx that
                        // position holds the same bytes, so the copy comes out identical. A
                        // reference two bytes back is always rejected.
                        isMatch = sIdx == p + 1 && mcount >= 3 && sIdx > 3
                                && b == data[sIdx - 3] && b == data[sIdx - 2] && b == data[sIdx - 1]
                                && b == data[sIdx + 1] && b == data[sIdx + 2];
                    }

                    if (isMatch)
                    {
                        // The token carries the 12-bit hash rather than an offset, and the decoder
                        // looks the position up in its own HT.
                        flags = (flags >>> 1) | 0x80000000L;

                        int end = sIdx + 3;
                        // If the fourth bytes differ, the match is exactly three bytes long; the
                        // token's low nibble 1 decodes as 1 + 2 = 3 copied bytes.
                        if (data[p + 3] != data[end])
                        {
                            // 2 byte encoding of a 3 byte match
                            t = (hash << 4) | 1;
                            OUT[oIdx + 0] = (byte)(t >>> 0);
                            OUT[oIdx + 1] = (byte)(t >>> 8);
                            oIdx += 2;
                        }
                        else
                        {
                            // maxlen caps the match at 255, the most a single length byte holds,
                            // and at data.length - 4 - sIdx so extension stops short of the
                            // input's end; e.g. with 100 bytes at sIdx 90 it is 6.
                            int maxlen = data.length - 4 - sIdx + 1 - 1 > 255 ? 255 : data.length - 4 - sIdx + 1 - 1;

                            end = sIdx + 4;
                            // Extension compares the bytes after p with those after sIdx one by
                            // one, from offset 4, until the first difference or maxlen.
                            if (data[p + end - sIdx] == data[end])
                            {
                                end++;
                                if (data[p + end - sIdx] == data[end])
                                {
                                    end++;
                                    while (data[p + end - sIdx] == data[end] && end - sIdx < maxlen)
                                    {
                                        end++;
                                    }
                                }
                            }
                            int len = end - sIdx;
                            t = hash << 4;

                            // len is at least 4 here. Lengths 4 to 17 fit the low nibble as len -
                            // 2 (2 to 15); longer ones leave the nibble 0 and add a third byte
                            // with the full length, e.g. len 20 writes the two hash bytes and then
                            // 20.
                            if (len < 18)
                            {
                                // 2 byte encoding
                                len -= 2;
                                int token = len | t;
                                OUT[oIdx + 0] = (byte)(token >>> 0);
                                OUT[oIdx + 1] = (byte)(token >>> 8);
                                oIdx += 2;
                            }
                            else
                            {
                                // 3-byte encoding
                                writeLittleEndian(OUT, oIdx, len << 16 | t, 3);
                                oIdx += 3;
                            }
                        }

                        // Find a new pattern
                        sVal = (int)readLittleEndian(data, end, 3);
                        // Positions inside the match are neither hashed nor remembered; scanning
                        // resumes at end with mcount reset, and the decoder skips the same
                        // positions.
                        sIdx = end;
                        mcount = 0;
                    }
                    else
                    {
                        // Literal: a 0 bit enters the flag word and the byte is copied. sVal then
                        // rolls forward one byte, dropping its low byte and loading data[sIdx + 2]
                        // as the new high byte, which stays in range because sIdx is at most limit
                        // + 1 here.
                        mcount++;
                        HC[hash] = 1;
                        OUT[oIdx] = data[sIdx];
                        flags = (flags >>> 1);
                        sIdx++;
                        oIdx++;
                        sVal = (sVal >>> 8) & 0xFFFF | (data[sIdx + 2] & 0xFF) << 16;
                    }
                }
                else
                {
                    // Level 3 reads the three bytes at sIdx afresh on every step and hashes them
                    // with the same formula as level 1.
                    sVal = (int)readLittleEndian(data, sIdx, 3);
                    int maxlen = data.length - 4 - sIdx + 1 - 1 > 255 ? 255 : data.length - 4 - sIdx + 1 - 1;
                    int hash = ((sVal >>> 12) ^ sVal) & 0xFFF;
                    // HC holds a signed byte counter of insertions for this hash. Below 16 it
                    // limits the search to the slots filled so far; past 127 it turns negative,
                    // and the count < 0 test then searches all 16 slots.
                    int count = HC[hash];
                    int msum = 0;
                    int pIdx = 0;

                    // Search the up to 16 stored positions for the longest match
                    for (int i = 0; i < 16 && (count > i || count < 0); i++)
                    {
                        int spos = MatchTable[hash][i];
                        // A candidate must equal the current three bytes and lie at least three
                        // bytes back. Ties in length go to the later, nearer position, which can
                        // allow a shorter distance encoding.
                        if ((byte)sVal == data[spos] && (byte)(sVal >>> 8) == data[spos + 1]
                                && (byte)(sVal >>> 16) == data[spos + 2] && spos < sIdx - 2)
                        {
                            int len;
                            for (len = 3; data[spos + len] == data[sIdx + len] && len < maxlen; len++)
                            {
                            }
                            if (len > msum || (len == msum && spos > pIdx))
                            {
                                msum = len;
                                pIdx = spos;
                            }
                        }
                    }

                    // The current position overwrites the oldest ring slot once 16 are filled;
                    // e.g. with count 18 it lands in slot 2.
                    MatchTable[hash][count & 0x0F] = sIdx;
                    count++;
                    HC[hash] = (byte)count;

                    int distance;
                    // A match needs at least three bytes and a distance below 131071, which keeps
                    // the distance within the 17 bits the 3- and 4-byte encodings reserve for it.
                    if (msum >= 3 && (distance = sIdx - pIdx) < 131071)
                    {
                        // Register the positions covered by the match
                        for (int _step = 1; _step < msum; _step++)
                        {
                            int pos = sIdx + _step;
                            sVal = (int)readLittleEndian(data, pos, 3);
                            int h = ((sVal >>> 12) ^ sVal) & 0xFFF;
                            // Covered positions are hashed so later searches can find them;
                            // HC[h]++ yields the slot index before incrementing.
                            byte slot = HC[h]++;
                            MatchTable[h][slot & 0x0F] = pos;
                        }

                        sIdx += msum;
                        flags = (flags >>> 1) | 0x80000000L;

                        // The low two bits of the first byte select the form: 00 is one byte for
                        // length 3 within distance 63; 01 is two bytes for length 3 within 16383;
                        // 11 is three or four bytes for long matches or distances over 1023; 10 is
                        // two bytes for lengths 4 to 18 within 1023.
                        if (msum == 3 && distance <= 63)
                        {
                            // 1 byte encoding
                            writeLittleEndian(OUT, oIdx, distance << 2, 1);
                            oIdx++;
                        }
                        else if (msum == 3 && distance <= 16383)
                        {
                            // 2 byte encoding
                            writeLittleEndian(OUT, oIdx, distance << 2 | 1, 2);
                            oIdx += 2;
                        }
                        else if (msum > 18 || distance > 1023)
                        {
                            // In the 3-byte form bits 2 to 6 hold msum - 2, which is at least 1,
                            // while the 4-byte form leaves them zero, so the decoder tells the two
                            // apart by the low seven bits equalling 3. E.g. msum 20 at distance
                            // 2000 gives 2000 << 7 | 18 << 2 | 3 = 256075.
                            if (msum <= 33)
                            {
                                // 3-byte encoding
                                msum -= 2;
                                writeLittleEndian(OUT, oIdx, distance << 7 | msum << 2 | 3, 3);
                                oIdx += 3;
                            }
                            else
                            {
                                // 4-byte encoding
                                msum -= 3;
                                writeLittleEndian(OUT, oIdx, distance << 15 | msum << 7 | 3, 4);
                                oIdx += 4;
                            }
                        }
                        else
                        {
                            // 2 byte encoding
                            msum -= 3;
                            // Here msum is 4 to 18 and the distance is at most 1023; e.g. msum 10
                            // at distance 500 gives 500 << 6 | 7 << 2 | 2 = 32030.
                            writeLittleEndian(OUT, oIdx, distance << 6 | msum << 2 | 2, 2);
                            oIdx += 2;
                        }
                    }
                    else
                    {
                        // Encode 1 byte literal
                        OUT[oIdx] = data[sIdx];
                        sIdx++;
                        oIdx++;
                        flags = (flags >>> 1);
                    }
                }
            }

            // Dump trailing bytes as literals
            while (sIdx <= data.length - 1)
            {
                // The tail keeps the same 31-token flag grouping as the main loop but has no
                // stored-copy check.
                if ((flags & 1) == 1)
                {
                    // Write out flags
                    writeLittleEndian(OUT, flagsPtr, (flags >>> 1) | 0x80000000L, 4);
                    flagsPtr = oIdx;
                    flags = 0x80000000L;
                    oIdx += 4;
                }
                OUT[oIdx] = data[sIdx];
                sIdx++;
                oIdx++;
                flags = (flags >>> 1);
            }

            while ((flags & 1) != 1) flags = (flags >>> 1);
            // Write out final flags
            writeLittleEndian(OUT, flagsPtr, (flags >>> 1) | 0x80000000L, 4);

            // The last flag word was written after its sentinel was shifted down to bit 0, so
            // token i sits in bit i and unused bits are zero. The header records oIdx, the full
            // output size including the header, as the compressed length.
            writeHeader(OUT, level, true, data.length, oIdx);

            byte[] result = new byte[oIdx];
            System.arraycopy(OUT, 0, result, 0, oIdx);
            return result;
        }

        /**
         * Rejects headers that declare a compressed length beyond the array or an implausibly
         * large uncompressed length, then returns either the stored payload or the decoded tokens.
         * Decoding stops exactly when the output array, sized from the header alone, is full.
         */
        public static byte[] decompress(byte[] data)
        {
            if (data.length < 3 || data.length < headerSize(data))
            {
                throw new RuntimeException("Invalid header");
            }
            int TO = headerSize(data);
            // In the 3-byte header both lengths are single bytes, at offsets 1 and 2.
            long compressedLength = TO == 9 ? readLittleEndian(data, 1, 4) : readLittleEndian(data, 1, 1);
            // E.g. a 100-byte block with a 9-byte header may claim at most 91 * 255 = 23205
            // uncompressed bytes.
            long uncompressedLength = readUncompressedLength(data);
            // A single match token of at least 2 bytes expands to no more than 255 bytes
            if (compressedLength > data.length || uncompressedLength > Integer.MAX_VALUE
                    || uncompressedLength > (long)(data.length - TO) * 255)
            {
                throw new RuntimeException("Invalid header");
            }
            byte[] output = new byte[(int)uncompressedLength];

            int[] HT = new int[4096];
            byte[] HC = new byte[4096];

            // MAX mirrors the encoder's limit: past it the encoder emitted only literals, so token
            // decoding and prefetching stop there.
            int MAX = output.length - 6 - 4 - 1;

            int sIdx = TO;
            int oIdx = 0;

            // Guess level
            int level = ((int)data[0]) >>> 2 & 0x3;

            if (level != 1 && level != 3)
            {
                throw new RuntimeException("Java version only supports level 1 and 3");
            }

            // Check if content is compressed
            boolean isCompressed = (data[0] & 1) == 1;
            if (!isCompressed)
            {
                // A stored block must hold the full payload after the header.
                if ((long)TO + output.length > data.length)
                {
                    throw new RuntimeException("Invalid header");
                }
                byte[] dataCopy = new byte[output.length];
                System.arraycopy(data, headerSize(data), dataCopy, 0, output.length);
                return dataCopy;
            }

            // last_hash_pos is the last output position entered into HT at level 1, with -1
            // meaning none yet. cmd starts at 1 so the first pass reads a flag word, and cmd2
            // holds the next 3 (level 1) or 4 (level 3) input bytes as a little-endian window from
            // which the next token is decoded.
            int last_hash_pos = -1;
            long cmd = 1;
            int cmd2 = 0;

            for (; ; )
            {
                // All flags of the current word consumed: read the next flag word
                if (cmd == 1)
                {
                    cmd = readLittleEndian(data, sIdx, 4);
                    sIdx += 4;
                    // The window is only prefetched while a match can still start.
                    if (oIdx <= MAX)
                        cmd2 = (int)(level == 1 ? readLittleEndian(data, sIdx, 3) : readLittleEndian(data, sIdx, 4));
                }

                // A set low bit marks a back-reference; shifting consumes it, and when only the
                // bit-31 terminator remains, cmd equals 1.
                if ((cmd & 1) == 1)
                {
                    cmd = (cmd >>> 1);

                    int back;
                    int copylen;
                    // Compressed data

                    if (level == 1)
                    {
                        // Level 1 tokens carry the hash in bits 4 to 15, and HT turns it back into
                        // a position. A nonzero low nibble gives length nibble + 2 in a 2-byte
                        // token; a zero nibble means the length is in a third byte.
                        back = HT[cmd2 >>> 4 & 0xFFF];
                        copylen = cmd2 & 0xF;
                        if (copylen != 0)
                        {
                            copylen += 2;
                            sIdx += 2;
                        }
                        else
                        {
                            copylen = data[sIdx + 2] & 0xFF;
                            sIdx += 3;
                        }
                    }
                    else
                    {
                        int distance;
                        if ((cmd2 & 3) == 0)
                        {
                            // 1 byte encoding
                            distance = (cmd2 & 0xFF) >>> 2;
                            sIdx++;
                            copylen = 3;
                        }
                        else if ((cmd2 & 2) != 0)
                        {
                            if ((cmd2 & 1) == 0)
                            {
                                // 2-byte encoding
                                distance = (cmd2 & 0xFFFF) >>> 6;
                                copylen = (cmd2 >>> 2 & 0xF) + 3;
                                sIdx += 2;
                            }
                            else if ((cmd2 & 0x7F) != 3)
                            {
                                // 3-byte encoding
                                distance = cmd2 >>> 7 & 0x1FFFF;
                                copylen = (cmd2 >>> 2 & 0x1F) + 2;
                                sIdx += 3;
                            }
                            else
                            {
                                // 4-byte encoding
                                distance = cmd2 >>> 15;
                                copylen = (cmd2 >>> 7 & 0xFF) + 3;
                                sIdx += 4;
                            }
                        }
                        else
                        {
                            // 2-byte encoding
                            distance = (cmd2 & 0xFFFF) >>> 2;
                            sIdx += 2;
                            copylen = 3;
                        }
                        // Level 3 tokens carry a distance, so the source is counted back from the
                        // current output position.
                        back = oIdx - distance;
                    }

                    // back must point into output already written and the copy must fit the
                    // declared size; anything else throws.
                    if (back < 0 || back >= oIdx || copylen > output.length - oIdx)
                    {
                        throw new RuntimeException("Invalid back reference");
                    }

                    // Write out decompressed data
                    output[oIdx + 0] = output[back + 0];
                    output[oIdx + 1] = output[back + 1];
                    output[oIdx + 2] = output[back + 2];

                    // Bytes are copied one at a time, so an overlapping reference repeats data:
                    // e.g. back = oIdx - 1 with copylen 5 writes the previous byte five times.
                    for (int i = 3; i < copylen; i++)
                    {
                        output[oIdx + i] = output[back + i];
                    }

                    oIdx += copylen;

                    // Read next encoding
                    if (level == 1)
                    {
                        // Pending positions from last_hash_pos + 1 up to the match start are
                        // entered into HT with a rolling three-byte value, mirroring what the
                        // encoder had hashed before it emitted this match.
                        int fh = (int)readLittleEndian(output, last_hash_pos + 1, 3);
                        while (last_hash_pos < oIdx - copylen)
                        {
                            last_hash_pos++;
                            int hash = ((fh >>> 12) ^ fh) & 0xFFF;
                            HT[hash] = last_hash_pos;
                            HC[hash] = 1;
                            fh = fh >>> 8 & 0xFFFF | (output[last_hash_pos + 3] & 0xFF) << 16;
                        }
                        cmd2 = (int)readLittleEndian(data, sIdx, 3);
                    }
                    else
                    {
                        cmd2 = (int)readLittleEndian(data, sIdx, 4);
                    }
                    // Positions inside the match are skipped by moving last_hash_pos to its last
                    // byte, as the encoder never hashes them.
                    last_hash_pos = oIdx - 1;
                }
                else
                {
                    // Past MAX the encoder wrote only literals, so the remaining bytes are copied
                    // straight through to the end of the output.
                    if (oIdx > MAX)
                    {
                        // Only literals remain
                        while (oIdx <= output.length - 1)
                        {
                            // Each following flag word is stepped over unread; resetting cmd to
                            // the sentinel makes it reach 1 again after 31 literals, where the
                            // next word sits.
                            if (cmd == 1)
                            {
                                sIdx += 4;
                                cmd = 0x80000000L;
                            }

                            output[oIdx] = data[sIdx];
                            oIdx++;
                            sIdx++;
                            cmd = cmd >>> 1;
                        }

                        return output;
                    }

                    // Literal
                    output[oIdx] = data[sIdx];
                    oIdx++;
                    sIdx++;
                    cmd = (cmd >>> 1);

                    if (level == 1)
                    {
                        // Each literal lets HT catch up to oIdx - 3, the last position whose three
                        // bytes are all output, keeping the decoder's table in step with the
                        // encoder's.
                        while (last_hash_pos < oIdx - 3)
                        {
                            last_hash_pos++;
                            int fh = (int)readLittleEndian(output, last_hash_pos, 3);
                            int hash = (fh ^ (fh >>> 12)) & 0xFFF;
                            HT[hash] = last_hash_pos;
                            HC[hash] = 1;
                        }
                        // The window slides one byte: its low byte is dropped and the input byte
                        // that now falls at its top end is appended.
                        cmd2 = (0xFFFF & (cmd2 >> 8)) | (data[sIdx + 2] & 0xFF) << 16;
                    }
                    else
                    {
                        cmd2 = (0xFFFF & (cmd2 >> 8)) | (data[sIdx + 2] & 0xFF) << 16 | (data[sIdx + 3] & 0xFF) << 24;
                    }
                }
            }
        }

        /**
         * Always writes the 9-byte header form. length is the total block size including the
         * header and uncompressedLength the original size; e.g. 1000 input bytes compressed to 600
         * store 600 at offset 1 and 1000 at offset 5.
         */
        private static void writeHeader(byte[] output, int level, boolean compress, int uncompressedLength, int length)
        {
            // Bit 0: compressed flag, bit 1: 9-byte header, bits 2-3: level
            output[0] = (byte)((compress ? 1 : 0) | 2);
            output[0] |= (byte)(level << 2);
            output[0] |= 0x40;
            output[0] |= 0;

            // Compressed length
            writeLittleEndian(output, 1, length, 4);

            // Uncompressed length
            writeLittleEndian(output, 5, uncompressedLength, 4);
        }

        /**
         * For the 3-byte header the uncompressed length is the single byte at offset 2, so such
         * blocks describe at most 255 bytes.
         */
        public static long readUncompressedLength(byte[] data)
        {
            if (headerSize(data) == 9)
            {
                return readLittleEndian(data, 5, 4);
            }
            else
            {
                return readLittleEndian(data, 2, 1);
            }
        }
    }
