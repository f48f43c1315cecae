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
 * One long-click listener is shared by three adapters, and $r8$classId selects the case. f$0, f$1
 * and f$2 hold the adapter, the holder and a per-case object. The return value tells whether the
 * long click was consumed.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int $r8$classId;
    public final RecyclerAdapter f$0;
    public final ItemViewHolder f$1;
    public final Object f$2;

    public ItemLongClickListener(RecyclerAdapter adapter, ItemViewHolder holder, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = adapter;
        this.f$1 = holder;
        this.f$2 = obj2;
    }

    @Override
    public final boolean onLongClick(View view) {
        Object obj = this.f$2;
        RecyclerView.ViewHolder b_2Var = this.f$1;
        boolean z10 = false;
        RecyclerAdapter obj2 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                RecyclerAdapter skinAdapter = (BottomBarSkinAdapter) obj2;
                Context bottomBarSkinActivity = (BottomBarSkinActivity) obj;
                int position = b_2Var.getLayoutPosition();
                // getOrNull turns an index outside items into null, so the click returns false
                // instead of throwing.
                SkinItem item = (SkinItem) CollectionsKt.getOrNull(skinAdapter.items, position);
                if (item != null) {
                    // The default skin opens no menu, but its long click still counts as handled.
                    if (!item.isDefault) {
                        String str = item.name;
                        int i10 = BottomBarSkinActivity.$stable;
                        List options = CollectionsKt.listOf(new String[]{bottomBarSkinActivity.getString(R.string.edit), bottomBarSkinActivity.getString(R.string.export), bottomBarSkinActivity.getString(R.string.share), bottomBarSkinActivity.getString(R.string.delete)});
                        SelectorDialogs.selector(bottomBarSkinActivity, str, options, new ContextItemCallback(bottomBarSkinActivity, 4, str));
                    }
                    z10 = true;
                    break;
                } else {
                    break;
                }
            case 1:
                FileAdapter cVar = (FileAdapter) obj2;
                FileManageActivity fileManageActivity = (FileManageActivity) obj;
                File file = (File) cVar.getItem(b_2Var.getLayoutPosition());
                // The go-back entry and a null item open no popup, yet z10 is still set true
                // below, so the click is consumed.
                if (!Intrinsics.areEqual(file, fileManageActivity.getViewModel().getGoBackFile()) && file != null) {
                    view.getClass();
                    Context context = cVar.context;
                    context.getClass();
                    ArrayList arrayList = new ArrayList();
                    LinkedHashSet highlightedKeys = new LinkedHashSet();
                    String string = context.getString(R.string.delete);
                    string.getClass();
                    arrayList.add(new MenuAction("delete", string));
                    // "delete" is both the action key and the highlighted key, so the single entry
                    // is drawn highlighted.
                    CollectionsKt.addAll(highlightedKeys, new String[]{"delete"});
                    ActionCallback actionCallback = new ActionCallback(cVar.activity, 24, file);
                    ActionPopup actionPopup = new ActionPopup(context);
                    actionPopup.prepare();
                    actionPopup.setHighlightedKeys(highlightedKeys);
                    actionPopup.setItems(arrayList);
                    actionPopup.onItemClickListener = new PopupSelectListener(actionPopup, 4, actionCallback);
                    // The popup drops 4dp below the pressed view.
                    actionPopup.showAsDropDown(view, 0, (int) DimensionUtils.dpToPx(4.0F));
                }
                z10 = true;
                break;
            default:
                RecyclerAdapter ttsAdapter = (HttpTtsAdapter) obj2;
                Fragment fragment = (HttpTtsDialog) obj;
                HttpTTS httpTTS = (HttpTTS) ttsAdapter.getItem(b_2Var.getLayoutPosition());
                if (httpTTS != null) {
                    String loginUrl = httpTTS.getLoginUrl();
                    // A source with neither a non-blank login URL nor a non-blank login UI is left
                    // alone, and the click returns false.
                    if (loginUrl == null || StringsKt.isBlank(loginUrl)) {
                        String loginUi = httpTTS.getLoginUi();
                        if (loginUi == null || StringsKt.isBlank(loginUi)) {
                            break;
                        }
                    }
                    // The id travels as a string under "key", with type "httpTts", for
                    // SourceLoginActivity.
                    String valueOf = String.valueOf(httpTTS.getId());
                    Intent intent = new Intent(fragment.requireContext(), SourceLoginActivity.class);
                    intent.putExtra("type", "httpTts");
                    intent.putExtra("key", valueOf);
                    fragment.startActivity(intent);
                    z10 = true;
                }
                break;
        }
        return z10;
    }
}
