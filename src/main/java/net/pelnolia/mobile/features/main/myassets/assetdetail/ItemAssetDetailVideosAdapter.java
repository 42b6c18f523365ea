/*
 * Shows a list of asset videos in a RecyclerView as circular thumbnails and reports delete taps by
 * video id. The row layout and view ids are the same ones the photo adapter uses. Each bind hands
 * the video's location to Glide with a placeholder and wires the delete area to the
 * AssetMediaActionListener. The caller's list is read on every bind and count, so the caller must
 * notify the adapter after changing it. VideoTouchListener is attached separately and turns taps
 * and long presses over a row into VideoItemListener calls carrying the row's adapter position.
 */
package net.pelnolia.mobile.features.main.myassets.assetdetail;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AssetMediaActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import app.zaldalin.AssetVideo;

public class ItemAssetDetailVideosAdapter
    extends RecyclerView.Adapter<ItemAssetDetailVideosAdapter.ItemAssetVideosDetailViewHolder> {
  private final Context context;

  private final AssetMediaActionListener listener;
  /**
   * Held by reference, not copied, so later changes by the caller appear at the next bind.
   */
  private final ArrayList<AssetVideo> videos;

  public ItemAssetDetailVideosAdapter(Context context, ArrayList<AssetVideo> videos,
      AssetMediaActionListener listener) {
    this.context = context;
    this.listener = listener;
    this.videos = videos;
  }

  /**
   * The second parameter is the view type. With a single row type it is ignored, and each row
   * inflates the shared photo layout with attachToRoot false so the RecyclerView can add it.
   */
  @Override
  public ItemAssetVideosDetailViewHolder onCreateViewHolder(ViewGroup viewGroup,
      int position) {
    return new ItemAssetVideosDetailViewHolder(LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_item_asset_detail_photos, viewGroup, false));
  }

  /**
   * Passes only the video's id to onStatusSelected. The adapter's list is left unchanged, so the
   * listener must update it and refresh.
   */
  private void deleteVideo(AssetVideo photo, View view){
    listener.onStatusSelected(photo.getId());
  }

  /**
   * Glide shows the placeholder while the load runs. Replacing the delete listener on each bind
   * keeps a recycled holder's delete tap pointed at the video it now shows.
   */
  @Override
  public void onBindViewHolder(ItemAssetVideosDetailViewHolder holder,
      int position) {
    AssetVideo photo = videos.get(position);
    Glide.with(context)
        .load(photo.getVideo())
        .apply(RequestOptions.circleCropTransform())
        .placeholder(2131231270)
        .into(holder.viewPhoto);
    holder.delete.setOnClickListener(view -> deleteVideo(photo, view));
  }

  @Override
  public int getItemCount() {
    return videos.size();
  }

  static class ItemAssetVideosDetailViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_photo_additional)
    ImageView viewPhoto;
    @BindView(R.id.delete_0bb2)
    LinearLayout delete;

    public ItemAssetVideosDetailViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public static class VideoTouchListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;
    private final VideoItemListener listener;

    public VideoTouchListener(final Context context, final RecyclerView recyclerView,
        final VideoItemListener listener) {
      this.listener = listener;
      // onSingleTapUp returns true so the detector reports a tap's finger-up as handled, which
      // triggers onItemClick below. A long press instead arrives through onLongPress on the
      // detector's timer, which is why that callback looks up the row from the press coordinates.
      gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
          return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
          View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
          if (childView != null && listener != null) {
            listener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
          }
        }
      });
    }

    /**
     * The detector sees every event, and returning false leaves scrolling and row views such as
     * the delete area working. A tap on the delete area can therefore also fire onItemClick for
     * the same row. The position may be RecyclerView.NO_POSITION and is passed on unchecked.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
      View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
      if (childView != null && listener != null && gestureDetector.onTouchEvent(motionEvent)) {
        listener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
      }
      return false;
    }

    /**
     * Left empty because it runs only after onInterceptTouchEvent returns true, which never
     * happens here.
     */
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }
  }

  /**
   * Callbacks for VideoTouchListener. position is the adapter position of the row under the touch.
   */
  public interface VideoItemListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
  }
}
