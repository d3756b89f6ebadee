/*
 * One popup-menu handler serves three menus, chosen by menuKind. 0 is the main activity's overflow
 * menu, 1 is its app-filter menu, and any other value is the message preview's list menu. Each
 * branch casts target to the activity type it expects, so a mismatched kind and target fails with
 * a ClassCastException. Every branch returns true, which marks the click as handled even for
 * unrecognised item ids.
 */
package app.main;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.lifecycle.MergedHelpers;

import callbacks.Transformer;

import save.status.download.status.videosaver.utils.AppUtils;
import com.bumptech.glide.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.services.NotificationService;
import save.status.download.status.videosaver.ui.main.MainActivity;
import save.status.download.status.videosaver.ui.main.fragments.messages.users.MessagesPreviewActivity;
import save.status.download.status.videosaver.ui.premium.PremiumActivity;
import save.status.download.status.videosaver.ui.settings.SettingsActivity;

import statussaver.ui.BaseActivity;
import statussaver.ui.BaseStatusViewModel;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int menuKind;
    public final BaseActivity target;

    public MenuItemClickListener(BaseActivity target, int menuKind) {
        this.menuKind = menuKind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId;
        switch (this.menuKind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                itemId = menuItem.getItemId();
                if (itemId == R.id.menu_rate_us) {
                    // Rate-us opens the shared rate dialog helper with the rate-us title, the
                    // review message and the rate-now button strings.
                    MergedHelpers.showExitRateDialog(mainActivity, true, false, true, R.string.rate_us, R.string.leave_us_review, R.string.rate_now, null);
                } else if (itemId == R.id.menu_share) {
                    // The shared text is the store details URL built from this app's own package
                    // name.
                    String shareText = "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    // The send intent is wrapped in a chooser titled with the share-via string, so
                    // the user picks the receiving app.
                    mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getString(R.string.share_via)));
                } else if (itemId == R.id.menu_remove_ads) {
                    // Request code 111 is how the activity can tell the premium screen's result
                    // apart in onActivityResult.
                    mainActivity.startActivityForResult(new Intent(mainActivity, PremiumActivity.class), 111);
                } else if (itemId == R.id.menu_privacy_policy) {
                    AppUtils.openPrivacyPolicy(mainActivity);
                } else if (itemId == R.id.menu_setting) {
                    mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
                } else if (itemId == R.id.menu_restart_service) {
                    // The view model is marked before access is checked, so this happens on both
                    // outcomes of the check.
                    BaseStatusViewModel.markOutside(mainActivity.getMainViewModel());
                    // With notification access granted, the service is started and a toast
                    // confirms it. Without access, the user is sent to the system
                    // notification-listener settings instead.
                    if (CommonUtils.isNotificationServiceEnabled(mainActivity)) {
                        mainActivity.startService(new Intent(mainActivity, NotificationService.class));
                        String message = mainActivity.getString(R.string.service_restarted);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        try {
                            // A failure to show the toast is only logged, so the menu click still
                            // completes.
                            Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        mainActivity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                    }
                }
                return true;
            case 1:
                MainActivity activity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                itemId = menuItem.getItemId();
                // Each filter item stores its number in currentTab and pushes the same number to
                // the global app-filter callback: 1 for all apps, and 2, 3 or 4 for the single-app
                // items. For example, the third item sets currentTab to 3 and calls transform(3).
                if (itemId == R.id.all_whatsApp) {
                    activity.currentTab = 1;
                    Transformer transformer = AppUtils.appFilterCallback;
                    // The callback is a static field that can be null. When it is null, only
                    // currentTab changes.
                    if (transformer != null) {
                        transformer.transform(Integer.valueOf(1));
                    }
                } else if (itemId == R.id.whatsApp) {
                    activity.currentTab = 2;
                    Transformer transformer = AppUtils.appFilterCallback;
                    if (transformer != null) {
                        transformer.transform(Integer.valueOf(2));
                    }
                } else if (itemId == R.id.gb_whatsApp) {
                    activity.currentTab = 3;
                    Transformer transformer = AppUtils.appFilterCallback;
                    if (transformer != null) {
                        transformer.transform(Integer.valueOf(3));
                    }
                } else if (itemId == R.id.b_whatsApp) {
                    activity.currentTab = 4;
                    Transformer transformer = AppUtils.appFilterCallback;
                    if (transformer != null) {
                        transformer.transform(Integer.valueOf(4));
                    }
                } else {
                    // Unrecognised ids fall back to filter 1, the same as the all-apps item.
                    activity.currentTab = 1;
                    Transformer transformer = AppUtils.appFilterCallback;
                    if (transformer != null) {
                        transformer.transform(Integer.valueOf(1));
                    }
                }
                return true;
            default:
                MessagesPreviewActivity messagesPreviewActivity = (MessagesPreviewActivity) this.target;
                Intrinsics.checkNotNullParameter(messagesPreviewActivity, "this$0");
                itemId = menuItem.getItemId();
                // Both list items reload only when tag and packageName are both non-null. The menu
                // check state and listMode are still updated when no reload happens.
                if (itemId == R.id.select_all) {
                    String tag = messagesPreviewActivity.tag;
                    if (tag != null) {
                        String packageName = messagesPreviewActivity.packageName;
                        if (packageName != null) {
                            messagesPreviewActivity.loadMessages(tag, packageName);
                        }
                    }
                    menuItem.setChecked(!menuItem.isChecked());
                    // listMode 1 marks the full message list as active, and 2 marks the
                    // deleted-only list.
                    messagesPreviewActivity.listMode = 1;
                } else if (itemId == R.id.deleted) {
                    String tag = messagesPreviewActivity.tag;
                    if (tag != null) {
                        String packageName = messagesPreviewActivity.packageName;
                        if (packageName != null) {
                            messagesPreviewActivity.loadDeletedMessages(tag, packageName);
                        }
                    }
                    menuItem.setChecked(!menuItem.isChecked());
                    // The toggle above would uncheck the deleted item when that mode was already
                    // active. So when listMode was already 2, the item is forced back to checked.
                    if (messagesPreviewActivity.listMode == 2) {
                        menuItem.setChecked(true);
                    }
                    messagesPreviewActivity.listMode = 2;
                }
                return true;
        }
    }
}
