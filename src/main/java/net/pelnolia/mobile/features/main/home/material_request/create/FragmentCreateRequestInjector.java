/*
 * Puts the supplied ProfilePresenter into the fragment's authSession field and touches nothing
 * else.
 */
package net.pelnolia.mobile.features.main.home.material_request.create;

import app.profile2.ProfilePresenter;

public final class FragmentCreateRequestInjector {
  public static void inject(FragmentCreateRequest fragment, ProfilePresenter authSession) {
    fragment.authSession = authSession;
  }
}
