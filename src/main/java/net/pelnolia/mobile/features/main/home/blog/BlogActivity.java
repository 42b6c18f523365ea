/*
 * Shows one blog post, with an id and a media type taken from the launch extras. It asks the
 * injected presenter to load that id, and the presenter answers through showDetail or
 * showEmptyState. showDetail fills the title, author, date and HTML body, plus either a picture or
 * a video player. A MultiStateView moves between loading, content and error, and pull-to-refresh
 * reloads the same id. The video view moves between the expand frame and a fullscreen dialog, and
 * its playback position survives pause and recreation through the saved instance state. Reaching
 * the top of the scroll, or releasing a touch on it, toggles the collapse and expand frames with
 * an animated transition.
 */
package net.pelnolia.mobile.features.main.home.blog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.kennyc.view.MultiStateView;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import app.voucher.detail.DetailPresenter;

import app.voucher.detail.DetailView;

import app.base.BaseActivity;

import app.util.ActivityUtils;

import app.util.DateUtils;

import blog.BlogWrapper;

public class BlogActivity extends BaseActivity implements DetailView {

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.collapse)
    FrameLayout collapse;
    @BindView(R.id.expand)
    FrameLayout expand;
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.video)
    StyledPlayerView video;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.content)
    WebView content;
    @BindView(R.id.rotate)
    FrameLayout rotate;
    @BindView(R.id.button)
    FrameLayout button;

    /**
     * Scene root for the collapse and expand transitions; onCreate looks it up by id because
     * ButterKnife does not bind it.
     */
    private ViewGroup rootLayout;
    /**
     * Holds the orientation this activity last requested, starting from the current configuration,
     * so the rotate button knows which way to flip.
     */
    private int screenOrientation;
    private Dialog fullscreenDialog;
    /**
     * Player item index and position, captured in onPause or restored from the saved state;
     * showDetail seeks to them when it builds a new player.
     */
    private int resumeWindowIndex;
    private long resumePosition;
    /**
     * These keys are shared by onSaveInstanceState and the restore block in onCreate; renaming one
     * side alone silently loses the resume data.
     */
    private final String resumeWindowKey = "resumeWindow";
    private final String resumePositionKey = "resumePosition";
    private final String playerFullscreenKey = "playerFullscreen";
    /**
     * Post id from the launch extras, 0 when the key is absent; reloadContent asks for the same id
     * again.
     */
    private int mediaId = 0;
    // 2 means the post carries a video instead of an image
    private int mediaType = 0;
    /**
     * True while the video view sits inside fullscreenDialog; onPause and the dialog's back
     * handler check it before moving the view back.
     */
    private boolean playerFullscreen = false;

    @Inject
    DetailPresenter presenter;

    // region activity's
    public static Intent getStartIntent(Context context) {
        return new Intent(context, BlogActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);
        // Injection must come before readArguments, which calls presenter.loadDetail.
        getActivityComponent().inject(this);
        // The bound view fields must exist before readArguments, which toggles image and video
        // visibility.
        ButterKnife.bind(this);

        // Only a recreated activity gets a Bundle here; on first launch the resume index, position
        // and fullscreen flag stay at 0, 0 and false.
        if (savedInstanceState != null) {
            resumeWindowIndex = savedInstanceState.getInt(resumeWindowKey);
            resumePosition = savedInstanceState.getLong(resumePositionKey);
            playerFullscreen = savedInstanceState.getBoolean(playerFullscreenKey);
        }

        screenOrientation = getResources().getConfiguration().orientation;
        ActivityUtils.makeStatusBarTransparent(this);
        // With no extras, readArguments calls finish, but the rest of onCreate still runs.
        readArguments(getIntent().getExtras());
        presenter.attachView(this);

        // The loading layout stays until showDetail or showEmptyState replaces it.
        state.setViewState(MultiStateView.ViewState.LOADING);
        swipe.setOnRefreshListener(this::reloadContent);
        rootLayout = findViewById(R.id.root_player);

        createFullscreenDialog();
        setupScrollListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records where playback stood, clamping a negative position to 0, then frees the player;
        // only showDetail builds a new one, so video stays empty until the next load.
        if (video != null && video.getPlayer() != null) {
            resumeWindowIndex = video.getPlayer().getCurrentMediaItemIndex();
            resumePosition = Math.max(0, video.getPlayer().getCurrentPosition());
            video.getPlayer().release();
        }
        // Fullscreen is left first so the video view goes back into the expand frame instead of
        // staying inside a dismissed dialog.
        if (fullscreenDialog != null) {
            if (playerFullscreen) {
                exitFullscreen();
            }
            fullscreenDialog.dismiss();
        }
    }

    @OnClick({
            R.id.rotate
    })
    public void onRotateScreenClick() {
        // Flips between the two orientations; any other orientation value matches neither case,
        // and the click does nothing.
        switch (screenOrientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                screenOrientation = Configuration.ORIENTATION_LANDSCAPE;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                screenOrientation = Configuration.ORIENTATION_PORTRAIT;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    @OnClick(R.id.button)
    public void onFullscreenClick() {
        enterFullscreen();
    }

    @OnClick({
            R.id.back,
            R.id.close
    })
    public void onBackClick() {
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(resumeWindowKey, resumeWindowIndex);
        outState.putLong(resumePositionKey, resumePosition);
        outState.putBoolean(playerFullscreenKey, playerFullscreen);
        super.onSaveInstanceState(outState);
    }
    // endregion

    // region presenter's view
    @Override
    public void showDetail(BlogWrapper data) {
        // Each load for media type 2 builds a fresh ExoPlayer; any earlier player is released
        // first, so a refresh does not keep two alive.
        if (mediaType == 2) {
            if (video.getPlayer() != null) {
                video.getPlayer().release();
            }
            var exoPlayer = new ExoPlayer.Builder(this).build();
            video.setPlayer(exoPlayer);
            var mediaSource = MediaItem.fromUri(data.getBlog().getVideo());
            exoPlayer.setMediaItem(mediaSource);
            // Continues where the last onPause (or the saved state) left off; a fresh launch starts at 0.
            exoPlayer.seekTo(resumeWindowIndex, resumePosition);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
        } else {
            // When the post has no picture, a fixed fallback image is shown instead.
            if (data.getBlog().getPicture() != null) {
                Glide.with(this).load(data.getBlog().getPicture()).apply(RequestOptions.centerCropTransform()).into(image);
            } else {
                Glide.with(this).load("https://cdn.example/assets/media/5g/home1.jpg").apply(RequestOptions.centerCropTransform()).into(image);
            }
        }
        title.setText(data.getBlog().getTitle());
        author.setText("Author by : " + data.getBlog().getUsername());
        // Turns the server's yyyy-MM-dd HH:mm:ss text into day, full month name, year and time.
        date.setText("Date : " + DateUtils.reformatDate(data.getBlog().getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm:ss"));
        var settings = content.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        // The HTML body comes from the post and has no base URL; the plain WebViewClient set next
        // keeps link navigation inside this WebView.
        content.loadDataWithBaseURL(null, data.getBlog().getContent(), "text/html", "UTF-8", null);
        content.setWebViewClient(new WebViewClient());
        // Switching to CONTENT and stopping the spinner here ends both the first load and any
        // pull-to-refresh.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    @Override
    public void showEmptyState() {
        // Both the first load and a refresh end in the error layout, with the spinner stopped.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }
    // endregion

    // region helper's
    private void reloadContent() {
        // Shows loading and requests the same mediaId again; a collapsed header is expanded, as
        // the content is about to be replaced.
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDetail(mediaId);
        if (collapse.getVisibility() == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(rootLayout);
            collapse.setVisibility(View.GONE);
            expand.setVisibility(View.VISIBLE);
            collapse.requestLayout();
            expand.requestLayout();
        }
    }

    private void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        // Sets the older system UI flags first, then also hides the bars through the insets
        // controller when one is available; with a null controller only the flags apply.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
        var insetsController = ViewCompat.getWindowInsetsController(decorView);
        if (insetsController == null) {
            return;
        }
        insetsController.setSystemBarsBehavior(2);
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

    private void createFullscreenDialog() {
        //region player dialog
        fullscreenDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (playerFullscreen) {
                    exitFullscreen();
                }
                super.onBackPressed();
            }
        };
        //endregion
    }

    private void exitFullscreen() {
        playerFullscreen = false;
        ((ViewGroup) video.getParent()).removeView(video);
        expand.addView(video);

        // The fullscreen button comes back and rotate hides, because rotate is offered only while
        // in fullscreen.
        button.setVisibility(View.VISIBLE);
        rotate.setVisibility(View.GONE);
        fullscreenDialog.dismiss();
    }

    private void enterFullscreen() {
        playerFullscreen = true;
        hideSystemUi();
        ((ViewGroup) video.getParent()).removeView(video);
        fullscreenDialog.addContentView(
                video,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );

        button.setVisibility(View.GONE);
        rotate.setVisibility(View.VISIBLE);
        fullscreenDialog.show();
    }

    private void readArguments(Bundle arguments) {
        if (arguments != null) {
            mediaId = arguments.getInt("id");
            mediaType = arguments.getInt("type");
            var mime = arguments.getString("mime");

            // Type 2 shows the player and hides the image; any other value, including a missing
            // key read as 0, shows the image.
            if (mediaType == 2) {
                image.setVisibility(View.GONE);
                video.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.VISIBLE);
                video.setVisibility(View.GONE);
            }

            presenter.loadDetail(mediaId);
        } else {
            // Without extras there is no post to show, so the activity closes.
            finish();
        }
    }

    /**
     * Returns false so the scroll view still handles the touch; on finger up or cancel it
     * collapses the header if it is expanded.
     */
    private boolean onContentTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (collapse.getVisibility() == View.GONE) {
                TransitionManager.beginDelayedTransition(rootLayout);
                collapse.setVisibility(View.VISIBLE);
                expand.setVisibility(View.GONE);
                collapse.requestLayout();
                expand.requestLayout();
            }
        }
        return false;
    }

    private void onNestedScroll(NestedScrollView view, int x, int y, int oldX, int oldY) {
        // The header expands only at scroll offset 0; other offsets leave it as it is.
        if (y == 0) {
            if (collapse.getVisibility() == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(rootLayout);
                collapse.setVisibility(View.GONE);
                expand.setVisibility(View.VISIBLE);
                collapse.requestLayout();
                expand.requestLayout();
            }
        }
        // The touch listener is installed from inside the scroll callback, so collapse-on-release
        // only starts working after the first scroll event.
        view.setOnTouchListener(this::onContentTouch);
    }

    private void setupScrollListener() {
        // The cast chooses NestedScrollView's own listener type, whose callback passes the
        // NestedScrollView that onNestedScroll expects.
        nested.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onNestedScroll);
    }
    // endregion
}
