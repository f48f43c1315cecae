/*
 * Holds three untyped slots (source, target, helper) whose meaning depends on the constructor
 * used, and exposes methods for several unrelated jobs: copying byte chunks, building
 * closed-caption tracks and queuing their payloads, rate-limited measurement sending, image header
 * and bitmap reading from a buffer, swapping a media route button into a player control view, and
 * ECDSA signing and verification. Each method casts the slots to the types its matching
 * constructor stored, so calling a method on an instance built by a different constructor fails
 * with a ClassCastException. For ECDSA, init must run before generateSignature, verifySignature or
 * getOrder, because it stores the key in target and the random source in helper.
 */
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

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.TsPayloadReader;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerControlViewInternals;

import app.dispatch4.CallbackDispatcher;
import app.dispatch4.EmptyLog;
import ba.y_2;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.legado.app.release.R;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.DSAExt;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.DSAKCalculator;
import org.bouncycastle.crypto.signers.RandomDSAKCalculator;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECMultiplier;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointCombMultiplier;
import org.bouncycastle.util.BigIntegers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class PlaybackBridge implements y_2, FutureCallback, te.j0_2, ECConstants, DSAExt {
    public static PlaybackBridge instance;
    public Object source;
    public Object target;
    public Object helper;

    public PlaybackBridge(Context context) {
        // Reads the MaterialCalendar style attributes; only the results for indices 4, 9 and 10
        // are kept, in source, target and helper.
        TypedArray typedArray = context.obtainStyledAttributes(MaterialAttributes.resolveTypedValueOrThrow(context, R.attr.materialCalendarStyle,
                MaterialCalendar.class.getCanonicalName()).data, com.google.android.material.R.styleable.MaterialCalendar);
        this.source = xl.l.e(context, typedArray.getResourceId(4, 0));
        xl.l.e(context, typedArray.getResourceId(2, 0));
        xl.l.e(context, typedArray.getResourceId(3, 0));
        xl.l.e(context, typedArray.getResourceId(5, 0));
        ColorStateList colors = MaterialResources.getColorStateList(context, typedArray, 7);
        this.target = xl.l.e(context, typedArray.getResourceId(9, 0));
        xl.l.e(context, typedArray.getResourceId(8, 0));
        this.helper = xl.l.e(context, typedArray.getResourceId(10, 0));
        new Paint().setColor(colors.getDefaultColor());
        // Recycled only after every read, since a TypedArray cannot be read once it has been
        // recycled.
        typedArray.recycle();
    }

    /** Fills every chunk with consecutive bytes of the input; returns the offset after the last one. */
    public static int scatterChunks(
            byte[] input,
            int inOff,
            byte[][][] chunks) {
        // System.arraycopy throws IndexOutOfBoundsException when input runs out before the chunks
        // are full. Example: chunk lengths [[2,3],[4]] with inOff 1 read input[1..10) and return
        // 10; with no chunks, inOff comes back unchanged.
        int offset = inOff;
        for (int t = 0; t < chunks.length; t++) {
            for (int h = 0; h < chunks[t].length; h++) {
                System.arraycopy(input, offset, chunks[t][h], 0, chunks[t][h].length);
                offset += chunks[t][h].length;
            }
        }
        return offset;
    }

    /** Writes every chunk consecutively into the output; returns the offset after the last one. */
    public static int gatherChunks(
            byte[][][] chunks,
            byte[] output,
            int outOff) {
        // The output must have room for the total chunk length past outOff. Chunks are written in
        // the same order scatterChunks reads them, so the two methods round-trip the same bytes.
        int offset = outOff;
        for (int t = 0; t < chunks.length; t++) {
            for (int h = 0; h < chunks[t].length; h++) {
                System.arraycopy(chunks[t][h], 0, output, offset, chunks[t][h].length);
                offset += chunks[t][h].length;
            }
        }
        return offset;
    }

    /** Same as {@link #scatterChunks} for one more level of nesting. */
    public static int scatterNestedChunks(
            byte[] input,
            int inOff,
            byte[][][][] chunks) {
        // The innermost arrays are filled in index order, and offset advances by each one's
        // length.
        int offset = inOff;
        for (int t = 0; t < chunks.length; t++) {
            for (int h = 0; h < chunks[t].length; h++) {
                for (int n = 0; n < chunks[t][h].length; n++) {
                    System.arraycopy(
                            input, offset, chunks[t][h][n], 0, chunks[t][h][n].length);
                    offset += chunks[t][h][n].length;
                }
            }
        }
        return offset;
    }

    /**
     * Throws on API level 29 and above, so callers reach the legacy code only on older platforms.
     */
    public static void checkLegacyApi() {
        if (Build.VERSION.SDK_INT >= 29) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
    }
    public PlaybackBridge() {}

    /**
     * source holds the DAO; target and helper stay null.
     */
    public PlaybackBridge(ReadRecordDao readRecordDao) {
        this.source = readRecordDao;
    }

    public PlaybackBridge(Object first, Object second, Object third) {
        this.source = first;
        this.target = second;
        this.helper = third;
    }

    public PlaybackBridge(s30.d_2 parameters) {
        // The three sizes come from the parameters object, and dimensions is ordered
        // [outer][middle][inner].
        int middleSize = parameters.c;
        int outerSize = parameters.b;
        int innerSize = parameters.e;
        this.source = new r.c3_2(parameters);
        int[] dimensions = new int[3];
        dimensions[2] = innerSize;
        dimensions[1] = middleSize;
        dimensions[0] = outerSize;
        // Example: b=2, c=3, e=4 gives a 2×3×4 array of 24 zeroed bytes, a shape scatterChunks and
        // gatherChunks can fill and read.
        this.target = (byte[][][]) Array.newInstance(byte.class, dimensions);
        this.helper = new ErrorCorrectionBlocks(parameters);
    }

    public PlaybackBridge(android.content.Context context, kc.n1_2 engine) {
        // -1 marks that no send time has been recorded, so the first sendMeasurement call is never
        // throttled.
        this.helper = new AtomicLong(-1L);
        this.target = new xb.b_2(context, xb.b_2.j, new vb.n_2("measurement:api"), tb.d_2.c);
        this.source = engine;
    }

    public PlaybackBridge(int kind) {
        // Kind 13 stores only a random k calculator for ECDSA; target and helper are filled later
        // by init. Every other kind gets three u30.t_2 instances.
        switch (kind) {
            case 13:
                this.source = new RandomDSAKCalculator();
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
        // Has one slot per caption format; addCaptionTracks fills these slots in list order.
        this.target = new TrackOutput[list.size()];
        ReorderingBufferQueue queue = new ReorderingBufferQueue(new CallbackDispatcher(this, 23));
        this.helper = queue;
        // ReorderingBufferQueue holds payloads ordered by timestamp and passes the earliest one to
        // the dispatcher once more than three are held.
        queue.setMaxSize(3);
    }

    public void addCaptionTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        TrackOutput[] outputs = (TrackOutput[]) this.target;
        // Creates one text track for each format in source, using the same index for the format
        // and its output slot.
        for (int i = 0; i < outputs.length; i++) {
            // generateNewId must come before getTrackId, which rejects use of an id generator that
            // has not been initialised.
            idGenerator.generateNewId();
            idGenerator.getTrackId();
            TrackOutput track = extractorOutput.track(idGenerator.getTrackId(), C.TRACK_TYPE_TEXT);
            Format format = (Format) ((List) this.source).get(i);
            String mimeType = format.sampleMimeType;
            // Only CEA-608 and CEA-708 sample types are accepted; anything else, including a null
            // MIME type, throws IllegalArgumentException before the slot is filled.
            Preconditions.checkArgument(
                    "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption MIME type provided: %s", mimeType);
            Format.Builder builder = new Format.Builder();
            idGenerator.getTrackId();
            // The new format copies only the id, container type, sample type, selection flags,
            // language, accessibility channel and initialization data; other fields of the source
            // format are dropped.
            builder.setId(idGenerator.getFormatId());
            builder.setContainerMimeType(MimeTypes.normalizeMimeType("video/mp2t"));
            builder.setSampleMimeType(MimeTypes.normalizeMimeType(mimeType));
            builder.setSelectionFlags(format.selectionFlags);
            builder.setLanguage(format.language);
            builder.setAccessibilityChannel(format.accessibilityChannel);
            builder.setInitializationData(format.initializationData);
            // The format is declared on the track before the track is stored, so any later use of
            // the slot sees a configured track.
            track.format(builder.build());
            outputs[i] = track;
        }
    }

    /**
     * synchronized keeps the time check and the send together, so concurrent calls cannot both
     * pass the throttle window.
     */
    public synchronized void sendMeasurement(int code, int value, long start, long end) {
        ((kc.n1_2) this.source).f3.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AtomicLong lastSentTime = (AtomicLong) this.helper;
        // A send is skipped when a time is recorded and at most 1,800,000 ms have passed since it;
        // SystemClock.elapsedRealtime keeps counting through deep sleep and ignores wall-clock
        // changes.
        if (lastSentTime.get() != -1L && elapsedRealtime - lastSentTime.get() <= 1800000L) {
            // At most once per 30 minutes after the recorded time.
            return;
        }
        xb.b_2 client = (xb.b_2) this.target;
        // One invocation record carries the caller's code, value and start/end times under the
        // fixed 36301 identifier.
        List invocations = Arrays.asList(new vb.j_2[]{new vb.j_2(36301, code, 0, start, end, null, null, 0, value)});
        nc.o_2 task = client.c(new vb.m_2(invocations, 0));
        // The callback receives this bridge and the time of this attempt, and is registered to run
        // when the task completes.
        dx.a_2 callback = new dx.a_2(this, elapsedRealtime, 4);
        task.getClass();
        task.b(nc.i_2.a, callback);
    }

    @Override
    public Object get() {
        // Each argument is pulled from the provider held in source, target and helper at the
        // moment get is called, so every call builds a new instance.
        return new ErrorCorrectionBlocks(4, (android.content.Context) ((fu.a_2) this.source).get(),
                (jb.f_2) ((fu.a_2) this.target).get(), (ib.a_2) ((lf.d_2) this.helper).get());
    }

    @Override
    public void init(boolean forSigning, CipherParameters parameters) {
        SecureRandom secureRandom = null;
        if (forSigning) {
            if (parameters instanceof ParametersWithRandom) {
                ParametersWithRandom withRandom = (ParametersWithRandom) parameters;
                // For signing, the private key may arrive wrapped together with a random source;
                // the wrapper is unpacked and its random is kept as a candidate.
                this.target = (ECPrivateKeyParameters) withRandom.getParameters();
                secureRandom = withRandom.getRandom();
            } else {
                this.target = (ECPrivateKeyParameters) parameters;
                secureRandom = null;
            }
        } else {
            // A non-signing init expects public key parameters; passing a private key here throws
            // ClassCastException.
            this.target = (ECPublicKeyParameters) parameters;
        }
        e0.c.v("ECDSA", (ECKeyParameters) this.target, forSigning);
        CryptoServicesRegistrar.getServicesConstraints();
        SecureRandom chosenRandom = null;
        // A random source is kept only when signing with a non-deterministic k calculator, and the
        // caller's random is preferred over the registrar default. In every other case helper is
        // set to null.
        if (forSigning && !((DSAKCalculator) this.source).isDeterministic()) {
            if (secureRandom != null) {
                chosenRandom = secureRandom;
            } else {
                chosenRandom = CryptoServicesRegistrar.getSecureRandom();
            }
        }
        this.helper = chosenRandom;
    }

    @Override
    public Bitmap n(BitmapFactory.Options options) {
        // Rewinding first lets repeated decodes start at byte 0 no matter where a previous read
        // left the position.
        ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.source);
        InputStream stream = ByteBufferUtil.toStream(buffer);
        return BitmapFactory.decodeStream(stream, null, options);
    }

    /** Forwards the payload only for the expected start code, identifier and type. */
    public void parseBoxHeader(long timestamp, ParsableByteArray data) {
        // Needs at least nine bytes for the header: two ints and one byte. Shorter data is ignored
        // without being read.
        if (data.bytesLeft() >= 9) {
            int startCode = data.readInt();
            int identifier = data.readInt();
            int typeCode = data.readUnsignedByte();
            // The reads advance data, so a payload queued below starts just after the nine header
            // bytes. Matching codes with any type other than 3 are dropped.
            if (startCode != 434 || identifier != 1195456820) {
                return;
            }
            if (typeCode == 3) {
                ((ReorderingBufferQueue) this.helper).add(timestamp, data);
                return;
            }
        }
    }

    @Override
    public int i() throws IOException {
        List parsers = (List) this.target;
        ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.source);
        ArrayPool pool = (ArrayPool) this.helper;
        if (buffer != null) {
            int size = parsers.size();
            // Parsers are tried in list order, and the first result other than -1 wins. The
            // finally block resets the position to 0 so each parser, and any later read, starts at
            // the beginning of the buffer.
            for (int index = 0; index < size; index++) {
                r9.e_2 parser = (r9.e_2) parsers.get(index);
                try {
                    int orientation = parser.getOrientation(buffer, pool);
                    if (orientation != -1) {
                        return orientation;
                    }
                } finally {
                    ((Buffer) buffer).position(0);
                }
            }
        }
        // -1 is returned when the buffer is null, no parsers are present, or none of them reports
        // an orientation.
        return -1;
    }

    @Override
    public boolean o() throws IOException {
        List parsers = (List) this.target;
        ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.source);
        ArrayPool pool = (ArrayPool) this.helper;
        if (buffer != null) {
            int size = parsers.size();
            // Same scan as in i: the first parser that reports true ends the loop, and the
            // position is reset after each attempt.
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
    public ImageHeaderParser.ImageType s() throws IOException {
        // Type detection is left to Glide's utility, which receives the parser list and the
        // rewound buffer.
        return ImageHeaderParserUtils.getType((List) this.target, ByteBufferUtil.rewind((ByteBuffer) this.source));
    }

    @Override
    public void q() {}

    @Override
    public void onFailure(Throwable error) {
        ((View) this.source).setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object result) {
        // result must be a View, source the placeholder and target its parent; helper is the
        // control view that is told to show the new button.
        View view = (View) result;
        ViewGroup viewGroup = (ViewGroup) this.target;
        View placeholder = (View) this.source;
        ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
        // Without layout params the placeholder is left in place and the new view is never
        // attached.
        if (layoutParams == null) {
            EmptyLog.illegalState("The media route button placeholder missing layout params.");
            return;
        }
        // The new view takes over the placeholder's id and layout params, so id lookups and layout
        // still resolve after the swap.
        view.setId(R.id.exo_media_route_button_placeholder);
        view.setLayoutParams(layoutParams);
        // The index is read before removal, so the new view lands exactly where the placeholder
        // was among its siblings.
        int indexOfChild = viewGroup.indexOfChild(placeholder);
        viewGroup.removeView(placeholder);
        viewGroup.addView(view, indexOfChild);
        view.setVisibility(View.VISIBLE);
        PlayerControlViewInternals.showButton((PlayerControlView) this.helper, view);
    }

    @Override
    public BigInteger getOrder() {
        // This is the curve order n from the key's domain parameters, so it needs init to have run
        // first.
        return ((ECKeyParameters) this.target).getParameters().getN();
    }

    @Override
    public BigInteger[] generateSignature(byte[] message) {
        ECDomainParameters domain = ((ECKeyParameters) this.target).getParameters();
        BigInteger order = domain.getN();
        int orderBitLength = order.bitLength();
        int messageBitLength = message.length * 8;
        BigInteger hash = new BigInteger(1, message);
        // Keeps only the leftmost bits of the hash when the message is longer than the order.
        // Example: a 512-bit message against a 256-bit order is shifted right by 256 bits.
        if (orderBitLength < messageBitLength) {
            hash = hash.shiftRight(messageBitLength - orderBitLength);
        }
        BigInteger reducedHash = hash.mod(order);
        BigInteger privateValue = ((ECPrivateKeyParameters) this.target).getD();
        DSAKCalculator kCalculator = (DSAKCalculator) this.source;
        // A deterministic calculator derives k from the key and message; a random one uses the
        // random source stored by init.
        if (kCalculator.isDeterministic()) {
            kCalculator.init(order, privateValue, message);
        } else {
            kCalculator.init(order, (SecureRandom) this.helper);
        }
        ECMultiplier multiplier = new FixedPointCombMultiplier();
        // Retries with a fresh k until both r and s are non-zero. s is built modulo the order from
        // the inverse of k, the reduced hash, the private value and r.
        while (true) {
            BigInteger k = kCalculator.nextK();
            ECPoint point = multiplier.multiply(domain.getG(), k).normalize();
            BigInteger r = point.getAffineXCoord().toBigInteger().mod(order);
            BigInteger rejected = ECConstants.ZERO;
            if (!r.equals(rejected)) {
                BigInteger s = i40.a_2.n(order, BigIntegers.modOddInverse(order, k),
                        i40.a_2.m(order, reducedHash, i40.a_2.n(order, privateValue, r)));
                if (!s.equals(rejected)) {
                    return new BigInteger[]{r, s};
                }
            }
        }
    }

    @Override
    public boolean verifySignature(byte[] message, BigInteger r, BigInteger s) {
        ECDomainParameters domain = ((ECKeyParameters) this.target).getParameters();
        BigInteger order = domain.getN();
        int orderBitLength = order.bitLength();
        int messageBitLength = message.length * 8;
        BigInteger hash = new BigInteger(1, message);
        if (orderBitLength < messageBitLength) {
            hash = hash.shiftRight(messageBitLength - orderBitLength);
        }
        BigInteger lowerBound = ECConstants.ONE;
        // r and s must each lie in [1, n-1]; anything outside that range is rejected before any
        // curve arithmetic. The hash is not reduced here because u1 is taken mod n below.
        if (r.compareTo(lowerBound) >= 0
                && r.compareTo(order) < 0
                && s.compareTo(lowerBound) >= 0
                && s.compareTo(order) < 0) {
            BigInteger sInverse = BigIntegers.modOddInverseVar(order, s);
            BigInteger u1 = hash.multiply(sInverse).mod(order);
            BigInteger u2 = r.multiply(sInverse).mod(order);
            ECPoint point = ECAlgorithms.sumOfTwoMultiplies(domain.getG(), u1, ((ECPublicKeyParameters) this.target).getQ(), u2);
            if (!point.isInfinity()) {
                ECCurve curve = point.getCurve();
                if (curve != null) {
                    BigInteger cofactor = curve.getCofactor();
                    // For small cofactors, r is compared against the projective X without
                    // normalizing the point. X/Z (or X/Z² for Jacobian systems) equals the affine
                    // x, so the test is whether r·Z equals X.
                    if (cofactor != null && cofactor.compareTo(ECConstants.FOUR) <= 0) {
                        int coordinateSystem = curve.getCoordinateSystem();
                        ECFieldElement z;
                        if (coordinateSystem == ECCurve.COORD_HOMOGENEOUS) {
                            z = point.getZCoord(0);
                        } else if (coordinateSystem == ECCurve.COORD_JACOBIAN || coordinateSystem == ECCurve.COORD_JACOBIAN_CHUDNOVSKY || coordinateSystem == ECCurve.COORD_JACOBIAN_MODIFIED) {
                            z = point.getZCoord(0).square();
                        } else if (coordinateSystem == ECCurve.COORD_LAMBDA_PROJECTIVE || coordinateSystem == ECCurve.COORD_SKEWED) {
                            z = point.getZCoord(0);
                        } else {
                            z = null;
                        }
                        if (z != null && !z.isZero()) {
                            ECFieldElement x = point.getXCoord();
                            // The affine x may exceed n, so r, r+n, r+2n and so on are tried while
                            // they remain valid field elements. Example: with x = r + n, the
                            // second pass matches.
                            while (curve.isValidFieldElement(r)) {
                                if (curve.fromBigInteger(r).multiply(z).equals(x)) {
                                    return true;
                                }
                                r = r.add(order);
                            }
                            return false;
                        }
                    }
                }
                // Reached when the cofactor is above four, the coordinate system is not covered,
                // or Z is zero; the point is normalized and its affine x mod n is compared with r.
                ECPoint normalized = point.normalize();
                return normalized.getAffineXCoord().toBigInteger().mod(order).equals(r);
            }
        }
        return false;
    }
}
