/*
 * Drives the request form. bindValidation turns five EditTexts into boolean error streams plus one
 * submit-enabled stream and pushes each to FormView; submitRequest sends a CartItem built from the
 * form's strings. Each length check flags text that is present but too short, while a separate
 * stream flags any empty field. The submit button is enabled only when all six flags are false,
 * and every observer reports through getView().
 */
package app.request.form;

import net.pelnolia.mobile.R;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import app.config2.CartItem;

import java.util.UUID;

import jf.f_2;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import net.pelnolia.mobile.features.base.BasePresenter;

public class FormPresenter extends BasePresenter<FormView> {

    public FormPresenter(AppDataFacade apiService, data.DataManager subscription, store.DataStore compositeSubscription, ServiceLocator scheduler, Gson gson) {
        super(apiService, subscription, compositeSubscription, scheduler, gson);
    }

    public void attachRequestView(FormView view) {
        attachView(view);
    }

    public void bindValidation(EditText orderId, EditText address, EditText phone, EditText postCode, EditText total){

        f_2<Boolean> orderIdValidation = bd.a_2.a(orderId)
                .q(e -> {
                        // True only when the field is non-empty yet trims to fewer than three
                        // characters: "ab " trims to "ab", length 2, so the error shows; an empty
                        // field yields false, so an untouched field shows no error.
                        return !TextUtils.isEmpty(e) && e.toString().trim().length() < 3;
                });

        f_2<Boolean> addressValidation = bd.a_2.a(address)
                .q(e -> {
                        return !TextUtils.isEmpty(e) && e.toString().trim().length() < 3;
                });

        f_2<Boolean> postCodeValidation = bd.a_2.a(postCode)
                .q(e -> {
                    return !TextUtils.isEmpty(e) && e.toString().trim().length() < 3;
                });

        f_2<Boolean> phoneValidation = bd.a_2.a(phone)
                .q(e -> {
                    return !TextUtils.isEmpty(e) && e.toString().trim().length() < 3;
                });

        f_2<Boolean> totalValidation = bd.a_2.a(total)
                .q(e -> {
                    // With a limit of 1 this is true only for whitespace-only input: "  " trims to
                    // "" and flags an error, while "5" passes.
                    return !TextUtils.isEmpty(e) && e.toString().trim().length() < 1;
                });

        // The length checks return false for empty text, so this stream covers that case: it is
        // true while any of the five fields is empty.
        f_2<Boolean> formValidation = f_2.combineLatest(
                bd.a_2.a(orderId)
                        .q(TextUtils::isEmpty),

                bd.a_2.a(address)
                        .q(TextUtils::isEmpty),

                bd.a_2.a(postCode)
                        .q(TextUtils::isEmpty),

                bd.a_2.a(phone)
                        .q(TextUtils::isEmpty),

                bd.a_2.a(total)
                        .q(TextUtils::isEmpty),

                (t1, t2, t3, t4, t5) -> {
                    return t1 || t2 || t3 || t4 || t5;
                });

        // Phone comes before postCode here, unlike the declarations above, but every flag is only
        // negated and ANDed, so the order does not change the result; with every field valid
        // except an empty total, formValid is true and the button stays disabled.
        f_2<Boolean> enableSubmitButton = f_2.combineLatest(orderIdValidation, addressValidation, phoneValidation, postCodeValidation, totalValidation,
                formValidation,
                (orderIdValid, addressValid, phoneValid, postCodeValid, totalValid, formValid) -> !orderIdValid && !addressValid && !phoneValid && !postCodeValid && !totalValid && !formValid
        );

        // Each of the six observers passes its Disposable to getSubscription().a when subscribed
        // and ignores onError and onComplete; they differ only in which view setter receives the
        // flag.
        Observer<Boolean> subscriberOne = new Observer<Boolean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                getSubscription().a(d);
            }

            @Override
            public void onNext(Boolean valid) {
                // Receives the orderId flag, true meaning too short.
                getView().setPcodeError(valid);
            }

            @Override
            public void onComplete() {
            }
        };

        Observer<Boolean> subscriberTwo = new Observer<Boolean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                getSubscription().a(d);
            }

            @Override
            public void onNext(Boolean valid) {
                // Receives the address flag.
                getView().setPositionError(valid);
            }

            @Override
            public void onComplete() {
            }
        };

        Observer<Boolean> subscriberThree = new Observer<Boolean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                getSubscription().a(d);
            }

            @Override
            public void onNext(Boolean valid) {
                // Receives the phone flag.
                getView().setStartError(valid);
            }

            @Override
            public void onComplete() {
            }
        };

        Observer<Boolean> subscriberFour = new Observer<Boolean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                getSubscription().a(d);
            }

            @Override
            public void onNext(Boolean valid) {
                // Receives the postCode flag.
                getView().setEndError(valid);
            }

            @Override
            public void onComplete() {
            }
        };

        Observer<Boolean> subscriberFive = new Observer<Boolean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                getSubscription().a(d);
            }

            @Override
            public void onNext(Boolean valid) {
                // Receives the total flag, true only for whitespace-only text.
                getView().setTotalError(valid);
            }

            @Override
            public void onComplete() {
            }
        };

        Observer<Boolean> subscriberSix = new Observer<Boolean>() {
            @Override
            public void onError(Throwable e) {}

            @Override
            public void onSubscribe(Disposable d) {
                getSubscription().a(d);
            }

            @Override
            public void onNext(Boolean valid) {
                getView().setSubmitEnabled(valid);
            }

            @Override
            public void onComplete() {}
        };

        // Setter names do not follow the field names: phone feeds setStartError and postCode feeds
        // setEndError through these pairings.
        orderIdValidation.subscribe(subscriberOne);
        addressValidation.subscribe(subscriberTwo);
        phoneValidation.subscribe(subscriberThree);
        postCodeValidation.subscribe(subscriberFour);
        totalValidation.subscribe(subscriberFive);
        enableSubmitButton.subscribe(subscriberSix);

    }

    /**
     * The eighteen strings go to CartItem in this same order after a freshly generated id, so
     * adding or reordering a parameter means matching the CartItem constructor.
     */
    public void submitRequest(String name, String phone, String tpCode, String total, String address, String terms, String size, String expiredDate, String bank, String customer, String product, String quantity, String price, String totalPrice, String cogs, String asvak, String notes, String id){

        getView().showDialogProgress(R.string.msg_progress);

        // A new random UUID per call means submitting identical values twice creates two items
        // with different ids.
        String uuid = UUID.randomUUID().toString();

        getSubscription().a(getApi().submitCartItem(new CartItem(uuid, name, phone, tpCode, total, address, terms, size, expiredDate, bank, customer, product, quantity, price, totalPrice, cogs, asvak, notes, id))
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    getView().hideDialogProgress();
                    getView().clearForm();
                })
                .doOnError((throwable) -> {
                    getView().hideDialogProgress();
                    getView().showError(throwable.getLocalizedMessage());
                })
                .subscribe());
    }
}
