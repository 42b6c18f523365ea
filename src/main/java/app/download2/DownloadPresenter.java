/*
 * Fetches a certificate file and registers candidate data through chained server calls.
 * downloadFile starts a chain that asks for upload info, uploads the given file, waits one second,
 * requests the stored file's content, decodes it from Base64 into a local file and finally looks
 * up its version. The progress dialog stays open across all these steps until the version reply or
 * an error hides it. submitUpdate, and submitCertificate, which only reorders its arguments, send
 * the registration form and store the returned username and the given email through getApi().
 * Replies here are parsed with a fresh default Gson per call rather than getGson().
 */
package app.download2;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import app.api.response.ApiResponse;
import app.attachment2.AttachmentResponse;
import app.config.AppDataFacade;
import data.DataManager;
import app.model.message.MessageResponse;
import store.DataStore;
import upload2.UploadResponse;
import app.util.FileHelper;
import app.util.ServiceLocator;
import app.util.UploadPaths;

import com.google.gson.Gson;

import java.io.File;

import com.google.common.io.ByteSource;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class DownloadPresenter extends BasePresenter<DownloadView> {
    /**
     * Bound to the main looper in the constructor, so the delayed step of the download chain runs
     * on the UI thread.
     */
    private final Handler handler;

    public DownloadPresenter(AppDataFacade facade, DataManager dataManager,
                             DataStore localStorage, ServiceLocator serviceLocator, Gson gson) {
        super(facade, dataManager, localStorage, serviceLocator, gson);
        handler = new Handler(Looper.getMainLooper());
    }

    public void attach(DownloadView mvpView) {
        super.attachView(mvpView);
    }


    /**
     * Last step of the download chain. It looks up the file's stored version info in the
     * certificate directory and hides the progress dialog. For each item taken from a true-status
     * result, it passes that item's storage id and the caller's version to showUpdate; any failure
     * shows its message instead.
     */
    private void checkVersion(final String fileName, final String version) {
        getCompositeSubscription().add(getApi().fetchVersionInfo(fileName, UploadPaths.certificateDir, "")
                .map(r -> new Gson().fromJson(r, AttachmentResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(r -> {
                    getView().hideDialogProgress();
                    if (r.getStatus()) {
                        jf.f_2.fromList(r.getResult())
                                .flatMapIterable(rs -> rs)
                                .share()
                                .subscribeSafely(rr -> {
                                    getView().showUpdate(rr.getAndroid().getData().getId(),version);
                                }, e -> {
                                    getView().showError(e.getLocalizedMessage());
                                }).dispose();
                    } else {
                        getView().showError(r.getMessage());
                    }
                }, err -> {
                    getView().hideDialogProgress();
                    getView().showError(err.getLocalizedMessage());
                }));
    }

    /**
     * Entry point of the chain; the dialog shown here stays open until checkVersion or an error
     * path hides it. The first reply supplies the server-side file name that saveFileThenRetry
     * uploads under, while filename and destination are carried along unchanged.
     */
    public void downloadFile(final File file,final String destination, final String filename, final String version) {
        getView().showDialogProgress(R.string.msg_submitting);

        getCompositeSubscription().add(getApi().fetchDownloadInfo(filename,UploadPaths.certificateDir,"")
                .map(r -> new Gson().fromJson(r, UploadResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(r -> {
                    if (r.getStatus()) {
                        jf.f_2.fromList(r.getResult())
                                .flatMapIterable(rs -> rs)
                                .share()
                                .subscribeSafely(rr -> {
                                    saveFileThenRetry(file,destination,filename,version,rr.getAndroid().getData().getFileName());
                                }, e -> {
                                    getView().hideDialogProgress();
                                    getView().showError(e.getLocalizedMessage());
                                }).dispose();
                    } else {
                        getView().hideDialogProgress();
                        getView().showError(r.getMessage());
                    }
                }, throwable -> {
                    getView().hideDialogProgress();
                    getView().showError(throwable.getLocalizedMessage());
                }));
    }

    /**
     * The upload call's return value is not used. The next step is posted to the main-looper
     * handler to run 1000 ms later, passing destination before filename as restartDownload
     * expects.
     */
    private void saveFileThenRetry(File file,String destination,String filename,String version, String savedFilename) {
        getApi().uploadPhotoToStorage(true,file,savedFilename);
        handler.postDelayed(() -> {
            restartDownload(destination,filename,version);
        },1000);
    }

    private void restartDownload(String destination, String filename, String version) {
        // The arguments go in as (destination, filename, version), while requestDownloadUrl
        // declares (filename, destination, version). Its filename parameter therefore holds the
        // local destination path, and its destination parameter holds the server file name.
        requestDownloadUrl(destination,filename,version);
    }

    private void requestDownloadUrl(final String filename, String destination,final String version) {
        // Given the swap above, the source is the certificate directory followed by the server
        // file name. Plain concatenation adds no separator: a directory value ending in "docs/"
        // and a name "a.pdf" give "docs/a.pdf".
        String source = UploadPaths.certificateDir + destination;
        getCompositeSubscription().add(getApi().fetchDownloadUrl(source,"")
                .map(r -> new Gson().fromJson(r, MessageResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(r -> {
                    if (r.getStatus()){
                        jf.f_2.fromList(r.getResult())
                                .flatMapIterable(rs -> rs)
                                .share()
                                .subscribeSafely(rr -> {
                                    // Here filename is the local destination path and destination
                                    // is the server file name. The decoded content is written to
                                    // that path, and the version check runs on the server name.
                                    writeDecodedFile(filename,destination,version,rr.getAndroid().getData());
                                }, e -> {
                                    getView().hideDialogProgress();
                                    getView().showError(e.getLocalizedMessage());
                                }).dispose();
                    } else {
                        getView().hideDialogProgress();
                        getView().showError(r.getMessage());
                    }
                }, err -> {
                    getView().hideDialogProgress();
                    getView().showError(err.getLocalizedMessage());
                }));
    }

    private void writeDecodedFile(String filename, String destination,String version, String content) {
        // Decodes the reply data as Base64 with the DEFAULT flags; Android's decoder throws
        // IllegalArgumentException for input with bad padding.
        byte[] fileData = Base64.decode(content, Base64.DEFAULT);
        File f = new File(filename);
        // Only a successful write moves on to the version check; a failed write closes the dialog
        // and shows the local path that could not be written.
        if (FileHelper.write(ByteSource.wrap(fileData),f)){
            checkVersion(destination,version);
        } else {
            getView().hideDialogProgress();
            getView().showError("Unable to write file: " + f.getPath());
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Sends the registration fields unchanged to submitUpdateData and closes the dialog as soon as
     * the reply arrives. On a true status, each item taken from the result stores its username and
     * the email argument through getApi(), then showDownloadUrl receives the reply's message text.
     * A false status or a failure shows a message instead.
     */
    public void submitUpdate(final int idDetailVacancy, final String email,
                             final String password, final String ktp,
                             final String nama, final String jenisKelamin,
                             final String hp, final String tglLahir,
                             final String kotaAsal, final String alamat, final String education,
                             final String passportNo, final String passportCountry,
                             final String expiredPassport, final String availability,
                             final String joinDate, final String salary, final String foto,
                             final String ktpAttachment, final String kkAttachment, final String cvAttachment,
                             final String vaccine1Date,
                             final String vaccine1Attach, final String vaccine2Date,
                             final String vaccine2Attach, final String vaccine3Date,
                             final String vaccine3Attach, final String certificates) {
        getView().showDialogProgress(R.string.msg_submitting);

        getCompositeSubscription().add(getApi().submitUpdateData(idDetailVacancy, email, password, ktp,
                nama, jenisKelamin, hp, tglLahir, kotaAsal,
                alamat, education, passportNo, passportCountry, expiredPassport, availability,
                joinDate, salary, foto, ktpAttachment, kkAttachment, cvAttachment, vaccine1Date,
                vaccine1Attach, vaccine2Date, vaccine2Attach, vaccine3Date, vaccine3Attach, certificates)
                .map(r -> new Gson().fromJson(r, ApiResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(r -> {
                    getView().hideDialogProgress();
                    if (r.getStatus()) {
                        jf.f_2.fromList(r.getResult())
                                .flatMapIterable(rs -> rs)
                                .share()
                                .subscribeSafely(rr -> {
                                    getApi().setUsername(rr.getAndroid().getUsername());
                                    getApi().setEmail(email);
                                    getView().showDownloadUrl(r.getMessage());
                                }, err -> {
                                    getView().showError(err.getLocalizedMessage());
                                }).dispose();
                    } else {
                        getView().showError(r.getMessage());
                    }
                }, err -> {
                    getView().hideDialogProgress();
                    getView().showError(err.getLocalizedMessage());
                }));
    }

    /**
     * The last step of the registration: sends the candidate's form (in the order the certificate
     * step passes JobData's values) to vacancy/registration through submitUpdate, whose arguments
     * follow RegistrationForm.
     */
    public void submitCertificate(String name, String email, String password, String ktp,
                                  int idDetailVacancy, String phone, String birthDate, String gender,
                                  String city, String address, String availability, String salary,
                                  String passportNo, String passportCountry, String passportDate,
                                  String joinDate, String education, String photo, String ktpAttachment,
                                  String kkAttachment, String cvAttachment, String vaccineOneDate,
                                  String vaccineOneAttachment, String vaccineTwoDate,
                                  String vaccineTwoAttachment, String vaccineThirdDate,
                                  String vaccineThirdAttachment, String certificates) {
        // Only the order changes here. gender moves to the jenisKelamin slot, phone to hp,
        // birthDate to tglLahir, city to kotaAsal and passportDate to expiredPassport, and
        // availability and salary follow the passport fields.
        submitUpdate(idDetailVacancy, email, password, ktp, name, gender, phone, birthDate, city,
                address, education, passportNo, passportCountry, passportDate, availability, joinDate, salary, photo, ktpAttachment,
                kkAttachment, cvAttachment, vaccineOneDate, vaccineOneAttachment, vaccineTwoDate,
                vaccineTwoAttachment, vaccineThirdDate, vaccineThirdAttachment, certificates);
    }
}
