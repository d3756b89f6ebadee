package app.livestatus;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StatusGridAdapter;
import app.databinding.PicturesItemBinding;

/**
 * Row of a live status grid: the binding of card_item_whatsapp_pictures and the adapter it shows.
 */
public final class LiveStatusViewHolder extends RecyclerView.ViewHolder {
	public final StatusGridAdapter adapter;
	public final PicturesItemBinding binding;

	public LiveStatusViewHolder(StatusGridAdapter adapter, PicturesItemBinding binding) {
		// The item view is the binding's root, so the holder and the binding always refer to the
		// same view.
		super(binding.getRoot());
		this.adapter = adapter;
		this.binding = binding;
	}
}
