/*
 * Holds one entry for the language list: a code, a display name, an int flagId and a mutable
 * selection flag. Equality, hashing and toString all cover the four fields, so two entries with
 * the same code but different selection states are unequal and usually hash differently.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItem {
    public boolean isSelected;
    public final String langCode;
    public final String langName;
    public final int flagId;

    /**
     * Rejects a null code or name with a NullPointerException; every new item starts unselected.
     */
    public LanguageItem(final String langCode, final String langName, final int flagId) {
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        Intrinsics.checkNotNullParameter(langName, "langName");
        this.langCode = langCode;
        this.langName = langName;
        this.flagId = flagId;
        this.isSelected = false;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LanguageItem)) {
            return false;
        }
        final LanguageItem languageItem = (LanguageItem)o;
        return Intrinsics.areEqual(this.langCode, languageItem.langCode) && Intrinsics.areEqual(this.langName, languageItem.langName) && this.flagId == languageItem.flagId && this.isSelected == languageItem.isSelected;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order langCode, langName, flagId, isSelected;
        // code hash 1, name hash 2, flagId 3 and unselected give ((1*31+2)*31+3)*31 = 31806.
        return (this.isSelected ? 1 : 0) + (Integer.hashCode(this.flagId) + (this.langCode.hashCode() * 31 + this.langName.hashCode()) * 31) * 31;
    }

    @Override
    public final String toString() {
        final String langCode = this.langCode;
        final String langName = this.langName;
        final int flagId = this.flagId;
        final boolean isSelected = this.isSelected;
        final StringBuilder sb = new StringBuilder();
        sb.append("Language(langCode=");
        sb.append(langCode);
        sb.append(", langName='");
        sb.append(langName);
        sb.append("', flagId=");
        sb.append(flagId);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(")");
        return sb.toString();
    }
}
