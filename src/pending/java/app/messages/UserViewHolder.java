package app.messages;

import app.databinding.MessageItemBinding;

import l0.x1_2;

/**
 * Keeps the binding for the bind step; the binding's root becomes the item view.
 */
public final class UserViewHolder extends x1_2 {
    public final MessageItemBinding binding;

    public UserViewHolder(MessageItemBinding messageItemBinding) {
        super(messageItemBinding.f);
        this.binding = messageItemBinding;
    }
}
