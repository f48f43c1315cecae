package rssfavorite;

import base.ListDialog;

import kotlin.reflect.KProperty;

/** One group of favorite RSS articles, shown as a page. */
public class FavoritesFragment extends ListDialog {
    public static final KProperty[] $$delegatedProperties = new KProperty[0];

    public FavoritesFragment() {
        super(11);
    }
}
