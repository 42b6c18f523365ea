/*
 * Pages through a list of AssetPhoto pictures in a ViewPager, loading each page's image with Glide
 * and showing a "n of total" counter. onCreateView binds the views, reads the arguments into the
 * shared images and position fields, installs the adapter, registers the page listener and then
 * jumps to the start page. The adapter and the counter both read the images list. Each counter
 * refresh also hides the title, subtitle, footer, share and download views. A back press on the
 * dialog built in onCreateDialog, or a cancel, closes it through dismiss.
 */
package mediaviewer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.m;
import androidx.viewpager.widget.ViewPager;

import app.zaldalin.AssetPhoto;

import butterknife.R;



import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Shows one AssetPhoto per page. The bundle read in onCreateView must hold a serializable List under
 * "images"; "position" and "username" are read from it as well.
 */
public class ImageViewerFragment extends m {

    private ViewPager pager;
    private TextView counterLabel, titleView, subtitleView, footerView;
    private ImageView shareButton, downloadButton;
    private String username;
    /**
     * Replaced by the "images" argument in onCreateView, where it can become null if that key is
     * absent; getCount and updateCounter both guard against null.
     */
    private List<AssetPhoto> images = new ArrayList<>();
    /**
     * Holds the start page from the arguments; the page listener passes its own index to
     * updateCounter and never changes this field.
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
            updateCounter(position);
        }
    };

    /**
     * position must be a valid index, since images.get throws otherwise; for example position 2 in
     * a five-photo list shows "3 of 5".
     */
    private void updateCounter(int position) {
        if (images != null && images.size() > 0) {
            AssetPhoto photo = images.get(position);

            counterLabel.setText((position + 1) + " of " + images.size());

            // Hide extra elements
            titleView.setVisibility(View.GONE);
            subtitleView.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
        }
    }

    /**
     * ViewPager only reports onPageSelected when the page actually changes, so opening on page 0
     * would leave the counter empty without the direct updateCounter call.
     */
    private void showPage(int position) {
        pager.setCurrentItem(position, false);
        updateCounter(this.position);
    }

    public class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        @Override
        public int getCount() {
            // A null list yields zero pages instead of a crash.
            return (images != null) ? images.size() : 0;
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
            View itemView = inflater.inflate(R.layout.ri_media_viewer_image, container, false);
            ImageView imageView = itemView.findViewById(R.id.image);

            AssetPhoto photo = images.get(position);

            // thumbnail(0.5f) first shows the same image at half size while the full one loads,
            // and crossFade blends from one to the other.
            Glide.with(requireActivity())
                    .load(photo.getFoto())
                    .thumbnail(0.5f)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DEFAULT))
                    .into(imageView);

            // The view was inflated with attachToRoot false, so the adapter must add it to the
            // container itself.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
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

        images = (List<AssetPhoto>) requireArguments().getSerializable("images");
        // Bundle.getInt returns 0 when "position" is missing, so the viewer then opens on the
        // first page.
        position = requireArguments().getInt("position");
        username = requireArguments().getString("username");

        ImagePagerAdapter adapter = new ImagePagerAdapter();
        pager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Registered before showPage so any page change made there also reaches updateCounter.
        pager.addOnPageChangeListener(pageListener);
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


    public static ImageViewerFragment newInstance() {
        return new ImageViewerFragment();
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
