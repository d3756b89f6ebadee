/*
 * Is an abstract base for the settings screen's binding. A concrete subclass passes its views into
 * the constructor, which keeps each one in a final field. The subclass also supplies the rebind
 * methods that ViewDataBinding leaves abstract.
 */
package app.databinding;

/**
 * Holds the settings screen views (activity_setting); each field is final and set once.
 */
public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both toggles are typed as CheckBox, so their state is read and set through the CheckBox API.
     */
    public final android.widget.CheckBox switchAutoSave;
    public final android.widget.CheckBox switchNotify;
    public final androidx.constraintlayout.widget.ConstraintLayout rowAutoSave;
    public final androidx.constraintlayout.widget.ConstraintLayout rowLanguage;
    public final androidx.constraintlayout.widget.ConstraintLayout rowNotification;
    /**
     * Unlike the three ConstraintLayout rows, the privacy and terms rows are single TextViews.
     */
    public final android.widget.TextView rowPrivacyPolicy;
    public final android.widget.TextView rowTermsAndConditions;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView languageName;
    public final android.widget.TextView savePath;

    /**
     * The parameters are positional with repeated types: two CheckBoxes, three ConstraintLayouts
     * and four TextViews. An argument swapped with another of the same type still compiles.
     */
    public SettingsBinding(android.view.View view, android.widget.CheckBox switchAutoSave, android.widget.CheckBox switchNotify, androidx.constraintlayout.widget.ConstraintLayout rowAutoSave, androidx.constraintlayout.widget.ConstraintLayout rowLanguage, androidx.constraintlayout.widget.ConstraintLayout rowNotification, android.widget.TextView rowPrivacyPolicy, android.widget.TextView rowTermsAndConditions, android.widget.ScrollView scrollView, android.widget.TextView languageName, android.widget.TextView savePath) {
        super(null, view, 0);
        this.switchAutoSave = switchAutoSave;
        this.switchNotify = switchNotify;
        this.rowAutoSave = rowAutoSave;
        this.rowLanguage = rowLanguage;
        this.rowNotification = rowNotification;
        this.rowPrivacyPolicy = rowPrivacyPolicy;
        this.rowTermsAndConditions = rowTermsAndConditions;
        this.scrollView = scrollView;
        this.languageName = languageName;
        this.savePath = savePath;
    }

}
