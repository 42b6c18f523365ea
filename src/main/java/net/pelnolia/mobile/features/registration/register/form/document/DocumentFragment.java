/*
 * Runs the document step of a registration stepper, where the user supplies a profile photo and
 * three files named KTP, KK and CV, each uploaded through the injected presenter. The photo goes
 * through a runtime permission check, a camera screen and a preview screen, and its status arrives
 * as a sticky EventBus IdName event. The other three go through a content chooser, the
 * AttachmentHelper and onFilePicked, and their status arrives through onStatusUpdated. Four
 * integer statuses, where 0 means missing, decide what the host is told about navigation and
 * whether validateDocuments passes. On Next the statuses are copied into the host's JobData and
 * the stepper advances after a fixed delay.
 */
package net.pelnolia.mobile.features.registration.register.form.document;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import app.callback2.EAFHostCallback;
import app.callback2.RegistrationHost;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.stepstone.stepper.StepperLayout;


import app.model2.JobData;
import app.model2.IdName;

import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.DateUtils;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import documents.DocumentViewModel;
import documents.DocumentView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.R2;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.registration.register.form.document.preview.DocumentPreviewActivity;
import net.pelnolia.mobile.shared.views.RoundedImageView;

import app.base.BaseFragment;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.activity.result.contract.ActivityResultContracts;

import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.BlockingStep;

public class DocumentFragment extends BaseFragment implements DocumentView, PhotoPickerCallback, BlockingStep {
    @Inject
    DocumentViewModel presenter;

    /**
     * Status codes for the four documents, where any nonzero value counts as done. onMessageEvent
     * sets the photo status and onStatusUpdated sets the other three. They are saved across
     * recreation and copied into JobData on Next.
     */
    private int photoStatus = 0;
    private int ktpStatus = 0;
    private int kkStatus = 0;
    private int cvStatus = 0;

    /**
     * Marks which document the current chooser result belongs to. Each launcher callback sets
     * exactly one flag to true and the other two to false before processing. onFilePicked runs
     * only the block whose flag is set, so it does nothing while all three are still false.
     */
    private boolean isPickingKtp = false;
    private boolean isPickingKk = false;
    private boolean isPickingCv = false;

    /**
     * Created in onViewCreated with this fragment as its PhotoPickerCallback, so onFilePicked
     * below is the callback it holds.
     */
    private AttachmentHelper fileProcessor;
    /**
     * Content URI from the latest chooser result. On API 29 and above, onFilePicked copies from
     * this URI instead of using the path it is given.
     */
    private Uri pickedFileUri;

    /**
     * Local paths of the latest files, read by the thumbnails and the preview dialogs. They start
     * as empty strings rather than null.
     */
    private String profilePhotoPath = "";
    private String ktpPath = "";
    private String kkPath = "";
    private String cvPath = "";

    /**
     * Warning labels that validateDocuments shows for each document whose status is 0 and hides
     * otherwise.
     */
    @BindView(R2.id.ktp_alert)
    TextView ktp_alert;

    @BindView(R2.id.kk_alert)
    TextView kk_alert;

    @BindView(R2.id.cv_alert)
    TextView cv_alert;

    @BindView(R2.id.photo_alert)
    TextView photo_alert;

    /**
     * Detail cards stay hidden until a document's status arrives. Their previews then open a file
     * dialog when tapped.
     */
    @BindView(R2.id.ktp_detail_preview)
    RoundedImageView ktp_detail_preview;

    @BindView(R2.id.kk_detail_preview)
    RoundedImageView kk_detail_preview;

    @BindView(R2.id.cv_detail_preview)
    RoundedImageView cv_detail_preview;

    @BindView(R2.id.photo_detail_preview)
    RoundedImageView photo_detail_preview;

    @BindView(R2.id.ktp_detail_layout)
    LinearLayout ktp_detail_layout;

    @BindView(R2.id.kk_detail_layout)
    LinearLayout kk_detail_layout;

    @BindView(R2.id.cv_detail_layout)
    LinearLayout cv_detail_layout;

    @BindView(R2.id.photo_detail_layout)
    LinearLayout photo_detail_layout;

    @BindView(R2.id.ktp_detail_name)
    TextView ktp_detail_name;

    @BindView(R2.id.kk_detail_name)
    TextView kk_detail_name;

    @BindView(R2.id.cv_detail_name)
    TextView cv_detail_name;

    @BindView(R2.id.photo_detail_name)
    TextView photo_detail_name;

    @BindView(R2.id.cv_detail_education)
    TextView cv_detail_education;

    @BindView(R2.id.photo_detail_birthday)
    TextView photo_detail_birthday;

    @BindView(R2.id.ktp_detail_nik)
    TextView ktp_detail_nik;

    @BindView(R2.id.ktp_detail_city)
    TextView ktp_detail_city;

    @BindView(R2.id.kk_detail_city)
    TextView kk_detail_city;

    @BindView(R2.id.cv_detail_city)
    TextView cv_detail_city;

    @BindView(R2.id.photo_detail_city)
    TextView photo_detail_city;

    /**
     * Host activity, cast in onAttach. Its JobData supplies the email, name and other fields for
     * uploads and detail cards, and it receives the updated JobData on Next.
     */
    private RegistrationHost dataProvider;
    /**
     * Kept across recreation under the "data" key of the saved state.
     */
    private JobData registrationData;

    /**
     * The arguments bundle is empty; all form data comes from the host activity.
     */
    public static DocumentFragment newInstance() {
        Bundle args = new Bundle();
        DocumentFragment fragment = new DocumentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Host activity as EAFHostCallback. It stays null until onAttach, which is why
     * updateNavigationState checks it.
     */
    private EAFHostCallback navigationListener;

    // A status of 0 means the document has not been uploaded yet.
    private boolean isAllDocumentsUploaded() {
        if (photoStatus == 0) {
            return false;
        }
        if (ktpStatus == 0) {
            return false;
        }
        if (kkStatus == 0) {
            return false;
        }

        return cvStatus != 0;
    }

    /**
     * Passes the current completion state to the host. For example, photo 1, KTP 1, KK 0 and CV 1
     * passes false until KK becomes nonzero.
     */
    private void updateNavigationState() {
        if (navigationListener != null) {
            navigationListener.setNavigationEnabled(isAllDocumentsUploaded());
        }
    }

    /**
     * One launcher per screen the fragment starts. All five are registered in onViewCreated, so
     * the click handlers depend on that having run.
     */
    private ActivityResultLauncher<Intent> photoLauncher;
    private ActivityResultLauncher<Intent> profileLauncher;
    private ActivityResultLauncher<Intent> ktpLauncher;
    private ActivityResultLauncher<Intent> kkLauncher;
    private ActivityResultLauncher<Intent> cvLauncher;

    /**
     * Camera results go to onPhotoCaptured.
     */
    private void initPhotoLauncher() {
        photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoCaptured);
    }

    /**
     * On RESULT_OK, looks for the captured image at FileUtils.getTempPath(). If it exists, it is
     * passed to the media scanner, stored as the profile photo and opened in the preview screen
     * with file, email, filename, remark "profile", name and birth date as extras. RESULT_CANCELED
     * is ignored, and any other code shows the capture error toast.
     */
    private void onPhotoCaptured(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
                final File file = new File(FileUtils.getTempPath());
                if (file.exists()) {
                    final Uri uri = Uri.fromFile(file);

                    FileUtils.scanMediaFile(requireActivity(), String.valueOf(uri));

                    // Stored before the preview opens, because onMessageEvent later loads the
                    // thumbnail from this path.
                    profilePhotoPath = FileUtils.getTempPath();

                    Intent intent = DocumentPreviewActivity.getStartIntent(requireActivity());
                    intent.putExtra("file", FileUtils.getTempPath());
                    intent.putExtra("email", dataProvider.getData().getEmail());
                    intent.putExtra("filename", FileUtils.getFileName());
                    intent.putExtra("remark", "profile");
                    intent.putExtra("name", dataProvider.getData().getName());
                    intent.putExtra("date", dataProvider.getData().getBirthDate());
                    // The preview's result only reaches onProfileImagePicked. The photo status
                    // itself comes through onMessageEvent with the name "profile".
                    profileLauncher.launch(intent);
                } else {
                    AppUtils.showToast(requireActivity(), "Gagal menyimpan foto");
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(requireActivity(), getString(R2.string.camera_capture_error));
                break;
        }
    }

    private void initProfileLauncher() {
        profileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onProfileImagePicked);
    }

    /**
     * RESULT_OK and RESULT_CANCELED both fall to the same break, so only unexpected result codes
     * do anything: they show the toast.
     */
    private void onProfileImagePicked(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(requireActivity(), getString(R2.string.camera_capture_error));
                break;
        }
    }

    private void initKtpLauncher() {
        ktpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onKtpFilePicked);
    }

    /**
     * Handles the KTP chooser result. It sets the flags so onFilePicked treats the file as KTP,
     * keeps the URI for copying and passes it to fileProcessor with the device API level. A
     * missing data intent or an unexpected result code shows the picker error toast, and cancel
     * does nothing.
     */
    private void onKtpFilePicked(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
                // The flags and pickedFileUri are set before processFile, so they are already in
                // place when onFilePicked reads them.
                isPickingKtp = true;
                isPickingKk = false;
                isPickingCv = false;
                if (result.getData() != null) {
                    pickedFileUri = result.getData().getData();
                    fileProcessor.processFile(result.getData().getData(), Build.VERSION.SDK_INT);
                } else {
                    AppUtils.showToast(getActivity(), getString(R2.string.picker_error));
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(getActivity(), getString(R2.string.picker_error));
                break;
        }
    }

    private void initKkLauncher() {
        kkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onKkFilePicked);
    }

    /**
     * Same steps as onKtpFilePicked, but the flags route the file to the KK block of onFilePicked.
     */
    private void onKkFilePicked(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
                isPickingKtp = false;
                isPickingKk = true;
                isPickingCv = false;
                if (result.getData() != null) {
                    pickedFileUri = result.getData().getData();
                    fileProcessor.processFile(result.getData().getData(), Build.VERSION.SDK_INT);
                } else {
                    AppUtils.showToast(getActivity(), getString(R2.string.picker_error));
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(getActivity(), getString(R2.string.picker_error));
                break;
        }
    }

    private void initCvLauncher() {
        cvLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCvFilePicked);
    }

    /**
     * Same steps as onKtpFilePicked, but the flags route the file to the CV block of onFilePicked.
     */
    private void onCvFilePicked(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
                isPickingKtp = false;
                isPickingKk = false;
                isPickingCv = true;
                if (result.getData() != null) {
                    pickedFileUri = result.getData().getData();
                    fileProcessor.processFile(result.getData().getData(), Build.VERSION.SDK_INT);
                } else {
                    AppUtils.showToast(getActivity(), getString(R2.string.picker_error));
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(getActivity(), getString(R2.string.picker_error));
                break;
        }
    }

    /**
     * Requests the camera and storage permissions together, then opens a camera screen whose
     * result goes to onPhotoCaptured. If any permission is denied, a toast is shown and no camera
     * opens.
     */
    @OnClick({
            R2.id.photo_upload
    })
    public void onPhotoClick() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);

        // CAMERA is always requested. Storage permissions depend on the API level: 29–32 ask
        // READ_EXTERNAL_STORAGE, 33 and above ask READ_MEDIA_IMAGES, and every lower level asks
        // both WRITE_ and READ_EXTERNAL_STORAGE.
        switch (Build.VERSION.SDK_INT) {
            case 29:
            case 30:
            case 31:
            case 32:
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case 33:
            case 34:
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                break;
            default:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    break;
                }
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }

        // Dexter checks all listed permissions at once and calls the listener with one combined
        // report. The camera opens only if every permission in the list was granted.
        Dexter.withContext(requireActivity())
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // The temp name carries the current time in milliseconds, for
                                // example registration_<millis>.jpg, so each capture gets a new
                                // file name.
                                FileUtils.prepareTempFile(requireActivity(), "registration_" + System.currentTimeMillis() + ".jpg");

                                Intent intent = CameraxActivity.getStartIntent(requireActivity());
                                intent.putExtra("lens_facing", 0);
                                photoLauncher.launch(intent);
                            } else {
                                // Q is 29, so this branch covers API 28 and below. N is 24 and
                                // splits it: API 24 and below use the system capture intent, and
                                // 25 to 28 use CameraxActivity like API 29 and above.
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                    Uri uri = FileUtils.createTempUri(requireActivity(), "profile_" + System.currentTimeMillis() + ".jpg");

                                    // A VmPolicy built with no options replaces the current one.
                                    // This turns off VM-level StrictMode checks before the capture
                                    // intent carries a file URI to another app.
                                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                    StrictMode.setVmPolicy(builder.build());

                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                    photoLauncher.launch(intent);
                                } else {
                                    FileUtils.prepareTempFile(requireActivity(), "profile_" + System.currentTimeMillis() + ".jpg");

                                    Intent intent = CameraxActivity.getStartIntent(requireActivity());
                                    intent.putExtra("lens_facing", 0);
                                    photoLauncher.launch(intent);
                                }
                            }
                        } else {
                            AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.permissions_denied));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                        // Continues straight to the system permission dialog without showing any
                        // rationale first.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(this::onPermissionError)
                .check();
    }


    /**
     * Any Dexter error only shows a toast, and no camera is opened.
     */
    private void onPermissionError(DexterError error) {
        AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.permissions_error));
    }

    /**
     * Opens a chooser for the KTP file. After setType and setAction the intent is a GET_CONTENT
     * request for any MIME type, so the type check happens later in onFilePicked. Results go to
     * ktpLauncher and then onKtpFilePicked.
     */
    @OnClick(R2.id.ktp_upload)
    public void onKtpClick() {
        Intent intent;
        String state = Environment.getExternalStorageState();
        if (state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }

        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        ktpLauncher.launch(intent);
    }

    /**
     * Same chooser as onKtpClick, with results going to kkLauncher and onKkFilePicked.
     */
    @OnClick(R2.id.kk_upload)
    public void onKkClick() {
        Intent intent;
        String state = Environment.getExternalStorageState();
        if (state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }

        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        kkLauncher.launch(intent);
    }

    /**
     * Same chooser as onKtpClick, with results going to cvLauncher and onCvFilePicked. Only a .pdf
     * passes later.
     */
    @OnClick(R2.id.cv_upload)
    public void onCvClick() {
        Intent intent;
        String state = Environment.getExternalStorageState();
        if (state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }

        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        cvLauncher.launch(intent);
    }

    /**
     * Uploads a processed file as whichever document the isPicking flags name. KTP and KK need
     * .jpg, .jpeg or .png, and CV needs .pdf, all compared case-insensitively; any other extension
     * shows an invalid-format dialog and uploads nothing. On API 29 and above, the picked URI is
     * copied into a fresh temp file and that copy is uploaded. Below 29 the given path is uploaded
     * under its own name. isZipped, isRenamed, directFile and folderPath are not read.
     */
    @Override
    public void onFilePicked(String filePath, boolean isZipped, boolean isRenamed, boolean directFile, String folderPath) {
        // Example: /sdcard/Download/scan.JPG gives fileName scan.JPG, dotIndex 4 and fileExtension
        // .JPG, which passes the image check. A path without any slash keeps the whole string as
        // fileName.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        // A name without a dot gives an empty extension, which no check below accepts. The dot is
        // kept, so the extension is appended unchanged to the new names built below.
        int dotIndex = fileName.lastIndexOf(".");
        String fileExtension = dotIndex >= 0 ? fileName.substring(dotIndex) : "";

        boolean isImageFile = fileExtension.equalsIgnoreCase(".jpg") ||
                fileExtension.equalsIgnoreCase(".jpeg") ||
                fileExtension.equalsIgnoreCase(".png");

        if (isPickingKtp) {
            if (isImageFile) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // For example, ktp_<millis>.JPG: the prefix names the document, and the
                    // extension keeps its original case.
                    String newName = "ktp_" + System.currentTimeMillis() + fileExtension;

                    FileUtils.prepareTempFile(requireActivity(), newName);
                    File pickedFile = new File(FileUtils.getTempPath());

                    // Copies from pickedFileUri rather than reading filePath, so the upload always
                    // uses a file in the prepared temp location.
                    FileUtils.copyUriToFile(requireActivity(), pickedFileUri, pickedFile);
                    // The upload below runs only if the copy produced a file; otherwise a toast
                    // says so and ktpPath keeps its earlier value.
                    if (pickedFile.exists()) {
                        ktpPath = FileUtils.getTempPath();
                    } else {
                        AppUtils.showToast(getActivity(), getString(R2.string.picker_error));
                        return;
                    }
                    // The remark "ktp" is the key that onStatusUpdated switches on. The email
                    // comes from the host's JobData.
                    presenter.uploadDocument(new File(ktpPath), dataProvider.getData().getEmail(), newName, "ktp");
                } else {
                    // Below API 29 the helper's path is used directly, and the upload keeps the
                    // original file name.
                    ktpPath = filePath;
                    presenter.uploadDocument(new File(ktpPath), dataProvider.getData().getEmail(), fileName, "ktp");
                }
            } else {
                // The message fills the invalid_file_format string with the document name and the
                // allowed formats. The OK action is an empty method.
                DialogFactory.showDataRosterDialog(requireActivity(), String.format(getString(R2.string.invalid_file_format), "KTP", "Image (.jpg) / (.jpeg) / (.png)"), false,
                        getString(R2.string.ok), () -> doNothingForKtp());
            }
        }

        // These are separate ifs, not else-ifs. Because each launcher callback sets only one flag,
        // at most one block runs per call.
        if (isPickingKk) {
            if (isImageFile) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String newName = "kk_" + System.currentTimeMillis() + fileExtension;

                    FileUtils.prepareTempFile(requireActivity(), newName);
                    File pickedFile = new File(FileUtils.getTempPath());

                    FileUtils.copyUriToFile(requireActivity(), pickedFileUri, pickedFile);
                    if (pickedFile.exists()) {
                        kkPath = FileUtils.getTempPath();
                    } else {
                        AppUtils.showToast(getActivity(), getString(R2.string.picker_error));
                        return;
                    }
                    presenter.uploadDocument(new File(kkPath), dataProvider.getData().getEmail(), newName, "kk");
                } else {
                    kkPath = filePath;
                    presenter.uploadDocument(new File(kkPath), dataProvider.getData().getEmail(), fileName, "kk");
                }
            } else {
                DialogFactory.showDataRosterDialog(requireActivity(), String.format(getString(R2.string.invalid_file_format), "KK", "Image (.jpg) / (.jpeg) / (.png)"), false,
                        getString(R2.string.ok), () -> doNothingForKk());
            }
        }

        // CV accepts only .pdf, so an image chosen here is rejected with the format dialog.
        if (isPickingCv) {
            if (fileExtension.equalsIgnoreCase(".pdf")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String newName = "cv_" + System.currentTimeMillis() + fileExtension;

                    FileUtils.prepareTempFile(requireActivity(), newName);
                    File pickedFile = new File(FileUtils.getTempPath());

                    FileUtils.copyUriToFile(requireActivity(), pickedFileUri, pickedFile);
                    if (pickedFile.exists()) {
                        cvPath = FileUtils.getTempPath();
                    } else {
                        AppUtils.showToast(getActivity(), getString(R2.string.picker_error));
                        return;
                    }
                    presenter.uploadDocument(new File(cvPath), dataProvider.getData().getEmail(), newName, "cv");
                } else {
                    cvPath = filePath;
                    presenter.uploadDocument(new File(cvPath), dataProvider.getData().getEmail(), fileName, "cv");
                }
            } else {
                DialogFactory.showDataRosterDialog(requireActivity(), String.format(getString(R2.string.invalid_file_format), "CV", "PDF (.pdf)"), false,
                        getString(R2.string.ok), () -> doNothingForCv());
            }
        }
    }

    /**
     * Going back needs no checks, and all statuses and paths stay in the fragment.
     */
    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    /**
     * Rebuilds the host's JobData while a progress message shows, then advances after 2000 ms. The
     * Handler uses the calling thread's looper, so the step change runs on that same thread.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback stepperLayout) {
        stepperLayout.getStepperLayout().showProgress("Operation in progress, please wait...");

        Looper looper = Looper.myLooper();

        // JobData is replaced rather than changed in place. Every field is copied from the current
        // data except the four statuses, which go in photo, KTP, KK, CV order after nationality,
        // so argument order must match the constructor.
        dataProvider.setData(new JobData(dataProvider.getData().getUserId(),
                dataProvider.getData().getEmail(),
                dataProvider.getData().getPhoneNumber(),
                dataProvider.getData().getName(),
                dataProvider.getData().getNik(),
                dataProvider.getData().getPhone(),
                dataProvider.getData().getBirthDate(),
                dataProvider.getData().getCity(),
                dataProvider.getData().getAddress(),
                dataProvider.getData().getGender(),
                dataProvider.getData().getEducation(),
                dataProvider.getData().getMaritalStatus(),
                dataProvider.getData().getOccupation(),
                dataProvider.getData().getNationality(), photoStatus, ktpStatus, kkStatus, cvStatus,
                dataProvider.getData().getCompanyName(),
                dataProvider.getData().getCompanyAddress(),
                dataProvider.getData().getCompanyPhone(),
                dataProvider.getData().getCountry(),
                dataProvider.getData().getProvince(),
                dataProvider.getData().getPostalCode(),
                dataProvider.getData().getDistrict(),
                dataProvider.getData().getVillage(),
                dataProvider.getData().getSubdistrict(),
                dataProvider.getData().getZipCode()));

        Handler handler = new Handler(looper);
        handler.postDelayed(() -> completeStepAfterDelay(stepperLayout), 2000);
    }

    /**
     * Static, so the posted lambda holds only the stepper callback and not the fragment. The next
     * step is shown before the progress indicator is hidden.
     */
    private static void completeStepAfterDelay(StepperLayout.OnNextClickedCallback stepperLayout) {
        stepperLayout.goToNextStep();
        stepperLayout.getStepperLayout().hideProgress();
    }

    /**
     * Completion is passed straight to the stepper with no further checks.
     */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback stepperLayout) {
        stepperLayout.complete();
    }

    /**
     * The host activity must implement both RegistrationHost and EAFHostCallback. If either cast
     * fails, attaching throws a new ClassCastException with a generic message and no cause
     * attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            dataProvider = (RegistrationHost) getActivity();
            navigationListener = (EAFHostCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_documentation_ptnw, container, false);

        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Each key written here is read back under the same name in onViewCreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Statuses and file paths are saved too, so uploaded documents still count after the
        // fragment is recreated (a rotation).
        outState.putParcelable("data", registrationData);
        outState.putInt("photo_status", photoStatus);
        outState.putInt("ktp_status", ktpStatus);
        outState.putInt("kk_status", kkStatus);
        outState.putInt("cv_status", cvStatus);
        outState.putString("photo_path", profilePhotoPath);
        outState.putString("ktp_path", ktpPath);
        outState.putString("kk_path", kkPath);
        outState.putString("cv_path", cvPath);
        super.onSaveInstanceState(outState);
    }

    /**
     * Restores state, attaches the presenter, registers for events, creates the attachment helper
     * and registers the five launchers. It then reports the restored completion state to the host.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // On a fresh start the bundle is null, so the field defaults remain: all statuses 0 and
        // all paths empty.
        if(bundle != null) {
            registrationData = bundle.getParcelable("data");
            photoStatus = bundle.getInt("photo_status");
            ktpStatus = bundle.getInt("ktp_status");
            kkStatus = bundle.getInt("kk_status");
            cvStatus = bundle.getInt("cv_status");
            profilePhotoPath = bundle.getString("photo_path");
            ktpPath = bundle.getString("ktp_path");
            kkPath = bundle.getString("kk_path");
            cvPath = bundle.getString("cv_path");
        }

        presenter.attachView(this);

        // The views are already bound at this point. That matters because the subscriber is
        // sticky: an IdName posted earlier is delivered on registration, and onMessageEvent writes
        // to the photo views.
        EventBus.getDefault().register(this);

        fileProcessor = new AttachmentHelper(requireContext(), this, requireActivity());

        // The click handlers launch these, so they must exist before any upload button is tapped.
        initPhotoLauncher();
        initProfileLauncher();
        initKtpLauncher();
        initKkLauncher();
        initCvLauncher();
        // Reports the restored statuses at once. After recreation with all four nonzero, the host
        // is told true without any new uploads.
        updateNavigationState();
    }

    /**
     * Handles only IdName events whose name is "profile", ignoring case; any other name is
     * ignored. It sets the photo status from the id, shows the card with a circle-cropped
     * thumbnail from profilePhotoPath, and fills in name, birth date and city from the host data.
     * The event stays sticky until onDestroyView clears it.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(IdName event) {
        if (event.getName().equalsIgnoreCase("profile")) {
            // The event id becomes photoStatus; as with the other statuses, 0 counts as not
            // uploaded.
            photoStatus = event.getId();

            photo_detail_layout.setVisibility(View.VISIBLE);
            Glide.with(requireActivity()).load(new File(profilePhotoPath))
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .into(photo_detail_preview);

            photo_detail_preview.setOnClickListener(this::onProfilePhotoPreviewClick);

            photo_detail_name.setText(dataProvider.getData().getName());
            // The birth date is stored as yyyy-MM-dd and shown in the dd MMMM yyyy pattern, with
            // the month written out.
            photo_detail_birthday.setText(DateUtils.reformatDate(dataProvider.getData().getBirthDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
            photo_detail_city.setText(dataProvider.getData().getCity());
            updateNavigationState();
        }
    }

    /**
     * Opens the preview dialog for profilePhotoPath as it stands when tapped.
     */
    private void onProfilePhotoPreviewClick(View view) {
        DialogFactory.showFilePreviewDialog(requireActivity(), requireActivity().getString(R.string.close), true, String.valueOf(profilePhotoPath));
    }

    /**
     * Stores a document status by remark. For "ktp", "kk" and "cv" it also shows that document's
     * card and picks a thumbnail from the stored path's extension. Any other remark changes
     * nothing but still refreshes navigation, and a null remark throws NullPointerException from
     * the String switch.
     */
    @Override
    public void onStatusUpdated(int docStatus, String remark) {
        switch (remark) {
            case "ktp":
                ktpStatus = docStatus;

                // The extension is taken after the last dot, without the dot:
                // /cache/ktp_<millis>.png gives png. A path with no dot, including the empty
                // default, yields the whole path, which gets the unknown icon.
                String ktpFileExtension = ktpPath.substring(ktpPath.lastIndexOf(".") + 1);

                ktp_detail_layout.setVisibility(View.VISIBLE);

                // Images load as circle-cropped thumbnails from the file. pdf, csv and zip/rar get
                // fixed icons, and anything else gets the unknown icon. The | operators evaluate
                // all three comparisons, giving the same result as ||.
                if (ktpFileExtension.equalsIgnoreCase("png") |
                        ktpFileExtension.equalsIgnoreCase("jpg") |
                        ktpFileExtension.equalsIgnoreCase("jpeg")) {
                    Glide.with(requireActivity()).load(new File(ktpPath))
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.default_image)
                            .into(ktp_detail_preview);
                } else if (ktpFileExtension.equalsIgnoreCase("pdf")) {
                    ktp_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_pdf));
                } else if (ktpFileExtension.equalsIgnoreCase("csv")) {
                    ktp_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_csv));
                } else if (ktpFileExtension.equalsIgnoreCase("zip") |
                        ktpFileExtension.equalsIgnoreCase("rar")) {
                    ktp_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_zip));
                } else {
                    ktp_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_unknown));
                }

                ktp_detail_preview.setOnClickListener(this::onKtpPreviewClick);

                ktp_detail_nik.setText(dataProvider.getData().getNik());
                ktp_detail_name.setText(dataProvider.getData().getName());
                ktp_detail_city.setText(dataProvider.getData().getCity());

                break;
            case "kk":
                kkStatus = docStatus;

                // Same extension and thumbnail rules as for KTP. The KK card shows only name and
                // city.
                String kkFileExtension = kkPath.substring(kkPath.lastIndexOf(".") + 1);

                kk_detail_layout.setVisibility(View.VISIBLE);

                if (kkFileExtension.equalsIgnoreCase("png") |
                        kkFileExtension.equalsIgnoreCase("jpg") |
                        kkFileExtension.equalsIgnoreCase("jpeg")) {
                    Glide.with(requireActivity()).load(new File(kkPath))
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.default_image)
                            .into(kk_detail_preview);
                } else if (kkFileExtension.equalsIgnoreCase("pdf")) {
                    kk_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_pdf));
                } else if (kkFileExtension.equalsIgnoreCase("csv")) {
                    kk_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_csv));
                } else if (kkFileExtension.equalsIgnoreCase("zip") |
                        kkFileExtension.equalsIgnoreCase("rar")) {
                    kk_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_zip));
                } else {
                    kk_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_unknown));
                }

                kk_detail_preview.setOnClickListener(this::onKkPreviewClick);

                kk_detail_name.setText(dataProvider.getData().getName());
                kk_detail_city.setText(dataProvider.getData().getCity());

                break;
            case "cv":
                cvStatus = docStatus;

                // Same extension and thumbnail rules as for KTP. The CV card adds education next
                // to name and city.
                String cvFileExtension = cvPath.substring(cvPath.lastIndexOf(".") + 1);

                cv_detail_layout.setVisibility(View.VISIBLE);

                if (cvFileExtension.equalsIgnoreCase("png") |
                        cvFileExtension.equalsIgnoreCase("jpg") |
                        cvFileExtension.equalsIgnoreCase("jpeg")) {
                    Glide.with(requireActivity()).load(new File(cvPath))
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.default_image)
                            .into(cv_detail_preview);
                } else if (cvFileExtension.equalsIgnoreCase("pdf")) {
                    cv_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_pdf));
                } else if (cvFileExtension.equalsIgnoreCase("csv")) {
                    cv_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_csv));
                } else if (cvFileExtension.equalsIgnoreCase("zip") |
                        cvFileExtension.equalsIgnoreCase("rar")) {
                    cv_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_zip));
                } else {
                    cv_detail_preview.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_unknown));
                }

                cv_detail_preview.setOnClickListener(this::onCvPreviewClick);

                cv_detail_name.setText(dataProvider.getData().getName());
                cv_detail_education.setText(dataProvider.getData().getEducation());
                cv_detail_city.setText(dataProvider.getData().getCity());

                break;
        }
        // Runs after every remark, so the host always gets the latest completion state.
        updateNavigationState();
    }

    /**
     * The preview dialogs read the path fields when tapped, so they show whatever file was last
     * stored for that document.
     */
    private void onKtpPreviewClick(View view) {
        DialogFactory.showFilePreviewDialog(requireActivity(), requireActivity().getString(R.string.close), true, String.valueOf(ktpPath));
    }

    private void onKkPreviewClick(View view) {
        DialogFactory.showFilePreviewDialog(requireActivity(), requireActivity().getString(R.string.close), true, String.valueOf(kkPath));
    }

    private void onCvPreviewClick(View view) {
        DialogFactory.showFilePreviewDialog(requireActivity(), requireActivity().getString(R.string.close), true, String.valueOf(cvPath));
    }

    /**
     * Presenter errors appear only as a toast with the error's message.
     */
    @Override
    public void showError(VerificationError error) {
        AppUtils.showToast(requireActivity(), error.getMessage());
    }

    /**
     * Recomputes completion whenever the presenter reports a data change.
     */
    @Override
    public void onDataChanged() {
        updateNavigationState();
    }

    @Override
    public void onDocumentsReset() {

    }

    /**
     * Only single-file results through onFilePicked are acted on; this multi-file callback has no
     * body.
     */
    @Override
    public void onFilesPicked(ArrayList<String> fileList, boolean isZipped, String folderPath) {

    }

    @Override
    public void onDocumentsCleared() {

    }

    @Override
    public void onUploadProgress(int progress) {

    }

    /**
     * Shows the alert for each document whose status is 0 and hides the rest. It returns null when
     * all four are nonzero and a missing_documents error otherwise. For example, with only CV
     * missing, just cv_alert shows and the error is returned.
     */
    @Override
    public VerificationError validateDocuments() {
        if (photoStatus == 0) {
            photo_alert.setVisibility(View.VISIBLE);
        } else {
            photo_alert.setVisibility(View.GONE);
        }

        if (ktpStatus == 0) {
            ktp_alert.setVisibility(View.VISIBLE);
        } else {
            ktp_alert.setVisibility(View.GONE);
        }

        if (kkStatus == 0) {
            kk_alert.setVisibility(View.VISIBLE);
        } else {
            kk_alert.setVisibility(View.GONE);
        }

        if (cvStatus == 0) {
            cv_alert.setVisibility(View.VISIBLE);
        } else {
            cv_alert.setVisibility(View.GONE);
        }

        if (isAllDocumentsUploaded()) {
            return null;
        }

        return new VerificationError(requireActivity().getString(R.string.missing_documents));
    }

    /**
     * Empty OK actions passed to the invalid-format dialogs.
     */
    private static void doNothingForCv() {

    }

    private static void doNothingForKtp() {

    }

    private static void doNothingForKk() {

    }

    /**
     * Detaches the presenter and stops event delivery along with the view. removeAllStickyEvents
     * clears every sticky event on the default bus, not only IdName, so a profile event posted
     * before this point will not reach a later registration.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();

        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}
