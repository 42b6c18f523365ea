package app.report;

/**
 * A report item handed on by ReportItemListener; nothing reads it.
 */
public class ReportItem {
}
