/*
 * Is an abstract base for the premium screen's binding. A concrete subclass passes its views into
 * the constructor, which keeps each one in a final field, and supplies the rebind methods that
 * ViewDataBinding leaves abstract. The fields cover the close and premium buttons and, for each of
 * the three plans, a row, a radio button and a price text. They also hold the policy, terms and
 * title texts.
 */
package app.databinding;

/**
 * Holds the premium screen views (activity_premium): the three plans, their prices and the buttons.
 */
public abstract class PremiumBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView btnClose;
    public final androidx.constraintlayout.widget.ConstraintLayout btnPremium;
    public final androidx.constraintlayout.widget.ConstraintLayout clMonthlySub;
    public final androidx.constraintlayout.widget.ConstraintLayout clOneTimePurchase;
    public final androidx.constraintlayout.widget.ConstraintLayout clYearlySub;
    public final android.widget.RadioButton oneTimeOption;
    public final android.widget.RadioButton monthlyOption;
    public final android.widget.RadioButton yearlyOption;
    public final android.widget.TextView oneTimePrice;
    public final android.widget.TextView monthlyPrice;
    public final android.widget.TextView yearlyPrice;
    public final android.widget.TextView tvPrivacyPolicy;
    public final android.widget.TextView tvTermsOfConditions;
    public final android.widget.TextView title;

    /**
     * Parameters are positional and repeat types: four ConstraintLayouts, three RadioButtons and
     * six TextViews. The rows come monthly, one-time, yearly, while the options and prices come
     * one-time, monthly, yearly, so callers must follow this exact order.
     */
    public PremiumBinding(android.view.View view, android.widget.ImageView btnClose, androidx.constraintlayout.widget.ConstraintLayout btnPremium, androidx.constraintlayout.widget.ConstraintLayout clMonthlySub, androidx.constraintlayout.widget.ConstraintLayout clOneTimePurchase, androidx.constraintlayout.widget.ConstraintLayout clYearlySub, android.widget.RadioButton oneTimeOption, android.widget.RadioButton monthlyOption, android.widget.RadioButton yearlyOption, android.widget.TextView oneTimePrice, android.widget.TextView monthlyPrice, android.widget.TextView yearlyPrice, android.widget.TextView tvPrivacyPolicy, android.widget.TextView tvTermsOfConditions, android.widget.TextView title) {
        // Passes no binding component, the root view and no observed local fields.
        super(null, view, 0);
        this.btnClose = btnClose;
        this.btnPremium = btnPremium;
        this.clMonthlySub = clMonthlySub;
        this.clOneTimePurchase = clOneTimePurchase;
        this.clYearlySub = clYearlySub;
        this.oneTimeOption = oneTimeOption;
        this.monthlyOption = monthlyOption;
        this.yearlyOption = yearlyOption;
        this.oneTimePrice = oneTimePrice;
        this.monthlyPrice = monthlyPrice;
        this.yearlyPrice = yearlyPrice;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermsOfConditions = tvTermsOfConditions;
        this.title = title;
    }

}
