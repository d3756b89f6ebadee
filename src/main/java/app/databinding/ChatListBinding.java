/*
 * Holds direct references to the views of a chat list screen: a back image, a title text, a
 * checkbox, the deletedIcon and deletedMenu images, the messageList RecyclerView and the
 * noMessageText text. A subclass finds the views and passes them in, so callers read fields
 * instead of searching by id.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatListBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final CheckBox checkBox;

  public final ImageView deletedIcon;

  public final ImageView deletedMenu;

  public final TextView noMessageText;

  public final RecyclerView messageList;

  public final TextView toolbarTitle;

  public ChatListBinding(View view, ImageView backButton, CheckBox checkBox,
      ImageView deletedIcon, ImageView deletedMenu, TextView noMessageText,
      RecyclerView messageList, TextView toolbarTitle) {
    // No binding component and zero local observable fields are passed, because this layout binds
    // no data.
    super(null, view, 0);
    this.backButton = backButton;
    this.checkBox = checkBox;
    this.deletedIcon = deletedIcon;
    this.deletedMenu = deletedMenu;
    this.noMessageText = noMessageText;
    this.messageList = messageList;
    this.toolbarTitle = toolbarTitle;
  }
}
