/*
 * Stand-in for com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter (aakira
 * ExpandableLayout): the listener an ExpandableRelativeLayout tells when it opens or closes, with
 * nothing done by default. The code overrides it under several names: onOpened/onClosed (real),
 * onExpand/onCollapse, onOpen/onClose, and onExpanded/onCollapsed. Opening
 * calls every "opened" name, closing every "closed" name, so whichever one is overridden runs.
 */
package com.github.aakira.expandablelayout;

public abstract class ExpandableLayoutListenerAdapter {

    public void onOpened() {
    }

    public void onClosed() {
    }

    public void onExpand() {
    }

    public void onCollapse() {
    }

    public void onOpen() {
    }

    public void onClose() {
    }

    public void onExpanded() {
    }

    public void onCollapsed() {
    }

    void dispatchOpened() {
        onOpened();
        onExpand();
        onOpen();
        onExpanded();
    }

    void dispatchClosed() {
        onClosed();
        onCollapse();
        onClose();
        onCollapsed();
    }
}
