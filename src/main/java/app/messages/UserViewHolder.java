/*
 * View holder that keeps the row's MessageItemBinding so UserAdapter can reach its views directly;
 * itemView is the binding's root.
 */
package app.messages;

import app.databinding.MessageItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    public final MessageItemBinding binding;

    public UserViewHolder(MessageItemBinding messageItemBinding) {
        super(messageItemBinding.getRoot());
        this.binding = messageItemBinding;
    }
}
