/*
 * Packs many unrelated small roles into one class, where the integer kind and the constructor that
 * ran decide what primary and secondary hold. Each method reads those fields through unchecked
 * casts, so it only works on a holder built for its role and otherwise throws ClassCastException.
 * The roles include a polynomial over a ModulusField, a digest cache with a pool of digest
 * holders, future and data-fetch callbacks, JSON conversion through extensions, child-bounds
 * tests, string resource lookup, password-based decryption, a file lock, a wake lock and
 * lattice-based decapsulation. Polynomial operations return new holders built through the
 * coefficient constructor, which trims leading zeros.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.content.pm.PackageManager
import android.os.PowerManager
import android.view.Surface
import android.view.View

import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk

import com.google.common.util.concurrent.ListenableFuture
import com.legado.app.release.R

import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import io.ktor.http.ContentType
import io.ktor.http.withCharset
import org.bouncycastle.util.Arrays
import org.bouncycastle.asn1.ASN1Sequence
import bounds.BoundFlags
import camera2.CameraController
import camera2.SessionHandle
import camexec.CameraExecutors
import camfmt.Formatting
import com.google.common.util.concurrent.FutureCallback
import camlog.CameraLog
import camstate.StateError
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.core.readText
import com.google.android.gms.common.internal.Preconditions
import convert.ExtensionRegistry
import convertext.ConverterExtension
import decryptors.CipherBox
import digest.DigestHolder
import engine.SourceLoader
import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.TrackOutput
import com.bumptech.glide.load.data.DataFetcher
import grid.GridOps
import grid.GridSource
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils
import iohelp.HexTable
import org.bouncycastle.jcajce.util.JcaJceHelper
import jsondecode.DecodeMode
import jsondecode.Lexers
import jsondecode.StreamDecoder
import kotlinx.serialization.json.Json
import org.bouncycastle.jcajce.spec.ScryptKeySpec
import kem.LatticeEngine
import org.bouncycastle.pqc.crypto.saber.SABERParameters
import org.bouncycastle.pqc.crypto.saber.SABERPrivateKeyParameters
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.util.LruCache
import org.bouncycastle.crypto.PasswordConverter
import misc.DigestEntryFactory
import modpoly.ModulusField
import nodes.NodeOutput
import androidx.core.util.Pools
import io.ktor.http.content.TextContent
import pbe.PbeSupport
import org.bouncycastle.jcajce.PBKDF1KeyWithParameters
import org.bouncycastle.jcajce.PKCS12KeyWithParameters
import pemdecrypt.DecryptorBuilder
import org.bouncycastle.asn1.pkcs.PBEParameter
import org.bouncycastle.asn1.pkcs.PBES2Parameters
import org.bouncycastle.asn1.pkcs.PBKDF2Params
import org.bouncycastle.asn1.pkcs.PKCS12PBEParams
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import androidx.media3.common.util.Log
import com.bumptech.glide.util.pool.FactoryPools
import quirks.QuirkRegistry
import recycler.BoundsCallback
import runnables.TaggedRunnable
import androidx.media3.exoplayer.source.SampleQueue
import org.bouncycastle.internal.asn1.misc.ScryptParams
import org.bouncycastle.internal.asn1.misc.MiscObjectIdentifiers
import com.google.common.util.concurrent.AsyncCallable
import com.google.common.util.concurrent.Futures
import sequencing.RunGuard
import sequencing.RunState
import serialfind.SerializerLookup
import surfaceproc.OutputSink
import surfaceproc.ProcessorConfig
import surfaceproc.SurfaceOutputItem
import valueset.ValueSet

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.locks.ReentrantLock

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException

import io.ktor.serialization.JsonConvertException
import io.ktor.util.reflect.TypeInfo

import org.bouncycastle.openssl.PEMException
import org.bouncycastle.operator.OperatorCreationException

/**
 * Holds two values whose roles depend on [kind].
 */
class TaggedHolder : OnApplyWindowInsetsListener, FutureCallback<Any?>, AsyncCallable<Any?>, DataFetcher.DataCallback<Any?> {

    /**
     * Fixed at construction. onSuccess, onFailure and toString branch on it, while the other
     * methods rely only on how the fields were filled.
     */
    @JvmField
    val kind: Int

    /**
     * The first value of the role, with a type that varies: a ModulusField for polynomials, an
     * LruCache for the digest cache, Json for conversion, Resources for lookup, or the password
     * CharArray for createContentDecryptor.
     */
    @JvmField
    var primary: Any? = null

    /**
     * The second value of the role, such as the coefficient array, the digest holder pool, the
     * extension list, the package name or a FileLock. For the wake-lock role it stays null until
     * updateWakeLock creates the lock.
     */
    @JvmField
    var secondary: Any? = null

    /** The quaternion sampling role's extremal order and algebra. */
    @JvmField
    var order: Any? = null

    @JvmField
    var algebra: Any? = null

    /**
     * Fills both fields with fresh defaults chosen by kind. Kinds 5 and 19 leave both fields null.
     * Any kind without its own branch reads two camera quirk entries from the shared registry.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                primary = null
                secondary = null
            }

            7 -> {
                // Two zero-filled arrays with 16 slots each.
                primary = IntArray(16)
                secondary = IntArray(16)
            }

            13 -> {
                // A default value set paired with an empty one, which is the same shape the
                // two-ValueSet constructor and copy produce.
                primary = ValueSet.createDefault()
                secondary = ValueSet()
            }

            15 -> {
                // Two nested kind 13 holders, so a kind 15 holder carries two pairs of value sets.
                primary = TaggedHolder(13)
                secondary = TaggedHolder(13)
            }

            19 -> {
            }

            24 -> {
                // A digest cache with size limit 1000, read and filled by getOrComputeDigest, and
                // a thread-safe pool that keeps up to 10 released digest holders for
                // computeDigest.
                primary = LruCache<Key, String>(1000L)
                secondary = FactoryPools.threadSafe(10, DigestEntryFactory())
            }

            29 -> {
                // A list with initial capacity 128 and a ReentrantLock, stored in the opposite
                // field order from most roles.
                secondary = ArrayList<Any?>(128)
                primary = ReentrantLock()
            }

            else -> {
                // Only reached for kinds not matched above, including 0 and any unexpected value.
                primary = QuirkRegistry.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk::class.java)
                secondary = QuirkRegistry.quirks.get(PreviewGreenTintQuirk::class.java)
            }
        }
    }

    /**
     * Sets only primary; secondary stays null.
     */
    constructor(primary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
    }

    /**
     * The general form. acquireFileLock uses it with kind 0, passing the channel first and the
     * lock last, which is the layout releaseLock expects.
     */
    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 3. The private key goes in secondary, and the engine built from its parameters goes in
     * primary. decapsulate needs both. The cast fails if the key's parameters are not
     * SABERParameters.
     */
    constructor(privateKey: SABERPrivateKeyParameters) {
        kind = 3
        secondary = privateKey
        primary = LatticeEngine(privateKey.parameters as SABERParameters)
    }

    /**
     * Kind 13. Stores the copy() results of both sets rather than the given instances, so later
     * merges into this holder go to those copies.
     */
    constructor(first: ValueSet, second: ValueSet) {
        kind = 13
        primary = first.copy()
        secondary = second.copy()
    }

    /**
     * Kind 5 with both fields null; the flag only selects this overload.
     */
    constructor(flag: Boolean) {
        kind = 5
    }

    /**
     * Kind 21. checkNotNull throws on a null context. The package name is taken from a known
     * string resource, so getString later searches that package's string table.
     */
    constructor(context: Context) {
        kind = 21
        Preconditions.checkNotNull(context)
        val resources = context.resources
        primary = resources
        secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    /**
     * Kind 2. Each extension wraps this same codec. The list order is the order in which
     * decodeBody and decodeBodyAsync try the extensions.
     */
    constructor(codec: Json) {
        kind = 2
        primary = codec
        val extensions = ArrayList<ConverterExtension>()
        // one extension per registered provider
        for (provider in ExtensionRegistry.providers) {
            extensions.add(ConverterExtension(codec))
        }
        secondary = extensions
    }

    /**
     * Kind 9 polynomial. Coefficients run from the highest degree at index 0 down to the constant
     * term at the end. An empty array throws IllegalArgumentException. After trimming, index 0 is
     * nonzero unless the polynomial is zero, which is stored as the single coefficient [0].
     */
    constructor(field: ModulusField, coefficients: IntArray) {
        kind = 9
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        primary = field
        val length = coefficients.size
        // Starts at 1 because index 0 is already known to be zero when the loop runs.
        var firstNonZero = 1
        // strip leading zero coefficients
        if (length > 1 && coefficients[0] == 0) {
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            // Every coefficient was zero, so for example [0,0,0] collapses to [0].
            if (firstNonZero == length) {
                secondary = intArrayOf(0)
            } else {
                // For example, [0,0,3,1] gives firstNonZero 2 and trimmed [3,1], which is the
                // polynomial 3x + 1.
                val trimmed = IntArray(length - firstNonZero)
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.size)
                secondary = trimmed
            }
        } else {
            // The caller's array is kept without copying when index 0 is nonzero or it has a
            // single entry. Later changes to that array would change this polynomial.
            secondary = coefficients
        }
    }

    /**
     * Same as the three-argument form, but takes secondary before primary; marker only selects
     * this overload.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?, marker: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Kind 28. The BoundFlags object is reused: isViewVisible and findViewInRange overwrite its
     * edges and flags on every call, so concurrent calls on one holder would share it.
     */
    constructor(callback: BoundsCallback) {
        kind = 28
        primary = callback
        val flags = BoundFlags(5)
        flags.flags = 0
        secondary = flags
    }

    /**
     * Kind 23. primary is built from the source by GridOps.build, and the int array is kept as
     * given.
     */
    constructor(source: GridSource, values: IntArray) {
        kind = 23
        primary = GridOps.build(source)
        secondary = values
    }

    /**
     * degree counts up from the constant term, so it maps to index size - 1 - degree. For [3,1]
     * (3x + 1), degree 0 gives 1 and degree 1 gives 3. A degree above getDegree gives a negative
     * index and throws.
     */
    fun getCoefficient(degree: Int): Int {
        val coefficients = secondary as IntArray
        return coefficients[coefficients.size - 1 - degree]
    }

    /**
     * Correct only because the constructor strips leading zeros. The zero polynomial [0] reports
     * degree 0.
     */
    fun getDegree(): Int {
        return (secondary as IntArray).size - 1
    }

    /**
     * Checking index 0 is enough, because after trimming a leading 0 remains only in the zero
     * polynomial [0].
     */
    fun isZero(): Boolean {
        return (secondary as IntArray)[0] == 0
    }

    /**
     * Kind 24. The cache is locked only around get and around put, and the digest is computed
     * between them without the lock. Two threads that miss on the same key may both compute a
     * digest, and each then puts its result. A hit is written back as well.
     */
    fun getOrComputeDigest(key: Key): String {
        val cache = primary as LruCache<Key, String>
        val cached = synchronized(cache) {
            cache.get(key) as String?
        }
        val digest = cached ?: computeDigest(key)
        synchronized(cache) {
            cache.put(key, digest)
            return digest
        }
    }

    /**
     * Releases the lock and then closes its channel, the reverse of the order acquireFileLock
     * opened them. Any IOException is swallowed.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
        }
    }

    /**
     * Delegates to the wrapped callable only when the guard's compareAndSet from NOT_RUN to
     * STARTED succeeds. Any call after the guard has left NOT_RUN gets an already cancelled
     * future, so the callable runs at most once per guard.
     */
    @Throws(ExecutionException::class)
    override fun call(): ListenableFuture<Any?> {
        val guard = primary as RunGuard
        return if (!guard.compareAndSet(RunState.NOT_RUN, RunState.STARTED)) {
            Futures.immediateCancelledFuture()
        } else {
            (secondary as AsyncCallable<Any?>).call()
        }
    }

    /**
     * Kind 11 forwards the produced output to the node's sink. Kind 25 moves a camera from state
     * 10 to 11, but only when its coordinator reports operating mode 2. Every other kind takes
     * success as the end of use and releases both the Surface and its SurfaceTexture.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            11 -> {
                val output = result as SurfaceOutputItem
                ((secondary as NodeOutput).sink as OutputSink).accept(output)
            }

            25 -> {
                val camera = secondary as CameraController
                if (camera.coordinator.getOperatingMode() == 2 && camera.state == 10) {
                    camera.setState(11)
                }
            }

            else -> {
                (primary as Surface).release()
                (secondary as SurfaceTexture).release()
            }
        }
    }

    /**
     * Failures are handled in three ways. Kind 11 logs, kind 25 inspects the error against the
     * camera, and every other kind throws because its future is not expected to fail.
     */
    override fun onFailure(error: Throwable) {
        when (kind) {
            11 -> {
                val target = (primary as ProcessorConfig).target
                // A cancellation for target 2 is logged only at debug level. Any other failure, or
                // any failure for another target, is logged as an error.
                if (target == 2 && error is CancellationException) {
                    CameraLog.debug("DualSurfaceProcessorNode")
                } else {
                    "Downstream node failed to provide Surface. Target: " + Formatting.targetName(target)
                    CameraLog.error("DualSurfaceProcessorNode")
                }
            }

            25 -> {
                // A closed surface is reported to the session config that owns it instead of
                // moving the camera into an error state.
                val closedException = error is DeferrableSurface.SurfaceClosedException
                val camera = secondary as CameraController
                if (closedException) {
                    val surface = (error as DeferrableSurface.SurfaceClosedException).deferrableSurface
                    var result: SessionConfig? = null
                    // Scans the attached configs in order and stops at the first one whose
                    // surfaces contain the closed surface. If none matches, nothing is posted.
                    val it = camera.attachState.getAttachedConfigs().iterator()
                    while (true) {
                        if (!it.hasNext()) {
                            break
                        }
                        val element = it.next() as SessionConfig
                        if (element.getSurfaces().contains(surface)) {
                            result = element
                            break
                        }
                    }
                    if (result != null) {
                        val mainExecutor = CameraExecutors.mainThread()
                        val errorListener = result.errorListener
                        if (errorListener != null) {
                            Throwable()
                            camera.debugLog("Posting surface closed")
                            // Posted to the main-thread executor, and only when the matching
                            // config has an error listener.
                            val runnable: Runnable = TaggedRunnable(errorListener, 13, result)
                            mainExecutor.execute(runnable)
                        }
                    }
                } else if (error is CancellationException) {
                    camera.debugLog("Unable to configure camera cancelled")
                } else {
                    // Only a camera still in state 10 is moved to the error state. Errors in other
                    // states are only reported.
                    if (camera.state == 10) {
                        camera.setStateWithError(10, StateError(4, error), true)
                    }
                    camera.toString()
                    CameraLog.report("Camera2CameraImpl")
                    // The session is reset only if it is the same instance this callback was built
                    // with. A failure from a session that has already been replaced leaves the
                    // newer session alone.
                    if (camera.captureSession === primary as SessionHandle) {
                        camera.resetCaptureSession()
                    }
                }
            }

            else -> {
                throw IllegalStateException("Future should never fail. Did it get completed by GC?", error)
            }
        }
    }

    /**
     * Reports the failure only when the loader is still working on this exact request, which is
     * checked by identity. A failure from a load that was replaced or finished is dropped.
     */
    override fun onLoadFailed(e: Exception) {
        val loader = secondary as SourceLoader
        val request = primary as ModelLoader.LoadData<*>
        val state = loader.loadingData
        if (state != null && state === request) {
            val fetcher = request.fetcher
            loader.callback.onDataFetcherFailed(
                loader.originalKey,
                e,
                fetcher,
                fetcher.getDataSource()
            )
        }
    }

    /**
     * Uses the same staleness check as onLoadFailed. Data that the disk cache strategy accepts for
     * this data source is stored on the loader, and the job is rescheduled. Anything else,
     * including null data, goes straight to the callback together with the request's source key.
     */
    override fun onDataReady(data: Any?) {
        val loader = secondary as SourceLoader
        val request = primary as ModelLoader.LoadData<*>
        val state = loader.loadingData
        if (state == null || state !== request) return
        val strategy = loader.helper.diskCacheStrategy
        if (data != null && strategy.isDataCacheable(request.fetcher.getDataSource())) {
            loader.dataToCache = data
            val job = loader.callback
            // Set before execute, so the job sees the new run reason when it runs on the unlimited
            // or source executor.
            job.runReason = 2
            val sourceJob = job.callback
            (if (sourceJob.useUnlimitedPool) sourceJob.unlimitedExecutor else sourceJob.sourceExecutor).execute(job)
            return
        }
        loader.callback.onDataFetcherReady(
            request.sourceKey,
            data,
            request.fetcher,
            request.fetcher.getDataSource(),
            loader.originalKey
        )
    }

    /**
     * primary holds the track types and secondary the sample queues, as parallel arrays. The first
     * index whose type matches selects the queue. An unmatched type is logged and gets a fresh
     * discarding output, so its samples are dropped instead of causing a failure.
     */
    fun getTrackRenderer(type: Int): TrackOutput {
        var index = 0
        while (true) {
            val types = primary as IntArray
            if (index >= types.size) {
                Log.e("BaseMediaChunkOutput", "Unmatched track of type: $type")
                return DiscardingTrackOutput()
            } else if (type == types[index]) {
                return (secondary as Array<SampleQueue>)[index]
            } else {
                index++
            }
        }
    }

    /**
     * Both polynomials must use an equal field. If either operand is zero, the other holder itself
     * is returned, not a copy. The result is built through the trimming constructor, so cancelled
     * leading terms lower the degree.
     */
    fun add(other: TaggedHolder): TaggedHolder? {
        val field = primary as ModulusField
        if (field != other.primary as ModulusField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        } else if (isZero()) {
            return other
        } else {
            if (other.isZero()) {
                return this
            }
            val coefficients = secondary as IntArray
            val otherCoefficients = other.secondary as IntArray
            val smallerCoefficients: IntArray
            val largerCoefficients: IntArray
            // When the arrays are the same length, this holder's coefficients count as the smaller
            // array and lengthDiff is 0.
            if (coefficients.size > otherCoefficients.size) {
                smallerCoefficients = otherCoefficients
                largerCoefficients = coefficients
            } else {
                smallerCoefficients = coefficients
                largerCoefficients = otherCoefficients
            }
            val sum = IntArray(largerCoefficients.size)
            val lengthDiff = largerCoefficients.size - smallerCoefficients.size
            // Coefficients are aligned at the constant term. For [1,2,3] + [4,5], lengthDiff is 1,
            // so sum[0] = 1, sum[1] = 2 + 4 and sum[2] = 3 + 5, each sum taken in the field.
            System.arraycopy(largerCoefficients, 0, sum, 0, lengthDiff)

            for (i in lengthDiff until largerCoefficients.size) {
                sum[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i])
            }

            return TaggedHolder(field, sum)
        }
    }

    fun subtract(other: TaggedHolder): TaggedHolder? {
        if (primary as ModulusField != other.primary as ModulusField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        } else if (other.isZero()) {
            return this
        } else {
            val otherCoefficients = other.secondary as IntArray
            // For a coefficient c, (929 - c) % 929 turns 0 into 0 rather than 929. For example,
            // [5,0] becomes [924,0].
            val outputArray = IntArray(otherCoefficients.size)
            for (i in otherCoefficients.indices) {
                // negate modulo 929
                outputArray[i] = (929 - otherCoefficients[i]) % 929
            }
            // A zero other was already handled above by returning this unchanged.
            return add(TaggedHolder(other.primary as ModulusField, outputArray))
        }
    }

    /**
     * Schoolbook multiplication. The product of coefficient i of this and coefficient j of other
     * accumulates at index i + j, and the result has m + n - 1 coefficients. If either operand is
     * zero, the field's zero is returned.
     */
    fun multiply(other: TaggedHolder): TaggedHolder? {
        val field = primary as ModulusField
        if (field != other.primary as ModulusField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        } else if (isZero() || other.isZero()) {
            return field.zero
        } else {
            val coefficients = secondary as IntArray
            val otherCoefficients = other.secondary as IntArray
            val productCoefficients = IntArray(coefficients.size + otherCoefficients.size - 1)
            for (i in 0 until coefficients.size) {
                val coeffA = coefficients[i]
                for (j in 0 until otherCoefficients.size) {
                    // For example, [1,1]·[1,2], which is (x+1)(x+2), accumulates to [1, 2+1, 2] =
                    // [1,3,2] before any field reduction.
                    productCoefficients[i + j] = field.add(
                        productCoefficients[i + j],
                        field.multiply(coeffA, otherCoefficients[j])
                    )
                }
            }
            return TaggedHolder(field, productCoefficients)
        }
    }

    /**
     * A scalar of 0 returns the field's zero and a scalar of 1 returns this. Any other scalar
     * multiplies each coefficient in the field, and the constructor trims any leading zeros this
     * produces.
     */
    fun scale(scalar: Int): TaggedHolder {
        val field = primary as ModulusField
        if (scalar != 0) {
            if (scalar == 1) {
                return this
            }
            val coefficients = secondary as IntArray
            val outputArray = IntArray(coefficients.size)
            for (index in outputArray.indices) {
                outputArray[index] = field.multiply(coefficients[index], scalar)
            }
            return TaggedHolder(field, outputArray)
        }
        return field.zero
    }

    /**
     * Point 0 returns the constant term, and point 1 returns the field sum of all coefficients.
     * Any other point uses Horner's rule from the highest coefficient.
     */
    fun evaluate(point: Int): Int {
        val coefficients = secondary as IntArray
        val field = primary as ModulusField
        if (point == 0) {
            return getCoefficient(0)
        }
        var index = 1
        if (point == 1) {
            var sum = 0
            for (coefficient in coefficients) {
                sum = field.add(sum, coefficient)
            }
            return sum
        }
        // For example, [2,3,1] at point 4 gives (2·4 + 3)·4 + 1 = 45 before field reduction.
        var result = coefficients[0]
        while (index < coefficients.size) {
            result = field.add(
                field.multiply(point, result),
                coefficients[index]
            )
            index++
        }
        return result
    }

    /**
     * Kind 9 prints a polynomial, kind 12 prints the wrapped callable, kind 19 prints a key and
     * value pair, and every other kind uses the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            9 -> {
                val degree = getDegree()
                val result = StringBuilder(degree * 8)
                var i = degree
                while (i >= 0) {
                    var coeff = getCoefficient(i)
                    if (coeff != 0) {
                        // Negative coefficients print as " - " followed by their magnitude.
                        // Positive terms get " + " only when something was already written.
                        if (coeff < 0) {
                            result.append(" - ")
                            coeff = -coeff
                        } else if (result.length > 0) {
                            result.append(" + ")
                        }
                        // A coefficient of 1 is omitted except on the constant term. [1,0,3,1]
                        // prints as x^3 + 3x + 1, and the zero term is skipped.
                        if (i == 0 || coeff != 1) {
                            result.append(coeff)
                        }
                        if (i != 0) {
                            if (i == 1) {
                                result.append('x')
                            } else {
                                result.append("x^")
                                result.append(i)
                            }
                        }
                    }
                    i--
                }
                result.toString()
            }

            12 -> (secondary as AsyncCallable<*>).toString()

            // Expects two Strings in the fields. The result has the form CssProperty{key='k',
            // value='v'}.
            19 -> {
                val builder = StringBuilder("CssProperty{key='")
                    .append(primary as String)
                    .append("', value='")
                builder.append(secondary as String).append("'}").toString()
            }

            else -> super.toString()
        }
    }

    /**
     * Produces a new kind 13 holder through the copying constructor. It holds copy() results of
     * both value sets instead of sharing them with this holder.
     */
    fun copy(): TaggedHolder {
        return TaggedHolder(primary as ValueSet, secondary as ValueSet)
    }

    /**
     * Serializes value. Each extension's encode is tried lazily in list order, and the first
     * non-null result is returned without calling the later extensions.
     */
    suspend fun decodeBodyAsync(
        contentType: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any?
    ): Any? {
        val json = primary as Json
        val module = json.serializersModule

        // 首先使用转换器处理
        val fromExtension = (secondary as ArrayList<ConverterExtension>).asFlow()
            .map { it.encode(contentType, charset, typeInfo, value) }
            .firstOrNull { it != null }

        fromExtension?.let { return it }

        // When no serializer is found for the declared type, one is looked up from the runtime
        // value instead.
        val serializer = try {
            SerializerLookup.forType(module, typeInfo)
        } catch (e: SerializationException) {
            SerializerLookup.forValue(value, module)
        }
        // The value is encoded as JSON text and wrapped with the content type, with its charset
        // parameter set to the given charset.
        val text = json.encodeToString(serializer, value)
        return TextContent(text, contentType.withCharset(charset), null)
    }

    /**
     * Extensions get the first chance to decode. After that, the declared type's serializer parses
     * the text.
     */
    @Throws(JsonConvertException::class)
    suspend fun decodeBody(
        charset: Charset,
        typeInfo: TypeInfo,
        content: ByteReadChannel
    ): Any? {
        val json = primary as Json
        val module = json.serializersModule
        // Reads the whole channel once. Each extension then gets a new channel over a copy of
        // those bytes, so an extension that consumes its input leaves the packet intact for the
        // next extension and for the fallback.
        val packet = content.readRemaining()

        for (extension in secondary as ArrayList<ConverterExtension>) {
            val decoded = extension.decode(charset, typeInfo, ByteReadChannel(packet.copy().readBytes()))
            if (decoded != null) {
                return decoded
            }
        }

        // Lookup sits outside the try, so a missing serializer propagates as is rather than as
        // JsonConvertException.
        val serializer = SerializerLookup.forType(module, typeInfo)
        try {
            val lexer = Lexers.create(json, packet.readText(charset))
            val decoded = StreamDecoder(json, DecodeMode.OBJ, lexer, serializer.descriptor, null).decodeValue(serializer)
            // Input must end after one value, so trailing content fails and is wrapped like any
            // parse error.
            lexer.expectEnd()
            return decoded
        } catch (e: Throwable) {
            throw JsonConvertException("Illegal input: ${e.message}", e)
        }
    }

    /**
     * Writes the parent and child edges into the shared BoundFlags and tests them against the
     * fixed flag set 0x6003. The meaning of the bits is decided by BoundFlags.matches.
     */
    fun isViewVisible(view: View): Boolean {
        val boundFlags = secondary as BoundFlags
        val callback = primary as BoundsCallback
        val parentStart = callback.getParentStart()
        val parentEnd = callback.getParentEnd()
        val childStart = callback.getChildStart(view)
        val childEnd = callback.getChildEnd(view)
        boundFlags.parentStart = parentStart
        boundFlags.parentEnd = parentEnd
        boundFlags.childStart = childStart
        boundFlags.childEnd = childEnd
        boundFlags.flags = 0x6003
        return boundFlags.matches()
    }

    /**
     * Walks child indices from fromIndex toward toIndex in either direction, excluding toIndex.
     * The first child that matches preferredFlags is returned at once. Otherwise the last child
     * that matched acceptableFlags is returned, or null. A flag set of 0 skips its test.
     */
    fun findViewInRange(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val boundFlags = secondary as BoundFlags
        val callback = primary as BoundsCallback
        val parentStart = callback.getParentStart()
        val parentEnd = callback.getParentEnd()
        val delta = if (toIndex > fromIndex) 1 else -1
        var savedView: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val view = callback.getChildAt(index)
            val childStart = callback.getChildStart(view)
            val childEnd = callback.getChildEnd(view)
            boundFlags.parentStart = parentStart
            boundFlags.parentEnd = parentEnd
            boundFlags.childStart = childStart
            boundFlags.childEnd = childEnd
            if (preferredFlags != 0) {
                boundFlags.flags = preferredFlags
                if (boundFlags.matches()) return view
            }
            if (acceptableFlags != 0) {
                boundFlags.flags = acceptableFlags
                // Later matches overwrite earlier ones. For example, walking from 5 down to 0
                // visits 5,4,3,2,1, and when there is no preferred match it keeps the acceptable
                // child nearest index 1.
                if (boundFlags.matches()) savedView = view
            }
            index += delta
        }
        return savedView
    }

    fun getString(name: String): String? {
        val packageName = secondary as String
        val resources = primary as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        // getIdentifier gives 0 when the package has no string with this name, and that case is
        // mapped to null.
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    /**
     * Builds a decrypting cipher from the password in primary and the helper in builder. There are
     * three paths: PKCS#12 PBE identifiers, PKCS#5 PBE identifiers with PBKDF1 keys, and PBES2
     * with either scrypt or PBKDF2. PEMException is an IOException, so even the unknown-algorithm
     * case surfaces as OperatorCreationException.
     */
    @Throws(OperatorCreationException::class)
    fun createContentDecryptor(algorithmId: AlgorithmIdentifier): CipherBox {
        val password = primary as CharArray
        val builder = secondary as DecryptorBuilder
        return try {
            val cipher: Cipher
            val algorithm = algorithmId.algorithm
            val algorithmParams = algorithmId.parameters

            if (!PbeSupport.pbes2Algorithms.contains(algorithm)) {
                val key: java.security.Key
                // Any identifier under the PKCS#12 PBE arc matches by the prefix of its dotted
                // string.
                if (algorithm.getId().startsWith(PKCSObjectIdentifiers.pkcs_12PbeIds.getId())) {
                    val pkcs12Params = PKCS12PBEParams.getInstance(algorithmParams)
                    val helper = builder.helper as JcaJceHelper
                    // When no name is mapped for the identifier, the identifier string itself is
                    // used as the cipher name, here and in the other two paths.
                    val cipherName = PbeSupport.cipherNames[algorithm] as String?
                    cipher = helper.createCipher(cipherName ?: algorithm.getId())
                    val salt = pkcs12Params.iv
                    val iterations = DecryptorBuilder.validateIterations(pkcs12Params.iterations)
                    key = PKCS12KeyWithParameters(password, salt, iterations)
                } else {
                    if (!PbeSupport.pkcs5Algorithms.contains(algorithm)) {
                        throw PEMException("Unknown algorithm: $algorithm")
                    }
                    val pbeParams = PBEParameter.getInstance(algorithmParams)
                    val helper = builder.helper as JcaJceHelper
                    val cipherName = PbeSupport.cipherNames[algorithm] as String?
                    cipher = helper.createCipher(cipherName ?: algorithm.getId())
                    // The password is turned into bytes with the ASCII converter before the PBKDF1
                    // key is used.
                    val converter = PasswordConverter.ASCII
                    val salt = pbeParams.salt
                    val iterations = DecryptorBuilder.validateIterations(pbeParams.iterationCount)
                    key = PBKDF1KeyWithParameters(password, converter, salt, iterations)
                }
                cipher.init(Cipher.DECRYPT_MODE, key)
            } else {
                val pbes2Params = PBES2Parameters.getInstance(algorithmParams)
                val kdf = pbes2Params.keyDerivationFunc
                val scheme = pbes2Params.encryptionScheme
                val schemeAlgorithm = scheme.algorithm.getId()
                // The key derivation function is chosen by identifier. Scrypt is recognized, and
                // anything else goes down the PBKDF2 path.
                val isScrypt = MiscObjectIdentifiers.id_scrypt.equals(kdf.algorithm)

                val spec: SecretKeySpec
                if (isScrypt) {
                    val kdfParams = kdf.parameters
                    // The parameters may already be parsed or may still be a raw sequence. null is
                    // passed to validateScrypt as is.
                    val scryptParams = if (kdfParams is ScryptParams) {
                        kdfParams
                    } else if (kdfParams != null) {
                        ScryptParams.getInstance(ASN1Sequence.getInstance(kdfParams))
                    } else {
                        null
                    }
                    DecryptorBuilder.validateScrypt(scryptParams)
                    // The derived key length is looked up for the encryption scheme, not taken
                    // from the scrypt parameters.
                    val keySize = PbeSupport.keySizeFor(schemeAlgorithm)
                    val factory = (builder.helper as JcaJceHelper).createSecretKeyFactory("SCRYPT")
                    val salt = Arrays.clone(scryptParams!!.salt)
                    val encoded = factory.generateSecret(
                        ScryptKeySpec(
                            primary as CharArray,
                            salt,
                            scryptParams.costParameter.toInt(),
                            scryptParams.blockSize.toInt(),
                            scryptParams.parallelizationParameter.toInt(),
                            keySize
                        )
                    ).encoded
                    val keyAlgorithm = PbeSupport.keyAlgorithms[schemeAlgorithm] as String?
                    spec = SecretKeySpec(encoded, keyAlgorithm ?: schemeAlgorithm)
                } else {
                    val pbkdf2Params = kdf.parameters as PBKDF2Params
                    val iterations = DecryptorBuilder.validateIterations(pbkdf2Params.iterationCount)
                    val salt = pbkdf2Params.getSalt()
                    val prf = pbkdf2Params.getPrf()
                    // A PRF other than HMAC-SHA1 goes through the PRF-aware derivation. A missing
                    // PRF means the PBKDF2 default, HMAC-SHA1.
                    spec = if (prf != null && !prf.algorithm.equals(PKCSObjectIdentifiers.id_hmacWithSHA1)) {
                        PbeSupport.deriveKeyWithPrf(
                            builder.helper as JcaJceHelper,
                            schemeAlgorithm,
                            primary as CharArray,
                            salt,
                            iterations,
                            pbkdf2Params.getPrf()
                        )
                    } else {
                        PbeSupport.deriveKey(builder.helper as JcaJceHelper, schemeAlgorithm, password, salt, iterations)
                    }
                }
                val helper = builder.helper as JcaJceHelper
                val cipherName = PbeSupport.cipherNames[scheme.algorithm] as String?
                cipher = helper.createCipher(cipherName ?: scheme.algorithm.getId())
                // The scheme's parameters are DER-encoded and loaded into AlgorithmParameters. The
                // cipher needs them together with the key at init.
                val parameters = (builder.helper as JcaJceHelper).createAlgorithmParameters(schemeAlgorithm)
                parameters.init(scheme.parameters.toASN1Primitive().encoded)
                cipher.init(Cipher.DECRYPT_MODE, spec, parameters)
            }
            CipherBox(cipher, 1)
        } catch (e1: IOException) {
            throw OperatorCreationException("${algorithmId.algorithm} not available: ${e1.message}", e1)
        } catch (e2: GeneralSecurityException) {
            throw OperatorCreationException("${algorithmId.algorithm} not available: ${e2.message}", e2)
        }
    }

    companion object {
        /**
         * Opens or creates the lock file in the app's files directory and waits in lock() for an
         * exclusive lock on the whole file. On success it returns a kind 0 holder for releaseLock.
         * An IOException, an Error or an OverlappingFileLockException, which means this process
         * already holds the lock, leads to cleanup and a null result.
         */
        @JvmStatic
        fun acquireFileLock(context: Context): TaggedHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return TaggedHolder(channel, 0, lock)
            } catch (e: IOException) {
            } catch (e: Error) {
            } catch (e: OverlappingFileLockException) {
            }
            // Only failure paths reach this point, and lock is non-null only if the failure came
            // after lock() returned.
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                }
            }
            return null
        }

        /**
         * Synchronized on the holder, so concurrent calls create and toggle a single wake lock.
         */
        @JvmStatic
        fun updateWakeLock(holder: TaggedHolder, enabled: Boolean, playing: Boolean) {
            synchronized(holder) {
                // The lock is created lazily the first time enabled is true, but only when
                // WAKE_LOCK permission is granted and a PowerManager is available. Otherwise the
                // call returns and the next enabled call tries again.
                if (enabled && holder.secondary as PowerManager.WakeLock? == null) {
                    if ((holder.primary as Context).checkSelfPermission("android.permission.WAKE_LOCK") != PackageManager.PERMISSION_GRANTED) {
                        Log.w("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback")
                        return
                    }
                    val powerManager = (holder.primary as Context).getSystemService(Context.POWER_SERVICE) as PowerManager?
                    if (powerManager == null) {
                        Log.w("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                        return
                    }
                    val lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager")
                    holder.secondary = lock
                    // Not reference counted, so a single release undoes any number of earlier
                    // acquires.
                    lock.setReferenceCounted(false)
                }
                // Until a lock exists, a disable call has nothing to release.
                val wakeLock = holder.secondary as PowerManager.WakeLock? ?: return
                // The lock is held only while playback is both enabled and playing. Every other
                // combination releases it.
                if (enabled && playing) {
                    wakeLock.acquire()
                } else {
                    wakeLock.release()
                }
            }
        }

        /**
         * Calls ValueSet.merge on the primary pair and then on the secondary pair, with target
         * first in each call. Both holders must have the kind 13 shape.
         */
        @JvmStatic
        fun mergeFrom(target: TaggedHolder, source: TaggedHolder) {
            ValueSet.merge(target.primary as ValueSet, source.primary as ValueSet)
            ValueSet.merge(target.secondary as ValueSet, source.secondary as ValueSet)
        }
    }

    /**
     * Borrows a digest holder from the pool and returns it in finally, even when hashing throws.
     * digest() completes the hash and resets the MessageDigest for the next borrower.
     */
    fun computeDigest(key: Key): String {
        val holder = (secondary as Pools.Pool<DigestHolder>).acquire() as DigestHolder
        return try {
            key.updateDiskCacheKey(holder.messageDigest)
            val digest = holder.messageDigest.digest()
            val buffer = HexTable.BUFFER
            // The hex buffer is shared, so it stays locked while it is filled and copied into the
            // new String.
            synchronized(buffer) {
                for (i in digest.indices) {
                    val b = digest[i].toInt()
                    val pos = i * 2
                    val digits = HexTable.DIGITS
                    // Masking with 0xFF before the shift turns a negative byte into 0..255, so
                    // both lookups stay within 0..15. For example, byte 0xA5 picks DIGITS[10] and
                    // then DIGITS[5].
                    buffer[pos] = digits[(b and 0xFF) ushr 4]
                    buffer[pos + 1] = digits[b and 0x0F]
                }
                String(buffer)
            }
        } finally {
            (secondary as Pools.Pool<DigestHolder>).release(holder)
        }
    }

    /**
     * Hands the listener a fresh copy of the stored padding. Changes the listener makes to it do
     * not alter the saved values that the next inset pass starts from.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val listener = primary as ViewUtils.OnApplyWindowInsetsListener
        val start = (secondary as ViewUtils.RelativePadding).start
        val top = (secondary as ViewUtils.RelativePadding).top
        val padding = ViewUtils.RelativePadding(0, 0, 0, 0)
        padding.start = start
        padding.top = top
        padding.end = (secondary as ViewUtils.RelativePadding).end
        padding.bottom = (secondary as ViewUtils.RelativePadding).bottom
        return listener.onApplyWindowInsets(view, insets, padding)
    }

    /**
     * Kind 3. Rebuilds the message bits from the ciphertext with the secret vector, derives kr
     * from them, then re-encrypts and compares with the input. The shared secret is hashed from
     * kr, whose first half is replaced by stored secret-key bytes when the comparison fails.
     */
    fun decapsulate(encapsulation: ByteArray): ByteArray? {
        val engine = primary as LatticeEngine
        if (encapsulation.size == engine.cipherTextBytes) {
            val sharedSecret = ByteArray(engine.sessionKeyLength / 8)
            val secretKey = Arrays.clone((secondary as SABERPrivateKeyParameters).encoded)
            val secretKeyBytes = engine.secretKeyBytes
            val symmetric = engine.symmetric
            val cipherTextBytes = engine.cipherTextBytes
            val reEncrypted = ByteArray(cipherTextBytes)
            val buf = ByteArray(64)
            val kr = ByteArray(64)
            // Everything from publicKeyOffset to the end of the cloned secret key is passed to
            // encrypt as the public key.
            val publicKey = Arrays.copyOfRange(secretKey, engine.publicKeyOffset, secretKey.size)
            val rank = engine.rank
            val secret = Array(rank) { ShortArray(256) }
            val bPrime = Array(rank) { ShortArray(256) }
            val bHat = ShortArray(256)
            val xBar = ShortArray(256)

            val codec = engine.codec
            codec.unpackSecret(secretKey, 0, secret)
            codec.decompress(encapsulation, bPrime)
            val arithmetic = engine.arithmetic
            // Accumulates the inner product of the decompressed ciphertext vector and the secret
            // vector into bHat.
            for (i in 0 until arithmetic.count) {
                arithmetic.multiplyAccumulate(bPrime[i], secret[i], bHat)
            }
            val startIndex = engine.vOffset
            val encryptionCompression = codec.compressionBits
            // Unpacks 256 values of compressionBits width from the bytes at vOffset, low bits
            // first. Width 3 turns 32 groups of 3 bytes into 8 values each, width 4 puts two
            // values in each byte, and width 6 turns 64 groups of 3 bytes into 4 values each. Any
            // other width leaves xBar zero.
            if (encryptionCompression == 3) {
                for (i in 0 until 32) {
                    val out = i * 8
                    val pos = i * 3 + startIndex
                    val first = encapsulation[pos].toInt()
                    xBar[out] = (first and 7).toShort()
                    xBar[out + 1] = ((first shr 3) and 7).toShort()
                    val second = encapsulation[pos + 1].toInt()
                    // This value straddles two bytes and joins the top 2 bits of first with the
                    // low bit of second. For example, first 0xC0 and second 0x01 give 3 | 4 = 7.
                    xBar[out + 2] = (((first shr 6) and 3) or ((second and 1) shl 2)).toShort()
                    xBar[out + 3] = ((second shr 1) and 7).toShort()
                    xBar[out + 4] = ((second shr 4) and 7).toShort()
                    val third = encapsulation[pos + 2].toInt()
                    xBar[out + 5] = (((second shr 7) and 1) or ((third and 3) shl 1)).toShort()
                    xBar[out + 6] = ((third shr 2) and 7).toShort()
                    xBar[out + 7] = ((third shr 5) and 7).toShort()
                }
            } else if (encryptionCompression == 4) {
                for (i in 0 until 128) {
                    val out = i * 2
                    val value = encapsulation[startIndex + i].toInt()
                    xBar[out] = (value and 0xf).toShort()
                    xBar[out + 1] = ((value shr 4) and 0xf).toShort()
                }
            } else if (encryptionCompression == 6) {
                for (i in 0 until 64) {
                    val out = i * 4
                    val pos = startIndex + i * 3
                    val first = encapsulation[pos].toInt()
                    xBar[out] = (first and 0x3f).toShort()
                    val second = encapsulation[pos + 1].toInt()
                    xBar[out + 1] = (((first shr 6) and 3) or ((second and 0xf) shl 2)).toShort()
                    val third = encapsulation[pos + 2].toInt()
                    // Masking second and third with 0xff removes sign extension before the right
                    // shift.
                    xBar[out + 2] = (((second and 0xff) shr 4) or ((third and 3) shl 4)).toShort()
                    xBar[out + 3] = ((third and 0xff) shr 2).toShort()
                }
            }
            // Adds the rounding constant, subtracts xBar shifted left by 10 - compressBits, keeps
            // 16 bits, then keeps bits 9 to 15. Only bit 0 of each result is used below.
            for (i in 0 until 256) {
                bHat[i] = (((bHat[i] + engine.roundingConstant -
                        (xBar[i].toInt() shl (10 - engine.compressBits))) and 0xffff) shr 9).toShort()
            }
            // Packs bit 0 of all 256 results into 32 bytes, least significant bit first. buf
            // starts zeroed, so OR is enough.
            for (i in 0 until 32) {
                for (j in 0 until 8) {
                    buf[i] = (buf[i].toInt() or ((bHat[i * 8 + j].toInt() and 1) shl j)).toByte()
                }
            }
            // The second half of buf is the 32 secret-key bytes that start 64 before
            // secretKeyBytes.
            for (i in 0 until 32) {
                buf[i + 32] = secretKey[secretKeyBytes - 64 + i]
            }
            symmetric.hashG(kr, buf)
            // Re-encrypts the recovered message with the second half of kr, so the result must
            // equal the received ciphertext if both sides used the same message.
            engine.encrypt(buf, Arrays.copyOfRange(kr, 32, 64), publicKey, reEncrypted)
            var fail = 0L
            // ORs every byte difference instead of stopping at the first mismatch, so the loop
            // does the same work wherever the bytes differ.
            for (i in 0 until cipherTextBytes) {
                fail = fail or (encapsulation[i].toInt() xor reEncrypted[i].toInt()).toLong()
            }
            // Fills kr from offset 32 with a digest of the received ciphertext, which goes into
            // the final hash along with the selected first half.
            symmetric.digestInto(kr, 32, encapsulation)
            // Points at the last 32 bytes of the secret key, which replace kr's first half under
            // the mask.
            val rejectOffset = secretKeyBytes - 32
            // all ones when the re-encryption differs, zero otherwise
            val mask = (-((-fail ushr 63).toInt().toByte())).toByte()
            // Selects without branching: current xor ((stored xor current) and mask) keeps current
            // when mask is 0 and gives the stored byte when mask is all ones.
            for (i in 0 until 32) {
                val current = kr[i].toInt()
                kr[i] = (current xor ((secretKey[i + rejectOffset].toInt() xor current) and mask.toInt())).toByte()
            }
            val digest = ByteArray(32)
            // The shared secret is the digest of the 64-byte kr, truncated to sessionKeyLength / 8
            // bytes.
            symmetric.digestInto(digest, 0, kr)
            System.arraycopy(digest, 0, sharedSecret, 0, engine.sessionKeyLength / 8)
            return sharedSecret
        }
        // Reached only when the encapsulation length differs from the engine's ciphertext size.
        throw IllegalArgumentException("encapsulation wrong length")
    }
}
