/*
 * Shows a list of asset photos in a RecyclerView and reports delete taps by photo id. Each bind
 * loads the photo with Glide as a circle crop into the holder's image. The row's delete area
 * forwards that photo's id to the AssetMediaActionListener. The adapter reads the caller's list on
 * every bind and count, so the caller must notify the adapter after changing it.
 * PhotoTouchListener is attached separately and turns taps and long presses over a row into
 * PhotoItemListener calls carrying the row's adapter position.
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

import app.zaldalin.AssetPhoto;

public class ItemAssetDetailPhotosAdapter
    extends RecyclerView.Adapter<ItemAssetDetailPhotosAdapter.ItemAssetPhotosDetailViewHolder> {
  /**
   * Glide ties each request to this context's lifecycle.
   */
  private final Context context;

  private final AssetMediaActionListener listener;
  /**
   * Held by reference, not copied, so the caller's adds and removes appear at the next bind.
   */
  private final ArrayList<AssetPhoto> photos;

  public ItemAssetDetailPhotosAdapter(Context context, ArrayList<AssetPhoto> photos,
      AssetMediaActionListener listener) {
    this.context = context;
    this.listener = listener;
    this.photos = photos;
  }

  /**
   * The second parameter is the view type, despite its name. The adapter has one row type, so
   * every row inflates the same layout. attachToRoot is false so the RecyclerView adds the row
   * itself while the row still takes the parent's layout params.
   */
  @Override
  public ItemAssetPhotosDetailViewHolder onCreateViewHolder(ViewGroup viewGroup,
      int position) {
    return new ItemAssetPhotosDetailViewHolder(LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_item_asset_detail_photos, viewGroup, false));
  }

  /**
   * The adapter does not remove the photo from its list. It only passes the id to
   * onStatusSelected, and any removal and refresh happen on the listener's side.
   */
  private void deletePhoto(AssetPhoto photo, View view){
    listener.onStatusSelected(photo.getId());
  }

  /**
   * Each bind replaces the delete listener, so a recycled holder always deletes the photo it now
   * shows. Glide likewise drops the earlier request targeting the same ImageView.
   */
  @Override
  public void onBindViewHolder(ItemAssetPhotosDetailViewHolder holder,
      int position) {
    AssetPhoto photo = photos.get(position);
    Glide.with(context)
        .load(photo.getFoto())
        .apply(RequestOptions.circleCropTransform())
        .into(holder.viewPhoto);
    holder.delete.setOnClickListener(view -> deletePhoto(photo, view));
  }

  @Override
  public int getItemCount() {
    return photos.size();
  }

  /**
   * ButterKnife.bind fills viewPhoto and delete before the constructor returns, so both are set
   * when onBindViewHolder runs.
   */
  static class ItemAssetPhotosDetailViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_photo_additional)
    ImageView viewPhoto;
    @BindView(R.id.delete_0bb2)
    LinearLayout delete;

    public ItemAssetPhotosDetailViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public static class PhotoTouchListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;
    private final PhotoItemListener listener;

    public PhotoTouchListener(final Context context, final RecyclerView recyclerView,
        final PhotoItemListener listener) {
      this.listener = listener;
      // Returning true makes GestureDetector.onTouchEvent report the finger-up of a tap as
      // handled. onInterceptTouchEvent uses that result as its signal to fire onItemClick.
      gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
          return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
          // A long press is reported from the detector's own timer, not through onTouchEvent's
          // return value, so the row is looked up again from the press coordinates.
          View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
          if (childView != null && listener != null) {
            listener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
          }
        }
      });
    }

    /**
     * Every event is fed to the detector. Returning false means the RecyclerView never takes over
     * the gesture, so scrolling and row views such as the delete area still receive events. A tap
     * on the delete area can therefore also produce onItemClick for the same row.
     * getChildAdapterPosition may return RecyclerView.NO_POSITION, which is passed to the listener
     * unchecked.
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
   * Callbacks for PhotoTouchListener. position is the adapter position of the row under the touch.
   */
  public interface PhotoItemListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
  }
}
