// Stand-in for viewpager2's private accessibility provider, which holds the pager that
// app.bridge.TaggedDelegate's page-forward command moves.
package app.action;

import androidx.viewpager2.widget.ViewPager2;

public class PagerHolder {
    public final ViewPager2 pager;

    public PagerHolder(ViewPager2 pager) {
        this.pager = pager;
    }
}
