package statussaver.ui;

/** Told by LocaleDelegate once an activity was recreated in a newly chosen locale. */
public interface OnLocaleChangedListener {

    /**
     * Takes no arguments, so a listener reads the chosen locale itself.
     */
    void onAfterLocaleChanged();
}
