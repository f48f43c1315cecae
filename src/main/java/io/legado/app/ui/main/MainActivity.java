/*
 * Shows four pages in a ViewPager under a bottom navigation bar and keeps the two in step. The
 * pager's adapter builds each page from its key in realPositions and records it in fragmentMap.
 * Swiping checks the matching bar item. Taps on the bar go to the menu callback TaggedDelegate, so
 * the two listener methods here stay empty. The bar's icons come from the chosen skin or from the
 * built-in drawables, and they are set again whenever a "bottomBarSkin" event arrives.
 */
package io.legado.app.ui.main;

import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationBarView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.legado.app.release.R;

import java.io.File;
import java.util.HashMap;

import aq.SkinCheckBlock;
import io.AppConfig;

import app.bridge.TaggedDelegate;
import app.databinding.MainBinding;
import app.discovery.DiscoveryFragment;
import io.legado.app.ui.main.my.MyFragment;
import bookshelf.BookshelfFragment;
import subscription.RuleSubscriptionFragment;

/**
 * The main screen: the bookshelf, discovery, subscription and my-config pages under a bottom
 * navigation. The bottom bar's selection handler reads the page positions and tap times kept here.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {
    /**
     * Page objects by key (0 bookshelf, 1 discovery, 2 subscription, anything else my), put in
     * only when the adapter's getItem builds a page. FragmentPagerAdapter calls getItem only when
     * the fragment manager holds no fragment for that position, so a page the manager restores
     * after recreation gets no entry here.
     */
    public final HashMap<Integer, Object> fragmentMap = new HashMap<>();
    /**
     * Maps a pager position to a page key and to the index of the bottom menu item; its length is
     * the page count. With the order shown, position 2 gives key 2, a RuleSubscriptionFragment,
     * and checks menu item 2.
     */
    public Integer[] realPositions = {0, 1, 2, 3};
    /**
     * Pager positions of the discovery, RSS and my pages; these defaults agree with realPositions,
     * and the two must change together if the order changes.
     */
    public int discoveryPosition = 1;
    public int rssPosition = 2;
    public int myPosition = 3;
    public long bookshelfReselectTime;
    public long discoveryReselectTime;
    private MainBinding binding;
    /**
     * The bar's own icon tint, kept so upBottomBarSkin can put it back after a skin has set the
     * tint to null.
     */
    private ColorStateList defaultIconTint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the others
        // stay started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                int key = getFragmentKey(position);
                // Any key other than 0, 1 or 2 gives the my page.
                Fragment fragment = key == 0 ? new BookshelfFragment() : key == 1 ? new DiscoveryFragment()
                        : key == 2 ? new RuleSubscriptionFragment() : new MyFragment();
                fragmentMap.put(key, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return realPositions.length;
            }
        });
        // The bottom bar's menu callback leaves the item unchecked; the page change checks it.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // realPositions turns the page into its menu item, so moving the pager, by swipe
                // or in code, checks the same item a tap would.
                binding.bottomNavigationView.getMenu().getItem(realPositions[position]).setChecked(true);
            }
        });
        binding.bottomNavigationView.setOnItemSelectedListener(this);
        binding.bottomNavigationView.setOnItemReselectedListener(this);
        ((MenuBuilder) binding.bottomNavigationView.getMenu()).setCallback(new TaggedDelegate(binding.bottomNavigationView, 0));
        // Read before upBottomBarSkin runs, since that call may set the tint to null.
        defaultIconTint = binding.bottomNavigationView.getItemIconTintList();
        upBottomBarSkin();
        // The observer is bound to this activity's lifecycle, so icons are set again only while it
        // exists.
        LiveEventBus.get("bottomBarSkin").observe(this, value -> upBottomBarSkin());
    }

    /**
     * Shows the icons of the bottom bar's skin (AppConfig), untinted, when its folder holds them
     * all; else the built-in icons.
     */
    public void upBottomBarSkin() {
        String skin = AppConfig.getBottomBarSkin();
        File dir = new File(AppConfig.getBottomBarSkinDir(), skin);
        // An empty skin name means no skin. A named skin counts only when SkinCheckBlock finds its
        // folder valid; otherwise all four built-in icons are used, never a mix.
        boolean skinned = !skin.isEmpty() && SkinCheckBlock.Companion.isValid(dir);
        // Built-in icons in the order of the bar's menu items; index i here, in the menu and in
        // SkinCheckBlock.ICONS names the same page.
        int[] icons = {R.drawable.ic_bottom_books, R.drawable.ic_bottom_explore, R.drawable.ic_bottom_rss_feed, R.drawable.ic_bottom_person};
        Menu menu = binding.bottomNavigationView.getMenu();
        for (int i = 0; i < icons.length; i++) {
            if (skinned) {
                String path = new File(dir, SkinCheckBlock.ICONS.get(i)).getPath();
                menu.getItem(i).setIcon(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(path)));
            } else {
                menu.getItem(i).setIcon(icons[i]);
            }
        }
        // A null tint lets the skin's bitmaps keep their own colors; the built-in icons get the
        // saved tint back.
        binding.bottomNavigationView.setItemIconTintList(skinned ? null : defaultIconTint);
    }

    /** The bottom bar's menu callback, TaggedDelegate, moves the pager for a selection. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }

    /** The bottom bar's menu callback, TaggedDelegate, handles a reselection. */
    @Override
    public void onNavigationItemReselected(MenuItem item) {
    }

    public MainBinding getBinding() {
        return binding;
    }

    /** The key of the page at a position in fragmentMap. */
    public int getFragmentKey(int position) {
        // There is no bounds check: a position outside 0 to realPositions.length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return realPositions[position];
    }
}
