package app.coroutine;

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

import kotlinx.coroutines.internal.x_2;

import payload.n0_2;

import save.status.download.status.videosaver.database.StatusSaverDatabase;

/**
 * One class serves many callbacks. The op value passed by each shared instance below selects the
 * branch in combine.
 */
public final class FileComparators extends d8.i_2 implements Combiner {
    public static final FileComparators JOIN_ELEMENTS = new FileComparators(0);
    public static final FileComparators PLUS_ELEMENT = new FileComparators(1);
    public static final FileComparators ADD_ELEMENT = new FileComparators(2);
    public static final FileComparators KEEP_FLAG = new FileComparators(3);
    public static final FileComparators COUNT_ELEMENTS = new FileComparators(4);
    public static final FileComparators KEEP_VALUE = new FileComparators(5);
    public static final FileComparators CLEAR_VALUE = new FileComparators(6);
    public static final FileComparators KEEP_CONTEXT = new FileComparators(7);
    public static final FileComparators DATABASE_FACTORY = new FileComparators(8);
    public static final FileComparators STATUS_DAO_FACTORY = new FileComparators(9);
    public static final FileComparators PREFERENCES_FACTORY = new FileComparators(10);
    public static final FileComparators REPOSITORY_FACTORY = new FileComparators(11);
    public static final FileComparators REPOSITORY_VIEW_MODEL_FACTORY = new FileComparators(12);
    public static final FileComparators STATUS_VIEW_MODEL_FACTORY = new FileComparators(13);
    public static final FileComparators STATUS_REPO_VIEW_MODEL_FACTORY = new FileComparators(14);
    public static final FileComparators PREMIUM_VIEW_MODEL_FACTORY = new FileComparators(15);
    /**
     * Op 16 has no case of its own and falls through to the default branch of combine, the file
     * comparator.
     */
    public static final FileComparators NEWEST_FIRST = new FileComparators(16);
    public final int op;

    public FileComparators(int op) {
        super(2);
        this.op = op;
    }

    /**
     * Op 1 rebuilds acc so that element replaces any entry with the same key. The entry under
     * interceptorKey, if present, is moved to the first position.
     */
    public final CoroutineContext plusElement(DatabaseCallback element, CoroutineContext context) {
        CoroutineContext result = element;
        switch (op) {
            case 1: {
                n0_2.f(context, "acc");
                n0_2.f(element, "element");
                // If nothing else remains after the key is removed, the result is element alone.
                CoroutineContext minusKey = context.minusKey(element.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey != emptyContext) {
                    t7.g_2 interceptorKey = t7.g_2.u;
                    CoroutineElement coroutineElement = (CoroutineElement) minusKey.get(interceptorKey);
                    if (coroutineElement == null) {
                        result = new CombinedContext(element, minusKey);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                        result = minusKey2 == emptyContext ? new CombinedContext(coroutineElement, element) : new CombinedContext(coroutineElement, new CombinedContext(element, minusKey2));
                    }
                }
                return result;
            }
            // Op 2 (ADD_ELEMENT) takes this branch and simply appends with plus.
            default: return context.plus(element);
        }
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        int result = 0;
        switch (op) {
            // Joins element strings with ", ". An empty accumulator marks the first element, which
            // gets no separator. Example: "" then A gives "A", and B then gives "A, B".
            case 0: {
                String str = (String) obj;
                DatabaseCallback element = (DatabaseCallback) obj2;
                n0_2.f(str, "acc");
                n0_2.f(element, "element");
                return (str.length() == 0 ? 1 : result) != 0 ? element.toString() : str + ", " + element;
            }
            case 1: return plusElement((DatabaseCallback) obj2, (CoroutineContext) obj);
            case 2: return plusElement((DatabaseCallback) obj2, (CoroutineContext) obj);
            case 3: {
                // Returns the accumulator unchanged and ignores the element. Unboxing needs a
                // non-null Boolean.
                boolean flag = (Boolean) obj;
                return flag;
            }
            // Adds one per element, so folding from 0 yields the element count.
            case 4: return ((Number) obj).intValue() + 1;
            case 5: return obj;
            case 6: androidx.activity.h_2.t(obj); return null;
            case 7: return (x_2) obj;
            // Cases 8 to 15 build dependencies. obj is the scope to resolve from, and obj2 is only
            // null-checked.
            case 8: {
                e9.b_2 single = (e9.b_2) obj;
                b9.a_2 parameters = (b9.a_2) obj2;
                n0_2.f(single, "$this$single");
                n0_2.f(parameters, "it");
                Application application;
                try {
                    application = (Application) single.a(null, d8.q_2.a(Application.class), null);
                } catch (Exception unused) {
                    throw new i.b_2();
                }
                return (StatusSaverDatabase) com.bumptech.glide.MediaUtilsKt.databaseBuilder(application, StatusSaverDatabase.class, "StatusSaverDatabase").b();
            }
            case 9: {
                e9.b_2 single2 = (e9.b_2) obj;
                b9.a_2 parameters2 = (b9.a_2) obj2;
                n0_2.f(single2, "$this$single");
                n0_2.f(parameters2, "it");
                // Needs the StatusSaverDatabase defined by case 8 in the same scope.
                return ((StatusSaverDatabase) single2.a(null, d8.q_2.a(StatusSaverDatabase.class), null)).statusDao();
            }
            case 10: {
                e9.b_2 single3 = (e9.b_2) obj;
                b9.a_2 parameters3 = (b9.a_2) obj2;
                n0_2.f(single3, "$this$single");
                n0_2.f(parameters3, "it");
                Application application;
                try {
                    application = (Application) single3.a(null, d8.q_2.a(Application.class), null);
                } catch (Exception unused2) {
                    throw new i.b_2();
                }
                return new PreferenceStore(application);
            }
            case 11: {
                e9.b_2 factory = (e9.b_2) obj;
                b9.a_2 parameters4 = (b9.a_2) obj2;
                n0_2.f(factory, "$this$single");
                n0_2.f(parameters4, "it");
                // The repository depends on the DAO from case 9 and the PreferenceStore from case
                // 10.
                StatusDao statusDao = (StatusDao) factory.a(null, d8.q_2.a(StatusDao.class), null);
                PreferenceStore preferenceStore = (PreferenceStore) factory.a(null, d8.q_2.a(PreferenceStore.class), null);
                return new StatusRepository(statusDao, preferenceStore);
            }
            case 12: {
                e9.b_2 viewModel = (e9.b_2) obj;
                b9.a_2 parameters5 = (b9.a_2) obj2;
                n0_2.f(viewModel, "$this$viewModel");
                n0_2.f(parameters5, "it");
                // Cases 12 to 15 each take the StatusRepository from case 11.
                StatusRepository statusRepository = (StatusRepository) viewModel.a(null, d8.q_2.a(StatusRepository.class), null);
                return new RepositoryViewModel(statusRepository);
            }
            case 13: {
                e9.b_2 viewModel2 = (e9.b_2) obj;
                b9.a_2 parameters6 = (b9.a_2) obj2;
                n0_2.f(viewModel2, "$this$viewModel");
                n0_2.f(parameters6, "it");
                StatusRepository statusRepository2 = (StatusRepository) viewModel2.a(null, d8.q_2.a(StatusRepository.class), null);
                return new StatusViewModel(statusRepository2);
            }
            case 14: {
                e9.b_2 viewModel3 = (e9.b_2) obj;
                b9.a_2 parameters7 = (b9.a_2) obj2;
                n0_2.f(viewModel3, "$this$viewModel");
                n0_2.f(parameters7, "it");
                StatusRepository statusRepository3 = (StatusRepository) viewModel3.a(null, d8.q_2.a(StatusRepository.class), null);
                return new StatusRepoViewModel(statusRepository3);
            }
            case 15: {
                e9.b_2 viewModel4 = (e9.b_2) obj;
                b9.a_2 parameters8 = (b9.a_2) obj2;
                n0_2.f(viewModel4, "$this$viewModel");
                n0_2.f(parameters8, "it");
                StatusRepository statusRepository4 = (StatusRepository) viewModel4.a(null, d8.q_2.a(StatusRepository.class), null);
                return new PremiumViewModel(statusRepository4);
            }
            default: {
                // orders files newest first
                File file = (File) obj;
                long lastModified = ((File) obj2).lastModified();
                long fileLastModified = file.lastModified();
                // Returns -1 when obj is newer than obj2, 1 when it is older, and 0 on equal
                // times. Example: obj at 2000 and obj2 at 1000 gives -1, so obj sorts first. A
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
