package savedpictures;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SavedPicturesItemBinding;

/**
 * Row of the Saved tab's grid: the binding of card_item_whatsapp_saved_pictures.
 */
public final class SavedStatusViewHolder extends RecyclerView.ViewHolder {
    public final SavedPicturesItemBinding binding;

    public SavedStatusViewHolder(SavedPicturesItemBinding binding) {
        // The row's root view goes to the base class, and the binding is kept so child views are
        // reached without findViewById.
        super(binding.getRoot());
        this.binding = binding;
    }
}
