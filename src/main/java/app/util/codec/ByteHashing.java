/*
 * Collects static helpers that the rest of the app calls directly. Two seeded byte hashes, of 64
 * and 128 bits, share the little-endian reads and rotation helpers beside them. Other groups are
 * int and unsigned-string arithmetic, float points packed two to a long, and accessors for HTTP
 * responses and reading-book entities. It also covers Material theme lookups for motion and spring
 * specs, a character tree builder, EXIF-aware bitmap decoding, and a QR encoder that runs from
 * hint parsing to a scaled bit matrix. Points are read with pointX and pointY and built with
 * PointPacking.pack, so new point helpers should keep that pairing.
 */
package app.util.codec;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import androidx.media3.common.ParserException;

import app.dispatch4.EmptyLog;
import app.util.AppUtils;

import binding.BindingCreators;
import bounds.IndexChecks;
import builders.StringBuilders;
import checks.Preconditions;
import chartree.CharNode;
import com.google.android.material.resources.MaterialAttributes;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.ECIEncoderSet;
import com.google.zxing.common.StringUtils;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import cn.HttpResponse;
import cn.hutool.core.util.ByteUtil;
import com.google.zxing.WriterException;
import com.legado.app.release.R;
import config.ConfigKey;
import config.ConfigSnapshot;
import app.bridge.TaggedDelegate;
import curve.CurveOps;
import curvespec.CurveParams;
import database.DatabaseExecutor;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.exifinterface.media.ExifInterface;
import androidx.core.graphics.PathParser;
import experiment.ExperimentValue;
import format.StringFormat;
import geometry.PointPacking;
import hash.HashPair;
import http.CharTree;
import http.HeaderMap;
import http.MediaType;

import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.data.entities.BookHighlight;
import io.legado.app.ui.book.read.page.entities.TextChapter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import log.Logger;
import logging.ErrorLogger;
import lookup.RequestLookup;
import menu.MenuUtils;
import modular.ModField;
import numeric.ModularNumber;
import primes.PrimeField;
import qrcompact.ImageLoaderBuilder;
import qrencoder.BlockInfo;
import qrencoder.QrEncoderUtil;
import reedsolomon.GaloisField;
import reedsolomon.GaloisPoly;
import request.RequestInfo;
import settings.ConfigAccess;
import settings.ConfigHolder;
import app.action.ErrorCorrectionBlocks;
import app.action.MatrixTransform;
import unsigned.UIntValue;
import unsigned.ULongValue;

/**
 * Abstract holder whose members are all static, so no instance is ever needed to call them.
 */
public abstract class ByteHashing implements HashSupport {
   public static String[] stringTable;

   // 64-bit hash of the bytes, seeded with the given value
   public static long hashBytes64(long seed, byte[] bytes) {
      // The seed is offset and then multiplied by an odd constant, which is invertible modulo
      // 2^64, so distinct seeds give distinct starting states; seed 0 starts from an odd, nonzero
      // value because the product of two odd numbers is odd.
      long hash = (seed + 1654206401L) * -691005195L;
      byte[] remaining = bytes;
      // Inputs of 32 bytes or more run through four lanes that all start from the seeded value;
      // each round reads four little-endian longs, one per lane, and each lane's result is added
      // into another lane's update, so the byte order within a stripe matters.
      if (bytes.length >= 32) {
         long lane1 = hash;
         long lane2 = lane1;
         long lane3 = lane2;
         long lane4 = lane3;
         // Each round drops the 32 bytes just read by copying the rest into a new array, so the
         // loop ends with fewer than 32 bytes left for the tail stages.
         for (; remaining.length >= 32; remaining = Arrays.copyOfRange(remaining, 32, remaining.length)) {
            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
            lane2 = rotateRight64(-29, ByteUtil.bytesToLong(remaining, 0, order) * -691005195L + lane2) + lane1;
            lane4 = rotateRight64(-29, ByteUtil.bytesToLong(remaining, 8, order) * -1565916357L + lane4) + lane3;
            lane1 = rotateRight64(-29, ByteUtil.bytesToLong(remaining, 16, order) * 1654206401L + lane1) + lane2;
            lane3 = rotateRight64(-29, ByteUtil.bytesToLong(remaining, 24, order) * 817650473L + lane3) + lane4;
         }
         // The four lanes are folded into one value through a chain in which each mix uses the one
         // before, and the result is added to the seeded hash rather than replacing it.
         long mix1 = lane1 ^ rotateRight64(-37, (lane2 + lane3) * -691005195L + lane4) * -1565916357L;
         long mix2 = lane3 ^ rotateRight64(-37, (lane4 + mix1) * -1565916357L + lane2) * -691005195L;
         long mix3 = lane2 ^ rotateRight64(-37, (lane2 + mix1) * -691005195L + mix2) * -1565916357L;
         hash += lane4 ^ rotateRight64(-37, (lane4 + mix2) * -1565916357L + mix1) * -691005195L ^ mix3;
      }
      // The tail is consumed in chunks of 16, 8, 4, 2 and 1 bytes, each at most once, so any
      // length below 32 is covered exactly. For 45 bytes, one stripe leaves 13, the 16 stage is
      // skipped, 8 leaves 5, 4 leaves 1, the 2 stage is skipped and the last byte is mixed alone.
      if (remaining.length >= 16) {
         ByteOrder order = ByteOrder.LITTLE_ENDIAN;
         long low = rotateRight64(-29, ByteUtil.bytesToLong(remaining, 0, order) * 1654206401L + hash);
         long high = rotateRight64(-29, ByteUtil.bytesToLong(remaining, 8, order) * 1654206401L + hash);
         long scaledHigh = high * 817650473L;
         // Addition binds tighter than xor, so scaledHigh is added to the rotation before the xor
         // with low × 817650473.
         long mixed = rotateRight64(-21, low * -565000724537207235L) + scaledHigh ^ low * 817650473L;
         hash += scaledHigh ^ rotateRight64(-21, high * 668552295997123729L) + mixed;
         remaining = Arrays.copyOfRange(remaining, 16, remaining.length);
      }
      if (remaining.length >= 8) {
         long mixed = ByteUtil.bytesToLong(remaining, 0, ByteOrder.LITTLE_ENDIAN) * 817650473L + hash;
         remaining = Arrays.copyOfRange(remaining, 8, remaining.length);
         hash = rotateRight64(-55, mixed) * -1565916357L ^ mixed;
      }
      if (remaining.length >= 4) {
         // readIntLittleEndian returns a signed int, so a fourth byte of 0x80 or more makes the
         // value negative before it is widened to long and multiplied.
         long mixed = readIntLittleEndian(Arrays.copyOfRange(remaining, 0, 4)) * 817650473L + hash;
         hash = rotateRight64(-26, mixed) * -1565916357L ^ mixed;
         remaining = Arrays.copyOfRange(remaining, 4, remaining.length);
      }
      if (remaining.length >= 2) {
         // Only the first two remaining bytes are copied for the short read, and that short is
         // sign-extended into the long in the same way.
         long mixed = ByteUtil.bytesToShort(Arrays.copyOfRange(remaining, 0, 2), ByteOrder.LITTLE_ENDIAN) * 817650473L + hash;
         remaining = Arrays.copyOfRange(remaining, 2, remaining.length);
         hash = mixed ^ rotateRight64(-48, mixed) * -1565916357L;
      }
      if (remaining.length >= 1) {
         // The last byte is a signed Java byte, so values from 0x80 to 0xFF enter the
         // multiplication as -128 to -1.
         long mixed = remaining[0] * 817650473L + hash;
         hash = rotateRight64(-38, mixed) * -1565916357L ^ mixed;
      }
      // A final xor-rotate, multiply, xor-rotate step mixes the high and low bits of the state
      // before it is returned.
      long finalMix = (rotateRight64(-28, hash) ^ hash) * -691005195L;
      return finalMix ^ rotateRight64(-29, finalMix);
   }

   public static final String getHeaderValue(HttpResponse response, String name) {
      // The getClass call throws NullPointerException for a null response before any field is
      // read; the other response helpers below check their argument in the same way.
      response.getClass();
      return response.headers().get(name);
   }

   /**
    * A null book yields false, while a null text chapter throws. Matching is by book URL only, and
    * Intrinsics.areEqual counts two null URLs as equal.
    */
   public static final boolean isChapterOfBook(Book book, TextChapter textChapter) {
      textChapter.getClass();
      return book != null && Intrinsics.areEqual(textChapter.getChapter().getBookUrl(), book.getBookUrl());
   }

   /**
    * Same test as isChapterOfBook, but against the book URL stored on the highlight itself.
    */
   public static final boolean isHighlightOfBook(BookHighlight highlight, Book book) {
      highlight.getClass();
      return book != null && Intrinsics.areEqual(highlight.getBookUrl(), book.getBookUrl());
   }

   /**
    * All three conditions must hold: the highlight belongs to the book, the chapter's book URL
    * equals the book's, and the highlight's chapter URL equals the chapter's URL. A null book
    * already fails the first test, and the && stops there.
    */
   public static final boolean isHighlightOfChapter(BookHighlight highlight, Book book, BookChapter chapter) {
      highlight.getClass();
      chapter.getClass();
      return isHighlightOfBook(highlight, book) && Intrinsics.areEqual(book != null ? book.getBookUrl() : null, chapter.getBookUrl())
            && Intrinsics.areEqual(highlight.getChapterUrl(), chapter.getUrl());
   }

   public static boolean isCallOf(String text, String name) {
      // True when text has the form name(...), for example cubic-bezier(0.4,0,0.2,1) for the name
      // cubic-bezier. Only the prefix and the final character are checked, so nothing between the
      // parentheses is validated.
      return text.startsWith(name.concat("(")) && text.endsWith(")");
   }

   /**
    * Reads the first four bytes little-endian, so at least four are needed. The top byte is not
    * masked, so its sign becomes the sign of the result: bytes 01 00 00 80 give 0x80000001, which
    * is -2147483647.
    */
   public static int readIntLittleEndian(byte[] bytes) {
      int lower = bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16;
      return bytes[3] << 24 | lower;
   }

   /**
    * Reduces every entry of the 2×2 matrix modulo 2^bits in place, so the caller's matrix holds
    * the reduced values afterwards. The first column, the second column and the per-row
    * differences (first minus second) are each passed to CurveOps.reduceComponent with the
    * matching part of context, and only the third call's result is returned.
    */
   public static int reduceCurvePoint(ErrorCorrectionBlocks context, CurveParams params, ModularNumber[][] matrix, int bits) {
      BigInteger modulus = BigInteger.ONE.shiftLeft(bits);
      for (int row = 0; row < 2; row++) {
         for (int column = 0; column < 2; column++) {
            ModularNumber entry = matrix[row][column];
            entry.value = entry.value.mod(modulus);
         }
      }
      // The working copy is taken from context before the first reduceComponent call, and all
      // three calls receive that same copy.
      ErrorCorrectionBlocks working = new ErrorCorrectionBlocks(10);
      ErrorCorrectionBlocks.copy(working, context);
      CurveOps.reduceComponent(context.first, matrix[0][0].value, matrix[1][0].value, bits, working, params);
      CurveOps.reduceComponent(context.second, matrix[0][1].value, matrix[1][1].value, bits, working, params);
      ModularNumber[] firstRow = matrix[0];
      // BigInteger.mod always returns a non-negative result, so with bits 4 a difference of 3 - 5
      // becomes 14 rather than -2.
      BigInteger firstDifference = firstRow[0].value.subtract(firstRow[1].value).mod(modulus);
      ModularNumber[] secondRow = matrix[1];
      BigInteger secondDifference = secondRow[0].value.subtract(secondRow[1].value).mod(modulus);
      return CurveOps.reduceComponent(context.third, firstDifference, secondDifference, bits, working, params);
   }

   public static final long subtractPoints(long first, long second) {
      // Packed points hold x in the high 32 bits and y in the low 32, as pointX and pointY read
      // them; subtraction is componentwise, first minus second.
      return PointPacking.pack(pointX(first) - pointX(second), pointY(first) - pointY(second));
   }

   public static int toUnsigned16(int value) {
      // Java's % keeps the sign of the dividend, so negative remainders are shifted up by 65536:
      // -1 gives 65535, and 70000 gives 4464.
      int remainder = value % 65536;
      return remainder >= 0 ? remainder : 65536 + remainder;
   }

   public static final String getSafeName(HttpResponse response) {
      response.getClass();
      // The stored request body is cut at its first question mark, and the whole string is
      // returned when there is none; for a/b?x=1 the result is a/b.
      String body = (String) ((RequestInfo) RequestLookup.requestOf(response)).body;
      return StringsKt.substringBefore(body, '?', body);
   }

   public static final long addPoints(long first, long second) {
      // Componentwise sum of two packed points.
      return PointPacking.pack(pointX(second) + pointX(first), pointY(second) + pointY(first));
   }

   /**
    * Returns how many items remain from offset to size, never below zero, plus minimum. A negative
    * minimum counts as zero, and a negative offset makes minimum the starting point instead. For
    * size 10 and minimum 2, offset 3 gives 7 + 2 = 9 and offset -1 gives 8 + 2 = 10; size 2,
    * offset 5 and minimum 1 give 0 + 1 = 1.
    */
   public static final int clampedRemaining(int size, int offset, int minimum) {
      if (minimum < 0) {
         minimum = 0;
      }
      // Boxing the offset lets null mark a negative offset, which the next step replaces with
      // minimum.
      Integer start = offset;
      if (start < 0) {
         start = null;
      }
      int remaining = size - (start != null ? start : minimum);
      return (remaining >= 0 ? remaining : 0) + minimum;
   }

   public static int resolveThemeInt(Context context, int attribute, int defaultValue) {
      // An attribute that does not resolve at all also falls back to defaultValue.
      TypedValue value = MaterialAttributes.resolve(context, attribute);
      // Only a decimal int is taken. Hex ints, booleans and colours fall back to the default.
      return (value == null || value.type != TypedValue.TYPE_INT_DEC) ? defaultValue : value.data;
   }

   /**
    * Builds an interpolator from a theme attribute. An unresolved attribute returns
    * defaultInterpolator. A string value is read as cubic-bezier(x1,y1,x2,y2) or path(...), and
    * any other string is loaded as an interpolator resource through the value's resource id.
    * Malformed strings either log and return null or throw from parseControlPoint.
    */
   public static TimeInterpolator resolveMotionInterpolator(Context context, int attribute, TimeInterpolator defaultInterpolator) {
      TypedValue value = new TypedValue();
      if (!context.getTheme().resolveAttribute(attribute, value, true)) {
         return defaultInterpolator;
      }
      // string value: either an easing function or a resource reference
      if (value.type == TypedValue.TYPE_STRING) {
         String easing = String.valueOf(value.string);
         // A string that is neither of the two easing functions makes the attribute's resource id
         // the interpolator to load.
         if (!isCallOf(easing, "cubic-bezier") && !isCallOf(easing, "path")) {
            return AnimationUtils.loadInterpolator(context, value.resourceId);
         }
         if (isCallOf(easing, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier(", so the substring is the text between the
            // parentheses. For cubic-bezier(0.4,0,0.2,1) the split gives four parts: x1 = 0.4, y1
            // = 0, x2 = 0.2 and y2 = 1.
            String[] points = easing.substring(13, easing.length() - 1).split(",");
            if (points.length == 4) {
               float x1 = parseControlPoint(points, 0);
               float y1 = parseControlPoint(points, 1);
               float x2 = parseControlPoint(points, 2);
               float y2 = parseControlPoint(points, 3);
               return new PathInterpolator(x1, y1, x2, y2);
            }
            // Any count other than four is reported through Logger.failWithCount with the actual
            // count, and the method then returns null.
            Logger.failWithCount(points.length,
                  "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ");
            return null;
         }
         if (isCallOf(easing, "path")) {
            String pathData = MenuUtils.slice(1, 5, easing);
            Path path = new Path();
            // The path data is parsed into nodes before the try block. Only the conversion into a
            // Path is guarded, and a RuntimeException there is logged with the path text and gives
            // a null result.
            PathParser.PathDataNode[] segments = PathParser.createNodesFromPathData(pathData);
            try {
               PathParser.PathDataNode.nodesToPath(segments, path);
            } catch (RuntimeException e) {
               ErrorLogger.error("Error in parsing ".concat(pathData), e);
               return null;
            }
            return new PathInterpolator(path);
         }
         EmptyLog.error("Invalid motion easing type: ".concat(easing));
         return null;
      }
      // A resolved value that is not a string logs this message and returns null.
      EmptyLog.error("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
      return null;
   }

   /**
    * When the theme's motionSpringFastSpatial attribute resolves, its resource id is read as the
    * MaterialSpring style. Otherwise the given style is used as the default style, with no
    * attribute set. Index 1 of the styleable is stiffness and index 0 is damping. Float.MIN_VALUE
    * marks a missing value, and a missing value of either kind throws IllegalArgumentException.
    */
   public static SpringForce loadSpringSpec(Context context, int style) {
      TypedValue value = MaterialAttributes.resolve(context, R.attr.motionSpringFastSpatial);
      int[] attrs = R.styleable.MaterialSpring;
      TypedArray typedArray = value == null ? context.obtainStyledAttributes(null, attrs, 0, style) : context.obtainStyledAttributes(value.resourceId, attrs);
      SpringForce springSpec = new SpringForce();
      try {
         float stiffness = typedArray.getFloat(1, Float.MIN_VALUE);
         if (stiffness == Float.MIN_VALUE) {
            throw new IllegalArgumentException("A MaterialSpring style must have stiffness value.");
         }
         float damping = typedArray.getFloat(0, Float.MIN_VALUE);
         if (damping != Float.MIN_VALUE) {
            springSpec.setStiffness(stiffness);
            springSpec.setDampingRatio(damping);
            return springSpec;
         }
         throw new IllegalArgumentException("A MaterialSpring style must have a damping value.");
      } finally {
         // The finally block recycles the TypedArray on the normal return and on both throws
         // alike.
         typedArray.recycle();
      }
   }

   public static long rotateRight64(int distance, long value) {
      // Only the low six bits of distance count, so -29 acts as 35: a left rotation by 35, which is
      // the right rotation by 29 that the callers ask for.
      int shift = distance & 0x3f;
      // Java takes shift counts modulo 64, so when the masked shift is 0 the expression becomes
      // value >>> 0 | value << 0 and returns the value unchanged.
      return value >>> 64 - shift | value << shift;
   }

   public static long rotateLeft64(int distance, long value) {
      // The bits rotate right by distance, as each step of the 128-bit hash needs.
      int inverse = 64 - distance;
      // Java masks shift counts to six bits, so distance 33 computes value >>> 33 | value << 31.
      // The calls in this file pass distances from 13 to 58, and a distance of 0 would return the
      // value unchanged.
      return (value >>> distance) | (value << inverse);
   }

   public static int roundToInt(float value) {
      // Rounds half away from zero by adding ±0.5 and truncating: 2.5 gives 3, -2.5 gives -3 and
      // -2.4 gives -2. Values beyond the int range clamp to Integer.MIN_VALUE or MAX_VALUE under
      // the float-to-int cast.
      return (int) (value + (value < 0.0f ? -0.5f : 0.5f));
   }

   public static boolean isNullOrEmpty(String text) {
      return text == null || text.isEmpty();
   }

   public static int sum(int[] values) {
      // Uses plain int addition, so a total beyond the int range wraps around; an empty array
      // gives 0.
      int total = 0;
      for (int value : values) {
         total += value;
      }
      return total;
   }

   public static final long scalePoint(long point, float factor) {
      // Multiplies both coordinates of the packed point by factor.
      return PointPacking.pack(pointX(point) * factor, pointY(point) * factor);
   }

   /**
    * Parses a decimal unsigned 32-bit value. It returns null for an empty string, a lone sign, a
    * leading minus or other character below '0', any non-digit, or a value above 4294967295, and
    * it accepts one optional leading plus. Character.digit also accepts non-ASCII decimal digits.
    */
   public static final UIntValue parseUnsignedInt(String text) {
      CharsKt.checkRadix(10);
      int length = text.length();
      if (length != 0) {
         int result = 0;
         char first = text.charAt(0);
         int index;
         if (first < '0') {
            index = 1;
            if (length == 1 || first != '+') {
               return null;
            }
         } else {
            index = 0;
         }
         int limit = 119304647;
         for (; index < length; index++) {
            int digit = Character.digit((int) text.charAt(index), 10);
            if (digit < 0) {
               return null;
            }
            // Unsigned order is compared by flipping the sign bit of both sides and then comparing
            // them as signed ints.
            int flipped = result ^ 0x80000000;
            if (Integer.compare(flipped, limit ^ 0x80000000) > 0) {
               if (limit != 119304647 || Integer.compare(flipped, -1717986919) > 0) {
                  return null;
               }
               // Once the running result passes the first limit, the limit is raised to 429496729,
               // the largest value that can still be multiplied by 10 within 32 unsigned bits
               // (429496729 × 10 = 4294967290).
               limit = 429496729;
            }
            int scaled = result * 10;
            result = digit + scaled;
            // A result that compares below the scaled value in unsigned order has wrapped around.
            // For 4294967296, the last step computes 4294967290 + 6, which wraps to 0; 0 is below
            // 4294967290, so null is returned. For 4294967295 the sum is 4294967295, and the parse
            // succeeds.
            if (Integer.compare(result ^ 0x80000000, scaled ^ 0x80000000) < 0) {
               return null;
            }
         }
         return new UIntValue(result);
      }
      return null;
   }

   /**
    * Same algorithm as parseUnsignedInt, widened to 64 bits: one optional leading plus, and null
    * for empty input, a lone sign, any other non-digit or a value above 18446744073709551615. The
    * raised limit 1844674407370955161 still multiplies by 10 within range, giving
    * 18446744073709551610.
    */
   public static final ULongValue parseUnsignedLong(String text) {
      text.getClass();
      CharsKt.checkRadix(10);
      int length = text.length();
      if (length != 0) {
         int index = 0;
         char first = text.charAt(0);
         if (first < '0') {
            index = 1;
            if (length == 1 || first != '+') {
               return null;
            }
         }
         long result = 0L;
         long limit = 512409557603043100L;
         for (; index < length; index++) {
            int digit = Character.digit((int) text.charAt(index), 10);
            if (digit < 0) {
               return null;
            }
            long flipped = result ^ 0x8000000000000000L;
            if (Long.compare(flipped, limit ^ 0x8000000000000000L) > 0) {
               if (limit != 512409557603043100L || Long.compare(flipped, -7378697629483820647L) > 0) {
                  return null;
               }
               limit = 1844674407370955161L;
            }
            long scaled = result * 10L;
            // The digit is already between 0 and 9 here, so masking it to a non-negative long
            // leaves its value unchanged.
            result = (digit & 0xffffffffL) + scaled;
            if (Long.compare(result ^ 0x8000000000000000L, scaled ^ 0x8000000000000000L) < 0) {
               return null;
            }
         }
         return new ULongValue(result);
      }
      return null;
   }

   /**
    * Applies the transform's Matrix to one packed point. The point is written into the first two
    * slots of the float array held by the transform and mapped in place there, so every call
    * overwrites that array.
    */
   public static final long transformPoint(long point, MatrixTransform transform) {
      float x = pointX(point);
      float y = pointY(point);
      float[] points = (float[]) transform.points;
      points[0] = x;
      points[1] = y;
      ((Matrix) transform.matrix).mapPoints(points);
      long mapped = PointPacking.pack(points[0], points[1]);
      return PointPacking.pack(Float.intBitsToFloat((int) (mapped >> 32)), Float.intBitsToFloat((int) (mapped & 4294967295L)));
   }

   /**
    * Builds a character tree (trie) from the entries: lengthOf gives an entry's length and charAt
    * gives its character at a position. An empty list logs and returns null, and so does any entry
    * of length 0. The root carries the NUL character and no ending entries, and its children come
    * from buildCharTreeLevel starting at depth 0.
    */
   public static CharTree buildCharTree(List entries, Function1 lengthOf, Function2 charAt) {
      entries.getClass();
      // Finds the entry with the greatest length, keeping the earliest one on ties because the
      // comparison is strict, so lengthOf must return a Comparable. longest stays null for an
      // empty list.
      Iterator iterator = entries.iterator();
      Object longest;
      if (!iterator.hasNext()) {
         longest = null;
      } else {
         longest = iterator.next();
         if (iterator.hasNext()) {
            Comparable longestLength = (Comparable) lengthOf.invoke(longest);
            do {
               Object candidate = iterator.next();
               Comparable candidateLength = (Comparable) lengthOf.invoke(candidate);
               if (longestLength.compareTo(candidateLength) < 0) {
                  longestLength = candidateLength;
                  longest = candidate;
               }
            } while (iterator.hasNext());
         }
      }
      if (longest == null) {
         EmptyLog.emptyInput("Unable to build char tree from an empty list");
         return null;
      }
      ((Number) lengthOf.invoke(longest)).intValue();
      // Zero-length entries are rejected because an entry with no character at depth 0 could not
      // be grouped by buildCharTreeLevel.
      if (!entries.isEmpty()) {
         Iterator entryIterator = entries.iterator();
         while (entryIterator.hasNext()) {
            if (((Number) lengthOf.invoke(entryIterator.next())).intValue() == 0) {
               EmptyLog.error("There should be no empty entries");
               return null;
            }
         }
      }
      ArrayList children = new ArrayList();
      buildCharTreeLevel(children, entries, 0, lengthOf, charAt);
      // trimToSize drops spare list capacity, as it does at each level below.
      children.trimToSize();
      return new CharTree(new CharNode('\0', EmptyList.INSTANCE, children), 7);
   }

   public static final boolean hasNestedKey(String key, Map map) {
      map.getClass();
      key.getClass();
      if (key.length() != 0 && !map.containsKey(key) && !map.containsKey(key.concat(".size"))) {
         Set keys = map.keySet();
         if (keys == null || !keys.isEmpty()) {
            Iterator iterator = keys.iterator();
            String candidate;
            do {
               if (!iterator.hasNext()) {
                  return false;
               }
               candidate = (String) iterator.next();
            } while (!StringsKt.startsWith(candidate, key, false) || candidate.length() <= key.length()
                  || candidate.charAt(key.length()) != '.');
            return true;
         }
         return false;
      }
      return true;
   }

   public static final MediaType getContentType(HttpResponse response) {
      response.getClass();
      String contentType = response.headers().get("Content-Type");
      if (contentType != null) {
         MediaType parsed = DatabaseExecutor.parseMediaType(contentType);
         if (parsed != null) {
            return parsed;
         }
      }
      return MediaType.defaultType;
   }

   /**
    * Groups entries by their character at depth, keeping groups in the order their characters
    * first appear, and adds one node per group to nodes. Within a group, entries longer than depth
    * + 1 go to the next level and entries exactly depth + 1 long end at this node. For abc, ab and
    * ad: node 'a' ends nothing; below it, 'b' ends ab with child 'c' ending abc, and 'd' ends ad.
    */
   public static void buildCharTreeLevel(ArrayList nodes, List entries, int depth, Function1 lengthOf, Function2 charAt) {
      LinkedHashMap groups = new LinkedHashMap();
      Iterator iterator = entries.iterator();
      while (iterator.hasNext()) {
         Object entry = iterator.next();
         // charAt is only called for entries longer than depth, because each caller filters them
         // before passing them down; a null character fails the getClass check with
         // NullPointerException.
         Character character = (Character) charAt.invoke(entry, depth);
         character.getClass();
         Object group = groups.get(character);
         if (group == null) {
            group = new ArrayList();
            groups.put(character, group);
         }
         ((List) group).add(entry);
      }
      for (Map.Entry groupEntry : (Set<Map.Entry>) groups.entrySet()) {
         char character = (Character) groupEntry.getKey();

         Iterable members = (List) groupEntry.getValue();
         int nextDepth = depth + 1;
         ArrayList children = new ArrayList();
         ArrayList longer = new ArrayList();
         Iterator memberIterator = members.iterator();
         while (memberIterator.hasNext()) {
            Object member = memberIterator.next();
            if (((Number) lengthOf.invoke(member)).intValue() > nextDepth) {
               longer.add(member);
            }
         }
         // The child level is built before the ending list, and the recursion deepens by one level
         // per character of the longest entry.
         buildCharTreeLevel(children, longer, nextDepth, lengthOf, charAt);
         children.trimToSize();
         ArrayList ending = new ArrayList();
         Iterator endingIterator = members.iterator();
         while (endingIterator.hasNext()) {
            Object member = endingIterator.next();
            if (((Number) lengthOf.invoke(member)).intValue() == nextDepth) {
               ending.add(member);
            }
         }
         // Duplicate entries are kept: two equal entries both land in the ending list of the same
         // node.
         nodes.add(new CharNode(character, ending, children));
      }
   }

   public static int checkedAdd2(int first, int second) {
      // Two ints cannot overflow when added as longs, and narrowing exposes any overflow:
      // 2147483647 + 1 gives 2147483648, which narrows to -2147483648, so the call throws
      // ArithmeticException.
      long sum = (long) first + second;
      int truncated = (int) sum;
      if (sum != truncated) {

         throw new ArithmeticException(StringFormat.join("overflow: checkedAdd(", ", ", first, ")", second));
      }
      return truncated;
   }

   public static int saturatedToInt(long value) {
      // Clamps instead of truncating bits: 3000000000 gives 2147483647, where a plain cast would
      // give -1294967296.
      return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
   }

   /**
    * Copies exactly source[0..6] into target[offset..offset + 6]. source needs at least 7 elements
    * and target at least offset + 7; otherwise the copy throws partway, after the earlier slots
    * are written.
    */
   public static void copyLongs7(int offset, long[] source, long[] target) {
      target[offset] = source[0];
      target[offset + 1] = source[1];
      target[offset + 2] = source[2];
      target[offset + 3] = source[3];
      target[offset + 4] = source[4];
      target[offset + 5] = source[5];
      target[offset + 6] = source[6];
   }

   public static final void checkToIndex(int toIndex, int size) {
      // toIndex is an exclusive end, so it may equal size; only a larger value is reported, with
      // both numbers in the message.
      if (toIndex <= size) {
         return;
      }
      IndexChecks.outOfBounds(StringFormat.join("toIndex (", ") is greater than size (", toIndex, ").", size));
   }

   /**
    * Decodes the first length bytes of data into a bitmap, downsampling by powers of two unless
    * maxSize is -1, then rotates it to match the EXIF orientation. A decode that yields null
    * throws ParserException as a malformed container.
    */
   public static Bitmap decodeSampledBitmap(int length, int maxSize, byte[] data) throws IOException {
      int rotation;
      BitmapFactory.Options options;
      if (maxSize != -1) {
         options = new BitmapFactory.Options();
         // The bounds pass reads only the dimensions, and inJustDecodeBounds is cleared again
         // before the real decode.
         options.inJustDecodeBounds = true;
         BitmapFactory.decodeByteArray(data, 0, length, options);
         int largest = Math.max(options.outWidth, options.outHeight);
         options.inJustDecodeBounds = false;
         options.inSampleSize = 1;
         // inSampleSize doubles until the halved longest side fits: a 3000-pixel side with maxSize
         // 1000 goes to 1500 and then 750, ending at sample size 4.
         while (largest > maxSize) {
            options.inSampleSize *= 2;
            largest /= 2;
         }
      } else {
         options = null;
      }
      Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
      if (options != null) {
         options.inSampleSize = 1;
      }
      if (bitmap == null) {
         throw ParserException.createForMalformedContainer("Could not decode image data", new IllegalStateException());
      }
      ExifInterface exifReader;
      // EXIF is read from the whole data array, not only its first length bytes, and
      // try-with-resources closes the stream.
      try (InputStream stream = new ByteArrayInputStream(data)) {
         exifReader = new ExifInterface(stream);
      }
      int orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      // Only rotation is applied. The flipped orientations get the same angle as the rotations
      // they pair with, and any other value leaves the bitmap as decoded.
      if (orientation == ExifInterface.ORIENTATION_ROTATE_180 || orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL) {
         rotation = 180;
      } else if (orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
         rotation = 270;
      } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_TRANSVERSE) {
         rotation = 90;
      } else {
         rotation = 0;
      }
      if (rotation != 0) {
         Matrix matrix = new Matrix();
         matrix.postRotate(rotation);
         // The rotation copies into a new bitmap through a rotation matrix; at 90 and 270 degrees
         // the new bitmap has width and height swapped.
         return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
      }
      return bitmap;
   }

   public static float distance(float x1, float y1, float x2, float y2) {
      // Euclidean distance, computed in double and narrowed to float.
      double dx = x1 - x2;
      double dy = y1 - y2;
      return (float) Math.sqrt((dy * dy) + (dx * dx));
   }

   public static float distanceInt(int x1, int y1, int x2, int y2) {
      // The differences are int subtractions that are widened to double afterwards, so each one
      // must fit in an int.
      double dx = x1 - x2;
      double dy = y1 - y2;
      return (float) Math.sqrt((dx * dx) + (dy * dy));
   }

   public static final long divPoint(long point, float divisor) {
      // A divisor of 0 follows float rules and yields infinities or NaN rather than throwing.
      return PointPacking.pack(pointX(point) / divisor, pointY(point) / divisor);
   }

   /**
    * Divides with rounding toward positive infinity; a zero divisor throws ArithmeticException.
    * The truncated quotient moves up by one only when the remainder is nonzero and both operands
    * share a sign. So 7 / 2 gives 3 remainder 1, raised to 4, while -7 / 2 gives -3 remainder -1
    * and stays -3.
    */
   public static int ceilDiv(int dividend, int divisor) {
      RoundingMode roundingMode = RoundingMode.CEILING;
      roundingMode.getClass();
      if (divisor == 0) {
         throw new ArithmeticException("/ by zero");
      }
      int quotient = dividend / divisor;
      int remainder = dividend - divisor * quotient;
      if (remainder != 0) {
         boolean exact = true;
         // (dividend ^ divisor) >> 31 is -1 when the signs differ and 0 when they match; or-ing
         // with 1 turns these into -1 and +1.
         int sign = (dividend ^ divisor) >> 31 | 1;
         switch (roundingMode) {
            case UNNECESSARY:
               Preconditions.check(remainder != 0 ? false : exact);
               return quotient;
            case DOWN:
               return quotient;
            case FLOOR:
               if (sign < 0) {
                  break;
               }
               return quotient;
            case UP:
               break;
            case CEILING:
               if (sign > 0) {
                  break;
               }
               return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
               int absRemainder = Math.abs(remainder);
               int difference = absRemainder - (Math.abs(divisor) - absRemainder);
               if (difference == 0) {
                  return quotient;
               }
               if (difference > 0) {
                  break;
               }
               return quotient;
            }
            default:
               EmptyLog.unreachable();
               return 0;
         }
         quotient += sign;
      }
      return quotient;
   }

   public static final float dotPoint(long first, long second) {
      // Dot product of two packed points treated as vectors.
      return pointY(first) * pointY(second) + (pointX(first) * pointX(second));
   }

   /**
    * Encodes contents as a QR code, returned as a BitMatrix at least 640 by 640. Hints set error
    * correction (L by default), the quiet-zone margin (4 by default), GS1 format, compact
    * segmentation, the charset, the version and the mask. The method builds and pads the data
    * bits, adds Reed–Solomon EC per block, interleaves, picks a mask by penalty and scales the
    * result. Empty contents log and return null, and oversized data throws WriterException.
    */
   public static BitMatrix encodeQrCode(String contents, EnumMap hints) throws WriterException {
      if (!contents.isEmpty()) {
         EncodeHintType errorCorrectionHint = EncodeHintType.ERROR_CORRECTION;
         ErrorCorrectionLevel level;
         if (hints.containsKey(errorCorrectionHint)) {
            // Hint values are read through toString, so an enum constant and its name as a string
            // both work, for example ErrorCorrectionLevel.H and "H".
            level = ErrorCorrectionLevel.valueOf(hints.get(errorCorrectionHint).toString());
         } else {
            level = ErrorCorrectionLevel.L;
         }
         EncodeHintType marginHint = EncodeHintType.MARGIN;
         int margin;
         if (hints.containsKey(marginHint)) {
            margin = Integer.parseInt(hints.get(marginHint).toString());
         } else {
            margin = 4;
         }
         Charset defaultCharset = QrEncoderUtil.DEFAULT_CHARSET;
         EncodeHintType gs1Hint = EncodeHintType.GS1_FORMAT;
         boolean gs1Format;
         if (hints.containsKey(gs1Hint) && Boolean.parseBoolean(hints.get(gs1Hint).toString())) {
            gs1Format = true;
         } else {
            gs1Format = false;
         }
         EncodeHintType compactHint = EncodeHintType.QR_COMPACT;
         int compact = hints.containsKey(compactHint) && Boolean.parseBoolean(hints.get(compactHint).toString()) ? 1 : 0;
         EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
         boolean hasCharset = hints.containsKey(charsetHint);
         Charset charset;
         if (hasCharset) {
            try {
               // An unknown charset name falls back to the default charset; hasCharset stays true
               // in that case and later decides whether an ECI header is written.
               charset = Charset.forName(hints.get(charsetHint).toString());
            } catch (UnsupportedCharsetException e) {
               charset = defaultCharset;
            }
         } else {
            charset = defaultCharset;
         }
         dh.a_2 bits;
         Version version;
         // Compact mode lets the segmenting encoder split contents across modes and charsets. It
         // encodes for three candidate versions and keeps the smallest bit size among those that
         // fit at the encoder's level, with ties going to the earlier candidate.
         if (compact != 0) {
            Charset encodingCharset = charset.equals(defaultCharset) ? null : charset;
            ImageLoaderBuilder encoder = new ImageLoaderBuilder(contents, encodingCharset, gs1Format, level);
            ErrorCorrectionLevel encoderLevel = (ErrorCorrectionLevel) encoder.errorLevel;
            Version[] candidates = {ImageLoaderBuilder.versionForSize(1), ImageLoaderBuilder.versionForSize(2), ImageLoaderBuilder.versionForSize(3)};
            ErrorCorrectionBlocks[] results = {encoder.encodeFor(candidates[0]), encoder.encodeFor(candidates[1]), encoder.encodeFor(candidates[2])};
            int best = -1;
            int smallest = Integer.MAX_VALUE;
            for (int index = 0; index < 3; index++) {
               ErrorCorrectionBlocks candidateResult = results[index];
               int size = candidateResult.bitSize((Version) candidateResult.second);
               if (QrEncoderUtil.willFit(size, candidates[index], encoderLevel) && size < smallest) {
                  best = index;
                  smallest = size;
               }
            }
            // If no candidate fits, the encode fails here rather than trying larger versions.
            if (best < 0) {
               throw new WriterException("Data too big for any version");
            }
            ErrorCorrectionBlocks result = results[best];
            bits = new dh.a_2();
            // Each segment contributes its 4-bit mode indicator, then a character count whose
            // width depends on the chosen version when the segment has characters. ECI segments
            // then add the 8-bit ECI value of their charset and carry no text. Other segments
            // append characterLength characters of the text, from fromPosition, in their own
            // charset.
            for (BlockInfo segment : (ArrayList<BlockInfo>) result.first) {
               int charsetIndex = segment.charsetIndex;
               ErrorCorrectionBlocks owner = segment.owner;
               ImageLoaderBuilder ownerEncoder = (ImageLoaderBuilder) owner.third;
               Mode segmentMode = segment.mode;
               bits.b(segmentMode.getBits(), 4);
               int characterLength = segment.characterLength;
               if (characterLength > 0) {
                  bits.b(segment.countIndicator(), segmentMode.getCharacterCountBits((Version) owner.second));
               }
               if (segmentMode == Mode.ECI) {
                  Charset segmentCharset = ((ECIEncoderSet) ownerEncoder.encoderSet).getCharset(charsetIndex);
                  bits.b(CharacterSetECI.getCharacterSetECIByName(segmentCharset.name()).getValue(), 8);
                  continue;
               }
               if (characterLength > 0) {
                  String text = (String) ownerEncoder.text;
                  int from = segment.fromPosition;
                  QrEncoderUtil.appendBytes(text.substring(from, characterLength + from), segmentMode, bits,
                        ((ECIEncoderSet) ownerEncoder.encoderSet).getCharset(charsetIndex));
               }
            }
            version = (Version) result.second;
         } else {
            // Kanji is chosen only when the charset is Shift_JIS and isKanjiOnly accepts the
            // contents. Otherwise the scan picks alphanumeric if any character is in the table,
            // numeric if all are digits, and byte mode as soon as a character fits neither. For
            // example, 1234 gives numeric, and ab gives byte because lowercase letters are at or
            // above '`'.
            Charset kanjiCharset = StringUtils.SHIFT_JIS_CHARSET;
            Mode byteMode = Mode.BYTE;
            Mode mode;
            if (kanjiCharset == null || !kanjiCharset.equals(charset) || !QrEncoderUtil.isKanjiOnly(contents)) {
               int hasAlphanumeric = 0;
               int hasNumeric = 0;
               int index = 0;
               while (true) {
                  if (index < contents.length()) {
                     char character = contents.charAt(index);
                     if (character >= '0' && character <= '9') {
                        hasNumeric = 1;
                        index++;
                        continue;
                     }
                     int[] table = QrEncoderUtil.ALPHANUMERIC_TABLE;
                     if ((character < '`' ? table[character] : -1) != -1) {
                        hasAlphanumeric = 1;
                        index++;
                        continue;
                     }
                  } else {
                     if (hasAlphanumeric != 0) {
                        mode = Mode.ALPHANUMERIC;
                        break;
                     }
                     if (hasNumeric != 0) {
                        mode = Mode.NUMERIC;
                        break;
                     }
                  }
                  mode = byteMode;
                  break;
               }
            } else {
               mode = Mode.KANJI;
            }
            dh.a_2 header = new dh.a_2();
            // An ECI header, the ECI mode indicator 7 in 4 bits followed by the 8-bit ECI number,
            // is written only in byte mode, only with a charset hint, and only when that charset
            // has an ECI value.
            if (mode == byteMode && hasCharset) {
               CharacterSetECI encodingInfo = CharacterSetECI.getCharacterSetECIByName(charset.name());
               if (encodingInfo != null) {
                  header.b(7, 4);
                  header.b(encodingInfo.getValue(), 8);
               }
            }
            // GS1 data starts with the FNC1 first-position indicator, 5 in 4 bits, ahead of the
            // mode indicator.
            if (gs1Format) {
               header.b(5, 4);
            }
            header.b(mode.getBits(), 4);
            dh.a_2 data = new dh.a_2();
            QrEncoderUtil.appendBytes(contents, mode, data, charset);
            EncodeHintType versionHint = EncodeHintType.QR_VERSION;
            // Without a version hint the size is computed twice. The first pass uses version 1's
            // count width to find the first version that fits. The second uses that version's
            // width and searches again from version 1. Count indicators widen in larger versions,
            // so a total that fit at the narrower width may not fit at the wider one.
            if (!hints.containsKey(versionHint)) {
               Version provisional = Version.getVersionForNumber(1);
               int provisionalHeaderSize = header.d;
               int provisionalBits = mode.getCharacterCountBits(provisional) + provisionalHeaderSize + data.d;
               int number = 1;
               search: while (true) {
                  if (number > 40) {
                     throw new WriterException("Data too big");
                  }
                  Version candidate = Version.getVersionForNumber(number);
                  if (QrEncoderUtil.willFit(provisionalBits, candidate, level)) {
                     int candidateHeaderSize = header.d;
                     int totalBits = mode.getCharacterCountBits(candidate) + candidateHeaderSize + data.d;
                     for (int next = 1; next <= 40; next++) {
                        version = Version.getVersionForNumber(next);
                        if (QrEncoderUtil.willFit(totalBits, version, level)) {
                           break search;
                        }
                     }
                     throw new WriterException("Data too big");
                  }
                  number++;
               }
            } else {
               // A requested version is used as given and is rejected with WriterException if the
               // data does not fit it at the chosen level.
               version = Version.getVersionForNumber(Integer.parseInt(hints.get(versionHint).toString()));
               int requestedHeaderSize = header.d;
               if (!QrEncoderUtil.willFit(mode.getCharacterCountBits(version) + requestedHeaderSize + data.d, version, level)) {
                  throw new WriterException("Data too big for requested version");
               }
            }
            bits = new dh.a_2();
            int headerSize = header.d;
            bits.d(headerSize);
            for (int i = 0; i < headerSize; i++) {
               bits.a(header.e(i));
            }
            int count;
            // Byte mode takes its count from the encoded data rather than from contents.length(),
            // which the other modes use.
            if (mode == byteMode) {
               count = data.h();
            } else {
               count = contents.length();
            }
            int countBits = mode.getCharacterCountBits(version);
            int countLimit = 1 << countBits;
            // The count must fit its indicator: with 8 count bits the largest allowed count is
            // 255, and 256 or more throws with that limit in the message.
            if (count >= countLimit) {
               countLimit--;
               String message = count + " is bigger than " + countLimit;
               throw new WriterException(message);
            }
            bits.b(count, countBits);
            int dataSize = data.d;
            bits.d(bits.d + dataSize);
            for (int i = 0; i < dataSize; i++) {
               bits.a(data.e(i));
            }
         }
         Version.ECBlocks versionSpec = version.getECBlocksForLevel(level);
         int totalCodewords = version.getTotalCodewords();
         int ecPerBlock = versionSpec.getECCodewordsPerBlock();
         Version.ECB[] ecBlocks = versionSpec.getECBlocks();
         int blockCount = 0;
         for (Version.ECB ecBlock : ecBlocks) {
            blockCount += ecBlock.getCount();
         }
         // Data capacity is what remains after every block's EC codewords; for example, 100 total
         // codewords in 4 blocks of 18 EC codewords leave 28 data bytes, which is 224 bits.
         int dataBytes = totalCodewords - blockCount * ecPerBlock;
         int capacity = dataBytes * 8;
         if (bits.d > capacity) {
            String message = "data bits cannot fit in the QR Code" + bits.d + " > " + capacity;
            throw new WriterException(message);
         }
         // Up to four zero terminator bits are added, fewer if capacity is reached first, and
         // further zero bits then complete the last byte.
         for (int i = 0; i < 4 && bits.d < capacity; i++) {
            bits.a(false);
         }
         int partialBits = bits.d & 7;
         if (partialBits > 0) {
            for (; partialBits < 8; partialBits++) {
               bits.a(false);
            }
         }
         // The remaining bytes are filled with the alternating pad bytes 236 and 17, starting with
         // 236, so the data ends exactly at capacity.
         int paddingBytes = dataBytes - bits.h();
         for (int i = 0; i < paddingBytes; i++) {
            bits.b((i & 1) == 0 ? 236 : 17, 8);
         }
         if (bits.d != capacity) {
            throw new WriterException("Bits size does not equal capacity");
         }
         int totalBlocks = 0;
         for (Version.ECB ecBlock : ecBlocks) {
            totalBlocks += ecBlock.getCount();
         }
         if (bits.h() != dataBytes) {
            throw new WriterException("Number of bits and data bytes does not match");
         }
         // totalCodewords % totalBlocks blocks, placed last, take one extra data byte, and every
         // block has the same number of EC bytes. With 100 codewords, 3 blocks and 64 data bytes,
         // two blocks of 21 data and 12 EC bytes are followed by one of 22 and 12. The check is 2
         // × 33 + 34 = 100.
         ArrayList blockPairs = new ArrayList<>(totalBlocks);
         int maxEcBytes = 0;
         int blockId = 0;
         int dataOffset = 0;
         int maxDataBytes = 0;
         while (blockId < totalBlocks) {
            int[] dataBytesInBlock = new int[1];
            int[] ecBytesInBlock = new int[1];
            if (blockId >= totalBlocks) {
               throw new WriterException("Block ID too large");
            }
            int largeGroupBlocks = totalCodewords % totalBlocks;
            int smallGroupBlocks = totalBlocks - largeGroupBlocks;
            int smallTotalBytes = totalCodewords / totalBlocks;
            int smallDataBytes = dataBytes / totalBlocks;
            int largeDataBytes = smallDataBytes + 1;
            int smallEcBytes = smallTotalBytes - smallDataBytes;
            int largeEcBytes = smallTotalBytes + 1 - largeDataBytes;
            if (smallEcBytes != largeEcBytes) {
               throw new WriterException("EC bytes mismatch");
            }
            if (totalBlocks != smallGroupBlocks + largeGroupBlocks) {
               throw new WriterException("RS blocks mismatch");
            }
            if (totalCodewords != (largeDataBytes + largeEcBytes) * largeGroupBlocks + (smallDataBytes + smallEcBytes) * smallGroupBlocks) {
               throw new WriterException("Total bytes mismatch");
            }
            if (blockId < smallGroupBlocks) {
               dataBytesInBlock[0] = smallDataBytes;
               ecBytesInBlock[0] = smallEcBytes;
            } else {
               dataBytesInBlock[0] = largeDataBytes;
               ecBytesInBlock[0] = largeEcBytes;
            }
            int dataCount = dataBytesInBlock[0];
            byte[] blockData = new byte[dataCount];
            // Block bytes are read from the data bits starting at dataOffset × 8, with the first
            // bit as the most significant, so the blocks take consecutive runs of the data in
            // order.
            int bitOffset = dataOffset * 8;
            for (int byteIndex = 0; byteIndex < dataCount; byteIndex++) {
               int value = 0;
               for (int bit = 0; bit < 8; bit++) {
                  if (bits.e(bitOffset)) {
                     value |= 1 << 7 - bit;
                  }
                  bitOffset++;
               }
               blockData[byteIndex] = (byte) value;
            }
            int ecCount = ecBytesInBlock[0];
            int totalCount = dataCount + ecCount;
            int[] codewords = new int[totalCount];
            for (int k = 0; k < dataCount; k++) {
               codewords[k] = blockData[k] & 0xff;
            }
            GaloisField field = GaloisField.QR_FIELD_256;
            // The generator for ecCount EC codewords is built from the constant 1 by multiplying
            // in one factor per degree: x plus the exp-table entry at degree - 1 + generatorBase.
            // The list is rebuilt for each block.
            ArrayList generators = new ArrayList<>();
            int[] unit = {1};
            generators.add(new GaloisPoly(field, unit));
            if (ecCount != 0) {
               int dataLength = totalCount - ecCount;
               if (dataLength > 0) {
                  if (ecCount >= generators.size()) {
                     GaloisPoly lastGenerator = (GaloisPoly) CollectionsKt.last(generators);
                     for (int degree = generators.size(); degree <= ecCount; degree++) {
                        int[] factor = new int[2];
                        factor[0] = 1;
                        int exponent = degree - 1 + field.generatorBase;
                        factor[1] = field.expTable[exponent];
                        lastGenerator = lastGenerator.multiply(new GaloisPoly(field, factor));
                        generators.add(lastGenerator);
                     }
                  }
                  GaloisPoly generator = (GaloisPoly) generators.get(ecCount);
                  // The data codewords form a polynomial with the first codeword as the highest
                  // coefficient; leading zeros are trimmed so the degree is exact, and an all-zero
                  // block becomes the single coefficient 0.
                  int[] coefficients = new int[dataLength];
                  System.arraycopy(codewords, 0, coefficients, 0, dataLength);
                  if (dataLength != 0) {
                     if (dataLength > 1 && coefficients[0] == 0) {
                        int firstNonZero;
                        for (firstNonZero = 1; firstNonZero < dataLength && coefficients[firstNonZero] == 0; firstNonZero++) {}
                        if (firstNonZero == dataLength) {
                           coefficients = new int[]{0};
                        } else {
                           int trimmedLength = dataLength - firstNonZero;
                           int[] trimmed = new int[trimmedLength];
                           System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmedLength);
                           coefficients = trimmed;
                        }
                     }
                     if (ecCount >= 0) {
                        int coefficientCount = coefficients.length;
                        // Multiplying by x^ecCount appends ecCount zero coefficients; each
                        // coefficient is copied through a multiplication by 1, which leaves it
                        // unchanged.
                        int[] shifted = new int[coefficientCount + ecCount];
                        for (int k = 0; k < coefficientCount; k++) {
                           shifted[k] = field.multiply(coefficients[k], 1);
                        }
                        GaloisPoly remainder = new GaloisPoly(field, shifted);
                        if (field.equals(generator.field)) {
                           if (!generator.isZero()) {
                              GaloisPoly quotient = field.zero;
                              int inverseLeading = field.inverse(generator.getCoefficient(generator.getDegree()));
                              GaloisPoly term;
                              // Polynomial long division over the field: each step scales the
                              // generator to cancel the remainder's leading term. The loop stops
                              // once the remainder's degree drops below the generator's, leaving
                              // at most ecCount coefficients, which become the EC bytes.
                              for (; remainder.getDegree() >= generator.getDegree() && !remainder.isZero(); remainder = remainder.addOrSubtract(term)) {
                                 int degreeDifference = remainder.getDegree() - generator.getDegree();
                                 int scaleFactor = field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseLeading);
                                 term = generator.multiplyByMonomial(degreeDifference, scaleFactor);
                                 quotient = quotient.addOrSubtract(field.buildMonomial(degreeDifference, scaleFactor));
                              }
                              int[] ecCoefficients = remainder.coefficients;
                              // A remainder shorter than ecCount lost leading zeros in division,
                              // so zeros are written first and the coefficients are right-aligned:
                              // with 10 EC bytes and an 8-coefficient remainder, two zeros come
                              // first.
                              int zeroCount = ecCount - ecCoefficients.length;
                              for (int k = 0; k < zeroCount; k++) {
                                 codewords[dataLength + k] = 0;
                              }
                              System.arraycopy(ecCoefficients, 0, codewords, dataLength + zeroCount, ecCoefficients.length);
                              byte[] blockEc = new byte[ecCount];
                              for (int k = 0; k < ecCount; k++) {
                                 blockEc[k] = (byte) codewords[dataCount + k];
                              }
                              blockPairs.add(new wh.a_2(blockData, blockEc));
                              // maxDataBytes and maxEcBytes record the longest block lengths,
                              // which bound the interleaving loops.
                              maxDataBytes = Math.max(maxDataBytes, dataCount);
                              maxEcBytes = Math.max(maxEcBytes, ecCount);
                              // dataOffset advances by this block's data size, so the next block
                              // reads the bytes that follow.
                              dataOffset += dataBytesInBlock[0];
                              blockId++;
                              continue;
                           }
                           EmptyLog.error("Divide by 0");
                           return null;
                        }
                        EmptyLog.error("GenericGFPolys do not have same GenericGF field");
                        return null;
                     }
                     EmptyLog.badArgument();
                     return null;
                  }
                  EmptyLog.badArgument();
                  return null;
               }
               EmptyLog.error("No data bytes provided");
               return null;
            }
            EmptyLog.error("No error correction bytes");
            return null;
         }
         // After all blocks, the data consumed must equal the data capacity exactly.
         if (dataBytes != dataOffset) {
            throw new WriterException("Data bytes does not match offset");
         }
         dh.a_2 interleaved = new dh.a_2();
         // Interleaving takes byte i of every block in block order, then byte i + 1, first over
         // the data bytes and then over the EC bytes, skipping blocks whose bytes have run out.
         // With data blocks of 21, 21 and 22 bytes, the last round carries only the third block's
         // final byte.
         for (int i = 0; i < maxDataBytes; i++) {
            for (wh.a_2 pair : (ArrayList<wh.a_2>) blockPairs) {
               byte[] pairData = pair.a;
               if (i < pairData.length) {
                  interleaved.b(pairData[i], 8);
               }
            }
         }
         for (int i = 0; i < maxEcBytes; i++) {
            for (wh.a_2 pair : (ArrayList<wh.a_2>) blockPairs) {
               byte[] pairEc = pair.b;
               if (i < pairEc.length) {
                  interleaved.b(pairEc[i], 8);
               }
            }
         }
         if (totalCodewords != interleaved.h()) {
            String message = StringBuilders.start(totalCodewords, "Interleaving error: ", " and ").append(interleaved.h()).append(" differ.").toString();
            throw new WriterException(message);
         }
         // Each version adds 4 modules per side to a 17-module base: version 1 is 21 × 21 and
         // version 40 is 177 × 177.
         int dimension = version.getVersionNumber() * 4 + 17;
         ByteMatrix matrix = new ByteMatrix(dimension, dimension);
         int height = matrix.getHeight();
         int width = matrix.getWidth();
         EncodeHintType maskHint = EncodeHintType.QR_MASK_PATTERN;
         int maskPattern;
         // A mask hint outside 0 to 7 is ignored, and the mask is then chosen by penalty; a
         // non-numeric hint throws NumberFormatException from parseInt.
         if (hints.containsKey(maskHint)) {
            maskPattern = Integer.parseInt(hints.get(maskHint).toString());
            if (!(maskPattern >= 0 && maskPattern < 8)) {
               maskPattern = -1;
            }
         } else {
            maskPattern = -1;
         }
         if (maskPattern == -1) {
            int minPenalty = Integer.MAX_VALUE;
            // All eight masks are tried on the same matrix and the lowest total wins; ties keep
            // the lower mask number because the comparison is strict. Each total adds the two
            // wh.c.a results, 3 for each single-colour 2 × 2 square, 40 for each finder-like run
            // and a dark-balance term.
            for (int candidate = 0; candidate < 8; candidate++) {
               wh.c.b(interleaved, level, version, candidate, matrix);
               int horizontalPenalty = wh.c.a(matrix, true);
               int runPenalty = wh.c.a(matrix, false) + horizontalPenalty;
               byte[][] cells = matrix.getArray();
               int boxes = 0;
               // Overlapping squares all count, so a 3 × 3 area of one colour holds four 2 × 2
               // squares and adds 12.
               for (int y = 0; y < height - 1; y++) {
                  byte[] row = cells[y];
                  int next;
                  for (int x = 0; x < width - 1; x = next) {
                     byte cell = row[x];
                     next = x + 1;
                     if (cell == row[next]) {
                        byte[] below = cells[y + 1];
                        if (cell == below[x] && cell == below[next]) {
                           boxes++;
                        }
                     }
                  }
               }
               int boxPenalty = boxes * 3 + runPenalty;
               int finderLike = 0;
               for (int y = 0; y < height; y++) {
                  for (int x = 0; x < width; x++) {
                     byte[] row = cells[y];
                     int rowEnd = x + 6;
                     // A horizontal run 1 0 1 1 1 0 1 counts once if the four cells before it or
                     // the four after it hold no dark cell. The before test needs x ≥ 4 and the
                     // after test needs x + 11 ≤ width, so near an edge a run counts only if the
                     // side that fits is clear.
                     if (rowEnd < width && (row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1 && row[x + 3] == 1
                           && row[x + 4] == 1 && row[x + 5] == 0 && row[rowEnd] == 1)) {
                        int scanBefore = x - 4;
                        int clearBefore;
                        before: {
                           if (scanBefore >= 0 && row.length >= x) {
                              while (true) {
                                 if (scanBefore >= x) {
                                    clearBefore = 1;
                                    break before;
                                 }
                                 if (row[scanBefore] == 1) {
                                    break;
                                 }
                                 scanBefore++;
                              }
                           }
                           clearBefore = 0;
                        }
                        if (clearBefore == 0) {
                           int scanAfter = x + 7;
                           int afterLimit = x + 11;
                           int clearAfter;
                           after: {
                              if (scanAfter >= 0 && row.length >= afterLimit) {
                                 while (true) {
                                    if (scanAfter >= afterLimit) {
                                       clearAfter = 1;
                                       break after;
                                    }
                                    if (row[scanAfter] == 1) {
                                       break;
                                    }
                                    scanAfter++;
                                 }
                              }
                              clearAfter = 0;
                           }
                           if (clearAfter != 0) {
                              finderLike++;
                           }
                        } else {
                           finderLike++;
                        }
                     }
                     int columnEnd = y + 6;
                     // The same test runs down each column, so one position can count twice, once
                     // per direction.
                     if (columnEnd < height && cells[y][x] == 1 && cells[y + 1][x] == 0 && cells[y + 2][x] == 1
                           && cells[y + 3][x] == 1 && cells[y + 4][x] == 1 && cells[y + 5][x] == 0
                           && cells[columnEnd][x] == 1) {
                        int scanAbove = y - 4;
                        int clearAbove;
                        above: {
                           if (scanAbove >= 0 && cells.length >= y) {
                              while (true) {
                                 if (scanAbove >= y) {
                                    clearAbove = 1;
                                    break above;
                                 }
                                 if (cells[scanAbove][x] == 1) {
                                    break;
                                 }
                                 scanAbove++;
                              }
                           }
                           clearAbove = 0;
                        }
                        if (clearAbove == 0) {
                           int scanBelow = y + 7;
                           int belowLimit = y + 11;
                           int clearBelow;
                           below: {
                              if (scanBelow >= 0 && cells.length >= belowLimit) {
                                 while (true) {
                                    if (scanBelow >= belowLimit) {
                                       clearBelow = 1;
                                       break below;
                                    }
                                    if (cells[scanBelow][x] == 1) {
                                       break;
                                    }
                                    scanBelow++;
                                 }
                              }
                              clearBelow = 0;
                           }
                           if (clearBelow == 0) {
                              continue;
                           }
                        }
                        finderLike++;
                     }
                  }
               }
               int finderPenalty = finderLike * 40 + boxPenalty;
               int darkCells = 0;
               for (int y = 0; y < height; y++) {
                  byte[] row = cells[y];
                  for (int x = 0; x < width; x++) {
                     if (row[x] == 1) {
                        darkCells++;
                     }
                  }
               }
               int cellCount = height * width;
               // Dark balance measures the distance of the dark share from one half, in 5% steps,
               // times 10. For 441 cells with 250 dark, |500 - 441| × 10 / 441 is 1 after integer
               // division, which adds 10.
               int penalty = Math.abs(darkCells * 2 - cellCount) * 10 / cellCount * 10 + finderPenalty;
               if (penalty < minPenalty) {
                  minPenalty = penalty;
                  maskPattern = candidate;
               }
            }
         }
         // wh.c.b runs once more here with the chosen mask, after the scoring loop called it for
         // each candidate in turn ending with mask 7.
         wh.c.b(interleaved, level, version, maskPattern, matrix);
         // The margin applies on every side, and the output is at least 640 on each side. The
         // scale is the largest whole number that fits the padded code, and the leftover space
         // centres it. Version 1 with margin 4 has 29 padded modules, so the scale is 640 / 29 =
         // 22 and the offset is (640 - 21 × 22) / 2 = 89.
         int quietZone = margin * 2;
         int paddedWidth = width + quietZone;
         int paddedHeight = quietZone + height;
         int outputWidth = Math.max(640, paddedWidth);
         int outputHeight = Math.max(640, paddedHeight);
         int scale = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
         int left = (outputWidth - width * scale) / 2;
         int top = (outputHeight - height * scale) / 2;
         BitMatrix output = new BitMatrix(outputWidth, outputHeight);
         int inputY = 0;
         while (inputY < height) {
            int outputX = left;
            int inputX = 0;
            while (inputX < width) {
               // Each dark module fills a scale × scale square, and light modules leave the output
               // unset.
               if (matrix.get(inputX, inputY) == 1) {
                  output.setRegion(outputX, top, scale, scale);
               }
               inputX++;
               outputX += scale;
            }
            inputY++;
            top += scale;
         }
         return output;
      }
      EmptyLog.error("Found empty contents");
      return null;
   }

   /**
    * Builds a 2×2 matrix, factor × (basis[0] × I + basis[1] × firstMatrix + basis[2] ×
    * secondMatrix + basis[3] × thirdMatrix), through ModularNumber.add and multiply with the
    * target first. The basis and factor come from primitiveCoordinates, and the result goes to
    * reduceCurvePoint.
    */
   public static int computeMatrixCoords(ErrorCorrectionBlocks context, CurveParams params, ModField modField, int bits, PrimeField primeField,
         ModularNumber[][] firstMatrix, ModularNumber[][] secondMatrix, ModularNumber[][] thirdMatrix) {
      ModularNumber[] basis = AppUtils.newMatrixArray();
      ModularNumber factor = new ModularNumber();
      TaggedDelegate.primitiveCoordinates(basis, factor, modField, primeField);
      // testBit(0) reads the lowest bit, so an even factor returns 0 before any matrix is built.
      if (!factor.value.testBit(0)) {
         return 0;
      }
      int[] dimensions = new int[2];
      dimensions[1] = 2;
      dimensions[0] = 2;
      ModularNumber[][] combined = (ModularNumber[][]) Array.newInstance(ModularNumber.class, dimensions);
      for (int row = 0; row < 2; row++) {
         for (int column = 0; column < 2; column++) {
            combined[row][column] = new ModularNumber();
         }
      }
      ModularNumber product = new ModularNumber();
      for (int row = 0; row < 2; row++) {
         // The basis[0] term goes only on the diagonal, before the column loop, so the later
         // multiplication by factor scales it with the other terms.
         ModularNumber diagonal = combined[row][row];
         ModularNumber.add(diagonal, diagonal, basis[0]);
         for (int column = 0; column < 2; column++) {
            ModularNumber.multiply(product, firstMatrix[row][column], basis[1]);
            ModularNumber firstSum = combined[row][column];
            ModularNumber.add(firstSum, firstSum, product);
            ModularNumber.multiply(product, secondMatrix[row][column], basis[2]);
            ModularNumber secondSum = combined[row][column];
            ModularNumber.add(secondSum, secondSum, product);
            ModularNumber.multiply(product, thirdMatrix[row][column], basis[3]);
            ModularNumber thirdSum = combined[row][column];
            ModularNumber.add(thirdSum, thirdSum, product);
            ModularNumber scaled = combined[row][column];
            ModularNumber.multiply(scaled, scaled, factor);
         }
      }
      // reduceCurvePoint reduces combined in place, and combined is a fresh matrix, so the three
      // input matrices keep their values.
      return reduceCurvePoint(context, params, combined, bits);
   }

   /**
    * Scales a packed point to unit length. A length that is not positive, including 0 and NaN,
    * logs and returns 0L, which pointX and pointY read as (0, 0).
    */
   public static final long normalizePoint(long point) {
      double length = Math.sqrt(pointY(point) * pointY(point) + (pointX(point) * pointX(point)));
      float magnitude = (float) length;
      if (magnitude > 0.0f) {
         return divPoint(point, magnitude);
      }
      EmptyLog.error("Can't get the direction of a 0-length vector");
      return 0L;
   }

   public static final HeaderMap getResponseBodyField(HttpResponse response) {
      response.getClass();
      // Reads the headers object of the request that RequestLookup finds for this response.
      return (HeaderMap) ((RequestInfo) RequestLookup.requestOf(response)).headers;
   }

   public static final String getRequestUrl(HttpResponse response) {
      response.getClass();
      // Reads the URL of the request that RequestLookup finds for this response.
      return (String) ((RequestInfo) RequestLookup.requestOf(response)).url;
   }

   /**
    * Requires each control point to lie in 0 to 1 inclusive, y values included, so an overshooting
    * curve such as y1 = 1.5 is rejected. A non-number throws NumberFormatException.
    */
   public static float parseControlPoint(String[] values, int index) {
      float value = Float.parseFloat(values[index]);
      if (value < 0.0f || value > 1.0f) {
         throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + value);
      }
      return value;
   }

   /**
    * Returns the first value in the holder's config snapshot that is an ExperimentValue, in
    * key-set order, or ExperimentValue.DEFAULT when there is none. The keys are copied to a list
    * first, and the snapshot is fetched again for each key.
    */
   public static final ExperimentValue findExperimentValue(ConfigHolder holder) {
      holder.getClass();
      Iterator iterator = CollectionsKt.toList(ConfigAccess.snapshotOf(holder).values().keySet()).iterator();
      ExperimentValue found;
      do {
         boolean hasNext = iterator.hasNext();
         found = null;
         if (!hasNext) {
            break;
         }
         ConfigKey key = (ConfigKey) iterator.next();
         ConfigSnapshot snapshot = ConfigAccess.snapshotOf(holder);
         key.getClass();
         Object value = snapshot.values().get(key);
         if (value instanceof ExperimentValue) {
            found = (ExperimentValue) value;
         }
      } while (found == null);
      if (found == null) {
         return ExperimentValue.DEFAULT;
      }
      return found;
   }

   public static String buildPerformanceConsoleUrl(String projectId, String appId) {
      // Joins a fixed console address prefix, the project id, a fixed middle part and the app id,
      // in that order.
      return BindingCreators.concat("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", appId);
   }

   public static final String getBodyString(HttpResponse response) {
      response.getClass();
      // Returns the request body stored for this response, cast to String.
      return (String) ((RequestInfo) RequestLookup.requestOf(response)).body;
   }

   public static final float pointX(long point) {
      // x is the high 32 bits reinterpreted as float bits; the sign bits brought in by the
      // arithmetic shift are dropped by the int cast.
      return Float.intBitsToFloat((int) (point >> 32));
   }

   public static final float pointY(long point) {
      // y is the low 32 bits, kept by the mask and reinterpreted as a float.
      return Float.intBitsToFloat((int) (point & 4294967295L));
   }

   // 128-bit hash of the bytes, seeded with the given value
   public static HashPair hashBytes128(long seed, byte[] bytes) {
      // Subtracting a negative constant adds it, so first starts from seed + 935685663 and third
      // from seed - 935685663, while second and fourth mirror this with the other constant.
      long first = (seed - -935685663L) * 794325157L;
      long second = (seed + -2042045477L) * 2078195771L;
      byte[] remaining = bytes;
      if (bytes.length >= 32) {
         long third = (seed + -935685663L) * 2078195771L;
         long fourth = (seed - -2042045477L) * 794325157L;
         // Each 32-byte stripe is read as four little-endian longs, dropping 8 bytes after each
         // read, and each lane's new value adds another lane within the same round.
         while (remaining.length >= 32) {
            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
            long mixed1 = ByteUtil.bytesToLong(remaining, 0, order) * -935685663L + first;
            byte[] rest1 = Arrays.copyOfRange(remaining, 8, remaining.length);
            first = rotateLeft64(29, mixed1) + third;
            long mixed2 = ByteUtil.bytesToLong(rest1, 0, order) * -2042045477L + second;
            byte[] rest2 = Arrays.copyOfRange(rest1, 8, rest1.length);
            second = rotateLeft64(29, mixed2) + fourth;
            long mixed3 = ByteUtil.bytesToLong(rest2, 0, order) * 2078195771L + third;
            byte[] rest3 = Arrays.copyOfRange(rest2, 8, rest2.length);
            third = rotateLeft64(29, mixed3) + first;
            long mixed4 = ByteUtil.bytesToLong(rest3, 0, order) * 794325157L;
            remaining = Arrays.copyOfRange(rest3, 8, rest3.length);
            fourth = rotateLeft64(29, mixed4) + second;
         }
         // third and fourth are folded into first and second here, the only two values the tail
         // stages use.
         long fold1 = third ^ rotateLeft64(21, (first + fourth) * -935685663L + second) * -2042045477L;
         long fold2 = fourth ^ rotateLeft64(21, (second + fold1) * -2042045477L + first) * -935685663L;
         first ^= rotateLeft64(21, (first + fold1) * -935685663L + fold2) * -2042045477L;
         second ^= rotateLeft64(21, (fold2 + second) * -2042045477L + fold1) * -935685663L;
      }
      // The tail reads 16, 8, 4, 2 and 1 bytes, each at most once; the 16-byte stage updates both
      // values and the later stages alternate between first and second.
      if (remaining.length >= 16) {
         ByteOrder order = ByteOrder.LITTLE_ENDIAN;
         long low = ByteUtil.bytesToLong(remaining, 0, order) * 2078195771L + first;
         byte[] rest = Arrays.copyOfRange(remaining, 8, remaining.length);
         long rotatedLow = rotateLeft64(33, low);
         long high = ByteUtil.bytesToLong(rest, 0, order) * 2078195771L + second;
         remaining = Arrays.copyOfRange(rest, 8, rest.length);
         long rotatedHigh = rotateLeft64(33, high);
         long scaledHigh = rotatedHigh * 794325157L;
         // Addition binds tighter than xor, so the constant is added to the rotation before the
         // xor with rotatedLow × 794325157.
         first = rotateLeft64(45, rotatedLow * 1650763182076311047L + scaledHigh) + -2042045477L ^ rotatedLow * 794325157L;
         second = scaledHigh ^ rotateLeft64(45, rotatedHigh * 630952455043074649L + first) + -935685663L;
      }
      if (remaining.length >= 8) {
         long mixed = ByteUtil.bytesToLong(remaining, 0, ByteOrder.LITTLE_ENDIAN) * 2078195771L + first;
         remaining = Arrays.copyOfRange(remaining, 8, remaining.length);
         long rotated = rotateLeft64(33, mixed);
         first = rotated * 794325157L ^ rotateLeft64(27, rotated * 1650763182076311047L + second) * -2042045477L;
      }
      if (remaining.length >= 4) {
         // readIntLittleEndian reads only the first four remaining bytes, and its signed result is
         // sign-extended into the long.
         long mixed = readIntLittleEndian(remaining) * 2078195771L + second;
         remaining = Arrays.copyOfRange(remaining, 4, remaining.length);
         long rotated = rotateLeft64(33, mixed);
         second = rotated * 794325157L ^ rotateLeft64(46, rotated * 630952455043074649L + first) * -935685663L;
      }
      if (remaining.length >= 2) {
         long mixed = ByteUtil.bytesToShort(remaining, ByteOrder.LITTLE_ENDIAN) * 2078195771L + first;
         remaining = Arrays.copyOfRange(remaining, 2, remaining.length);
         long rotated = rotateLeft64(33, mixed);
         first = rotated * 794325157L ^ rotateLeft64(22, rotated * 1650763182076311047L + second) * -2042045477L;
      }
      if (remaining.length >= 1) {
         // The single last byte is signed, so 0x80 to 0xFF enter the multiplication as -128 to -1.
         long rotated = rotateLeft64(33, remaining[0] * 2078195771L + second);
         second = rotated * 794325157L ^ rotateLeft64(58, rotated * 630952455043074649L + first) * -935685663L;
      }
      long out1
 = rotateLeft64(13, first * -935685663L + second) + first;
      long out2 = rotateLeft64(37, second * -2042045477L + out1) + second;
      long out3 = rotateLeft64(13, out1 * 2078195771L + out2) + out1;
      long out4 = rotateLeft64(37, out2 * 794325157L + out3) + out2;
      return new HashPair(out3, out4);
   }
}
