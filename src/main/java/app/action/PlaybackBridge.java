package app.action;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerControlView;

import ba.y_2;
import b00.i_2;
import b00.p_2;
import b00.q_2;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.legado.app.release.R;

import java.lang.reflect.Array;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds three untyped slots whose meaning depends on the constructor used. Each interface method
 * casts them to the types that constructor stored, so calling a method on an instance built
 * another way throws ClassCastException.
 */
public final class PlaybackBridge implements y_2, eb.b_2, te.j0_2, l20.b_2, q_2 {
    public static PlaybackBridge instance;
    public Object source;
    public Object target;
    public Object helper;

    public PlaybackBridge(Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(cr.y_2.a0(R.attr.materialCalendarStyle, context,
                ed.j_2.class.getCanonicalName()).data, oc.a_2.I);
        this.source = xl.l.e(context, typedArray.getResourceId(4, 0));
        xl.l.e(context, typedArray.getResourceId(2, 0));
        xl.l.e(context, typedArray.getResourceId(3, 0));
        xl.l.e(context, typedArray.getResourceId(5, 0));
        ColorStateList colors = dc.f_2.v(context, typedArray, 7);
        this.target = xl.l.e(context, typedArray.getResourceId(9, 0));
        xl.l.e(context, typedArray.getResourceId(8, 0));
        this.helper = xl.l.e(context, typedArray.getResourceId(10, 0));
        new Paint().setColor(colors.getDefaultColor());
        // Recycled only after every attribute has been read. No read may move below this line.
        typedArray.recycle();
    }

    /** Fills every chunk with consecutive bytes of the input; returns the offset after the last one. */
    public static int scatterChunks(
            byte[] input,
            int inOff,
            byte[][][] intoShortBitActive) {
        // The input must hold at least the sum of all chunk lengths past inOff, or arraycopy
        // throws. For example, 2 rows of 3 chunks of 4 bytes consume 24 bytes and return inOff +
        // 24. An empty outer array returns inOff unchanged.
        int i = inOff;
        for (int t = 0; t < intoShortBitActive.length; t++) {
            for (int h = 0; h < intoShortBitActive[t].length; h++) {
                System.arraycopy(input, i, intoShortBitActive[t][h], 0, intoShortBitActive[t][h].length);
                i += intoShortBitActive[t][h].length;
            }
        }
        return i;
    }

    /** Writes every chunk consecutively into the output; returns the offset after the last one. */
    public static int gatherChunks(
            byte[][][] arrays,
            byte[] output,
            int outOff) {
        // The output needs room for the sum of all chunk lengths from outOff. The order matches
        // scatterChunks, so scattering then gathering restores the same bytes.
        int i = outOff;
        for (int t = 0; t < arrays.length; t++) {
            for (int h = 0; h < arrays[t].length; h++) {
                System.arraycopy(arrays[t][h], 0, output, i, arrays[t][h].length);
                i += arrays[t][h].length;
            }
        }
        return i;
    }

    /** Same as {@link #scatterChunks} for one more level of nesting. */
    public static int scatterNestedChunks(
            byte[] x,
            int xOff,
            byte[][][][] intoShortBitActive) {
        int i = xOff;
        for (int t = 0; t < intoShortBitActive.length; t++) {
            for (int h = 0; h < intoShortBitActive[t].length; h++) {
                for (int n = 0; n < intoShortBitActive[t][h].length; n++) {
                    System.arraycopy(
                            x, i, intoShortBitActive[t][h][n], 0, intoShortBitActive[t][h][n].length);
                    i += intoShortBitActive[t][h][n].length;
                }
            }
        }
        return i;
    }

    public static void checkLegacyApi() {
        // Fails fast on API level 29 and above, so callers must guard or catch.
        if (Build.VERSION.SDK_INT >= 29) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
    }
    public PlaybackBridge() {}

    public PlaybackBridge(ReadRecordDao readRecordDao) {
        this.source = readRecordDao;
    }

    public PlaybackBridge(Object first, Object second, Object third) {
        this.source = first;
        this.target = second;
        this.helper = third;
    }

    public PlaybackBridge(s30.d_2 parameters) {
        int middleSize = parameters.c;
        int outerSize = parameters.b;
        int innerSize = parameters.e;
        this.source = new r.c3_2(parameters);
        // Dimensions are outer, middle, inner. For example, b=2, c=3, e=4 yields 2 x 3 arrays of 4
        // bytes, 24 bytes in all.
        int[] dimensions = new int[3];
        dimensions[2] = innerSize;
        dimensions[1] = middleSize;
        dimensions[0] = outerSize;
        this.target = (byte[][][]) Array.newInstance(byte.class, dimensions);
        this.helper = new ErrorCorrectionBlocks(parameters);
    }

    public PlaybackBridge(android.content.Context context, kc.n1_2 engine) {
        this.helper = new AtomicLong(-1L);
        this.target = new xb.b_2(context, xb.b_2.j, new vb.n_2("measurement:api"), tb.d_2.c);
        this.source = engine;
    }

    public PlaybackBridge(int i) {
        switch (i) {
            // Case 13 sets only source. The target and helper slots stay null.
            case 13:
                this.source = new z00.n_2();
                return;
            default:
                this.source = new u30.t_2();
                this.target = new u30.t_2();
                this.helper = new u30.t_2();
                return;
        }
    }

    public PlaybackBridge(List list) {
        this.source = list;
        // One output slot per caption format, filled later by addCaptionTracks in list order.
        this.target = new e5.h0_2[list.size()];
        f70.i_2 requestInfo = new f70.i_2(new f60.g_2(this, 23));
        this.helper = requestInfo;
        requestInfo.w(3);
    }

    public void addCaptionTracks(e5.r_2 taskHost, l6.e0_2 sampleQueue) {
        e5.h0_2[] outputs = (e5.h0_2[]) this.target;
        // Each format must be CEA-608 or CEA-708. Any other MIME type fails the check before a
        // track is configured.
        for (int i = 0; i < outputs.length; i++) {
            sampleQueue.d();
            sampleQueue.g();
            e5.h0_2 track = taskHost.z(sampleQueue.c, 3);
            s3.q_2 format = (s3.q_2) ((List) this.source).get(i);
            String mimeType = format.o;
            q70.h_2.g(mimeType, "Invalid closed caption MIME type provided: %s",
                    "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType));
            s3.p_2 builder = new s3.p_2();
            sampleQueue.g();
            builder.a = (String) sampleQueue.e;
            builder.m = s3.f0_2.p("video/mp2t");
            builder.n = s3.f0_2.p(mimeType);
            builder.e = format.e;
            builder.d = format.d;
            builder.K = format.L;
            builder.q = format.r;
            i9.b_2.y2(builder, track);
            outputs[i] = track;
        }
    }

    public synchronized void sendMeasurement(int code, int value, long start, long end) {
        ((kc.n1_2) this.source).f3.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A value of -1 means nothing has been recorded yet, so the first call always sends.
        AtomicLong atomicLong = (AtomicLong) this.helper;
        if (atomicLong.get() != -1L && elapsedRealtime - atomicLong.get() <= 1800000L) {
            // At most once per 30 minutes after the recorded time.
            return;
        }
        xb.b_2 client = (xb.b_2) this.target;
        List invocations = Arrays.asList(new vb.j_2[]{new vb.j_2(36301, code, 0, start, end, null, null, 0, value)});
        nc.o_2 task = client.c(new vb.m_2(invocations, 0));
        dx.a_2 callback = new dx.a_2(this, elapsedRealtime, 4);
        task.getClass();
        task.b(nc.i_2.a, callback);
    }

    @Override
    public Object get() {
        return new ErrorCorrectionBlocks(4, (android.content.Context) ((fu.a_2) this.source).get(),
                (jb.f_2) ((fu.a_2) this.target).get(), (ib.a_2) ((lf.d_2) this.helper).get());
    }

    @Override
    public void init(boolean forSigning, i_2 parameters) {
        // The random source stays null for verification, and when the caller supplies no random
        // for signing.
        SecureRandom secureRandom = null;
        if (forSigning) {
            if (parameters instanceof v00.s1_2) {
                v00.s1_2 withRandom = (v00.s1_2) parameters;
                this.target = (v00.z_2) withRandom.d;
                secureRandom = withRandom.c;
            } else {
                this.target = (v00.z_2) parameters;
                secureRandom = null;
            }
        } else {
            // Verification needs a public key parameter here. Passing a private one fails the
            // cast.
            this.target = (v00.a0_2) parameters;
        }
        e0.c.v("ECDSA", (v00.x_2) this.target, forSigning);
        p_2.a();
        SecureRandom chosenRandom = null;
        // A random source is kept only for signing with a non-deterministic k calculator.
        // Deterministic k derives from the key and message instead.
        if (forSigning && !((z00.b_2) this.source).b()) {
            if (secureRandom != null) {
                chosenRandom = secureRandom;
            } else {
                chosenRandom = p_2.b();
            }
        }
        this.helper = chosenRandom;
    }

    @Override
    public Bitmap n(BitmapFactory.Options options) {
        ByteBuffer buffer = oa.c.c((ByteBuffer) this.source);
        oa.b_2 stream = new oa.b_2(buffer);
        return ba.w_2.b(stream, options, this);
    }

    /** Forwards the payload only for the expected start code, identifier and type. */
    public void parseBoxHeader(long timestamp, v3.r_2 data) {
        // Headers shorter than 9 readable bytes are ignored without consuming anything.
        if (data.a() >= 9) {
            int startCode = data.m();
            int identifier = data.m();
            int typeCode = data.z();
            // Only this start code and identifier pair is accepted, and only type 3 is forwarded
            // to the helper.
            if (startCode != 434 || identifier != 1195456820) {
                return;
            }
            if (typeCode == 3) {
                ((f70.i_2) this.helper).a(timestamp, data);
                return;
            }
        }
    }

    @Override
    public int i() {
        List parsers = (List) this.target;
        ByteBuffer buffer = oa.c.c((ByteBuffer) this.source);
        f4.j0_2 pool = (f4.j0_2) this.helper;
        // The position is reset in finally, so every parser starts at byte 0 even if an earlier
        // one threw. -1 means no parser reported an orientation.
        if (buffer != null) {
            int size = parsers.size();
            for (int index = 0; index < size; index++) {
                r9.e_2 parser = (r9.e_2) parsers.get(index);
                try {
                    int orientation = parser.d(buffer, pool);
                    if (orientation != -1) {
                        return orientation;
                    }
                } finally {
                    ((Buffer) buffer).position(0);
                }
            }
        }
        return -1;
    }

    @Override
    public boolean o() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        List parsers = (List) this.target;
        ByteBuffer buffer = oa.c.c((ByteBuffer) this.source);
        f4.j0_2 pool = (f4.j0_2) this.helper;
        // Stops at the first parser that reports a match. The buffer is rewound after each
        // attempt.
        if (buffer != null) {
            int size = parsers.size();
            for (int index = 0; index < size; index++) {
                r9.e_2 parser = (r9.e_2) parsers.get(index);
                try {
                    boolean found = parser.e(buffer, pool);
                    if (found) {
                        return true;
                    }
                } finally {
                    ((Buffer) buffer).position(0);
                }
            }
        }
        return false;
    }

    @Override
    public ImageHeaderParser$ImageType s() {
        return fi.a_2.O((List) this.target, oa.c.c((ByteBuffer) this.source));
    }

    @Override
    public void q() {}

    @Override
    public void g(Throwable error) {
        ((View) this.source).setVisibility(8);
    }

    @Override
    public void c(Object result) {
        View view = (View) result;
        ViewGroup viewGroup = (ViewGroup) this.target;
        View placeholder = (View) this.source;
        // The new view reuses the placeholder's layout params and child index, so it takes the
        // same slot. Without params, the placeholder is left in place.
        ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
        if (layoutParams == null) {
            f60.a0_2.q("The media route button placeholder missing layout params.");
            return;
        }
        view.setId(R.id_2.exo_media_route_button_placeholder);
        view.setLayoutParams(layoutParams);
        // The index must be read before removeView, or the placeholder can no longer be found.
        int indexOfChild = viewGroup.indexOfChild(placeholder);
        viewGroup.removeView(placeholder);
        viewGroup.addView(view, indexOfChild);
        view.setVisibility(0);
        ((PlayerControlView) this.helper).c.h(view, true);
    }

    @Override
    public BigInteger getOrder() {
        return ((v00.x_2) this.target).d.q;
    }

    @Override
    public BigInteger[] e(byte[] message) {
        v00.u_2 domain = ((v00.x_2) this.target).d;
        BigInteger order = domain.q;
        int orderBitLength = order.bitLength();
        // The hash is truncated to the order's bit length. For example, a 512-bit message with a
        // 256-bit order is shifted right by 256 before reduction.
        int messageBitLength = message.length * 8;
        BigInteger hash = new BigInteger(1, message);
        if (orderBitLength < messageBitLength) {
            hash = hash.shiftRight(messageBitLength - orderBitLength);
        }
        BigInteger reducedHash = hash.mod(order);
        BigInteger privateValue = ((v00.z_2) (v00.x_2) this.target).getD();
        z00.b_2 kCalculator = (z00.b_2) this.source;
        // Either seeds k deterministically from the key and message, or from the random chosen in
        // init.
        if (kCalculator.b()) {
            kCalculator.d(order, privateValue, message);
        } else {
            kCalculator.c(order, (SecureRandom) this.helper);
        }
        l20.c0_2 multiplier = new l20.s_2(0);
        // Draws a new k until neither r nor s equals the rejected value. The loop only exits by
        // returning.
        while (true) {
            BigInteger k = kCalculator.a();
            l20.r_2 point = multiplier.x(domain.i, k).p();
            point.b();
            BigInteger r = point.b.N().mod(order);
            BigInteger rejected = l20.b_2.f0;
            if (!r.equals(rejected)) {
                BigInteger s = i40.a_2.n(order, i40.a_2.o(order, k),
                        i40.a_2.m(order, reducedHash, i40.a_2.n(order, privateValue, r)));
                if (!s.equals(rejected)) {
                    return new BigInteger[]{r, s};
                }
            }
        }
    }

    @Override
    public boolean h(BigInteger r, BigInteger s, byte[] message) {
        v00.u_2 domain = ((v00.x_2) this.target).d;
        BigInteger order = domain.q;
        int orderBitLength = order.bitLength();
        int messageBitLength = message.length * 8;
        BigInteger hash = new BigInteger(1, message);
        // Uses the same truncation as signing, so both sides hash identically.
        if (orderBitLength < messageBitLength) {
            hash = hash.shiftRight(messageBitLength - orderBitLength);
        }
        BigInteger lowerBound = l20.b_2.g0;
        // Signatures with r or s outside [lowerBound, order) are rejected before any point
        // arithmetic.
        if (r.compareTo(lowerBound) >= 0
                && r.compareTo(order) < 0
                && s.compareTo(lowerBound) >= 0
                && s.compareTo(order) < 0) {
            BigInteger sInverse = i40.a_2.p(order, s);
            BigInteger u1 = hash.multiply(sInverse).mod(order);
            BigInteger u2 = r.multiply(sInverse).mod(order);
            l20.r_2 point = l20.c0_2.L(domain.i, u1, ((v00.a0_2) (v00.x_2) this.target).i, u2);
            if (!point.l()) {
                l20.i_2 curve = point.a;
                if (curve != null) {
                    BigInteger cofactor = curve.e;
                    // For small cofactors on the listed coordinate systems, x is compared without
                    // normalizing the point. Each candidate r, r + order and so on, is tried while
                    // the curve accepts it as a field element.
                    if (cofactor != null && cofactor.compareTo(l20.b_2.k0) <= 0) {
                        int flags = curve.f;
                        l20.c0_2 z;
                        if (flags == 1) {
                            z = point.j();
                        } else if (flags == 2 || flags == 3 || flags == 4) {
                            z = point.j().H();
                        } else if (flags == 6 || flags == 7) {
                            z = point.j();
                        } else {
                            z = null;
                        }
                        if (z != null && !z.u()) {
                            l20.c0_2 x = point.b;
                            while (curve.o(r)) {
                                if (curve.j(r).y(z).equals(x)) {
                                    return true;
                                }
                                r = r.add(order);
                            }
                            return false;
                        }
                    }
                }
                // In the general path, the point is normalized to affine form and its x is reduced
                // mod order, then compared with r.
                l20.r_2 normalized = point.p();
                normalized.b();
                return normalized.b.N().mod(order).equals(r);
            }
        }
        return false;
    }
}
