/*
 * Base type for a chat message row binding that exposes no views as fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatMessageItemBinding extends ViewDataBinding {
  public ChatMessageItemBinding(View view) {
    super(null, view, 0);
  }
}
