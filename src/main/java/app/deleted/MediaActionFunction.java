/*
 * Implements three-argument callbacks whose behaviour depends on kind, with owner cast to the type
 * that kind needs. Kind 0 handles a tap on a deleted-media row: while any row is selected it
 * toggles that row, otherwise it opens a preview or viewer chosen by the row's view type. Kind 1
 * handles a long press by toggling the row's selection. Any other kind binds one language row and
 * attaches its click handler for LanguageActivity. An owner of the wrong type for the kind fails
 * with a ClassCastException at the cast.
 */
package app.deleted;

import save.status.download.status.videosaver.utils.AppUtils;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import app.databinding.LanguageItemBinding;
import app.adapter.LanguageItem;
import app.livestatus.DispatchClickListener;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.data.MediaItem;
import save.status.download.status.videosaver.ui.language.LanguageActivity;
import save.status.download.status.videosaver.ui.main.fragments.messages.media.VideoPreviewActivity;
import save.status.download.status.videosaver.ui.main.fragments.messages.users.ImagePreviewActivity;

public final class MediaActionFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * Holds a DeletedMessagesFragment for kinds 0 and 1 and a LanguageActivity for any other kind.
     */
    public final Object owner;

    public MediaActionFunction(int kind, Object owner) {
        super(3);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                MediaItem mediaItem = (MediaItem) first;
                // For kind 0 the second argument is the adapter position and the third is the view
                // type from MediaAdapter.getItemViewType, for example 3 for a .jpg row.
                int position = ((Number) second).intValue();
                int viewType = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(mediaItem, "item");
                DeletedMessagesFragment deletedMessagesFragment = (DeletedMessagesFragment) this.owner;
                if (viewType == 3) {
                    // Selection mode: once any item is selected, taps grow or shrink the selection
                    // instead of opening anything.
                    if (deletedMessagesFragment.getAdapter().getSelectedCount() > 0) {
                        deletedMessagesFragment.toggleSelection(position);
                    } else {
                        Context context = deletedMessagesFragment.mContext;
                        if (context == null) {
                            // Throws UninitializedPropertyAccessException naming mContext when the
                            // fragment's context is not set yet, so the throw null below is never
                            // reached.
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        Intent intent2 = new Intent(context, ImagePreviewActivity.class);
                        intent2.putExtra("image", mediaItem.getFull_path());
                        intent2.putExtra("type", "" + mediaItem.getType());
                        intent2.putExtra("atype", "0");
                        // The preview result comes back to the fragment under request code 111.
                        deletedMessagesFragment.startActivityForResult(intent2, 111);
                    }
                } else if (viewType != 4) {
                    if (viewType == 5) {
                        if (deletedMessagesFragment.getAdapter().getSelectedCount() > 0) {
                            deletedMessagesFragment.toggleSelection(position);
                        } else {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // getUriForFile needs an authority equal to the package name plus
                            // .provider, and it throws IllegalArgumentException if the file lies
                            // outside that provider's configured paths.
                            String full_path = mediaItem.getFull_path();
                            File file = new File(full_path);
                            Context context2 = deletedMessagesFragment.mContext;
                            if (context2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            // The pdf is shared through a FileProvider content URI, with read
                            // permission granted so the viewer app can read it.
                            intent.setDataAndType(FileProvider.getUriForFile(context2, context2.getPackageName() + ".provider", file), "application/pdf");
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            deletedMessagesFragment.startActivity(intent);
                        }
                    } else if (viewType == 7 && deletedMessagesFragment.getAdapter().getSelectedCount() > 0) {
                        deletedMessagesFragment.toggleSelection(position);
                    }
                } else if (deletedMessagesFragment.getAdapter().getSelectedCount() > 0) {
                    deletedMessagesFragment.toggleSelection(position);
                } else {
                    Context context3 = deletedMessagesFragment.mContext;
                    if (context3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    Intent intent3 = new Intent(context3, VideoPreviewActivity.class);
                    intent3.putExtra("video", mediaItem.getFull_path());
                    intent3.putExtra("type", "" + mediaItem.getType());
                    intent3.putExtra("atype", "0");
                    deletedMessagesFragment.startActivityForResult(intent3, 111);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                MediaItem mediaItem2 = (MediaItem) first;
                int longClickPosition = ((Number) second).intValue();
                ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(mediaItem2, "item");
                DeletedMessagesFragment deletedMessagesFragment2 = (DeletedMessagesFragment) this.owner;
                // A long press toggles no matter how many rows are already selected.
                deletedMessagesFragment2.toggleSelection(longClickPosition);
                // Returns Boolean.TRUE instead of Unit, so the caller of this kind gets a boolean.
                return Boolean.TRUE;
            default:
                // Other kinds receive the row binding, the language item and its position.
                LanguageItemBinding languageItemBinding = (LanguageItemBinding) first;
                LanguageItem languageItem = (LanguageItem) second;
                int languagePosition = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(languageItemBinding, "binding");
                Intrinsics.checkNotNullParameter(languageItem, "language");
                // Sets the language property, marks it dirty and requests the rebind.
                languageItemBinding.setLanguageItem(languageItem);
                // The radio button's activated state mirrors the item's isSelected flag.
                languageItemBinding.radioButton.setActivated(languageItem.isSelected);
                View view = languageItemBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                // Each bind builds a new DispatchClickListener holding this row's current position
                // and the owning LanguageActivity.
                AppUtils.setClickListenerSafe(new DispatchClickListener(languagePosition, 2, (LanguageActivity) this.owner), view);
                return kotlin.Unit.INSTANCE;
        }
    }
}
