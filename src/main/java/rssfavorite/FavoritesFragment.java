/*
 * Shows one star group's articles in a list dialog. newInstance puts the group name in the
 * fragment's arguments, so it survives when the system recreates the fragment. onViewCreated reads
 * the name back and loads that group's stars from the database into the adapter.
 */
package rssfavorite;

import android.os.Bundle;
import android.view.View;

import base.ListDialog;
import database.AppDatabaseProvider;

import kotlin.reflect.KProperty;

/** One group of favorite RSS articles, shown as a page: the group's starred articles. */
public class FavoritesFragment extends ListDialog {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    public FavoritesFragment() {
        super(11);
    }

    public static FavoritesFragment newInstance(String group) {
        FavoritesFragment fragment = new FavoritesFragment();
        Bundle args = new Bundle();
        args.putString("group", group);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A missing argument falls back to the empty group name.
        String group = requireArguments().getString("group", "");
        ((FavoritesAdapter) adapter.getValue()).setItems(new java.util.ArrayList<Object>(AppDatabaseProvider.get().getRssStarDao().getByGroup(group)));
    }
}
