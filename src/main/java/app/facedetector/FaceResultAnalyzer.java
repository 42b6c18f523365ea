/*
 * Face-detection subclass that uses ML Kit's face client and turns each frame's outcome into
 * button visibility on the host activity. Every detected face gets an overlay graphic. An empty
 * result shows the loading view and hides both buttons, while a non-empty one hides the loading
 * view and picks which button to show. A failed detection shows the loading view and hides the
 * next button. All view changes go through runOnUiThread because they start from the base class's
 * listeners.
 */
package app.facedetector;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.util.List;

import com.google.android.gms.tasks.Task;

import net.pelnolia.mobile.features.facedetector.ui.FaceOverlayGraphic;
import net.pelnolia.mobile.features.facedetector.ui.GraphicOverlay;

import com.google.mlkit.vision.common.InputImage;

public class FaceResultAnalyzer extends BaseFrameAnalyzer<List<Face>> {

    private final FaceDetector client;
    private final Activity activity;
    /**
     * When false, a detected face shows only the next button; when true, the submit path in
     * updateButtons applies.
     */
    private final boolean enabled;
    private final FloatingActionButton submitButton;
    private final Button nextButton;
    private final TextView loadingView;
    /**
     * Compared case-insensitively against "6" to decide whether the input length gates the submit
     * button.
     */
    private final String code;
    private final EditText inputField;
    private final TextView hintView;

    public FaceResultAnalyzer(Activity activity, FaceDetectorOptions detectorOptions, boolean enabled,
                              FloatingActionButton submitButton, Button nextButton, TextView loadingView, String code, EditText inputField, TextView hintView) {
        super(activity);
        this.activity = activity;
        // This analyzer owns the client and closes it in stop.
        this.client = FaceDetection.getClient(detectorOptions);
        this.enabled = enabled;
        this.submitButton = submitButton;
        this.nextButton = nextButton;
        this.loadingView = loadingView;
        this.code = code;
        this.inputField = inputField;
        this.hintView = hintView;
    }

    /**
     * Detects faces asynchronously.
     */
    @Override
    protected Task<List<Face>> detect(InputImage image) {
        return client.process(image);
    }

    /**
     * Leaves the submit button as it was, unlike hideButtons, which also hides it.
     */
    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.GONE);
    }

    private void hideButtons() {
        loadingView.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
    }

    /**
     * Runs only when at least one face is in the frame.
     */
    private void updateButtons() {
        loadingView.setVisibility(View.GONE);
        if (enabled) {
            // For code "6" the trimmed input must be at least 10 characters. For example, "
            // abcdefghi " trims to 9 characters and shows the hint with both buttons hidden, while
            // 10 or more hides the hint and shows submit.
            if (code.equalsIgnoreCase("6")) {
                String string = inputField.getText().toString().trim();
                if (string.length() < 10) {
                    hintView.setVisibility(View.VISIBLE);
                    submitButton.setVisibility(View.GONE);
                    nextButton.setVisibility(View.GONE);
                } else {
                    hintView.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.GONE);
                }
            } else {
                submitButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
            }
        } else {
            submitButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        activity.runOnUiThread(this::showLoading);
        FirebaseCrashlytics.getInstance().recordException(e);

    }

    @Override
    public void stop() {
        // Base stop runs first, so analyze stops starting new detections before the client is
        // closed.
        super.stop();
        client.close();
    }

    /**
     * Called when the results of image analysis are generated. The subclass can perform optional
     * operations, such as recording the analyzed data or updating the UI session to visualize the
     * result.
     */
    @Override
    protected void onResult(List<Face> results, GraphicOverlay graphicOverlay) {

        // Graphics are added to an overlay that recordResult has just cleared, so only this
        // frame's faces are drawn.
        for (Face face : results) {

            graphicOverlay.addGraphic(new FaceOverlayGraphic(graphicOverlay, face));

        }

        // An empty list means no face is in the frame.
        if (results.isEmpty()) {
            activity.runOnUiThread(this::hideButtons);
        } else {
            activity.runOnUiThread(this::updateButtons);
        }


    }


}
