/*
 * Shows a list of photo records as a swipeable pager with captions, and lets the user share or
 * save the photo in view. onCreateView takes the list from the application object and the start
 * index and username from the arguments, then sets up PhotoPagerAdapter and jumps to the start
 * page. On each page change showPhoto refreshes the captions and rebinds both buttons. A tap runs
 * sharePhoto or savePhoto on a new thread. Each fetches the bitmap through Glide and writes a JPEG
 * under PTNWFiles/<username>/Geotagging, but only after isFileInFolder accepts the path.
 */
package app.photo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.m;
import androidx.viewpager.widget.ViewPager;

import butterknife.R;


import app.model2.Record;

import app.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import net.pelnolia.mobile.PTNWApp;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PhotoViewerFragment extends m {
    private ViewPager viewPager;
    private TextView positionText;
    private TextView nameText;
    private TextView detailText;
    private TextView dateText;
    private ImageView shareButton;
    private ImageView downloadButton;

    /**
     * Set in onCreateView to the list the application holds as selected files. The pager, the
     * captions and both buttons all index into it, so it must not shrink while the viewer is open.
     */
    private List<Record> photos = new ArrayList<>();
    /**
     * Start page index from the "position" argument. Bundle.getInt yields 0 when that key is
     * missing.
     */
    private int position = 0;
    /**
     * Read from the "username" argument and used as a folder name in every saved or shared path.
     * If the argument is absent it is null, and string concatenation writes the folder as "null".
     */
    private String username;

    /**
     * Only onPageSelected does anything: it refreshes the captions and button targets for page i.
     */
    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            showPhoto(i);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Fills the four captions from the record at photoNum and points both buttons at that record,
     * so share and download act on the page in view.
     */
    private void showPhoto(int photoNum) {
        // A null or empty list leaves the captions and buttons as they were. photoNum itself is
        // not range-checked, so callers must pass a valid page index.
        if (photos != null && photos.size() > 0) {
            Record photo = photos.get(photoNum);
            // Evaluated left to right, so the addition happens before the concatenation: index 2
            // of five photos gives "3 of 5", not "21 of 5".
            String pos = photoNum + 1 + " of " + photos.size();
            positionText.setText(pos);
            // A null type or status prints as "null" through String.format.
            String info = String.format("%s, %s", photo.getType(), photo.getStatus());
            nameText.setText(info);
            detailText.setText(photo.getOwner());
            dateText.setText(photo.getNotes());

            // The new listeners replace those of the previous page, and each captures its own
            // record, so a tap after a swipe uses the new photo.
            shareButton.setOnClickListener(v -> {
                onShareClick(photo, v);
            });
            downloadButton.setOnClickListener(v -> {
                onDownloadClick(photo, v);
            });
        }
    }

    /**
     * Runs on the worker thread started by onShareClick. It loads the bitmap, writes it as a JPEG
     * into the checked Geotagging folder, then opens the system share chooser with a content URI
     * for that file. Failures are only printed, and the user sees no message.
     */
    private void sharePhoto(Record resource, Activity activity) {
        FutureTarget<Bitmap> target = Glide.with(activity)
                .asBitmap()
                .load(resource.getReference())
                .submit();
        try {
            // Blocks until Glide has decoded the image. An interrupt or a load failure goes to the
            // outer catch, which skips both the write and the share.
            Bitmap bitmap = target.get();
            File mediaStorageDir;
            // From Q onward the app's own files directory is used. Before Q the external storage
            // root is preferred when it is mounted, with the files directory as the fallback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mediaStorageDir = activity.getFilesDir();
            } else {
                mediaStorageDir = Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState()) ?
                        Environment.getExternalStorageDirectory() : activity.getFilesDir();
            }
            // Example: with storage root R and username u this is R/PTNWFiles/u/Geotagging/, and a
            // record titled T becomes R/PTNWFiles/u/Geotagging/T.jpg.
            String folderPath = mediaStorageDir.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + username + File.separator + "Geotagging" + File.separator;
            File filename = new File(folderPath,
                    resource.getTitle() + "." + "jpg");
            // Refuses the write when the username or the title would put the file outside that
            // folder. The Glide target is still cleared before returning, so Glide can free the
            // bitmap.
            if (!isFileInFolder(new File(mediaStorageDir, "PTNWFiles"), new File(folderPath), filename)) {
                Glide.with(activity).clear(target);
                return;
            }

            // Made only after the check, so a rejected path creates no folders. Folders that
            // already exist are left as they are.
            new File(folderPath).mkdirs();
            OutputStream fos;
            try {
                // An existing file with the same title is truncated and overwritten.
                fos = new FileOutputStream(filename);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Turns the file into a content URI through the app's FileProvider authority. That
                // provider's paths must cover this folder, or getUriForFile throws
                // IllegalArgumentException.
                Uri imageUri = FileProvider.getUriForFile(activity, "net.pelnolia.mobile", filename);
                intent.setDataAndType(imageUri, activity.getContentResolver().getType(imageUri));
                // These grants let the app picked in the chooser open the URI, which it could not
                // reach otherwise.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                activity.startActivity(Intent.createChooser(intent, activity.getString(net.pelnolia.mobile.R.string.text_share)));
            } catch (IOException exx) {
                exx.printStackTrace();
            }
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        // Reached after success or after a caught failure. Clearing the target lets Glide reuse
        // the bitmap it handed out.
        Glide.with(activity).clear(target);
    }

    /**
     * Each tap starts a new thread because sharePhoto blocks while the image loads. The activity is
     * taken here, as the viewer may be closed (and the fragment detached) before the image loads.
     */
    private void onShareClick(Record photo, View v) {
        Activity activity = requireActivity();
        Thread t = new Thread(() -> sharePhoto(photo, activity));
        t.start();
    }

    /**
     * Runs on the worker thread started by onDownloadClick. It loads the bitmap as sharePhoto does
     * and writes the JPEG into the same checked folder. On Q and later it also publishes a copy
     * into the shared Downloads collection. The success toast is posted to the UI thread because
     * this method does not run on it.
     */
    private void savePhoto(Record resource, Activity activity) {
        FutureTarget<Bitmap> target = Glide.with(activity)
                .asBitmap()
                .load(resource.getReference())
                .submit();

        try {
            Bitmap bitmap = target.get();
            File mediaStorageDir;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mediaStorageDir = activity.getFilesDir();
            } else {
                mediaStorageDir = Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState()) ?
                        Environment.getExternalStorageDirectory() : activity.getFilesDir();
            }
            String path = mediaStorageDir.getAbsolutePath() + File.separator +
                    "PTNWFiles" + File.separator + username + File.separator + "Geotagging" + File.separator;
            // The same folder as path, built again from its parts, so the file is T.jpg inside it
            // for a record titled T.
            File filename = new File(mediaStorageDir.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + username + File.separator + "Geotagging" + File.separator,
                    resource.getTitle() + "." + "jpg");
            if (!isFileInFolder(new File(mediaStorageDir, "PTNWFiles"), new File(path), filename)) {
                Glide.with(activity).clear(target);
                return;
            }

            new File(path).mkdirs();
            OutputStream fos;
            // MediaStore.Downloads and RELATIVE_PATH exist only from Q, so the shared copy is made
            // only in this branch. Older devices get just the single file written below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    // This private copy is written even if the MediaStore insert later fails.
                    fos = new FileOutputStream(filename);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Publish a copy into the shared Downloads collection under the same relative folders
                Uri images = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                // Maps the private path to one relative to Downloads: with files directory F,
                // F/PTNWFiles/u/Geotagging/ becomes Download/PTNWFiles/u/Geotagging/. On Q the
                // path was built from getFilesDir, so that prefix is present to replace.
                path = path.replace(activity.getFilesDir().getAbsolutePath(), "Download");
                ContentValues imageDetails = new ContentValues();
                imageDetails.put(MediaStore.Downloads.DISPLAY_NAME, resource.getTitle() + ".jpg");
                imageDetails.put(MediaStore.Downloads.MIME_TYPE, "image/jpeg");
                imageDetails.put(MediaStore.Downloads.RELATIVE_PATH, path);
                try {
                    // insert can return null. In that case nothing is written to Downloads and no
                    // toast appears.
                    Uri uri = activity.getContentResolver().insert(images, imageDetails);
                    if (uri != null) {
                        fos = activity.getContentResolver().openOutputStream(uri);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.close();
                            String msg = String.format("Foto Berhasil Diunduh. Lokasi File di Storage > Downloads > PTNWFiles > %s > Geotagging > %s.jpg.", username, resource.getTitle());
                            // Toasts must be shown on the UI thread, so the message is posted
                            // there.
                            activity.runOnUiThread(() -> showScopedDownloadMessage(activity, msg));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Before Q the single file write is the whole save, and its toast names the
                // PTNWFiles location.
                try {
                    fos = new FileOutputStream(filename);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    String msg = String.format("Foto Berhasil Diunduh. Lokasi File di Storage > PTNWFiles > %s > Geotagging > %s.jpg.", username, resource.getTitle());
                    activity.runOnUiThread(() -> showLegacyDownloadMessage(activity, msg));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        Glide.with(activity).clear(target);
    }

    /**
     * Accepts only when folder resolves, after symlinks and "..", to a path inside base, and file
     * sits directly in that folder. A username of ".." turns the folder into base/../Geotagging,
     * which resolves to a sibling of base and fails. A title of "a/b" puts the file in folder/a,
     * whose parent is not folder, so it fails too.
     */
    private static boolean isFileInFolder(File base, File folder, File file) {
        try {
            // The trailing separator stops a sibling such as PTNWFilesX from passing the prefix
            // test. It also means a folder equal to base itself is rejected.
            String basePath = base.getCanonicalPath() + File.separator;
            File canonicalFolder = folder.getCanonicalFile();
            File canonicalFile = file.getCanonicalFile();
            return canonicalFolder.getPath().startsWith(basePath)
                    && canonicalFolder.equals(canonicalFile.getParentFile());
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so both callers skip the write.
            return false;
        }
    }

    /**
     * Starts a new thread, and takes the activity first, for the same reasons as onShareClick.
     */
    private void onDownloadClick(Record photo, View v) {
        Activity activity = requireActivity();
        Thread t = new Thread(() -> savePhoto(photo, activity));
        t.start();
    }

    /**
     * instantiateItem returns the inflated page itself as its key. That is why isViewFromObject
     * compares by identity and destroyItem can cast the key back to View.
     */
    public class PhotoPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflate a new layout from our resources
            View view = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(net.pelnolia.mobile.R.layout.item_photo_pager,
                    container, false);

            // Load the photo into the page's ImageView
            ImageView imageView = view.findViewById(R.id.image);
            // The pager keeps position below getCount, so it is in range for photos.
            Record src = photos.get(position);
            // A half-size thumbnail request is shown first, and then the full image cross-fades
            // in.
            Glide.with(requireActivity()).load(src.getReference()).thumbnail(0.5f).transition(new DrawableTransitionOptions().crossFade()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.a)).into(imageView);
            // Add the newly created View to the ViewPager
            container.addView(view);
            // Return the View
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the page view returned by instantiateItem, so this removes exactly that
            // page.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // With a null list the pager shows no pages, and showPhoto leaves the captions unset.
            return photos != null ? photos.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Captions for the starting photo are filled here directly. They use the field, which onCreateView sets
     * to the same value just before this call.
     */
    private void setCurrentPhoto(int position) {
        // Passing false jumps straight to the page with no scroll animation.
        viewPager.setCurrentItem(position, false);
        showPhoto(this.position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the viewer a black full-screen theme with no title bar.
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(net.pelnolia.mobile.R.layout.fragment_photo_viewer, container, false);
        viewPager = view.findViewById(R.id.viewpager);
        positionText = view.findViewById(R.id.position);
        nameText = view.findViewById(R.id.title);
        detailText = view.findViewById(R.id.detail);
        dateText = view.findViewById(R.id.date);
        shareButton = view.findViewById(R.id.share);
        downloadButton = view.findViewById(R.id.download);

        // The photo list comes through the application object, not the arguments, so it must be
        // set there before the viewer opens.
        PTNWApp app = (PTNWApp) requireActivity().getApplication();
        photos = app.getSelectedFiles();
        // requireArguments throws IllegalStateException when no arguments were set, so whoever
        // calls newInstance must attach a bundle holding "position" and "username".
        Bundle b = requireArguments();
        position = b.getInt("position");
        username = b.getString("username");
        PhotoPagerAdapter adapter = new PhotoPagerAdapter();
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Listening starts before setCurrentPhoto, so any page change caused by the jump also
        // refreshes the captions.
        viewPager.addOnPageChangeListener(pageListener);
        setCurrentPhoto(position);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The back key dismisses this dialog directly.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                dismiss();
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Nothing is saved. On recreation onCreateView rereads photos, position and username from the
     * application and the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Dismisses after the cancel callback, so a cancel also closes the viewer.
        super.onCancel(dialog);
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.dismiss();
    }

    /**
     * Called only through runOnUiThread from the Q branch of savePhoto.
     */
    private void showScopedDownloadMessage(Activity activity, String message) {
        AppUtils.showToast(activity, message);
    }

    /**
     * Called only through runOnUiThread from the pre-Q branch of savePhoto. It shows the same kind
     * of toast as the Q branch.
     */
    private void showLegacyDownloadMessage(Activity activity, String message) {
        AppUtils.showToast(activity, message);
    }

    /**
     * Sets nothing else; the bundle read in onCreateView must be supplied separately.
     */
    public static PhotoViewerFragment newInstance() {
        return new PhotoViewerFragment();
    }
}
