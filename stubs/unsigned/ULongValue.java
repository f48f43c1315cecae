// Stand-in for Kotlin's ULong box, whose constructor Java can't call: a long read as unsigned.
package unsigned;

public final class ULongValue {
    public final long value;

    public ULongValue(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(value);
    }
}
