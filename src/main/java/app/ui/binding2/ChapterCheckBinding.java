/*
 * Holds the chapter check layout's views as final fields set once by the constructor. Chapter,
 * page number and progress ratio each have a plain and a Label ThemeCheckBox, and there is also
 * cbChapterName plus two RadioGroups, rgFooter and rgFooterOrientation. getRoot returns the
 * NestedScrollView root as a plain View.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RadioGroup;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import io.legado.app.lib.theme.view.ThemeCheckBox;

/** View binding of layout/fragment_chapter_check. */
public final class ChapterCheckBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ThemeCheckBox cbChapter;
    public final ThemeCheckBox cbChapterLabel;
    public final ThemeCheckBox cbChapterName;
    public final ThemeCheckBox cbPageNumber;
    public final ThemeCheckBox cbPageNumberLabel;
    public final ThemeCheckBox cbProgressRatio;
    public final ThemeCheckBox cbProgressRatioLabel;
    public final RadioGroup rgFooter;
    public final RadioGroup rgFooterOrientation;

    /**
     * Seven check boxes of one type are passed in a row, so the order must match the fields
     * exactly; a swap compiles and binds the wrong box.
     */
    public ChapterCheckBinding(NestedScrollView rootView, ThemeCheckBox cbChapter, ThemeCheckBox cbChapterLabel, ThemeCheckBox cbChapterName, ThemeCheckBox cbPageNumber, ThemeCheckBox cbPageNumberLabel, ThemeCheckBox cbProgressRatio, ThemeCheckBox cbProgressRatioLabel, RadioGroup rgFooter, RadioGroup rgFooterOrientation) {
        this.rootView = rootView;
        this.cbChapter = cbChapter;
        this.cbChapterLabel = cbChapterLabel;
        this.cbChapterName = cbChapterName;
        this.cbPageNumber = cbPageNumber;
        this.cbPageNumberLabel = cbPageNumberLabel;
        this.cbProgressRatio = cbProgressRatio;
        this.cbProgressRatioLabel = cbProgressRatioLabel;
        this.rgFooter = rgFooter;
        this.rgFooterOrientation = rgFooterOrientation;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
