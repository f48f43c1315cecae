/*
 * Checks the static helpers gathered in ByteHashing against reference results. It runs under
 * Robolectric with native graphics, so bitmaps, matrices and theme lookups behave as they do on a
 * device. Most tests compare a helper with the library routine it sits beside (ZXing, Guava,
 * Material motion utilities) on the same inputs. The rest pin worked values: a hash, packed float
 * pairs, HTTP response fields, highlight matching, subsampled decoding, a prefix tree and a point
 * basis on a small elliptic curve. The tests share only the themed context field and the private
 * curve arithmetic, so they do not depend on run order.
 */
package app.util.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.TimeInterpolator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.ContextThemeWrapper;
import android.view.animation.LinearInterpolator;

import androidx.exifinterface.media.ExifInterface;
import androidx.media3.common.ParserException;

import app.action.MatrixTransform;

import cn.HttpResponse;

import com.google.android.material.motion.MotionUtils;
import com.google.android.material.resources.MaterialAttributes;
import com.google.common.math.IntMath;
import com.google.common.primitives.Ints;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import com.legado.app.release.R;

import config.ConfigKey;
import config.ConfigSnapshot;

import experiment.ExperimentValue;

import http.CharTree;
import http.HeaderMap;
import http.MediaType;

import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.data.entities.BookHighlight;
import io.legado.app.ui.book.read.page.entities.TextChapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import numeric.ModularNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import request.RequestInfo;
import settings.ConfigHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ByteHashingTest {
    /**
     * Wraps the Robolectric application in the app theme, so the motion tests resolve their
     * attributes against that theme.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void hashesReadEveryByteAndRotateWithoutSignFill() {
        // A 32-byte block is read whole: bytes 16 to 23 count, and nothing past its end is read.
        byte[] block = new byte[32];
        // The hash of an all-zero block with seed 7 is the baseline, and changing a single byte
        // must move it.
        long zeros = ByteHashing.hashBytes64(7, block);
        // Byte 20 lies in the third eight-byte word, so a hash that stopped after two words would
        // return the baseline unchanged.
        block[20] = 1;
        assertNotEquals(zeros, ByteHashing.hashBytes64(7, block));
        // The top bit moves round with the others instead of being copied.
        long top = Long.MIN_VALUE | 1;
        // Both helpers take the distance first and the value second; with these arguments each
        // must equal a right rotation by 29.
        assertEquals(Long.rotateRight(top, 29), ByteHashing.rotateRight64(-29, top));
        assertEquals(Long.rotateRight(top, 29), ByteHashing.rotateLeft64(29, top));
        // 0x80 is negative as a Java byte, so the first byte must be masked to 0xFF before
        // shifting; with sign extension the upper 24 bits would be set and the result would not be
        // 0x03020180.
        assertEquals(0x03020180, ByteHashing.readIntLittleEndian(new byte[]{(byte) 0x80, 1, 2, 3}));
    }

    @Test
    public void qrCodesMatchZxing() throws WriterException {
        // ZXing's writer is the reference, and each case must give an equal BitMatrix at 640 by
        // 640, which fixes the output size of encodeQrCode.
        QRCodeWriter writer = new QRCodeWriter();
        EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // The inputs cover digits only, uppercase and space, URL characters and non-Latin text, so
        // several encoding modes are compared under an empty hint map.
        for (String text : new String[]{"12345", "HELLO WORLD", "https://example.com/?a=1", "书 reader"}) {
            assertEquals(writer.encode(text, BarcodeFormat.QR_CODE, 640, 640, hints), ByteHashing.encodeQrCode(text, hints));
        }
        // The hints go in as strings and boxed ints, forms ZXing parses itself, so the helper must
        // read error correction, charset, compact mode and margin the same way.
        hints.put(EncodeHintType.ERROR_CORRECTION, "H");
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.QR_COMPACT, "true");
        hints.put(EncodeHintType.MARGIN, 1);
        // Chinese characters, a run of digits and uppercase letters in one string let compact mode
        // split the text across several segments.
        String mixed = "书籍 12345678 ABC reader";
        assertEquals(writer.encode(mixed, BarcodeFormat.QR_CODE, 640, 640, hints), ByteHashing.encodeQrCode(mixed, hints));
        // Clearing reuses the same map, so the later assertThrows lambdas see only the version and
        // mask hints.
        hints.clear();
        hints.put(EncodeHintType.QR_VERSION, "1");
        hints.put(EncodeHintType.QR_MASK_PATTERN, 5);
        assertEquals(writer.encode("abc", BarcodeFormat.QR_CODE, 640, 640, hints), ByteHashing.encodeQrCode("abc", hints));
        // Forty byte-mode characters exceed what version 1 holds at the default error-correction
        // level, so forcing that version must fail with WriterException.
        char[] tooLong = new char[40];
        Arrays.fill(tooLong, 'x');
        assertThrows(WriterException.class, () -> ByteHashing.encodeQrCode(new String(tooLong), hints));
        // An empty string is refused with IllegalArgumentException, the same exception ZXing
        // throws for empty contents.
        assertThrows(IllegalArgumentException.class, () -> ByteHashing.encodeQrCode("", hints));
    }

    /**
     * 431 is prime and 3 mod 4, so one exponentiation gives a square root, and y^2 = x^3 + x has
     * exactly 432 = 16 * 27 points.
     */
    private static final BigInteger P = BigInteger.valueOf(431);

    /** Affine addition on y^2 = x^3 + x over GF(431); null is the point at infinity. */
    private static BigInteger[] add(BigInteger[] s, BigInteger[] t) {
        // Null is the identity, so adding it returns the other operand unchanged.
        if (s == null || t == null) return s == null ? t : s;
        BigInteger slope;
        if (s[0].equals(t[0])) {
            // Equal x with opposite y, or doubling a point whose y is 0, gives infinity; returning
            // here also keeps modInverse from being called on zero.
            if (!s[1].equals(t[1]) || s[1].signum() == 0) return null;
            // Tangent slope (3x^2 + 1) / (2y), where 1 is the x coefficient of the curve; the
            // slope stays unreduced and only the resulting coordinates are taken mod P.
            slope = s[0].pow(2).multiply(BigInteger.valueOf(3)).add(BigInteger.ONE).multiply(s[1].shiftLeft(1).modInverse(P));
        } else {
            slope = t[1].subtract(s[1]).multiply(t[0].subtract(s[0]).modInverse(P));
        }
        // x3 = slope^2 - x1 - x2 and y3 = slope(x1 - x3) - y1, both reduced mod P so the
        // coordinates stay in 0..430.
        BigInteger x = slope.pow(2).subtract(s[0]).subtract(t[0]).mod(P);
        return new BigInteger[]{x, slope.multiply(s[0].subtract(x)).subtract(s[1]).mod(P)};
    }

    /**
     * Scalar multiple by repeated addition starting from infinity: k = 0 gives null, and k
     * additions are cheap for the small k used here.
     */
    private static BigInteger[] times(BigInteger[] s, int k) {
        BigInteger[] r = null;
        for (int i = 0; i < k; i++) r = add(r, s);
        return r;
    }

    /**
     * Lifts an affine point into the four-entry form the basis fields hold, with x in entry 0 and
     * 1 in entry 2, so entry 0 over entry 2 gives x back; y is dropped.
     */
    private static BigInteger[] projective(BigInteger[] s) {
        return new BigInteger[]{s[0], BigInteger.ZERO, BigInteger.ONE, BigInteger.ZERO};
    }

    @Test
    public void curveBasisTakesTheMatrixImage() {
        List<BigInteger[]> points = new ArrayList<>();
        // Scans x = 2, 3, ... until two usable points with different x have been collected.
        for (int x = 2; points.size() < 2; x++) {
            BigInteger rhs = BigInteger.valueOf((long) x * x * x + x).mod(P);
            // Euler's criterion: rhs^((P-1)/2) = 1 means rhs is a nonzero square, and
            // P.shiftRight(1) is 215 = (431 - 1) / 2.
            if (rhs.modPow(P.shiftRight(1), P).equals(BigInteger.ONE)) {
                // Because P is 3 mod 4, rhs^((P+1)/4) = rhs^108 is a square root of rhs.
                // Multiplying by 27 removes the odd factor of 432, which leaves a point whose
                // order is a power of two.
                BigInteger[] point = times(new BigInteger[]{BigInteger.valueOf(x), rhs.modPow(P.add(BigInteger.ONE).shiftRight(2), P)}, 27);
                // Requiring 4 * point to be finite keeps only points of order 8 or 16; comparing x
                // with the first point rules out taking the same point or its negative.
                if (point != null && times(point, 4) != null && (points.isEmpty() || !points.get(0)[0].equals(point[0]))) points.add(point);
            }
        }
        BigInteger[] p = points.get(0), q = points.get(1);
        // Negation mirrors y, and mod P brings -y back into 0..430.
        BigInteger[] minusQ = {q[0], q[1].negate().mod(P)};
        app.action.ErrorCorrectionBlocks basis = new app.action.ErrorCorrectionBlocks(10);
        basis.first = projective(p);
        basis.second = projective(q);
        // The third basis entry holds the difference P - Q.
        basis.third = projective(add(p, minusQ));
        // 21, 3, 6 and -9 lie outside 0..15, so the call has to reduce them.
        int[][] scalars = {{21, 6}, {3, -9}};
        ModularNumber[][] matrix = new ModularNumber[2][2];
        for (int i = 0; i < 4; i++) {
            matrix[i / 2][i % 2] = new ModularNumber();
            matrix[i / 2][i % 2].value = BigInteger.valueOf(scalars[i / 2][i % 2]);
        }
        curvespec.CurveParams curve = new curvespec.CurveParams(P, new BigInteger[]{BigInteger.ZERO, BigInteger.ZERO});
        // With exponent 4 the entries are reduced mod 2^4 = 16: 21 becomes 5 and -9 becomes 7,
        // which the next two lines check.
        assertEquals(1, ByteHashing.reduceCurvePoint(basis, curve, matrix, 4));
        assertEquals(BigInteger.valueOf(5), matrix[0][0].value);
        assertEquals(BigInteger.valueOf(7), matrix[1][1].value);
        Object[] images = {basis.first, basis.second, basis.third};
        // Image i is the combination of P and Q given by matrix column i. The columns are (5, 3)
        // and (6, 7), and P - Q maps to their difference (-1, -4), which is (15, 12) mod 16.
        int[][] expected = {{5, 3}, {6, 7}, {15, 12}};
        for (int i = 0; i < 3; i++) {
            BigInteger[] image = (BigInteger[]) images[i];
            BigInteger[] affine = add(times(p, expected[i][0]), times(q, expected[i][1]));
            // Entries 1 and 3 must cancel, as they do in the inputs, where both are zero.
            assertEquals(BigInteger.ZERO, image[1].add(image[3]));
            // An image at infinity must have entry 2 equal to zero; any other image must have
            // entry 0 over entry 2, mod P, equal to the affine x.
            assertEquals(affine == null ? BigInteger.ZERO : image[0].multiply(image[2].modInverse(P)).mod(P),
                    affine == null ? image[2] : affine[0]);
        }
        // Setting entry 2 to zero puts the difference point at infinity, and the call must then
        // return 0.
        basis.third = new BigInteger[]{BigInteger.ONE, BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO};
        assertEquals(0, ByteHashing.reduceCurvePoint(basis, curve, matrix, 4));
        // An even content of the element stops before any matrix is built.
        ModularNumber[] coordinates = new ModularNumber[4];
        for (int i = 0; i < 4; i++) {
            coordinates[i] = new ModularNumber();
            coordinates[i].value = BigInteger.valueOf(2 * i + 2);
        }
        assertEquals(0, ByteHashing.computeMatrixCoords(basis, null, new modular.ModField(coordinates), 3, new primes.PrimeField(), null, null, null));
    }

    @Test
    public void motionInterpolatorsAndSpringsFollowMaterial() {
        // A separate fallback instance lets assertSame tell when the helper hands back the
        // fallback itself.
        TimeInterpolator fallback = new LinearInterpolator();
        for (int attr : new int[]{R.attr.motionEasingStandard, R.attr.motionEasingEmphasized,
                R.attr.motionEasingStandardInterpolator}) {
            TimeInterpolator actual = ByteHashing.resolveMotionInterpolator(context, attr, fallback);
            TimeInterpolator expected = MotionUtils.resolveThemeInterpolator(context, attr, fallback);
            // Samples t near 0.1, 0.3, 0.5, 0.7 and 0.9; float steps drift slightly, so the bound
            // decides the last sample, and 1e-4 absorbs small differences in curve evaluation.
            for (float t = 0.1f; t < 1f; t += 0.2f) {
                assertEquals(expected.getInterpolation(t), actual.getInterpolation(t), 1e-4f);
            }
        }
        // A spring attribute is not an easing, so the helper must return the fallback instead of
        // throwing.
        assertSame(fallback, ByteHashing.resolveMotionInterpolator(context, R.attr.motionSpringFastSpatial, fallback));
        // A colour attribute is refused outright, unlike the spring case.
        assertThrows(IllegalArgumentException.class, () -> ByteHashing.resolveMotionInterpolator(context, R.attr.colorPrimary, fallback));
        assertThrows(IllegalArgumentException.class, () -> ByteHashing.parseControlPoint(new String[]{"1.5"}, 0));
        assertEquals(MaterialAttributes.resolveInteger(context, R.attr.motionDurationMedium2, 7),
                ByteHashing.resolveThemeInt(context, R.attr.motionDurationMedium2, 7));
        // For an attribute that is not an integer, here a colour, the default 7 is returned
        // instead of an exception being thrown.
        assertEquals(7, ByteHashing.resolveThemeInt(context, R.attr.colorPrimary, 7));
        assertThrows(IllegalArgumentException.class, () -> ByteHashing.loadSpringSpec(context, 0));
    }

    @Test
    public void packedPointsDoVectorMaths() {
        // Each pack stores two floats in one long, and pointX and pointY read them back.
        long a = geometry.PointPacking.pack(3f, 4f);
        long b = geometry.PointPacking.pack(1f, -2f);
        assertPoint(4f, 2f, ByteHashing.addPoints(a, b));
        assertPoint(2f, 6f, ByteHashing.subtractPoints(a, b));
        assertPoint(6f, 8f, ByteHashing.scalePoint(a, 2f));
        assertPoint(1.5f, 2f, ByteHashing.divPoint(a, 2f));
        // 3 * 1 + 4 * (-2) = -5.
        assertEquals(-5f, ByteHashing.dotPoint(a, b), 0f);
        // (3, 4) has length 5, so normalising gives (0.6, 0.8); a zero vector has no direction and
        // must throw.
        assertPoint(0.6f, 0.8f, ByteHashing.normalizePoint(a));
        assertThrows(IllegalArgumentException.class, () -> ByteHashing.normalizePoint(geometry.PointPacking.pack(0f, 0f)));
        Matrix matrix = new Matrix();
        matrix.setScale(2f, 3f);
        // postTranslate applies after the scale: (3, 4) scales to (6, 12) and then shifts to (16,
        // 12).
        matrix.postTranslate(10f, 0f);
        assertPoint(16f, 12f, ByteHashing.transformPoint(a, new MatrixTransform(new float[2], 15, matrix)));
        // A 3-4-5 triangle; the negative offsets in the int version give the same 5.
        assertEquals(5f, ByteHashing.distance(3f, 4f, 0f, 0f), 0f);
        assertEquals(5f, ByteHashing.distanceInt(0, 0, -3, -4), 0f);
    }

    /**
     * Compares each half of the packed long within 1e-6, enough for the float rounding of 0.6 and
     * 0.8.
     */
    private static void assertPoint(float x, float y, long point) {
        assertEquals(x, ByteHashing.pointX(point), 1e-6f);
        assertEquals(y, ByteHashing.pointY(point), 1e-6f);
    }

    @Test
    public void responseHelpersReadHeadersAndRequest() {
        Map<String, String> headers = new HashMap<>();
        // The header is stored under a lowercase key and looked up as Content-Type, so lookup must
        // ignore case; the raw value keeps its capitals.
        headers.put("content-type", "Text/HTML; charset=utf-8");
        HeaderMap requestHeaders = new HeaderMap(Collections.singletonMap("User-Agent", "reader"));
        HttpResponse response = new HttpResponse(new HeaderMap(headers),
                new RequestInfo("https://example.com/book", "name?page=2", requestHeaders));
        assertEquals("Text/HTML; charset=utf-8", ByteHashing.getHeaderValue(response, "Content-Type"));
        // The parsed media type comes back lowercased, while getHeaderValue returns the text
        // unchanged.
        assertEquals("text/html; charset=utf-8", ByteHashing.getContentType(response).toString());
        assertEquals("https://example.com/book", ByteHashing.getRequestUrl(response));
        assertEquals("name?page=2", ByteHashing.getBodyString(response));
        // The safe name is the body string cut at '?', which drops the query part.
        assertEquals("name", ByteHashing.getSafeName(response));
        assertSame(requestHeaders, ByteHashing.getResponseBodyField(response));
        // An unparseable value and a missing header both fall back to the shared
        // MediaType.defaultType instance, and neither case needs a request.
        headers.put("content-type", "nonsense");
        HttpResponse bad = new HttpResponse(new HeaderMap(headers), null);
        assertSame(MediaType.defaultType, ByteHashing.getContentType(bad));
        assertSame(MediaType.defaultType, ByteHashing.getContentType(new HttpResponse(new HeaderMap(new HashMap<>()), null)));
    }

    @Test
    public void highlightsMatchTheirBookAndChapter() {
        Book book = new Book("b1");
        BookChapter chapter = new BookChapter("One", "c1", false);
        chapter.setBookUrl("b1");
        // The chapter matches when its bookUrl equals the value the Book was built with, b1 here;
        // a null book matches nothing.
        assertTrue(ByteHashing.isChapterOfBook(book, new TextChapter(chapter)));
        assertFalse(ByteHashing.isChapterOfBook(null, new TextChapter(chapter)));
        assertTrue(ByteHashing.isHighlightOfChapter(new BookHighlight("b1", "c1"), book, chapter));
        assertFalse(ByteHashing.isHighlightOfChapter(new BookHighlight("b1", "c2"), book, chapter));
        assertFalse(ByteHashing.isHighlightOfBook(new BookHighlight("b2", "c1"), book));
        // After the chapter moves to b2, a b1 highlight fails even though its chapter id still
        // matches, so the chapter's own bookUrl is checked as well.
        chapter.setBookUrl("b2");
        assertFalse(ByteHashing.isHighlightOfChapter(new BookHighlight("b1", "c1"), book, chapter));
    }

    @Test
    public void imagesDecodeSubsampled() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 300 by 100 PNG; only its dimensions matter.
        Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] png = out.toByteArray();
        // With 100 as the limit, each side comes out at a quarter of the source, 75 by 25.
        Bitmap small = ByteHashing.decodeSampledBitmap(png.length, 100, png);
        assertEquals(75, small.getWidth());
        assertEquals(25, small.getHeight());
        // -1 turns subsampling off, so the full width of 300 comes back.
        assertEquals(300, ByteHashing.decodeSampledBitmap(png.length, -1, png).getWidth());
        // Three arbitrary bytes are not an image, and the failure surfaces as media3's
        // ParserException.
        assertThrows(ParserException.class, () -> ByteHashing.decodeSampledBitmap(3, 100, new byte[]{1, 2, 3}));
        // EXIF orientation 6 turns the picture a quarter, so it comes out upright.
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        byte[] jpeg = Files.readAllBytes(file.toPath());
        // The width and height swap: the image is stored as 300 by 100 and returned as 100 by 300.
        Bitmap turned = ByteHashing.decodeSampledBitmap(jpeg.length, -1, jpeg);
        assertEquals(100, turned.getWidth());
        assertEquals(300, turned.getHeight());
    }

    @Test
    public void charTreeSharesPrefixes() {
        List<String> names = Arrays.asList("GET", "GE", "POST");
        // The length and char-at callbacks let the tree be built from any key type; here they read
        // Strings.
        CharTree tree = ByteHashing.buildCharTree(names, s -> ((String) s).length(), (s, i) -> ((String) s).charAt((Integer) i));
        List<chartree.CharNode> roots = tree.root.children;
        // GET and GE share the G root and POST starts its own, so there are two roots.
        assertEquals(2, roots.size());
        chartree.CharNode e = (chartree.CharNode) roots.get(0).children.get(0);
        assertEquals('E', e.ch);
        // exact holds the names that end at a node: GE ends at E, and GET ends one level deeper at
        // T.
        assertEquals(Collections.singletonList("GE"), e.exact);
        assertEquals(Collections.singletonList("GET"), ((chartree.CharNode) e.children.get(0)).exact);
        // An empty name list has nothing to build from and throws NoSuchElementException; an empty
        // name has no first character and throws IllegalArgumentException.
        assertThrows(NoSuchElementException.class, () -> ByteHashing.buildCharTree(Collections.emptyList(), s -> 0, (s, i) -> 'a'));
        assertThrows(IllegalArgumentException.class,
                () -> ByteHashing.buildCharTree(Arrays.asList("a", ""), s -> ((String) s).length(), (s, i) -> 'a'));
    }

    @Test
    public void smallNumberAndTextHelpers() {
        // A leading plus sign is accepted. 4294967295 is 2^32 - 1, the largest value that fits;
        // one more, or any minus sign, gives null instead of an exception.
        assertEquals("4294967295", ByteHashing.parseUnsignedInt("+4294967295").toString());
        assertNull(ByteHashing.parseUnsignedInt("4294967296"));
        assertNull(ByteHashing.parseUnsignedInt("-1"));
        // The same bounds apply at 64 bits: 2^64 - 1 parses, while 2^64 and non-digits give null.
        assertEquals("18446744073709551615", ByteHashing.parseUnsignedLong("18446744073709551615").toString());
        assertNull(ByteHashing.parseUnsignedLong("18446744073709551616"));
        assertNull(ByteHashing.parseUnsignedLong("12a"));
        // Ceiling division with mixed signs: 7/2 = 4, -7/2 = -3, 7/-2 = -3 and 6/3 = 2, matching
        // Guava.
        for (int[] pair : new int[][]{{7, 2}, {-7, 2}, {7, -2}, {6, 3}}) {
            assertEquals(IntMath.divide(pair[0], pair[1], RoundingMode.CEILING), ByteHashing.ceilDiv(pair[0], pair[1]));
        }
        assertThrows(ArithmeticException.class, () -> ByteHashing.ceilDiv(1, 0));
        assertEquals(IntMath.checkedAdd(5, -9), ByteHashing.checkedAdd2(5, -9));
        assertThrows(ArithmeticException.class, () -> ByteHashing.checkedAdd2(Integer.MAX_VALUE, 1));
        // -3000000000 lies below Integer.MIN_VALUE and clamps to it.
        assertEquals(Ints.saturatedCast(-3000000000L), ByteHashing.saturatedToInt(-3000000000L));
        assertEquals(6, ByteHashing.sum(new int[]{1, 2, 3}));
        assertThrows(IndexOutOfBoundsException.class, () -> ByteHashing.checkToIndex(4, 3));
        long[] target = new long[9];
        // The seven longs land at offsets 2 to 8 of the nine-slot target, and slots 0 and 1 stay
        // zero.
        ByteHashing.copyLongs7(2, new long[]{1, 2, 3, 4, 5, 6, 7}, target);
        assertArrayEquals(new long[]{0, 0, 1, 2, 3, 4, 5, 6, 7}, target);
        // Halves round away from zero: -2.5 gives -3, where Math.round would give -2.
        assertEquals(-3, ByteHashing.roundToInt(-2.5f));
        // -1 keeps only its low 16 bits, 0xFFFF = 65535.
        assertEquals(65535, ByteHashing.toUnsigned16(-1));
        assertEquals(9, ByteHashing.clampedRemaining(10, 3, 2));
        // A negative middle argument gives back the first argument, 10, unchanged.
        assertEquals(10, ByteHashing.clampedRemaining(10, -1, 2));
        assertTrue(ByteHashing.isNullOrEmpty(""));
        Map<String, Object> map = new HashMap<>();
        map.put("a.b", 1);
        // A key made of a, a dot and more counts as nested under a; adding ab does not give x a
        // match.
        assertTrue(ByteHashing.hasNestedKey("a", map));
        map.put("ab", 1);
        assertFalse(ByteHashing.hasNestedKey("x", map));
        assertEquals("https://console.firebase.google.com/project/p/performance/app/android:a",
                ByteHashing.buildPerformanceConsoleUrl("p", "a"));
    }

    @Test
    public void experimentValueIsTheFirstInTheSnapshot() {
        ConfigSnapshot snapshot = new ConfigSnapshot();
        ConfigHolder holder = new ConfigHolder(snapshot);
        // An empty snapshot yields the shared DEFAULT instance.
        assertSame(ExperimentValue.DEFAULT, ByteHashing.findExperimentValue(holder));
        ExperimentValue value = new ExperimentValue("on");
        // The String entry is not an ExperimentValue, so the search passes over it and returns the
        // stored value itself, compared by identity.
        snapshot.values().put(new ConfigKey("flag"), "text");
        snapshot.values().put(new ConfigKey("experiment"), value);
        assertSame(value, ByteHashing.findExperimentValue(holder));
    }
}
