/*
 * Collects many small helpers in one class, with the int kind choosing what c() and handleName()
 * do. Static factories build TimerDialog and HighlightRuleDialog with argument bundles, and the
 * coroutine helpers fill in defaults from a bit mask. Book reads and evictions go through two
 * stores: the single shared slot LocalBookFile.current, or the CachedBookFile cache keyed by book
 * URL. Arithmetic helpers mix 64-byte blocks ChaCha-style and multiply and reduce 13-bit binary
 * polynomials. Other interface methods cover byte padding, EC private key decoding and a
 * preference summary.
 */
package app.support;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.firebase.components.ComponentRegistrar;
import com.legado.app.release.R;

import coroutine.Coroutine;
import gson.GsonExtensions;
import highlight.HighlightRuleDialog;
import app.support.g0_2;
import app.support.x_2;
import localbook.CachedBookFile;
import localbook.LocalBookFile;
import timer.TimerDialog;

import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.help.HighlightStyles;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Semaphore;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.sec.ECPrivateKey;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.crypto.paddings.BlockCipherPadding;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.util.Pack;

public class MultiTypeHelper implements x_2, lb.a_2, BlockCipherPadding, pa.c, Preference.SummaryProvider, MenuBuilder.Callback, u00.a_2, v20.c {

	public static MultiTypeHelper current;
	/**
	 * These constants bind kinds 0 to 4 to the flag lookups in c().
	 */
	public static final MultiTypeHelper MAX_EVENTS_PER_BUNDLE = new MultiTypeHelper(0);
	public static final MultiTypeHelper UUID_GENERATION = new MultiTypeHelper(1);
	public static final MultiTypeHelper TRIGGER_URIS_HIGH_PRIORITY = new MultiTypeHelper(2);
	public static final MultiTypeHelper AD_ID_CACHE_TIME = new MultiTypeHelper(3);
	public static final MultiTypeHelper BOOLEAN_FLAG = new MultiTypeHelper(4);

	/**
	 * Picks the branch taken in c() and handleName(). It is fixed at construction.
	 */
	public final int kind;

	public MultiTypeHelper(int kind) {
		this.kind = kind;
	}

	public MultiTypeHelper(Object owner, int kind) {
		this.kind = kind;
	}

	/**
	 * Stores the three values under the keys "minute", "chapter" and "episodes" in the dialog's
	 * argument bundle.
	 */
	public static final TimerDialog createTimerDialog(int minute, int chapter, boolean episodes) {
		TimerDialog dialog = new TimerDialog();
		Bundle args = new Bundle();
		args.putInt("minute", minute);
		args.putInt("chapter", chapter);
		args.putBoolean("episodes", episodes);
		dialog.setArguments(args);
		return dialog;
	}

	/**
	 * Java uses only the low 5 bits of a shift distance, so >>> -bits is >>> (32 - bits) and the
	 * result rotates word left by bits. Example: 0x80000001 with bits 1 gives 0x00000003.
	 */
	public static int rotateRight(int word, int bits) {
		return word >>> -bits | word << bits;
	}

	public MultiTypeHelper() {
		// With kind 18, c() takes its default branch and handleName() takes evictCurrent.
		kind = 18;

		new ConcurrentHashMap<>();
	}

	public static final Coroutine createWith(CoroutineScope client, CoroutineContext parentContext, CoroutineStart strategy, CoroutineContext context, Semaphore storage, Function2 block) {
		return new Coroutine(client, parentContext, strategy, context, storage, block);
	}

	/**
	 * Each set bit in flags swaps one argument for a default: 1 the scope, 2 the IO dispatcher, 4
	 * CoroutineStart.DEFAULT, 8 the main dispatcher. Example: flags 6 keeps the given scope and
	 * channel context. The semaphore passed on is always null.
	 */
	public static Coroutine createWithDefaults(CoroutineScope clientScope, CoroutineContext parentContext, CoroutineStart strategy, CoroutineContext channelContext, Function2 block, int flags) {
		if ((flags & 1) != 0) {
			clientScope = Coroutine.DEFAULT_SCOPE;
		}

		if ((flags & 2) != 0) {
			parentContext = Dispatchers.getIO();
		}

		if ((flags & 4) != 0) {
			strategy = CoroutineStart.DEFAULT;
		}

		if ((flags & 8) != 0) {
			channelContext = Dispatchers.getMain();
		}

		return createWith(clientScope, parentContext, strategy, channelContext, null, block);
	}

	// ChaCha-style permutation of a 64-byte block: 12 rounds, no feed-forward of the input.
	public static void chachaBlock(byte[] output, byte[] input) {
		int[] s = new int[16];
		// Reads the 64-byte input as 16 little-endian words, so input must hold at least 64 bytes.
		for (int offset = 0, i = 0; i < s.length; i++ , offset += 4) {
			s[i] = Pack.littleEndianToInt(input, offset);
		}

		int x0 = s[0];
		int x1 = s[1];
		int x2 = s[2];
		int x3 = s[3];
		int x4 = s[4];
		int x5 = s[5];
		int x6 = s[6];
		int x7 = s[7];
		int x8 = s[8];
		int x9 = s[9];
		int x10 = s[10];
		int x11 = s[11];
		int x12 = s[12];
		int x13 = s[13];
		int x14 = s[14];
		int x15 = s[15];
		// Each pass does a column round over (0,4,8,12) to (3,7,11,15), then a diagonal round,
		// with rotations of 16, 12, 8 and 7.
		for (int n = 12; n > 0; n -= 2) {
			x0 += x4;
			x12 = rotateRight(x12 ^ x0, 16);
			x8 += x12;
			x4 = rotateRight(x4 ^ x8, 12);
			x0 += x4;
			x12 = rotateRight(x12 ^ x0, 8);
			x8 += x12;
			x4 = rotateRight(x4 ^ x8, 7);
			x1 += x5;
			x13 = rotateRight(x13 ^ x1, 16);
			x9 += x13;
			x5 = rotateRight(x5 ^ x9, 12);
			x1 += x5;
			x13 = rotateRight(x13 ^ x1, 8);
			x9 += x13;
			x5 = rotateRight(x5 ^ x9, 7);
			x2 += x6;
			x14 = rotateRight(x14 ^ x2, 16);
			x10 += x14;
			x6 = rotateRight(x6 ^ x10, 12);
			x2 += x6;
			x14 = rotateRight(x14 ^ x2, 8);
			x10 += x14;
			x6 = rotateRight(x6 ^ x10, 7);
			x3 += x7;
			x15 = rotateRight(x15 ^ x3, 16);
			x11 += x15;
			x7 = rotateRight(x7 ^ x11, 12);
			x3 += x7;
			x15 = rotateRight(x15 ^ x3, 8);
			x11 += x15;
			x7 = rotateRight(x7 ^ x11, 7);
			x0 += x5;
			x15 = rotateRight(x15 ^ x0, 16);
			x10 += x15;
			x5 = rotateRight(x5 ^ x10, 12);
			x0 += x5;
			x15 = rotateRight(x15 ^ x0, 8);
			x10 += x15;
			x5 = rotateRight(x5 ^ x10, 7);
			x1 += x6;
			x12 = rotateRight(x12 ^ x1, 16);
			x11 += x12;
			x6 = rotateRight(x6 ^ x11, 12);
			x1 += x6;
			x12 = rotateRight(x12 ^ x1, 8);
			x11 += x12;
			x6 = rotateRight(x6 ^ x11, 7);
			x2 += x7;
			x13 = rotateRight(x13 ^ x2, 16);
			x8 += x13;
			x7 = rotateRight(x7 ^ x8, 12);
			x2 += x7;
			x13 = rotateRight(x13 ^ x2, 8);
			x8 += x13;
			x7 = rotateRight(x7 ^ x8, 7);
			x3 += x4;
			x14 = rotateRight(x14 ^ x3, 16);
			x9 += x14;
			x4 = rotateRight(x4 ^ x9, 12);
			x3 += x4;
			x14 = rotateRight(x14 ^ x3, 8);
			x9 += x14;
			x4 = rotateRight(x4 ^ x9, 7);
		}

		s[0] = x0;
		s[1] = x1;
		s[2] = x2;
		s[3] = x3;
		s[4] = x4;
		s[5] = x5;
		s[6] = x6;
		s[7] = x7;
		s[8] = x8;
		s[9] = x9;
		s[10] = x10;
		s[11] = x11;
		s[12] = x12;
		s[13] = x13;
		s[14] = x14;
		s[15] = x15;
		// The input is fully read before this point, so output may be the same array as input.
		for (int j = 0, i = 0; j < s.length; j++ , i += 4) {
			Pack.intToLittleEndian(s[j], output, i);
		}
	}

	public static HighlightRuleDialog newHighlightRuleDialog(MultiTypeHelper helper, String pattern, String scope, String style, int defaults) {
		// Bit 4 clears scope and bit 8 clears style.
		if ((defaults & 4) != 0) {
			scope = null;
		}

		if ((defaults & 8) != 0) {
			style = null;
		}

		// isRegex is always false. A null style is replaced by the default HighlightStyles list
		// serialized to JSON through Gson.
		HighlightRuleDialog dialog = new HighlightRuleDialog();
		Bundle args = new Bundle();
		args.putString("pattern", pattern);
		args.putBoolean("isRegex", false);
		args.putString("scope", scope);
		args.putString("style", style == null ? GsonExtensions.getGson().toJson(CollectionsKt.toList(HighlightStyles.styles)) : style);
		dialog.setArguments(args);
		return dialog;
	}

	public synchronized void releaseCache(Book book) {
		// Goes through getOrCreateSession, so the shared slot switches to this book before it is
		// released.
		LocalBookFile.release(getOrCreateSession(book));
	}

	public short carrylessMul(short x, short y) {
		long xLong = x;
		long yLong = y;
		// Multiplies masked slices of a spread copy of x by shifted copies of y, then folds the
		// bits above bit 26 down twice by shifts of 18, 20, 24 and 26. It keeps 26 bits and
		// finishes with gfReduce.
		long xSpread = xLong ^ xLong << 21;
		long product = (yLong << 15) * (xSpread & 0x200000020L) ^ ((yLong << 18) * (0x40L & xLong) ^ (0x10000001L & xSpread) * yLong
				^ (yLong << 3) * (0x20000002L & xSpread) ^ (yLong << 6) * (0x40000004L & xSpread) ^ (yLong << 9) * (0x80000008L & xSpread)
				^ (yLong << 12) * (0x100000010L & xSpread));
		long high = 0x1ffff80000000000L & product;
		long folded = product ^ (high >>> 26 ^ (high >>> 18 ^ high >>> 20 ^ high >>> 24));
		long leftover = 0x7fffc000000L & folded;
		return this.gfReduce((int) (folded ^ (leftover >>> 26 ^ (leftover >>> 18 ^ leftover >>> 20 ^ leftover >>> 24))) & 0x3ffffff);
	}

	public synchronized ArrayList getChapterList(Book book) {
		return LocalBookFile.getChapterList(getOrCreateSession(book));
	}

	public synchronized CachedBookFile obtainSession(Book book) {
		// Entries are keyed by book URL. The Book is reassigned on every call, so a cached file
		// holds the caller's latest object.
		CachedBookFile file = (CachedBookFile) CachedBookFile.cache.getOrCreate(book::getBookUrl, () -> new CachedBookFile(book));
		file.book = book;
		return file;
	}

	public synchronized LocalBookFile getOrCreateSession(Book book) {
		LocalBookFile instance = LocalBookFile.current;
		// The current file is reused only when Intrinsics.areEqual accepts both bookUrls. It is then given the
		// caller's Book. Otherwise it is replaced.
		if (instance != null && Intrinsics.areEqual(instance.bookUrl, book.getBookUrl())) {
			LocalBookFile current = LocalBookFile.current;
			if (current != null) {
				current.book = book;
			}

			return current;
		}

		LocalBookFile.current = new LocalBookFile(book);
		return LocalBookFile.current;
	}

	public void solveTranspose(int m, int[] solveMask, short[] solveOut, short[] solveIn, int[] solveTemp) {
		solveTemp[0] = dc.f_2.q(solveIn[0]);
		for (int i = 1; i < m; i++) {
			// Puts transformed inputs in the even slots 2i and zeros in the odd slots, so
			// solveTemp must hold at least 2m - 1 ints.
			solveTemp[i + i - 1] = 0;
			solveTemp[i + i] = dc.f_2.q(solveIn[i]);
		}

		// Works from the top down, so a word XORed into a slot at or above m is folded again
		// later. Each word at t goes to t - m + solveMask[j] for every mask entry. Example: with m
		// = 2 only slot 2 is folded, into slots solveMask[j].
		for (int t = (m - 1) * 2; t >= m; t--) {
			int word = solveTemp[t];
			for (int j = 0; j < solveMask.length; j++) {
				solveTemp[t - m + solveMask[j]] ^= word;
			}
		}

		// Only the low m words survive, and each is reduced to 13 bits.
		for (int i = 0; i < m; i++) {
			solveOut[i] = gfReduce(solveTemp[i]);
		}
	}

	public synchronized String getChapterContent(Book book, BookChapter chapter) {
		return LocalBookFile.getContent(this.getOrCreateSession(book), chapter);
	}

	public List wrapComponents(ComponentRegistrar componentRegistrar) {
		ArrayList components = new ArrayList<>();
		// Keeps the order. A component whose field a is non-null is rebuilt with a bs.l factory in
		// sixth position, and its other fields are kept.
		for (bf.c component : (List<bf.c>) componentRegistrar.getComponents()) {
			String interopExport = component.a;
			if (interopExport != null) {
				bs.l factory = new bs.l(interopExport, 20, component);
				component = new bf.c(interopExport, component.b, component.c_2, component.d, component.e, factory, component.g);
			}
			components.add(component);
		}

		return components;
	}

	/**
	 * Erasure makes the cast do nothing, so the caught throwable, checked or not, is thrown
	 * unchanged. The return type lets callers write throw rethrow(x).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}

	@Override
	public long a() {
		// Wall-clock time in milliseconds, not a monotonic clock.
		return System.currentTimeMillis();
	}

	public short gfOne(short x) {
		return this.gfPow(x, (short) 1);
	}

	@Override
	public CharSequence provideSummary(Preference preference) {
		EditTextPreference editTextPreference = (EditTextPreference)preference;
		// TextUtils.isEmpty is true for both null and "", so an unset value shows the not_set
		// string. The cast fails for any other preference type.
		if (TextUtils.isEmpty(editTextPreference.getText())) {
			return editTextPreference.getContext().getString(R.string.not_set);
		}

		return editTextPreference.getText();
	}

	@Override
	public void init(SecureRandom secureRandom) {
	}

	@Override
	public Object c() {
		// Kinds 0 and 3 read long-valued flags, and kind 0 narrows to int. Kinds 1 and 2 read
		// boolean flags with default true. Every other kind, including 4 and 18, reads hc.l4_2.a.
		switch (kind) {
			case 0:
				{
					List flags = g0_2.a;
					hc.c3_2.d.get();
					return (int) ((Long) hc.d3_2.a.e(70, "measurement.upload.max_events_per_bundle", 1000L).get())
							.longValue();
				}
			case 1:
				{
					List flags = g0_2.a;
					hc.c3_2.d.get();
					return (Boolean) hc.d3_2.a.b(8, "measurement.rb.attribution.uuid_generation", true).get();
				}
			case 2:
				{
					List flags = g0_2.a;
					hc.c3_2.d.get();
					return (Boolean) hc.d3_2.a.b(2, "measurement.rb.attribution.service.trigger_uris_high_priority",
							true).get();
				}
			case 3:
				{
					List flags = g0_2.a;
					hc.c3_2.d.get();
					return (Long) hc.d3_2.a.e(0, "measurement.ad_id_cache_time", 10000L).get();
				}
			default:
				{
					hc.l4_2 flagValues = hc.l4_2.d;
					boolean value = (Boolean) hc.l4_2.a.get();
					return Boolean.valueOf(value);
				}
		}
	}

	@Override
	public String getPaddingName() {
		return "TBC";
	}

	// Trailing-bit-complement padding: fill with 0xFF if the last data bit is 0, else with 0x00.
	@Override
	public int addPadding(byte[] array, int inOff) {
		int count = array.length - inOff;
		// When inOff is 0, the array's own last byte picks the fill. Example: with length 8, inOff
		// = 5 and array[4] = 0x02, three 0xFF bytes are written and 3 is returned. When inOff
		// equals the length, nothing is written.
		byte fill = (byte) ((inOff > 0 ? (array[inOff - 1] & 0x1) == 0 : (array[array.length - 1] & 0x1) == 0) ? 255 : 0);
		for (; inOff < array.length; ++inOff) {
			array[inOff] = fill;
		}

		return count;
	}

	@Override
	public void onMenuModeChange(MenuBuilder menuBuilder) {
	}

	public void handleName(String bookUrl) {
		// Kind 10 drops every cache entry whose URL equals bookUrl. Any other kind clears the
		// shared slot only when it holds that URL.
		switch (kind) {
			case 10:
				evictCached(bookUrl);
				return;
			default:
				evictCurrent(bookUrl);
				return;
		}
	}

	private synchronized void evictCached(String bookUrl) {
		CachedBookFile.cache.evict(bookUrl::equals);
	}

	private synchronized void evictCurrent(String bookUrl) {
		LocalBookFile file = LocalBookFile.current;
		// Intrinsics.areEqual is null-safe, so an empty slot is compared as a null URL instead of
		// throwing.
		if (Intrinsics.areEqual(file != null ? file.bookUrl : null, bookUrl)) {
			LocalBookFile.current = null;
		}
	}

	// Counts the trailing bytes equal to the last byte without branching on the data.
	@Override
	public int padCount(byte[] array) {
		// An empty array throws here.
		int off = array.length - 1;
		int last = array[off] & 0xFF;
		int mask = -1;
		int count = 1;
		while (--off >= 0) {
			// ((b ^ last) - 1) >> 31 is -1 only when b equals last, else 0. The AND keeps the mask
			// at -1 until the first mismatch, and each -1 adds one to count. Example: {5,7,7,7}
			// gives 3.
			mask &= ((array[off] & 0xFF) ^ last) - 1 >> 31;
			count -= mask;
		}

		return count;
	}

	@Override
	public PEMKeyPair e(byte[] encoded) {
		try {
			try {
				if (false) {
					throw (IOException) null;
				}
				ECPrivateKey privateKey = ECPrivateKey.getInstance(ASN1Primitive.fromByteArray(encoded));
				// Reuses the curve parameters stored in the private key as the algorithm
				// parameters for both halves of the pair.
				AlgorithmIdentifier algId = new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, privateKey.getParameters());
				PrivateKeyInfo privateKeyInfo = new PrivateKeyInfo(algId, privateKey, null, null);
				ASN1BitString publicKey = privateKey.getPublicKey();
				// Without a public key the first argument of the result is null.
				SubjectPublicKeyInfo publicKeyInfo = publicKey != null ? new SubjectPublicKeyInfo(algId, publicKey.getBytes()) : null;
				return new PEMKeyPair(publicKeyInfo, privateKeyInfo);
			} catch (IOException e) {
				// IOExceptions pass through unchanged. Any other exception is wrapped in
				// PEMException with the cause kept.
				throw e;
			} catch (Exception e) {
				throw new PEMException("problem creating EC private key: " + e, e);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void j(Object target) {
		((List)target).clear();
	}

	public short gfMul(short x, short y) {
		int result = (y & 0x1) * x;
		// Multiplying x by the power of two (1 << i) & y shifts it, so the XORs give the carryless
		// product over the low 13 bits of y.
		for (int i = 1; i < 13; ++i) {
			result ^= ((1 << i) & y) * x;
		}

		return gfReduce(result);
	}

	public float getScale(float value) {
		return 1.0f;
	}

	/**
	 * Same product as gfMul but unreduced. For 13-bit inputs the result can use up to 25 bits.
	 */
	public int gfMulRaw(short x, short y) {
		int result = (y & 0x1) * x;
		for (int i = 1; i < 13; ++i) {
			result ^= ((1 << i) & y) * x;
		}
		return result;
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
		return false;
	}

	// Reduces modulo x^13 + x^4 + x^3 + x + 1.
	public short gfReduce(int value) {
		// d1 holds the bits at 13 and above. It is folded back as x^4 + x^3 + x + 1, and d3
		// catches what that fold pushes past bit 12. Example: 0x2000 (x^13) gives 0x1B.
		int d1 = (value >>> 13);
		int d2 = ((d1 << 4) ^ (d1 << 3) ^ (d1 << 1));
		int d3 = (d2 >>> 13);
		int result = value & 0x1FFF ^ d1 ^ (d3 ^ ((d3 << 4) ^ (d3 << 3) ^ (d3 << 1)) ^ (d2 & 0x1FFF));
		return (short)result;
	}

	public short carrylessMulSmall(short x, short y) {
		long xLong = x;
		long yLong = y;
		// Smaller variant of carrylessMul: narrower masks, shifts of y up to 6, and a single fold
		// before gfReduce.
		long xSpread = xLong ^ xLong << 7;
		long product = (yLong << 5) * (xSpread & 0x80020L) ^ ((yLong << 6) * (0x40L & xLong) ^ (0x4001L & xSpread) * yLong
				^ (yLong << 1) * (0x8002L & xSpread) ^ (yLong << 2) * (0x10004L & xSpread) ^ (yLong << 3) * (0x20008L & xSpread)
				^ (yLong << 4) * (0x40010L & xSpread));
		long high = 0x1ffc000000L & product;
		return this.gfReduce((int) (product ^ (high >>> 26 ^ (high >>> 18 ^ high >>> 20 ^ high >>> 24))) & 0x3ffffff);
	}

	public short gfPow(short field, short exp) {
		// Multiplies field by itself, then multiplies that result by itself to get q4. The chain
		// then passes through dc.f_2.q and gfReduce and multiplies by q4 twice more before the
		// final multiply by exp.
		short sq = this.carrylessMulSmall(field, field);
		short q4 = this.carrylessMul(sq, sq);
		return this.carrylessMulSmall(
				this.carrylessMul(
						this.gfReduce(dc.f_2.q(this.gfReduce(dc.f_2.q(
								this.carrylessMul(this.gfReduce(dc.f_2.q(this.gfReduce(dc.f_2.q(q4)))), q4))))),
						q4),
				exp);
	}
}
