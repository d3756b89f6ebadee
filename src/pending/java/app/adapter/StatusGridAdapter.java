package app.adapter;

import com.bumptech.glide.AppUtils;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import recycler.AdapterUpdateCallback;
import recycler.DiffTask;
import recycler.DifferConfig;
import recycler.DifferConfigBuilder;
import recycler.DifferListListener;
import recycler.ListDiffer;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import app.databinding.LanguageItemBinding;
import app.databinding.PremiumItemBinding;
import app.databinding.VideoItemBinding;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.StatusModel;

import app.deleted.ActionClickListener;
import app.deleted.MediaActionFunction;

import app.messages.ItemLongClickListener;

import app.livestatus.DispatchClickListener;
import app.livestatus.PicturesLongClickListener;
import app.livestatus.PicturesViewHolder;
import app.livestatus.ThumbnailRequest;

import app.status.actions.SavedPicturesClickListener;
import savedpictures.SavedPicturesViewHolder;

/**
 * One adapter serving three list kinds. The kind is fixed at construction and every method
 * switches on it, so callback and items must hold the types the matching constructor put there.
 */
public final class StatusGridAdapter extends RecyclerAdapter {
    // 0: language list, 1: saved pictures, 2: pictures
    public final int kind;

    // List differ for kind 0, selection callback for the other kinds.
    public final Object callback;
    // Differ list listener for kind 0, list of statuses for the other kinds.
    public Object items;
    /**
     * Set only by the kind 0 constructor. It is read back through the view holder's parent when a
     * language row is bound.
     */
    public Object itemBinder;

    /**
     * Kind 0 constructor. It diffs submitted lists on a background executor and reports the
     * changes to this adapter.
     */
    public StatusGridAdapter(MediaActionFunction mediaActionFunction) {
        kind = 0;
        q0_2 itemCallback = new q0_2();
        this.items = new DifferListListener(this);
        Object mainThreadExecutor = ListDiffer.mainThreadExecutor;
        AdapterUpdateCallback updateCallback = new AdapterUpdateCallback(this);
        DifferConfigBuilder builder = new DifferConfigBuilder(itemCallback);
        // Builders without their own executor all share one two-thread pool. The second null check
        // inside the lock stops two racing threads from each creating a pool.
        if (builder.backgroundExecutor == null) {
            synchronized (DifferConfigBuilder.LOCK) {
                if (DifferConfigBuilder.sharedExecutor == null) {
                    DifferConfigBuilder.sharedExecutor = Executors.newFixedThreadPool(2);
                }
            }
            builder.backgroundExecutor = DifferConfigBuilder.sharedExecutor;
        }
        Executor executor = builder.backgroundExecutor;
        DifferConfig config = new DifferConfig(executor, itemCallback);
        this.callback = new ListDiffer(updateCallback, config);
        // Registering the listener lets this adapter hear when the differ's current list changes.
        DifferListListener listListener = (DifferListListener) this.items;
        ((ListDiffer) this.callback).listeners.add(listListener);
        this.itemBinder = mediaActionFunction;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // Kind 0 counts the differ's read-only view. It cannot use items, which holds the
                // listener.
                return ((ListDiffer) this.callback).readOnlyList.size();
            case 1:
                return ((ArrayList) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                LanguageViewModel languageHolder = (LanguageViewModel) holder;
                LanguageItem item = (LanguageItem) ((ListDiffer) this.callback).readOnlyList.get(position);
                ((Function3) languageHolder.parent.itemBinder).invoke(languageHolder.state, item, position);
                return;
            }
            case 1: {
                StatusModel statusModel = (StatusModel) ((ArrayList) this.items).get(position);
                PremiumItemBinding binding = ((SavedPicturesViewHolder) holder).binding;
                Context context = binding.getRoot().getContext();
                Uri uri = statusModel.getUri();
                ImageView btnShare = binding.downloadButton;
                ImageView ivBackgroundPremium = binding.backgroundImage;
                View playVid = binding.playButton;
                // The URI wins when both are set. The path is used only when the URI is null.
                if (uri != null) {
                    Uri statusUri = statusModel.getUri();
                    if (statusUri != null) {
                        String path = statusUri.getPath();
                        if (path != null) {
                            // The play badge shows only for paths ending in lowercase ".mp4".
                            playVid.setVisibility(path.endsWith(".mp4") ? View.VISIBLE : View.GONE);
                        }
                        AppUtils.loadImageUri(context, statusUri, ivBackgroundPremium);
                        // Share mode 1 is given the URI. Mode 2 below is given the file path.
                        AppUtils.setClickListenerSafe(new ActionClickListener(context, 1, statusUri), btnShare);
                    }
                } else if (statusModel.getPath() != null) {
                    String path = statusModel.getPath();
                    if (path != null) {
                        playVid.setVisibility(path.endsWith(".mp4") ? View.VISIBLE : View.GONE);
                        AppUtils.loadImage(context, path, ivBackgroundPremium);
                        AppUtils.setClickListenerSafe(new ActionClickListener(context, 2, path), btnShare);
                    }
                }
                // Listeners capture the position at bind time. Modes 0 and 1 tell a row tap apart
                // from a checkbox tap.
                binding.getRoot().setOnClickListener(new SavedPicturesClickListener(this, statusModel, position, 0));
                ItemLongClickListener longClickListener = new ItemLongClickListener(this, statusModel, position, 1);
                binding.getRoot().setOnLongClickListener(longClickListener);
                SavedPicturesClickListener checkListener = new SavedPicturesClickListener(this, statusModel, position, 1);
                CheckBox checkBox = binding.selectionCheckBox;
                checkBox.setOnClickListener(checkListener);
                // The checkbox and the share button are never visible together. Selecting a row
                // swaps one for the other.
                boolean selected = statusModel.isSelected();
                checkBox.setVisibility(selected ? View.VISIBLE : View.GONE);
                checkBox.setChecked(selected);
                checkBox.setSelected(selected);
                View shareView = binding.downloadButton;
                shareView.setVisibility(!statusModel.isSelected() ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                PicturesViewHolder picturesHolder = (PicturesViewHolder) holder;
                StatusModel statusModel = (StatusModel) ((ArrayList) this.items).get(position);
                VideoItemBinding binding = picturesHolder.binding;
                Context context = binding.getRoot().getContext();
                StatusGridAdapter adapter = picturesHolder.adapter;
                Uri uri = statusModel.getUri();
                ImageView ivBackgroundPremium = binding.premiumBackground;
                View playVid = binding.playButton;
                ImageView btnDownload = binding.downloadButton;
                if (uri != null) {
                    Uri statusUri = statusModel.getUri();
                    if (statusUri != null) {
                        String path = statusUri.getPath();
                        if (path != null) {
                            playVid.setVisibility(path.endsWith(".mp4") ? View.VISIBLE : View.GONE);
                        }
                        btnDownload.setImageResource(statusModel.isDownloaded() ? R.drawable.ic_downloaded : R.drawable.ic_download);
                        AppUtils.loadImageUri(context, statusUri, ivBackgroundPremium);
                        // The last argument is 0 here and 1 in the path branch, marking which
                        // source the request was given.
                        AppUtils.setClickListenerSafe(new ThumbnailRequest(context, statusUri, statusModel, adapter, statusModel, 0), btnDownload);
                    }
                } else if (statusModel.getPath() != null) {
                    String path = statusModel.getPath();
                    if (path != null) {
                        playVid.setVisibility(path.endsWith(".mp4") ? View.VISIBLE : View.GONE);
                        btnDownload.setImageResource(statusModel.isDownloaded() ? R.drawable.ic_downloaded : R.drawable.ic_download);
                        AppUtils.loadImage(context, path, ivBackgroundPremium);
                        AppUtils.setClickListenerSafe(new ThumbnailRequest(context, path, statusModel, adapter, statusModel, 1), btnDownload);
                    }
                }
                binding.getRoot().setOnClickListener(new DispatchClickListener(position, 0, this));
                PicturesLongClickListener longClickListener = new PicturesLongClickListener(this, position);
                binding.getRoot().setOnLongClickListener(longClickListener);
                DispatchClickListener checkListener = new DispatchClickListener(position, 1, this);
                CheckBox checkBox = binding.selectionCheckBox;
                checkBox.setOnClickListener(checkListener);
                boolean selected = ((StatusModel) ((ArrayList) this.items).get(position)).isSelected();
                checkBox.setVisibility(selected ? View.VISIBLE : View.GONE);
                checkBox.setChecked(selected);
                checkBox.setSelected(selected);
                View downloadView = binding.downloadButton;
                // Same rule as for kind 1: the download button hides while the row is selected.
                downloadView.setVisibility(!((StatusModel) ((ArrayList) this.items).get(position)).isSelected() ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // The layout depends only on kind and viewType is ignored, so each adapter builds a single
        // row type.
        switch (this.kind) {
            case 0: {
                LanguageItemBinding binding = (LanguageItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.li_lang_selection, parent, false);
                return new LanguageViewModel(this, binding);
            }
            case 1: {
                PremiumItemBinding binding = (PremiumItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.card_item_whatsapp_saved_pictures, parent, false);
                return new SavedPicturesViewHolder(binding);
            }
            default: {
                VideoItemBinding binding = (VideoItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.card_item_whatsapp_pictures, parent, false);
                return new PicturesViewHolder(this, binding);
            }
        }
    }

    /**
     * Valid only for kinds 1 and 2. For kind 0, items is not a list and the cast throws.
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
     * Builds the full selected list just to count it, so each call is a pass over all items.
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
     * Returns a new list each call, in adapter order. Changing it does not change the selection.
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
     * Stops at the first selected item. An empty list gives false.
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
        do {
            if (!it.hasNext()) {
                return false;
            }
        } while (!((StatusModel) it.next()).isSelected());
        return true;
    }

    /**
     * Kind 0 only, because callback must be the differ. The generation is bumped even when the
     * call does nothing else, so any diff task started earlier carries an older number.
     */
    public final void submitList(ArrayList list) {
        ListDiffer differ = (ListDiffer) this.callback;
        int generation = ++differ.generation;
        List previous = differ.list;
        // Passing the same list instance again does nothing, so edits made in place to the current
        // list are never diffed.
        if (list == previous) {
            return;
        }
        // The first list skips diffing: twelve items become one insert at 0 with count 12. The
        // read-only view wraps the caller's list, so later edits to that list show through.
        if (previous == null) {
            differ.list = list;
            differ.readOnlyList = Collections.unmodifiableList(list);
            int size = list.size();
            differ.updateCallback.onInserted(0, size);
            differ.onCurrentListChanged(null);
            return;
        }
        ((Executor) differ.config.backgroundExecutor).execute(new DiffTask(differ, previous, list, generation));
    }

    /**
     * Kinds 1 and 2 only. Kind 1 refreshes the rows before calling onComplete, while the other
     * kind calls onComplete first.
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
     * Constructor for kinds 1 and 2. It starts with an empty list and no differ, so submitList
     * cannot be used.
     */
    public StatusGridAdapter(Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.items = new ArrayList();
    }
}
