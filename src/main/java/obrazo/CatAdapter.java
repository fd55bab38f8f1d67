/*
 * Shows a list of Cat items as rows with a title and an image. The image is fetched by an
 * asynchronous Coil request aimed at the row's ImageView. Each holder sets its own click listener
 * when it is created, and that listener passes the clicked Cat to onCatClick. The diff callback
 * decides item identity by id when the list changes.
 */
package obrazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.target.ImageViewTarget;

import com.seltadex.appinventor.databinding.CatItemBinding;
import com.seltadex.appinventor.models.Cat;

import q3.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import coil.request.ImageRequest;

public final class CatAdapter extends ListAdapter<Cat, RecyclerView.ViewHolder> {
  public final Function1<Cat, Unit> onCatClick;

  public CatAdapter(Function1<? super Cat, Unit> onCatClick) {
    // One stateless callback instance is shared by every adapter.
    super(CatDiffCallback.instance);
    // An unchecked cast: narrowing the wildcard type is allowed because the function only ever
    // receives Cat values from this adapter.
    this.onCatClick = (Function1<Cat, Unit>) onCatClick;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    g_2.g(parent, "parent");
    CatItemBinding binding = CatItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    g_2.f(binding, "inflate(\n        LayoutI…nt.context),parent,false)");
    return new CatViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    g_2.g(holder, "holder");
    Cat cat = getItem(position);
    g_2.f(cat, "getItem(position)");
    Cat category = cat;
    // Works only for holders made by onCreateViewHolder; any other holder type would fail this
    // cast.
    CatItemBinding binding = ((CatViewHolder)holder).binding;
    binding.catName.setText(category.getTitle());
    ImageView catImage = binding.catImage;
    g_2.f(catImage, "catImage");
    String image = category.getProfileUrl();
    // Enqueue an image request that loads the image into the view
    Context context = catImage.getContext();
    g_2.f(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
    ImageLoader imageLoader = Coil.imageLoader(context);
    Context requestContext = catImage.getContext();
    g_2.f(requestContext, "context");
    // The request uses the view's context, the profile URL string as its data and the ImageView as
    // its target. enqueue returns at once, and the image arrives later.
    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext);
    requestBuilder.data(image);
    requestBuilder.target(new ImageViewTarget(catImage));
    imageLoader.enqueue(requestBuilder.build());
  }

  public final class CatViewHolder extends RecyclerView.ViewHolder {
    public final CatItemBinding binding;

    public CatViewHolder(CatItemBinding binding) {
      super(binding.rootView);
      this.binding = binding;
      View it = binding.rootView;
      it.setOnClickListener(new CatViewHolderClickListener(CatAdapter.this, this));
    }
  }

  public static final class CatDiffCallback extends DiffUtil.ItemCallback<Cat> {
    /**
     * It holds no state, so a single instance is enough.
     */
    public static final CatDiffCallback instance = new CatDiffCallback();

    @Override
    public boolean areContentsTheSame(Cat oldItem, Cat newItem) {
      return g_2.c(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Cat oldItem, Cat newItem) {
      // Two Cats count as the same item when their ids match, even if other fields changed.
      return oldItem.getId() == newItem.getId();
    }
  }
}
