package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBinding;

/**
 * Holder whose item view is the binding's root view.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Stored without a null check, and this class never reads it, so a null parent still
     * constructs.
     */
    public final StatusGridAdapter parent;
    public final LanguageItemBinding binding;

    public LanguageViewHolder(final StatusGridAdapter parent, final LanguageItemBinding binding) {
        // binding must be non-null, because its root is read before anything else.
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }
}
