// Stand-in for ZXing's BitArray (com.google.zxing.common.BitArray), used through its capacity
// call, which ZXing keeps private: a growable array of bits, appended most significant bit first.
package dh;

import com.google.zxing.common.BitArray;

public final class a_2 {
    /** The number of bits held. */
    public int d;
    private boolean[] bits = new boolean[32];

    /** Makes room for at least the given number of bits. */
    public void d(int capacity) {
        if (capacity > bits.length) {
            bits = java.util.Arrays.copyOf(bits, Math.max(capacity, bits.length * 2));
        }
    }

    /** Appends one bit. */
    public void a(boolean bit) {
        d(d + 1);
        bits[d++] = bit;
    }

    /** Appends the low count bits of value, most significant first. */
    public void b(int value, int count) {
        if (count < 0 || count > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        for (int i = count - 1; i >= 0; i--) {
            a(((value >> i) & 1) == 1);
        }
    }

    /** The bit at index. */
    public boolean e(int index) {
        // An index at or past the size throws here, while ZXing's get checks only the backing
        // array, so there an index past the size but within the capacity gives false.
        if (index >= d) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return bits[index];
    }

    /** The number of bytes the bits fill, counting a partial last byte. */
    public int h() {
        return (d + 7) / 8;
    }

    /** These bits as ZXing's own BitArray. */
    public BitArray toBitArray() {
        BitArray array = new BitArray();
        for (int i = 0; i < d; i++) {
            array.appendBit(bits[i]);
        }
        return array;
    }

    /** Appends the bits of ZXing's BitArray. */
    public void append(BitArray array) {
        for (int i = 0; i < array.getSize(); i++) {
            a(array.get(i));
        }
    }
}
