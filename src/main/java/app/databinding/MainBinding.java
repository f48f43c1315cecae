/*
 * Inflates activity_main and wraps its root LinearLayout, the bottom navigation and the view pager
 * in one object. inflate looks up each required child by id in turn. The first one that is missing
 * is logged by its resource name and ends the binding with null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.legado.app.release.R;

import util.AppLog;

/**
 * Binding of the main screen: the page pager above the bottom navigation.
 */
public final class MainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BottomNavigationView bottomNavigationView;
    public final ViewPager viewPager;

    private MainBinding(LinearLayout rootView, BottomNavigationView bottomNavigationView, ViewPager viewPager) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns null after logging if bottom_navigation_view or view_pager is missing.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() itself; the
        // root is cast to LinearLayout, so the layout's root must be one.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        int id;
        // id always holds the id being looked up, and a break skips the return and lands on the
        // log. For example, when the navigation view is found but view_pager is not, id still
        // holds view_pager's id at the break, so the log names that view.
        missingId:
        {
            id = R.id.bottom_navigation_view;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(root, id);
            if (bottomNavigationView == null) break missingId;

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, id);
            if (viewPager == null) break missingId;

            return new MainBinding((LinearLayout) root, bottomNavigationView, viewPager);
        }
        // getResourceName gives the full "package:id/name" form of the missing id.
        AppLog.logError("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
