/*
 * Checks three fragment binding factories, each picked by an integer index, against a fragment's
 * inflated layout. A case string lists the index, the expected binding class and the layout. show
 * inflates that layout in a new Fragment on a themed FragmentActivity, and the factory's function
 * is invoked with that fragment. The result must wrap the fragment's own view, with every public
 * field filled. assertMissing covers the other path, where a layout lacks a required id: the
 * factory yields null and logs that id.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.function.IntFunction;

import app.binding2.ViewBinderFactory;
import app.binding3.BindingFactory;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class FragmentBindingFactoriesTest {

    /**
     * Built and resumed once per test instance. Every fragment a test shows goes into the same
     * content container, so the checks go through each fragment's requireView rather than through
     * the container.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private Fragment show(String layout) throws Exception {
        // The theme is set before the fragment inflates, so layouts that use theme attributes
        // resolve.
        activity.setTheme(R.style.AppTheme);
        // The layout id is read by reflection from the static R.layout field of that name, so a
        // misspelt layout name fails with NoSuchFieldException.
        Fragment fragment = new Fragment(R.layout.class.getField(layout).getInt(null));
        // commitNow creates the view synchronously, so requireView works as soon as show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Each "type:Binding:layout" case binds the fragment's view into that binding, with every
     * field set; "type::layout" gives the root view's binding.
     */
    private void assertBinds(IntFunction<Function1> factory, String cases) throws Exception {
        for (String entry : cases.split(" ")) {
            // split keeps interior empty strings, so "3::fragment_photo" gives ["3", "",
            // "fragment_photo"] and parts[1] is empty.
            String[] parts = entry.split(":");
            Fragment fragment = show(parts[2]);
            // apply gives the factory for that index, and its Kotlin Function1 is then invoked
            // with the fragment.
            ViewBinding binding = (ViewBinding) factory.apply(Integer.parseInt(parts[0])).invoke(fragment);
            assertNotNull(entry, binding);
            assertSame(entry, fragment.requireView(), binding.getRoot());
            // An empty class name means only the root identity is checked, as for the indices
            // shown with fragment_photo.
            if (parts[1].isEmpty()) {
                continue;
            }
            assertEquals(entry, parts[1], binding.getClass().getSimpleName());
            // getFields returns public fields only, inherited ones included; each must be non-null
            // after binding.
            for (Field field : binding.getClass().getFields()) {
                assertNotNull(entry + " " + field.getName(), field.get(binding));
            }
        }
    }

    private void assertMissing(Function1 factory, String layout, String id) throws Exception {
        // Logs are cleared first, so a message from an earlier show or bind cannot satisfy the
        // match.
        ShadowLog.clear();
        assertNull(factory.invoke(show(layout)));
        // The message must match exactly, with the id in its full package:id/name form, for
        // example memo_actions for index 25 over fragment_photo.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log ->
                log.msg.equals("Missing required view with ID: com.legado.app.release:id/" + id)));
    }

    @Test
    public void viewBinderFactoryBindsEachLayout() throws Exception {
        // Covers every index from 0 to 29. Index 21 over dialog_cover_rule_config and the
        // fragment_photo cases only need their root to be the fragment's view.
        assertBinds(ViewBinderFactory::new, "0:EpaperBinding:fragment_epaper 1:ChapterCheckBinding:fragment_chapter_check"
                + " 2:RecyclerBinding:fragment_recycler 4:StylePreviewBinding:fragment_style_preview"
                + " 5:SearchBarBinding:fragment_search_bar 7:ChapterEditBinding:fragment_chapter_edit"
                + " 10:ShadowBinding:fragment_shadow 11:OutlineBinding:fragment_outline 12:FlexboxBinding:fragment_flexbox"
                + " 13:WebViewBinding:fragment_web_view 14:AutoPageBinding:fragment_auto_page"
                + " 15:UnderlineBinding:fragment_underline 16:HeaderFooterBinding:fragment_header_footer"
                + " 17:SourceEditBinding:fragment_source_edit 18:RegionBinding:fragment_region 19:TtsBinding:fragment_tts"
                + " 20:PageAnimBinding:fragment_page_anim 24:TipConfigBinding:fragment_tip_config"
                + " 25:DialogBookMemoBinding:dialog_book_memo 26:CustomWebViewBinding:fragment_custom_web_view"
                + " 27:CodeEditBinding:fragment_code_edit 28:PhotoBinding:fragment_photo"
                + " 29:CustomChapterBinding:fragment_custom_chapter 3::fragment_photo 6::fragment_photo 8::fragment_photo"
                + " 9::fragment_photo 21::dialog_cover_rule_config 22::fragment_photo 23::fragment_photo");
        // Index 25 expects DialogBookMemoBinding, and fragment_photo has no memo_actions view, so
        // binding must fail.
        assertMissing(new ViewBinderFactory(25), "fragment_photo", "memo_actions");
        // Index 24 expects TipConfigBinding, and fragment_epaper has no dsb_tip_text_size view.
        assertMissing(new ViewBinderFactory(24), "fragment_epaper", "dsb_tip_text_size");
    }

    @Test
    public void bindingFactoryBindsEachLayout() throws Exception {
        // Indices 10 to 16 are not listed, so this test does not exercise them.
        assertBinds(BindingFactory::new, "0:SearchContentBinding:fragment_search_content"
                + " 1:VariableEditBinding:fragment_variable_edit 2:BookshelfBinding:fragment_bookshelf"
                + " 5:BetaUpdateBinding:fragment_beta_update 6:BookshelfFragmentBinding:fragment_bookshelf_fragment"
                + " 8:BookInfoBinding:fragment_book_info 18:AlertDialogBinding:fragment_alert_dialog"
                + " 19:VerificationCodeBinding:fragment_verification_code 20:FindBookBinding:fragment_find_book"
                + " 21:PreFragmentBinding:fragment_pre_fragment 22:SourceSelectBinding:fragment_source_select"
                + " 23:BookListBinding:fragment_book_list 24:SeekBarSettingBinding:fragment_seek_bar_setting"
                + " 25:ContentEditBinding:fragment_content_edit 3::fragment_photo 4::fragment_photo 7::fragment_photo"
                + " 9::fragment_photo 17::fragment_photo 26::fragment_photo");
        // Index 8 expects BookInfoBinding, and fragment_photo has no book_info view.
        assertMissing(new BindingFactory(8), "fragment_photo", "book_info");
        assertMissing(new BindingFactory(0), "fragment_photo", "badge_view");
    }

    @Test
    public void sourceHolderBindsEachLayout() throws Exception {
        // Different indices can yield the same class: 2 and 9 both give RecyclerRefreshBinding
        // over view_refresh_recycler, and 5 and 7 both give ToolbarBinding.
        assertBinds(SourceHolder::new, "0:RecyclerFooterBinding:fragment_recycler_footer"
                + " 3:MainBottomBarBinding:fragment_main_bottom_bar 4:TocBatchBinding:fragment_toc_batch"
                + " 6:ChapterInfoBinding:fragment_chapter_info 8:GroupEditBinding:fragment_group_edit"
                + " 10:SearchBarBinding2:fragment_search_bar_2 11:RuleDetailBinding:fragment_rule_detail"
                + " 12:GroupSortBinding:fragment_group_sort 14:RecyclerToolbarBinding:fragment_recycler_toolbar"
                + " 16:ReplaceInputBinding:fragment_replace_input 17:ThemeSwitchBinding:fragment_theme_switch"
                + " 18:TextSettingBinding:fragment_text_setting 20:SourceCheckBinding:fragment_source_check"
                + " 21:DialogCoverRuleConfigBinding:dialog_cover_rule_config 22:WebDavBinding:fragment_web_dav"
                + " 24:DictBinding:fragment_dict 25:RuleEditBinding:fragment_rule_edit 26:PressSpeedBinding:fragment_press_speed"
                + " 27:FileSelectBinding:fragment_file_select 28:FilePathBinding:fragment_file_path"
                + " 29:ColorSeekBarBinding:fragment_color_seek_bar 2:RecyclerRefreshBinding:view_refresh_recycler"
                + " 9:RecyclerRefreshBinding:view_refresh_recycler 5:ToolbarBinding:fragment_toolbar 7:ToolbarBinding:fragment_toolbar"
                + " 1::fragment_photo 13::fragment_photo 15::fragment_photo 19::fragment_photo 23::fragment_photo");
        // Index 21 gives DialogCoverRuleConfigBinding here, and fragment_toolbar has no cb_enable
        // view, so the bind must fail.
        assertMissing(new SourceHolder(21), "fragment_toolbar", "cb_enable");
        assertMissing(new SourceHolder(5), "fragment_photo", "tool_bar");
    }
}
