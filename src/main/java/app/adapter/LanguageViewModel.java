package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBinding;

/**
 * Holder whose item view is the binding's root view.
 */
public final class LanguageViewModel extends RecyclerView.ViewHolder {
    public final StatusGridAdapter parent;
    public final LanguageItemBinding state;

    public LanguageViewModel(final StatusGridAdapter parent, final LanguageItemBinding state) {
        // state must be non-null, because its root is read before anything else.
        super(state.getRoot());
        this.parent = parent;
        this.state = state;
    }
}
