/*
 * Builds a flat int trie from sorted byte strings, and converts between nullable Booleans and
 * bytes. writeTrie writes one node for the range at depth dw into optionsBuffer. It writes each
 * subtree into a separate buffer and appends that buffer afterwards, so a node is followed by its
 * children. Positions count 4-byte ints, starting from off, the node's index in the whole output.
 */
package app.chat;

import buffers.Buffer;
import buffers.ByteString;
import java.util.ArrayList;

public abstract class TrieCodecKt {
    // Encodes the sorted byte strings in [from, to) as a trie of select and scan nodes.
    public static void writeTrie(long off, Buffer optionsBuffer, int dw, ArrayList byteStrings, int from, int to, ArrayList values) {
        // An empty range and any string shorter than dw both throw IllegalArgumentException.
        if (from >= to) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int index = from; index < to; index++) {
            if (((ByteString) byteStrings.get(index)).length() < dw) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        ByteString fromString = (ByteString) byteStrings.get(from);
        ByteString lastString = (ByteString) byteStrings.get(to - 1);
        int prefixValue;
        // A string that ends exactly at dw sorts first in its range. Its value becomes the node's
        // prefix value and it leaves the range; otherwise -1 is written.
        if (dw == fromString.length()) {
            prefixValue = ((Number) values.get(from)).intValue();
            from++;
            fromString = (ByteString) byteStrings.get(from);
        } else {
            prefixValue = -1;
        }
        // Sorted strings with equal bytes at dw for the first and last entries share that byte
        // throughout, so differing bytes mean more than one branch.
        if (fromString.byteAt(dw) != lastString.byteAt(dw)) {
            // Select node: one branch per distinct byte at this position.
            int rangeCount = 1;
            for (int index = from + 1; index < to; index++) {
                if (((ByteString) byteStrings.get(index - 1)).byteAt(dw) != ((ByteString) byteStrings.get(index)).byteAt(dw)) {
                    rangeCount++;
                }
            }
            // Skips the two-int header, rangeCount byte slots and rangeCount result slots.
            // Single-byte strings 0x01→7 and 0x02→9 at off 0 give childOffset 6 and output [2, -1,
            // 1, 2, 7, 9].
            long childOffset = optionsBuffer.size / 4L + off + 2 + rangeCount * 2;
            optionsBuffer.writeInt(rangeCount);
            optionsBuffer.writeInt(prefixValue);
            for (int index = from; index < to; index++) {
                byte rangeByte = ((ByteString) byteStrings.get(index)).byteAt(dw);
                if (index == from || rangeByte != ((ByteString) byteStrings.get(index - 1)).byteAt(dw)) {
                    optionsBuffer.writeInt(rangeByte & 0xff);
                }
            }
            Buffer childBuffer = new Buffer();
            int rangeEnd;
            // Each pass takes one run of strings sharing the byte at dw and moves from to the end
            // of that run.
            for (; from < to; from = rangeEnd) {
                byte rangeByte = ((ByteString) byteStrings.get(from)).byteAt(dw);
                int afterFirst = rangeEnd = from + 1;
                while (true) {
                    if (rangeEnd >= to) {
                        rangeEnd = to;
                        break;
                    }
                    if (rangeByte != ((ByteString) byteStrings.get(rangeEnd)).byteAt(dw)) {
                        break;
                    }
                    rangeEnd++;
                }
                // A run of one string that ends right after this byte stores its value inline. Any
                // other run gets its child's position, negated, and a subtree one byte deeper.
                if (afterFirst == rangeEnd && dw + 1 == ((ByteString) byteStrings.get(from)).length()) {
                    optionsBuffer.writeInt(((Number) values.get(from)).intValue());
                } else {
                    optionsBuffer.writeInt((int) (childBuffer.size / 4L + childOffset) * -1);
                    writeTrie(childOffset, childBuffer, dw + 1, byteStrings, from, rangeEnd, values);
                }
            }
            // Children go after every slot of this node, matching the childOffset computed above.
            optionsBuffer.writeBuffer(childBuffer);
            return;
        }
        // Scan node: the shared prefix of the first and last string.
        int min = Math.min(fromString.length(), lastString.length());
        int scanByteCount = 0;
        for (int index = dw; index < min && fromString.byteAt(index) == lastString.byteAt(index); index++) {
            scanByteCount++;
        }
        // Counts the header, the scanned bytes and one trailing slot. Strings {1,2}→5 and {1,3}→6
        // at off 0 write [-1, -1, 1, -4] and then a select node at index 4: [2, -1, 2, 3, 5, 6].
        long childOffset = optionsBuffer.size / 4L + off + 2 + scanByteCount + 1L;
        // The scan count is stored negated, while a select node stores its count as a positive
        // number.
        optionsBuffer.writeInt(-scanByteCount);
        optionsBuffer.writeInt(prefixValue);
        int max = dw + scanByteCount;
        for (; dw < max; dw++) {
            optionsBuffer.writeInt(fromString.byteAt(dw) & 0xff);
        }
        // A single remaining string has to end right after the scanned bytes, else
        // IllegalStateException; its value fills the trailing slot.
        if (from + 1 == to) {
            if (max != ((ByteString) byteStrings.get(from)).length()) {
                throw new IllegalStateException("Check failed.");
            }
            optionsBuffer.writeInt(((Number) values.get(from)).intValue());
            return;
        }
        Buffer childBuffer = new Buffer();
        // One subtree starting at depth max continues the range past the shared bytes.
        optionsBuffer.writeInt((int) (childBuffer.size / 4L + childOffset) * -1);
        writeTrie(childOffset, childBuffer, max, byteStrings, from, to, values);
        optionsBuffer.writeBuffer(childBuffer);
    }

    public static Boolean byteToBoolean(byte b) {
        // 0 maps to FALSE and 1 to TRUE; any other byte gives null.
        if (b == 0) {
            return Boolean.FALSE;
        } else if (b != 1) {
            return null;
        }
        return Boolean.TRUE;
    }

    public static byte booleanToByte(Boolean value) {
        if (value == null) {
            // Null maps to -1, which byteToBoolean turns back into null.
            return -1;
        }
        return (byte) (value ? 1 : 0);
    }
}
