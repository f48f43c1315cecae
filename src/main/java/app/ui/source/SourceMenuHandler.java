/*
 * Acts as a Function1 callback with two roles chosen by kind. Kind 0 fills a SourceMenuEvent with
 * five items through MenuUtils.addItem, each under a string key. Any other kind receives a
 * DialogInterface and clears the holder's menuDialog reference.
 */
package app.ui.source;

import android.content.Context;
import android.content.DialogInterface;

import com.legado.app.release.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import menu.MenuUtils;
import popup.SourceMenuEvent;

// 换源列表项的操作菜单构建（置顶 / 置底 / 编辑 / 禁用 / 删除）及菜单对话框关闭回调。
public final class SourceMenuHandler implements Function1 {

    public final int kind;
    public final SourceHolder holder;

    public SourceMenuHandler(SourceHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SourceMenuEvent menuEvent = (SourceMenuEvent) value;
                Context context = this.holder.context;
                // Each call passes the holder's context, a label resource, the event, a string key
                // and true, and the items are added in this order.
                MenuUtils.addItem(context, R.string.to_top, menuEvent, "topSource", true);
                MenuUtils.addItem(context, R.string.to_bottom, menuEvent, "bottomSource", true);
                MenuUtils.addItem(context, R.string.edit_source, menuEvent, "editSource", true);
                MenuUtils.addItem(context, R.string.disable_source, menuEvent, "disableSource", true);
                MenuUtils.addItem(context, R.string.delete_source, menuEvent, "deleteSource", true);
                // deleteSource is passed to CollectionsKt.addAll together with markedKeys after all items are
                // added.
                CollectionsKt.addAll(menuEvent.markedKeys, new String[]{"deleteSource"});
                return unit;
            default:
                DialogInterface dialog = (DialogInterface) value;
                SourceHolder sourceHolder = this.holder;
                // Clears menuDialog only when it is the same instance as the given dialog, so a
                // callback from an older dialog cannot drop a newer one stored in the holder.
                if (sourceHolder.menuDialog == dialog) {
                    sourceHolder.menuDialog = null;
                }
                return unit;
        }
    }
}
