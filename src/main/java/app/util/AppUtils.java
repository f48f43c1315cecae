/*
 * Static helpers that share little state: theme colour and size lookups that read ThemeColors,
 * kotlinx.serialization serializer selection for runtime values and for TypeInfo, CityHash-style
 * 64- and 128-bit hashing, 12-limb multiply and square built from Nat192 halves, and file copy,
 * map and temp-file helpers. The hash methods form one chain: cityHash64 and cityHashContinue read
 * little blocks through ByteUtil and fold them with weakHashLen32WithSeeds, hashLen16,
 * hashLen16Mul, shiftMix and rotateRight64. serializerFor and serializerForCollection call each
 * other to descend into nested lists, sets, maps and arrays. createMeasuredCurve turns a polygon's
 * cubics into cumulative progress values.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import cn.hutool.core.util.ByteUtil;

import com.google.android.material.button.MaterialButton;
import com.legado.app.release.R;
import com.script.rhino.RhinoInterruptError;

import androidx.collection.MutableFloatList;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.dispatch4.EmptyLog;

import kotlin.text.StringsKt;

import shapes.CornerFeature;
import shapes.CubicMeasure;
import androidx.graphics.shapes.Cubic;
import shapes.Feature;
import shapes.FeatureProgress;
import shapes.MeasuredShape;
import shapes.Polygon;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.internal.Platform_commonKt;

import java.util.Objects;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.SerializationException;

import org.htmlunit.corejs.javascript.TopLevel;

import com.google.common.base.Preconditions;

import org.bouncycastle.math.raw.Nat;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.AbstractFuture;

import numeric.ModularNumber;

import arith.MenuUtils;

import kotlin.jvm.functions.Function1;

import hash.HashPair;

import androidx.core.graphics.ColorUtils;

import behavior.ViewOffsetBehavior;
import org.bouncycastle.math.raw.Nat192;
import config.ConstantsHolder;
import display.DimensionUtils;
import download.Downloader;
import executors.WrappedExecutor;
import lambdas.IndexedFunction;
import util.AppLog;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import script.ScriptScopes;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import source.DataSourceConfig;
import strings.StringConcat;
import theme.ThemeColors;
import themestate.ThemeState;
import kotlin.Pair;
import io.ktor.util.reflect.TypeInfo;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KType;

/**
 * Subclasses supply the three abstract ViewOffsetBehavior members; every static helper here works
 * without an instance.
 */
public abstract class AppUtils implements ViewOffsetBehavior {
    /**
     * volatile so that a reference written by one thread is seen by other threads without extra
     * locking.
     */
    public static volatile InstanceHolder sharedInstance;

    /** The accent colour that a dialog's buttons, content and list rows take. */
    public static final int resolveColor(colors.ButtonColors colors) {
        return ThemeColors.accentColor(colors.context);
    }

    public static final int resolveColor(colors.DialogColors colors) {
        return ThemeColors.accentColor(colors.context);
    }

    public static final int resolveColor(colors.ListColors colors) {
        return ThemeColors.accentColor(colors.context);
    }

    /** The dialog's window takes the screen's width and the given height. */
    public static final void setLayout(DialogFragment dialogFragment, int height) {
        // getDialog() is null before the dialog exists or after it is gone, and the window can be
        // null as well; in either case the call does nothing.
        Dialog dialog = dialogFragment.getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }

    public static final int resolvePrimaryTextColor(Fragment fragment) {
        // Light or dark is decided by isLightTheme, which checks the background's luminance, and
        // pickPrimaryTextColor then picks the matching text colour resource.
        return pickPrimaryTextColor(fragment.requireContext(), isLightTheme(fragment.requireContext()));
    }

    public static TopLevel getScriptScope() {
        Object value = ScriptScopes.topLevel.getValue();
        // Throws NullPointerException if the lazy scope has no value; the cast then assumes the
        // stored object is a TopLevel.
        Objects.requireNonNull(value);
        return (TopLevel) value;
    }

    public static final int getSecondaryTextColor(Context context, boolean isLight) {
        Objects.requireNonNull(context);
        return isLight ? context.getColor(R.color.md_light_secondary) : context.getColor(R.color.md_dark_secondary);
    }

    public static long getMantissaBits(double value) {
        // Math.getExponent gives 1024 for NaN and infinities, so only those fail this check with
        // IllegalArgumentException; zero and subnormals pass.
        Preconditions.checkArgument(isNormalDouble(value), "not a normal value");
        int exponent = Math.getExponent(value);
        // The mask keeps the 52 stored fraction bits. Subnormals (exponent -1023) have no hidden
        // bit and are shifted left one place to match the normal scale; others get bit 52 set.
        // Example: 1.0 has fraction 0 and exponent 0, so the result is 2^52; 0.0 gives 0.
        long mantissa = Double.doubleToRawLongBits(value) & 4503599627370495L;
        if (exponent == -1023) {
            return mantissa << 1;
        }
        return mantissa | 4503599627370496L;
    }

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Process and thread ids go into the name so that threads in different processes or
        // threads try different names; the loop adds suffixes 0 to 99.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";

        for(int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix + i);

            try {
                // createNewFile returns false when the name is taken, and an IOException is
                // ignored, so either case moves on to the next suffix; after 100 failures the
                // method returns null, as it does when there is no cache directory.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }

        return null;
    }

    public static final int getContrastPrimaryColor(Context context) {
        int version = ThemeState.version;
        ThemeColors.getBackgroundColor(context);
        // The text colour follows the primary colour's luminance: a primary at or above 0.5
        // luminance picks the light-theme primary text colour resource, anything darker the dark
        // one.
        return pickPrimaryTextColor(context, ColorUtils.calculateLuminance(ThemeColors.getPrimaryColor(context)) >= 0.5);
    }

    public static final boolean isTransparentNavBar(Context context) {
        int version = ThemeState.version;
        // Reads the "transparentNavBar" preference; it is false when the key was never stored.
        return ThemeColors.getPreferences(context).getBoolean("transparentNavBar", false);
    }

    public abstract int getLayoutMarginSpace(View view, ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getVerticalOffset();

    public abstract ViewPropertyAnimator animateTranslation(View view, int i);

    public static final KSerializer serializerFor(Object value, SerializersModule module) {
        if (value == null) {
            // A null value has no class to inspect, so it gets a nullable String serializer.
            return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        }
        if (value instanceof List) {
            // Element serializer comes from serializerForCollection, which recurses back here for
            // each element, so nested lists resolve level by level.
            return BuiltinSerializersKt.ListSerializer(serializerForCollection((Collection) value, module));
        }
        if (value instanceof Object[]) {
            // A non-empty array yields the serializer of its first element's own type, with no
            // list wrapper; an empty array yields a List-of-String serializer.
            Object first = ArraysKt.firstOrNull((Object[]) value);
            if (first != null) {
                return serializerFor(first, module);
            }
            return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        }
        if (value instanceof Set) {
            // Set is checked after List, so an object that is both takes the List branch.
            return BuiltinSerializersKt.SetSerializer(serializerForCollection((Collection) value, module));
        }
        if (value instanceof Map) {
            Map map = (Map) value;
            // Keys and values are resolved separately, each required to share one element type.
            return BuiltinSerializersKt.MapSerializer(serializerForCollection(map.keySet(), module), serializerForCollection(map.values(), module));
        }
        // Any other class must have a registered serializer; otherwise serializerNotRegistered reports it.
        JvmClassMappingKt.getKotlinClass(value.getClass());
        KClass classRef = JvmClassMappingKt.getKotlinClass(value.getClass());
        KSerializer serializer = SerializersKt.serializerOrNull(classRef);
        if (serializer == null) {
            Platform_commonKt.serializerNotRegistered(classRef);
            throw null;
        }
        return serializer;
    }

    // Hashes the bytes from offset on into a 128-bit pair, seeded with the given pair.
    public static HashPair cityHashContinue(byte[] bytes, int offset, HashPair seed) {
        int remaining = bytes.length - offset;
        // Under 128 bytes left: the tail is copied out and finished without the 128-byte loop,
        // either as a 0 to 16 byte case or in 16-byte rounds.
        if (remaining < 128) {
            byte[] tail = Arrays.copyOfRange(bytes, offset, bytes.length);
            int length = tail.length;
            long x = seed.first;
            long y = seed.second;
            int left = length - 16;
            long z;
            long v;
            long w;
            // left <= 0 means the tail holds at most 16 bytes; a tail shorter than 8 bytes cannot
            // supply a long, so v stands in for it on the next lines.
            if (left <= 0) {
                z = shiftMix(x * -5435081209227447693L) * -5435081209227447693L;
                v = hashLen0to16(tail) + -5435081209227447693L * y;
                w = shiftMix((length >= 8 ? ByteUtil.bytesToLong(tail, 0, ByteUtil.CPU_ENDIAN) : v) + z);
            } else {
                ByteOrder order = ByteUtil.CPU_ENDIAN;
                v = hashLen16(ByteUtil.bytesToLong(tail, length - 8, order) + -5435081209227447693L, x);
                w = hashLen16(length + y, ByteUtil.bytesToLong(tail, left, order) + v);
                z = x + w;
                int pos = 0;
                // Each round reads two longs from pos and pos + 8. Example: a 40-byte tail gives
                // left = 24, rounds at pos 0 and 16 (left 8, then -8), reading up to byte 31.
                do {
                    z = (z ^ shiftMix(ByteUtil.bytesToLong(tail, pos, order) * -5435081209227447693L) * -5435081209227447693L)
                            * -5435081209227447693L;
                    y ^= z;
                    v = (v ^ shiftMix(ByteUtil.bytesToLong(tail, pos + 8, order) * -5435081209227447693L)
                            * -5435081209227447693L) * -5435081209227447693L;
                    w ^= v;
                    pos += 16;
                    left -= 16;
                } while (left > 0);
            }
            long a = hashLen16(z, v);
            long b = hashLen16(w, y);
            // Both halves of the result mix all four running values, a and b crossed.
            return new HashPair(a ^ b, hashLen16(b, a));
        }
        HashPair v = new HashPair(0L, 0L);
        HashPair w = new HashPair(0L, 0L);
        long x = seed.first;
        long y = seed.second;
        // The byte count left seeds z, so inputs that differ only in length hash differently.
        long z = remaining * -5435081209227447693L;
        long seedMix = rotateRight64(49, y ^ 0xb492b66fbe98f273L) * -5435081209227447693L;
        ByteOrder order = ByteUtil.CPU_ENDIAN;
        long rotated = rotateRight64(42, v.first = ByteUtil.bytesToLong(bytes, offset, order) + seedMix) * -5435081209227447693L;
        v.second = ByteUtil.bytesToLong(bytes, offset + 8, order) + rotated;
        w.first = rotateRight64(35, y + z) * -5435081209227447693L + x;
        w.second = rotateRight64(53, ByteUtil.bytesToLong(bytes, offset + 88, order) + x) * -5435081209227447693L;
        // Each pass consumes 128 bytes as two 64-byte halves with the same mixing steps, the
        // second half fed by the first half's results.
        do {
            long xSum = x + y + v.first;
            long xMix = rotateRight64(37, ByteUtil.bytesToLong(bytes, offset + 8, order) + xSum) * -5435081209227447693L;
            long ySum = y + v.second;
            long yMix = rotateRight64(42, ByteUtil.bytesToLong(bytes, offset + 48, order) + ySum) * -5435081209227447693L;
            long xNext = w.second ^ xMix;
            long yNext = ByteUtil.bytesToLong(bytes, offset + 40, order) + v.first + yMix;
            long zNext = rotateRight64(33, z + w.first) * -5435081209227447693L;
            HashPair vNext = weakHashLen32WithSeeds(bytes, offset, v.second * -5435081209227447693L, w.first + xNext);
            HashPair wNext = weakHashLen32WithSeeds(bytes, offset + 32, w.second + zNext, ByteUtil.bytesToLong(bytes, offset + 16, order) + yNext);
            long xSum2 = zNext + yNext + vNext.first;
            long xMix2 = rotateRight64(37, ByteUtil.bytesToLong(bytes, offset + 72, order) + xSum2) * -5435081209227447693L;
            long ySum2 = yNext + vNext.second;
            long yMix2 = rotateRight64(42, ByteUtil.bytesToLong(bytes, offset + 112, order) + ySum2) * -5435081209227447693L;
            z = wNext.second ^ xMix2;
            y = ByteUtil.bytesToLong(bytes, offset + 104, order) + vNext.first + yMix2;
            x = rotateRight64(33, xNext + wNext.first) * -5435081209227447693L;
            v = weakHashLen32WithSeeds(bytes, offset + 64, vNext.second * -5435081209227447693L, z + wNext.first);
            w = weakHashLen32WithSeeds(bytes, offset + 96, wNext.second + x, ByteUtil.bytesToLong(bytes, offset + 80, order) + y);
            offset += 128;
            remaining -= 128;
        } while (remaining >= 128);
        long a = rotateRight64(49, v.first + z) * -4348849565147123417L + x;
        long b = rotateRight64(37, w.second) + y * -4348849565147123417L;
        long c = rotateRight64(27, w.first) + z * -4348849565147123417L;
        w.first *= 9L;
        v.first *= -4348849565147123417L;
        int done = 0;
        // The rest is hashed in 32-byte steps backward from its end: pos = offset + remaining -
        // done. Example: remaining 40 gives pos = offset + 8, then offset - 24, so the last step
        // reads bytes already hashed by the block loop; that stays in bounds because at least 128
        // bytes precede offset.
        while (done < remaining) {
            done += 32;
            long mixed = rotateRight64(42, b + a) * -4348849565147123417L;
            b = v.second + mixed;
            int pos = offset + remaining - done;
            a = (w.first = ByteUtil.bytesToLong(bytes, pos + 16, order) + w.first) + a * -4348849565147123417L;
            c += ByteUtil.bytesToLong(bytes, pos, order) + w.second;
            long vFirst = v.first;
            w.second += vFirst;
            v = weakHashLen32WithSeeds(bytes, pos, vFirst + c, v.second);
            // v is replaced by a new pair each step and its first half is scaled again so the next
            // step starts from a mixed value.
            v.first *= -4348849565147123417L;
        }
        long d = hashLen16(a, v.first);
        long e = hashLen16(b + c, w.first);
        // The two output longs each combine all of a, b, c, v and w in different pairings.
        return new HashPair(hashLen16(v.second + d, w.second) + e, hashLen16(d + w.second, e + v.second));
    }

    // 64-bit hash of the whole array.
    public static long cityHash64(byte[] bytes) {
        int length = bytes.length;
        if (length <= 32) {
            // 0 to 16 bytes are handled by hashLen0to16.
            if (length <= 16) {
                return hashLen0to16(bytes);
            }
            // For 17 to 32 bytes, the longs at 0, 8, length - 16 and length - 8 overlap when
            // length is below 32, so every byte is read. Example: 17 bytes reads 0..7, 8..15,
            // 1..16 and 9..16.
            long mul = length * 2L + -7286425919675154353L;
            // mul depends on the length, so equal prefixes of different lengths hash differently.
            ByteOrder byteOrder = ByteUtil.CPU_ENDIAN;
            long a = ByteUtil.bytesToLong(bytes, 0, byteOrder) * -5435081209227447693L;
            long b = ByteUtil.bytesToLong(bytes, 8, byteOrder);
            long c = ByteUtil.bytesToLong(bytes, length - 8, byteOrder) * mul;
            long d = ByteUtil.bytesToLong(bytes, length - 16, byteOrder) * -7286425919675154353L;
            long rotated = rotateRight64(43, a + b);
            return hashLen16Mul(rotateRight64(30, c) + rotated + d, rotateRight64(18, b + -7286425919675154353L) + a + c, mul);
        }
        // 33 to 64 bytes: longs at 0, 8, 16 and 24 and at length - 32 to length - 8 are read;
        // below 64 bytes these overlap, so every byte is covered.
        if (length <= 64) {
            long mul = length * 2L + -7286425919675154353L;
            ByteOrder byteOrder = ByteUtil.CPU_ENDIAN;
            long a = ByteUtil.bytesToLong(bytes, 0, byteOrder) * -7286425919675154353L;
            long b = ByteUtil.bytesToLong(bytes, 8, byteOrder);
            long c = ByteUtil.bytesToLong(bytes, length - 24, byteOrder);
            long d = ByteUtil.bytesToLong(bytes, length - 32, byteOrder);
            long e = ByteUtil.bytesToLong(bytes, 16, byteOrder) * -7286425919675154353L;
            long f = ByteUtil.bytesToLong(bytes, 24, byteOrder) * 9L;
            long g = ByteUtil.bytesToLong(bytes, length - 8, byteOrder);
            long h = ByteUtil.bytesToLong(bytes, length - 16, byteOrder) * mul;
            long ag = a + g;
            long rotated = rotateRight64(43, ag);
            long u = (rotateRight64(30, b) + c) * 9L + rotated;
            long v = (ag ^ d) + f + 1L;
            long w = Long.reverseBytes((u + v) * mul) + h;
            long ef = e + f;
            long x = rotateRight64(42, ef) + c;
            long y = (Long.reverseBytes((v + w) * mul) + g) * mul;
            long z = ef + c;
            return shiftMix((Long.reverseBytes((x + z) * mul + y) + b + z) * mul + d + h) * mul + x;
        }
        // Over 64 bytes: the last 64 bytes seed x, y, z, v and w before the loop walks 64-byte
        // blocks from the start.
        ByteOrder byteOrder = ByteUtil.CPU_ENDIAN;
        long tail40 = ByteUtil.bytesToLong(bytes, length - 40, byteOrder);
        long tail16 = ByteUtil.bytesToLong(bytes, length - 16, byteOrder);
        long y = ByteUtil.bytesToLong(bytes, length - 56, byteOrder) + tail16;
        long tail48 = ByteUtil.bytesToLong(bytes, length - 48, byteOrder);
        long len = length;
        long z = hashLen16(tail48 + len, ByteUtil.bytesToLong(bytes, length - 24, byteOrder));
        HashPair v = weakHashLen32WithSeeds(bytes, length - 64, len, z);
        HashPair w = weakHashLen32WithSeeds(bytes, length - 32, y + -5435081209227447693L, tail40);
        long x = ByteUtil.bytesToLong(bytes, 0, byteOrder) + tail40 * -5435081209227447693L;
        length--;
        // (length - 1) rounded down to a multiple of 64 is the byte count the loop covers.
        // Example: 65 or 128 bytes give 64, one block; 129 gives 128, two blocks. Bytes past the
        // last block were already read by the seeding steps.
        int remaining = length & ~0x3f;
        int pos = 0;
        while (true) {
            long xSum = x + y + v.first;
            long xMix = rotateRight64(37, ByteUtil.bytesToLong(bytes, pos + 8, byteOrder) + xSum) * -5435081209227447693L;
            long ySum = y + v.second;
            long yMix = rotateRight64(42, ByteUtil.bytesToLong(bytes, pos + 48, byteOrder) + ySum) * -5435081209227447693L;
            long zNext = w.second ^ xMix;
            y = ByteUtil.bytesToLong(bytes, pos + 40, byteOrder) + v.first + yMix;
            x = rotateRight64(33, z + w.first) * -5435081209227447693L;
            v = weakHashLen32WithSeeds(bytes, pos, v.second * -5435081209227447693L, w.first + zNext);
            w = weakHashLen32WithSeeds(bytes, pos + 32, x + w.second, ByteUtil.bytesToLong(bytes, pos + 16, byteOrder) + y);
            pos += 64;
            remaining -= 64;
            // The loop only ends here, once every block has been consumed; z is carried forward
            // only for the next pass.
            if (remaining == 0) {
                long firstMix = hashLen16(v.first, w.first);
                return hashLen16(shiftMix(y) * -5435081209227447693L + firstMix + zNext, hashLen16(v.second, w.second) + x);
            }
            z = zNext;
        }
    }

    public static long hashLen0to16(byte[] bytes) {
        int length = bytes.length;
        // 8 to 16 bytes: the first and last long overlap when length is under 16, so every byte is
        // read.
        if (length >= 8) {
            long mul = length * 2L + -7286425919675154353L;
            ByteOrder byteOrder = ByteUtil.CPU_ENDIAN;
            long a = ByteUtil.bytesToLong(bytes, 0, byteOrder) + -7286425919675154353L;
            long b = ByteUtil.bytesToLong(bytes, length - 8, byteOrder);
            return hashLen16Mul(rotateRight64(37, b) * mul + a, (rotateRight64(25, a) + b) * mul, mul);
        }
        if (length >= 4) {
            ByteOrder byteOrder = ByteUtil.CPU_ENDIAN;
            // 4 to 7 bytes: first and last four bytes are read as unsigned ints via the 32-bit
            // mask, the first shifted left 3 and offset by length.
            return hashLen16Mul(((ByteUtil.bytesToInt(bytes, 0, byteOrder) & 4294967295L) << 3) + length, ByteUtil.bytesToInt(bytes, length - 4, byteOrder) & 4294967295L, (length * 2) + -7286425919675154353L);
        }
        // An empty array returns the fixed multiplier itself.
        if (length <= 0) {
            return -7286425919675154353L;
        }
        // 1 to 3 bytes: first, middle (length >>> 1) and last byte. Example: length 3 reads bytes
        // 0, 1 and 2; length 1 uses byte 0 for all three.
        int first = bytes[0] & 255;
        int middle = bytes[length >>> 1] & 255;
        return shiftMix((((bytes[length - 1] & 255) << 2) + length) * -4348849565147123417L ^ ((middle << 8) + first) * -7286425919675154353L) * -7286425919675154353L;
    }

    public static long hashLen16(long u, long v) {
        // Folds two longs into one with two multiply and xor-shift-47 rounds under a fixed
        // multiplier; hashLen16Mul below is the same with the caller's multiplier.
        long a = (u ^ v) * -7070675565921424023L;
        long b = (a ^ a >>> 47 ^ v) * -7070675565921424023L;
        return (b ^ b >>> 47) * -7070675565921424023L;
    }

    public static long hashLen16Mul(long u, long v, long mul) {
        long a = (u ^ v) * mul;
        long b = (a ^ a >>> 47 ^ v) * mul;
        return (b ^ b >>> 47) * mul;
    }

    public static ModularNumber[] newMatrixArray() {
        // The four entries match the fixed count of 4 used by multiplyMatrixArrays and
        // copyMatrixArray.
        ModularNumber[] matrix = new ModularNumber[4];
        for (int i = 0; i < 4; i++) {
            matrix[i] = new ModularNumber();
        }
        return matrix;
    }

    public static String[][] swapPairs(String[][] pairs) {
        // Array.newInstance with two lengths makes pairs.length rows of exactly two entries; each
        // input row needs at least two entries, extra ones are ignored, and an empty input gives
        // an empty result.
        String[][] swapped = (String[][]) Array.newInstance(String.class, pairs.length, 2);
        for (int i = 0; i < pairs.length; i++) {
            swapped[i][0] = pairs[i][1];
            swapped[i][1] = pairs[i][0];
        }
        return swapped;
    }

    public static final boolean isLightTheme(Context context) {
        Objects.requireNonNull(context);
        int version = ThemeState.version;
        // Light means a background with relative luminance of at least 0.5.
        return ColorUtils.calculateLuminance(ThemeColors.getBackgroundColor(context)) >= 0.5d;
    }

    public static boolean isNormalDouble(double value) {
        // Math.getExponent returns Double.MAX_EXPONENT + 1 only for NaN and infinities, so this is
        // false only for those.
        return Math.getExponent(value) <= Double.MAX_EXPONENT;
    }

    /**
     * Sets result[i] = firstFactor * first[i] + secondFactor * second[i]. Results go into a
     * temporary array that is copied at the end, so the destination may be the same array as
     * either input.
     */
    public static void multiplyMatrixArrays(ModularNumber[] result, ModularNumber firstFactor, ModularNumber[] first, ModularNumber secondFactor, ModularNumber[] second) {
        // product is reused as scratch on each of the four rounds.
        ModularNumber product = new ModularNumber();
        ModularNumber[] sums = newMatrixArray();
        for (int i = 0; i < 4; i++) {
            ModularNumber.multiply(sums[i], firstFactor, first[i]);
            ModularNumber.multiply(product, secondFactor, second[i]);
            ModularNumber.add(sums[i], sums[i], product);
        }
        copyMatrixArray(result, sums);
    }

    /**
     * Accepts ids 0 to 524287; anything else throws IllegalArgumentException. Both flag constants
     * lie far above 524287, so they never overlap the id bits.
     */
    public static long packColorId(int colorId, boolean firstFlag, boolean secondFlag) {
        if (colorId > 524287 || colorId < 0) {
            EmptyLog.error("color id must be positive and bit count is less than 19");
            return 0L;
        }
        // Example: packColorId(5, true, false) = 5 | 2^38 = 274877906949; the second flag sets bit
        // 39.
        return colorId | (firstFlag ? 274877906944L : 0L) | (secondFlag ? 549755813888L : 0L);
    }

    /**
     * Builds cumulative length progress over all cubics of the polygon and places each corner
     * feature at the midpoint of its middle cubic. Throws IllegalArgumentException if any cubic
     * measures negative or NaN.
     */
    public static MeasuredShape createMeasuredCurve(CubicMeasure measure, Polygon polygon) {
        ArrayList allCubics = new ArrayList();
        ArrayList corners = new ArrayList();
        List features = polygon.features;
        int featureCount = features.size();
        for (int i = 0; i < featureCount; i++) {
            Feature feature = (Feature) features.get(i);
            List cubics = feature.cubics;
            int cubicCount = cubics.size();
            for (int j = 0; j < cubicCount; j++) {
                // A corner records the flat index of its middle cubic before that cubic is
                // appended, so the index points at it. Example: with 3 cubics j = 1, with 1 cubic
                // j = 0.
                if (feature instanceof CornerFeature && j == cubics.size() / 2) {
                    corners.add(new Pair(feature, Integer.valueOf(allCubics.size())));
                }
                allCubics.add(cubics.get(j));
            }
        }
        Number total = 0.0F;
        int count = CollectionsKt.collectionSizeOrDefault(allCubics, 9);
        List lengths;
        if (count == 0) {
            // No cubics gives the single total 0; progress then holds 0 / 0 = NaN and there are no
            // corners to place.
            lengths = CollectionsKt.listOf(total);
        } else {
            ArrayList running = new ArrayList(count + 1);
            running.add(total);
            for (Object item : allCubics) {
                float previousTotal = total.floatValue();
                float length = measure.measure((Cubic) item);
                // !(length >= 0) rejects NaN as well as negative lengths.
                if (!(length >= 0.0F)) {
                    EmptyLog.error("Measured cubic is expected to be greater or equal to zero");
                    return null;
                }
                total = previousTotal + length;
                // running ends up with one more entry than there are cubics: the start 0 plus each
                // cumulative sum.
                running.add(total);
            }
            lengths = running;
        }
        float totalLength = ((Number) CollectionsKt.last(lengths)).floatValue();
        MutableFloatList progress = new MutableFloatList(lengths.size());
        int lengthCount = lengths.size();
        for (int i = 0; i < lengthCount; i++) {
            // Normalises by the total. Example: lengths 0, 2, 6, 8 give progress 0, 0.25, 0.75, 1.
            progress.add(((Number) lengths.get(i)).floatValue() / totalLength);
        }
        List builder = CollectionsKt.createListBuilder();
        for (int i = 0; i < corners.size(); i++) {
            int cubicIndex = ((Number) ((Pair) corners.get(i)).getSecond()).intValue();
            float start = progress.get(cubicIndex);
            // progress has cubics + 1 entries, so cubicIndex + 1 is in range. Example: a corner at
            // index 1 above lands at (0.25 + 0.75) / 2 = 0.5.
            float midpoint = (progress.get(cubicIndex + 1) + start) / 2.0F;
            Feature feature = (Feature) ((Pair) corners.get(i)).getFirst();
            builder.add(new FeatureProgress(midpoint, feature));
        }
        return new MeasuredShape(measure, CollectionsKt.build(builder), allCubics, progress);
    }

    public static MappedByteBuffer mapFileUriReadOnly(Context context, Uri uri) {
        try {
            // A missing or unreadable uri throws FileNotFoundException, an IOException, caught
            // below as null.
            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null);
            if (descriptor == null) {
                return null;
            }
            MappedByteBuffer map;
            try {
                FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    // Maps the whole file from 0 to its current size, read-only.
                    map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                } catch (Throwable error) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    // Other failures close the stream, record any close error as suppressed, and
                    // rethrow; only IOException becomes null.
                    throw error;
                }
                fileInputStream.close();
            } catch (Throwable error) {
                try {
                    descriptor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            // A FileChannel mapping stays valid after its channel and descriptor are closed, so
            // closing both here does not affect the returned buffer.
            descriptor.close();
            return map;
        } catch (IOException unused) {
            return null;
        }
    }

    // Multiplies two 12-limb values into a 24-limb result.
    public static void multiplyLimbs(int[] x, int[] y, int[] zz) {
        // Low halves x[0..5] * y[0..5] fill zz[0..11].
        Nat192.mul(x, y, zz);
        long y6 = y[6] & 0xffffffffL;
        long y7 = y[7] & 0xffffffffL;
        long y8 = y[8] & 0xffffffffL;
        long y9 = y[9] & 0xffffffffL;
        long y10 = y[10] & 0xffffffffL;
        long y11 = y[11] & 0xffffffffL;
        // Schoolbook product of the high halves x[6..11] * y[6..11] into zz[12..23]: the first row
        // uses x[6] alone, then each later row adds into zz one word further on.
        long x6 = x[6] & 0xffffffffL;
        long c = x6 * y6;
        zz[12] = (int) c;
        c = x6 * y7 + (c >>> 32);
        zz[13] = (int) c;
        c = x6 * y8 + (c >>> 32);
        zz[14] = (int) c;
        c = x6 * y9 + (c >>> 32);
        zz[15] = (int) c;
        c = x6 * y10 + (c >>> 32);
        zz[16] = (int) c;
        c = x6 * y11 + (c >>> 32);
        zz[17] = (int) c;
        zz[18] = (int) (c >>> 32);
        int zOff = 12;
        for (int i = 1; i < 6; i++) {
            long xi = x[6 + i] & 0xffffffffL;
            c = xi * y6 + (zz[zOff + 1] & 0xffffffffL);
            zz[zOff + 1] = (int) c;
            c = xi * y7 + (zz[zOff + 2] & 0xffffffffL) + (c >>> 32);
            zz[zOff + 2] = (int) c;
            c = xi * y8 + (zz[zOff + 3] & 0xffffffffL) + (c >>> 32);
            zz[zOff + 3] = (int) c;
            c = xi * y9 + (zz[zOff + 4] & 0xffffffffL) + (c >>> 32);
            zz[zOff + 4] = (int) c;
            c = xi * y10 + (zz[zOff + 5] & 0xffffffffL) + (c >>> 32);
            zz[zOff + 5] = (int) c;
            c = xi * y11 + (zz[zOff + 6] & 0xffffffffL) + (c >>> 32);
            zz[zOff + 6] = (int) c;
            zz[zOff + 7] = (int) (c >>> 32);
            zOff++;
        }
        // addToEachOther leaves the sum of zz[6..11] and zz[12..17] in both places; the two addTo
        // calls then add the outer quarters in, folding low and high products toward the middle
        // words and collecting carries.
        int c18 = Nat192.addToEachOther(zz, 6, zz, 12);
        int carry = Nat192.addTo(zz, 18, zz, 12, Nat192.addTo(zz, 0, zz, 6, 0) + c18) + c18;
        int[] dx = new int[6];
        int[] dy = new int[6];
        // diff stores |xH - xL| and |yH - yL| and reports whether the first is the larger;
        // differing reports mean (xH - xL)(yH - yL) is negative.
        boolean negative = Nat192.diff(x, 6, x, 0, dx, 0) != Nat192.diff(y, 6, y, 0, dy, 0);
        int[] tt = new int[12];
        Nat192.mul(dx, dy, tt);
        // The middle term xL*yH + xH*yL equals xL*yL + xH*yH - (xH - xL)(yH - yL), so the product
        // of differences is added when negative and subtracted otherwise; the net carry then runs
        // up from word 18 to 24.
        Nat.addWordAt(24, carry + (negative ? Nat.addTo(12, tt, 0, zz, 6) : Nat.subFrom(12, tt, 0, zz, 6)), zz, 18);
    }

    public static int mixHash(int key, int hash) {
        // Multiply, rotate left 15 (right 17), multiply, xor into hash, rotate left 13 (right 19);
        // rotated + (rotated << 2) is rotated * 5 before the constant is added.
        int rotated = rotateRight32(rotateRight32(key * -862048943, 17) * 461845907 ^ hash, 19);
        return rotated + (rotated << 2) + -430675100;
    }

    public static Executor wrapWithDispatcher(Executor executor, AbstractFuture future) {
        Objects.requireNonNull(executor);
        // Compared by identity: only the instance returned by directExecutor() is passed through
        // unwrapped.
        return executor == MoreExecutors.directExecutor() ? executor : new WrappedExecutor(executor, future, 1);
    }

    public static void invalidatePrefix(String prefix) {
        // Everything below runs under ScriptScopes.lock, so counts and cache change together.
        synchronized (ScriptScopes.lock) {
            // Keys from both maps are taken, so a key present in only one of them is still
            // matched; matches are collected first so neither map is changed while its key set is
            // walked.
            Iterable keys = CollectionsKt.union(ScriptScopes.invalidationCounts.keySet(), ScriptScopes.cache.keySet());
            ArrayList matching = new ArrayList();
            for (Object key : keys) {
                // Case-sensitive prefix test; an empty prefix matches every key.
                if (StringsKt.startsWith((String) key, prefix, false)) {
                    matching.add(key);
                }
            }
            for (String key : (Set<String>) CollectionsKt.toSet(matching)) {
                Map map = ScriptScopes.invalidationCounts;
                Long count = (Long) map.get(key);
                // An absent count starts at 0, so a key's first invalidation stores 1.
                map.put(key, Long.valueOf((count != null ? count.longValue() : 0L) + 1));
                ScriptScopes.cache.remove(key);
            }
        }
    }

    public static void appendValue(StringBuilder sb, Object value, Function1 transform) throws IOException {
        if (transform != null) {
            // A transform takes priority over the type checks and must return a CharSequence.
            sb.append((CharSequence) transform.invoke(value));
        } else if ((value == null) || (value instanceof CharSequence)) {
            // StringBuilder appends the text "null" for a null CharSequence.
            sb.append((CharSequence) value);
        } else if (value instanceof Character) {
            sb.append(((Character) value).charValue());
        } else {
            sb.append(value.toString());
        }
    }

    public static int rotateRight32(int value, int distance) {
        if (distance == 0) {
            return value;
        }
        // Example: rotateRight32(1, 1) = Integer.MIN_VALUE, the low bit moved to the top.
        return (value << (32 - distance)) | (value >>> distance);
    }

    /**
     * Unlike rotateRight32, the distance comes first here. Example: rotateRight64(1, 1L) =
     * Long.MIN_VALUE.
     */
    public static long rotateRight64(int distance, long value) {
        if (distance == 0) {
            return value;
        }
        return (value << (64 - distance)) | (value >>> distance);
    }

    public static final CancellationException asCancellationException(Throwable error) {
        Objects.checkIndex(0, 3);
        // A null error fails both instanceof tests and yields null.
        if (error instanceof CancellationException) {
            return (CancellationException) error;
        }
        if (error instanceof RhinoInterruptError) {
            // A script interrupt counts as cancellation only when its direct cause is a
            // CancellationException.
            Throwable cause = ((RhinoInterruptError) error).getCause();
            if (cause instanceof CancellationException) {
                return (CancellationException) cause;
            }
        }
        return null;
    }

    public static final KSerializer resolveSerializer(SerializersModule module, TypeInfo typeInfo) {
        Objects.requireNonNull(module);
        Objects.requireNonNull(typeInfo);
        KClass type = typeInfo.getType();
        KType kotlinType = typeInfo.getKotlinType();
        // Only generic types with arguments take this path; for them the module is asked for the
        // full type first.
        if (kotlinType != null && !kotlinType.getArguments().isEmpty()) {
            KSerializer found = SerializersKt.serializerOrNull(module, kotlinType);
            if (found != null) {
                return found;
            }
            Iterable arguments = kotlinType.getArguments();
            ArrayList missing = new ArrayList();
            boolean failed = false;
            for (KTypeProjection argument : (Iterable<KTypeProjection>) arguments) {
                KType argumentType;
                try {
                    argumentType = argument.getType();
                    // A star projection has no type and a resolvable argument is fine; both are
                    // set to null so only unresolvable ones are kept.
                    if (argumentType == null || SerializersKt.serializerOrNull(module, argumentType) != null) {
                        argumentType = null;
                    }
                } catch (Exception unused) {
                    // Any exception while checking arguments stops the check, and the code falls
                    // back to the class-only lookup below.
                    failed = true;
                    break;
                }
                if (argumentType != null) {
                    missing.add(argumentType);
                }
            }
            if (!failed && !missing.isEmpty()) {
                // Limit -1 means all missing types are listed, none truncated.
                String names = CollectionsKt.joinToString(missing, ", ", "", "", -1, "...", new IndexedFunction(27));
                // One missing type gives the singular wording "argument ... is", several give
                // "arguments ... are".
                Pair forms = missing.size() == 1 ? new Pair("", "is") : new Pair("s", "are");
                String suffix = (String) forms.getFirst();
                String verb = (String) forms.getSecond();
                throw new SerializationException(StringConcat.finish(verb, " marked as '@Serializable'.",
                        new StringBuilder("Serializer for type argument").append(suffix).append(' ').append(names)
                                .append(' ').append(verb).append(" not found for '").append(type.getSimpleName())
                                .append("'. Ensure that the listed type").append(suffix).append(' ')));
            }
        }
        // Reached for non-generic types, or when every argument resolves but the full type did
        // not; serializerNotRegistered throws, so throw null is not reached.
        KSerializer serializer = SerializersKt.serializerOrNull(type);
        if (serializer == null) {
            Platform_commonKt.serializerNotRegistered(type);
            throw null;
        }
        // The KType's nullability is applied here because the class lookup alone cannot carry it.
        return kotlinType != null && kotlinType.isMarkedNullable() ? BuiltinSerializersKt.getNullable(serializer) : serializer;
    }

    public static long shiftMix(long value) {
        // Xors the top 17 bits into the low bits.
        return value ^ (value >>> 47);
    }

    // Squares a 12-limb value into a 24-limb result.
    public static void squareLimbs(int[] x, int[] zz) {
        // Low half x[0..5] squared into zz[0..11].
        Nat192.square(x, zz);
        long x0 = x[6] & 0xffffffffL;
        int i = 5;
        int j = 12;
        int c = 0;
        // Squares of x[7..11] are stored shifted right by one bit, the dropped low bit carried in
        // c, so the later left shift that doubles the cross products also restores the squares.
        do {
            long xi = x[i + 6] & 0xffffffffL;
            long p = xi * xi;
            zz[j + 11] = (int) (p >>> 33) | c << 31;
            zz[j + 10] = (int) (p >>> 1);
            c = (int) p;
            j -= 2;
            i--;
        } while (i > 0);
        long p0 = x0 * x0;
        zz[12] = (int) p0;
        long x1 = x[7] & 0xffffffffL;
        long zz14 = zz[14] & 0xffffffffL;
        // From here the cross products of x[6..11] are summed column by column through
        // MenuUtils.multiplyAdd, and each word of zz[13..23] is written doubled by shifting left
        // one bit and taking the top bit of the word below.
        long s1 = x1 * x0 + (c << 31 & 0xffffffffL | p0 >>> 33);
        int w1 = (int) s1;
        zz[13] = w1 << 1 | (int) (p0 >>> 32) & 1;
        long x2 = x[8] & 0xffffffffL;
        long zz15 = zz[15] & 0xffffffffL;
        long zz16 = zz[16] & 0xffffffffL;
        long s2 = x2 * x0 + (zz14 + (s1 >>> 32));
        int w2 = (int) s2;
        zz[14] = w2 << 1 | w1 >>> 31;
        long c1 = MenuUtils.multiplyAdd(x2, x1, s2 >>> 32, zz15);
        long s3 = zz16 + (c1 >>> 32);
        long x3 = x[9] & 0xffffffffL;
        long s4 = (zz[17] & 0xffffffffL) + (s3 >>> 32);
        long s5 = (zz[18] & 0xffffffffL) + (s4 >>> 32);
        long s6 = x3 * x0 + (c1 & 0xffffffffL);
        int w3 = (int) s6;
        zz[15] = w3 << 1 | w2 >>> 31;
        long c2 = MenuUtils.multiplyAdd(x3, x1, s6 >>> 32, s3 & 0xffffffffL);
        long c3 = MenuUtils.multiplyAdd(x3, x2, c2 >>> 32, s4 & 0xffffffffL);
        long s7 = s5 + (c3 >>> 32);
        long x4 = x[10] & 0xffffffffL;
        long s8 = (zz[19] & 0xffffffffL) + (s7 >>> 32);
        long s9 = (zz[20] & 0xffffffffL) + (s8 >>> 32);
        long s10 = x4 * x0 + (c2 & 0xffffffffL);
        int w4 = (int) s10;
        zz[16] = w4 << 1 | w3 >>> 31;
        long c4 = MenuUtils.multiplyAdd(x4, x1, s10 >>> 32, c3 & 0xffffffffL);
        long c5 = MenuUtils.multiplyAdd(x4, x2, c4 >>> 32, s7 & 0xffffffffL);
        long c6 = MenuUtils.multiplyAdd(x4, x3, c5 >>> 32, s8 & 0xffffffffL);
        long s11 = s9 + (c6 >>> 32);
        long x5 = x[11] & 0xffffffffL;
        long s12 = (zz[21] & 0xffffffffL) + (s11 >>> 32);
        int zz22 = zz[22];
        long s13 = x5 * x0 + (c4 & 0xffffffffL);
        int w5 = (int) s13;
        zz[17] = w5 << 1 | w4 >>> 31;
        long c7 = MenuUtils.multiplyAdd(x5, x1, s13 >>> 32, c5 & 0xffffffffL);
        long c8 = MenuUtils.multiplyAdd(x5, x2, c7 >>> 32, c6 & 0xffffffffL);
        long c9 = MenuUtils.multiplyAdd(x5, x3, c8 >>> 32, s11 & 0xffffffffL);
        long c10 = MenuUtils.multiplyAdd(x5, x4, c9 >>> 32, s12 & 0xffffffffL);
        long s14 = (zz22 & 0xffffffffL) + (s12 >>> 32) + (c10 >>> 32);
        int w6 = (int) c7;
        zz[18] = w5 >>> 31 | w6 << 1;
        int w7 = (int) c8;
        zz[19] = w6 >>> 31 | w7 << 1;
        int w8 = (int) c9;
        zz[20] = w7 >>> 31 | w8 << 1;
        int w9 = (int) c10;
        zz[21] = w8 >>> 31 | w9 << 1;
        int w10 = (int) s14;
        zz[22] = w9 >>> 31 | w10 << 1;
        zz[23] = zz[23] + (int) (s14 >>> 32) << 1 | w10 >>> 31;
        // Same folding of low and high squares toward the middle as in multiplyLimbs.
        int c18 = Nat192.addToEachOther(zz, 6, zz, 12);
        int carry = Nat192.addTo(zz, 18, zz, 12, Nat192.addTo(zz, 0, zz, 6, 0) + c18) + c18;
        int[] dx = new int[6];
        Nat192.diff(x, 6, x, 0, dx, 0);
        int[] tt = new int[12];
        Nat192.square(dx, tt);
        // (xH - xL)^2 is never negative, so it is always subtracted and diff's sign result is not
        // needed; the middle term becomes 2 * xL * xH.
        Nat.addWordAt(24, Nat.subFrom(12, tt, 0, zz, 6) + carry, zz, 18);
    }

    public static final String joinPath(String prefix, String name) {
        // An empty prefix returns name unchanged. Example: joinPath("a", "b") is "a.b" and
        // joinPath("", "b") is "b".
        if (prefix.length() == 0) {
            return name;
        }
        return prefix + '.' + name;
    }

    public static HashPair weakHashLen32WithSeeds(byte[] bytes, int offset, long seedA, long seedB) {
        ByteOrder byteOrder = ByteUtil.CPU_ENDIAN;
        // Reads 32 bytes from offset as four longs, so 32 bytes must be available there.
        long w = ByteUtil.bytesToLong(bytes, offset, byteOrder);
        long x = ByteUtil.bytesToLong(bytes, offset + 8, byteOrder);
        long y = ByteUtil.bytesToLong(bytes, offset + 16, byteOrder);
        long z = ByteUtil.bytesToLong(bytes, offset + 24, byteOrder);
        long a = w + seedA;
        long rotated = rotateRight64(21, seedB + a + z);
        long b = a + x + y;
        return new HashPair(b + z, rotateRight64(44, b) + rotated + a);
    }

    /**
     * result is both target and input in the last two calls, so combine must allow its output to
     * alias an input. Any earlier value of result is lost at the first call.
     */
    public static void applyRowTransform(ModularNumber result, ModularNumber[] row) {
        ModularNumber.combine(result, row[0], row[1]);
        ModularNumber.combine(result, row[2], result);
        ModularNumber.combine(result, row[3], result);
    }

    public static void copyMatrixArray(ModularNumber[] target, ModularNumber[] source) {
        for (int i = 0; i < 4; i++) {
            // Copies the value fields into the target's own objects instead of sharing entries, so
            // the scratch array in multiplyMatrixArrays is not aliased; both arrays need four
            // non-null entries.
            target[i].value = source[i].value;
        }
    }

    public static boolean copyRawResourceToFile(File file, Resources resources, int resId) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(resId);
            // The stream is closed in finally whether or not the copy succeeds; an invalid id
            // throws Resources.NotFoundException out of this method.
            return copyStreamToFile(file, inputStream);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused) {
                }
            }
        }
    }

    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are permitted for this thread only during the copy; the returned old policy
        // is restored in finally.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
        Closeable closeable = null;
        try {
            // false means the file is overwritten, not appended to.
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            closeable = fileOutputStream;
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            e.getMessage();
            // A failed copy may leave a partial file; the input stream is not closed here, the
            // caller keeps it.
            return false;
        } finally {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException unused) {
                }
            }
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    public static Downloader createDownloaderInstance(Class cls, DataSourceConfig config) {
        try {
            // Needs a public constructor taking a DataSourceConfig; a missing constructor, a
            // constructor that throws, or a class that is not a Downloader all end in the log and
            // null.
            return (Downloader) cls.getConstructor(DataSourceConfig.class).newInstance(config);
        } catch (Exception e) {
            AppLog.logError("Downloader factory missing", e);
            return null;
        }
    }

    public static final KSerializer serializerForCollection(Collection collection, SerializersModule module) {
        // Nulls are dropped before element types are resolved and considered again at the end.
        List nonNull = CollectionsKt.filterNotNull(collection);
        ArrayList serializers = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonNull, 10));
        Iterator it = nonNull.iterator();
        while (it.hasNext()) {
            serializers.add(serializerFor(it.next(), module));
        }
        HashSet serialNames = new HashSet();
        ArrayList distinct = new ArrayList();
        Iterator it2 = serializers.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // Serializers are deduplicated by serial name, keeping the first of each.
            if (serialNames.add(((KSerializer) next).getDescriptor().getSerialName())) {
                distinct.add(next);
            }
        }
        // More than one distinct element type throws IllegalStateException listing the names.
        // Example: [1, "a"] fails.
        if (distinct.size() > 1) {
            StringBuilder sb = new StringBuilder("Serializing collections of different element types is not yet supported. Selected serializers: ");
            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinct, 10));
            Iterator it3 = distinct.iterator();
            while (it3.hasNext()) {
                names.add(((KSerializer) it3.next()).getDescriptor().getSerialName());
            }
            sb.append(names);
            throw new IllegalStateException(sb.toString());
        }
        KSerializer serializer = (KSerializer) CollectionsKt.firstOrNull(distinct);
        // An empty or all-null collection falls back to the String serializer.
        if (serializer == null) {
            serializer = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        }
        // Any null element makes the chosen serializer nullable. Example: [1, null] gives a
        // nullable Int serializer.
        if (!serializer.getDescriptor().isNullable() && !collection.isEmpty()) {
            Iterator it4 = collection.iterator();
            while (it4.hasNext()) {
                if (it4.next() == null) {
                    return BuiltinSerializersKt.getNullable(serializer);
                }
            }
        }
        return serializer;
    }

    public static boolean equalsNullable(Object a, Object b) {
        // Two nulls are equal; a null a with a non-null b is not.
        return a == b || (a != null && a.equals(b));
    }

    public static int fmix32(int hash) {
        // Three xor-shift steps (16, 13, 16) around two multiplies; 0 maps to 0.
        int mixed = (hash ^ (hash >>> 16)) * (-2048144789);
        int result = (mixed ^ (mixed >>> 13)) * (-1028477387);
        return result ^ (result >>> 16);
    }

    public static final int getToolbarHeightResource(Context context) {
        Objects.requireNonNull(context);
        int version = ThemeState.version;
        // Returns ThemeColors.getToolbarHeight for the context.
        return ThemeColors.getToolbarHeight(context);
    }

    public static final int getStatusBarSizeResource(Fragment fragment) {
        Objects.requireNonNull(fragment);
        int version = ThemeState.version;
        // Returns the same toolbar height as getToolbarHeightResource, read from the fragment's
        // context; requireContext throws if the fragment is not attached.
        return ThemeColors.getToolbarHeight(fragment.requireContext());
    }

    public static final int getPrimaryColorInt(Context context) {
        Objects.requireNonNull(context);
        int version = ThemeState.version;
        return ThemeColors.getPrimaryColor(context);
    }

    public static final float getAppBarElevation(Context context) {
        // A negative configured elevation means none was set, so the theme's android:elevation is
        // read, falling back to the design_appbar_elevation dimension.
        if (ConstantsHolder.getElevation() < 0) {
            float dimension = context.getResources().getDimension(R.dimen.design_appbar_elevation);
            TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.elevation});
            Objects.requireNonNull(attributes);
            try {
                return attributes.getFloat(0, dimension);
            } catch (Exception unused) {
                return dimension;
            } finally {
                // recycle runs on every path so the TypedArray is released after getFloat or its
                // failure.
                attributes.recycle();
            }
        }
        // Otherwise the configured value is taken as dp. Example: 4 becomes dpToPx(4).
        return DimensionUtils.dpToPx(ConstantsHolder.getElevation());
    }

    public static final GradientDrawable createRoundedBackground(Context context) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Corner radius of 3 dp, filled with the theme's primary colour.
        gradientDrawable.setCornerRadius(DimensionUtils.dpToPx(3.0F));
        int version = ThemeState.version;
        gradientDrawable.setColor(ThemeColors.getPrimaryColor(context));
        return gradientDrawable;
    }

    public static CharSequence getAccessibleLabel(View view, CharSequence text) {
        // Order of preference: given text, then a MaterialButton's own text, then the content
        // description, which may be null.
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        if ((view instanceof MaterialButton) && !TextUtils.isEmpty(((MaterialButton) view).getText())) {
            return ((MaterialButton) view).getText();
        }
        return view.getContentDescription();
    }

    public static final Object getOrDefault(Preferences store, Preferences.Key key, Serializable defaultValue) {
        Objects.requireNonNull(store);
        Objects.requireNonNull(key);
        Object value = store.get(key);
        // A key with no stored value yields defaultValue.
        return value == null ? defaultValue : value;
    }

    public static final int getPrimaryColorIdFor(Fragment fragment) {
        Objects.requireNonNull(fragment);
        int version = ThemeState.version;
        // Returns the background colour of the fragment's context; requireContext throws if the
        // fragment is not attached.
        return ThemeColors.getBackgroundColor(fragment.requireContext());
    }

    public static final int pickPrimaryTextColor(Context context, boolean isLight) {
        Objects.requireNonNull(context);
        // true picks the light-theme primary text colour resource, false the dark one.
        return isLight ? context.getColor(R.color.md_light_primary_text) : context.getColor(R.color.md_dark_primary_text);
    }
}
