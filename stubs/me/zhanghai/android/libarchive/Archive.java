// Stand-in for libarchive's Java binding (not served here): its read callback.
package me.zhanghai.android.libarchive;

import java.nio.ByteBuffer;

public final class Archive {
    private Archive() {
    }

    public interface ReadCallback {
        ByteBuffer onRead(long archive, Object clientData) throws ArchiveException;
    }
}
