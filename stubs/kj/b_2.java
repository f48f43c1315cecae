package kj;

/**
 * Stub for json-smart's string protector (JStylerObj.StringProtector, whose form here differs):
 * appends a value to a builder escaped for JSON.
 */
public interface b_2 {
    void d(StringBuilder builder, String value);
}
