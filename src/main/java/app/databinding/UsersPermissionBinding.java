/*
 * Holds the views of a permission screen: a permission Button, a RecyclerView of users, a
 * ScrollView and a user text, each passed in by the subclass that finds them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UsersPermissionBinding extends ViewDataBinding {
  public final Button permissionButton;

  public final RecyclerView usersList;

  public final ScrollView scrollView;

  public final TextView userText;

  public UsersPermissionBinding(View view, Button permissionButton, RecyclerView usersList,
      ScrollView scrollView, TextView userText) {
    // No data is bound, so there are no local fields.
    super(null, view, 0);
    this.permissionButton = permissionButton;
    this.usersList = usersList;
    this.scrollView = scrollView;
    this.userText = userText;
  }
}
