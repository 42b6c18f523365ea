// Stand-in for RxBinding 3's RxTextView (a = textChanges; also the renamer's binding.RxTextView,
// app.widget.RxTextView and textevents.TextChanges.of). Built on the framework's TextWatcher and an
// io.reactivex Observable.
package bd;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

import jf.f_2;

public final class a_2 {
    private a_2() {
    }

    /**
     * The view's text now, then again after each change. Each subscriber adds its own TextWatcher,
     * removed when it is disposed.
     */
    public static f_2<CharSequence> a(final TextView view) {
        return new f_2<CharSequence>(Observable.create(new ObservableOnSubscribe<CharSequence>() {
            @Override
            public void subscribe(final ObservableEmitter<CharSequence> emitter) {
                final TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(s);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                view.addTextChangedListener(watcher);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        view.removeTextChangedListener(watcher);
                    }
                });
                emitter.onNext(view.getText());
            }
        }));
    }
}
