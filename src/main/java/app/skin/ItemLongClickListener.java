/*
 * Routes long clicks from three lists through one listener. For a bottom-bar skin row, a
 * non-default skin opens a selector titled with its name, offering edit, export, share and delete.
 * For a file row, it shows a popup with a single highlighted delete action below the row. For an
 * HTTP TTS row, it opens the login screen when the source has a login URL or login UI. Each case
 * reads the item at the holder's current layout position, so a missing item leaves the click
 * unconsumed, except in the file case.
 */
package app.skin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import actions.ContextItemCallback;

import adapter.ItemViewHolder;
import adapter.RecyclerAdapter;

import dialogs.SelectorDialogs;

import file.FileAdapter;

import io.legado.app.data.entities.HttpTTS;
import io.legado.app.ui.config.BottomBarSkinActivity;
import io.legado.app.ui.file.FileManageActivity;
import io.legado.app.ui.login.SourceLoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import display.DimensionUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import menu.MenuAction;

import popup.ActionPopup;

import popupactions.PopupSelectListener;

import tts.HttpTtsAdapter;
import tts.HttpTtsDialog;

/**
 * One long-click listener is shared by three adapters, and kind selects the case. adapter, holder
 * and owner hold the adapter, the holder and a per-case object. The return value tells whether the
 * long click was consumed.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerAdapter adapter;
    public final ItemViewHolder holder;
    public final Object owner;

    public ItemLongClickListener(RecyclerAdapter adapter, ItemViewHolder holder, Object owner, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        Object owner = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        boolean handled = false;
        RecyclerAdapter adapter = this.adapter;
        switch (this.kind) {
            case 0:
                RecyclerAdapter skinAdapter = (BottomBarSkinAdapter) adapter;
                Context bottomBarSkinActivity = (BottomBarSkinActivity) owner;
                // getOrNull turns a stale or out-of-range position into null. handled then stays
                // false and the long click is not consumed.
                int position = holder.getLayoutPosition();
                SkinItem item = (SkinItem) CollectionsKt.getOrNull(skinAdapter.items, position);
                if (item != null) {
                    // The default skin consumes the long click but shows no menu, so it cannot be
                    // edited or deleted from here.
                    if (!item.isDefault) {
                        String skinName = item.name;
                        List options = CollectionsKt.listOf(new String[]{bottomBarSkinActivity.getString(R.string.edit), bottomBarSkinActivity.getString(R.string.export), bottomBarSkinActivity.getString(R.string.share), bottomBarSkinActivity.getString(R.string.delete)});
                        // The callback is built with the skin name, so whatever option is picked
                        // applies to this skin.
                        SelectorDialogs.selector(bottomBarSkinActivity, skinName, options, new ContextItemCallback(bottomBarSkinActivity, 4, skinName));
                    }
                    handled = true;
                    break;
                } else {
                    break;
                }
            case 1:
                FileAdapter fileAdapter = (FileAdapter) adapter;
                FileManageActivity fileManageActivity = (FileManageActivity) owner;
                File file = (File) fileAdapter.getItem(holder.getLayoutPosition());
                // The go-back entry and a null item open no popup, yet handled is still set true
                // below, so the click is consumed.
                if (!Intrinsics.areEqual(file, fileManageActivity.getViewModel().getGoBackFile()) && file != null) {
                    // getClass acts as a null check on the anchor view before the popup uses it.
                    view.getClass();
                    Context context = fileAdapter.context;
                    context.getClass();
                    ArrayList actions = new ArrayList();
                    LinkedHashSet highlightedKeys = new LinkedHashSet();
                    String deleteText = context.getString(R.string.delete);
                    deleteText.getClass();
                    actions.add(new MenuAction("delete", deleteText));
                    // Delete is both the only action and the only highlighted key, so the popup
                    // shows one highlighted entry.
                    CollectionsKt.addAll(highlightedKeys, new String[]{"delete"});
                    // The callback carries the file, so choosing delete acts on this row's file.
                    ActionCallback actionCallback = new ActionCallback(fileAdapter.activity, 24, file);
                    ActionPopup actionPopup = new ActionPopup(context);
                    actionPopup.prepare();
                    actionPopup.setHighlightedKeys(highlightedKeys);
                    actionPopup.setItems(actions);
                    actionPopup.onItemClickListener = new PopupSelectListener(actionPopup, 4, actionCallback);
                    // The popup drops down from the long-pressed row, shifted 4dp downward.
                    actionPopup.showAsDropDown(view, 0, (int) DimensionUtils.dpToPx(4.0F));
                }
                handled = true;
                break;
            default:
                RecyclerAdapter ttsAdapter = (HttpTtsAdapter) adapter;
                Fragment fragment = (HttpTtsDialog) owner;
                HttpTTS httpTTS = (HttpTTS) ttsAdapter.getItem(holder.getLayoutPosition());
                if (httpTTS != null) {
                    String loginUrl = httpTTS.getLoginUrl();
                    // The login screen opens when either field is non-blank. Only if both are null
                    // or blank does break leave handled false. For example, loginUrl "" with
                    // loginUi null is not consumed.
                    if (loginUrl == null || StringsKt.isBlank(loginUrl)) {
                        String loginUi = httpTTS.getLoginUi();
                        if (loginUi == null || StringsKt.isBlank(loginUi)) {
                            break;
                        }
                    }
                    // The numeric id is sent as a string under "key", beside a fixed "type" of
                    // "httpTts".
                    String id = String.valueOf(httpTTS.getId());
                    Intent intent = new Intent(fragment.requireContext(), SourceLoginActivity.class);
                    intent.putExtra("type", "httpTts");
                    intent.putExtra("key", id);
                    fragment.startActivity(intent);
                    handled = true;
                }
                break;
        }
        return handled;
    }
}
