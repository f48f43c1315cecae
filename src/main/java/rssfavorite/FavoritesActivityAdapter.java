/*
 * Feeds a view pager one FavoritesFragment per star group. The constructor reads the group list
 * from the database once, so groups added later appear only in a new adapter. getCount, getItem
 * and getPageTitle all index that same list. A group with an empty name gets the default group
 * string as its title.
 */
package rssfavorite;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.legado.app.release.R;

import database.AppDatabaseProvider;
import io.legado.app.ui.rss.favorites.RssFavoritesActivity;

import java.util.List;

/** The pages of the favorites screen: one a group of starred articles, titled by the group. */
public class FavoritesActivityAdapter extends FragmentStatePagerAdapter {
    public final RssFavoritesActivity activity;
    public final List<String> groups;

    public FavoritesActivityAdapter(RssFavoritesActivity activity) {
        // With this behaviour only the visible page is resumed, and the other pages stay started.
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
        this.groups = AppDatabaseProvider.get().getRssStarDao().getGroups();
    }

    @Override
    public Fragment getItem(int position) {
        return FavoritesFragment.newInstance(groups.get(position));
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String group = groups.get(position);
        return group.isEmpty() ? activity.getString(R.string.default_group) : group;
    }
}
