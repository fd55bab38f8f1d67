/*
 * Turns a click on a Cat row into a call to the adapter's onCatClick. The Cat passed is the one in
 * the adapter's current list at the holder's layout position.
 */
package obrazo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltadex.appinventor.models.Cat;

import q3.g_2;

public final class CatViewHolderClickListener implements View.OnClickListener {
    public final CatAdapter adapter;
    public final CatAdapter.CatViewHolder holder;

    public CatViewHolderClickListener(CatAdapter adapter, CatAdapter.CatViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        CatAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        g_2.g(adapter, "this$0");
        g_2.g(holder, "this$1");
        // Indexes the current list by layout position, the place the row has in the laid-out list
        // when it is clicked.
        Cat cat = adapter.getCurrentList().get(holder.getLayoutPosition());
        g_2.f(cat, "getItem(layoutPosition)");
        adapter.onCatClick.invoke(cat);
    }
}
