/*
 * Holds the favorites screen's root LinearLayout, tab layout and pager, given by the caller;
 * getRoot returns the root. The pager is the older androidx.viewpager ViewPager rather than
 * ViewPager2, so it takes a PagerAdapter.
 */
package layoutbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** View binding of the RSS favorites screen (activity_rss_favorites). */
public final class RssFavoritesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public RssFavoritesBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
