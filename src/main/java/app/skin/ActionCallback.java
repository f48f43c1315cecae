/*
 * One callback class serves several popup menus. The kind sets what host and item are, and invoke
 * receives the chosen menu key.
 */
package app.skin;

import java.io.File;

import io.legado.app.ui.file.FileManageActivity;
import kotlin.io.FilesKt;

/** A popup action on an item; kind 24: the file manager's menu on a file, whose "delete" removes it. */
public final class ActionCallback {
    public final Object host;
    public final int kind;
    public final Object item;

    public ActionCallback(Object host, int kind, Object item) {
        this.host = host;
        this.kind = kind;
        this.item = item;
    }

    public void invoke(String key) {
        if (kind == 24 && "delete".equals(key)) {
            // Deletes a folder together with its contents. The listing refreshes afterward whether
            // or not the deletion succeeded.
            FilesKt.deleteRecursively((File) item);
            ((FileManageActivity) host).refresh();
        }
    }
}
