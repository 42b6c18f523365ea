package net.pelnolia.mobile.features.eaf.form;

import app.eaf.EafPresenter;

/** <p>Utility class to perform injection into a {@link FormEAFActivity}</p> */
public final class FormEAFActivityInjector {

  /** Injects the presenter into the {@link FormEAFActivity} */
  public static void injectPresenter(FormEAFActivity fragment, EafPresenter presenter) {
    // Writes the package-private field directly and replaces any presenter already set, so the
    // field must stay visible to this package.
    fragment.presenter = presenter;
  }
}
