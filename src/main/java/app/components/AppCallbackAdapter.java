/*
 * One adapter class serves many unrelated callback interfaces, and each method treats `delegate`
 * as the one type it needs. The int constructor builds a default delegate from `kind`: 8 gives a
 * list, 11 a 10-byte scratch buffer, 12 a copy-on-write list, 22 a one-count latch, 23 a regex
 * cache, and any other value a hash set. Beyond that, `kind` only changes toString and the
 * model-loader build. A caller must pair the constructor with the method whose delegate type it
 * supplied. Otherwise the cast inside that method throws ClassCastException.
 */
package app.components;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.data.AssetPathFetcher;
import com.bumptech.glide.load.data.LocalUriFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.google.android.exoplayer2.util.ParsableByteArray;

import fragments.DeletedFragmentCallback;
import fragments.ScreenFragment;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;

import payload.CoroutineBuildersKt;

import playback.DecodeFailure;
import playback.FormatFailure;
import playback.ListenerEntry;
import playback.ParseFailure;
import playback.ReadFailure;
import playback.SourceFailure;
import playback.StateFailure;

import records.PayloadRecord;


import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;

import measurement.ErrorEventSink;
import measurement.EventLogger;
import measurement.LevelLogger;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.ServiceComponent;
import measurement.UploadCallback;
import measurement.UploadHandler;


import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import widget.ViewAction;


import config.ConfigSource;
import crash.ReportCallback;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import events.EventSink;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import firebase.install.AnalyticsEventBridge;
import firebase.install.AnalyticsEventSink;
import com.google.android.exoplayer2.metadata.Metadata;
import pager.PagerScreen;
import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneNumberDesc;
import androidx.profileinstaller.ProfileInstaller;
import javax.inject.Provider;
import io.michaelrocks.libphonenumber.android.internal.RegexCache;

public final class AppCallbackAdapter implements ProfileInstaller.DiagnosticsCallback, ViewAction, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, ByteArrayLoader.Converter, UriLoader.LocalUriFetcherFactory, DeletedFragmentCallback, EventSink, ReportCallback, UploadCallback, ErrorEventSink, Continuation, Provider, SuccessContinuation, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public static volatile AppCallbackAdapter instance;
    /**
     * The runtime type depends on the method invoked. It may be a Provider, EventLogger,
     * ProfileInstallReceiver, PagerScreen, Collection, UploadHandler, ContentResolver,
     * CountDownLatch, RegexCache, ParsableByteArray, CopyOnWriteArrayList, ServiceComponent,
     * AssetManager or ScreenFragment.
     */
    public final Object delegate;
    /**
     * Read only by the int constructor, toString (value 7) and build(MultiModelLoaderFactory)
     * (value 4). No other method looks at it.
     */
    public int kind;

    public AppCallbackAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The wrapped provider yields a Context, and this returns that context's package name. A
        // null name is turned into a NullPointerException rather than returned.
        Provider provider = (Provider)this.delegate;
        String packageName = ((Context)provider.get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return packageName;
        }
    }

    @Override
    public final Class getDataClass() {
        // Matches convert and the stream fetchers below, which all produce InputStream data.
        return InputStream.class;
    }

    @Override
    public final void onError(String name, Bundle params) {
        // Only an empty or null name is accepted. It is logged as "_err" under origin "auto",
        // stamped with the current wall-clock time. Any non-empty name throws.
        if (TextUtils.isEmpty(name)) {
            EventLogger logger = (EventLogger)this.delegate;
            logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
        } else {
            throw new IllegalStateException("Unexpected call on client side");
        }
    }

    @Override
    public final void onDiagnosticReceived(int code, Object data) {
        // The same fixed message is logged whatever code or data arrives.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final void onResultReceived(int code, Object data) {
        // The shared result callback is notified before the result code is set on the receiver.
        CoroutineBuildersKt.resultCallback.onResult(code, data);
        ((ProfileInstallReceiver)this.delegate).setResultCode(code);
    }

    @Override
    public final void onPreviousClick(View view) {
        ViewPager2 pager = (ViewPager2)view;
        PagerScreen holder = (PagerScreen)this.delegate;
        // The step back is taken from the clicked view's page, not from the holder's pager. For
        // example, current item 3 moves the holder's pager to 2 with smooth scrolling.
        int current = pager.getCurrentItem();
        ViewPager2 target = holder.viewPager;
        // When user input is disabled, the click does nothing.
        if (target.isUserInputEnabled()) {
            target.setCurrentItem(current - 1, true);
        }
    }

    @Override
    public final Object then(Task task) {
        // The delegate collection is copied at the moment of the call, so later changes to it do
        // not affect the returned list. The task's own result is ignored.
        ArrayList<Object> list = new ArrayList();
        list.addAll((Collection)this.delegate);
        return Tasks.forResult(list);
    }

    @Override
    public final void onRequestFailed(String url, int status, Throwable error, byte[] body, Map headers) {
        UploadHandler throwable = (UploadHandler)this.delegate;
        // All five arguments are passed through unchanged.
        throwable.onUploadResult(url, status, error, body, headers);
    }

    @Override
    public final Task then(Object value) {
        // The incoming value is ignored, and the returned task always succeeds with true.
        Void void_ = (Void)value;
        return Tasks.forResult(true);
    }

    @Override
    public final void logAppException(Bundle params) {
        ((AnalyticsEventBridge)((AnalyticsEventSink)this.delegate)).logEvent("clx", "_ae", params);
    }

    @Override
    public final LocalUriFetcher build(Uri uri) {
        ContentResolver resolver = (ContentResolver)this.delegate;
        // Gives the stream-based fetcher that UriLoader uses when build(MultiModelLoaderFactory)
        // takes its default branch.
        return new StreamLocalUriFetcher(resolver, uri);
    }

    /**
     * onCanceled, onSuccess and onFailure all count down the same latch. With the count of 1 from the
     * no-argument constructor, whichever comes first releases the waiters.
     */
    @Override
    public final void onCanceled() {
        CountDownLatch latch = (CountDownLatch)this.delegate;
        latch.countDown();
    }

    public final boolean matches(CharSequence input, PhoneNumberDesc matcher) {
        boolean result = false;
        String pattern = matcher.getNationalNumberPattern();
        // An empty national pattern never matches.
        if (pattern.length() == 0) {
            return result;
        } else {
            RegexCache holder = (RegexCache)this.delegate;
            // Compiled patterns come from the delegate's cache, so repeated patterns are not
            // recompiled.
            Matcher m = holder.getPatternForRegex(pattern).matcher(input);
            // The result is true only when the whole input matches. A failed prefix check stops
            // early. For example, pattern "\d{3}" on "1234" passes lookingAt but fails matches, so
            // the result is false.
            return m.lookingAt() ? m.matches() : result;
        }
    }

    @Override
    public final void onFailure(Exception error) {
        CountDownLatch latch = (CountDownLatch)this.delegate;
        latch.countDown();
    }

    @Override
    public final void onSuccess(Object value) {
        CountDownLatch latch = (CountDownLatch)this.delegate;
        latch.countDown();
    }

    @Override
    public final AssetPathFetcher buildFetcher(AssetManager assets, String path) {
        return new StreamAssetPathFetcher(assets, path);
    }

    /**
     * Peeks over consecutive ID3 tags at the current position without consuming them. Only the
     * first tag is decoded, and null is returned when none is there.
     */
    public final Metadata readProfile(ExtractorInput input, Id3Decoder.FramePredicate predicate) throws IOException, EOFException, InterruptedIOException, ReadFailure, ParseFailure, FormatFailure, StateFailure, SourceFailure, DecodeFailure {
        ParsableByteArray scratch = (ParsableByteArray)this.delegate;
        Metadata metadata = null;
        int peeked = 0;

        while(true) {
            try {
                // A header is 10 bytes. Running out of input before a full header ends the scan.
                input.peekFully(scratch.getData(), 0, 10);
            } catch (EOFException e) {
                break;
            }

            scratch.setPosition(0);
            // 4801587 is the "ID3" tag marker
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }

            // Skips the two version bytes and the flags byte to reach the 4-byte synchsafe size.
            scratch.skipBytes(3);
            int size = scratch.readSynchSafeInt();
            // The size excludes the header, so 10 is added. For example, tags of size 100 and 50
            // make peeked 110 + 60 = 170.
            int total = size + 10;
            if (metadata == null) {
                byte[] tag = new byte[total];
                System.arraycopy(scratch.getData(), 0, tag, 0, 10);
                // The copied header plus the peeked body form one complete tag buffer for the
                // decoder.
                input.peekFully(tag, 10, size);
                Id3Decoder adapter = new Id3Decoder(predicate);
                metadata = adapter.decode(tag, total);
            } else {
                // Later tags are only skipped, so their frames never reach the result.
                input.advancePeekPosition(size);
            }
            peeked += total;
        }

        // The peek position is rewound, then moved just past all tags found. The read position
        // itself is unchanged, and the next peek starts after the tags.
        input.resetPeekPosition();
        input.advancePeekPosition(peeked);
        return metadata;
    }

    public final void removeListener(BandwidthMeter.EventListener listener) {
        CopyOnWriteArrayList<ListenerEntry> entries = (CopyOnWriteArrayList<ListenerEntry>)this.delegate;

        // The copy-on-write iterator walks a snapshot, so removing inside the loop does not throw
        // ConcurrentModificationException. Every entry holding this exact listener instance is
        // handled, duplicates included.
        for (ListenerEntry entry : entries) {
            if (entry.listener == listener) {
                // The entry is flagged before it leaves the list.
                entry.removed = true;
                entries.remove(entry);
            }
        }
    }

    public final void logEventWithParams(int level, String message, List params, boolean fromService, boolean fromClient) {
        LevelLogger levelLogger;
        ServiceComponent component;
        // Levels map as follows: 1 is debug, 2 is the error family, 4 is verbose, 5 is the warning
        // family, and 3 or any other value is info.
        switch(level - 1) {
            case 0:
                component = (ServiceComponent)this.delegate;
                MeasurementService debugService = (MeasurementService)component.service;
                MeasurementLogger debugLogger = debugService.logger;
                // The logger is checked for initialization before any of its channels is read, on
                // every branch.
                MeasurementService.checkInitialized(debugLogger);
                levelLogger = debugLogger.debug;
                break;
            case 1:
                component = (ServiceComponent)this.delegate;
                MeasurementService errorService = (MeasurementService)component.service;
                MeasurementLogger errorLogger = errorService.logger;
                MeasurementService.checkInitialized(errorLogger);
                // fromService takes precedence over fromClient. Only when both are false is the
                // plain error channel used.
                if (fromService) {
                    levelLogger = errorLogger.serviceError;
                } else if (!fromClient) {
                    levelLogger = errorLogger.error;
                } else {
                    levelLogger = errorLogger.clientError;
                }
                break;
            case 2:
            default:
                component = (ServiceComponent)this.delegate;
                MeasurementService infoService = (MeasurementService)component.service;
                MeasurementLogger infoLogger = infoService.logger;
                MeasurementService.checkInitialized(infoLogger);
                levelLogger = infoLogger.info;
                break;
            case 3:
                component = (ServiceComponent)this.delegate;
                MeasurementService verboseService = (MeasurementService)component.service;
                MeasurementLogger verboseLogger = verboseService.logger;
                MeasurementService.checkInitialized(verboseLogger);
                levelLogger = verboseLogger.verbose;
                break;
            case 4:
                // Uses the same precedence as errors. For example, level 5 with fromService false
                // and fromClient true selects clientWarning.
                if (fromService) {
                    ServiceComponent serviceComponent = (ServiceComponent)this.delegate;
                    MeasurementService serviceWarningService = (MeasurementService)serviceComponent.service;
                    MeasurementLogger serviceWarningLogger = serviceWarningService.logger;
                    MeasurementService.checkInitialized(serviceWarningLogger);
                    levelLogger = serviceWarningLogger.serviceWarning;
                } else if (!fromClient) {
                    ServiceComponent plainComponent = (ServiceComponent)this.delegate;
                    MeasurementService warningService = (MeasurementService)plainComponent.service;
                    MeasurementLogger warningLogger = warningService.logger;
                    MeasurementService.checkInitialized(warningLogger);
                    levelLogger = warningLogger.warning;
                } else {
                    ServiceComponent clientComponent = (ServiceComponent)this.delegate;
                    MeasurementService clientWarningService = (MeasurementService)clientComponent.service;
                    MeasurementLogger clientWarningLogger = clientWarningService.logger;
                    MeasurementService.checkInitialized(clientWarningLogger);
                    levelLogger = clientWarningLogger.clientWarning;
                }
        }

        // One to three params go to the matching overload. Zero, or more than three, logs the
        // message alone and drops the params.
        switch(params.size()) {
            case 1:
                // This overload takes the argument before the message, unlike the two- and
                // three-argument forms.
                levelLogger.logWithArg(params.get(0), message);
                break;
            case 2:
                Object first = params.get(0);
                Object second = params.get(1);
                levelLogger.logWithTwoArgs(message, first, second);
                break;
            case 3:
                Object arg0 = params.get(0);
                Object arg1 = params.get(1);
                Object arg2 = params.get(2);
                levelLogger.logWithThreeArgs(message, arg0, arg1, arg2);
                break;
            default:
                levelLogger.log(message);
        }
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 7:
                StringBuilder builder = new StringBuilder();
                builder.append(super.toString());
                builder.append("{fragment=");
                // With kind 7, the delegate is printed as the fragment.
                builder.append((ScreenFragment)this.delegate);
                builder.append("}");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        switch(this.kind) {
            // Kind 4 builds an asset loader that calls back into buildFetcher. Every other kind
            // builds a UriLoader that calls back into build(Uri).
            case 4:
                AssetManager assets = (AssetManager)this.delegate;
                return new AssetUriLoader(assets, this);
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final void teardown() {
    }

    public AppCallbackAdapter(PayloadRecord record) {
        // Kind 14 matches no branch in toString or build, so those take their default paths.
        this.kind = 14;
        this.delegate = record;
    }

    public AppCallbackAdapter(int kind) {
        this.kind = kind;
        Object value;
        switch(this.kind) {
            case 8:
                // Kinds not listed fall through to a HashSet. This includes 10, though the
                // ConfigSource constructor bypasses this one.
                value = new ArrayList();
                break;
            case 11:
                value = new ParsableByteArray(10);
                break;
            case 12:
                value = new CopyOnWriteArrayList();
                break;
            case 22:
                // This is the latch that onCanceled, onSuccess and onFailure count down.
                value = new CountDownLatch(1);
                break;
            case 23:
                // The cache is created with a size of 100 for the patterns used by matches.
                value = new RegexCache(100);
                break;
            default:
                value = new HashSet();
        }

        this.delegate = value;
    }

    public AppCallbackAdapter() {
        this(22);
    }

    public AppCallbackAdapter(ConfigSource config) {
        // Kind 10 with the config as delegate. It takes the two-argument constructor, so no
        // default delegate is created.
        this(10, config);
    }
}
