// Stand-in for libarchive's ArchiveException (not served here): an error code and message.
package me.zhanghai.android.libarchive;

public class ArchiveException extends Exception {
    private final int code;

    public ArchiveException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
