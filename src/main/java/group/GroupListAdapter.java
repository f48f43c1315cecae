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
import java.util.Map;

import com.legado.app.release.R;

import app.callbacks.CallbackDispatcher;
import app.ui.binding2.GroupManageItemBinding;
import popup.SourceMenuEvent;

/** The group list: a group's row opens its popup menu (to top, to bottom, delete). */
public class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<String> groups = new ArrayList<>();

    public GroupListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GroupManageItemBinding binding = GroupManageItemBinding.inflate(LayoutInflater.from(context), parent);
        binding.tvGroup.setOnClickListener(this::showMenu);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_group)).setText(groups.get(position));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /** Shows the group's menu at the anchor; a warning item's title is red. */
    public PopupMenu showMenu(View anchor) {
        SourceMenuEvent menuEvent = new SourceMenuEvent();
        new CallbackDispatcher(this, 17).invoke(menuEvent);
        PopupMenu popup = new PopupMenu(context, anchor);
        for (Map.Entry<String, String> item : menuEvent.items.entrySet()) {
            SpannableString title = new SpannableString(item.getValue());
            if (menuEvent.warningKeys.contains(item.getKey())) {
                title.setSpan(new ForegroundColorSpan(Color.RED), 0, title.length(), 0);
            }
            popup.getMenu().add(Menu.NONE, Menu.NONE, Menu.NONE, title);
        }
        popup.show();
        return popup;
    }
}
