/*
 * Checks that ConstantProvider hands back a different value for each integer kind passed to its
 * constructor and produced by invoke(): compiled text regexes, cache files, shared preferences,
 * singletons and fixed log strings. The get helper builds a fresh provider per call, so each check
 * depends only on the kind number and on app state, such as the "cache" preferences file seeded in
 * cachesFilesAndPrefs.
 */
package app.util.lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.security.SecureRandom;

import components.DefaultComponent;
import kotlin.Unit;
import kotlin.text.Regex;
import utils.DiskCache;

@RunWith(RobolectricTestRunner.class)
public class ConstantProviderTest {
    private static Object get(int kind) {
        return new ConstantProvider(kind).invoke();
    }

    @Test
    public void textRegexes() {
        // Kind 0 removes all whitespace, tabs included, so "a \tb" becomes "ab".
        assertEquals("ab", ((Regex) get(0)).replace("a \tb", ""));
        // Ext-B CJK (U+20000) is kept; punctuation, Latin-1 letters and symbols are stripped.
        assertEquals("书名\uD840\uDC00x_1", ((Regex) get(1)).replace("书名:\uD840\uDC00?[x_1]~é", ""));
        Regex chapter = (Regex) get(2);
        // Kind 2 removes a leading chapter marker such as "正文 第十二章" or a run of "1、2、" numbering,
        // but a bare heading with nothing after it is left unchanged.
        assertEquals("标题", chapter.replaceFirst("正文 第十二章标题", ""));
        assertEquals("标题", chapter.replaceFirst("1、2、标题", ""));
        assertEquals("第十二章", chapter.replaceFirst("第十二章", ""));
        Regex brackets = (Regex) get(3);
        // Kind 3 removes bracketed tags in both full-width 【】 and ASCII () brackets.
        assertEquals("书名", brackets.replace("【精校】书名(完结)", ""));
    }

    @Test
    public void cachesFilesAndPrefs() {
        // The rules string is seeded by the test itself; kind 5 then reads it back.
        SharedPreferences cache = RuntimeEnvironment.getApplication().getSharedPreferences("cache", 0);
        cache.edit().putString("autoTaskRules", "[1]").commit();
        assertEquals("[1]", get(5));
        assertSame(Unit.INSTANCE, get(6));
        // After kind 6 has run, kind 5 yields null, so the stored rules no longer read back.
        assertNull(get(5));
        Bitmap bitmap = (Bitmap) get(7);
        assertTrue(bitmap.getWidth() > 0);
        assertSame(Unit.INSTANCE, get(8));
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "shareJs"), get(9));
        DiskCache disk = (DiskCache) get(10);
        // Kind 10 returns the same DiskCache instance on each call, and its directory exists.
        assertSame(disk, get(10));
        assertTrue(disk.directory.isDirectory());
        assertTrue(get(11) instanceof SecureRandom);
        assertEquals("video_temp", ((File) get(12)).getName());
        ((SharedPreferences) get(13)).edit().putInt("speed", 2).commit();
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("video_config", 0).getInt("speed", 0));
        assertTrue(((DefaultComponent) get(14)).initialized);
        // Kind 4, unlike kind 10, builds a new object on every call.
        assertFalse(get(4) == get(4));
    }

    @Test
    public void mcpLogMessages() {
        assertEquals("Notifying listeners on feature update", get(15));
        assertTrue(((String) get(16)).startsWith("ContentNegotiation is already installed."));
        assertEquals("Handling initialization request from client", get(28));
        assertEquals("Server connection closing", get(29));
        // A kind with no case of its own gets the same message as kind 29.
        assertEquals("Server connection closing", get(-1));
        try {
            get(18);
        } catch (NullPointerException expected) {
            return;
        }
        throw new AssertionError("kind 18 returned");
    }
}
