/*
 * Packs seventeen two-argument callbacks into one class, with each shared constant fixing an op
 * code that combine switches on. Ops 0 to 7 act as fold steps over coroutine contexts: joining
 * entry names into a string, merging an entry into an accumulated context, counting entries, or
 * handing back a fixed value. Ops 8 to 15 are Koin definition bodies that build the database, DAO,
 * preference store, repository and four view models, each pulling what it needs from the Scope
 * passed as the first argument, so they form a chain from database to view models. Op 16 compares
 * two files by modification time.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext.Key;

import android.app.Application;

import app.launcher.RepositoryViewModel;
import app.main.StatusViewModel;
import prefs.PreferenceStore;
import app.premium.PremiumViewModel;
import app.status.dao.StatusDao;
import app.status.dao.StatusRepository;
import app.viewer.load.StatusRepoViewModel;

import callbacks.Combiner;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import save.status.download.status.videosaver.database.StatusSaverDatabase;

public final class MergedCallbacks extends Lambda implements Combiner {
    public static final MergedCallbacks JOIN_ELEMENTS = new MergedCallbacks(0);
    public static final MergedCallbacks PLUS_ELEMENT = new MergedCallbacks(1);
    public static final MergedCallbacks ADD_ELEMENT = new MergedCallbacks(2);
    public static final MergedCallbacks KEEP_FLAG = new MergedCallbacks(3);
    public static final MergedCallbacks COUNT_ELEMENTS = new MergedCallbacks(4);
    public static final MergedCallbacks KEEP_VALUE = new MergedCallbacks(5);
    public static final MergedCallbacks CLEAR_VALUE = new MergedCallbacks(6);
    public static final MergedCallbacks KEEP_CONTEXT = new MergedCallbacks(7);
    public static final MergedCallbacks DATABASE_FACTORY = new MergedCallbacks(8);
    public static final MergedCallbacks STATUS_DAO_FACTORY = new MergedCallbacks(9);
    public static final MergedCallbacks PREFERENCES_FACTORY = new MergedCallbacks(10);
    public static final MergedCallbacks REPOSITORY_FACTORY = new MergedCallbacks(11);
    public static final MergedCallbacks REPOSITORY_VIEW_MODEL_FACTORY = new MergedCallbacks(12);
    public static final MergedCallbacks STATUS_VIEW_MODEL_FACTORY = new MergedCallbacks(13);
    public static final MergedCallbacks STATUS_REPO_VIEW_MODEL_FACTORY = new MergedCallbacks(14);
    public static final MergedCallbacks PREMIUM_VIEW_MODEL_FACTORY = new MergedCallbacks(15);
    public static final MergedCallbacks NEWEST_FIRST = new MergedCallbacks(16);
    /**
     * op selects the branch in both plusElement and combine. plusElement merges only for op 1;
     * every other value there falls back to the accumulator's own plus.
     */
    public final int op;

    public MergedCallbacks(int op) {
        // An arity of two matches combine's two arguments.
        super(2);
        this.op = op;
    }

    public final CoroutineContext plusElement(CoroutineElement element, CoroutineContext context) {
        // If context held nothing but element's key, this default is the answer: element alone.
        CoroutineContext result = element;
        switch (op) {
            case 1: {
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                CoroutineContext minusKey = context.minusKey(element.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey != emptyContext) {
                    // When element is itself an interceptor, the old interceptor was already
                    // removed with its key, so none is found here and element goes first anyway.
                    Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                    CoroutineElement coroutineElement = (CoroutineElement) minusKey.get(interceptorKey);
                    if (coroutineElement == null) {
                        result = new CombinedContext(element, minusKey);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                        // With only the interceptor left, the pair is (interceptor, element).
                        // Otherwise element sits between the interceptor and the remaining
                        // entries.
                        result = minusKey2 == emptyContext ? new CombinedContext(coroutineElement, element) : new CombinedContext(coroutineElement, new CombinedContext(element, minusKey2));
                    }
                }
                return result;
            }
            // From an empty accumulator, EmptyContext.plus hands back element itself.
            default: return context.plus(element);
        }
    }

    @Override
    public final Object combine(Object first, Object second) {
        // Zero serves as the false value in op 0 and as the equal-times answer in op 16.
        int result = 0;
        switch (op) {
            case 0: {
                String str = (String) first;
                CoroutineElement element = (CoroutineElement) second;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // The first entry is written alone and later ones follow a comma and a space.
                // Folding A then B from an empty string gives "A, B".
                return (str.length() == 0 ? 1 : result) != 0 ? element.toString() : str + ", " + element;
            }
            // Fold passes (accumulator, element), and plusElement takes them in the opposite
            // order.
            case 1: return plusElement((CoroutineElement) second, (CoroutineContext) first);
            // Op 2 reaches plusElement's default branch, so it adds element through the
            // accumulator's plus without the interceptor reordering.
            case 2: return plusElement((CoroutineElement) second, (CoroutineContext) first);
            case 3: {
                // Returns the incoming flag unchanged. A null or non-Boolean first throws on the
                // cast or the unboxing.
                boolean flag = (Boolean) first;
                return flag;
            }
            // Adds one per element, so folding from 0 over three entries gives 3.
            case 4: return ((Number) first).intValue() + 1;
            // Ops 5 and 7 return the accumulator untouched, and op 6 returns null, whatever the
            // element.
            case 5: return first;
            case 6: return null;
            case 7: return first;
            // Cases 8 to 15 build dependencies. first is the scope to resolve from, and second is only
            // null-checked.
            case 8: {
                Scope single = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Application application;
                try {
                    // An unqualified lookup with no parameters; any exception falls through to the
                    // catch.
                    application = (Application) single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                } catch (Exception unused) {
                    // koin's own androidApplication() retries and throws MissingAndroidContextException.
                    application = ModuleExtKt.androidApplication(single);
                }
                // Each run of this op builds a new Room database named StatusSaverDatabase from
                // the Application context.
                return (StatusSaverDatabase) androidx.room.Room.databaseBuilder(application, StatusSaverDatabase.class, "StatusSaverDatabase").build();
            }
            case 9: {
                Scope single2 = (Scope) first;
                ParametersHolder parameters2 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(parameters2, "it");
                // Resolving the DAO first resolves the database from the same scope, so the
                // database definition has to be reachable there.
                return ((StatusSaverDatabase) single2.get(Reflection.getOrCreateKotlinClass(StatusSaverDatabase.class), null, null)).statusDao();
            }
            case 10: {
                Scope single3 = (Scope) first;
                ParametersHolder parameters3 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(parameters3, "it");
                Application application;
                try {
                    application = (Application) single3.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                } catch (Exception unused2) {
                    application = ModuleExtKt.androidApplication(single3);
                }
                // Uses the same Application lookup and fallback as op 8.
                return new PreferenceStore(application);
            }
            case 11: {
                Scope factory = (Scope) first;
                ParametersHolder parameters4 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(parameters4, "it");
                StatusDao statusDao = (StatusDao) factory.get(Reflection.getOrCreateKotlinClass(StatusDao.class), null, null);
                PreferenceStore preferenceStore = (PreferenceStore) factory.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
                // The repository needs a StatusDao and a PreferenceStore, the kinds that ops 9 and
                // 10 build, both resolved from the scope.
                return new StatusRepository(statusDao, preferenceStore);
            }
            // Ops 12 to 15 differ only in which view model class wraps the StatusRepository
            // resolved from the scope.
            case 12: {
                Scope viewModel = (Scope) first;
                ParametersHolder parameters5 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters5, "it");
                StatusRepository statusRepository = (StatusRepository) viewModel.get(Reflection.getOrCreateKotlinClass(StatusRepository.class), null, null);
                return new RepositoryViewModel(statusRepository);
            }
            case 13: {
                Scope viewModel2 = (Scope) first;
                ParametersHolder parameters6 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters6, "it");
                StatusRepository statusRepository2 = (StatusRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(StatusRepository.class), null, null);
                return new StatusViewModel(statusRepository2);
            }
            case 14: {
                Scope viewModel3 = (Scope) first;
                ParametersHolder parameters7 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(viewModel3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters7, "it");
                StatusRepository statusRepository3 = (StatusRepository) viewModel3.get(Reflection.getOrCreateKotlinClass(StatusRepository.class), null, null);
                return new StatusRepoViewModel(statusRepository3);
            }
            case 15: {
                Scope viewModel4 = (Scope) first;
                ParametersHolder parameters8 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(viewModel4, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters8, "it");
                StatusRepository statusRepository4 = (StatusRepository) viewModel4.get(Reflection.getOrCreateKotlinClass(StatusRepository.class), null, null);
                return new PremiumViewModel(statusRepository4);
            }
            default: {
                // orders files newest first
                File file = (File) first;
                // Both arguments are cast to File, and the times are File.lastModified values in
                // milliseconds.
                long lastModified = ((File) second).lastModified();
                long fileLastModified = file.lastModified();
                // Returns -1 when first is newer than second, 1 when it is older, and 0 on equal
                // times. Example: first at 2000 and second at 1000 gives -1, so first sorts first. A
                // missing file reports 0 and sorts last.
                if (lastModified < fileLastModified) {
                    result = -1;
                } else if (lastModified != fileLastModified) {
                    result = 1;
                }
                return result;
            }
        }
    }
}
