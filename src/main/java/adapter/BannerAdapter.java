package adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.config2.Post;

import callback.BlogItemListener;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of the home screen's banner slider: the picture of each banner post. A tap opens the
 * post through the listener (its id, type and mime type), as the blog cards do.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    private final List<Post> items;
    private final Activity activity;
    private final BlogItemListener listener;

    public BannerAdapter(List<Post> items, ViewPager2 viewPager, Activity activity, BlogItemListener listener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(activity);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(image);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        Post item = items.get(position);
        Glide.with(activity).load(item.getImageUrl()).into(holder.image);
        holder.image.setContentDescription(item.getTitle());
        holder.image.setOnClickListener(v -> listener.onBlogSelected(item.getId(), item.getLink(), item.getType()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        BannerViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
