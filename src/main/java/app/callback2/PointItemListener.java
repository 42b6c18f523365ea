/*
 * Reports a PointItem with its position, a label, and float x and y coordinates.
 */
package app.callback2;

import app.point.PointItem;

public interface PointItemListener {
    void onPointItem(int position, PointItem item, String label, float x, float y);
}
