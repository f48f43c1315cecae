/*
 * Builds its screen in code, a vertical LinearLayout with a toolbar above a RecyclerView, and
 * draws each row from the view model's sources and sourceResults. The toolbar's single item
 * toggles the automation. Changes come back as ChapterSourceState values on chapterSourceState and
 * SourceRefreshTask values on refreshTask, each observed through a SourceActionHandler for the
 * view's lifetime. updateMenuState, updateListState and the adapter's updateItems and updateAll
 * are public so that code outside can refresh the screen after a change.
 */
package app.ui.source;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import java.util.Collections;
import java.util.List;

import io.legado.app.data.entities.BookSource;

/** The chapter change-source screen: the enabled sources, each with what the automation found. */
public class SourceFragment extends Fragment {
    /**
     * Null until onCreateView; getBinding and the update methods depend on the view existing.
     */
    private Binding binding;
    /**
     * One adapter for the fragment's whole life, reused when the view is made again. It reads the
     * view model at bind time instead of holding a copy of the rows.
     */
    private final SourceListAdapter adapter = new SourceListAdapter();

    /** The screen's views. */
    public static final class Binding {
        public final Toolbar toolbar;
        public final RecyclerView recyclerView;

        Binding(Toolbar toolbar, RecyclerView recyclerView) {
            this.toolbar = toolbar;
            this.recyclerView = recyclerView;
        }
    }

    public Binding getBinding() {
        return binding;
    }

    /**
     * Scoped to this fragment, so every call, including each row bind, returns the same instance.
     */
    public CacheSettingsViewModel getViewModel() {
        return new ViewModelProvider(this).get(CacheSettingsViewModel.class);
    }

    public SourceListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The views are made in code instead of inflated, so the menu item's id is the only
        // resource ID involved.
        binding = new Binding(new Toolbar(requireContext()), new RecyclerView(requireContext()));
        root.addView(binding.toolbar);
        root.addView(binding.recyclerView);
        // updateMenuState finds the item again by this id.
        binding.toolbar.getMenu().add(0, R.id.menu_chapter_source_automation, 0, R.string.chapter_source_automation);
        // Any item click toggles, since the toolbar holds just this one item.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            getViewModel().toggleAutomation();
            return true;
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view lifecycle owner removes both observers when the view is destroyed, so they do
        // not pile up when the view is made again.
        LifecycleOwner owner = getViewLifecycleOwner();
        SourceActionHandler stateHandler = new SourceActionHandler(this, owner);
        getViewModel().chapterSourceState.observe(owner, stateHandler::invoke);
        // A second handler built through a different constructor, owner first and with 0, for the
        // refresh stream.
        SourceActionHandler refreshHandler = new SourceActionHandler(owner, this, 0);
        getViewModel().refreshTask.observe(owner, refreshHandler::invoke);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume sets a fresh task with an empty list. setValue always dispatches, so the
        // refresh observer gets it even when its content equals the last one.
        getViewModel().refreshTask.setValue(new SourceRefreshTask(Collections.emptyList()));
    }

    /** The automation item is offered only when there are sources to try. */
    public void updateMenuState() {
        // The item is added in onCreateView, so this must run only after the view exists or
        // findItem finds nothing.
        MenuItem item = binding.toolbar.getMenu().findItem(R.id.menu_chapter_source_automation);
        // The item is disabled while sources is empty, for example before any source has been put
        // in the list.
        item.setEnabled(!getViewModel().sources.isEmpty());
    }

    /** The subtitle counts the sources tried of all. */
    public void updateListState() {
        CacheSettingsViewModel viewModel = getViewModel();
        // Counts result entries, not successes: a source with any stored result text counts as
        // tried. For example, 4 results among 12 sources shows "4/12".
        binding.toolbar.setSubtitle(viewModel.sourceResults.size() + "/" + viewModel.sources.size());
    }

    /** Rows of source name and result. */
    public final class SourceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Each element is cast to Integer and redrawn alone, so the list must hold boxed ints; an
         * empty list redraws nothing.
         */
        public void updateItems(List positions) {
            for (Object position : positions) {
                notifyItemChanged((Integer) position);
            }
        }

        public void updateAll() {
            // For changes to the list's length or order, where single positions would no longer
            // match.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A bare TextView row; the anonymous subclass is needed because
            // RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Rows index the view model's sources directly, so the list and the count from
            // getItemCount have to change together.
            BookSource source = getViewModel().sources.get(position);
            // With no result yet the row shows the name alone; otherwise it shows the name, two
            // spaces, then the result.
            String result = getViewModel().sourceResults.get(source.bookSourceUrl);
            ((TextView) holder.itemView).setText(result == null ? source.bookSourceName : source.bookSourceName + "  " + result);
        }

        @Override
        public int getItemCount() {
            // Read live on each call, so the count follows the list without keeping a copy.
            return getViewModel().sources.size();
        }
    }
}
