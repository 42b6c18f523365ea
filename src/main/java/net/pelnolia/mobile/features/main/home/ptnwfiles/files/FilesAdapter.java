/*
 * Shows a list of FileItem entries in a RecyclerView, one row per item with its name, an icon
 * chosen by file type and a checkbox for selectable items. onCreateViewHolder inflates
 * list_item_file, and ViewHolder keeps that row's three views, which onBindViewHolder fills for
 * each position. The adapter reads the list given to its constructor directly, so the caller's
 * list is the data source and changes to it show only after a notify call. FilesTouchListener is
 * attached to the RecyclerView, finds the child under the finger and reports taps and long presses
 * with its adapter position through ItemClickListener.
 */
package net.pelnolia.mobile.features.main.home.ptnwfiles.files;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.FileItem;

import java.io.File;
import java.util.List;

import net.pelnolia.mobile.R;

public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.ViewHolder> {

  private final List<FileItem> items;

  public FilesAdapter(List<FileItem> items) {
    this.items = items;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    FileItem item = items.get(position);
    holder.title.setText(item.getName());
    // Takes the text after the last dot; with no dot, lastIndexOf gives -1, so the whole name is
    // used, e.g. "README" gives "README". The checks below are case-sensitive, so "photo.JPG" gets
    // the generic file icon.
    String extension = item.getName().substring(item.getName().lastIndexOf(".") + 1);

    File file = new File(item.getPath());
    Bitmap myBitmap;

    // Directories are checked first, so a folder named "x.png" still gets the folder icon.
    if (file.isDirectory()) {
      holder.icon.setImageResource(R.drawable.ic_folder_plactin);
    } else if (extension.equals("png") || extension.equals("jpeg") || extension.equals("jpg")) {

      if (new File(item.getPath()).exists()) {
        // Decodes the whole file each time the row binds, then extractThumbnail centre-crops and
        // scales it to 64×64.
        myBitmap = BitmapFactory.decodeFile(item.getPath());
        Bitmap ThumbImage = ThumbnailUtils.extractThumbnail(myBitmap, 64, 64);

        holder.icon.setImageBitmap(ThumbImage);
      } else {
        holder.icon.setImageResource(R.drawable.ic_file);
      }
    } else if (extension.equals("pdf")) {
      holder.icon.setImageResource(R.drawable.ic_document);
    } else if (extension.equals("csv")) {
      holder.icon.setImageResource(R.drawable.ic_csv_document);
    } else if (extension.equals("zip") || extension.equals("rar")) {
      holder.icon.setImageResource(R.drawable.ic_zip_document);
    } else {
      holder.icon.setImageResource(R.drawable.ic_file);
    }

    // Visibility and checked state are set on every bind because holders are recycled and would
    // otherwise keep the previous item's state.
    if (item.isSelectable()) {
      holder.checkBox.setVisibility(View.VISIBLE);
    } else {
      holder.checkBox.setVisibility(View.GONE);
    }
    holder.checkBox.setChecked(item.isChecked());
  }

  @Override
  public FilesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_file, parent, false);
    return new ViewHolder(root);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView icon;
    public CheckBox checkBox;

    public ViewHolder(View root) {
      super(root);
      title = root.findViewById(R.id.title);
      icon  = root.findViewById(R.id.icon);
      checkBox = root.findViewById(R.id.checkbox);
    }
  }

  // Reports single taps and long presses on the RecyclerView's items
  public static class FilesTouchListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;
    private final FilesAdapter.ItemClickListener listener;

    public FilesTouchListener(Context context, final RecyclerView recyclerView, final FilesAdapter.ItemClickListener listener) {
      this.listener = listener;
      // Long presses are reported from the detector's own callback, while single taps are reported
      // by onInterceptTouchEvent when the detector returns true.
      gestureDetector = new GestureDetector(
          context,
          new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
              View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
              if (child != null && listener != null) {
                // The position can be RecyclerView.NO_POSITION (-1) when the child no longer has
                // an adapter position.
                listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
              }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
              // Returning true on the up event of a tap is what makes onInterceptTouchEvent report
              // a click.
              return true;
            }
          }
      );
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
      View child = rv.findChildViewUnder(e.getX(), e.getY());

      // Because && short-circuits, the detector sees events only while a child is under the finger
      // and a listener is set; touches outside any row never reach it.
      if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
        listener.onItemClick(child, rv.getChildAdapterPosition(child));
      }

      // Returning false never claims the gesture, so scrolling and child clicks keep working, and
      // onTouchEvent below is never called.
      return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
  }

  /**
   * Callbacks from FilesTouchListener, each given the touched row's view and its adapter position.
   */
  public interface ItemClickListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
  }
}
