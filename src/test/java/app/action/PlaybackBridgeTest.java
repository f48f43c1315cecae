/*
 * Robolectric tests for PlaybackBridge, whose constructor overloads pick the role under test:
 * ECDSA over secp256r1, a CEA-608 caption reader, chunk copying, and measurement logging. Signing
 * and verification are checked both ways against the library's own ECDSASigner, so a signature
 * from either side must verify on the other. Caption output goes into a recording TrackOutput so
 * the test can read the format, bytes and times it was given.
 */
package app.action;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.TsPayloadReader;

import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.ECDSASigner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaybackBridgeTest {

    @Test
    public void ecdsaSignaturesVerifyWithBouncyCastle() {
        X9ECParameters curve = ECNamedCurveTable.getByName("secp256r1");
        ECDomainParameters domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN(), curve.getH());
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(domain, new SecureRandom()));
        AsymmetricCipherKeyPair keys = generator.generateKeyPair();
        byte[] hash = new byte[32];
        new SecureRandom().nextBytes(hash);

        // Built from 13, the holder signs with the private key, and the library verifies the
        // result with the public key.
        PlaybackBridge signer = new PlaybackBridge(13);
        signer.init(true, new ParametersWithRandom(keys.getPrivate(), new SecureRandom()));
        BigInteger[] signature = signer.generateSignature(hash);
        ECDSASigner reference = new ECDSASigner();
        reference.init(false, keys.getPublic());
        assertTrue(reference.verifySignature(hash, signature[0], signature[1]));

        reference.init(true, keys.getPrivate());
        BigInteger[] theirs = reference.generateSignature(hash);
        PlaybackBridge verifier = new PlaybackBridge(13);
        verifier.init(false, keys.getPublic());
        // The verifier's order is the curve's n. Raising s by one, or setting r to zero, must make
        // verification fail.
        assertEquals(curve.getN(), verifier.getOrder());
        assertTrue(verifier.verifySignature(hash, theirs[0], theirs[1]));
        assertFalse(verifier.verifySignature(hash, theirs[0], theirs[1].add(BigInteger.ONE)));
        assertFalse(verifier.verifySignature(hash, BigInteger.ZERO, theirs[1]));
    }

    /** Keeps what a caption track is given. */
    static final class RecordingTrack implements TrackOutput {
        Format format;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        final List<Long> times = new ArrayList<>();

        @Override
        public void format(Format format) {
            this.format = format;
        }

        @Override
        public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void sampleData(ParsableByteArray bytes, int length, int sampleDataPart) {
            byte[] chunk = new byte[length];
            bytes.readBytes(chunk, 0, length);
            data.write(chunk, 0, length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
            times.add(timeUs);
        }
    }

    @Test
    public void ceaCaptionBytesReachTheOutput() {
        RecordingTrack track = new RecordingTrack();
        ExtractorOutput output = new ExtractorOutput() {
            @Override
            public TrackOutput track(int id, int type) {
                return track;
            }

            @Override
            public void endTracks() {
            }

            @Override
            public void seekMap(SeekMap seekMap) {
            }
        };
        // A single CEA-608 format on channel 1. Adding the caption tracks must also stamp the
        // container type video/mp2t.
        List<Format> formats = List.of(new Format.Builder().setSampleMimeType("application/cea-608").setAccessibilityChannel(1).build());
        PlaybackBridge reader = new PlaybackBridge(formats);
        reader.addCaptionTracks(output, new TsPayloadReader.TrackIdGenerator(0, 1));
        assertEquals("application/cea-608", track.format.sampleMimeType);
        assertEquals("video/mp2t", track.format.containerMimeType);
        assertEquals(1, track.format.accessibilityChannel);

        byte[] ccData = {(byte) 0xFC, (byte) 0x94, (byte) 0x2C};
        // The two payloads differ only in the last identifier byte, '5' against '4'. Only the
        // second one yields caption bytes, at time 2000.
        byte[] wrong = {0, 0, 1, (byte) 0xB2, 'G', 'A', '9', '5', 3, 0x41, (byte) 0xFF, (byte) 0xFC, (byte) 0x94, (byte) 0x2C};
        reader.parseBoxHeader(1000, new ParsableByteArray(wrong));
        byte[] userData = {0, 0, 1, (byte) 0xB2, 'G', 'A', '9', '4', 3, 0x41, (byte) 0xFF, (byte) 0xFC, (byte) 0x94, (byte) 0x2C};
        reader.parseBoxHeader(2000, new ParsableByteArray(userData));
        ((ReorderingBufferQueue) reader.helper).flush();
        assertArrayEquals(ccData, track.data.toByteArray());
        assertEquals(List.of(2000L), track.times);

        // A format that is not a caption type is rejected when tracks are added.
        PlaybackBridge badFormat = new PlaybackBridge(List.of(new Format.Builder().setSampleMimeType("text/vtt").build()));
        assertThrows(IllegalArgumentException.class,
                () -> badFormat.addCaptionTracks(output, new TsPayloadReader.TrackIdGenerator(0, 1)));
    }

    @Test
    public void snovaChunksScatterAndGatherBack() {
        byte[] input = new byte[30];
        for (int i = 0; i < input.length; i++) {
            input[i] = (byte) i;
        }
        byte[][][] chunks = new byte[2][3][4];
        // Copying 2 × 3 × 4 = 24 bytes from offset 2 returns the end offset 26, and
        // chunks[0][1][0] is input[2 + 4] = 6. Gathering writes all 24 bytes back in the same
        // order, so output runs from 2 to 25.
        assertEquals(26, PlaybackBridge.scatterChunks(input, 2, chunks));
        assertEquals(6, chunks[0][1][0]);
        byte[] output = new byte[24];
        assertEquals(24, PlaybackBridge.gatherChunks(chunks, output, 0));
        assertEquals(2, output[0]);
        assertEquals(25, output[23]);
    }

    @Test
    public void measurementIsSentAtMostEveryHalfHour() {
        PlaybackBridge telemetry = new PlaybackBridge(RuntimeEnvironment.getApplication(), new kc.n1_2());
        // The second call comes straight after the first and is dropped, so only one entry is
        // logged. That entry carries the first call's service id, 5.
        telemetry.sendMeasurement(0, 5, 10L, 20L);
        telemetry.sendMeasurement(0, 6, 30L, 40L);
        List<vb.m_2> logged = ((xb.b_2) telemetry.target).logged;
        assertEquals(1, logged.size());
        assertEquals(36301, ((vb.j_2) logged.get(0).invocations.get(0)).methodKey);
        assertEquals(5, ((vb.j_2) logged.get(0).invocations.get(0)).serviceId);
    }
}
