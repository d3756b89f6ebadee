/*
 * Plain holder for one conversation or message row: sender name, message text, icon and file
 * paths, a package-name string, a timestamp and several state flags, set through public fields,
 * setters or one of the full constructors.
 */
package save.status.download.status.videosaver.data;

import androidx.annotation.Keep;

@Keep
public class UserEntity {
    public String name;
    public String mMessage;
    /**
     * Both path fields start as empty strings, so their getters return "" rather than null unless
     * null is set or passed in.
     */
    public String mIconPath = "";
    public String createdDate;
    public String tag;
    public String isPackageName;
    public String mFilePath = "";
    /**
     * Boxed, so it is null until set; unboxing getWhen() into a long would then throw
     * NullPointerException.
     */
    public Long when;
    /**
     * Package-private and not set by any constructor; outside this package only setSelected
     * changes it from its default of false.
     */
    boolean isSelected;
    /**
     * No constructor sets this count, so it stays 0 until setUnseenMessages or a direct write
     * changes it.
     */
    public int UnseenMessages;
    public boolean isMediaAvailable = false;
    public boolean isDeleted = false;
    public boolean isMessageSeen;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getIsPackageName() {
        return isPackageName;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public int getUnseenMessages() {
        return UnseenMessages;
    }

    public Long getWhen() {
        return when;
    }

    public String getmFilePath() {
        return mFilePath;
    }

    public String getmIconPath() {
        return mIconPath;
    }

    public String getmMessage() {
        return mMessage;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isMediaAvailable() {
        return isMediaAvailable;
    }

    public boolean isMessageSeen() {
        return isMessageSeen;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setIsPackageName(String isPackageName) {
        this.isPackageName = isPackageName;
    }

    public void setMediaAvailable(boolean isMediaAvailable) {
        this.isMediaAvailable = isMediaAvailable;
    }

    public void setMessageSeen(boolean messageSeen) {
        isMessageSeen = messageSeen;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUnseenMessages(int unseenMessages) {
        UnseenMessages = unseenMessages;
    }

    public void setWhen(Long when) {
        this.when = when;
    }

    public void setmFilePath(String mFilePath) {
        this.mFilePath = mFilePath;
    }

    public void setmIconPath(String mIconPath) {
        this.mIconPath = mIconPath;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public UserEntity() {
    }
    public UserEntity(String mFilePath) {
        this.mFilePath = mFilePath;
    }

    /**
     * Text-message form: sets mMessage but leaves mFilePath at "" and isMediaAvailable false. Java
     * tells it apart from the other full constructor by argument count, nine against ten.
     */
    public UserEntity(String name, String mMessage, String mIconPath, String createdDate, String tag, String isPackageName, Long when, boolean isDeleted, boolean isMessageSeen) {
        this.when = when;
        this.name = name;
        this.mMessage = mMessage;
        this.mIconPath = mIconPath;
        this.createdDate = createdDate;
        this.tag = tag;
        this.isDeleted = isDeleted;
        this.isMessageSeen = isMessageSeen;
        this.isPackageName = isPackageName;
    }

    /**
     * Media form: sets mFilePath and isMediaAvailable but leaves mMessage null. Its String
     * arguments are in a different order from the nine-argument constructor, with mIconPath second
     * and mFilePath fifth, so a call moved between the two shifts values into the wrong fields.
     */
    public UserEntity(String name, String mIconPath, String createdDate, String tag, String mFilePath, String isPackageName, Long when, boolean isMediaAvailable, boolean isDeleted, boolean isMessageSeen) {
        this.when = when;
        this.name = name;
        this.mIconPath = mIconPath;
        this.createdDate = createdDate;
        this.tag = tag;
        this.mFilePath = mFilePath;
        this.isMediaAvailable = isMediaAvailable;
        this.isDeleted = isDeleted;
        this.isMessageSeen = isMessageSeen;
        this.isPackageName = isPackageName;
    }
}
