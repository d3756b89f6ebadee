package app.livestatus

import android.net.Uri
import android.os.Build
import androidx.core.view.isVisible
import androidx.lifecycle.q0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ShareStatus(fragment: LiveStatusFragment) {
    // The native container stays visible for the whole operation and is hidden again in the
    // closing block.
    fragment.initialized = true
    withContext(Dispatchers.getMain()) {
        fragment.binding.nativeContainer.isVisible = fragment.initialized
    }
    if (fragment.dataSource != null) {
        val it = fragment.dataSource!!
        // On R and later, a missing stored path for the running package first goes through the
        // tree uri before the path-based call below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Only the branch for this app's own package name can match; with no match nothing
            // runs here.
            when {
                fragment.mContext.packageName == "com.whatsapp" &&
                    fragment.statusViewModel.whatsAppPath()
                        .isEmpty() -> {
                    q0_2.J(
                        fragment.mContext,
                        fragment.statusViewModel,
                        Uri.parse(fragment.statusViewModel.treeUri()),
                        it,
                    )
                }

                fragment.mContext.packageName == "com.gbwhatsapp" &&
                    fragment.statusViewModel.gbWhatsAppPath()
                        .isEmpty() -> {
                    q0_2.J(
                        fragment.mContext,
                        fragment.statusViewModel,
                        Uri.parse(fragment.statusViewModel.treeUri()),
                        it,
                    )
                }

                fragment.mContext.packageName == "com.whatsapp.w4b" &&
                    fragment.statusViewModel.businessPath()
                        .isEmpty() -> {
                    q0_2.J(
                        fragment.mContext,
                        fragment.statusViewModel,
                        Uri.parse(fragment.statusViewModel.treeUri()),
                        it,
                    )
                }
            }

            // Dispatches on the data source's resolved package, not this app's package, so the two
            // checks may differ.
            when (it.resolvePackageName(fragment.mContext)) {
                "com.whatsapp.w4b" -> {
                    q0_2.M(
                        fragment.mContext,
                        fragment.statusViewModel,
                        fragment.statusViewModel.businessPath(),
                    )
                }

                "com.whatsapp" -> {
                    q0_2.M(
                        fragment.mContext,
                        fragment.statusViewModel,
                        fragment.statusViewModel.whatsAppPath(),
                    )
                }

                "com.gbwhatsapp" -> {
                    q0_2.M(
                        fragment.mContext,
                        fragment.statusViewModel,
                        fragment.statusViewModel.gbWhatsAppPath(),
                    )
                }
            }
        } else {
            // Before R the package is stored on the view model before reading its path.
            when (it.resolvePackageName(fragment.mContext)) {
                "com.whatsapp.w4b" -> {
                    fragment.statusViewModel.setPackage("com.whatsapp.w4b")
                    q0_2.L(
                        fragment.mContext,
                        fragment.statusViewModel,
                        fragment.statusViewModel.businessPath(),
                    )
                }

                "com.whatsapp" -> {
                    fragment.statusViewModel.setPackage("com.whatsapp")
                    q0_2.L(
                        fragment.mContext,
                        fragment.statusViewModel,
                        fragment.statusViewModel.whatsAppPath(),
                    )
                }

                "com.gbwhatsapp" -> {
                    fragment.statusViewModel.setPackage("com.gbwhatsapp")
                    q0_2.L(
                        fragment.mContext,
                        fragment.statusViewModel,
                        fragment.statusViewModel.gbWhatsAppPath(),
                    )
                }
            }
        }
    }
    // Runs even when dataSource is null, so the container is always hidden at the end.
    withContext(Dispatchers.getMain()) {
        fragment.initialized = false
        fragment.binding.nativeContainer.isVisible = false
    }
}
