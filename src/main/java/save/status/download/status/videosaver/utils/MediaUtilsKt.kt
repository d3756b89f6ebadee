/*
 * Gathers top-level helpers: copying files, folders and content uris into local folders and
 * registering the results with the media scanner; turning document and content uris into file
 * system paths; loading and binding native ads; parsing Opus, WAV and pssh data on exoplayer2
 * buffers; and glue that reaches into coroutine, lifecycle, Room, Koin and Bundle internals, which
 * is why invisible-member checks are suppressed. The copy helpers report through a Boolean
 * callback and call scanMediaStorage after a successful copy. For ads, loadNativeAd checks premium
 * status and a remote config flag, then uses inflateNativeAdView and populateNativeAdView to build
 * the view it fades into the container. Apart from the top-level pool values and the NO_DECISION
 * marker, the functions keep no state between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("MediaUtilsKt")

package save.status.download.status.videosaver.utils

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.audio.WavUtil
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.util.Log as MediaLog
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bumptech.glide.isPremiumUser
import com.bumptech.glide.util.pool.FactoryPools
import drm.PsshData
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.updateUndispatchedCompletion
import listeners.MediaChangeListener
import androidx.core.util.Pools
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import recycling.PooledFactory
import resetting.PoolResetter
import save.status.download.status.videosaver.R
import save.status.download.status.videosaver.utils.adsManager.ADUnitPlacements
import save.status.download.status.videosaver.utils.adsManager.AdsPriority
import timber.log.Timber
import viewmodels.StateViewModelFactory
import app.factory.ScopedViewModelFactory
import wav.WavChunk

/**
 * Asks the system to rescan the whole primary storage root rather than single files, by sending
 * the scan broadcast and also calling MediaScannerConnection.
 */
fun Context.scanMediaStorage() {
    // From Android R onward the root comes from the primary storage volume's directory; earlier
    // releases use the legacy external storage directory.
    val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) (getSystemService(Context.STORAGE_SERVICE) as StorageManager)
        .primaryStorageVolume.directory
        ?.absolutePath else {
        Environment.getExternalStorageDirectory().absolutePath
    }
    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$path"))
    this.sendBroadcast(intent)
    // Passing null mime types and a null completion listener means the scan starts without this
    // call waiting for it or learning its result.
    MediaScannerConnection.scanFile(this, arrayOf(File(path).toString()), null, null)
}

/**
 * Reads the DATA column of the first row that matches selection and selectionArgs. It returns null
 * for a null uri, a null cursor or an empty result.
 */
fun queryDataColumn(
    context: Context,
    uri: Uri?,
    selection: String?,
    selectionArgs: Array<String>?
): String? {
    // A null uri returns before any query is made, so callers may pass an unresolved content uri
    // straight in.
    uri ?: return null

    var cursor: Cursor? = null
    val column = MediaStore.Images.Media.DATA
    val projection = arrayOf(column)
    try {
        cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (cursor?.moveToFirst() == true) {
            // getColumnIndexOrThrow throws when the provider does not expose the DATA column; the
            // finally block still closes the cursor.
            val columnIndex = cursor.getColumnIndexOrThrow(column)
            return cursor.getString(columnIndex)
        }
    } finally {
        cursor?.close()
    }
    return null
}

/**
 * Builds a Result from the task's state, failure if getExceptionalResult finds an exception and
 * success otherwise, then resumes the continuation either in place or through its normal
 * resumeWith.
 */
internal fun resumeWithOutcome(
    result: DispatchedTask<Any?>,
    continuation: Continuation<Any?>,
    direct: Boolean
) {
    val state = result.takeState()
    val exception = result.getExceptionalResult(state)
    val outcome: Result<Any?>
    outcome = if (exception != null) Result.failure(exception) else Result.success(result.getSuccessfulResult<Any?>(state))
    // The direct path assumes continuation is a DispatchedContinuation; any other type fails the
    // cast.
    if (direct) {
        // Resume in place, with the delegate's thread context installed
        val dispatched = continuation as DispatchedContinuation<Any?>
        val delegate = dispatched.continuation
        val context = delegate.context
        // The delegate's thread-context elements are installed before resuming, and oldValue keeps
        // what was there before so it can be put back.
        val oldValue = updateThreadContext(context, dispatched.countOrElement)
        val undispatchedCompletion =
            if (oldValue !== NO_THREAD_ELEMENTS) delegate.updateUndispatchedCompletion(context, oldValue) else null
        try {
            dispatched.continuation.resumeWith(outcome)
        } finally {
            // The old context is restored unless an undispatched completion exists and reports
            // that it should not be cleared yet.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else
        continuation.resumeWith(outcome)
}

/**
 * Returns the continuation a suspending call should use. Plain delegates get a new instance with
 * mode 1. Dispatched delegates reuse a cached instance when one can be claimed, and get a new
 * instance with mode 2 otherwise.
 */
internal fun obtainCancellableContinuation(delegate: Continuation<Any?>): CancellableContinuationImpl<Any?> {
    if (delegate !is DispatchedContinuation<*>) {
        return CancellableContinuationImpl(delegate, 1)
    }
    // A claimed instance is used only if resetStateReusable succeeds; if it cannot be reset, it is
    // dropped and a fresh one is made.
    val reused = (delegate as DispatchedContinuation<Any?>).claimReusableCancellableContinuation()
        ?.takeIf { it.resetStateReusable() }
    if (reused != null) {
        return reused
    }
    return CancellableContinuationImpl(delegate, 2)
}

/**
 * A shared marker value; because it is a Symbol, it can be compared by identity and is never
 * mistaken for a real result.
 */
internal val NO_DECISION = Symbol(
    "NO_DECISION"
)

val sPoolSmall = PoolResetter(10)

val sPoolBigger = PoolResetter(18)


/**
 * Wraps a synchronized pool that holds up to inactiveThreshold instances, together with the
 * factory and the shared sPoolSmall. Every pool made here shares that one sPoolSmall value.
 */
fun createRequestPool(
    inactiveThreshold: Int,
    factory: FactoryPools.Factory<Any>
) = PooledFactory(
    Pools.SynchronizedPool<Any>(inactiveThreshold),
    factory,
    sPoolSmall,
    17
)

/**
 * Forces the Bundle to unparcel now so a bad parcel fails here instead of later. A null receiver
 * stays null, and an unreadable bundle is logged and turned into null.
 */
fun Bundle?.unparcelSafely(): Bundle? {
    if (this == null) {
        return null
    }
    // Use the app's class loader so custom parcelables can be read
    this.classLoader = ADUnitPlacements::class.java.classLoader
    return try {
        // Reading isEmpty makes the Bundle unpack its parcel, which is where a
        // BadParcelableException surfaces.
        this.isEmpty
        this
    } catch (e: BadParcelableException) {
        Log.e("MediaSessionCompat", "Could not unparcel the data.")
        null
    }
}

/**
 * Zig-zag decoding maps unsigned codes back to signed values: 0 to 0, 1 to -1, 2 to 1, 3 to -2, 4
 * to 2. For 3, (3 ushr 1) is 1 and -(3 and 1) is -1, and 1 xor -1 is -2.
 */
inline fun Int.zigZagInt32(): Int = (this ushr 1) xor -(this and 1)
inline fun Long.zigZagInt64(): Long = (this ushr 1) xor -(this and 1L)

/**
 * Reads frame count and per-frame duration from an Opus packet header and returns their product.
 * For a first byte of 0x78, config is 15 and the low bits are 0, so one frame of 10000 shl 1 =
 * 20000 gives 20000.
 */
fun opusPacketDurationNs(firstByte: Byte, secondByte: Byte): Long {
    val toc = firstByte.toInt() and 0xFF
    val config = toc ushr 3
    // The two low bits of the first byte select the frame count: 0 means one frame, 1 or 2 means
    // two, and 3 takes the count from the low six bits of the second byte.
    val samples = when (toc and 0x03) {
        0 -> 1
        1, 2 -> 2
        else -> secondByte.toInt() and 0x3F
    }
    // Config 16 and above steps up from 2500 by shifts of 0 to 3. Config 12 to 15 gives 10000 or
    // 20000. Below 12, a low pair of 3 gives 60000, and anything else gives 10000 shifted by the
    // low pair.
    val frameDurationUs = when {
        config >= 16 -> 2500L shl (config and 0x03)
        config >= 12 -> 10000L shl (config and 0x01)
        (config and 0x03) == 0x03 -> 60000L
        else -> 10000L shl (config and 0x03)
    }
    return frameDurationUs * samples
}

/**
 * Returns the codec-specific data list: the header as given, then the pre-skip in nanoseconds,
 * then a fixed 80_000_000 value. Each 8-byte long is written in native byte order.
 */
fun buildOpusCodecConfig(csd0: ByteArray): ArrayList<ByteArray> {
    // The pre-skip is the little-endian 16-bit value at bytes 10 and 11. Bytes 0x38, 0x01 give 312
    // samples, and 312 * 1e9 / 48000 = 6,500,000 ns. A header shorter than 12 bytes throws an
    // index exception.
    val preSkipSamples =
        ((csd0[11].toInt() and 0xFF) shl 8 or (csd0[10].toInt() and 0xFF)).toLong()
    val preSkipNs = preSkipSamples * 1_000_000_000L / 48_000L
    return arrayListOf(
        csd0,
        ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array(),
        ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80_000_000L).array()
    )
}

/**
 * Returns whether the input starts with a RIFF or RF64 container of the WAVE form type.
 */
@Throws(IOException::class)
fun isWavHeader(input: ExtractorInput): Boolean {
    // The scratch holds 8 bytes, enough for a chunk id plus its size field.
    val chunkHeaderScratch = ParsableByteArray(8)
    val riffContainerId = WavChunk.peekHeader(input, chunkHeaderScratch).id
    // "RIFF" and "RF64"
    if (riffContainerId != WavUtil.RIFF_FOURCC && riffContainerId != WavUtil.RF64_FOURCC) {
        return false
    }

    // Peeks advance only the peek position, so these 4 bytes follow whatever peekHeader already
    // peeked, and nothing is consumed from input.
    input.peekFully(chunkHeaderScratch.data, 0, 4)
    chunkHeaderScratch.setPosition(0)
    val formType = chunkHeaderScratch.readInt()
    // "WAVE"
    if (formType != WavUtil.WAVE_FOURCC) {
        MediaLog.e("WavHeaderReader", "Unsupported form type: $formType")
        return false
    }
    return true
}


/**
 * @throws ParserException If a chunk is too large to skip.
 */
@Throws(IOException::class)
fun findWavChunk(id: Int, input: ExtractorInput, scratch: ParsableByteArray): WavChunk {
    // Read the first chunk.
    var chunk: WavChunk = WavChunk.peekHeader(input, scratch)
    // Skip chunks until we find a chunk with the expected id.
    while (chunk.id != id) {
        MediaLog.w("WavHeaderReader", "Ignoring unknown WAV chunk: ${chunk.id}")
        // The skip covers the 8-byte header plus the payload: a chunk with size 100 skips 108
        // bytes before the next header is peeked.
        val bytesToSkip: Long = chunk.size + 8L
        // skipFully takes an Int, so any skip past Int.MAX_VALUE is rejected before the toInt
        // conversion can wrap around.
        if (bytesToSkip > 2147483647L) {
            throw ParserException.createForMalformedContainer("Chunk is too large (~2GB+) to skip; id: ${chunk.id}", null)
        }
        input.skipFully(bytesToSkip.toInt())
        chunk = WavChunk.peekHeader(input, scratch)
    }
    return chunk
}

/**
 * Copies a file or a directory tree under destinationPath and keeps the source's own name as the
 * top entry. Each file is copied through copyFileSafely, and every failure, including one deep in
 * a subfolder, reaches callback as false.
 */
fun Context.copyPathRecursively(
    fromPath: String?,
    destinationPath: String?,
    callback: (Boolean) -> Unit
) {
    try {
        // A null fromPath throws here, and the catch below turns that into callback(false).
        val fromFile = File(fromPath!!)
        val fileName = fromFile.name
        // Each level adds the source's own name under the destination, so the copy mirrors the
        // source tree. The callback runs once per copied file, and with false on a failure.
        val destinationFile = File(destinationPath, fileName)
        if (fromFile.isDirectory) {
            // mkdirs runs before the children are listed, so empty source directories are still
            // recreated.
            destinationFile.mkdirs()
            val files = fromFile.list()
            // An unreadable directory lists as null; the forced unwrap then throws into the catch,
            // so none of its children are copied.
            val filesLength = files?.size!!
            for (i in 0 until filesLength) {
                val file = files!![i]
                val srcFile = File(fromFile, file)
                copyPathRecursively(
                    srcFile.path,
                    destinationFile.path,
                    callback = callback
                )
            }
        } else {
            copyFileSafely(fromFile, destinationFile, callback = callback)
        }
    } catch (e: Exception) {
        Timber.e(e.toString())
        callback(false)
    }
}

@Throws(IOException::class)
fun Context.copyFileSafely(
    sourceFile: File,
    destFile: File,
    callback: (Boolean) -> Unit,
) {
    // An existing destination is never overwritten: the else branch reports false and leaves the
    // file untouched.
    if (!destFile.exists()) {
        destFile.createNewFile()
        var source: FileChannel? = null
        var destination: FileChannel? = null
        var copied = false
        try {
            source = FileInputStream(sourceFile).channel
            destination = FileOutputStream(destFile).channel
            // The whole source is requested in one transferFrom call starting at offset 0 of the
            // new file.
            destination.transferFrom(source, 0, source.size())
            // copied is set before callback and the scan, so an exception thrown by either of them
            // keeps the finished file and sends no second callback.
            copied = true
            callback(true)
            scanMediaStorage()
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed copy drops the file made above, which would count as saved on a retry.
            if (!copied) {
                destFile.delete()
                callback(false)
            }
        } finally {
            // Both channels are closed in the finally block whether the copy worked or not; an
            // IOException thrown by close propagates to the caller.
            if (source != null) {
                source.close()
            }
            if (destination != null) {
                destination.close()
            }
        }
    } else {
        callback(false)
    }
}

fun databaseBuilder(context: Context, klass: Class<*>, name: String): RoomDatabase.Builder<RoomDatabase> {
    // Names that are empty or only whitespace are rejected, since trim() removes the spaces before
    // the check.
    if (name.trim().isEmpty()) {
        throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
    }
    @Suppress("UNCHECKED_CAST")
    return Room.databaseBuilder(context, klass as Class<RoomDatabase>, name)
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.toJavaClass(): Class<T> =
    (this as ClassBasedDeclarationContainer).jClass as Class<T>

/**
 * Maps primitive Java classes to their boxed forms, so Int::class gives java.lang.Integer and a
 * void class gives Void. Classes that are not primitive come back unchanged.
 */
fun KClass<*>.toBoxedJavaClass(): Class<*> {
    val jClass = (this as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        return jClass
    }
    return when (jClass.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.java
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> jClass
    }
}

/**
 * Returns the lifecycle's single cached coroutine scope and creates and stores it on first use.
 * The atomic reference makes sure concurrent callers all end up with the same instance.
 */
fun LifecycleOwner.obtainLifecycleScope(): LifecycleCoroutineScope {
    val lifecycle = lifecycle
    var newScope: LifecycleCoroutineScopeImpl
    do {
        val scopeRef = lifecycle.internalScopeRef
        val existing = scopeRef.get() as LifecycleCoroutineScopeImpl?
        if (existing != null) {
            return existing
        }
        // The SupervisorJob keeps one failing child from cancelling the scope. Main.immediate runs
        // the work at once when the caller is already on the main thread.
        newScope = LifecycleCoroutineScopeImpl(lifecycle, SupervisorJob() + Dispatchers.Main.immediate)
        var stored: Boolean
        // This spins until either the compare-and-set stores the new scope, or another thread's
        // scope is seen. In the second case the outer loop goes around again and returns that
        // existing scope.
        while (true) {
            if (scopeRef.compareAndSet(null, newScope)) {
                stored = true
                break
            }
            if (scopeRef.get() != null) {
                stored = false
                break
            }
        }
    } while (!stored)
    val scope = newScope
    // Only the scope that won the race registers as an observer. A lifecycle whose state is below
    // INITIALIZED cancels the scope instead.
    scope.launch(Dispatchers.Main.immediate) {
        if (scope.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            scope.lifecycle.addObserver(scope)
        } else {
            coroutineContext.cancel()
        }
    }
    return scope
}

/**
 * Before Android O, log tags longer than 23 characters are trimmed. A 20-character tag plus the
 * 9-character prefix is 29 characters, so only its first 14 characters survive.
 */
fun runtimeLogTag(tag: String): String {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        val prefixed = "TRuntime.$tag"
        return if (prefixed.length > 23) prefixed.substring(0, 23) else prefixed
    }
    return "TRuntime.$tag"
}

fun logError(tag: String, message: String, throwable: Exception) {
    val tag = runtimeLogTag(tag)
    // The tag is shortened first, because on older releases isLoggable rejects tags longer than 23
    // characters.
    if (Log.isLoggable(tag, Log.ERROR)) Log.e(tag, message, throwable)
}

fun logFormatted(arg: Any?, tag: String, format: String) {
    val tag = runtimeLogTag(tag)
    // The message is formatted only when DEBUG logging is enabled for the tag, with arg as its
    // single format argument.
    if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, java.lang.String.format(format, arg))
}

@OptIn(KoinInternalApi::class)
fun createViewModelFactory(
    owner: ViewModelStoreOwner,
    clazz: KClass<*>,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?,
    scope: Scope
): ViewModelProvider.Factory {
    val request = ViewModelParameter(clazz, qualifier, null, parameters, owner, null)
    // StateViewModelFactory is chosen only when the request has both a registry owner and state;
    // otherwise ScopedViewModelFactory is used.
    return if (request.registryOwner != null && request.state != null) {
        StateViewModelFactory(scope, request)
    } else {
        ScopedViewModelFactory(scope, request)
    }
}

/**
 * Covers characters that isWhitespace misses: a no-break space is not whitespace but is a space
 * char, so it counts, and a tab counts through isWhitespace.
 */
fun isWhitespaceOrSpaceChar(char: Char): Boolean {
    return Character.isWhitespace(char) || Character.isSpaceChar(char)
}

/**
 * Binds the ad's assets to views found by id in adView. A view id missing from the layout is
 * skipped, not treated as an error.
 */
fun NativeAd.populateNativeAdView(adView: NativeAdView) {
    //set media view
    val media: MediaView? = adView.findViewById(R.id.ad_media)
    if (media != null) {
        media.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        media.setOnHierarchyChangeListener(MediaChangeListener())
        adView.setMediaView(media)
        media.visibility = View.VISIBLE
    }

    //set headline view
    val headline: TextView? = adView.findViewById(R.id.ad_headline)
    if (headline != null) {
        adView.headlineView = headline
        headline.text = this.headline
    }

    //set body view
    val body: TextView? = adView.findViewById(R.id.ad_body)
    if (body != null) {
        adView.bodyView = body
        body.text = this.body

        val adBodyView = adView.bodyView
        // The body view is hidden when the ad's body text is null or blank, so an empty line takes
        // no space.
        adBodyView?.visibility = if (this.body.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    //set cta view
    val cta: Button? = adView.findViewById(R.id.ad_call_to_action)
    if (cta != null) {
        adView.callToActionView = cta
        cta.text = this.callToAction
    }

    //set icon view
    val icon: ImageView? = adView.findViewById(R.id.ad_icon)
    if (icon != null) {
        adView.iconView = icon
        val iconAdIcon = this.icon
        if (iconAdIcon != null) {
            (adView.iconView as? ImageView)?.setImageDrawable(iconAdIcon.drawable)
            adView.iconView?.visibility = View.VISIBLE
        } else {
            adView.iconView?.visibility = View.GONE
        }
    }

    //set advertiser
    val advertiser = this.advertiser
    if (advertiser == null) {
        adView.advertiserView?.visibility = View.GONE
    } else {
        (adView.advertiserView as? TextView)?.text = this.advertiser
        adView.advertiserView?.visibility = View.VISIBLE
    }

    // setNativeAd comes last, after every asset view has been registered on adView.
    adView.setNativeAd(this)
}

/**
 * Forwards to loadNativeAd with no skip or failure callbacks, so a caller learns nothing when the
 * ad is skipped or fails.
 */
fun Context.loadNativeAdDefaults(
    container: FrameLayout? = null,
    layoutId: Int? = null,
    adUnit: ADUnitPlacements,
    disposeOnExit: Boolean = true,
) = this.loadNativeAd(
    container,
    layoutId,
    adUnit,
    null,
    null
)

fun Context.inflateNativeAdView(layout: Int): NativeAdView? {
    // A layout of -1 means no layout. Only an Activity context can inflate here, so any other
    // context returns null.
    if (layout != -1) {
        val activity = (this as? Activity)
        val inflater = activity?.layoutInflater
        // The layout is inflated with no parent and then wrapped in a new NativeAdView.
        val view = inflater?.inflate(layout, null)
        if (view != null) {
            return NativeAdView(this).apply {
                addView(view)
            }
        }
    }
    return null
}

fun Context.loadNativeAd(
    container: FrameLayout?,
    layoutId: Int?,
    adUnit: ADUnitPlacements,
    adSkipped: (() -> Unit)? = null,
    adFailed: ((Int) -> Unit)? = null,
) {
    val context = this
    // Premium users and a disabled is_native_enabled flag both skip the ad: the container is
    // hidden and adSkipped runs 300 ms later.
    if (isPremiumUser(context) || !FirebaseRemoteConfig.getInstance().getBoolean("is_native_enabled")) {
        container?.visibility = View.GONE

        // The delay is posted on the container, so adSkipped never runs when container is null.
        container?.postDelayed(
            {
                adSkipped?.invoke()
            },
            300L,
        )
    } else {
        // Only the ADMOB priority makes a request; any other priority does nothing and calls no
        // callback.
        adUnit.priority.let {
            when (it) {
                AdsPriority.ADMOB -> {
                    val adUnitId = context.getString(adUnit.adUnitIDAM)
                    AdLoader.Builder(context, adUnitId).withNativeAdOptions(
                        NativeAdOptions.Builder().setAdChoicesPlacement(adUnit.adChoicesPlacement).setMediaAspectRatio(adUnit.mediaAspectRatio).build(),
                    ).forNativeAd(
                        NativeAd.OnNativeAdLoadedListener {
                            // A null layoutId returns from the listener, so the loaded ad is never
                            // shown and adFailed is not called.
                            val populateNativeAdView = context.inflateNativeAdView(
                                layout = layoutId ?: return@OnNativeAdLoadedListener,
                            )
                            if (populateNativeAdView != null) {
                                it.populateNativeAdView(adView = populateNativeAdView)
                                container?.removeAllViews()
                                container?.addView(populateNativeAdView)
                                // The container starts transparent and fades to full opacity over
                                // 600 ms.
                                container?.alpha = 0f
                                container?.visibility = View.VISIBLE
                                container?.animate()?.alpha(1f)?.setDuration(600L)?.start()
                            } else {
                                // An inflation failure reports code 2 through adFailed.
                                adFailed?.invoke(2)
                            }
                        },
                    ).withAdListener(object : AdListener() {
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            container?.visibility = View.VISIBLE
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            super.onAdFailedToLoad(error)
                            // adFailed receives the SDK's error code, the same parameter that
                            // carries the local code 2 above.
                            adFailed?.invoke(error.code)
                        }
                    }).build().loadAd(AdRequest.Builder().build())
                }
                else -> Unit
            }
        }
    }
}

/**
 * Copies the content at uri into folderPath under the uri's display name and returns the new
 * absolute path. If the query gives no cursor or the copy throws, it goes on to resolve a file
 * system path for the uri and returns that instead.
 */
fun Context.copyUriToFolder(uri: Uri, folderPath: String, callback: (Boolean) -> Unit): String {
    var cursor: Cursor? = null
    var input: InputStream? = null
    var output: FileOutputStream? = null
    try {
        val projection = arrayOf(
            "_id", "title", "_data", "_size", "date_added", "_display_name", "_data", "mime_type",
            "_display_name"
        )
        cursor = contentResolver.query(uri, projection, null, null, null)
        if (cursor != null) {
            // The result of moveToFirst is not checked; an empty cursor makes the getString below
            // throw, which leads to callback(false) and the path fallback.
            cursor.moveToFirst()
            input = contentResolver.openInputStream(uri)
            val displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
            // Taking File(displayName).name removes directory parts, so "a/../b.jpg" is saved as
            // "b.jpg".
            val fileName = File(displayName).name
            if (fileName.isEmpty() || fileName == "." || fileName == "..") {
                input?.close()
                throw IOException("Invalid display name: $displayName")
            }
            if (!File(folderPath).exists()) {
                File(folderPath).mkdirs()
            }
            val file = File(folderPath, fileName)
            output = FileOutputStream(file)
            // The buffer matches available() when it is between 1 byte and 1 MiB; for example,
            // 5000 available gives a 5000-byte buffer, and 0 gives 1 MiB.
            val available = input!!.available()
            // Buffer of at most 1 MiB; streams may report nothing available
            val buffer = ByteArray(if (available in 1..1048576) available else 1048576)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            input.close()
            output.close()
            scanMediaStorage()
            callback(true)
            return file.absolutePath
        }
    } catch (e: Exception) {
        // After a failure the callback gets false, but the function still goes on to the fallback
        // below and returns its result.
        callback(false)
        Timber.e("--CopyError " + e.localizedMessage)
    } finally {
        // Closed on every path; closing the streams twice after a copy is harmless.
        cursor?.close()
        input?.close()
        output?.close()
    }

    // Fall back to resolving a file system path for the uri
    var path: String? = null
    if (DocumentsContract.isDocumentUri(this, uri)) {
        if ("com.android.externalstorage.documents" == uri.authority) {
            val documentId = DocumentsContract.getDocumentId(uri)!!
            val parts = documentId.split(":").toTypedArray()
            // "primary:DCIM/a.jpg" becomes the external storage root plus "/DCIM/a.jpg". A volume
            // id such as "1234-5678:Music" becomes "storage/1234-5678/Music".
            path = if ("primary".equals(parts[0], ignoreCase = true)) {
                if (parts.size > 1) {
                    Environment.getExternalStorageDirectory().toString() + "/" + parts[1]
                } else {
                    Environment.getExternalStorageDirectory().toString() + "/"
                }
            } else {
                "storage/" + documentId.replace(":", "/")
            }
        } else if ("com.android.providers.downloads.documents" == uri.authority) {
            var cursor: Cursor? = null
            val fileName: String? = try {
                cursor = contentResolver.query(uri, arrayOf("_display_name"), null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                } else {
                    null
                }
            } finally {
                cursor?.close()
            }
            // When a display name is found, the path under Download is returned without checking
            // that the file exists there.
            if (fileName != null) {
                return Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName
            }
            var documentId = DocumentsContract.getDocumentId(uri)!!
            // A "raw:" id holds a file path; it is returned only when that file exists, and
            // otherwise the id goes on to the numeric lookup.
            if (documentId.startsWith("raw:")) {
                documentId = Regex("raw:").replaceFirst(documentId, "")
                if (File(documentId).exists()) {
                    return documentId
                }
            }
            // The document id is parsed as a Long, so an id that is not numeric throws
            // NumberFormatException to the caller.
            val contentUri = ContentUris.withAppendedId(
                Uri.parse("content://downloads/public_downloads"),
                java.lang.Long.valueOf(documentId)
            )
            // A null result from the query comes back as the text "null".
            return queryDataColumn(this, contentUri, null, null).toString()
        } else if ("com.android.providers.media.documents" == uri.authority) {
            val documentId = DocumentsContract.getDocumentId(uri)!!
            val parts = documentId.split(":").toTypedArray()
            var contentUri: Uri? = null
            // Types other than image, video and audio leave contentUri null, and queryDataColumn
            // then returns null. An id without a colon makes parts[1] throw.
            when (parts[0]) {
                "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }
            path = queryDataColumn(this, contentUri, "_id=?", arrayOf(parts[1]))
        }
    } else if ("content".equals(uri.scheme, ignoreCase = true)) {
        // For the Photos provider, the last path segment is used as the path; any other content
        // uri is asked for its DATA column.
        path = if ("com.google.android.apps.photos.content" == uri.authority) {
            uri.lastPathSegment
        } else {
            queryDataColumn(this, uri, null, null)
        }
    } else if ("file".equals(uri.scheme, ignoreCase = true)) {
        path = uri.path
    }
    // A uri that matches none of the branches leaves path null, which is returned as "null".
    return path.toString()
}

/**
 * Returns the block's value paired with its elapsed wall time in milliseconds; 2,500,000 ns gives
 * 2.5.
 */
fun <T> measureInvocation(block: () -> T): Pair<T, Double> {
    val start = System.nanoTime()
    val value = block()
    val end = System.nanoTime()
    return Pair(value, (end - start) / 1.0E6)
}

/**
 * Parses a whole pssh box into its UUID, version and payload. It returns null whenever a size
 * field disagrees with the array length or the version is above 1.
 */
fun readPsshAtom(atom: ByteArray): PsshData? {
    val buffer = ParsableByteArray(atom)
    // 32 bytes are the smallest possible box: size, type, version-and-flags and data size take 4
    // bytes each, and the UUID takes 16.
    if (buffer.limit() < 32) {
        return null
    }
    buffer.setPosition(0)
    // After the first read the position is 4, so the check requires the size field to equal the
    // full array length.
    if (buffer.readInt() != buffer.limit() - buffer.position + 4) {
        return null
    }
    // "pssh"
    if (buffer.readInt() != 1886614376) {
        return null
    }
    // The version is the top byte of the version-and-flags word; the lower 24 flag bits are
    // ignored.
    val version = buffer.readInt() shr 24 and 0xFF
    if (version > 1) {
        MediaLog.w("PsshAtomUtil", "Unsupported pssh version: $version")
        return null
    }
    val uuid = UUID(buffer.readLong(), buffer.readLong())
    if (version == 1) {
        // Version 1 adds a key id count followed by 16 bytes per key id, which are all skipped.
        buffer.skipBytes(buffer.readUnsignedIntToInt() * 16)
    }
    val dataSize = buffer.readUnsignedIntToInt()
    // The payload must fill exactly the rest of the array. A 40-byte version 0 box has its payload
    // start at 32, so its data size must be 8.
    if (dataSize != buffer.limit() - buffer.position) {
        return null
    }
    val data = ByteArray(dataSize)
    buffer.readBytes(data, 0, dataSize)
    return PsshData(uuid, version, data)
}

/**
 * Returns the payload only when the box parses and its UUID equals uuid; a mismatch is logged and
 * gives null.
 */
fun extractSchemeData(uuid: UUID, atom: ByteArray): ByteArray? {
    val parsed = readPsshAtom(atom) ?: return null
    if (uuid != parsed.uuid) {
        MediaLog.w("PsshAtomUtil", "UUID mismatch. Expected: $uuid, got: ${parsed.uuid}.")
        return null
    }
    return parsed.data
}

@OptIn(InternalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun appendToInlineList(list: Any?, node: LockFreeLinkedListNode): Any? {
    // The list is kept inline: null becomes the node itself, one element becomes a new two-item
    // list, and an existing list grows in place. Callers must store the returned value.
    return when (list) {
        null -> node
        is ArrayList<*> -> {
            (list as ArrayList<Any?>).add(node)
            list
        }
        else -> {
            val newList = ArrayList<Any?>(4)
            newList.add(list)
            newList.add(node)
            newList
        }
    }
}
