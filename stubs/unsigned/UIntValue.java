// Stand-in for Kotlin's UInt box, whose constructor Java can't call: an int read as unsigned.
package unsigned;

public final class UIntValue {
    public final int value;

    public UIntValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(value);
    }
}
