// Bridge: androidx.recyclerview.widget.ListAdapter under the R8 name the first commit extends;
// g(list) is submitList.
package androidx.recyclerview.widget;

import java.util.List;

public abstract class v<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected v(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /** ListAdapter.submitList. */
    public void g(List<T> list) {
        submitList(list);
    }
}
