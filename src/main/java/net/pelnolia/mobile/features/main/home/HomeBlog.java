/*
 * Lists Post items in a RecyclerView, loading each post's image with Glide and showing its title,
 * author and reformatted date. A tap on a row is passed to the BlogItemListener with the post's
 * id, link and type. The list reference given to the constructor is used directly for binding and
 * counting.
 */
package net.pelnolia.mobile.features.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.BlogItemListener;

import com.bumptech.glide.Glide;

import app.util.DateUtils;

import java.util.List;

import app.config2.Post;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.RoundedImageView;

import com.bumptech.glide.request.RequestOptions;

public class HomeBlog extends RecyclerView.Adapter<HomeBlog.HomeBlogViewHolder> {
  private final Context context;

  private final List<Post> items;

  private final BlogItemListener listener;

  public HomeBlog(Context context, List<Post> items, BlogItemListener listener) {
    this.context = context;
    this.items = items;
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(HomeBlogViewHolder holder, int position) {
    Post item = items.get(position);

    // Only null selects the fixed fallback image; an empty URL string is still handed to Glide.
    if (item.getImageUrl() != null) {
      Glide.with(context)
          .load(item.getImageUrl())
          .apply(RequestOptions.centerCropTransform())
          .into(holder.image);
    } else {
      Glide.with(context)
          .load("https://media.example/assets/media/5g/home1.jpg")
          .apply(RequestOptions.centerCropTransform())
          .into(holder.image);
    }

    holder.title.setText(item.getTitle());
    // A null author shows as "Author by : null" through string concatenation.
    holder.author.setText("Author by : " + item.getAuthor());
    // Turns a "yyyy-MM-dd HH:mm:ss" timestamp into day, full month name and year.
    holder.date.setText(DateUtils.reformatDate(item.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));

    // The listener is replaced on every bind, so a recycled row always reports the post it
    // currently shows.
    holder.layout.setOnClickListener(v -> onItemClick(item, v));
  }

  @Override
  public HomeBlogViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_home_blog, parent, false);

    return new HomeBlogViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Reads id, link and type from the post when the row is clicked, not when it is bound.
   */
  private void onItemClick(Post object, View v) {
    listener.onBlogSelected(object.getId(), object.getLink(), object.getType());
  }

  static class HomeBlogViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layout)
    LinearLayout layout;

    @BindView(R.id.image)
    RoundedImageView image;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.author)
    TextView author;

    @BindView(R.id.date)
    TextView date;

    public HomeBlogViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
