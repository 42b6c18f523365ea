/*
 * Shows how full the device's data partition is with a two-slice pie of used and free bytes, text
 * labels for both, a centre label with the used percentage and a grid of storage categories.
 * onCreateView injects dependencies, binds the views, attaches the presenter, builds the chart
 * data and asks the presenter for items, which arrive in showItems for the grid. Sizes come from
 * StatFs on the data directory and are read again on every call to getTotalBytes or
 * getAvailableBytes. onDestroyView detaches the presenter that onCreateView attached, and a back
 * press finishes the host activity.
 */
package net.pelnolia.mobile.features.main.home.ptnwfiles.storage;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.model2.FileType;

import item.list.ItemListPresenter;
import item.list.ItemListView;

import net.pelnolia.mobile.PTNWApp;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.ptnwfiles.PTNWFilesActivity.BackPressListener;
import net.pelnolia.mobile.shared.views.ExpandableHeightGridView;

public class StorageFragment extends BaseFragment implements BackPressListener, ItemListView {

  @BindView
  PieChart chart;
  @BindView
  TextView free;
  @BindView
  TextView used;
  @BindView
  ExpandableHeightGridView expandableHeightGridView;

  ItemListPresenter presenter;

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_storage, container, false);
    // Injection must run before presenter is used below, since nothing else in this class assigns
    // it.
    getHostActivityComponent().inject(this);
    // Binding has to happen before setupChart, which writes into chart, used and free.
    ButterKnife.bind(this, view);

    presenter.bindView(this);
    final PTNWApp callback = (PTNWApp) requireActivity().getApplication();
    callback.setFilesCallback(this);

    setupChart();

    // Items come back through showItems, which needs the grid view already bound.
    presenter.loadItems();

    chart.getDescription().setEnabled(false);
    chart.setExtraOffsets(0, 10, 0, 10);
    chart.setDragDecelerationFrictionCoef(.95f);
    chart.setCenterTextTypeface(lightTypeface);
    chart.setCenterText(createCenterText());
    chart.setDrawHoleEnabled(true);
    chart.setHoleColor(Color.WHITE);
    chart.setTransparentCircleColor(Color.WHITE);
    chart.setTransparentCircleAlpha(50);
    // A hole at 70% of the radius with a translucent ring out to 74% leaves a thin halo, and the
    // outer 26% forms the donut band.
    chart.setHoleRadius(70f);
    chart.setTransparentCircleRadius(74f);
    chart.setDrawCenterText(true);
    // At -90 degrees the first slice, the used bytes, starts at the top.
    chart.setRotationAngle(-90);
    chart.setRotationEnabled(true);
    chart.setHighlightPerTapEnabled(true);
    chart.setUsePercentValues(true);
    chart.setDrawEntryLabels(false);
    // The slices animate in over 1400 ms.
    chart.animateY(1400, Easing.EaseInOutQuad);
    Legend l = chart.getLegend();
    l.setEnabled(false);

    return view;
  }

  // Builds the "%\nUsed" label shown in the middle of the pie chart
  private SpannableString createCenterText() {

    long availableBytes = getAvailableBytes();
    // av is the used share in percent, e.g. a 64 GB total with 16 GB free gives 48 / 64 × 100 =
    // 75.0.
    double av = ((double) (getTotalBytes() - availableBytes) / (double) getTotalBytes()) * 100;
    String storage1 = formatNumber(av);
    long totalBytes = getTotalBytes();

    // For a nonzero total this ratio is 1, so to is 1024 and tt below works out equal to s1.
    double to = ((double)totalBytes / (double) getTotalBytes()) * 1024;
    String storage2 = formatNumber(to);
    // formatNumber rounds to a whole number with no grouping, so parseInt can read it, e.g. 75.6
    // becomes "76".
    int s1 = Integer.parseInt(storage1);
    int s2 = Integer.parseInt(storage2);
    int tt = (s1 * s2) / 1024;
    SpannableString s = new SpannableString(tt + "%\nUsed");
    // The span ranges are fixed indices: for "75%\nUsed", 0–2 covers "75" at triple size in bold
    // and 4–5 covers "U".
    s.setSpan(new RelativeSizeSpan(3f), 0, 2, 0);
    s.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, 0);
    s.setSpan(new StyleSpan(Typeface.NORMAL), 4, 5, 0);
    return s;
  }

  private void setupChart() {

    ArrayList<PieEntry> entries = new ArrayList<>();
    // Entry order sets slice and colour order, with used first and free second.
    entries.add(new PieEntry(getTotalBytes() - getAvailableBytes()));
    entries.add(new PieEntry(getAvailableBytes()));

    String usedStorage = formatBytes(getTotalBytes() - getAvailableBytes());
    String freeStorage = formatBytes(getAvailableBytes());
    used.setText(usedStorage);
    free.setText(freeStorage);

    PieDataSet dataSet = new PieDataSet(entries, "");
    dataSet.setDrawIcons(false);

    dataSet.setSliceSpace(3f);
    dataSet.setSelectionShift(5f);

    ArrayList<Integer> colors = new ArrayList<>();

    // Colours go to slices in order, so used gets the first colour and free the second.
    for (int c : ColorTemplate.MATERIAL_COLORS) {
      colors.add(c);
    }
    colors.add(ColorTemplate.getHoloBlue());

    dataSet.setColors(colors);
    dataSet.setDrawValues(false);

    PieData data = new PieData(dataSet);
    data.setValueFormatter(new DefaultValueFormatter(0));
    data.setValueTextSize(12f);
    data.setValueTextColor(Color.WHITE);
    data.setValueTypeface(lightTypeface);
    chart.setData(data);

    // Clears any highlighted slice before redrawing with the new data.
    chart.highlightValues(null);
    chart.invalidate();
  }

  public long getAvailableBytes() {
    StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
    // This is the blocks available to applications times the block size, e.g. 4,000,000 blocks of
    // 4096 bytes gives 16,384,000,000 bytes.
    return  stat.getAvailableBlocksLong() *  stat.getBlockSizeLong();
  }

  public long getTotalBytes() {
    StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
    // Uses the same partition as getAvailableBytes but counts every block, so total minus
    // available is the used size.
    return  stat.getBlockCountLong() *  stat.getBlockSizeLong();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with presenter.bindView in onCreateView.
    presenter.detachView();
  }

  public static String formatNumber(double size) {
    // The "#" pattern rounds half-even with no fraction or grouping: 75.5 gives "76" and 74.5
    // gives "74".
    DecimalFormat format = new DecimalFormat("#");
    return format.format(size);
  }

  // Formats a byte count with binary (1024-based) units
  public static String formatBytes(long size) {
    // MB is 1024² and KB is 1024, and each branch divides by the unit of its own range. For
    // example, 3145728 → "3 MB", and 2560 → 2.5 → "2 KB" after rounding.
    long MB = 1024L * 1024L;
    long KB = 1024L;
    // Sizes below 1024, negative ones included, are printed as bytes.
    if (size < 1024) {
      return formatNumber(size) + " Byte";
    } else if (size < MB) {

      return formatNumber( ((double) size / (double) KB)) + " KB";
    } else if (size < MB * 1024) {

      return formatNumber( ((double) size / (double) MB)) + " MB";
    } else if (size < MB * MB) {

      // The upper bound MB * MB is 2^40 bytes, so sizes from 2^30 up to just below 2^40 are shown
      // in GB.
      return formatNumber( ((double) size / (double) (MB * KB))) + " GB";
    } else if (size < KB * MB * MB) {

      // The TB range ends at 2^50 and the PB range at 2^60, and all of these bounds fit in a long.
      return formatNumber( ((double) size / (double) (MB * MB))) + " TB";
    } else if (size < MB * MB * MB) {

      return formatNumber( ((double) size / (double) (KB * MB * MB))) + " PB";
    } else {

      // Anything from 2^60 bytes up reaches here; a long holds values up to just under 8 EB.
      return formatNumber( ((double) size / (double) (MB * MB * MB))) + " EB";
    }
  }

  @Override
  public void onBack() {
    // Back finishes the whole host activity instead of returning to an earlier fragment.
    requireActivity().finish();

  }

  @Override
  public void showItems(List<FileType> items) {
    // Each delivery builds a new adapter over the given list and replaces the previous one.
    StorageOptionAdapter adapter = new StorageOptionAdapter(requireActivity(), R.layout.storage_list_item, items);
    expandableHeightGridView.setAdapter(adapter);
    expandableHeightGridView.setExpanded(true);
  }
}
