/*
 * Shows a list of geotag photos as image rows in a RecyclerView, loading each photo's URL into the
 * row's image with Glide. The adapter only binds images. Taps and long presses are handled by
 * RecyclerTouchListener, which a caller adds to the RecyclerView and which reports the touched
 * row's adapter position to an OnItemClickListener. The adapter keeps a reference to the caller's
 * list, so changes to that list appear only after the RecyclerView is told to refresh.
 */
package net.pelnolia.mobile.features.main.home.geotagging;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.geotag.GeotagPhoto;

import com.bumptech.glide.Glide;

import java.util.List;

import net.pelnolia.mobile.R;

public class GeotagAdapter extends RecyclerView.Adapter<GeotagAdapter.ImageViewHolder> {

  private final List<GeotagPhoto> items;
  private final Context context;

  public static class ImageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Looked up once per holder, so binding a recycled row does not repeat findViewById.
     */
    public ImageView image;

    public ImageViewHolder(View view) {
      super(view);
      image = view.findViewById(R.id.iv_photo);
    }
  }

  public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerTouchListener(Context c, RecyclerView rv, OnItemClickListener listener) {
      this.listener = listener;
      // The detector is fed only from onInterceptTouchEvent, and its callbacks decide whether a
      // gesture is a tap or a long press.
      gestureDetector = new GestureDetector(c, new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
          return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
          // Long presses are reported here rather than in onInterceptTouchEvent, because the
          // detector raises them on a timer after the down event, not on a touch event.
          View child = rv.findChildViewUnder(e.getX(), e.getY());
          if (child != null && listener != null) {
            listener.onItemLongClick(child, rv.getChildAdapterPosition(child));
          }
        }
      });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
      View child = rv.findChildViewUnder(e.getX(), e.getY());
      if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
        listener.onItemClick(child, rv.getChildAdapterPosition(child));
      }
      // Returning false never takes over the gesture, so scrolling and the rows' own touch
      // handling keep working.
      return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
  }

  public interface OnItemClickListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
  }

  public GeotagAdapter(Context c, List<GeotagPhoto> items) {
    this.context = c;
    this.items = items;
  }

  @Override
  public void onBindViewHolder(ImageViewHolder holder, int position) {
    GeotagPhoto gt = items.get(position);
    // thumbnail(0.5f) first shows the same image at half size while the full image loads.
    Glide.with(context).load(gt.getUrl()).thumbnail(0.5f).into(holder.image);
  }

  @Override
  public GeotagAdapter.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // create a new view
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_geotag, parent, false);
    return new ImageViewHolder(itemView);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
