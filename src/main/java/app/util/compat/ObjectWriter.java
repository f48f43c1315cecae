/*
 * Holds an abstract base for database writers and a set of unrelated static helpers. Subclasses
 * supply a statement text and a binder; the write methods prepare that text, bind each non-null
 * value, step the statement and close it even on failure. The static helpers do not touch writer
 * state. They cover a randomized search and sampler for quaternion elements and left ideals of a
 * given norm, subtitle cue emission from a start time, Camera2 capture request assembly and a full
 * Glide component registry. Smaller helpers handle coroutine context key lookups, editor touch hit
 * testing, and stream, byte, span, menu and dialog work. findQuaternionIdeal feeds
 * sampleIdealWithNorm, and both capture request builders pass through applyCaptureIntent,
 * applyFpsRange and applyImplementationOptions.
 */
package app.util.compat;


import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Range;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

import chain.ActionChain;
import app.action.MatrixTransform;
import app.action.MultiTypeHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.GlideExperiments;
import com.bumptech.glide.GlideInternals;
import com.bumptech.glide.Registry;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ByteBufferEncoder;
import com.bumptech.glide.load.model.ByteBufferFileLoader;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.ResourceUriLoader;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.UrlUriLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.ParcelFileDescriptorBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;
import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder;
import com.bumptech.glide.load.resource.file.FileDecoder;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableEncoder;
import com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder;
import com.bumptech.glide.load.resource.gif.StreamGifDecoder;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder;
import com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;
import com.bumptech.glide.module.AppGlideModule;
import com.legado.app.release.R;

import selector.SelectorCallback;

import events.EventBusHolder;

import serial.TypeDescriptor;
import serial.TypeHandler;


import app.dispatch4.EmptyLog;

import shapes.Polygon;
import shapes.Feature;

import kotlin.collections.CollectionsKt;

import io.github.rosemoe.sora.widget.CodeEditor;
import io.legado.app.help.update.AppUpdateGitHub;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import camera.CaptureResultHolder;
import camera.CaptureSettings;
import camera.DeferrableSurface;
import camera.OptionKey;
import camera.OptionSet;
import camera.StreamSpecs;

import androidx.lifecycle.LifecycleOwnerKt;

import tasks.DismissDialogTask;

import app.util.AppUtils;

import memo.Memoizer;
import memo.SerializableMemoizer;
import com.google.common.base.Supplier;

import keys.PolymorphicKey;

import app.bridge.TaggedDelegate;

import dialogs.WaitDialog;

import handlers.UpdateErrorHandler;

import region.IntPairs;

import numeric.ModularNumber;

import androidx.media3.common.C;
import androidx.media3.common.util.Consumer;

import kotlin.jvm.functions.Function1;


import utils.ColorUtils;

import coroutine.Coroutine;
import coroutine.FinallyCallback;
import coroutine.TaskCallback;

import modular.ModField;

import app.core.TaggedHolder;

import order.CaptureOptionsBundle;
import order.ExtremalOrder;

import primes.PrimeField;

import app.matrix.Matrices;

import camera2.ImplConfigBuilder;

import quirks.CaptureIntentQuirks;

import ideal.LeftIdeal;

import config.ConstantsHolder;

import app.theme.AppConfigHolder;

import net.ErrorLogger;

import app.util.codec.ByteHashing;

import geometry.PointPacking;

import builders.MapAccumulator;
import builders.SetAccumulator;

import com.google.common.base.Preconditions;

import kotlin.jvm.internal.Reflection;

import sqlite.DbConnection;
import sqlite.DbStatement;

import kotlin.jdk7.AutoCloseableKt;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;



















import failures.Failures;

import dialogs.SelectorDialogs;

import base.BaseDialogFragment;

import screens.HostFragment;

import update.AppUpdate;
import update.AppUpdateChecker;

import results.UpdateResultHandler;

/**
 * Base for writers tied to one statement text, from createQuery(), which writeValue fills once per
 * value.
 * The int kind selects how toString and hashCode behave.
 */
public abstract class ObjectWriter {

    public static Class cachedClass;
    /**
     * Shared by every instance and by both setViewAlpha and getViewAlpha. Once either accessor
     * catches NoSuchMethodError, the flag goes false for the rest of the process and later calls
     * go straight to the plain alpha property.
     */
    public static boolean alphaApiAvailable = true;
    public static Field cachedField;
    public static boolean cachedFieldFetched;

    /**
     * Set by the subclass constructor and fixed afterwards. Only the value 5 changes behaviour
     * here: it switches toString and hashCode from Object identity to the Kotlin simple class
     * name.
     */
    public final int kind;

    public ObjectWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // For kind 5 the result is the simple name of the runtime class as Kotlin reports it, so
        // two instances of the same subclass print the same text. Any other kind falls back to
        // Object's class-name-and-hash form.
        switch (this.kind) {
            case 5:
                return Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            default:
                return super.toString();
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 5:
                // Hashing the name keeps hashCode in step with toString for kind 5, so every
                // instance of one subclass gets the same hash. Other kinds keep identity hashing
                // from Object.
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    // Searches for an element of the given norm in the extremal order; returns 1 on success.
    public static int findQuaternionIdeal(ModField ideal, ModularNumber norm, boolean isPrime, TaggedHolder o0, SecureRandom rng) {
        // An even norm is rejected at once because testBit(0) reads the lowest bit: norm 6 returns
        // 0 while 7 carries on.
        if (!norm.value.testBit(0)) {
            return 0;
        }
        // With isPrime set, the order's primeQ must be 1 modulo 4. For example 5 or 13 pass, while
        // 3 or 7 log the error and return 0 without touching ideal.
        if (isPrime && ((ExtremalOrder) o0.order).primeQ % 4 != 1) {
            EmptyLog.error("representInteger: non_diag requires q \u2261 1 (mod 4)");
            return 0;
        }
        ModularNumber leftover = new ModularNumber();
        ModularNumber target = new ModularNumber();
        ExtremalOrder order = (ExtremalOrder) o0.order;
        TaggedDelegate algebra = (TaggedDelegate) o0.algebra;
        ModularNumber p = new ModularNumber(order.primeQ);
        ModularNumber s = new ModularNumber();
        ModularNumber u = new ModularNumber();
        ModularNumber tmp = new ModularNumber();
        ModularNumber[] zetas = AppUtils.newMatrixArray();
        ModField elementZ = order.elementZ;
        PrimeField lattice = order.order;
        // success is true only for primeQ == 1. Only the case with isPrime false and primeQ not 1
        // searches for norm itself. Every other case searches for 4 * norm, built as two
        // doublings, and later demands content 2 instead of 1.
        boolean success = order.primeQ == 1;
        if (!isPrime && !success) {
            target.value = norm.value;
        } else {
            ModularNumber.multiply(target, norm, ModularNumber.TWO);
            ModularNumber.multiply(target, target, ModularNumber.TWO);
        }
        ModularNumber algebraPrime = (ModularNumber) algebra.target;
        // divide writes the quotient first and the remainder second. The quotient of the target by
        // the algebra prime, minus primeQ, has a floor square root that bounds the random
        // zetas[2].
        ModularNumber.divide(u, s, target, algebraPrime);
        // After the division u holds target / algebraPrime. Subtracting primeQ and taking the
        // floor square root gives s, the inclusive upper bound for every draw of zetas[2]. For
        // example, target 100 (norm 25), algebraPrime 3 and primeQ 1 give u = 33 - 1 = 32 and s =
        // 5.
        ModularNumber.setLong(tmp, order.primeQ);
        ModularNumber.subtract(u, u, tmp);
        ModularNumber.sqrtFloor(s, u);
        ModularNumber mu = new ModularNumber();
        // tmp becomes primeQ * algebraPrime^2, then its floor square root, and mu = target / that
        // root. mu is the attempt budget: each pass spends one unit, and the search stops when it
        // reaches zero. Continuing the example, 1 * 9 = 9 has root 3, so the budget is 100 / 3 =
        // 33 attempts.
        ModularNumber.multiply(tmp, tmp, algebraPrime);
        ModularNumber.multiply(tmp, tmp, algebraPrime);
        ModularNumber.sqrtFloor(tmp, tmp);
        ModularNumber.divide(mu, tmp, target, tmp);
        boolean solved = false;
        while (!solved) {
            // A spent budget leaves solved false, so the method returns 0. ideal may still hold
            // the terms of an attempt that failed the content test.
            if (mu.value.compareTo(ModularNumber.ZERO.value) == 0) {
                break;
            }
            ModularNumber.subtract(mu, mu, ModularNumber.ONE);
            // A failed random draw aborts the whole search with 0 instead of retrying;
            // randomInRange reports success as 1.
            if (ModularNumber.randomInRange(zetas[2], ModularNumber.ONE, s, rng) != 1) {
                return 0;
            }
            // The bound for zetas[3] is the floor square root of (target - algebraPrime *
            // zetas[2]^2) / (primeQ * algebraPrime). The divide call uses u as the divisor and
            // then overwrites it with the remainder. In the example, zetas[2] = 5 gives (100 - 75)
            // / 3 = 8 and a bound of 2. A zero bound skips the pass, but the budget unit is
            // already spent.
            ModularNumber.multiply(leftover, zetas[2], zetas[2]);
            ModularNumber.multiply(tmp, leftover, algebraPrime);
            ModularNumber.subtract(tmp, target, tmp);
            ModularNumber.multiply(u, p, algebraPrime);
            ModularNumber.divide(tmp, u, tmp, u);
            ModularNumber.sqrtFloor(tmp, tmp);
            if (tmp.value.compareTo(ModularNumber.ZERO.value) == 0) {
                continue;
            }
            if (ModularNumber.randomInRange(zetas[3], ModularNumber.ONE, tmp, rng) != 1) {
                return 0;
            }
            // leftover = target - algebraPrime * (zetas[2]^2 + primeQ * zetas[3]^2) is the part
            // that t^2 + p * j^2 must cover. A zero or negative value means the draws overshot,
            // and the pass is skipped. In the example, zetas[3] = 2 gives 100 - 3 * (25 + 4) = 13,
            // while zetas[3] = 1 gives 22.
            ModularNumber.multiply(tmp, zetas[3], zetas[3]);
            ModularNumber.multiply(tmp, p, tmp);
            ModularNumber.add(leftover, leftover, tmp);
            ModularNumber.multiply(leftover, leftover, algebraPrime);
            ModularNumber.subtract(leftover, target, leftover);
            if (leftover.value.compareTo(ModularNumber.ZERO.value) <= 0) {
                continue;
            }
            // Only a probable-prime leftover is tried; a composite one, such as 22, falls through
            // with solved still false. t and j are written into zetas[0] and zetas[1].
            if (ModularNumber.isProbablePrime(leftover) != 0) {
                // Cornacchia: solve t^2 + p * j^2 = target
                ModularNumber t = zetas[0];
                ModularNumber j = zetas[1];
                // A leftover of 2 is solved here only when p is 1, as 1^2 + 1 * 1^2 = 2. For any
                // other p this pass fails.
                if (leftover.value.compareTo(ModularNumber.TWO.value) == 0) {
                    if (p.value.equals(BigInteger.ONE)) {
                        ModularNumber.setLong(t, 1L);
                        ModularNumber.setLong(j, 1L);
                        solved = true;
                    }
                } else if (leftover.value.compareTo(p.value) != 0) {
                    // The general case needs combine(leftover, p) to be 1 and a square root of -p
                    // modulo leftover. If either fails, solved stays false for this pass.
                    ModularNumber g = new ModularNumber();
                    ModularNumber.combine(g, leftover, p);
                    if (g.value.equals(BigInteger.ONE)) {
                        ModularNumber targetNor = new ModularNumber();
                        targetNor.value = p.value.negate();
                        ModularNumber sqrtNor = new ModularNumber();
                        if (ModularNumber.sqrtModPrime(sqrtNor, targetNor, leftover) == 1) {
                            ModularNumber bigA = new ModularNumber();
                            ModularNumber bigB = new ModularNumber();
                            ModularNumber bigC = new ModularNumber();
                            ModularNumber bigD = new ModularNumber();
                            bigD.value = leftover.value;
                            bigB.value = leftover.value;
                            bigA.value = leftover.value;
                            // This is Euclid's algorithm on leftover and the root. Each step puts
                            // the quotient in bigC and the remainder in bigA, then shifts the pair
                            // down, stopping at the first remainder whose square is below
                            // leftover. Seeding bigD with leftover forces at least one step. With
                            // leftover 13, p 1 and root 5, the remainders are 5 (25 >= 13) and
                            // then 3 (9 < 13), so bigA ends at 3 and bigD at 9.
                            while (bigD.value.compareTo(leftover.value) >= 0) {
                                ModularNumber.divide(bigC, bigA, sqrtNor, bigB);
                                ModularNumber.multiply(bigD, bigA, bigA);
                                sqrtNor.value = bigB.value;
                                bigB.value = bigA.value;
                            }
                            // leftover minus bigD must be an exact multiple of p whose quotient is
                            // a perfect square. Continuing, 13 - 9 = 4 and 4 / 1 = 4 = 2^2, so j =
                            // 2 and t = 3. The check then requires p * j^2 + t^2 to equal
                            // leftover, here 4 + 9 = 13.
                            ModularNumber coeff = new ModularNumber();
                            ModularNumber.subtract(coeff, leftover, bigD);
                            ModularNumber y = new ModularNumber();
                            ModularNumber.divide(bigC, y, coeff, p);
                            if (ModularNumber.isZero(y) == 1 && ModularNumber.sqrtExact(j, bigC) == 1) {
                                t.value = bigA.value;
                                ModularNumber check = new ModularNumber();
                                ModularNumber.multiply(check, j, j);
                                ModularNumber.multiply(check, check, p);
                                ModularNumber.add(check, check, bigD);
                                solved = check.value.compareTo(leftover.value) == 0;
                            }
                        }
                    }
                } else {
                    // When leftover equals p itself, 0^2 + p * 1^2 covers it directly.
                    ModularNumber.setLong(t, 0L);
                    ModularNumber.setLong(j, 1L);
                    solved = true;
                }
            }
            // In the prime case with primeQ 1, t and j are swapped when zetas[0] and zetas[3]
            // differ in parity. Both differences must then be 2 modulo 4, and the +4 and second %
            // keep negative differences in range: zetas[1] 1 with zetas[2] 3 gives -2 and then 2,
            // which passes. In the running example, t 3 and zetas[3] 2 trigger the swap to 2 and
            // 3, and 2 - 2 = 0 fails. intValue keeps the low 32 bits, which is enough for a value
            // taken modulo 4.
            if (solved && isPrime && success) {
                if (zetas[0].value.testBit(0) != zetas[3].value.testBit(0)) {
                    ModularNumber.swap(zetas[1], zetas[0]);
                }
                long m2 = zetas[0].value.intValue();
                long n2 = zetas[3].value.intValue();
                int m1 = zetas[1].value.intValue();
                int n1 = zetas[2].value.intValue();
                solved = ((m2 - n2) % 4L + 4L) % 4L == 2L && (((long) m1 - n1) % 4L + 4L) % 4L == 2L;
            }
            if (solved) {
                // The candidate is zetas[0] + zetas[1] * elementZ + zetas[2] * elementT + zetas[3]
                // * elementT * elementZ, with each product taken in that left-to-right order in
                // the algebra. term is scratch reused for each product. ideal is written here even
                // when the content test below rejects it.
                ModField term = new ModField(AppUtils.newMatrixArray());
                ModField elementT = order.elementT;
                TaggedDelegate.setScalar(ideal, zetas[0], ModularNumber.ONE);
                TaggedDelegate.setScalar(term, zetas[1], ModularNumber.ONE);
                TaggedDelegate.multiply(term, elementZ, term, algebra);
                TaggedDelegate.add(ideal, ideal, term);
                TaggedDelegate.setScalar(term, zetas[2], ModularNumber.ONE);
                TaggedDelegate.multiply(term, elementT, term, algebra);
                TaggedDelegate.add(ideal, ideal, term);
                TaggedDelegate.setScalar(term, zetas[3], ModularNumber.ONE);
                TaggedDelegate.multiply(term, elementT, term, algebra);
                TaggedDelegate.multiply(term, term, elementZ, algebra);
                TaggedDelegate.add(ideal, ideal, term);
                // primitiveCoordinates leaves the content in tmp. The content must be 2 for the 4 * norm
                // target and 1 for the norm target.
                TaggedDelegate.primitiveCoordinates(zetas, tmp, ideal, lattice);
                // zetas now holds the primitive coordinates rather than the drawn values, and the
                // success step below reads them. A rejected pass draws fresh zetas[2] and zetas[3]
                // on the next attempt.
                solved = !isPrime && !success
                        ? tmp.value.compareTo(ModularNumber.ONE.value) == 0
                        : tmp.value.compareTo(ModularNumber.TWO.value) == 0;
            }
        }
        if (solved) {
            // On success the primitive coordinates are multiplied by lattice.rows to return to the
            // order's basis. They are copied value by value into the four coordinates, and the
            // lattice's denominator is attached.
            ModularNumber[] out = AppUtils.newMatrixArray();
            Matrices.multiply(out, lattice.rows, zetas);
            for (int i = 0; i < 4; i++) {
                ideal.coordinates[i].value = out[i].value;
            }
            ideal.denominator.value = lattice.denominator.value;
            return 1;
        }
        return 0;
    }

    /**
     * Accepts only 0 through 255. The arithmetic shift leaves 0 for those, while 256 gives 1 and
     * any negative value gives -1, and both fail with an IllegalArgumentException. The cast then
     * maps the upper half to negative bytes, so 255 becomes -1.
     */
    public static byte toByteChecked(long value) {
        Preconditions.checkArgument(value >> 8 == 0L, "out of range: %s", value);
        return (byte) value;
    }

    // Packs the horizontal region and the vertical flag of the touch point into one long.
    public static final long getTouchRegion(CodeEditor codeEditor, MotionEvent motionEvent, int pointerIndex) {
        // A pointerIndex of -1 reads the first pointer through the index-free getters. The editor
        // offsets are added so x and y are measured in scrolled content space rather than view
        // space.
        float x = (pointerIndex == -1 ? motionEvent.getX() : motionEvent.getX(pointerIndex)) + codeEditor.getOffsetX();
        float y = (pointerIndex == -1 ? motionEvent.getY() : motionEvent.getY(pointerIndex)) + codeEditor.getOffsetY();
        float lineNumberEnd = codeEditor.Y();
        codeEditor.getRenderer().A();
        float textStart = codeEditor.Z();
        // The conditions are tested in order and the first match wins, so a point on a shared
        // boundary goes to the earlier region. 0 means left of the view or in none of the spans,
        // and 1 runs from 0 to lineNumberEnd. 3 covers the divider's left and right margins and 4
        // the divider between them. 5 runs from textStart to the scrolled width, or across the
        // whole view width when the E3 flag is set.
        int horizontalRegion = x < 0.0f ? 0
                : 0.0f <= x && x <= lineNumberEnd ? 1
                : lineNumberEnd <= x && x <= lineNumberEnd + 0.0f ? 2
                : ((lineNumberEnd + 0.0f <= x && x <= codeEditor.getDividerMarginLeft() + (lineNumberEnd + 0.0f))
                        || (codeEditor.getDividerMarginLeft() + (lineNumberEnd + 0.0f) + codeEditor.getDividerWidth() <= x
                        && x <= codeEditor.getDividerMarginLeft() + (lineNumberEnd + 0.0f) + codeEditor.getDividerMarginRight() + codeEditor.getDividerWidth())) ? 3
                : (codeEditor.getDividerMarginLeft() + (lineNumberEnd + 0.0f) <= x
                        && x <= codeEditor.getDividerMarginLeft() + (lineNumberEnd + 0.0f) + codeEditor.getDividerWidth()) ? 4
                : ((textStart <= x && x <= (float) (codeEditor.getScrollMaxX() + codeEditor.getWidth()))
                        || (codeEditor.E3 && 0.0f <= x && x <= (float) codeEditor.getWidth())) ? 5 : 0;
        // The flag is 0 for y from 0 up to half the view height plus the maximum vertical scroll,
        // and 1 above or below that band. height / 2 is integer division, so a height of 101 gives
        // 50.
        int verticalFlag = y >= 0.0f ? y <= ((float) (codeEditor.getHeight() / 2 + codeEditor.getScrollMaxY())) ? 0 : 1 : 1;
        // Both results come back in one primitive long, so the caller gets the pair without an
        // allocation.
        return IntPairs.pack(horizontalRegion, verticalFlag);
    }

    /**
     * Fills ideal with a left ideal of the given norm, generated from a random element. Returns 1 on
     * success. Returns 0 on a failed random draw, a missing cofactor, a zero norm, or a norm
     * mismatch.
     */
    public static int sampleIdealWithNorm(LeftIdeal ideal, ModularNumber norm, boolean isPrime, TaggedHolder o0, ModularNumber cofactor, SecureRandom rng) {
        // tmp, gcd and b are scratch reused across draws. alpha collects the element being built
        // and nxtAlpha the random second factor it is multiplied by.
        ModularNumber tmp = new ModularNumber();
        ModularNumber gcd = new ModularNumber();
        ModularNumber b = new ModularNumber();
        ModField alpha = new ModField(AppUtils.newMatrixArray());
        ModularNumber[] coordinates = alpha.coordinates;
        ModField nxtAlpha = new ModField(AppUtils.newMatrixArray());
        int found;
        if (isPrime) {
            found = 0;
            // In the prime case, coordinates[1..3] are drawn from 0..norm-1 with coordinates[0]
            // set to zero. The draw repeats until minus the element's norm is a square modulo norm
            // and the element is nonzero. That root then becomes coordinates[0].
            while (found == 0) {
                // coordinates[0] is cleared before the norm is taken, so reducedNorm sees only the
                // three drawn parts. The bound norm - 1 is recomputed each pass because tmp is
                // overwritten by that norm.
                ModularNumber.setLong(coordinates[0], 0L);
                ModularNumber.subtract(tmp, norm, ModularNumber.ONE);
                for (int i = 1; i < 4; i++) {
                    if (ModularNumber.randomInRange(coordinates[i], ModularNumber.ZERO, tmp, rng) != 1) {
                        return 0;
                    }
                }
                TaggedDelegate.reducedNorm(tmp, gcd, alpha, (TaggedDelegate) o0.algebra);
                b.value = tmp.value.negate();
                // b is minus the reduced norm, reduced modulo norm. Its square root modulo norm
                // fills coordinates[0]. A non-residue or an all-zero element sends the loop round
                // again; this loop has no attempt limit and ends early only on a failed draw.
                ModularNumber.mod(b, b, norm);
                found = ModularNumber.sqrtModPrime(coordinates[0], b, norm) == 1 && TaggedDelegate.isZero(alpha) != 1 ? 1 : 0;
            }
        } else {
            // The composite path runs findQuaternionIdeal with isPrime false on cofactor * norm.
            // With primeQ not 1 it looks for an element of exactly that product, and with primeQ 1
            // of four times it. An even product fails there, since that method rejects even norms.
            if (cofactor == null) {
                EmptyLog.error("samplingRandomIdealO0GivenNorm: prime cofactor required when isPrime == false");
                return 0;
            }
            if (ModularNumber.isZero(norm) == 1) {
                return 0;
            }
            ModularNumber.multiply(tmp, cofactor, norm);
            if (findQuaternionIdeal(alpha, tmp, false, o0, rng) == 1 && TaggedDelegate.isZero(alpha) != 1) {
                found = 1;
            } else {
                found = 0;
            }
        }
        if (found != 0) {
            // Each of the second factor's four coordinates is drawn from 1..norm. The factor is
            // redrawn until combine of its reduced norm with norm gives 1 and it is nonzero. There
            // is no attempt limit, only an abort on a failed draw.
            ModularNumber[] factorCoordinates = nxtAlpha.coordinates;
            do {
                for (int i = 0; i < 4; i++) {
                    if (ModularNumber.randomInRange(factorCoordinates[i], ModularNumber.ONE, norm, rng) != 1) {
                        return 0;
                    }
                }
                TaggedDelegate.reducedNorm(tmp, gcd, nxtAlpha, (TaggedDelegate) o0.algebra);
                ModularNumber.combine(b, tmp, norm);
            } while (!b.value.equals(BigInteger.ONE) || TaggedDelegate.isZero(nxtAlpha) == 1);
            // alpha becomes alpha * nxtAlpha in that order. LeftIdeal.create builds the ideal from
            // that product, the norm, the order's lattice and the algebra. The computed norm must
            // then equal the requested one.
            TaggedDelegate.multiply(alpha, alpha, nxtAlpha, (TaggedDelegate) o0.algebra);
            LeftIdeal.create(ideal, alpha, norm, ((ExtremalOrder) o0.order).order, (TaggedDelegate) o0.algebra);
            if (ModularNumber.compare(norm, ideal.norm) == 0) {
                return 1;
            }
            // If illegalState returns, the mismatch still yields 0, so callers see only the return
            // code.
            EmptyLog.illegalState("sampling: norm mismatch");
            return 0;
        }
        return 0;
    }

    public static Set singletonSet(Object object) {
        // Collections.singleton gives an immutable one-element set. A null argument is allowed and
        // becomes the single element.
        return Collections.singleton(object);
    }

    public static final void showWordCountFilterDialog(BaseDialogFragment fragment, Function1 onSelect) {
        // The dialog shows the three labels in this order: off, absolute, relative.
        // SelectorCallback carries onSelect together with the fragment.
        List options = CollectionsKt.listOf(new String[]{fragment.getString(R.string.change_source_word_count_filter_off), fragment.getString(R.string.change_source_word_count_filter_absolute), fragment.getString(R.string.change_source_word_count_filter_relative)});
        SelectorDialogs.selector(fragment.requireContext(), fragment.getString(R.string.change_source_word_count_filter), options, new SelectorCallback(onSelect, 1, fragment));
    }

    public static final void updateWordCountMenu(Menu menu) {
        // Each item is looked up by id and may be absent from this menu, so every update is
        // null-guarded. A menu that lacks some of these items is handled without error.
        MenuItem loadWordCountItem = menu.findItem(R.id.menu_load_word_count);
        if (loadWordCountItem != null) {
            loadWordCountItem.setChecked(ConstantsHolder.isLoadWordCount());
        }
        MenuItem sortItem = menu.findItem(R.id.menu_sort_respond_time);
        if (sortItem != null) {
            // The check state comes straight from the preference key changeSourceSortRespondTime,
            // and it is unchecked when that key was never set.
            sortItem.setChecked(ColorUtils.getPrefBoolean(AppConfigHolder.getContext(), "changeSourceSortRespondTime", false));
        }
        MenuItem filterItem = menu.findItem(R.id.menu_word_count_filter);
        if (filterItem != null) {
            // Any non-zero filter value ticks this item; only 0 leaves it clear.
            filterItem.setChecked(ConstantsHolder.getWordCountFilter() != 0);
        }
    }

    /**
     * Each cue interval is sent to callback as CuesWithTiming(cues, start, duration). The interval
     * holding the start time is cut at the start. With outputAllCues, earlier intervals follow the
     * later ones, and the cut-off head comes last. Example: with events at 0, 10 and 20, a start
     * of 15 and t on the event at 20, the output is (15, 5), then (0, 10) and (10, 5).
     */
    public static void emitSamplesInRange(Subtitle subtitle, SubtitleParser.OutputOptions outputOptions, Consumer callback) {
        long startTimeUs = outputOptions.startTimeUs;
        // C.TIME_UNSET means no start time. Emission then begins at index 0 and no interval is
        // cut.
        int t = startTimeUs == C.TIME_UNSET ? 0 : subtitle.getNextEventTimeIndex(startTimeUs);
        // getNextEventTimeIndex returns -1 when no event lies after the start. t then starts at
        // the event count, so the forward loop emits nothing unless the step-back below applies.
        if (t == -1) {
            t = subtitle.getEventTimeCount();
        }
        // When the event just before t sits exactly at the start time, t steps back onto it, so
        // that interval is emitted whole and no cut piece is made. With events 0, 10 and 20 and a
        // start of 10, t moves from 2 to 1, and the cut test fails because 10 is not less than 10.
        if (t > 0 && subtitle.getEventTime(t - 1) == startTimeUs) {
            t--;
        }
        boolean cutStart = false;
        // A cut piece needs a real start time, an event still ahead and cues active at the start.
        // It runs from the start to the next event; for example, a start of 15 with the next event
        // at 20 gives (15, 5). cutStart records the cut so the outputAllCues pass can emit the
        // rest of that interval.
        if (startTimeUs != C.TIME_UNSET && t < subtitle.getEventTimeCount()) {
            List cues = subtitle.getCues(startTimeUs);
            long eventTime = subtitle.getEventTime(t);
            if (!cues.isEmpty()) {
                if (startTimeUs < eventTime) {
                    callback.accept(new CuesWithTiming(cues, startTimeUs, eventTime - startTimeUs));
                    cutStart = true;
                }
            }
        }
        // Every interval from t onward goes through emitGapAt, which skips intervals without cues.
        // The interval containing the start is not in this range, because t already points past
        // it.
        for (int i = t; i < subtitle.getEventTimeCount(); i++) {
            emitGapAt(subtitle, i, callback);
        }
        if (outputOptions.outputAllCues) {
            // t2 leaves out interval t - 1 when it was cut, so the loop does not emit it whole a
            // second time. Its head, from its own event up to the start, is emitted last with the
            // cues active at the start.
            int t2 = cutStart ? t - 1 : t;
            for (int i = 0; i < t2; i++) {
                emitGapAt(subtitle, i, callback);
            }
            if (cutStart) {
                List cues = subtitle.getCues(startTimeUs);
                long headStart = subtitle.getEventTime(t2);
                long headDuration = startTimeUs - subtitle.getEventTime(t2);
                callback.accept(new CuesWithTiming(cues, headStart, headDuration));
            }
        }
    }

    public static void emitGapAt(Subtitle subtitle, int i, Consumer callback) {
        // The interval runs from event i to event i + 1 and carries the cues active at its start;
        // an interval with no cues yields nothing. The last event has no successor, so cues there
        // go to checkStateFailed and are not emitted.
        long startTime = subtitle.getEventTime(i);
        List cues = subtitle.getCues(startTime);
        if (cues.isEmpty()) {
            return;
        }
        if (i == subtitle.getEventTimeCount() - 1) {
            EmptyLog.checkStateFailed();
            return;
        }
        long duration = subtitle.getEventTime(i + 1) - subtitle.getEventTime(i);
        // Two events at the same time give a zero duration, which is skipped, so repeated
        // timestamps never produce an empty CuesWithTiming.
        if (duration > 0) {
            callback.accept(new CuesWithTiming(cues, startTime, duration));
        }
    }

    /**
     * Prepares the createQuery() text once per call; a null object prepares nothing. The
     * statement is closed on both the normal and the failing path, and the failure is rethrown.
     */
    public void writeObject(DbConnection connection, Object value) {
        // A null value returns before createQuery is called, so no statement is opened for it.
        if (value == null) {
            return;
        }
        DbStatement statement = connection.prepare(createQuery());
        try {
            writeValue(statement, value);
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(statement, e);
            }
        }
        // On the normal path closeFinally gets a null cause, so it simply closes the statement and
        // any close error propagates.
        AutoCloseableKt.closeFinally(statement, null);
    }

    public void writeObjects(DbConnection connection, Object[] values) {
        if (values == null) {
            return;
        }
        // One prepared statement serves the whole array, and a null array prepares nothing. A
        // failure on any element closes the statement and stops the remaining elements.
        DbStatement statement = connection.prepare(createQuery());
        try {
            for (int idx = 0; idx < values.length; idx++) {
                Object val = null;
                try {
                    val = values[idx];
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                // A null element is skipped without a bind or a step, so it adds no row.
                if (val != null) {
                    writeValue(statement, val);
                    statement.step();
                    // reset returns the statement to its initial state after each step, so the
                    // next element's bindings run as a fresh execution of the same prepared text.
                    statement.reset();
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(statement, e);
            }
        }
        AutoCloseableKt.closeFinally(statement, null);
    }

    public List writeObjectsWithSizes(DbConnection connection, Object[] values) {
        // The result has one entry per input position: the row id read right after each insert, or
        // -1 where the value is null and nothing was written. For example, [a, null, b] gives [id
        // of a, -1, id of b].
        List ids = CollectionsKt.createListBuilder();
        DbStatement statement = connection.prepare(createQuery());
        try {
            for (Object value : values) {
                if (value != null) {
                    writeValue(statement, value);
                    statement.step();
                    statement.reset();
                    // The row id is read before the next step, because the next insert replaces
                    // the connection's last inserted id.
                    ids.add(Long.valueOf(EventBusHolder.lastInsertRowId(connection)));
                } else {
                    ids.add(Long.valueOf(-1L));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(statement, e);
            }
        }
        AutoCloseableKt.closeFinally(statement, null);
        return CollectionsKt.build(ids);
    }

    /**
     * Binds value into the statement prepared from createQuery. The write methods call it only
     * with non-null values and do the step and reset themselves afterwards.
     */
    public abstract void writeValue(DbStatement statement, Object value);

    /**
     * Fetched once per write call, before any binding; the parameters that writeValue binds must
     * match the text returned here.
     */
    public abstract String createQuery();

    public static SetAccumulator orEmptyIfInvalid(SetAccumulator set) {
        boolean nonEmpty;
        MapAccumulator delegate = set.backing;
        // build() is called on the backing map before its length is read. The same set is returned
        // when it holds elements, and the shared SetAccumulator.EMPTY otherwise.
        delegate.build();
        if (delegate.length > 0) {
            nonEmpty = true;
        } else {
            nonEmpty = false;
        }
        return nonEmpty ? set : SetAccumulator.EMPTY;
    }

    /**
     * Spans of the same class on exactly start..end with the flag SPAN_EXCLUSIVE_EXCLUSIVE are
     * removed first, so repeated calls leave a single span. Spans with other flags or ranges stay.
     */
    public static void setUniqueSpan(SpannableStringBuilder spannableStringBuilder, Object span, int start, int end) {
        // getSpans also returns spans that merely overlap start..end, so the exact start and end
        // test is needed. Only spans of the new span's runtime class are considered.
        for (Object existing : spannableStringBuilder.getSpans(start, end, span.getClass())) {
            if (spannableStringBuilder.getSpanStart(existing) == start && spannableStringBuilder.getSpanEnd(existing) == end) {
                if (spannableStringBuilder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    spannableStringBuilder.removeSpan(existing);
                }
            }
        }
        // The new span is always attached with SPAN_EXCLUSIVE_EXCLUSIVE, the flag the removal test
        // matches on the next call.
        spannableStringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void applyFpsRange(CaptureSettings captureSettings, CaptureRequest.Builder builder) {
        Range range = captureSettings.getExpectedFrameRateRange();
        // The AE target FPS range is set only when the settings carry a real range. The
        // UNSPECIFIED_FRAME_RATE marker leaves the template's default in place.
        if (!range.equals(StreamSpecs.UNSPECIFIED_FRAME_RATE)) {
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, range);
        }
        range.toString();
        EventBusHolder.logDebug("Camera2CaptureRequestBuilder");
    }

    public static void applyImplementationOptions(CaptureRequest.Builder builder, OptionSet optionSet) {
        CaptureOptionsBundle bundle = ImplConfigBuilder.from(optionSet).build();
        for (OptionKey optionKey : (Set<OptionKey>) bundle.getConfig().listOptions()) {
            // Each option's token is the CaptureRequest.Key to set, and the stored value is passed
            // unchanged.
            CaptureRequest.Key requestKey = (CaptureRequest.Key) optionKey.token;
            try {
                builder.set(requestKey, bundle.getConfig().retrieveOption(optionKey));
            } catch (IllegalArgumentException e) {
                Objects.toString(requestKey);
                EventBusHolder.logWarn("Camera2CaptureRequestBuilder");
            }
        }
    }

    /**
     * TEMPLATE_RECORD gets the preview intent when quirks.recordAsPreview is set.
     * TEMPLATE_VIDEO_SNAPSHOT gets the still capture intent when quirks.snapshotAsStill is set.
     * Every other case adds nothing.
     */
    public static void applyCaptureIntent(CaptureRequest.Builder builder, int template, CaptureIntentQuirks quirks) {
        Map map;
        if (template == CameraDevice.TEMPLATE_RECORD && quirks.recordAsPreview) {
            HashMap params = new HashMap<>();
            params.put(CaptureRequest.CONTROL_CAPTURE_INTENT, CaptureRequest.CONTROL_CAPTURE_INTENT_PREVIEW);
            map = Collections.unmodifiableMap(params);
        } else if (template == CameraDevice.TEMPLATE_VIDEO_SNAPSHOT) {
            if (quirks.snapshotAsStill) {
                HashMap params = new HashMap<>();
                params.put(CaptureRequest.CONTROL_CAPTURE_INTENT, CaptureRequest.CONTROL_CAPTURE_INTENT_STILL_CAPTURE);
                map = Collections.unmodifiableMap(params);
            } else {
                map = Collections.EMPTY_MAP;
            }
        } else {
            map = Collections.EMPTY_MAP;
        }
        // With an empty map nothing is set. Otherwise the entry replaces the
        // CONTROL_CAPTURE_INTENT that the template chose.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.set((CaptureRequest.Key) entry.getKey(), entry.getValue());
        }
    }

    public static CaptureRequest buildCaptureRequest(CaptureSettings captureSettings, CameraDevice device, HashMap surfaceMap, boolean repeating, CaptureIntentQuirks quirks)
            throws CameraAccessException {
        // stabilizationMode stays null unless the settings pick a mode, and a null leaves the
        // template's own stabilization value.
        Integer stabilizationMode = null;
        // A null device, a surface missing from surfaceMap or an empty surface list all give null
        // instead of a request.
        if (device != null) {
            ArrayList surfaces = captureSettings.surfaces;
            int template = captureSettings.templateType;
            OptionSet options = captureSettings.implementationOptions;
            TreeMap optionMap = options.options;
            List surfaceList = Collections.unmodifiableList(surfaces);
            ArrayList targets = new ArrayList<>();
            for (DeferrableSurface deferrableSurface : (List<DeferrableSurface>) surfaceList) {
                // Each DeferrableSurface is mapped to its configured Surface. The first unmapped
                // one logs an error and abandons the whole request, so no request goes out with
                // only part of its targets.
                Surface surface = (Surface) surfaceMap.get(deferrableSurface);
                if (surface != null) {
                    targets.add(surface);
                    continue;
                }
                EmptyLog.error("DeferrableSurface not in configuredSurfaceMap");
                return null;
            }
            if (!targets.isEmpty()) {
                CaptureResultHolder resultHolder = captureSettings.cameraCaptureResult;
                CaptureRequest.Builder builder;
                // TEMPLATE_ZERO_SHUTTER_LAG with a TotalCaptureResult becomes a reprocess request.
                // Otherwise it falls back to preview when repeating, or still capture.
                if (template == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG && resultHolder != null && resultHolder.getCaptureResult() instanceof TotalCaptureResult) {
                    EventBusHolder.logDebug("Camera2CaptureRequestBuilder");
                    builder = device.createReprocessCaptureRequest((TotalCaptureResult) resultHolder.getCaptureResult());
                } else {
                    EventBusHolder.logDebug("Camera2CaptureRequestBuilder");
                    if (template == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG) {
                        builder = device.createCaptureRequest(repeating ? CameraDevice.TEMPLATE_PREVIEW : CameraDevice.TEMPLATE_STILL_CAPTURE);
                    } else {
                        builder = device.createCaptureRequest(template);
                    }
                }
                // Order matters, because a later set of the same key wins. Intent, FPS range and
                // stabilization come first, then the JPEG keys, and the implementation options
                // last, so an implementation option for any of these keys overrides the value set
                // above.
                applyCaptureIntent(builder, template, quirks);
                applyFpsRange(captureSettings, builder);
                // A 1 from either stabilization setting turns the key off. Otherwise a preview
                // setting of 2 asks for preview stabilization and a video setting of 2 turns it on,
                // with preview taking precedence. With neither, the key stays unset.
                if (captureSettings.getPreviewStabilizationMode() != 1 && captureSettings.getVideoStabilizationMode() != 1) {
                    if (captureSettings.getPreviewStabilizationMode() == 2) {
                        stabilizationMode = CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_PREVIEW_STABILIZATION;
                    } else if (captureSettings.getVideoStabilizationMode() == 2) {
                        stabilizationMode = CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON;
                    }
                } else {
                    stabilizationMode = CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF;
                }
                if (stabilizationMode != null) {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, stabilizationMode);
                }
                EventBusHolder.logDebug("Camera2CaptureRequestBuilder");
                OptionKey rotationKey = CaptureSettings.OPTION_ROTATION;
                if (optionMap.containsKey(rotationKey)) {
                    // Rotation and quality are copied only when the option map holds them. Quality
                    // is narrowed to a byte as the JPEG_QUALITY key expects, so 95 stays 95.
                    builder.set(CaptureRequest.JPEG_ORIENTATION, (Integer) options.retrieveOption(rotationKey));
                }
                OptionKey qualityKey = CaptureSettings.OPTION_JPEG_QUALITY;
                if (optionMap.containsKey(qualityKey)) {
                    builder.set(CaptureRequest.JPEG_QUALITY, ((Integer) options.retrieveOption(qualityKey)).byteValue());
                }
                applyImplementationOptions(builder, options);
                // Targets are added after all keys are set, and the tag is attached to the built
                // request so capture callbacks can tell which settings produced a result.
                for (Surface surface : (ArrayList<Surface>) targets) {
                    builder.addTarget(surface);
                }
                builder.setTag(captureSettings.tag);
                return builder.build();
            }
        }
        return null;
    }

    public static CaptureRequest buildTemplateRequest(CaptureSettings captureSettings, CameraDevice device, CaptureIntentQuirks quirks)
            throws CameraAccessException {
        // Builds a request from the template alone, with no targets, no stabilization or JPEG keys
        // and no tag. Only the intent, FPS range and implementation options are applied, in the
        // same order as buildCaptureRequest.
        if (device == null) {
            return null;
        }
        int template = captureSettings.templateType;
        EventBusHolder.logDebug("Camera2CaptureRequestBuilder");
        CaptureRequest.Builder builder = device.createCaptureRequest(template);
        applyCaptureIntent(builder, template, quirks);
        applyFpsRange(captureSettings, builder);
        applyImplementationOptions(builder, captureSettings.implementationOptions);
        return builder.build();
    }

    public static final void checkForUpdate(HostFragment fragment, boolean beta) {
        // The wait dialog is shown before the check starts and is dismissed through the finally
        // callback, so it closes after a result or an error. beta selects the beta check;
        // otherwise the checker held in AppUpdate.checker runs. Both are bound to the fragment's
        // lifecycle scope.
        Dialog dialog = new WaitDialog(fragment.requireContext());
        dialog.show();
        Coroutine task;
        if (beta) {
            task = AppUpdateGitHub.INSTANCE.checkBeta(LifecycleOwnerKt.getLifecycleScope(fragment));
        } else {
            task = ((AppUpdateChecker) AppUpdate.checker.getValue()).check(LifecycleOwnerKt.getLifecycleScope(fragment));
        }
        Coroutine.onSuccess(task, new UpdateResultHandler(fragment, null, 9));
        task.onError = new TaskCallback(null, 0, new UpdateErrorHandler(3, null, 8));
        task.onFinally = new FinallyCallback(new DismissDialogTask(dialog, null, 14));
    }

    public abstract TypeHandler findFallbackSerializer(TypeDescriptor descriptor, int index);

    public abstract TypeHandler findSerializer(TypeDescriptor descriptor, int index);

    public static final InetSocketAddress toInetSocketAddress(ErrorLogger errorLogger) {
        // Returns the remote address only when it is an InetSocketAddress. Any other SocketAddress
        // type, or a null one, gives null because instanceof is false.
        SocketAddress socketAddress = errorLogger.getRemoteAddress();
        return socketAddress instanceof InetSocketAddress ? (InetSocketAddress) socketAddress : null;
    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Copies in chunks of 8192 bytes until read returns -1. Neither stream is closed or
        // flushed here, so the caller keeps ownership of both. A null input copies nothing, and a
        // read of 0 just loops.
        byte[] buf = new byte[8192];
        if (inputStream == null) {
            return;
        }
        while (true) {
            int len = inputStream.read(buf);
            if (-1 == len) {
                break;
            }
            outputStream.write(buf, 0, len);
        }
    }

    public static final Polygon transformPath(Polygon path, Matrix matrix) {
        // The center is packed into one long, moved through the matrix and unpacked for the new
        // polygon. Every feature goes through the same MatrixTransform, so center and features
        // stay consistent. The result is a new Polygon built from the returned features.
        MatrixTransform transform = new MatrixTransform(new float[2], 15, matrix);
        long center = ByteHashing.transformPoint(PointPacking.pack(path.centerX, path.centerY), transform);
        List features = CollectionsKt.createListBuilder();
        for (Feature feature : (List<Feature>) path.features) {
            features.add(feature.transform(transform));
        }
        return new Polygon(CollectionsKt.build(features), ByteHashing.pointX(center), ByteHashing.pointY(center));
    }

    public static ActionChain createChain(Function1... handlers) {
        // An empty handler list logs a failed requirement and returns null, so a chain is created
        // only when at least one handler is given.
        if (handlers.length > 0) {
            return new ActionChain(handlers, 4);
        }
        EmptyLog.error("Failed requirement.");
        return null;
    }

    public static Registry buildGlideRegistry(Glide glide, List glideModules, AppGlideModule appModule) {
        // Glide tries entries for the same model and data types in registration order, and append
        // adds at the end, so earlier lines here win over later ones. Decoders sit in named
        // buckets such as Animation, Bitmap, BitmapDrawable and legacy_append.
        BitmapPool bitmapPool = glide.getBitmapPool();
        ArrayPool arrayPool = glide.getArrayPool();
        GlideContext glideContext = GlideInternals.glideContext(glide);
        Context applicationContext = glideContext.getApplicationContext();
        GlideExperiments experiments = glideContext.getExperiments();
        Registry glideRegistry = new Registry();

        // Both header parsers are registered before imageHeaderParsers and the Downsampler read
        // the parser list, so the GIF decoder and the Downsampler see the EXIF parser on API 27
        // and above.
        glideRegistry.register(new DefaultImageHeaderParser());
        // The EXIF header parser is added only from API 27.
        if (Build.VERSION.SDK_INT >= 27) {
            glideRegistry.register(new ExifInterfaceImageHeaderParser());
        }
        Resources resources = applicationContext.getResources();
        List imageHeaderParsers = glideRegistry.getImageHeaderParsers();
        ByteBufferGifDecoder byteBufferGifDecoder = new ByteBufferGifDecoder(applicationContext, imageHeaderParsers, bitmapPool, arrayPool);
        ResourceDecoder parcelVideoDecoder = VideoDecoder.parcel(bitmapPool);
        Downsampler downsampler = new Downsampler(glideRegistry.getImageHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        ResourceDecoder streamBitmapDecoder;
        ResourceDecoder byteBufferBitmapDecoder;
        // On API 28 and above, with the image-decoder experiment on, bitmaps decode through the
        // platform ImageDecoder. Otherwise both ByteBuffer and InputStream data go through the
        // shared Downsampler.
        if (Build.VERSION.SDK_INT >= 28 && GlideInternals.imageDecoderForBitmaps(experiments)) {
            streamBitmapDecoder = new InputStreamBitmapImageDecoderResourceDecoder();
            byteBufferBitmapDecoder = new ByteBufferBitmapImageDecoderResourceDecoder();
        } else {
            byteBufferBitmapDecoder = new ByteBufferBitmapDecoder(downsampler);
            streamBitmapDecoder = new StreamBitmapDecoder(downsampler, arrayPool);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and above the animated-image decoders are appended first, ahead of every
            // later Animation entry for the same types.
            glideRegistry.append("Animation", InputStream.class, Drawable.class, AnimatedImageDecoder.streamDecoder(imageHeaderParsers, arrayPool));
            glideRegistry.append("Animation", ByteBuffer.class, Drawable.class, AnimatedImageDecoder.byteBufferDecoder(imageHeaderParsers, arrayPool));
        }
        ResourceDrawableDecoder resourceDrawableDecoder = new ResourceDrawableDecoder(applicationContext);
        BitmapEncoder bitmapEncoder = new BitmapEncoder(arrayPool);
        BitmapBytesTranscoder bitmapBytesTranscoder = new BitmapBytesTranscoder();
        GifDrawableBytesTranscoder gifDrawableBytesTranscoder = new GifDrawableBytesTranscoder();
        ContentResolver contentResolver = applicationContext.getContentResolver();
        glideRegistry.append(
                ByteBuffer.class, new ByteBufferEncoder()
        );
        glideRegistry.append(
                InputStream.class, new StreamEncoder(arrayPool)
        );
        glideRegistry.append("Bitmap", ByteBuffer.class, Bitmap.class, byteBufferBitmapDecoder);
        glideRegistry.append("Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder);
        // Under the robolectric build fingerprint the ParcelFileDescriptor bitmap decoder is
        // skipped, along with its rewinder further down.
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            glideRegistry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new ParcelFileDescriptorBitmapDecoder(downsampler));
        }
        glideRegistry.append("Bitmap", AssetFileDescriptor.class, Bitmap.class, VideoDecoder.asset(bitmapPool));
        // A ParcelFileDescriptor can have two bitmap decoders: the Downsampler-based one when it
        // is registered, and after it the video frame decoder.
        glideRegistry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelVideoDecoder);
        glideRegistry.append(
                Bitmap.class, Bitmap.class, UnitModelLoader.Factory.getInstance()
        );
        glideRegistry.append("Bitmap", Bitmap.class, Bitmap.class, new UnitBitmapDecoder());
        glideRegistry.append(Bitmap.class, bitmapEncoder);
        glideRegistry.append("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, byteBufferBitmapDecoder));
        glideRegistry.append("BitmapDrawable", InputStream.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, streamBitmapDecoder));
        glideRegistry.append("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, parcelVideoDecoder));
        glideRegistry.append(BitmapDrawable.class, (com.bumptech.glide.load.ResourceEncoder<BitmapDrawable>) new MultiTypeHolder(bitmapPool, 2, bitmapEncoder));
        glideRegistry.append("Animation", InputStream.class, GifDrawable.class, new StreamGifDecoder(imageHeaderParsers, byteBufferGifDecoder, arrayPool));
        glideRegistry.append("Animation", ByteBuffer.class, GifDrawable.class, byteBufferGifDecoder);
        glideRegistry.append(GifDrawable.class, new GifDrawableEncoder());
        glideRegistry.append(
                GifDecoder.class, GifDecoder.class, UnitModelLoader.Factory.getInstance()
        );
        glideRegistry.append("Bitmap", GifDecoder.class, Bitmap.class, new GifFrameResourceDecoder(bitmapPool));
        glideRegistry.append("legacy_append", Uri.class, Drawable.class, resourceDrawableDecoder);
        glideRegistry.append("legacy_append", Uri.class, Bitmap.class, new ResourceBitmapDecoder(resourceDrawableDecoder, bitmapPool));
        // Rewinders let a decoder that fails pass the same data on to the next decoder.
        // ByteBuffer, InputStream and, outside robolectric, ParcelFileDescriptor rewinders are
        // registered.
        glideRegistry.register(new ByteBufferRewinder.Factory());
        glideRegistry.append(File.class, ByteBuffer.class, new ByteBufferFileLoader.Factory());
        glideRegistry.append(File.class, InputStream.class, new FileLoader.StreamFactory());
        glideRegistry.append("legacy_append", File.class, File.class, new FileDecoder());
        glideRegistry.append(File.class, ParcelFileDescriptor.class, new FileLoader.FileDescriptorFactory());
        glideRegistry.append(
                File.class, File.class, UnitModelLoader.Factory.getInstance()
        );
        glideRegistry.register(new InputStreamRewinder.Factory(arrayPool));
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            glideRegistry.register(new ParcelFileDescriptorRewinder.Factory());
        }
        ModelLoaderFactory inputStreamFactory = DirectResourceLoader.inputStreamFactory(applicationContext);
        ModelLoaderFactory assetFileDescriptorFactory = DirectResourceLoader.assetFileDescriptorFactory(applicationContext);
        ModelLoaderFactory drawableFactory = DirectResourceLoader.drawableFactory(applicationContext);
        // Resource ids are registered for both the primitive int and the boxed Integer model
        // class, since a model may arrive as either.
        glideRegistry.append(Integer.TYPE, InputStream.class, inputStreamFactory);
        glideRegistry.append(Integer.class, InputStream.class, inputStreamFactory);
        glideRegistry.append(Integer.TYPE, AssetFileDescriptor.class, assetFileDescriptorFactory);
        glideRegistry.append(Integer.class, AssetFileDescriptor.class, assetFileDescriptorFactory);
        glideRegistry.append(Integer.TYPE, Drawable.class, drawableFactory);
        glideRegistry.append(Integer.class, Drawable.class, drawableFactory);
        glideRegistry.append(Uri.class, InputStream.class, ResourceUriLoader.newStreamFactory(applicationContext));
        glideRegistry.append(Uri.class, AssetFileDescriptor.class, ResourceUriLoader.newAssetFileDescriptorFactory(applicationContext));
        ResourceLoader.UriFactory uriFactory = new ResourceLoader.UriFactory(resources);
        ResourceLoader.AssetFileDescriptorFactory resourceAssetFactory = new ResourceLoader.AssetFileDescriptorFactory(resources);
        ResourceLoader.StreamFactory resourceStreamFactory = new ResourceLoader.StreamFactory(resources);
        glideRegistry.append(Integer.class, Uri.class, uriFactory);
        glideRegistry.append(Integer.TYPE, Uri.class, uriFactory);
        glideRegistry.append(Integer.class, AssetFileDescriptor.class, resourceAssetFactory);
        glideRegistry.append(Integer.TYPE, AssetFileDescriptor.class, resourceAssetFactory);
        glideRegistry.append(Integer.class, InputStream.class, resourceStreamFactory);
        glideRegistry.append(Integer.TYPE, InputStream.class, resourceStreamFactory);
        glideRegistry.append(String.class, InputStream.class, new DataUrlLoader.StreamFactory());
        glideRegistry.append(Uri.class, InputStream.class, new DataUrlLoader.StreamFactory());
        glideRegistry.append(String.class, InputStream.class, new StringLoader.StreamFactory());
        glideRegistry.append(String.class, ParcelFileDescriptor.class, new StringLoader.FileDescriptorFactory());
        glideRegistry.append(String.class, AssetFileDescriptor.class, new StringLoader.AssetFileDescriptorFactory());
        glideRegistry.append(Uri.class, InputStream.class, new AssetUriLoader.StreamFactory(applicationContext.getAssets()));
        glideRegistry.append(Uri.class, AssetFileDescriptor.class, new AssetUriLoader.FileDescriptorFactory(applicationContext.getAssets()));
        glideRegistry.append(Uri.class, InputStream.class, new MediaStoreImageThumbLoader.Factory(applicationContext));
        glideRegistry.append(Uri.class, InputStream.class, new MediaStoreVideoThumbLoader.Factory(applicationContext));
        if (Build.VERSION.SDK_INT >= 29) {
            glideRegistry.append(Uri.class, InputStream.class, new QMediaStoreUriLoader.InputStreamFactory(applicationContext));
            glideRegistry.append(Uri.class, ParcelFileDescriptor.class, new QMediaStoreUriLoader.FileDescriptorFactory(applicationContext));
        }
        // Glide 4.16's content-URI factories take no media-store query flag.
        glideRegistry.append(Uri.class, InputStream.class, new UriLoader.StreamFactory(contentResolver));
        glideRegistry.append(Uri.class, ParcelFileDescriptor.class, new UriLoader.FileDescriptorFactory(contentResolver));
        glideRegistry.append(Uri.class, AssetFileDescriptor.class, new UriLoader.AssetFileDescriptorFactory(contentResolver));
        // Web URIs come after the content-resolver loaders for Uri models, and the GlideUrl loader
        // below covers the HTTP fetch itself.
        glideRegistry.append(Uri.class, InputStream.class, new UrlUriLoader.StreamFactory());
        glideRegistry.append(URL.class, InputStream.class, new UrlLoader.StreamFactory());
        glideRegistry.append(Uri.class, File.class, new MediaStoreFileLoader.Factory(applicationContext));
        glideRegistry.append(GlideUrl.class, InputStream.class, new HttpGlideUrlLoader.Factory());
        glideRegistry.append(byte[].class, ByteBuffer.class, new ByteArrayLoader.ByteBufferFactory());
        glideRegistry.append(byte[].class, InputStream.class, new ByteArrayLoader.StreamFactory());
        glideRegistry.append(Uri.class, Uri.class, UnitModelLoader.Factory.getInstance());
        glideRegistry.append(Drawable.class, Drawable.class, UnitModelLoader.Factory.getInstance());
        glideRegistry.append("legacy_append", Drawable.class, Drawable.class, new UnitDrawableDecoder());
        glideRegistry.register(Bitmap.class, BitmapDrawable.class, new BitmapDrawableTranscoder(resources));
        // bitmapBytesTranscoder also backs the Drawable-to-byte[] transcoder below.
        glideRegistry.register(Bitmap.class, byte[].class, bitmapBytesTranscoder);
        // The Drawable-to-byte[] transcoder reuses the bitmap and GIF transcoders, so drawables
        // encode the same way as those types.
        glideRegistry.register(Drawable.class, byte[].class, new DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifDrawableBytesTranscoder));
        glideRegistry.register(GifDrawable.class, byte[].class, gifDrawableBytesTranscoder);
        ResourceDecoder byteBufferVideoDecoder = VideoDecoder.byteBuffer(bitmapPool);
        glideRegistry.append("legacy_append", ByteBuffer.class, Bitmap.class, byteBufferVideoDecoder);
        glideRegistry.append("legacy_append", ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, byteBufferVideoDecoder));
        // Each module in glideModules replaces the GlideUrl-to-InputStream loader with the OkHttp
        // factory. An AbstractMethodError is reported through Failures.illegalState with that
        // module's class name, and the method then returns null. With an empty list the
        // HttpGlideUrlLoader above stays in place.
        for (OkHttpGlideModule module : (List<OkHttpGlideModule>) glideModules) {
            try {
                glideRegistry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
            } catch (AbstractMethodError abstractMethodError) {
                Failures.illegalState("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: ".concat(module.getClass().getName()), abstractMethodError);
                return null;
            }
        }
        if (appModule != null) {
            // The app module registers last, so its components can replace or add to everything
            // above.
            appModule.registerComponents(applicationContext, glide, glideRegistry);
        }
        return glideRegistry;
    }

    public static final byte[] encodeToBytes(CharsetEncoder charsetEncoder, CharSequence charSequence, int startIndex, int endIndex) {
        try {
            byte[] bytes;
            // A String is encoded with String.getBytes using only the encoder's charset, which
            // substitutes unmappable input and ignores the encoder's own settings. Other sequences
            // go through the encoder itself, following its configured error actions. The
            // whole-string case skips the substring copy.
            if (charSequence instanceof String) {
                if (startIndex == 0 && endIndex == charSequence.length()) {
                    bytes = ((String) charSequence).getBytes(charsetEncoder.charset());
                } else {
                    bytes = ((String) charSequence).substring(startIndex, endIndex).getBytes(charsetEncoder.charset());
                }
            } else {
                ByteBuffer encoded = charsetEncoder.encode(CharBuffer.wrap(charSequence, startIndex, endIndex));
                // The backing array is returned directly only when it starts at offset 0 and its
                // length equals the encoded byte count. Otherwise the remaining bytes are copied,
                // since encode may leave a larger array; for example, 5 bytes in an 8-byte array
                // go into a new 5-byte array.
                if (!encoded.hasArray() || encoded.arrayOffset() != 0 || encoded.array().length != encoded.remaining()) {
                    bytes = new byte[encoded.remaining()];
                    encoded.get(bytes);
                } else {
                    bytes = encoded.array();
                }
            }
            return bytes;
        } catch (Throwable error) {
            // Any failure, including a checked CharacterCodingException, leaves through
            // rethrowUnchecked unchanged. The throw keyword only satisfies the compiler, since
            // that call never returns.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        // T is erased, so the cast checks nothing and the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers put throw in front of the call.
        throw (T) error;
    }

    public static CoroutineContext.Element getElement(ContinuationInterceptor context, CoroutineContext.Key key) {
        if (key instanceof PolymorphicKey) {
            PolymorphicKey polymorphicKey = (PolymorphicKey) key;
            CoroutineContext.Key interceptorKey = context.getKey();
            // A polymorphic key matches when the interceptor's own key is that key or the key's
            // baseKey. safeCast then decides, and a null means the interceptor is not of the
            // requested subtype. A plain ContinuationInterceptor.Key returns the interceptor
            // itself, and any other key gives null.
            if (!(interceptorKey != polymorphicKey && polymorphicKey.baseKey != interceptorKey)) {
                CoroutineContext.Element element = (CoroutineContext.Element) polymorphicKey.safeCast.invoke(context);
                if (element != null) {
                    return element;
                }
                return null;
            }
        } else if (ContinuationInterceptor.Key == key) {
            return context;
        }
        return null;
    }

    public static int compareNullable(Comparable a, Comparable b) {
        // Null sorts before any value and two nulls compare equal: (null, 3) gives -1 and (3,
        // null) gives 1. Otherwise a.compareTo(b) decides.
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    // Last element of the progression from..to with the given step.
    public static int roundDownToStep(int from, int to, int step) {
        // With a positive step, to moves down by the difference of the two positive remainders.
        // For from 0, to 10 and step 3, the remainders are 0 and 1, so the result is 9, the last
        // of 0, 3, 6, 9. When from is not below to, the progression has at most one element and to
        // is returned.
        if (step > 0) {
            if (from < to) {
                int toMod = to % step;
                int toPositive = toMod < 0 ? toMod + step : toMod;
                int fromMod = from % step;
                int diff = (toPositive - (fromMod < 0 ? fromMod + step : fromMod)) % step;
                return to - (diff < 0 ? diff + step : diff);
            }
        } else {
            if (step >= 0) {
                EmptyLog.error("Step is zero.");
                return 0;
            }
            // A negative step mirrors this upwards. For from 10, to 0 and step -3, the remainders
            // are 1 and 0, so the result is 0 + 1 = 1, the last of 10, 7, 4, 1. A step of zero
            // logs an error and returns 0.
            if (from > to) {
                int fixedStep = -step;
                int fromMod = from % fixedStep;
                int fromPositive = fromMod < 0 ? fromMod + fixedStep : fromMod;
                int toMod = to % fixedStep;
                int diff = (fromPositive - (toMod < 0 ? toMod + fixedStep : toMod)) % fixedStep;
                return (diff < 0 ? diff + fixedStep : diff) + to;
            }
        }
        return to;
    }

    public static Supplier toSerializableOrWrap(Supplier supplier) {
        // Suppliers that already memoize are returned unchanged, so wrapping twice does not stack
        // memoizers. Otherwise a Serializable supplier gets the serializable memoizer and any
        // other gets the plain one.
        if (supplier instanceof Memoizer) {
            return supplier;
        }
        return supplier instanceof SerializableMemoizer ? supplier : (supplier instanceof Serializable) ? new SerializableMemoizer(supplier) : new Memoizer(supplier);
    }

    public static CoroutineContext minusElement(ContinuationInterceptor context, CoroutineContext.Key key) {
        // Uses the same matching as getElement. Removing a matching key leaves
        // EmptyCoroutineContext, because this context holds only the interceptor. A non-matching
        // key or a failed safeCast leaves the context unchanged.
        if (key instanceof PolymorphicKey) {
            PolymorphicKey polymorphicKey = (PolymorphicKey) key;
            CoroutineContext.Key interceptorKey = context.getKey();
            if (!(interceptorKey != polymorphicKey && polymorphicKey.baseKey != interceptorKey)) {
                CoroutineContext.Element element = (CoroutineContext.Element) polymorphicKey.safeCast.invoke(context);
                if (element == null) return context;
                return EmptyCoroutineContext.INSTANCE;
            }
            return context;
        }
        return ContinuationInterceptor.Key == key ? EmptyCoroutineContext.INSTANCE : context;
    }

    public void setViewAlpha(View view, float alpha) {
        // The transition-alpha call is tried first. The first NoSuchMethodError turns the shared
        // flag off, and every later call for any view uses the plain alpha property.
        if (alphaApiAvailable) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                alphaApiAvailable = false;
            }
        }
        view.setAlpha(alpha);
    }

    public float getViewAlpha(View view) {
        // Reads through the same shared flag as setViewAlpha, so a failure in either accessor
        // switches both to the plain alpha property.
        if (alphaApiAvailable) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                alphaApiAvailable = false;
            }
        }
        return view.getAlpha();
    }
}
