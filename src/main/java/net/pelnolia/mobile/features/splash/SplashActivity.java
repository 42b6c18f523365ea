/*
 * Shows the splash screen with the app version, then hands control to the presenter once the
 * subscription held in disposable emits. A tick calls presenter.proceed, and the presenter answers
 * through one of the three navigate methods. Each of those disposes the subscription, starts its
 * target activity and finishes this one, so the splash screen is not left on the back stack. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package net.pelnolia.mobile.features.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.base.BaseActivity;

import app.util.CurrencyFormatter;
import app.util.FullscreenHelper;

import butterknife.BindView;
import butterknife.ButterKnife;



import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.eaf.form.FormEAFActivity;
import net.pelnolia.mobile.features.login.LoginActivity;
import net.pelnolia.mobile.features.main.MainActivity;

import splash.SplashPresenter;
import splash.SplashView;
import io.reactivex.disposables.Disposable;

public class SplashActivity extends BaseActivity implements SplashView {

    @BindView(R.id.version)
    TextView version;

    /**
     * Assigned through the activity component's inject call, for which SplashPresenterInjector
     * writes this package-visible field, so it stays null until onCreate runs inject.
     */
    SplashPresenter presenter;

    Locale locale;
    Disposable disposable;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Injection must come before presenter.attach below, or presenter would still be null.
        getActivityComponent().inject(this);
        // Binding needs the layout set just above, since it looks up R.id.version in it.
        ButterKnife.bind(this);
        FullscreenHelper.enableFullscreen(this);

        presenter.attach(this);
        presenter.setLocale("in");
        locale = new Locale("in");

        version.setText(String.format("%s %s", getString(R.string.version_symbol), CurrencyFormatter.getVersionName(this)));

        // Kept in a field so onDestroy and every navigate method can dispose it. A tick goes to
        // onTimerTick and an error goes to onTimerError.
        disposable = jf.f_2.timer(1, TimeUnit.SECONDS)
                .subscribe(this::onTimerTick, this::onTimerError);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops a late tick from calling proceed after the activity is destroyed.
        disposable.dispose();
        presenter.detachView();
    }

    private void onTimerTick(Long elapse) {
        presenter.proceed();
    }

    private void onTimerError(Throwable throwable) {
        // An error just closes the splash screen without navigating anywhere.
        finish();
    }

    @Override
    public void navigateToLogin() {
        disposable.dispose();
        startActivity(LoginActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void navigateToMain() {
        disposable.dispose();
        startActivity(MainActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void navigateToForm() {
        disposable.dispose();
        startActivity(FormEAFActivity.getStartIntent(this));
        finish();
    }
}
