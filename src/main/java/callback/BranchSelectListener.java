package callback;

import app.callback2.OfficeListener;

/**
 * An office was picked from the nearest offices, the offices were asked for again, or the list
 * was closed.
 */
public interface BranchSelectListener extends OfficeListener {
}
