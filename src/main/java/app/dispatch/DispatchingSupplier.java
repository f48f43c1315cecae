/*
 * Packs many unrelated zero-argument actions into one Function0. The int kind, fixed at
 * construction, selects which branch invoke runs against the stored target. Most branches cast
 * target to a dialog, fragment or activity and build an adapter, popup or helper from it and its
 * context. Others parse Cookie headers into a map, assemble metadata fields with fallbacks, merge
 * request parameters, or resolve a path through a tree of children. The rest run a side effect on
 * target and return kotlin.Unit.INSTANCE. Nothing is cached between calls, and the only state is
 * the two final fields set once in the constructor.
 */
package app.dispatch;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import browser.BrowserAdapter;
import browser.BrowserDialog;
import browser.BrowserViewModel;

import com.legado.app.release.R;

import config.ConfigAdapter;
import config.ConfigDialog;
import config.EditAdapter;
import config.EditDialog;

import en.s0_2;

import hw.b1_2;

import io.legado.app.data.entities.RssArticle;
import io.legado.app.data.entities.RssSource;
import io.legado.app.data.entities.RssStar;
import io.legado.app.ui.book.toc.TocActivity;
import io.legado.app.ui.replace.edit.ReplaceEditActivity;
import io.legado.app.ui.rss.favorites.RssFavoritesActivity;
import io.legado.app.ui.rss.read.ReadRssActivity;
import io.legado.app.ui.rss.read.RssJsExtensions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.LifecycleOwnerKt;

import manage.DispatchingCallback;
import manage.ManageAdapter;
import manage.ManageDialog;

import options.OptionsAdapter;
import options.OptionsDialog;

import picker.PickerAdapter;
import picker.PickerDialog;

import popup.EditToolPopup;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import rssfavorite.FavoritesActivityAdapter;
import rssfavorite.FavoritesAdapter;
import rssfavorite.FavoritesFragment;

import search.SearchFragment;

import selector.SelectorAdapter;
import selector.SelectorDialog;

import toc.HighlightStyleHost;

/**
 * Parameterless function whose behaviour is chosen by {@code kind}; {@code target} is the object it works on.
 */
public final class DispatchingSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Kept as Object and cast inside the chosen branch, so a target of the wrong type for its kind
     * fails only when invoke runs, not at construction.
     */
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order, so swapping them at a
     * call site will not compile only because the types differ.
     */
    public DispatchingSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every call re-runs the branch, so two calls for an adapter kind create two separate
     * adapters.
     */
    @Override
    public final Object invoke() {
        // Each case casts target itself, so a mismatch between kind and target type surfaces here
        // as a ClassCastException.
        switch (this.kind) {
            case 0:
                return ((y.k_2) this.target).q(":memory:");
            case 1:
                {
                    a7.v_2 holder = (a7.v_2) this.target;
                    // Both fields are read at call time, so c must be non-null and d set before
                    // invoke runs.
                    return holder.c.q(holder.d);
                }
            case 2:
                {
                    ap.d_2 document = (ap.d_2) this.target;
                    cp.m_2 defaults = document.d;
                    // String.valueOf turns a null e into the text "null" rather than throwing.
                    String identifier = String.valueOf(defaults.e);
                    Map fields = document.f;
                    // Each lookup keeps a value only if it has the expected type, so a missing key
                    // and, for example, a List stored under "title" are treated alike and replaced
                    // by the fallback.
                    Object titleValue = fields.get("title");
                    String title = titleValue instanceof String ? (String) titleValue : null;
                    if (title == null) {
                        // Title and language fall back to fields of defaults, which may themselves
                        // be null. Publisher, date, description and rights fall back to an empty
                        // string, and the creator and subject lists fall back to Kotlin's shared
                        // EmptyList.
                        title = defaults.q;
                    }
                    Object creatorValue = fields.get("creator");
                    List creators = creatorValue instanceof List ? (List) creatorValue : null;
                    kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                    if (creators == null) {
                        creators = emptyList;
                    }
                    Object publisherValue = fields.get("publisher");
                    String publisher = publisherValue instanceof String ? (String) publisherValue : null;
                    if (publisher == null) {
                        publisher = "";
                    }
                    Object languageValue = fields.get("language");
                    String language = languageValue instanceof String ? (String) languageValue : null;
                    if (language == null) {
                        language = defaults.r;
                    }
                    Object dateValue = fields.get("date");
                    String date = dateValue instanceof String ? (String) dateValue : null;
                    if (date == null) {
                        date = "";
                    }
                    Object descriptionValue = fields.get("description");
                    String description = descriptionValue instanceof String ? (String) descriptionValue : null;
                    if (description == null) {
                        description = "";
                    }
                    Object subjectValue = fields.get("subject");
                    List subjectList = subjectValue instanceof List ? (List) subjectValue : null;
                    List subjects = subjectList == null ? emptyList : subjectList;
                    Object rightsValue = fields.get("rights");
                    String rights = rightsValue instanceof String ? (String) rightsValue : null;
                    return new cp.n_2(identifier, title, creators, publisher, language, date, description, subjects, rights == null ? "" : rights);
                }
            case 3:
                {
                    ReplaceEditActivity replaceEditActivity = (ReplaceEditActivity) this.target;
                    int flags = ReplaceEditActivity.STATIC_FLAGS;
                    androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(replaceEditActivity);
                    LinearLayout linearLayout = replaceEditActivity.getBinding().root;
                    // The activity is passed twice, once as owner of the lifecycle scope and once
                    // as the last argument. The popup is tied to the binding's root layout, so the
                    // binding must already be inflated.
                    return new EditToolPopup(replaceEditActivity, scope, linearLayout, replaceEditActivity);
                }
            case 4:
                {
                    ManageDialog manageDialog = (ManageDialog) this.target;
                    kotlin.reflect.KProperty[] delegatedProperties = ManageDialog.delegatedProperties;
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this and the other dialog and fragment kinds must only be
                    // invoked after attachment.
                    Context context = manageDialog.requireContext();
                    return new ManageAdapter(context, manageDialog);
                }
            case 5:
                {
                    PickerDialog pickerDialog = (PickerDialog) this.target;
                    kotlin.reflect.KProperty[] delegatedProperties = PickerDialog.delegatedProperties;
                    Context context = pickerDialog.requireContext();
                    // Argument order differs between adapters: PickerAdapter takes the dialog
                    // first, while ManageAdapter takes the context first.
                    return new PickerAdapter(pickerDialog, context);
                }
            case 6:
                {
                    SelectorDialog selectorDialog = (SelectorDialog) this.target;
                    kotlin.reflect.KProperty[] delegatedProperties = SelectorDialog.delegatedProperties;
                    Context context = selectorDialog.requireContext();
                    return new SelectorAdapter(selectorDialog, context);
                }
            case 7:
                {
                    // Collects every Cookie header value. A null list leaves the result as the
                    // immutable empty map.
                    List headers = ((cn.f_2) this.target).a.a().d("Cookie");
                    Map cookies = kotlin.collections.MapsKt.emptyMap();
                    if (headers != null) {
                        // The header count only sets the starting capacity. Because putAll
                        // replaces existing keys, a cookie from a later header overwrites a
                        // same-named cookie from an earlier header.
                        HashMap merged = new HashMap<>(headers.size());
                        for (String header : (List<String>) headers) {
                            kotlin.sequences.Sequence parts = hm.h_2.a.findAll(header, 0);
                            kotlin.sequences.TransformingSequence mapped = new kotlin.sequences.TransformingSequence(parts, new gq.r_2(11));
                            // Each regex match is mapped with gq.r_2(11), then kept only when
                            // gq.r_2(12) returns true, since the true flag keeps the matching
                            // elements.
                            kotlin.sequences.Sequence filtered = new kotlin.sequences.FilteringSequence(mapped, true, new gq.r_2(12));
                            LinkedHashMap linkedMap = new LinkedHashMap<>();
                            Map entries = linkedMap;
                            // Within one header the LinkedHashMap keeps first-seen order, and a
                            // repeated name keeps its last value.
                            for (Iterator iterator = filtered.iterator(); iterator.hasNext();) {
                                kotlin.Pair pair = (kotlin.Pair) iterator.next();
                                String value = (String) pair.getSecond();
                                // strip surrounding quotes from the cookie value
                                if (kotlin.text.StringsKt.startsWith(value, "\"", false) && kotlin.text.StringsKt.endsWith(value, "\"", false)) {
                                    // removeSurrounding strips only when the value is at least two
                                    // characters long. A quoted abc becomes abc, but a lone quote
                                    // character passes the check above and stays unchanged.
                                    String unquoted = kotlin.text.StringsKt.removeSurrounding(value, "\"", "\"");
                                    pair = new kotlin.Pair(pair.getFirst(), unquoted);
                                }
                                entries.put(pair.getFirst(), pair.getSecond());
                            }
                            int entryCount = entries.size();
                            // The per-header map is narrowed before merging. No entries uses the
                            // shared empty map, one entry becomes an immutable singletonMap, and
                            // more entries keep the LinkedHashMap. All three merge the same way.
                            if (entryCount != 0) {
                                if (entryCount == 1) {
                                    Map.Entry entry = (Map.Entry) linkedMap.entrySet().iterator().next();
                                    entries = Collections.singletonMap(entry.getKey(), entry.getValue());
                                }
                            } else {
                                entries = cookies;
                            }
                            merged.putAll(entries);
                        }
                        // Even when every header yields nothing, a non-null header list returns
                        // this mutable HashMap rather than the empty map.
                        cookies = merged;

                    }
                    return cookies;
                }
            case 8:
                {
                    BrowserDialog browserDialog = (BrowserDialog) this.target;
                    kotlin.reflect.KProperty[] delegatedProperties = BrowserDialog.delegatedProperties;
                    Context context = browserDialog.requireContext();
                    BrowserViewModel viewModel = browserDialog.getViewModel();
                    // The view model is fetched from the dialog once, when the adapter is created.
                    return new BrowserAdapter(context, viewModel, browserDialog);
                }
            case 9:
                {
                    TocActivity tocActivity = (TocActivity) this.target;
                    int flags = TocActivity.STATIC_FLAGS;
                    return new HighlightStyleHost(tocActivity);
                }
            case 10:
                {
                    RssFavoritesActivity rssFavoritesActivity = (RssFavoritesActivity) this.target;
                    int flags = RssFavoritesActivity.STATIC_FLAGS;
                    return new FavoritesActivityAdapter(rssFavoritesActivity);
                }
            case 11:
                {
                    FavoritesFragment favoritesFragment = (FavoritesFragment) this.target;
                    kotlin.reflect.KProperty[] delegatedProperties = FavoritesFragment.delegatedProperties;
                    Context context = favoritesFragment.requireContext();
                    return new FavoritesAdapter(context, favoritesFragment);
                }
            case 12:
                {
                    ReadRssActivity readRssActivity = (ReadRssActivity) this.target;
                    kotlin.Lazy sharedLazy = ReadRssActivity.sharedLazy;
                    RssSource rssSource = readRssActivity.getViewModel().rssSource;
                    // The RSS source is read from the view model at this moment, so the extensions
                    // object does not see a source that is set later.
                    return new RssJsExtensions(readRssActivity, rssSource, 0, 4, null);
                }
            case 13:
                // Returns the target itself, only cast, so this kind yields the object it was
                // built with.
                return (nx.c) this.target;
            case 14:
                {
                    kotlinx.serialization.PolymorphicSerializer serializer = (kotlinx.serialization.PolymorphicSerializer) this.target;
                    // Builds an open polymorphic descriptor with no type parameters. Its contents
                    // are filled through DispatchingCallback with the same serializer and 11, and
                    // the result is then paired with the serializer's base class in fw.b_2.
                    kotlinx.serialization.descriptors.SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", kotlinx.serialization.descriptors.PolymorphicKind.OPEN.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0], new DispatchingCallback(serializer, 11));
                    kotlin.reflect.KClass baseClass = serializer.getBaseClass();
                    return new fw.b_2(descriptor, baseClass);
                }
            case 15:
                {
                    androidx.savedstate.SavedStateRegistryOwner owner = (androidx.savedstate.SavedStateRegistryOwner) this.target;
                    // Used only for its side effect; kotlin.Unit.INSTANCE stands in for "no value", as it does
                    // in the other side-effect kinds.
                    owner.getLifecycle().addObserver(new e7.b_2(owner, 0));
                    return kotlin.Unit.INSTANCE;
                }
            case 16:
                {
                    en.e0_2 request = (en.e0_2) this.target;
                    hm.m_2 defaults = hm.w_2.b;
                    io.ktor.http.ParametersBuilderImpl builder = new io.ktor.http.ParametersBuilderImpl(1);
                    // Parameters from request.c are passed to the builder first, through hn.j_2
                    // with 0. Those from request.q follow through hn.j_2 with 1, so both sets land
                    // in one freshly built Parameters object.
                    io.ktor.http.Parameters parameters = request.c.getParameters();
                    parameters.forEach(new hn.j_2(builder, 0));
                    io.ktor.http.Parameters extraParameters = request.q;
                    extraParameters.forEach(new hn.j_2(builder, 1));
                    return builder.build();
                }
            case 17:
                {
                    // node starts at the target and moves to each matched child, so after the loop
                    // it is the deepest node reached.
                    en.t_2 node = (s0_2) this.target;
                    s7.a_2 content = node.l3;
                    boolean isPath = content instanceof en.h_2;
                    // result keeps this value when content is not en.h_2, or when any segment
                    // finds no matching child.
                    en.z_2 result = en.x_2.a;
                    resolve: {
                        if (isPath) {
                            // walk down the children, one path segment at a time
                            for (String segment : (ArrayList<String>) ((en.h_2) content).f) {
                                // Picks the first child whose name, URL-decoded,
                                // matches the segment. Children without en.c content, or with a
                                // null name, are compared as null.
                                Iterator iterator = node.m3.iterator();
                                Object child;
                                String childName;
                                do {
                                    if (!iterator.hasNext()) {
                                        child = null;
                                        break;
                                    }
                                    child = iterator.next();
                                    s7.a_2 childContent = ((en.t_2) child).l3;
                                    en.c named = childContent instanceof en.c ? (en.c) childContent : null;
                                    String rawName;
                                    if (named != null && (rawName = named.f) != null) {
                                        // For the segment "a b", a child named a%20b decodes to a
                                        // b and matches. A child named a b also matches, because
                                        // decoding leaves it unchanged.
                                        childName = io.ktor.http.CodecsKt.decodeURLPart(rawName, 0, rawName.length(), kotlin.text.Charsets.UTF_8);
                                    } else {
                                        childName = null;
                                    }
                                } while (!kotlin.jvm.internal.Intrinsics.areEqual(childName, segment));
                                node = (en.t_2) child;
                                if (node == null) {
                                    // Leaving the labelled block skips the call to A, so a partial
                                    // match never reports the last node that was found.
                                    break resolve;
                                }
                            }
                            // With an empty segment list the loop does nothing, and A is applied
                            // to the starting node.
                            result = y40.a_2.A(node);
                        }
                    }
                    return new en.d0_2(result);
                }
            case 18:
                // Kinds 18 and 19 pass the entity to its class's static initLazyValue and return
                // that call's result.
                return RssArticle.initLazyValue((RssArticle) this.target);
            case 19:
                return RssStar.initLazyValue((RssStar) this.target);
            case 20:
                {
                    ConfigDialog configDialog = (ConfigDialog) this.target;
                    kotlin.reflect.KProperty[] delegatedProperties = ConfigDialog.delegatedProperties;
                    Context context = configDialog.requireContext();
                    return new ConfigAdapter(configDialog, context);
                }
            case 21:
                {
                    EditDialog editDialog = (EditDialog) this.target;
                    kotlin.reflect.KProperty[] delegatedProperties = EditDialog.delegatedProperties;
                    Context context = editDialog.requireContext();
                    return new EditAdapter(editDialog, context);
                }
            case 22:
                nx.j_2.b((ey.m_2) this.target);
                return kotlin.Unit.INSTANCE;
            case 23:
                ((ey.i_2) this.target).cancel();
                return kotlin.Unit.INSTANCE;
            case 24:
                // A new f.x_2 wrapping the target is created on every call.
                return new f.x_2((f.a0_2) this.target);
            case 25:
                {
                    // Ordinals 0 to 3 are returned as the same boxed Integer. Any other ordinal
                    // throws NoWhenBranchMatchedException.
                    switch (((f0.a_2) this.target).a().ordinal()) {
                        case 0:
                            return 0;
                        case 1:
                            return 1;
                        case 2:
                            return 2;
                        case 3:
                            return 3;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
            case 26:
                // findViewById returns null when the toolbar has no view with that id, and the
                // cast lets null through, so the result may be null.
                return (SearchView) ((SearchFragment) this.target).getBinding().toolbar.findViewById(R.id.search_view);
            case 27:
                {
                    fw.f_2 descriptor = (fw.f_2) this.target;
                    // Passes the descriptor together with its own k field to b1_2.f.
                    return b1_2.f(descriptor, descriptor.k);
                }
            case 28:
                ((gq.w_2) this.target).X = null;
                return kotlin.Unit.INSTANCE;
            default:
                {
                    // Every kind outside 0 to 28, including negative values, lands here and builds
                    // an OptionsAdapter.
                    OptionsDialog optionsDialog = (OptionsDialog) this.target;
                    kotlin.reflect.KProperty[] delegatedProperties = OptionsDialog.delegatedProperties;
                    Context context = optionsDialog.requireContext();
                    return new OptionsAdapter(optionsDialog, context);
                }
        }
    }
}
