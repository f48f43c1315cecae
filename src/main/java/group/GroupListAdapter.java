/*
 * Shows book groups as a list whose rows each open a popup menu. The menu's items and marked keys
 * come from a SourceMenuEvent filled by a CallbackDispatcher with code 17. A click maps the item's
 * id back to its key, and onMenuItem moves or deletes the group through BookGroupDao. After any
 * choice the adapter reloads every group from the database in order and redraws all rows.
 */
package group;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.legado.app.release.R;

import app.callbacks.CallbackDispatcher;
import app.ui.binding2.GroupManageItemBinding;
import database.AppDatabaseProvider;
import io.legado.app.data.dao.BookGroupDao;
import io.legado.app.data.entities.BookGroup;
import menu.MenuAction;
import popup.SourceMenuEvent;

/** The group list: a group's row opens its popup menu (to top, to bottom, delete), whose items act on book_groups. */
public class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The rows, in the order all() returns them; onMenuItem replaces the whole list after each
     * action.
     */
    public final List<BookGroup> groups = new ArrayList<>();

    public GroupListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GroupManageItemBinding binding = GroupManageItemBinding.inflate(LayoutInflater.from(context), parent);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        // The position is read when the row is clicked, not when the holder is made, so a recycled
        // holder opens the menu of the group it shows now.
        binding.tvGroup.setOnClickListener(v -> showMenu(v, groups.get(holder.getBindingAdapterPosition())));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_group)).setText(groups.get(position).groupName);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /** Shows the group's menu at the anchor; a warning item's title is red. */
    public PopupMenu showMenu(View anchor, BookGroup group) {
        SourceMenuEvent menuEvent = new SourceMenuEvent();
        new CallbackDispatcher(this, 17).invoke(menuEvent);
        PopupMenu popup = new PopupMenu(context, anchor);
        // Each menu item's id is its index in menuEvent.items, so the click listener can look it
        // up again: the third item gets id 2.
        for (int i = 0; i < menuEvent.items.size(); i++) {
            MenuAction item = menuEvent.items.get(i);
            SpannableString title = new SpannableString(item.title);
            if (menuEvent.markedKeys.contains(item.key)) {
                title.setSpan(new ForegroundColorSpan(Color.RED), 0, title.length(), 0);
            }
            popup.getMenu().add(Menu.NONE, i, Menu.NONE, title);
        }
        popup.setOnMenuItemClickListener(menuItem -> {
            onMenuItem(menuEvent.items.get(menuItem.getItemId()).key, group);
            return true;
        });
        popup.show();
        return popup;
    }

    /** "top" orders the group before the first, "bottom" after the last, "delete" removes it; the list reloads. */
    private void onMenuItem(String key, BookGroup group) {
        BookGroupDao dao = AppDatabaseProvider.get().bookGroupDao();
        if (key.equals("top")) {
            // One below the smallest order sorts the group first: with orders 0 to 4 it gets -1.
            group.order = dao.minOrder() - 1;
            dao.update(group);
        } else if (key.equals("bottom")) {
            // With orders 0 to 4 it gets 5, so it sorts last.
            group.order = dao.maxOrder() + 1;
            dao.update(group);
        } else if (key.equals("delete")) {
            dao.delete(group);
        }
        // Any other key changes nothing, but the list still reloads.
        groups.clear();
        groups.addAll(dao.all());
        notifyDataSetChanged();
    }
}
