/*
 * Shows MedicalDraft records as site survey rows and picks each row's look and tap behavior from
 * its status. Statuses containing "Reject" are folded into one case before the switch. For "On
 * Site", reject and review rows, the AttendancePresenter's downloaded count decides between two
 * modes. Either the row opens the survey through SiteSurveyNavigator, or a download icon starts a
 * download while the row only shows a toast. Finished rows may trigger local deletion through the
 * presenter during binding. The drafts list is shared with the hosting screen, and refreshItems
 * rebinds all rows after it changes.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.SiteSurveyNavigator;

import app.util.DateUtils;
import app.util.AppUtils;

import java.util.List;

import app.config2.MedicalDraft;

import app.attendance5.AttendancePresenter;

import net.pelnolia.mobile.R;

public class SiteSurveyAdapter extends RecyclerView.Adapter<SiteSurveyAdapter.SiteSurveyViewHolder> {

    private final Context context;
    /**
     * Kept as passed, not copied; size and items are read from it on every call.
     */
    private final List<MedicalDraft> drafts;
    private final SiteSurveyNavigator navigator;
    private final AttendancePresenter presenter;

    public SiteSurveyAdapter(Context context,
                             List<MedicalDraft> drafts,
                             AttendancePresenter presenter,
                             SiteSurveyNavigator navigator) {
        this.context = context;
        this.drafts = drafts;
        this.presenter = presenter;
        this.navigator = navigator;
    }

    @Override
    public SiteSurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies its layout params without attaching;
        // every position inflates the same layout whatever viewType says.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_site_survey, parent, false);
        return new SiteSurveyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SiteSurveyViewHolder holder, int position) {
        MedicalDraft draft = drafts.get(position);

        holder.name.setText(draft.getName());
        holder.location.setText(draft.getLocation());
        // For a draft id of 7 the label reads "Task ID : #7".
        holder.id.setText("Task ID : #" + draft.getId());
        // The label shows the full raw status, so "Rejected by TL" appears as written even though
        // the switch below sees only "Reject".
        holder.status.setText(draft.getStatus());

        // Every status containing "Reject" is handled as "Reject"
        String status = draft.getStatus();
        // The check is case-sensitive, so "Rejected" becomes "Reject" but "rejected" does not and
        // falls to the default branch. A null status throws NullPointerException here.
        if (draft.getStatus().contains("Reject")) {
            status = "Reject";
        }

        // Apart from the Reject folding, matching is exact. "Review" and "Reviewed" share one
        // branch, and so do "Finish" and "Finished".
        switch (status) {
            // On Site rows are red. A positive downloaded count makes the row open the survey.
            // Otherwise only the download icon acts, and tapping the row shows the blocked
            // message.
            case "On Site":
                holder.status_layout.setBackground(holder.status_red);
                holder.flag.setBackgroundColor(holder.red);

                // The count is read at bind time, so after a download finishes the icons and row
                // action change only when the row is bound again, for example through
                // refreshItems.
                if (presenter.getDownloadedCount(draft.getId()) > 0) {
                    holder.download.setVisibility(View.GONE);
                    holder.downloaded.setVisibility(View.VISIBLE);
                    holder.layout.setOnClickListener(view -> openOnSiteSurvey(draft, view));
                } else {
                    holder.download.setVisibility(View.VISIBLE);
                    holder.downloaded.setVisibility(View.GONE);
                    holder.download.setOnClickListener(view -> downloadOnSiteSurvey(draft, view));
                    holder.layout.setOnClickListener(this::showNoActionMessage);
                }
                break;
            // Rejected rows use orange like the default branch but keep the download-or-open
            // choice. Their fallback toast is the same blocked message.
            case "Reject":
                holder.status_layout.setBackground(holder.status_orange);
                holder.flag.setBackgroundColor(holder.orange);

                if (presenter.getDownloadedCount(draft.getId()) > 0) {
                    holder.download.setVisibility(View.GONE);
                    holder.downloaded.setVisibility(View.VISIBLE);
                    holder.layout.setOnClickListener(view -> openRejectedSurvey(draft, view));
                } else {
                    holder.download.setVisibility(View.VISIBLE);
                    holder.downloaded.setVisibility(View.GONE);
                    holder.download.setOnClickListener(view -> downloadRejectedSurvey(draft, view));
                    holder.layout.setOnClickListener(this::showRejectedMessage);
                }
                break;
            // Reviewed rows are blue and follow the same download-or-open pattern with their own
            // handlers.
            case "Reviewed":
            case "Review":
                holder.status_layout.setBackground(holder.status_blue);
                holder.flag.setBackgroundColor(holder.blue);

                if (presenter.getDownloadedCount(draft.getId()) > 0) {
                    holder.download.setVisibility(View.GONE);
                    holder.downloaded.setVisibility(View.VISIBLE);
                    holder.layout.setOnClickListener(view -> openReviewedSurvey(draft, view));
                } else {
                    holder.download.setVisibility(View.VISIBLE);
                    holder.downloaded.setVisibility(View.GONE);
                    holder.download.setOnClickListener(view -> downloadReviewedSurvey(draft, view));
                    holder.layout.setOnClickListener(this::showReviewedMessage);
                }
                break;
            // On every bind of a finished row, if the presenter reports local data for this id,
            // deleteLocal runs before the green style is applied. Only the download icon is hidden
            // here; the downloaded icon's visibility is left as it was.
            case "Finish":
            case "Finished":
                if (presenter.getLocalCount(draft.getId()) > 0) {
                    presenter.deleteLocal(draft.getId());
                }
                holder.status_layout.setBackground(holder.status_green);
                holder.flag.setBackgroundColor(holder.green);
                holder.download.setVisibility(View.GONE);
                holder.layout.setOnClickListener(this::showFinishedMessage);
                break;
            // Any unmatched status, including a lowercase "rejected", is orange with the download
            // icon hidden and shows the assigning message on tap.
            default:
                holder.status_layout.setBackground(holder.status_orange);
                holder.flag.setBackgroundColor(holder.orange);
                holder.download.setVisibility(View.GONE);
                holder.layout.setOnClickListener(this::showOnSiteMessage);
                break;
        }

        // The stored date is parsed with the yyyy-MM-dd pattern and displayed with the dd MMMM
        // yyyy pattern through DateUtils.
        holder.date.setText(DateUtils.reformatDate(draft.getDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
    }

    // The list is shared with the screen, which refills it in place.
    public void refreshItems() {
        // Rebinding every visible row also reruns the downloaded-count checks and the finished-row
        // deletion check.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return drafts.size();
    }

    /**
     * The id is just the position; position 3 has id 3, so ids follow positions rather than
     * drafts.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type. RecyclerView pools holders by type, so a holder is
     * reused only for the same position, even though onCreateViewHolder inflates one layout for
     * all.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The three open handlers are identical. Each passes thirteen draft fields, including the raw
     * status rather than the folded "Reject", to navigator.openSiteSurvey and ignores the clicked
     * view.
     */
    private void openOnSiteSurvey(MedicalDraft draft, View view) {
        navigator.openSiteSurvey(
                draft.getId(),
                draft.getName(),
                draft.getSiteId(),
                draft.getSiteName(),
                draft.getLocation(),
                draft.getStatus(),
                draft.getDate(),
                draft.getLatitude(),
                draft.getLongitude(),
                draft.getAddress(),
                draft.getRegion(),
                draft.getNote(),
                draft.getSurveyType()
        );
    }

    /**
     * prepareDownload is always called before downloadSurvey, which receives the draft id as a
     * String. All three download handlers keep this order.
     */
    private void downloadOnSiteSurvey(MedicalDraft draft, View view) {
        presenter.prepareDownload();
        presenter.downloadSurvey(String.valueOf(draft.getId()));
    }

    private void openRejectedSurvey(MedicalDraft draft, View view) {
        navigator.openSiteSurvey(
                draft.getId(),
                draft.getName(),
                draft.getSiteId(),
                draft.getSiteName(),
                draft.getLocation(),
                draft.getStatus(),
                draft.getDate(),
                draft.getLatitude(),
                draft.getLongitude(),
                draft.getAddress(),
                draft.getRegion(),
                draft.getNote(),
                draft.getSurveyType()
        );
    }

    private void downloadRejectedSurvey(MedicalDraft draft, View view) {
        presenter.prepareDownload();
        presenter.downloadSurvey(String.valueOf(draft.getId()));
    }

    private void downloadReviewedSurvey(MedicalDraft draft, View view) {
        presenter.prepareDownload();
        presenter.downloadSurvey(String.valueOf(draft.getId()));
    }

    private void openReviewedSurvey(MedicalDraft draft, View view) {
        navigator.openSiteSurvey(
                draft.getId(),
                draft.getName(),
                draft.getSiteId(),
                draft.getSiteName(),
                draft.getLocation(),
                draft.getStatus(),
                draft.getDate(),
                draft.getLatitude(),
                draft.getLongitude(),
                draft.getAddress(),
                draft.getRegion(),
                draft.getNote(),
                draft.getSurveyType()
        );
    }

    private void showOnSiteMessage(View view) {
        AppUtils.showToast(context, context.getString(R.string.medical_checkup_status_assigning));
    }

    /**
     * The no-action, rejected and reviewed toasts all show the same blocked string resource.
     */
    private void showNoActionMessage(View view) {
        AppUtils.showToast(context, context.getString(R.string.medical_checkup_status_blocked));
    }

    private void showRejectedMessage(View view) {
        AppUtils.showToast(context, context.getString(R.string.medical_checkup_status_blocked));
    }

    private void showReviewedMessage(View view) {
        AppUtils.showToast(context, context.getString(R.string.medical_checkup_status_blocked));
    }

    /**
     * The finished toast uses its own string resource and, like the other toasts, never navigates.
     */
    private void showFinishedMessage(View view) {
        AppUtils.showToast(context, context.getString(R.string.medical_checkup_status_finished));
    }

    /**
     * Fields are package-private so the ViewBinding class in this package can assign them.
     * ButterKnife.bind fills them in the constructor, before any onBindViewHolder call.
     */
    static class SiteSurveyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.site_survey_layout)
        LinearLayout layout;
        @BindView(R.id.site_survey_name)
        TextView name;
        @BindView(R.id.site_survey_status_layout)
        FrameLayout status_layout;
        @BindView(R.id.site_survey_status)
        TextView status;
        @BindView(R.id.site_survey_location)
        TextView location;
        @BindView(R.id.site_survey_id)
        TextView id;
        @BindView(R.id.site_survey_date)
        TextView date;
        @BindView(R.id.site_survey_download)
        ImageView download;
        @BindView(R.id.site_survey_downloaded)
        ImageView downloaded;
        @BindView(R.id.site_survey_flag)
        View flag;

        @BindColor(R.color.blue)
        int blue;
        @BindColor(R.color.red)
        int red;
        @BindColor(R.color.orange)
        int orange;
        @BindColor(R.color.green)
        int green;

        @BindDrawable(R.drawable.bg_rounded_button_blue)
        Drawable status_blue;
        @BindDrawable(R.drawable.bg_rounded_button_red)
        Drawable status_red;
        @BindDrawable(R.drawable.bg_rounded_button_orange)
        Drawable status_orange;
        @BindDrawable(R.drawable.bg_rounded_button_green)
        Drawable status_green;

        public SiteSurveyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
