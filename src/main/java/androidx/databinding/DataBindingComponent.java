package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for the app; the app declares
 * no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
