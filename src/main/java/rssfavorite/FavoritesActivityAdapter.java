package rssfavorite;

import adapter.TextRowAdapter;

import io.legado.app.ui.rss.favorites.RssFavoritesActivity;

/** The favorite articles of the favorites screen. */
public class FavoritesActivityAdapter extends TextRowAdapter {
    public final RssFavoritesActivity activity;

    public FavoritesActivityAdapter(RssFavoritesActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
