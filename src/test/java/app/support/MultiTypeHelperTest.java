package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Looper;

import androidx.preference.EditTextPreference;

import com.google.gson.Gson;
import com.google.firebase.components.ComponentRegistrar;

import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.sec.ECPrivateKey;
import org.bouncycastle.asn1.sec.SECObjectIdentifiers;
import org.bouncycastle.crypto.engines.ChaChaEngine;
import org.bouncycastle.crypto.paddings.TBCPadding;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.util.Pack;
import org.bouncycastle.util.encoders.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import coroutine.Coroutine;
import highlight.HighlightRuleDialog;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.help.HighlightStyles;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import localbook.CachedBookFile;
import localbook.LocalBookFile;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHelperTest {
    private final MultiTypeHelper helper = new MultiTypeHelper(0);

    @Test
    public void dialogFactories() {
        Bundle timer = MultiTypeHelper.createTimerDialog(30, 2, true).getArguments();
        assertEquals(30, timer.getInt("minute"));
        assertEquals(2, timer.getInt("chapter"));
        assertTrue(timer.getBoolean("episodes"));
        Bundle rule = MultiTypeHelper.newHighlightRuleDialog(helper, "ab", "s", "x", 8).getArguments();
        assertEquals("ab", rule.getString("pattern"));
        assertFalse(rule.getBoolean("isRegex"));
        assertEquals("s", rule.getString("scope"));
        assertEquals(new Gson().toJson(HighlightStyles.styles), rule.getString("style"));
        HighlightRuleDialog kept = MultiTypeHelper.newHighlightRuleDialog(helper, "ab", "s", "x", 4);
        assertNull(kept.getArguments().getString("scope"));
        assertEquals("x", kept.getArguments().getString("style"));
    }

    @Test
    public void coroutineLaunch() {
        Coroutine task = MultiTypeHelper.createWithDefaults(null, null, null, null, (scope, cont) -> 42, 15);
        long end = System.currentTimeMillis() + 5000;
        while (!task.getJob().isCompleted() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertEquals(42, task.getResult());
        assertSame(Coroutine.DEFAULT_SCOPE, task.getScope());
        Coroutine lazy = MultiTypeHelper.createWithDefaults(Coroutine.DEFAULT_SCOPE, Dispatchers.getUnconfined(),
                CoroutineStart.LAZY, Dispatchers.getUnconfined(), (scope, cont) -> 1, 0);
        assertFalse(lazy.getJob().isActive());
        assertTrue(lazy.getJob().start());
        assertEquals(1, lazy.getResult());
    }

    @Test
    public void localBookSessions() throws IOException {
        File file = File.createTempFile("book", ".txt");
        Files.write(file.toPath(), "序言\n第一章 开始\n正文一\n【卷一】第二章 中途\n正文二\n\n第3回 结束\n正文三".getBytes("UTF-8"));
        Book book = new Book(file.getPath());
        ArrayList<BookChapter> chapters = helper.getChapterList(book);
        assertEquals(4, chapters.size());
        assertEquals("第一章 开始", chapters.get(1).getTitle());
        assertEquals("【卷一】第二章 中途", chapters.get(2).getTitle());
        assertEquals("正文二", helper.getChapterContent(book, chapters.get(2)));
        assertEquals("正文三", helper.getChapterContent(book, chapters.get(3)));
        LocalBookFile open = LocalBookFile.current;
        Book again = new Book(file.getPath());
        assertSame(open, helper.getOrCreateSession(again));
        assertSame(again, open.book);
        assertNotSame(open, helper.getOrCreateSession(new Book("other.txt")));
        new MultiTypeHelper(3).handleName("other.txt");
        assertNull(LocalBookFile.current);
        CachedBookFile cached = helper.obtainSession(book);
        assertSame(cached, helper.obtainSession(again));
        assertSame(again, cached.book);
        new MultiTypeHelper(10).handleName(file.getPath());
        assertNotSame(cached, helper.obtainSession(book));
        helper.releaseCache(book);
        assertNull(LocalBookFile.current);
    }

    @Test
    public void chachaMatchesBouncyCastleCore() {
        byte[] input = new byte[64];
        new Random(1).nextBytes(input);
        int[] in = Pack.littleEndianToInt(input, 0, 16);
        int[] core = new int[16];
        ChaChaEngine.chachaCore(12, in, core);
        for (int i = 0; i < 16; i++) {
            core[i] -= in[i];
        }
        byte[] out = new byte[64];
        MultiTypeHelper.chachaBlock(out, input);
        assertArrayEquals(Pack.intToLittleEndian(core), out);
        assertEquals(3, MultiTypeHelper.rotateRight(0x80000001, 1));
    }

    @Test
    public void gf13MatchesBouncyCastle() throws Exception {
        Class<?> type = Class.forName("org.bouncycastle.pqc.crypto.cmce.GF13");
        Constructor<?> make = type.getDeclaredConstructor();
        make.setAccessible(true);
        Object gf = make.newInstance();
        Random random = new Random(2);
        for (int n = 0; n < 50; n++) {
            short x = (short) random.nextInt(1 << 13);
            short y = (short) (1 + random.nextInt((1 << 13) - 1));
            assertEquals(call(gf, "gf_mul", x, y), helper.gfMul(x, y));
            assertEquals(call(gf, "gf_mul_ext", x, y), helper.gfMulRaw(x, y));
            assertEquals(call(gf, "gf_sq2mul", x, y), helper.carrylessMul(x, y));
            assertEquals(call(gf, "gf_sqmul", x, y), helper.carrylessMulSmall(x, y));
            assertEquals(call(gf, "gf_frac", y, x), helper.gfPow(y, x));
            assertEquals(call(gf, "gf_inv", y), helper.gfOne(y));
            assertEquals(call(gf, "gf_sq_ext", x), dc.f_2.q(x));
            int wide = random.nextInt(1 << 26);
            Method reduce = type.getDeclaredMethod("gf_reduce", int.class);
            reduce.setAccessible(true);
            assertEquals(reduce.invoke(gf, wide), helper.gfReduce(wide));
        }
        int[] mask = {7, 2, 1, 0};
        short[] in = new short[128];
        for (int i = 0; i < in.length; i++) {
            in[i] = (short) random.nextInt(1 << 13);
        }
        short[] expected = new short[128];
        Method sqr = type.getDeclaredMethod("gf_sqr_poly", int.class, int[].class, short[].class, short[].class, int[].class);
        sqr.setAccessible(true);
        sqr.invoke(gf, 128, mask, expected, in, new int[255]);
        short[] out = new short[128];
        helper.solveTranspose(128, mask, out, in, new int[255]);
        assertArrayEquals(expected, out);
    }

    private static Object call(Object gf, String name, short... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, short.class);
        Method method = gf.getClass().getDeclaredMethod(name, types);
        method.setAccessible(true);
        return args.length == 1 ? method.invoke(gf, args[0]) : method.invoke(gf, args[0], args[1]);
    }

    @Test
    public void tbcPaddingMatchesBouncyCastle() throws Exception {
        TBCPadding reference = new TBCPadding();
        for (byte[] data : new byte[][] {{1, 2, 3, 4, 2, 0, 0, 0}, {1, 2, 3, 4, 5, 0, 0, 0}, {0, 0, 0, 7}, {9, 9, 9, 9}}) {
            for (int n = 0; n <= data.length; n++) {
                byte[] ours = data.clone();
                byte[] theirs = data.clone();
                assertEquals(reference.addPadding(theirs, n), helper.addPadding(ours, n));
                assertArrayEquals(theirs, ours);
                assertEquals(reference.padCount(ours), helper.padCount(ours));
            }
        }
        assertEquals(reference.getPaddingName(), helper.getPaddingName());
    }

    @Test
    public void ecKeyPairMatchesPemParser() throws Exception {
        ECPrivateKey key = new ECPrivateKey(256, BigInteger.valueOf(123456789),
                new DERBitString(new byte[] {4, 1, 2}), SECObjectIdentifiers.secp256r1);
        byte[] der = key.getEncoded();
        String pem = "-----BEGIN EC PRIVATE KEY-----\n" + Base64.toBase64String(der) + "\n-----END EC PRIVATE KEY-----\n";
        PEMKeyPair expected = (PEMKeyPair) new PEMParser(new StringReader(pem)).readObject();
        PEMKeyPair pair = helper.e(der);
        assertArrayEquals(expected.getPrivateKeyInfo().getEncoded(), pair.getPrivateKeyInfo().getEncoded());
        assertArrayEquals(expected.getPublicKeyInfo().getEncoded(), pair.getPublicKeyInfo().getEncoded());
        assertNull(helper.e(new ECPrivateKey(256, BigInteger.TEN, SECObjectIdentifiers.secp256r1).getEncoded()).getPublicKeyInfo());
        try {
            helper.e(DERNull.INSTANCE.getEncoded());
            fail();
        } catch (PEMException expectedError) {
            assertTrue(expectedError.getCause() instanceof IllegalArgumentException);
        }
        try {
            helper.e(new byte[] {0x30, 0x05});
            fail();
        } catch (Exception expectedError) {
            assertTrue(expectedError instanceof IOException && !(expectedError instanceof PEMException));
        }
    }

    @Test
    public void editTextSummary() {
        EditTextPreference preference = new EditTextPreference(RuntimeEnvironment.getApplication());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.legado.app.release.R.string.not_set),
                helper.provideSummary(preference));
        preference.setText("abc");
        assertEquals("abc", helper.provideSummary(preference));
    }

    @Test
    public void componentsWrappedInMonitor() {
        bf.c named = new bf.c("fire-x", Collections.emptySet(), Collections.emptySet(), 0, 0,
                container -> bs.l.TRACE.get().peek(), Collections.emptySet());
        bf.c plain = new bf.c(null, Collections.emptySet(), Collections.emptySet(), 0, 0, container -> "p",
                Collections.emptySet());
        ComponentRegistrar registrar = () -> Arrays.asList(named, plain);
        List<bf.c> wrapped = helper.wrapComponents(registrar);
        assertEquals(2, wrapped.size());
        assertEquals("fire-x", wrapped.get(0).f.create(null));
        assertEquals("fire-x", wrapped.get(0).a);
        assertSame(plain, wrapped.get(1));
    }

    @Test
    public void measurementFlags() {
        assertEquals(1000, MultiTypeHelper.MAX_EVENTS_PER_BUNDLE.c());
        assertEquals(true, MultiTypeHelper.UUID_GENERATION.c());
        assertEquals(true, MultiTypeHelper.TRIGGER_URIS_HIGH_PRIORITY.c());
        assertEquals(10000L, MultiTypeHelper.AD_ID_CACHE_TIME.c());
        assertEquals(false, MultiTypeHelper.BOOLEAN_FLAG.c());
    }
}
