/*
 * Assigns a presenter to the activity's presenter field from outside the activity.
 */
package net.pelnolia.mobile.features.main.profile.docs;

import transfer.TransferPresenter;

public final class DocsAccountActivityHelper {
  public static void setSubscription(DocsAccountActivity _ctx, TransferPresenter value) {
    _ctx.presenter = value;
  }
}
