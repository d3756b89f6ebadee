/*
 * Feeds a RecyclerView one of three grids, chosen by kind when the adapter is built: a language
 * list whose rows come from an AsyncListDiffer, or a grid of saved or live statuses kept in a
 * plain list. For kind 0, submitList hands lists to the differ, which diffs them and notifies this
 * adapter, and each row is bound by invoking itemBinder. For the other kinds, update swaps in a
 * list and rebinds every row. Selection lives in each StatusModel's selected flag, which binding
 * mirrors into a checkbox and which the select-all and query methods read. Row and checkbox clicks
 * in kinds 1 and 2 go to listener objects built with this adapter and the row position.
 */
package app.adapter;

import save.status.download.status.videosaver.utils.AppUtils;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Iterator;


import app.databinding.LanguageItemBinding;
import app.databinding.SavedPicturesItemBinding;
import app.databinding.PicturesItemBinding;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.StatusModel;

import app.deleted.ActionClickListener;
import app.deleted.MediaActionFunction;

import app.messages.ItemLongClickListener;

import app.livestatus.DispatchClickListener;
import app.livestatus.LiveStatusLongClickListener;
import app.livestatus.LiveStatusViewHolder;
import app.livestatus.SaveStatusClickListener;

import app.status.actions.SavedStatusClickListener;
import app.livestatus.StatusActionListener;
import savedpictures.SavedStatusViewHolder;

public final class StatusGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: language list, 1: saved pictures, 2: pictures
    public final int kind;

    // List differ for kind 0, selection callback for the other kinds.
    public final Object callback;
    // Unused for kind 0, list of statuses for the other kinds.
    public Object items;
    /**
     * Only the kind-0 constructor assigns it in this class, to the MediaActionFunction it
     * receives; onBindViewHolder reads it as languageHolder.parent.itemBinder and invokes it as a
     * three-argument function.
     */
    public Object itemBinder;
    /** The screen hosting a status grid (kinds 1 and 2); its listeners cast it to that screen. */
    public StatusActionListener listener;

    /**
     * Builds a kind-0 adapter: items stays null, and the language rows live only in the differ's
     * current list, which stays empty until submitList is called.
     */
    public StatusGridAdapter(MediaActionFunction mediaActionFunction) {
        kind = 0;
        // Rows are the same language when their codes match, and unchanged when they are equal.
        DiffUtil.ItemCallback<LanguageItem> itemCallback = new DiffUtil.ItemCallback<LanguageItem>() {
            @Override
            public boolean areItemsTheSame(LanguageItem oldItem, LanguageItem newItem) {
                return oldItem.langCode.equals(newItem.langCode);
            }

            @Override
            public boolean areContentsTheSame(LanguageItem oldItem, LanguageItem newItem) {
                return oldItem.equals(newItem);
            }
        };
        // Turns each computed diff into this adapter's notifyItem inserts, removals, moves and
        // changes, so only the affected rows are rebound.
        AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
        // Builders without their own executor all share one two-thread pool.
        AsyncDifferConfig config = new AsyncDifferConfig.Builder(itemCallback).build();
        // The differ computes each diff off the main thread and replaces its current list only
        // when the result is posted back, so getItemCount and onBindViewHolder read getCurrentList
        // rather than any list kept elsewhere.
        this.callback = new AsyncListDiffer(updateCallback, config);
        this.itemBinder = mediaActionFunction;
    }

    @Override
    public final int getItemCount() {
        // Kind 0 counts the differ's current list; every other kind, including any value above 2,
        // counts items, which the second constructor starts as an empty list so the grid shows
        // zero rows until update.
        switch (this.kind) {
            case 0:
                return ((AsyncListDiffer) this.callback).getCurrentList().size();
            case 1:
                return ((ArrayList) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
                // The item comes from the differ's current list, the same list getItemCount
                // measured, so position stays in range.
                LanguageItem item = (LanguageItem) ((AsyncListDiffer) this.callback).getCurrentList().get(position);
                ((Function3) languageHolder.parent.itemBinder).invoke(languageHolder.binding, item, position);
                return;
            }
            case 1: {
                StatusModel statusModel = (StatusModel) ((ArrayList) this.items).get(position);
                SavedPicturesItemBinding binding = ((SavedStatusViewHolder) holder).binding;
                Context context = binding.getRoot().getContext();
                Uri uri = statusModel.getUri();
                ImageView shareButton = binding.shareButton;
                ImageView thumbnail = binding.backgroundImage;
                View playBadge = binding.playButton;
                // The URI is preferred, and the file path is used only when the model has no URI.
                // Both branches show the play badge only for a path ending in ".mp4", and the
                // check is case-sensitive: "/s/a.mp4" shows it, while "/s/a.jpg" and "/s/a.MP4"
                // hide it.
                if (uri != null) {
                    Uri statusUri = statusModel.getUri();
                    if (statusUri != null) {
                        String path = statusUri.getPath();
                        if (path != null) {
                            playBadge.setVisibility(path.endsWith(".mp4") ? View.VISIBLE : View.GONE);
                        }
                        AppUtils.loadImageUri(context, statusUri, thumbnail);
                        // The second argument is 1 in this URI branch and 2 in the path branch
                        // below.
                        AppUtils.setClickListenerSafe(new ActionClickListener(context, 1, statusUri), shareButton);
                    }
                } else if (statusModel.getPath() != null) {
                    String path = statusModel.getPath();
                    if (path != null) {
                        playBadge.setVisibility(path.endsWith(".mp4") ? View.VISIBLE : View.GONE);
                        AppUtils.loadImage(context, path, thumbnail);
                        AppUtils.setClickListenerSafe(new ActionClickListener(context, 2, path), shareButton);
                    }
                }
                // The row click and the checkbox click both use SavedStatusClickListener, told
                // apart by the last argument: 0 for the row and 1 for the checkbox. Each captures
                // position at bind time.
                binding.getRoot().setOnClickListener(new SavedStatusClickListener(this, statusModel, position, 0));
                ItemLongClickListener longClickListener = new ItemLongClickListener(this, statusModel, position, 1);
                binding.getRoot().setOnLongClickListener(longClickListener);
                SavedStatusClickListener checkListener = new SavedStatusClickListener(this, statusModel, position, 1);
                CheckBox checkBox = binding.selectionCheckBox;
                checkBox.setOnClickListener(checkListener);
                // The checkbox appears only on selected rows and the share button only on
                // unselected ones, so a row shows exactly one of them. Both are set on every bind
                // because views are recycled between rows.
                boolean selected = statusModel.isSelected();
                checkBox.setVisibility(selected ? View.VISIBLE : View.GONE);
                checkBox.setChecked(selected);
                checkBox.setSelected(selected);
                View shareView = binding.shareButton;
                shareView.setVisibility(!statusModel.isSelected() ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                LiveStatusViewHolder liveHolder = (LiveStatusViewHolder) holder;
                StatusModel statusModel = (StatusModel) ((ArrayList) this.items).get(position);
                PicturesItemBinding binding = liveHolder.binding;
                Context context = binding.getRoot().getContext();
                StatusGridAdapter adapter = liveHolder.adapter;
                Uri uri = statusModel.getUri();
                ImageView thumbnail = binding.backgroundImage;
                View playBadge = binding.playButton;
                ImageView btnDownload = binding.downloadButton;
                if (uri != null) {
                    Uri statusUri = statusModel.getUri();
                    if (statusUri != null) {
                        String path = statusUri.getPath();
                        if (path != null) {
                            playBadge.setVisibility(path.endsWith(".mp4") ? View.VISIBLE : View.GONE);
                        }
                        // The download icon reflects isDownloaded at bind time and changes only
                        // when the row is bound again.
                        btnDownload.setImageResource(statusModel.isDownloaded() ? R.drawable.ic_downloaded : R.drawable.ic_download);
                        AppUtils.loadImageUri(context, statusUri, thumbnail);
                        // The last argument is 0 here, where the URI is passed, and 1 in the path
                        // branch below.
                        AppUtils.setClickListenerSafe(new SaveStatusClickListener(context, statusUri, statusModel, adapter, statusModel, 0), btnDownload);
                    }
                } else if (statusModel.getPath() != null) {
                    String path = statusModel.getPath();
                    if (path != null) {
                        playBadge.setVisibility(path.endsWith(".mp4") ? View.VISIBLE : View.GONE);
                        btnDownload.setImageResource(statusModel.isDownloaded() ? R.drawable.ic_downloaded : R.drawable.ic_download);
                        AppUtils.loadImage(context, path, thumbnail);
                        AppUtils.setClickListenerSafe(new SaveStatusClickListener(context, path, statusModel, adapter, statusModel, 1), btnDownload);
                    }
                }
                // The row and the checkbox share DispatchClickListener, with 0 for the row and 1
                // for the checkbox; the long click receives only this adapter and the position.
                binding.getRoot().setOnClickListener(new DispatchClickListener(position, 0, this));
                LiveStatusLongClickListener longClickListener = new LiveStatusLongClickListener(this, position);
                binding.getRoot().setOnLongClickListener(longClickListener);
                DispatchClickListener checkListener = new DispatchClickListener(position, 1, this);
                CheckBox checkBox = binding.selectionCheckBox;
                checkBox.setOnClickListener(checkListener);
                // This reads the same model fetched above, so the checkbox and the download button
                // below always show opposite states.
                boolean selected = ((StatusModel) ((ArrayList) this.items).get(position)).isSelected();
                checkBox.setVisibility(selected ? View.VISIBLE : View.GONE);
                checkBox.setChecked(selected);
                checkBox.setSelected(selected);
                View downloadView = binding.downloadButton;
                downloadView.setVisibility(!((StatusModel) ((ArrayList) this.items).get(position)).isSelected() ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored and the layout is chosen by kind, so one adapter never mixes row
        // types. attachToRoot is false because RecyclerView adds each row view itself.
        switch (this.kind) {
            case 0: {
                LanguageItemBinding binding = (LanguageItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.li_lang_selection, parent, false);
                return new LanguageViewHolder(this, binding);
            }
            case 1: {
                SavedPicturesItemBinding binding = (SavedPicturesItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.card_item_whatsapp_saved_pictures, parent, false);
                return new SavedStatusViewHolder(binding);
            }
            default: {
                PicturesItemBinding binding = (PicturesItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.card_item_whatsapp_pictures, parent, false);
                return new LiveStatusViewHolder(this, binding);
            }
        }
    }

    /**
     * Both branches read items, so this serves kinds 1 and 2. position must lie from 0 up to
     * getItemCount minus one.
     */
    public final StatusModel getItem(int position) {
        switch (this.kind) {
            case 1:
                return (StatusModel) ((ArrayList) this.items).get(position);
            default:
                return (StatusModel) ((ArrayList) this.items).get(position);
        }
    }

    /**
     * Counts by building the full selected list, so each call walks every status.
     */
    public final int selectedCount() {
        switch (this.kind) {
            case 1:
                return getSelectedItems().size();
            default:
                return getSelectedItems().size();
        }
    }

    /**
     * Returns a new list of the selected models in grid order, or an empty list when nothing is
     * selected; adding to or removing from it leaves items unchanged.
     */
    public final ArrayList getSelectedItems() {
        switch (this.kind) {
            case 1:
                ArrayList selectedItems = new ArrayList();
                for (StatusModel statusModel : (ArrayList<StatusModel>) this.items) {
                    if (statusModel.isSelected()) {
                        selectedItems.add(statusModel);
                    }
                }
                return selectedItems;
            default:
                ArrayList selectedList = new ArrayList();
                for (StatusModel statusModel : (ArrayList<StatusModel>) this.items) {
                    if (statusModel.isSelected()) {
                        selectedList.add(statusModel);
                    }
                }
                return selectedList;
        }
    }

    /**
     * Returns true at the first selected status. An empty list, or one with nothing selected,
     * gives false. The default branch runs the same walk in the loop below.
     */
    public final boolean hasSelection() {
        Iterator it;
        switch (this.kind) {
            case 1:
                Iterator iterator = ((ArrayList) this.items).iterator();
                while (iterator.hasNext()) {
                    if (((StatusModel) iterator.next()).isSelected()) {
                        return true;
                    }
                }
                return false;
            default:
                it = ((ArrayList) this.items).iterator();
                break;
        }
        // Returns false when the iterator runs out, and true as soon as a selected status is read.
        do {
            if (!it.hasNext()) {
                return false;
            }
        } while (!((StatusModel) it.next()).isSelected());
        return true;
    }

    /**
     * Kind 0 only, because callback must be the differ. Passing the same list instance again does
     * nothing, so edits made in place to the current list are never diffed.
     */
    public final void submitList(ArrayList list) {
        ((AsyncListDiffer) this.callback).submitList(list);
    }

    /**
     * Sets every status's flag, rebinds all rows so checkboxes and action buttons follow, and runs
     * the selection callback. Kind 1 notifies before the callback, and the other kinds notify
     * after it.
     */
    public final void selectAll(boolean selected) {
        switch (this.kind) {
            case 1:
                for (int i = 0; i < ((ArrayList) this.items).size(); i++) {
                    ((StatusModel) ((ArrayList) this.items).get(i)).setSelected(selected);
                }
                notifyDataSetChanged();
                ((Function0) this.callback).invoke();
                return;
            default:
                for (int i = 0; i < ((ArrayList) this.items).size(); i++) {
                    ((StatusModel) ((ArrayList) this.items).get(i)).setSelected(selected);
                }
                ((Function0) this.callback).invoke();
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Kinds 1 and 2: shows a new list of statuses.
     */
    public final void update(ArrayList list) {
        // items now refers to the caller's list itself, so later edits to that list show once the
        // rows are bound again.
        this.items = list;
        // Rebinds every row, which also refreshes the positions captured by the click listeners.
        notifyDataSetChanged();
    }

    /**
     * Builds a status grid of the given kind; itemBinder stays null and items starts empty.
     */
    public StatusGridAdapter(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.items = new ArrayList();
    }
}
