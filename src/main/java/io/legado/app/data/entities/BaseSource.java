/*
 * Gives a source default access to its cached login header and login info, storing each one in
 * CacheManager under a prefix followed by the source's getKey.
 */
package io.legado.app.data.entities;

import io.legado.app.help.CacheManager;

/** A source with a login: its header and login info are kept in the cache under its key. */
public interface BaseSource {
    String getKey();

    default String getLoginHeader() {
        // With a key abc the header is read from loginHeader_abc, and the result is null when
        // nothing is saved there.
        return CacheManager.INSTANCE.get("loginHeader_" + getKey());
    }

    default void removeLoginHeader() {
        CacheManager.INSTANCE.delete("loginHeader_" + getKey());
    }

    default void removeLoginInfo() {
        CacheManager.INSTANCE.delete("userInfo_" + getKey());
    }
}
