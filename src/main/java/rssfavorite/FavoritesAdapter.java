package rssfavorite;

import android.content.Context;

import adapter.TextRowAdapter;

/** The favorite articles of one group. */
public class FavoritesAdapter extends TextRowAdapter {
    public final FavoritesFragment fragment;

    public FavoritesAdapter(Context context, FavoritesFragment fragment) {
        super(context);
        this.fragment = fragment;
    }
}
