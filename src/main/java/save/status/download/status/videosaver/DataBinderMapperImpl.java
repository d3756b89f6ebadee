/*
 * Resolves layout resources to their generated ViewDataBinding classes for the data-binding
 * runtime. A layout id is first translated through layoutCodes into a local code. getDataBinder
 * then checks the root view's tag against the expected "layout/<name>_0" string before
 * constructing the binding, so a mismatched view fails loudly instead of binding to the wrong
 * class. getLayoutId runs the reverse direction, from tag to layout id, and convertBrIdToString
 * names binding variables. The base-adapters mapper from the library is reported as a dependency
 * so the runtime consults it as well.
 */
package save.status.download.status.videosaver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AcLanguageBinding;
import app.databinding.ActivityImagePreviewBinding;
import app.databinding.CardItemWhatsappSavedPicturesBinding;
import app.databinding.ChatListBindingImpl;
import app.databinding.ChatMessageItemBindingImpl;
import app.databinding.CustomTabTextBinding;
import app.databinding.Dialog2ButtonsBinding;
import app.databinding.FragmentDeletedBinding;
import app.databinding.FragmentDirectMessageBinding;
import app.databinding.LanguageItemBindingImpl;
import app.databinding.LiMessageMediaBinding;
import app.databinding.MainBinding;
import app.databinding.MessageItemBindingImpl;
import app.databinding.MessagesTabBinding;
import app.databinding.OnboardingBindingImpl;
import app.databinding.PagerMediaBindingImpl;
import app.databinding.PremiumBindingImpl;
import app.databinding.ProgressStatusListBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.StatusListBinding;
import app.databinding.StatusTabBinding;
import app.databinding.UsersPermissionBindingImpl;
import app.databinding.PicturesItemBindingImpl;
import app.databinding.VideoPlaybackBindingImpl;
import app.databinding.ViewerBinding;

/**
 * All tables are static and filled when their class is first loaded. Any number of mapper
 * instances share the same data, and there is no per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes 1 to 26 are contiguous, and the capacities of 26 below are starting sizes only.
     * Adding a layout needs a new constant, a put in the static block, a case in getDataBinder and
     * a tag entry in InnerLayoutIdLookup.
     */
    public static final int LAYOUT_ACLANGUAGE = 1;
    public static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 2;
    public static final int LAYOUT_ACTIVITYMAIN = 3;
    public static final int LAYOUT_ACTIVITYPREMIUM = 4;
    public static final int LAYOUT_ACTIVITYSETTING = 5;
    public static final int LAYOUT_ACTIVITYSPLASH = 6;
    public static final int LAYOUT_ACTIVITYSTATUSPAGER = 7;
    public static final int LAYOUT_ACTIVITYUSERMESSAGES = 8;
    public static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 9;
    public static final int LAYOUT_CARDITEMUSER = 10;
    public static final int LAYOUT_CARDITEMWHATSAPPPICTURES = 11;
    public static final int LAYOUT_CARDITEMWHATSAPPSAVEDPICTURES = 12;
    public static final int LAYOUT_CUSTOMTABTEXT = 13;
    public static final int LAYOUT_DIALOG2BUTTONS = 14;
    public static final int LAYOUT_FRAGMENTDELETED = 15;
    public static final int LAYOUT_FRAGMENTDIRECTMESSAGE = 16;
    public static final int LAYOUT_FRAGMENTLIVESTATUS = 17;
    public static final int LAYOUT_FRAGMENTMESSAGE = 18;
    public static final int LAYOUT_FRAGMENTSAVEDSTATUSES = 19;
    public static final int LAYOUT_FRAGMENTSTATUS = 20;
    public static final int LAYOUT_FRAGMENTSTATUSPAGER = 21;
    public static final int LAYOUT_FRAGMENTUSERSMESSAGES = 22;
    public static final int LAYOUT_LAYOUTWORKSDESIGN = 23;
    public static final int LAYOUT_LILANGSELECTION = 24;
    public static final int LAYOUT_LIMESSAGE = 25;
    public static final int LAYOUT_LIMESSAGEMEDIA = 26;
    /**
     * Maps a layout resource id to a local code from 1 to 26; SparseIntArray.get returns 0 for an
     * unknown id, which getDataBinder treats as not handled.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(26);

    static {
        // Codes must stay unique and each must match a case in getDataBinder, or a layout would bind to the
        // wrong class or return null.
        layoutCodes.put(R.layout.ac_language, LAYOUT_ACLANGUAGE);
        layoutCodes.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
        layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutCodes.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
        layoutCodes.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        layoutCodes.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        // Binding class names do not follow layout names: activity_status_pager gets code 7, which
        // getDataBinder turns into ViewerBinding. The switch, not the name, decides the class.
        layoutCodes.put(R.layout.activity_status_pager, LAYOUT_ACTIVITYSTATUSPAGER);
        layoutCodes.put(R.layout.activity_user_messages, LAYOUT_ACTIVITYUSERMESSAGES);
        layoutCodes.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
        layoutCodes.put(R.layout.card_item_user, LAYOUT_CARDITEMUSER);
        layoutCodes.put(R.layout.card_item_whatsapp_pictures, LAYOUT_CARDITEMWHATSAPPPICTURES);
        layoutCodes.put(R.layout.card_item_whatsapp_saved_pictures, LAYOUT_CARDITEMWHATSAPPSAVEDPICTURES);
        layoutCodes.put(R.layout.custom_tab_text, LAYOUT_CUSTOMTABTEXT);
        layoutCodes.put(R.layout.dialog_2_buttons, LAYOUT_DIALOG2BUTTONS);
        layoutCodes.put(R.layout.fragment_deleted, LAYOUT_FRAGMENTDELETED);
        layoutCodes.put(R.layout.fragment_direct_message, LAYOUT_FRAGMENTDIRECTMESSAGE);
        layoutCodes.put(R.layout.fragment_live_status, LAYOUT_FRAGMENTLIVESTATUS);
        layoutCodes.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        layoutCodes.put(R.layout.fragment_saved_statuses, LAYOUT_FRAGMENTSAVEDSTATUSES);
        layoutCodes.put(R.layout.fragment_status, LAYOUT_FRAGMENTSTATUS);
        layoutCodes.put(R.layout.fragment_status_pager, LAYOUT_FRAGMENTSTATUSPAGER);
        layoutCodes.put(R.layout.fragment_users_messages, LAYOUT_FRAGMENTUSERSMESSAGES);
        layoutCodes.put(R.layout.layout_works_design, LAYOUT_LAYOUTWORKSDESIGN);
        layoutCodes.put(R.layout.li_lang_selection, LAYOUT_LILANGSELECTION);
        layoutCodes.put(R.layout.li_message, LAYOUT_LIMESSAGE);
        layoutCodes.put(R.layout.li_message_media, LAYOUT_LIMESSAGEMEDIA);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added, and the list is built fresh on every
        // call.
        ArrayList result = new ArrayList(1);
        // The library's own base-adapters mapper is listed so the runtime also consults it for
        // layouts this mapper returns null for.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id outside the 26 puts gives 0, which skips the whole block and returns null without
        // touching the view. A known id such as activity_main gives 3.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only a known layout needs a tag. The null check comes before the switch, so an
            // untagged root fails with the same message for every layout.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag of its own layout with the _0 suffix. A view
            // from another layout passed with this id throws IllegalArgumentException naming the
            // received tag.
            switch (localizedLayoutId) {
                case LAYOUT_ACLANGUAGE /*1*/:
                    if ("layout/ac_language_0".equals(tag)) {
                        return new AcLanguageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for ac_language is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYIMAGEPREVIEW /*2*/:
                    if ("layout/activity_image_preview_0".equals(tag)) {
                        return new ActivityImagePreviewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN /*3*/:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYPREMIUM /*4*/:
                    if ("layout/activity_premium_0".equals(tag)) {
                        return new PremiumBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSETTING /*5*/:
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new SettingsBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSPLASH /*6*/:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSTATUSPAGER /*7*/:
                    if ("layout/activity_status_pager_0".equals(tag)) {
                        return new ViewerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_status_pager is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYUSERMESSAGES /*8*/:
                    if ("layout/activity_user_messages_0".equals(tag)) {
                        return new ChatListBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_messages is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYVIDEOPREVIEW /*9*/:
                    if ("layout/activity_video_preview_0".equals(tag)) {
                        return new VideoPlaybackBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
                case LAYOUT_CARDITEMUSER /*10*/:
                    if ("layout/card_item_user_0".equals(tag)) {
                        return new MessageItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for card_item_user is invalid. Received: " + tag);
                case LAYOUT_CARDITEMWHATSAPPPICTURES /*11*/:
                    if ("layout/card_item_whatsapp_pictures_0".equals(tag)) {
                        return new PicturesItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for card_item_whatsapp_pictures is invalid. Received: " + tag);
                case LAYOUT_CARDITEMWHATSAPPSAVEDPICTURES /*12*/:
                    if ("layout/card_item_whatsapp_saved_pictures_0".equals(tag)) {
                        return new CardItemWhatsappSavedPicturesBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for card_item_whatsapp_saved_pictures is invalid. Received: " + tag);
                case LAYOUT_CUSTOMTABTEXT /*13*/:
                    if ("layout/custom_tab_text_0".equals(tag)) {
                        return new CustomTabTextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for custom_tab_text is invalid. Received: " + tag);
                case LAYOUT_DIALOG2BUTTONS /*14*/:
                    if ("layout/dialog_2_buttons_0".equals(tag)) {
                        return new Dialog2ButtonsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_2_buttons is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTDELETED /*15*/:
                    if ("layout/fragment_deleted_0".equals(tag)) {
                        return new FragmentDeletedBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deleted is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTDIRECTMESSAGE /*16*/:
                    if ("layout/fragment_direct_message_0".equals(tag)) {
                        return new FragmentDirectMessageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_direct_message is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTLIVESTATUS /*17*/:
                    if ("layout/fragment_live_status_0".equals(tag)) {
                        return new ProgressStatusListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_status is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTMESSAGE /*18*/:
                    if ("layout/fragment_message_0".equals(tag)) {
                        return new MessagesTabBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTSAVEDSTATUSES /*19*/:
                    if ("layout/fragment_saved_statuses_0".equals(tag)) {
                        return new StatusListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_saved_statuses is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTSTATUS /*20*/:
                    if ("layout/fragment_status_0".equals(tag)) {
                        return new StatusTabBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTSTATUSPAGER /*21*/:
                    if ("layout/fragment_status_pager_0".equals(tag)) {
                        return new PagerMediaBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_status_pager is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTUSERSMESSAGES /*22*/:
                    if ("layout/fragment_users_messages_0".equals(tag)) {
                        return new UsersPermissionBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_users_messages is invalid. Received: " + tag);
                case LAYOUT_LAYOUTWORKSDESIGN /*23*/:
                    if ("layout/layout_works_design_0".equals(tag)) {
                        return new OnboardingBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_works_design is invalid. Received: " + tag);
                case LAYOUT_LILANGSELECTION /*24*/:
                    if ("layout/li_lang_selection_0".equals(tag)) {
                        return new LanguageItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for li_lang_selection is invalid. Received: " + tag);
                case LAYOUT_LIMESSAGE /*25*/:
                    if ("layout/li_message_0".equals(tag)) {
                        return new ChatMessageItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for li_message is invalid. Received: " + tag);
                case LAYOUT_LIMESSAGEMEDIA /*26*/:
                    if ("layout/li_message_media_0".equals(tag)) {
                        return new LiMessageMediaBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for li_message_media is invalid. Received: " + tag);
                // Reached only by a code in layoutCodes that has no case above. Such a layout gets
                // null, just as an unknown id does.
                default:
                    break;
            }
        }
        // Null means this mapper has no binding for the layout; unknown ids end here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This multi-view overload never builds a binding and returns null whenever it does not
        // throw. It still demands a tag on the first view of a known layout. An empty array skips
        // the check, because length is tested before views[0] is read.
        if (views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for an unknown tag, so a caller cannot
        // tell the two apart.
        if (tag == null) {
            return 0;
        }
        // Reading InnerLayoutIdLookup here first loads that class and fills its map, so the table
        // costs nothing until a tag is looked up. The lookup is by exact string, so the full
        // "layout/" prefix and "_0" suffix are required. The Integer is unboxed only after the
        // null test.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The nested class is loaded on first use, like the tag table. SparseArray.get returns
        // null for any id other than the two put below.
        return InnerBrLookup.sKeys.get(localId);
    }

    /** Variable names by BR id. */
    private static class InnerBrLookup {
        /**
         * Holds exactly the two entries put in the static block; capacity 2 matches them.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.languageItem, "languageItem");
        }
    }

    /** Layout ids by root tag. */
    private static class InnerLayoutIdLookup {
        /**
         * Keys must equal the tags tested in getDataBinder character for character, so both
         * directions agree. A tag looked up here yields an id that layoutCodes turns into the case
         * accepting that same tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

        static {
            // For example, "layout/li_message_0" yields the li_message id. layoutCodes turns that
            // into 25, and getDataBinder turns 25 into ChatMessageItemBindingImpl.
            sKeys.put("layout/ac_language_0", R.layout.ac_language);
            sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_status_pager_0", R.layout.activity_status_pager);
            sKeys.put("layout/activity_user_messages_0", R.layout.activity_user_messages);
            sKeys.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
            sKeys.put("layout/card_item_user_0", R.layout.card_item_user);
            sKeys.put("layout/card_item_whatsapp_pictures_0", R.layout.card_item_whatsapp_pictures);
            sKeys.put("layout/card_item_whatsapp_saved_pictures_0", R.layout.card_item_whatsapp_saved_pictures);
            sKeys.put("layout/custom_tab_text_0", R.layout.custom_tab_text);
            sKeys.put("layout/dialog_2_buttons_0", R.layout.dialog_2_buttons);
            sKeys.put("layout/fragment_deleted_0", R.layout.fragment_deleted);
            sKeys.put("layout/fragment_direct_message_0", R.layout.fragment_direct_message);
            sKeys.put("layout/fragment_live_status_0", R.layout.fragment_live_status);
            sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
            sKeys.put("layout/fragment_saved_statuses_0", R.layout.fragment_saved_statuses);
            sKeys.put("layout/fragment_status_0", R.layout.fragment_status);
            sKeys.put("layout/fragment_status_pager_0", R.layout.fragment_status_pager);
            sKeys.put("layout/fragment_users_messages_0", R.layout.fragment_users_messages);
            sKeys.put("layout/layout_works_design_0", R.layout.layout_works_design);
            sKeys.put("layout/li_lang_selection_0", R.layout.li_lang_selection);
            sKeys.put("layout/li_message_0", R.layout.li_message);
            sKeys.put("layout/li_message_media_0", R.layout.li_message_media);
        }
    }
}
