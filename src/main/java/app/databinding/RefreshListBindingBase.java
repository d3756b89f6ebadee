/*
 * Holds a SwipeRefreshLayout, a RecyclerView and a TextView as final fields, assigned once when a
 * subclass passes in its mapped views.
 */
package app.databinding;

public abstract class RefreshListBindingBase extends androidx.databinding.ViewDataBinding {

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView emptyText;

    public RefreshListBindingBase(android.view.View view, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView emptyText) {
        // Null binding component and zero observed fields.
        super(null, view, 0);
            this.swipeRefresh = swipeRefresh;
            this.recyclerView = recyclerView;
            this.emptyText = emptyText;

    }

}
