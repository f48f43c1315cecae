/*
 * Exercises TaggedHolder under Robolectric in many unrelated roles: polynomial math over GF(929),
 * Glide cache keys and fetch callbacks, a cross-process file lock, a run-once task, camera surface
 * and session callbacks, a media track lookup, a wake lock, a Ktor JSON converter, RecyclerView
 * bounds checks, string lookup by name, PKCS#8 decryption, SABER decapsulation, an insets listener
 * and CSS value sets. Each test builds a holder with an int tag and role-specific constructor
 * arguments, then drives it through that role's public methods. The Glide test is the one with
 * shared state. It appends loaders to the app-wide Glide registry, and Glide's worker threads pass
 * fetch callbacks back to the test through a queue.
 */
package app.core;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import android.os.Looper;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.PowerManager;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.extractor.DiscardingTrackOutput;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.internal.ViewUtils;
import com.google.common.util.concurrent.Futures;
import com.legado.app.release.R;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.jcajce.util.ProviderJcaJceHelper;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PKCS8Generator;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8EncryptorBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.crypto.util.ScryptConfig;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfoBuilder;
import org.bouncycastle.pkcs.jcajce.JcePKCSPBEOutputEncryptorBuilder;
import org.bouncycastle.pqc.crypto.saber.SABERKEMExtractor;
import org.bouncycastle.pqc.crypto.saber.SABERKEMGenerator;
import org.bouncycastle.pqc.crypto.saber.SABERKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.saber.SABERKeyPairGenerator;
import org.bouncycastle.pqc.crypto.saber.SABERParameters;
import org.bouncycastle.pqc.crypto.saber.SABERPrivateKeyParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.SecretWithEncapsulation;
import org.bouncycastle.util.io.Streams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

import java.nio.charset.StandardCharsets;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import camera2.CameraController;
import camera2.SessionHandle;
import engine.SourceLoader;
import io.ktor.http.ContentType;
import io.ktor.http.content.TextContent;
import io.ktor.serialization.JsonConvertException;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.util.reflect.TypeInfoJvmKt;
import io.ktor.utils.io.ByteChannelCtorKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlin.reflect.KTypeProjection;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import modpoly.ModulusField;
import pemdecrypt.DecryptorBuilder;
import recycler.BoundsCallback;
import sequencing.RunGuard;
import valueset.ValueSet;

/**
 * Robolectric gives Android classes such as Looper, Surface and PowerManager working shadows, so
 * these roles can run on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    /**
     * Builds a polynomial over ModulusField.PDF417 with coefficients listed highest degree first,
     * as the toString checks below show.
     */
    private static TaggedHolder poly(int... coefficients) {
        return new TaggedHolder(ModulusField.PDF417, coefficients);
    }

    @Test
    public void pdf417PolynomialArithmeticOverGf929() {
        // The leading zero is dropped, so (0, 1, 5) is x + 5 with degree 1.
        TaggedHolder a = poly(0, 1, 5);
        assertEquals(1, a.getDegree());
        // (x + 5)(x + 3) = x^2 + 8x + 15. Evaluating at 2 gives 4 + 16 + 15 = 35, at 1 gives 24,
        // and at 0 gives the constant 15.
        TaggedHolder product = a.multiply(poly(1, 3));
        assertEquals("x^2 + 8x + 15", product.toString());
        assertEquals(35, product.evaluate(2));
        assertEquals(24, product.evaluate(1));
        assertEquals(15, product.evaluate(0));
        // Subtracting x^2 + 7x + 17 leaves x - 2, which mod 929 is x + 927.
        assertEquals("x + 927", product.subtract(poly(1, 7, 17)).toString());
        // 928x + 2x = 930x, and 930 mod 929 = 1, so the sum is just x.
        assertEquals("x", poly(928, 0).add(poly(2, 0)).toString());
        assertTrue(a.subtract(a).isZero());
        assertEquals("3x + 15", a.scale(3).toString());
        // Scaling by one hands back the same instance, while scaling by zero gives the zero
        // polynomial.
        assertSame(a, a.scale(1));
        assertTrue(a.scale(0).isZero());
        // An empty coefficient list is rejected, and so is adding polynomials from two different
        // fields.
        assertThrows(IllegalArgumentException.class, () -> poly());
        assertThrows(IllegalArgumentException.class, () -> a.add(new TaggedHolder(new ModulusField(7, 3), new int[]{1})));
    }

    @Test
    public void diskCacheKeyIsGlidesSha256AndCached() {
        // The digest must equal Glide's own SafeKeyGenerator output. Asking twice for the same key
        // checks that the second answer matches the first, and computeDigest on another key gives
        // the generator's value too.
        TaggedHolder holder = new TaggedHolder(24);
        ObjectKey key = new ObjectKey("https://example.org/cover.jpg");
        String expected = new SafeKeyGenerator().getSafeKey(key);
        assertEquals(expected, holder.getOrComputeDigest(key));
        assertEquals(expected, holder.getOrComputeDigest(key));
        assertEquals(new SafeKeyGenerator().getSafeKey(new ObjectKey("b")), holder.computeDigest(new ObjectKey("b")));
    }

    /** A model whose fetch waits: Glide's fetch callback is kept for the test to answer. */
    static class Pending {
        /**
         * Each loadData call parks Glide's callback here, so the test can take it and answer on
         * its own timing.
         */
        final BlockingQueue<Object> callbacks = new LinkedBlockingQueue<>();
        /**
         * Returned to Glide as the fetcher's data source, which decides whether the data goes
         * through the disk cache first.
         */
        final DataSource source;

        Pending(DataSource source) {
            this.source = source;
        }
    }

    /**
     * A separate model class lets a second loader be registered that yields File instead of
     * InputStream.
     */
    static final class PendingFile extends Pending {
        PendingFile() {
            super(DataSource.LOCAL);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static <M extends Pending> ModelLoaderFactory pendingLoader(Class<?> dataClass) {
        return new ModelLoaderFactory<M, Object>() {
            @Override public ModelLoader<M, Object> build(MultiModelLoaderFactory factory) {
                return new ModelLoader<M, Object>() {
                    @Override public LoadData<Object> buildLoadData(M model, int width, int height, Options options) {
                        return new LoadData<>(new ObjectKey(model), new DataFetcher<Object>() {
                            @Override public void loadData(Priority priority, DataCallback<? super Object> callback) { model.callbacks.add(callback); }
                            @Override public void cleanup() { }
                            @Override public void cancel() { }
                            // The data class is whatever the caller passed, so one factory serves
                            // both the InputStream and the File models.
                            @SuppressWarnings("unchecked") @Override public Class<Object> getDataClass() { return (Class<Object>) dataClass; }
                            @Override public DataSource getDataSource() { return model.source; }
                        });
                    }
                    // Every model of the registered class is accepted.
                    @Override public boolean handles(M model) { return true; }
                };
            }
            @Override public void teardown() { }
        };
    }

    /** The app's fetch callback over the generator that Glide handed the model's fetch to. */
    private static TaggedHolder fetchCallback(Pending model) throws Exception {
        // Waits up to ten seconds for Glide's worker to call loadData. If no call comes, poll
        // returns null and the next line fails with a NullPointerException.
        Object callback = model.callbacks.poll(10, TimeUnit.SECONDS);
        // The callback is an anonymous inner class, so its enclosing generator and its captured
        // request sit in the synthetic fields this$0 and val$toStart, which are read here by
        // reflection.
        Field generator = callback.getClass().getDeclaredField("this$0");
        Field request = callback.getClass().getDeclaredField("val$toStart");
        generator.setAccessible(true);
        request.setAccessible(true);
        // The test then calls onDataReady and onLoadFailed on this tag-1 holder instead of on the
        // callback Glide passed.
        return new TaggedHolder(request.get(callback), 1, new SourceLoader(generator.get(callback)));
    }

    private static Object await(Future<?> future) throws Exception {
        // Glide posts results to the main looper, which Robolectric does not run by itself. Each
        // round drains the looper and sleeps 10 ms, for at most 1000 rounds, about ten seconds.
        for (int i = 0; i < 1000 && !future.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A future still pending after the loop makes get throw a TimeoutException after one more
        // second.
        return future.get(1, TimeUnit.SECONDS);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sourceFetchCachesOrHandsOnItsData() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Appends one loader per model class to the app-wide registry, so each model type is
        // fetched through its own pendingLoader.
        Glide.get(context).getRegistry()
                .append(Pending.class, InputStream.class, pendingLoader(InputStream.class))
                .append(PendingFile.class, File.class, pendingLoader(File.class));
        // Remote data is cached first: the job switches to the source service and the file comes from the disk cache.
        Pending remote = new Pending(DataSource.REMOTE);
        // downloadOnly yields a File, so the bytes sent as REMOTE data must be written to the disk
        // cache and read back from there.
        Future<File> download = Glide.with(context).downloadOnly().load(remote).submit();
        fetchCallback(remote).onDataReady(new ByteArrayInputStream("cover".getBytes(StandardCharsets.UTF_8)));
        assertEquals("cover", new String(Files.readAllBytes(((File) await(download)).toPath()), StandardCharsets.UTF_8));
        // Data that isn't cached goes straight to decoding.
        File local = File.createTempFile("cover", ".jpg");
        PendingFile file = new PendingFile();
        Future<File> direct = Glide.with(context).asFile().diskCacheStrategy(DiskCacheStrategy.NONE).load(file).submit();
        // With DiskCacheStrategy.NONE and LOCAL data, the file passed to onDataReady is the one
        // that comes back.
        fetchCallback(file).onDataReady(local);
        assertEquals(local, await(direct));
        // A failure ends the load, unless it comes from a request that is no longer current.
        Pending failing = new Pending(DataSource.REMOTE);
        Future<File> failed = Glide.with(context).downloadOnly().load(failing).submit();
        TaggedHolder callback = fetchCallback(failing);
        // This holder has the same fetcher but the key "stale", so it is not the current request.
        // Its failure must leave the load running, as the isDone check proves.
        new TaggedHolder(new ModelLoader.LoadData<>(new ObjectKey("stale"), ((ModelLoader.LoadData<?>) callback.primary).fetcher), 1,
                callback.secondary).onLoadFailed(new IOException("stale"));
        assertFalse(failed.isDone());
        // A failure from the current request ends the load, and get then throws
        // ExecutionException.
        callback.onLoadFailed(new IOException("gone"));
        assertThrows(ExecutionException.class, () -> await(failed));
    }

    @Test
    public void crossProcessLockIsHeldUntilReleased() {
        // acquireFileLock returns a holder with the channel in primary and the lock in secondary.
        // releaseLock must both invalidate the lock and close the channel.
        TaggedHolder holder = TaggedHolder.acquireFileLock(RuntimeEnvironment.getApplication());
        assertNotNull(holder);
        FileLock lock = (FileLock) holder.secondary;
        assertTrue(lock.isValid());
        holder.releaseLock();
        assertFalse(lock.isValid());
        assertFalse(((FileChannel) holder.primary).isOpen());
    }

    @Test
    public void sequencedTaskRunsOnce() throws Exception {
        // The RunGuard lets the callable run once. The first call passes its future through, and
        // the second call gets a cancelled future instead.
        TaggedHolder task = new TaggedHolder(new RunGuard(), 12, (com.google.common.util.concurrent.AsyncCallable<Object>) () -> Futures.immediateFuture("done"));
        assertEquals("done", task.call().get());
        assertTrue(task.call().isCancelled());
    }

    @Test
    public void cameraSurfaceCallbacks() {
        SurfaceTexture texture = new SurfaceTexture(0);
        Surface surface = new Surface(texture);
        // Tag 26 pairs a Surface with its SurfaceTexture. Success releases the surface, and
        // failure throws IllegalStateException.
        TaggedHolder release = new TaggedHolder(surface, 26, texture);
        release.onSuccess(null);
        assertFalse(surface.isValid());
        assertThrows(IllegalStateException.class, () -> release.onFailure(new RuntimeException()));

        // The controller gets operating mode 2, state 10 and a live capture session, which is the
        // same session passed to the tag-25 holder below.
        CameraController camera = new CameraController();
        camera.coordinator.operatingMode = 2;
        camera.state = 10;
        SessionHandle session = new SessionHandle() { };
        camera.captureSession = session;
        TaggedHolder opened = new TaggedHolder(session, 25, camera);
        // A failed configure records error code 4 and clears the capture session. A later success
        // moves the state from 10 to 11.
        opened.onFailure(new RuntimeException("configure"));
        assertEquals(4, camera.error.code);
        assertNull(camera.captureSession);
        opened.onSuccess(null);
        assertEquals(11, camera.state);

        // A config attached to the camera holds this surface. When the failure is a
        // SurfaceClosedException for that surface, the config's own error listener is told. The
        // test drains the main looper before checking because the call reaches the listener
        // through it.
        DeferrableSurface deferrable = new DeferrableSurface(surface);
        List<Object> told = new ArrayList<>();
        SessionConfig.Builder builder = SessionConfig.Builder.createFrom(null, null);
        builder.addSurface(deferrable, DynamicRange.SDR, -1);
        builder.setErrorListener((c, error) -> told.add(c));
        SessionConfig config = builder.build();
        camera.attachState.configs.add(config);
        opened.onFailure(new DeferrableSurface.SurfaceClosedException("closed", deferrable));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(config), told);
    }

    @Test
    public void chunkOutputPicksTheQueueOfTheTrackType() {
        SampleQueue queue = SampleQueue.createWithoutDrm(new DefaultAllocator(true, 1024));
        // Track types {1, 2} line up with the queues by index. Type 2 is at index 1 and gets the
        // real queue, while type 3 is absent and gets a DiscardingTrackOutput.
        TaggedHolder output = new TaggedHolder(new int[]{1, 2}, 4, new SampleQueue[]{null, queue});
        assertSame(queue, output.getTrackRenderer(2));
        assertTrue(output.getTrackRenderer(3) instanceof DiscardingTrackOutput);
    }

    @Test
    public void wakeLockNeedsPermissionAndFollowsPlayback() {
        Application app = RuntimeEnvironment.getApplication();
        // Without the WAKE_LOCK permission no lock is made and secondary stays null. Once the
        // permission is granted, the lock is stored in secondary and held while the last flag is
        // true, then released when the flag turns false.
        TaggedHolder holder = new TaggedHolder(app, 6);
        TaggedHolder.updateWakeLock(holder, true, true);
        assertNull(holder.secondary);
        Shadows.shadowOf(app).grantPermissions("android.permission.WAKE_LOCK");
        TaggedHolder.updateWakeLock(holder, true, true);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertSame(lock, holder.secondary);
        assertTrue(lock.isHeld());
        TaggedHolder.updateWakeLock(holder, true, false);
        assertFalse(lock.isHeld());
    }

    private static Object read(TaggedHolder converter, TypeInfo type, String text) throws Exception {
        // Runs the suspending decodeBody to completion and returns a JsonConvertException as the
        // value instead of throwing it, so a test can inspect the message.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            try {
                return converter.decodeBody(StandardCharsets.UTF_8, type, ByteChannelCtorKt.ByteReadChannel(text, StandardCharsets.UTF_8), c);
            } catch (JsonConvertException e) {
                return e;
            }
        });
    }

    @Test
    public void jsonConverterWritesAndReadsBodies() throws Exception {
        // Here decodeBodyAsync is the writing side. It serializes the String into TextContent,
        // escapes the inner quote and labels the content as JSON with charset UTF-8.
        TaggedHolder converter = new TaggedHolder(Json.Default);
        TypeInfo type = TypeInfoJvmKt.typeInfoImpl(String.class, Reflection.getOrCreateKotlinClass(String.class), Reflection.typeOf(String.class));
        TextContent body = (TextContent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                converter.decodeBodyAsync(ContentType.Application.INSTANCE.getJson(), StandardCharsets.UTF_8, type, "a\"b", c));
        assertEquals("\"a\\\"b\"", body.getText());
        assertEquals("application/json; charset=UTF-8", body.getContentType().toString());
        assertEquals("a\"b", read(converter, type, "\"a\\\"b\""));
        // Extra input after a complete value is rejected with a message that starts "Illegal
        // input:".
        JsonConvertException error = (JsonConvertException) read(converter, type, "\"a\" 1");
        assertTrue(error.getMessage().startsWith("Illegal input:"));
        // A Sequence<String> type reads a JSON array into a Sequence, and toList collects its two
        // items.
        TypeInfo sequence = TypeInfoJvmKt.typeInfoImpl(Sequence.class, Reflection.getOrCreateKotlinClass(Sequence.class),
                Reflection.typeOf(Sequence.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class))));
        assertEquals(Arrays.asList("a", "b"), SequencesKt.toList((Sequence<?>) read(converter, sequence, "[\"a\",\"b\"]")));
    }

    @Test
    public void recyclerBoundsFindVisibleChildren() {
        Context context = RuntimeEnvironment.getApplication();
        View[] children = {new View(context), new View(context), new View(context)};
        // The parent spans 0 to 100. Child 0 (-20 to 10) sticks out at the start, child 1 (10 to
        // 60) lies fully inside, and child 2 (60 to 120) sticks out at the end.
        int[][] edges = {{-20, 10}, {10, 60}, {60, 120}};
        BoundsCallback callback = new BoundsCallback() {
            int index(View v) { return Arrays.asList(children).indexOf(v); }
            @Override public View getChildAt(int i) { return children[i]; }
            @Override public int getParentStart() { return 0; }
            @Override public int getParentEnd() { return 100; }
            @Override public int getChildStart(View v) { return edges[index(v)][0]; }
            @Override public int getChildEnd(View v) { return edges[index(v)][1]; }
        };
        // isViewVisible is false for the clipped child 0 and true for the fully inside child 1.
        TaggedHolder bounds = new TaggedHolder(callback);
        assertFalse(bounds.isViewVisible(children[0]));
        assertTrue(bounds.isViewVisible(children[1]));
        int partly = 0x0040 | 0x0100;
        // A forward scan over indices 0 to 2 with these flags finds child 1, and a scan down from
        // index 2 with no preferred flags returns child 0. A range whose start equals its end
        // gives null.
        assertSame(children[1], bounds.findViewInRange(0, 3, 0x6003, partly));
        assertSame(children[0], bounds.findViewInRange(2, -1, 0, partly));
        assertNull(bounds.findViewInRange(1, 1, 0x6003, partly));
    }

    @Test
    public void playServicesStringsByName() {
        Context context = RuntimeEnvironment.getApplication();
        // Strings are looked up by resource name. A known name gives the same text as getString by
        // id, and an unknown name gives null.
        TaggedHolder strings = new TaggedHolder(context);
        assertEquals(context.getString(R.string.common_google_play_services_unknown_issue),
                strings.getString("common_google_play_services_unknown_issue"));
        assertNull(strings.getString("no_such_string_here"));
    }

    private static byte[] decrypt(PKCS8EncryptedPrivateKeyInfo info, DecryptorBuilder builder) throws Exception {
        // Tag 8 joins the password with the builder. The decryptor made for the key's algorithm
        // wraps the ciphertext stream, and reading it to the end yields the plain key bytes.
        TaggedHolder decryptor = new TaggedHolder("secret".toCharArray(), 8, builder);
        return Streams.readAll(decryptor.createContentDecryptor(info.getEncryptionAlgorithm())
                .getInputStream(new ByteArrayInputStream(info.getEncryptedData())));
    }

    @Test
    public void pkcs8KeysDecryptWithTheirPassword() throws Exception {
        BouncyCastleProvider bc = new BouncyCastleProvider();
        DecryptorBuilder builder = new DecryptorBuilder(new ProviderJcaJceHelper(bc));
        PrivateKeyInfo key = PrivateKeyInfo.getInstance(KeyPairGenerator.getInstance("EC").generateKeyPair().getPrivate().getEncoded());
        // The same EC key is encrypted three ways: PBES2 with AES-256-CBC, PKCS#12 triple-DES, and
        // scrypt with cost 1024, block size 8 and parallelism 1. All three must decrypt to the
        // original bytes with one builder.
        PKCS8EncryptedPrivateKeyInfo pbes2 = new PKCS8EncryptedPrivateKeyInfoBuilder(key).build(
                new JceOpenSSLPKCS8EncryptorBuilder(PKCS8Generator.AES_256_CBC).setProvider(bc).setPassword("secret".toCharArray()).build());
        assertArrayEquals(key.getEncoded(), decrypt(pbes2, builder));
        PKCS8EncryptedPrivateKeyInfo pkcs12 = new PKCS8EncryptedPrivateKeyInfoBuilder(key).build(
                new JcePKCSPBEOutputEncryptorBuilder(PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC).setProvider(bc).build("secret".toCharArray()));
        assertArrayEquals(key.getEncoded(), decrypt(pkcs12, builder));
        PKCS8EncryptedPrivateKeyInfo scrypt = new PKCS8EncryptedPrivateKeyInfoBuilder(key).build(new JcePKCSPBEOutputEncryptorBuilder(
                new ScryptConfig.Builder(1024, 8, 1).build(), NISTObjectIdentifiers.id_aes256_CBC).setProvider(bc).build("secret".toCharArray()));
        assertArrayEquals(key.getEncoded(), decrypt(scrypt, builder));
        TaggedHolder decryptor = new TaggedHolder("secret".toCharArray(), 8, builder);
        // rsaEncryption is not a password-based scheme, so asking for its decryptor fails with an
        // OperatorCreationException whose message contains "Unknown algorithm".
        OperatorCreationException unknown = assertThrows(OperatorCreationException.class, () ->
                decryptor.createContentDecryptor(new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption)));
        assertTrue(unknown.getMessage().contains("Unknown algorithm"));
    }

    @Test
    public void saberDecapsulationMatchesBouncyCastle() {
        SecureRandom random = new SecureRandom();
        SABERKeyPairGenerator generator = new SABERKeyPairGenerator();
        generator.init(new SABERKeyGenerationParameters(random, SABERParameters.saberkem128r3));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        SABERPrivateKeyParameters privateKey = (SABERPrivateKeyParameters) pair.getPrivate();
        SecretWithEncapsulation sent = new SABERKEMGenerator(random).generateEncapsulated(pair.getPublic());
        // Decapsulating the sender's ciphertext must give back the sender's secret.
        TaggedHolder kem = new TaggedHolder(privateKey);
        assertArrayEquals(sent.getSecret(), kem.decapsulate(sent.getEncapsulation()));
        byte[] tampered = sent.getEncapsulation().clone();
        // Flipping one bit does not throw. A different secret comes back, and it equals what
        // Bouncy Castle's SABERKEMExtractor returns for the same tampered input.
        tampered[5] ^= 1;
        byte[] rejected = kem.decapsulate(tampered);
        assertFalse(Arrays.equals(sent.getSecret(), rejected));
        assertArrayEquals(new SABERKEMExtractor(privateKey).extractSecret(tampered), rejected);
        // A three-byte input has the wrong length and is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> kem.decapsulate(new byte[3]));
    }

    @Test
    public void insetsHandlerGetsACopyOfThePadding() {
        List<ViewUtils.RelativePadding> seen = new ArrayList<>();
        ViewUtils.RelativePadding initial = new ViewUtils.RelativePadding(1, 2, 3, 4);
        // Tag 17 wraps the listener with starting padding 1, 2, 3, 4. Each call passes the
        // listener a copy, so setting top to 99 changes the copy while initial.top stays 2. The
        // insets the listener returns pass through unchanged.
        TaggedHolder listener = new TaggedHolder((ViewUtils.OnApplyWindowInsetsListener) (v, insets, padding) -> {
            seen.add(padding);
            padding.top = 99;
            return insets;
        }, 17, initial);
        WindowInsetsCompat insets = WindowInsetsCompat.CONSUMED;
        assertSame(insets, listener.onApplyWindowInsets(new View(RuntimeEnvironment.getApplication()), insets));
        ViewUtils.RelativePadding copy = seen.get(0);
        assertEquals(Arrays.asList(1, 99, 3, 4), Arrays.asList(copy.start, copy.top, copy.end, copy.bottom));
        assertEquals(2, initial.top);
    }

    @Test
    public void cssPropertyAndValueSets() {
        // Tag 19 makes a key and value pair whose toString format is checked exactly.
        assertEquals("CssProperty{key='color', value='red'}", new TaggedHolder("color", 19, "red").toString());
        // Tag 13 holds a ValueSet in primary, and mergeFrom brings a=1 into the first set. The
        // copy must be independent: putting b=2 into the original afterwards leaves the copy at
        // {a=1}.
        TaggedHolder first = new TaggedHolder(13);
        TaggedHolder second = new TaggedHolder(13);
        ((ValueSet) second.primary).values.put("a", 1);
        TaggedHolder.mergeFrom(first, second);
        TaggedHolder copy = first.copy();
        ((ValueSet) first.primary).values.put("b", 2);
        assertEquals("{a=1}", ((ValueSet) copy.primary).values.toString());
    }
}
