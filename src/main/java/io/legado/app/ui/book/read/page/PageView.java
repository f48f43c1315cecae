/*
 * Keeps laid-out pages in a list matched by their index and, after each store, shows the text of
 * the first page in the list. Pages arrive through submitPage, which posts to the view's message
 * queue, or directly through storePage.
 */
package io.legado.app.ui.book.read.page;

import android.content.Context;
import android.widget.TextView;

import app.dispatch5.RunnableTask;
import io.legado.app.ui.book.read.page.entities.TextPage;

import java.util.ArrayList;
import java.util.List;

/** The reader's page view: keeps the laid-out pages by index and shows the first. */
public class PageView extends TextView {
    /**
     * List order is arrival order, not page-index order.
     */
    public final List<TextPage> pages = new ArrayList<>();

    public PageView(Context context) {
        super(context);
    }

    /** Hands a laid-out page over to be stored on the view's thread. */
    public void submitPage(TextPage page) {
        post(new RunnableTask(this, 6, page));
    }

    /** Stores the page, replacing the one with its index. */
    public void storePage(TextPage page) {
        // A linear scan by index: a page whose index is already stored replaces the old one in
        // place. Storing index 2 and then index 1 gives [2, 1], and the view keeps showing page 2.
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).index == page.index) {
                pages.set(i, page);
                setText(pages.get(0).text);
                return;
            }
        }
        pages.add(page);
        setText(pages.get(0).text);
    }
}
