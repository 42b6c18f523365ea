/*
 * Shows each DropdownItem as a row with its file name and a colored status. The row is red when
 * the survey file is not on the device, grey when it is present with update status 0, and blue
 * when it is present with any other status. The path is built from the username given at
 * construction, the item's task id and a cleaned site name. The file system is checked each time a
 * row is bound. The item list belongs to the activity and is read by reference, so the activity
 * must notify after changing it.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.upload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.DropdownItem;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.List;

import net.pelnolia.mobile.R;

public class UploadSiteSurveyAdapter extends RecyclerView.Adapter<UploadSiteSurveyAdapter.UploadSiteSurveyViewHolder> {
    /**
     * The activity's own list, stored without copying.
     */
    private final List<DropdownItem> items;
    private final Context context;
    private final String username;

    UploadSiteSurveyAdapter(Context context, String username, List<DropdownItem> items) {
        this.context = context;
        this.username = username;
        this.items = items;
    }

    /**
     * The position is the id, so ids stay stable only while the list order does.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the same position, and
     * every new position inflates a fresh row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public UploadSiteSurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the XML layout params apply; attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_site_survey, parent, false);
        return new UploadSiteSurveyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UploadSiteSurveyViewHolder holder, final int position) {
        DropdownItem item = items.get(position);
        File file;
        // Every character outside A-Z, a-z and 0-9 becomes an underscore. With task id 12 and
        // site "Site A-1" the folder is "12_Site_A_1".
        String description = item.getSite().replaceAll("[^A-Za-z0-9]", "_");
        String folder = item.getTaskId() + "_" + description;
        // From Android 10 on, app storage is checked first:
        // <filesDir>/PTNWFiles/<username>/SiteSurvey/<folder>/<fileName>.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The directory path ends in a separator and getFileName() is its child, so the full
            // path is the directory plus the file name.
            file = new File(context.getFilesDir().getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + username + File.separator + "SiteSurvey" + File.separator + folder + File.separator, item.getFileName());
            if (!fileExists(file)) {
                // fall back to the public download folder when the file is not in app storage
                File attachment = android.os.Environment.MEDIA_MOUNTED.equalsIgnoreCase(android.os.Environment.getExternalStorageState()) ? android.os.Environment.getExternalStorageDirectory() : context.getFilesDir();
                // Fallback path: the external root when mounted, otherwise filesDir, followed by
                // Download/PTNWFiles/<username>/SiteSurvey/<folder>/<fileName>.
                file = new File(attachment.getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "PTNWFiles" + File.separator + username + File.separator + "SiteSurvey" + File.separator + folder + File.separator, item.getFileName());
            }
        } else {
            // Before Android 10 only one place is tried: the external storage root when mounted,
            // otherwise app storage, with no Download segment.
            File attachment = android.os.Environment.MEDIA_MOUNTED.equalsIgnoreCase(android.os.Environment.getExternalStorageState()) ? android.os.Environment.getExternalStorageDirectory() : context.getFilesDir();
            file = new File(attachment.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + username + File.separator + "SiteSurvey" + File.separator + folder + File.separator, item.getFileName());
        }
        // Only existence is tested, so an empty or partly written file, or a directory with that
        // name, still counts as downloaded.
        if (fileExists(file)) {
            // Status 0 gives grey; any other value, including a negative one, gives blue.
            if (item.getUpdateStatus() == 0) {
                holder.status_layout.setBackground(holder.status_grey);
                holder.flag.setBackgroundColor(holder.grey);
                holder.status.setText(context.getText(R.string.not_update_change));
                holder.status.setTextColor(holder.grey);
            } else {
                holder.status_layout.setBackground(holder.status_blue);
                holder.flag.setBackgroundColor(holder.blue);
                holder.status.setText(context.getText(R.string.already_update_change));
                holder.status.setTextColor(holder.white);
            }
        } else {
            // A missing file is always red, whatever its update status.
            holder.status_layout.setBackground(holder.status_red);
            holder.flag.setBackgroundColor(holder.red);
            holder.status.setText(context.getText(R.string.not_yet_download_change));
            holder.status.setTextColor(holder.white);
        }
        // The file name is shown in all three status cases.
        holder.filename.setText(item.getFileName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Tolerates a null file by reporting it as absent.
     */
    private boolean fileExists(final File file) {
        return file != null && file.exists();
    }

    /**
     * Fields are package-visible so ButterKnife can fill them; the constructor's ButterKnife.bind
     * call sets every view, color and drawable before any bind.
     */
    static class UploadSiteSurveyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.upload_filename)
        TextView filename;

        @BindView(R.id.upload_status_layout)
        FrameLayout status_layout;

        @BindView(R.id.upload_status)
        TextView status;

        @BindView(R.id.upload_flag)
        View flag;

        @BindColor(R.color.grey)
        int grey;

        @BindColor(R.color.white)
        int white;

        @BindColor(R.color.blue)
        int blue;

        @BindColor(R.color.apple_red)
        int red;

        @BindDrawable(R.drawable.status_grey)
        Drawable status_grey;

        @BindDrawable(R.drawable.status_blue)
        Drawable status_blue;

        @BindDrawable(R.drawable.status_red)
        Drawable status_red;

        UploadSiteSurveyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
