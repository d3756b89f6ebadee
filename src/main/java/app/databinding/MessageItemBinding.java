/*
 * Holds the views of a message list row: a CheckBox, an icon, a View named newMessageIndicator, a
 * text ConstraintLayout, texts for the message, time, title and unseen count, and a
 * userSelectedIcon image. The subclass finds them and passes them in, and they stay fixed for the
 * life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MessageItemBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final ImageView icon;

  public final View newMessageIndicator;

  public final ConstraintLayout textLayout;

  public final TextView messageText;

  public final TextView timeText;

  public final TextView titleText;

  public final TextView unseenCountText;

  public final ImageView userSelectedIcon;

  public MessageItemBinding(View view,
      CheckBox checkBox, ImageView icon, View newMessageIndicator, ConstraintLayout textLayout,
      TextView messageText, TextView timeText, TextView titleText, TextView unseenCountText,
      ImageView userSelectedIcon) {
    // Zero local fields means nothing in this row is observed for changes.
    super(null, view, 0);
    this.checkBox = checkBox;
    this.icon = icon;
    this.newMessageIndicator = newMessageIndicator;
    this.textLayout = textLayout;
    this.messageText = messageText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.unseenCountText = unseenCountText;
    this.userSelectedIcon = userSelectedIcon;
  }
}
