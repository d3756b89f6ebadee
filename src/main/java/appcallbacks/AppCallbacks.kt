/*
 * One class serves as both a no-argument and a one-argument callback, so the same type can be
 * handed to ad loading and to Koin start-up. The kind picks the branch, and a kind with no branch
 * in the invoke that is called does nothing.
 */
package appcallbacks

import app.coroutine.MergedCallbacks
import app.launcher.RepositoryViewModel
import app.main.StatusViewModel
import prefs.PreferenceStore
import app.premium.PremiumViewModel
import app.status.dao.StatusDao
import app.status.dao.StatusRepository
import app.viewer.load.StatusRepoViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.definition.Definition
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import save.status.download.status.videosaver.MyApplication
import save.status.download.status.videosaver.database.StatusSaverDatabase
import save.status.download.status.videosaver.utils.adsManager.InterAdPair

/**
 * The application's callbacks, by [kind]: 3 keeps a loaded action interstitial, 4 forgets it when
 * none is available, 5 is the Koin start declaration (context and the app's module).
 */
class AppCallbacks(val app: MyApplication, val kind: Int) : () -> Unit, (Any?) -> Unit {

    override fun invoke() {
        if (kind == 4) app.actionInterAdPair = null
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            // Throws when p1 is null or not an InterAdPair.
            3 -> app.actionInterAdPair = p1 as InterAdPair
            // run makes the KoinApplication the receiver, so androidContext and modules apply to
            // that start-up.
            5 -> (p1 as KoinApplication).run {
                androidContext(app)
                modules(appModule)
            }
        }
    }
}

/**
 * Only the function type is checked at runtime; a wrong result type shows up as a
 * ClassCastException where the instance is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> definition(op: MergedCallbacks): Definition<T> = op as Definition<T>

/** The definitions MergedCallbacks ops 8 to 15 hold: database, DAO, preferences, repository, view models. */
val appModule = module {
    // Singles are built once per Koin container, on first request.
    single<StatusSaverDatabase>(definition = definition(MergedCallbacks.DATABASE_FACTORY))
    single<StatusDao>(definition = definition(MergedCallbacks.STATUS_DAO_FACTORY))
    single<PreferenceStore>(definition = definition(MergedCallbacks.PREFERENCES_FACTORY))
    // factory builds a new repository on every injection.
    factory<StatusRepository>(definition = definition(MergedCallbacks.REPOSITORY_FACTORY))
    viewModel<RepositoryViewModel>(definition = definition(MergedCallbacks.REPOSITORY_VIEW_MODEL_FACTORY))
    viewModel<StatusViewModel>(definition = definition(MergedCallbacks.STATUS_VIEW_MODEL_FACTORY))
    viewModel<StatusRepoViewModel>(definition = definition(MergedCallbacks.STATUS_REPO_VIEW_MODEL_FACTORY))
    viewModel<PremiumViewModel>(definition = definition(MergedCallbacks.PREMIUM_VIEW_MODEL_FACTORY))
}
