package save.status.download.status.videosaver;

/**
 * Ids of the app's binding variables, as the data-binding compiler generates them
 * (li_lang_selection declares languageItem).
 */
public class BR {
    /**
     * _all is 0, the id that refreshes every binding variable at once.
     */
    public static final int _all = 0;

    public static final int languageItem = 1;
}
