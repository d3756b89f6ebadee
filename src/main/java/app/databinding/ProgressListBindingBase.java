/*
 * Holds a SwipeRefreshLayout, a RecyclerView and a TextView as final fields, set once when a
 * subclass passes in its mapped views.
 */
package app.databinding;

public abstract class ProgressListBindingBase extends androidx.databinding.ViewDataBinding {

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView emptyText;

    public ProgressListBindingBase(android.view.View view, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView emptyText) {
        // Registers no binding component and zero observed fields with the runtime.
        super(null, view, 0);
            this.swipeRefresh = swipeRefresh;
            this.recyclerView = recyclerView;
            this.emptyText = emptyText;

    }

}
