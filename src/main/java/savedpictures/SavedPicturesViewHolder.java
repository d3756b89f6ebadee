package savedpictures;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PremiumItemBinding;

/**
 * Row of the Saved tab's grid: the binding of card_item_whatsapp_saved_pictures.
 */
public final class SavedPicturesViewHolder extends RecyclerView.ViewHolder {
    public final PremiumItemBinding binding;

    public SavedPicturesViewHolder(PremiumItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
