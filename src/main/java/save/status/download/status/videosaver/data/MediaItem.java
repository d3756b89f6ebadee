/*
 * Plain holder for one media entry in a list: file paths, display date, duration, a type code, and
 * selection and header flags. Every constructor draws its id from a shared static counter.
 */
package save.status.download.status.videosaver.data;

import androidx.annotation.Keep;

@Keep
public class MediaItem {

    /**
     * Last id handed out. It starts at 0 and each constructor pre-increments it, so the first item
     * gets 1, and after setNextId(10) the next item gets 11. Ids stay unique only while this
     * counter is not set back.
     */
    private static int nextId;
    int id;
    String date;
    String duration;
    String path;
    String full_path;

    int type;
    boolean isSelected;
    boolean isHeader;
    public int audioResId;

    public static int getNextId() {
        return nextId;
    }

    public static void setNextId(int nextId) {
        MediaItem.nextId = nextId;
    }

    public int getAudioResId() {
        return audioResId;
    }

    public String getDate() {
        return date;
    }

    public String getFull_path() {
        return full_path;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    /**
     * Reads the same field as isSelected().
     */
    public boolean getSelected() {
        return isSelected;
    }

    public int getType() {
        return type;
    }

    public String getDuration() {
        return duration;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAudioResId(int audioResId) {
        this.audioResId = audioResId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(String mDuration) {
        this.duration = mDuration;
    }

    public void setFull_path(String full_path) {
        this.full_path = full_path;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MediaItem() {
        this.id = ++nextId;
    }

    private MediaItem(int audioResId) {
        this.audioResId = audioResId;
        this.id = ++nextId;
    }

    public MediaItem(String path) {
        this.path = path;
        this.id = ++nextId;
    }

    public MediaItem(String full_path, String path) {
        this.full_path = full_path;
        this.path = path;
        this.id = ++nextId;
    }

    public MediaItem(String full_path, String path, int type) {
        this.full_path = full_path;
        this.path = path;
        this.type = type;
        this.id = ++nextId;
    }
}
