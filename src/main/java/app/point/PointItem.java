package app.point;

/**
 * A point handed on by PointItemListener; nothing reads it.
 */
public class PointItem {
}
