/*
 * Browses the files under "<app files dir>/PTNWFiles/<user name>", opening folders into the list
 * and showing files in a preview dialog. A long press turns on selection mode, in which taps
 * toggle rows and a footer bar stays visible while anything is selected. The action menu enables
 * share, copy and info only when exactly one row is selected, and copy writes into Downloads,
 * through MediaStore on Android Q and later and as a plain file before Q. State is shared across
 * these paths: the row list behind the adapter, a stack of visited folders, a map of selected
 * positions, one remembered position and a selection-mode flag. Back presses come in through
 * onBack, which either leaves selection mode or goes up one folder.
 */
package net.pelnolia.mobile.features.main.home.ptnwfiles.files;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.config2.FileItem;
import app.progress.ProgressPresenter;
import app.progress.ProgressView;
import app.util.AppUtils;
import app.util.DialogFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kennyc.view.MultiStateView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import net.pelnolia.mobile.PTNWApp;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.ptnwfiles.PTNWFilesActivity;

public class FilesFragment extends BaseFragment implements PTNWFilesActivity.BackPressListener, ProgressView {

    @Inject
    ProgressPresenter progress;

    @BindView(R.id.state)
    MultiStateView multiStateView;

    @BindView(R.id.path)
    TextView path;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.footer)
    RelativeLayout footer;

    private FilesAdapter adapter;
    /**
     * Rows shown by the adapter; it is filled in place and never reassigned after onCreateView,
     * and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<FileItem> files;
    /**
     * Stack of visited folders: the first entry is the starting folder and the last is the one on
     * screen.
     */
    private ArrayList<String> pathHistory;

    private String currentPath;
    /**
     * Index into files used by share, copy and info in the menu.
     */
    private int selectedPosition;

    /**
     * Becomes true when a long press turns on selection mode and false again when back clears it.
     */
    private boolean allSelected = false;
    /**
     * Raw map from boxed Integer row positions to row paths. Its keys are positions in the current
     * list, so they only mean something while that list is unchanged.
     */
    private final HashMap selectedPaths = new HashMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_files, container, false);
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        progress.attachView(this);
        files = new ArrayList<>();
        pathHistory = new ArrayList<>();

        ((PTNWApp) requireActivity().getApplication()).setFilesCallback(this);
        // For the starting folder, loadDirectory posts the hide once the folder can be listed.
        progress.showProgress();

        // For a user name "ann" this yields "<files dir>/PTNWFiles/ann".
        currentPath = requireActivity().getFilesDir().getAbsolutePath() + "/PTNWFiles/" + progress.getUserName();
        adapter = new FilesAdapter(files);

        LinearLayoutManager llm = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The starting folder is pushed first, so navigateBack sees one entry at the top level and
        // closes the activity.
        pathHistory.add(currentPath);
        loadDirectory(currentPath);

        // on recyclerview item clicked
        recyclerView.addOnItemTouchListener(new FilesAdapter.FilesTouchListener(requireActivity(), recyclerView, new FilesAdapter.ItemClickListener() {

            @Override
            public void onItemClick(View view, int pos) {

                progress.showProgress();
                requireActivity().runOnUiThread(() -> {

                    final FileItem item = files.get(pos);
                    // Rows are selectable only in selection mode; outside it a tap opens the row
                    // instead.
                    if (item.isSelectable()) {

                        if (item.isSelected()) {

                            item.setSelected(false);
                            // Removing and re-inserting the same object at pos leaves the order of
                            // the list unchanged.
                            files.remove(pos);
                            files.add(pos, item);

                            // pos is boxed to the same Integer key used by put, so this removes
                            // that row's entry.
                            selectedPaths.remove(pos);
                            // With one path left, the menu actions act on it.
                            if (selectedPaths.size() == 1) {

                                selectedPosition = (Integer) selectedPaths.keySet().iterator().next();
                            }
                        } else {

                            item.setSelected(true);
                            // Only one position is remembered. The menu
                            // actions use it, not the map.
                            selectedPosition = pos;

                            // Example: tapping row 3 in selection mode stores {3: its path} and
                            // makes 3 the remembered position.
                            selectedPaths.put(pos, item.getPath());

                            files.remove(pos);
                            files.add(pos, item);
                        }

                        // update the items
                        requireActivity().runOnUiThread(this::refreshAdapter);
                    } else {

                        final File file = new File(item.getPath());
                        requireActivity().runOnUiThread(() -> openFile(file, item));
                    }

                    // Runs after every tap, so the footer follows the map: hidden when it is empty
                    // and shown otherwise.
                    requireActivity().runOnUiThread(this::updateFooter);
                });
            }

            // Turns on selection mode off the UI thread. Every row becomes selectable and only the
            // pressed row is selected, then the adapter refresh and progress hide are posted back.
            @Override
            public void onItemLongClick(View view, int pos) {

                progress.showProgress();
                new Thread(() -> {

                    requireActivity().runOnUiThread(this::showFooter);
                    for (int i = 0; i < files.size(); i++) {

                        FileItem item = files.get(i);
                        item.setSelectable(true);

                        // Set on each pass of the loop, so it ends true whenever the list has at
                        // least one row.
                        allSelected = true;
                        // Example: a long press on row 2 selects row 2, sets selectedPosition to 2
                        // and stores {2: its path}.
                        if (pos == i) {

                            item.setSelected(true);
                            selectedPosition = pos;

                            selectedPaths.put(pos, item.getPath());
                        }
                    }

                    requireActivity().runOnUiThread(this::refreshAdapterLater);
                }).start();
            }

            // Posting the dismissal to the RecyclerView queues it behind the work already waiting
            // there, so the spinner stays up until the refresh has been handed over.
            private void refreshAdapter() {

                adapter.notifyDataSetChanged();
                recyclerView.post(this::dismissProgress);
            }

            private void dismissProgress() {

                progress.hideProgress();
            }

            // Animates only when the visibility actually changes, so repeated taps do not replay
            // the slide.
            private void updateFooter() {

                if (selectedPaths.isEmpty()) {

                    if (footer.getVisibility() != View.GONE) {

                        Animation slideDown = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_down);
                        footer.startAnimation(slideDown);
                        footer.setVisibility(View.GONE);
                    }
                } else {

                    if (footer.getVisibility() != View.VISIBLE) {

                        Animation slideUp = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up);
                        footer.startAnimation(slideUp);
                        footer.setVisibility(View.VISIBLE);
                    }
                }
            }

            private void showFooter() {

                if (footer.getVisibility() != View.VISIBLE) {

                    Animation slideUp = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up);
                    footer.startAnimation(slideUp);
                    footer.setVisibility(View.VISIBLE);
                }
            }

            private void refreshAdapterLater() {

                adapter.notifyDataSetChanged();
                recyclerView.post(this::dismissProgressLater);
            }

            private void dismissProgressLater() {

                progress.hideProgress();
            }

            private void openFile(File file, FileItem item) {

                openItem(file, item);
            }
        }));

        return view;
    }

    /**
     * A readable folder becomes the new list and is pushed onto the history, an unreadable one
     * gets a toast, and a file opens in a preview dialog. Progress is hidden in each branch, for
     * folders by loadDirectory.
     */
    private void openItem(File file, FileItem item) {

        if (file.isDirectory()) {

            if(file.canRead()) {
                
                // loadDirectory only appends, so without this clear the new folder's entries would
                // follow the old rows.
                files.clear();

                pathHistory.add(item.getPath());
                adapter.notifyDataSetChanged();

                loadDirectory(item.getPath());
            } else {

                progress.hideProgress();
                AppUtils.showToast(requireActivity(), "Folder can't be read!");
            }
        } else {

            progress.hideProgress();
            DialogFactory.showFilePreviewDialog(requireActivity(), "Preview", true, item.getPath());
        }
    }

    /**
     * Makes path the current folder, shows it in the header, and appends one unselected,
     * unselectable row per entry. listFiles gives no set order and the entries are not sorted, so
     * rows appear as the file system returns them.
     */
    private void loadDirectory(String path) {

        currentPath = path;
        this.path.setText(path);

        File f = new File(path);
        File[] items = f.listFiles();

        // listFiles returns null when the path is not a folder or cannot be read; then the list,
        // the state view and the progress indicator are left as they were.
        if (items != null) {

            if(items.length == 0) {

                multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
            } else {

                multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
            }

            recyclerView.post(() -> hideProgress());
            // On the UI thread runOnUiThread runs the block at once, and both callers of this
            // method run on the UI thread.
            requireActivity().runOnUiThread(() -> {

                for(File file : items) {

                    FileItem item = new FileItem();
                    item.setName(file.getName());
                    item.setPath(file.getPath());

                    // New rows start outside selection mode, so opening a folder shows its entries
                    // as plain rows.
                    item.setSelectable(false);
                    item.setSelected(false);
                    item.setDirectory(file.isDirectory());

                    files.add(item);
                }

                adapter.notifyDataSetChanged();
            });
        }
    }

    private void hideProgress() {

        progress.hideProgress();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        progress.detachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        progress.detachView();
    }

    /**
     * Shows progress first, then does the work on a worker thread whose UI steps are posted back.
     */
    @Override
    public void onBack() {

        progress.showProgress();
        new Thread(this::clearSelection).start();
    }

    /**
     * In selection mode this clears every row's flags and stays in the folder; otherwise it goes
     * up a level. Either way the map is emptied and the footer hidden, while selectedPosition
     * keeps its old value.
     */
    private void clearSelection() {

        selectedPaths.clear();
        if(allSelected) {

            for (int i = 0; i < files.size(); i++) {

                FileItem item = files.get(i);
                item.setSelectable(false);
                item.setSelected(false);

                allSelected = false;
            }

            requireActivity().runOnUiThread(this::refreshList);
        } else {

            requireActivity().runOnUiThread(this::navigateBack);
        }

        requireActivity().runOnUiThread(this::hideFooter);
    }

    private void hideFooter() {

        if (footer.getVisibility() != View.GONE) {

            Animation slideDown = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_down);
            footer.startAnimation(slideDown);
            footer.setVisibility(View.GONE);
        }
    }

    private void refreshList() {

        adapter.notifyDataSetChanged();
        recyclerView.post(this::hideProgress);
    }

    /**
     * Example: history [root, root/A, root/A/B] loads root/A (second to last) and then drops
     * root/A/B, leaving [root, root/A]. At [root] the activity closes.
     */
    private void navigateBack() {

        if(pathHistory.size() != 0) {

            if(pathHistory.size() >= 2) {

                files.clear();
                adapter.notifyDataSetChanged();

                // The entry before the last becomes the last one once the removal below runs.
                loadDirectory(pathHistory.get(pathHistory.size() - 2));
            } else {

                progress.hideProgress();
                requireActivity().finish();
            }

            // Runs in both branches of the non-empty case, so after closing from the top level the
            // history is empty.
            pathHistory.remove(pathHistory.size() - 1);
        } else {

            progress.hideProgress();
            requireActivity().finish();
        }
    }

    /**
     * Copies every selected row, then leaves selection mode and hides the footer at once, with no
     * animation. The copy runs on the calling thread before the list is refreshed.
     */
    @OnClick
    public void onCopyClick() {

        progress.showProgress();
        footer.setVisibility(View.GONE);

        copySelectedFiles();

        allSelected = false;
        selectedPaths.clear();

        for (int i = 0; i < files.size(); i++) {

            FileItem item = files.get(i);
            item.setSelectable(false);
            item.setSelected(false);
        }

        adapter.notifyDataSetChanged();
        recyclerView.post(this::hideProgress);
    }

    /**
     * On Android Q and later, files go through MediaStore Downloads. Before Q, they go to
     * <root>/Download, where root is external storage when it is mounted and app files otherwise.
     */
    private void copySelectedFiles() {

        try {

            boolean failed = false;
            // Keys are boxed Integer positions, read back here through toString and parseInt
            // because the map is raw.
            Set set = selectedPaths.keySet();
            Iterator iterator = set.iterator();

            File root;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                // On Q the files dir is used only so that the replace below can turn its path into
                // the Downloads folder name.
                root = requireActivity().getFilesDir();
            } else {

                if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {

                    root = Environment.getExternalStorageDirectory();
                } else {

                    root = requireActivity().getFilesDir();
                }
            }

            while (iterator.hasNext()) {

                // Any exception not caught inside the loop, such as the source file missing when
                // the stream below is opened, skips the remaining files and lands in the outer
                // catch.
                int k = Integer.parseInt(iterator.next().toString());
                String value = selectedPaths.get(k).toString();

                File f = new File(value);
                InputStream is = new FileInputStream(selectedPaths.get(k).toString());

                String dest = root.getAbsolutePath() + File.separator;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    Uri downloadCollection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                    // Example: "<files dir>/" becomes "Download/", which MediaStore takes as the
                    // relative folder for the new entry.
                    dest = dest.replace(requireActivity().getFilesDir().getAbsolutePath(), Environment.DIRECTORY_DOWNLOADS);

                    ContentValues values = new ContentValues();
                    // Keeps the text after the last '/', e.g. ".../PTNWFiles/ann/photo.jpg" gives
                    // "photo.jpg".
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, f.toString().substring(f.toString().lastIndexOf("/") + 1));
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, dest);

                    try {

                        Uri uri = requireActivity().getContentResolver().insert(downloadCollection, values);
                        // When insert returns null, this file is skipped and counted as failed.
                        if (uri != null) {

                            OutputStream os = requireActivity().getContentResolver().openOutputStream(uri);

                            byte[] buffer = new byte[1024];
                            int length;

                            try {

                                OutputStream out = (FileOutputStream) os;
                                // Copies in 1024-byte chunks until read returns -1 at end of
                                // stream.
                                while ((length = is.read(buffer)) > 0) {

                                    out.write(buffer, 0, length);
                                }

                                is.close();
                                out.close();
                            } catch (IOException e) {

                                e.printStackTrace();
                                failed = true;
                            } finally {

                                os.close();
                            }
                        } else {

                            failed = true;
                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                        failed = true;
                    } finally {

                        is.close();
                    }
                } else {

                    OutputStream os = null;
                    try {

                        // The target is <root>/Download/<name>. If that folder does not exist,
                        // the stream throws and the file is counted as failed.
                        os = new FileOutputStream(root.getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + f.getName());
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = is.read(buffer)) > 0) {

                            os.write(buffer, 0, length);
                        }

                        is.close();
                        os.close();

                    } catch (IOException e) {

                        e.printStackTrace();
                        failed = true;
                    } finally {

                        is.close();
                        if (os != null) {

                            os.close();
                        }
                    }
                }
            }

            // The success toast appears only when every copy succeeded.
            AppUtils.showToast(requireActivity(), failed ? "unable to process this action" : "Foto Berhasil Diunduh. Lokasi File di Storage > Downloads");
        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().recordException(e);
            AppUtils.showToast(requireActivity(), "unable to process this action");
        }
    }

    /**
     * Copies one file by path to Downloads with the same destination rules as copySelectedFiles.
     * The menu's copy action uses it.
     */
    private void copyFile(String path) {

        try {

            File root;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                root = requireActivity().getFilesDir();
            } else {

                if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {

                    root = Environment.getExternalStorageDirectory();
                } else {

                    root = requireActivity().getFilesDir();
                }
            }

            boolean failed = false;
            File f = new File(path);
            InputStream is = new FileInputStream(path);

            String dest = root.getAbsolutePath() + File.separator;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                Uri downloadCollection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                dest = dest.replace(requireActivity().getFilesDir().getAbsolutePath(), Environment.DIRECTORY_DOWNLOADS);

                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, f.toString().substring(f.toString().lastIndexOf("/") + 1));
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, dest);

                try {

                    Uri uri = requireActivity().getContentResolver().insert(downloadCollection, values);
                    if (uri != null) {

                        OutputStream os = requireActivity().getContentResolver().openOutputStream(uri);

                        byte[] buffer = new byte[1024];
                        int length;

                        try {

                            OutputStream out = (FileOutputStream) os;
                            while ((length = is.read(buffer)) > 0) {

                                out.write(buffer, 0, length);
                            }

                            is.close();
                            out.close();
                        } catch (IOException e) {

                            e.printStackTrace();
                            failed = true;
                        } finally {

                            os.close();
                        }
                    } else {

                        failed = true;
                    }
                } catch (IOException e) {

                    e.printStackTrace();
                    failed = true;
                } finally {

                    is.close();
                }
            } else {

                OutputStream os = null;
                try {

                    os = new FileOutputStream(root.getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + f.getName());
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = is.read(buffer)) > 0) {

                        os.write(buffer, 0, length);
                    }

                    is.close();
                    os.close();
                } catch (IOException e) {

                    e.printStackTrace();
                    failed = true;
                } finally {

                    is.close();
                    if (os != null) {

                        os.close();
                    }
                }
            }

            // The file is reported as failed when the MediaStore insert returned null or any
            // stream step threw an IOException.
            AppUtils.showToast(requireActivity(), failed ? "unable to process this action" : "Foto Berhasil Diunduh. Lokasi File di Storage > Downloads");
        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().recordException(e);
            AppUtils.showToast(requireActivity(), "unable to process this action");
        }
    }

    @OnClick
    public void onMenuClick() {

        showMenu();
    }

    /**
     * getUriForFile maps the path to a content URI under the given authority, which must match a
     * FileProvider declared for the app. The grant flags let the receiving app open that URI.
     */
    private void shareFile(String path) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri shareUri = FileProvider.getUriForFile(requireActivity(), "net.pelnolia.mobile", new File(path));

        // The MIME type comes from the content resolver for the provider URI.
        intent.setDataAndType(shareUri, requireActivity().getContentResolver().getType(shareUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, shareUri);

        startActivity(Intent.createChooser(intent, getString(R.string.text_share)));
    }

    /**
     * Fills the info dialog with name, path, and either the entry count for a folder or the size
     * for a file. The OK button clears the fields and dismisses the dialog.
     */
    private void showFileInfo(String fileName, String filePath) {

        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_show_file_info);

        TextView detail_file_name = dialog.findViewById(R.id.detail_file_name);
        TextView detail_file_path = dialog.findViewById(R.id.detail_file_path);
        TextView detail_file_size = dialog.findViewById(R.id.detail_file_size);
        TextView detail_file_date_created = dialog.findViewById(R.id.detail_file_date_created);

        detail_file_name.setText("Name : " + fileName);
        detail_file_path.setText("Path : " + filePath);

        File f = new File(filePath);
        if(f.isDirectory()) {

            // requireNonNull throws when the folder cannot be listed.
            detail_file_size.setText("items : " + Objects.requireNonNull(f.list()).length);
        } else {

            // Sizes are whole units by integer division: 800,000 bytes gives 781 KB, and 5,500,000
            // bytes gives 5371 KB, which is at least 1024, so 5 MB.
            long size_in_kb = f.length() / 1024;
            if (size_in_kb >= 1024) {

                long size_in_mb = size_in_kb / 1024;
                detail_file_size.setText("Size : " + size_in_mb + " MB");
            } else {

                detail_file_size.setText("Size : " + size_in_kb + " KB");
            }
        }

        // The value shown is the file's last-modified time.
        Date myDate = new Date(f.lastModified());
        detail_file_date_created.setText("Created on : " + myDate.toString());

        Button ok = dialog.findViewById(R.id.ok);
        ok.setOnClickListener(view -> resetDetailFields(detail_file_name, detail_file_path, detail_file_size, detail_file_date_created, dialog, view));

        dialog.show();
    }

    private static void dismissDialog(Dialog dialog, View view) {

        dialog.dismiss();
    }

    private static void resetDetailFields(TextView detail_file_name, TextView detail_file_path, TextView detail_file_size, TextView detail_file_date_created, Dialog dialog, View view) {

        detail_file_name.setText("");
        detail_file_path.setText("");
        detail_file_size.setText("");
        detail_file_date_created.setText("");

        dialog.dismiss();
    }

    /**
     * With exactly one selection, share, copy and info are drawn black and get listeners.
     * Otherwise they are grayed, not clickable and have no listeners, so only cancel does
     * anything.
     */
    private void showMenu() {

        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_actions);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        TextView share = dialog.findViewById(R.id.share);
        TextView copy = dialog.findViewById(R.id.copy);
        TextView info = dialog.findViewById(R.id.info);
        TextView cancel = dialog.findViewById(R.id.cancel);

        if(selectedPaths.size() == 1) {

            share.setClickable(true);
            share.setFocusable(true);

            copy.setClickable(true);
            copy.setFocusable(true);

            info.setFocusable(true);
            info.setClickable(true);

            share.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            copy.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            info.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));

            share.setOnClickListener(v -> shareFromMenu(dialog, v));
            copy.setOnClickListener(v -> copyFromMenu(dialog, v));
            info.setOnClickListener(v -> openInfoFromMenu(dialog, v));
        } else {

            share.setClickable(false);
            share.setFocusable(false);

            copy.setClickable(false);
            copy.setFocusable(false);

            info.setFocusable(false);
            info.setClickable(false);

            share.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gray));
            copy.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gray));
            info.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gray));
        }

        cancel.setClickable(true);
        cancel.setFocusable(true);
        cancel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));

        cancel.setOnClickListener(view -> dismissDialog(dialog, view));

        dialog.show();
    }

    private void copyFromMenu(Dialog dialog, View view) {

        // selectedPosition tracks the selection. With exactly one selection, that is the
        // selected item.
        dialog.dismiss();
        copyFile(files.get(selectedPosition).getPath());
    }

    private void shareFromMenu(Dialog dialog, View view) {

        dialog.dismiss();
        // The path is read on the UI thread before the share moves to a worker thread.
        startShare(files.get(selectedPosition).getPath());
    }

    private void openInfoFromMenu(Dialog dialog, View view) {

        dialog.dismiss();
        final FileItem item = files.get(selectedPosition);

        showFileInfo(item.getName(), item.getPath());
    }

    /**
     * Runs shareFile on a new thread, so the chooser is started from that thread.
     */
    private void startShare(String path) {

        new Thread(() -> shareFile(path)).start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
}
