/*
 * Maps an integer kind to one product: a compiled Kotlin regex, a cache entry or its removal, a
 * decoded bitmap, a cache file or directory handle, preferences, a fresh component, or a fixed log
 * message. The constructor fixes the kind, and each call to invoke runs only that kind's branch.
 * Most branches read the application context from AppConfigHolder, so that context must be
 * available before them. Cases 15, 16, 28 and the default also touch a static field, which
 * initializes its owning class before the message is returned.
 */
package app.util.lazy;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;

import com.legado.app.release.R;

import io.legado.app.help.CacheManager;

import java.io.File;
import java.security.SecureRandom;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.theme.AppConfigHolder;

import kotlin.text.Regex;

import kotlin.Unit;

import mcp.FeatureNotifier;
import mcp.McpPlugin;
import mcp.ServerSession;

import storage.StorageDirs;

import utils.ColorUtils;

// Supplies a lazily created value; kind selects which one.
public final class ConstantProvider implements kotlin.jvm.functions.Function0 {

    /**
     * Set once in the constructor, so a given provider always runs the same branch of invoke.
     */
    public final int kind;

    /**
     * Any int is accepted without checking; a value outside 0 to 28, such as 29 or -1, falls
     * through to the default branch.
     */
    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Being a Function0, the provider can be passed wherever a Kotlin no-argument function is
     * expected.
     */
    @Override
    public final Object invoke() {
        // Each object-creating branch builds a new instance on every call, so callers that need a
        // single shared value must keep the result themselves.
        // Branches that only cause a side effect, or have nothing to produce, return this value.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Matches exactly one whitespace character.
                return new Regex("\\s");
            case 1:
                // Matches one character that is neither a word character nor in the listed CJK
                // ideograph ranges or the 〇 character.
                return new Regex("[^\\w\\u4E00-\\u9FEF〇\\u3400-\\u4DBF\\x{20000}-\\x{2A6DF}\\x{2A700}-\\x{2EBEF}]");
            case 2:
                // The first alternative matches a prefix ending in 第, a numeral run and one of
                // 章节篇回集话, provided more text follows; the second matches leading numerals joined
                // by the listed separators.
                return new Regex("^.*?第(?:[\\d零〇一二两三四五六七八九十百千万壹贰叁肆伍陆柒捌玖拾佰仟]+)[章节篇回集话](?!$)|^(?:[\\d零〇一二两三四五六七八九十百千万壹贰叁肆伍陆柒捌玖拾佰仟]+[,:、])*(?:[\\d零〇一二两三四五六七八九十百千万壹贰叁肆伍陆柒捌玖拾佰仟]+)(?:[,:、](?!$)|\\.(?=[^\\d]))");
            case 3:
                // Matches a bracketed group at the end of a non-empty string, or one at the start
                // when text follows it.
                return new Regex("(?!^)(?:[〖【《〔\\[{(][^〖【《〔\\[{()〕》】〗\\]}]+)?[)〕》】〗\\]}]$|^[〖【《〔\\[{(](?:[^〖【《〔\\[{()〕》】〗\\]}]+[〕》】〗\\]})])?(?!$)");
            case 4:
                return new support.SharedInstance();
            case 5:
                // Uses the same key that case 6 deletes, so the two must change together.
                return CacheManager.INSTANCE.get("autoTaskRules");
            case 6:
                CacheManager.INSTANCE.delete("autoTaskRules");
                return unit;
            case 7:
                Resources resources = AppConfigHolder.getContext().getResources();
                // BitmapFactory returns null if the resource cannot be decoded.
                return BitmapFactory.decodeResource(resources, R.drawable.image_loading_error);
            case 8:
                return unit;
            case 9:
                // Only builds a path; nothing is created on disk.
                return new File(AppConfigHolder.getContext().getCacheDir(), "shareJs");
            case 10:
                return utils.DiskCache.Companion.get((File) StorageDirs.directory.getValue());
            case 11:
                return new SecureRandom();
            case 12:
                File cacheDir = ColorUtils.getCacheDir(AppConfigHolder.getContext());
                return new File(Objects.requireNonNull(cacheDir.getAbsolutePath()), "video_temp");
            case 13:
                // Android returns the same preferences object for the same name within one
                // process.
                return AppConfigHolder.getContext().getSharedPreferences("video_config", Context.MODE_PRIVATE);
            case 14:
                core.Component instance = new components.DefaultComponent();
                // Initialized here so callers never receive an uninitialized component.
                instance.initialize();
                return instance;
            case 15:
                // Reading the field makes sure its owning class is initialized.
                AtomicReferenceFieldUpdater featureUpdater = FeatureNotifier.UPDATER;
                return "Notifying listeners on feature update";
            case 16:
                // Reading the field makes sure its owning class is initialized.
                logging.LogWriter logger = McpPlugin.logger;
                return "ContentNegotiation is already installed. MCP requires json(McpJson) for correct JSON-RPC serialization (explicitNulls = false, encodeDefaults = true). Ensure your ContentNegotiation configuration includes json(McpJson).";
            case 17:
                return "Handling list resources request";
            case 18:
                throw null;
            case 19:
                return "Subscribing to resources";
            case 20:
                return "Failed to subscribe to resources: Server does not support resources capability";
            case 21:
                return "Handling list resource templates request";
            case 22:
                return "Unsubscribing from resources";
            case 23:
                return "Failed to unsubscribe from resources: Server does not support resources capability";
            case 24:
                return "Removing closed session from active sessions list";
            case 25:
                return "Handling list prompts request";
            case 26:
                return "Server session connecting to transport";
            case 27:
                return "Server session successfully connected to transport";
            case 28:
                // Reading the field makes sure its owning class is initialized.
                AtomicReferenceFieldUpdater initUpdater = ServerSession.STATE_UPDATER;
                return "Handling initialization request from client";
            default:
                // Reading the field makes sure its owning class is initialized.
                AtomicReferenceFieldUpdater closingUpdater = ServerSession.STATE_UPDATER;
                return "Server connection closing";
        }
    }
}
