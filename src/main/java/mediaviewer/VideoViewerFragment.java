/*
 * Pages through a list of AssetVideo clips in a ViewPager, one VideoView per page, with a "n of
 * total" counter. onCreateView binds the views, reads the arguments into the shared videos and
 * position fields, installs the adapter, registers the page listener and jumps to the start page.
 * Each VideoView is tagged with its page index. The page listener and the prepared callback
 * compare tags against position, so playback is started for the selected clip. Changing page
 * pauses the clip tagged with the old index, starts the new one and refreshes the counter, which
 * also hides the title, subtitle, footer, share and download views. Back press and cancel close it
 * through dismiss.
 */
package mediaviewer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.m;
import androidx.viewpager.widget.ViewPager;

import app.zaldalin.AssetVideo;

import butterknife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one AssetVideo per page. The bundle read in onCreateView must hold a serializable List under
 * "videos"; "position" and "username" are read from it as well.
 */
public class VideoViewerFragment extends m {

    private ViewPager pager;
    private TextView counterLabel, titleView, subtitleView, footerView;
    private ImageView shareButton, downloadButton;
    private String username;
    private List<AssetVideo> videos = new ArrayList<>();
    /**
     * Index of the selected page, set from the arguments and then by onPageSelected;
     * onVideoPrepared reads it to decide whether to start playback.
     */
    private int position = 0;

    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i2) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }

        @Override
        public void onPageSelected(int position) {
            // Must run before position is overwritten, because the old value is the tag of the
            // clip to pause. Tags are boxed Integers matched with equals, so the int index finds
            // the page, and the result is null if that page was already destroyed.
            VideoView previous = (VideoView) pager.findViewWithTag(VideoViewerFragment.this.position);
            if (previous != null) previous.pause();
            VideoViewerFragment.this.position = position;
            // If the new page does not exist yet, current is null; its clip starts later in
            // onVideoPrepared, because position now matches its tag.
            VideoView current = (VideoView) pager.findViewWithTag(position);
            if (current != null) current.start();
            updateCounter(position);
        }
    };

    /**
     * position must be a valid index, since videos.get throws otherwise; for example position 0 of
     * three clips shows "1 of 3".
     */
    private void updateCounter(int position) {
        if (videos != null && videos.size() > 0) {
            AssetVideo video = videos.get(position);

            counterLabel.setText((position + 1) + " of " + videos.size());

            // Hide extra elements
            titleView.setVisibility(View.GONE);
            subtitleView.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
        }
    }

    /**
     * ViewPager only reports onPageSelected when the page actually changes, so the counter is
     * refreshed directly for the start page.
     */
    private void showPage(int position) {
        pager.setCurrentItem(position, false);
        updateCounter(this.position);
    }

    public class VideoPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        @Override
        public int getCount() {
            // A null list yields zero pages instead of a crash.
            return (videos != null) ? videos.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the inflated view returned by instantiateItem, so an identity check
            // is enough.
            return (view == object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Each page inflates its own view and adds it to the container; destroyItem removes
            // that same view.
            View itemView = inflater.inflate(R.layout.ri_media_viewer_video, container, false);
            VideoView videoView = itemView.findViewById(R.id.video_view);
            ProgressBar videoLoading = itemView.findViewById(R.id.video_loading);

            AssetVideo video = videos.get(position);

            // The spinner stays visible from page creation until onVideoPrepared hides it.
            videoLoading.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.parse(video.getVideo()));
            // The tag is the page index boxed as an Integer; the page listener and onVideoPrepared
            // both find pages by it.
            videoView.setTag(position);
            // Playback starts when the video is prepared, but only on the page that is selected.
            videoView.setOnPreparedListener((mp) -> onVideoPrepared(videoLoading, videoView, mp));

            // The view was inflated with attachToRoot false, so the adapter must add it to the
            // container itself.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Hides the spinner and starts playback if this video belongs to the selected page.
         */
        private void onVideoPrepared(ProgressBar videoLoading, VideoView videoView, MediaPlayer mp) {
            videoLoading.setVisibility(View.GONE);
            // Integer.valueOf boxes position so equals compares values with the Integer tag. For
            // example, a clip prepared on page 3 while page 2 is selected only hides its spinner.
            if (Integer.valueOf(VideoViewerFragment.this.position).equals(videoView.getTag())) {
                videoView.start();
            }
        }
    }

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.ri_media_viewer, container, false);

        pager = v.findViewById(R.id.pager);
        counterLabel = v.findViewById(R.id.counter_label);
        titleView = v.findViewById(R.id.title);
        subtitleView = v.findViewById(R.id.subtitle);
        footerView = v.findViewById(R.id.footer);
        shareButton = v.findViewById(R.id.action_share);
        downloadButton = v.findViewById(R.id.action_download);

        videos = (List<AssetVideo>) requireArguments().getSerializable("videos");
        // Bundle.getInt returns 0 when "position" is missing, so playback then begins on the first
        // clip.
        position = requireArguments().getInt("position");
        username = requireArguments().getString("username");

        VideoPagerAdapter adapter = new VideoPagerAdapter();
        pager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        pager.addOnPageChangeListener(pageListener);
        // The start clip needs no explicit start call: its prepared callback sees position equal
        // to its tag.
        showPage(position);

        return v;
    }

    @Override
    public void onCancel(DialogInterface d) {
        super.onCancel(d);
        // Cancelling also closes the viewer through dismiss.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface d) {
        super.onDismiss(d);
        super.dismiss();
    }


    public static VideoViewerFragment newInstance() {
        return new VideoViewerFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        //no super
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), getTheme()) {
            // Back press dismisses the dialog
            @Override
            public void onBackPressed() {
                dismiss();
            }
        };
        return dialog;
    }
}
