// Kotlin's MutableList.sort() for a list of comparable items (LyricViewX keeps its lines in time order).
package collectionutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static void reorder(List items) {
        CollectionsKt.sort(items);
    }
}
