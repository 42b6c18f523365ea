/*
 * Connects an AssetDetailActivity to the views in an inflated hierarchy, and later undoes that
 * connection. The constructor looks up each view by id and stores it in the matching activity
 * field. It also attaches click listeners that call the activity's handler methods. Lookups are
 * strict, so a missing id or a view of the wrong class fails during construction instead of
 * leaving a null field. The five clickable views are also held here so that unbind can remove
 * their listeners. Each instance can be unbound only once.
 */
package net.pelnolia.mobile.features.main.myassets.assetdetail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AssetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private AssetDetailActivity target;

  /**
   * Views that carry click listeners. They are kept so unbind can detach those listeners after the
   * activity's own fields have been cleared.
   */
  private View retakeView;

  private View retakeLayoutView;

  private View takePhotoView;

  private View addPhotoView;

  /**
   * The accept view has no activity field, so this is the only reference to it after construction.
   */
  private View acceptView;

  /**
   * source is the root searched for every id. target is final so that the anonymous listeners
   * below can capture it.
   */
  public AssetDetailActivity_ViewBinding(final AssetDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener: the view is found once
    // untyped, then cast for the field and kept for the listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException whose message includes the quoted
    // description when the id is absent. castView does the same when the view is not the requested
    // class.
    target.detailOpnameLayout = Utils.findRequiredViewAsType(source, R.id.detailOpnameLayout, "field 'detailOpnameLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.detailOpnameRetake, "field 'detailOpnameRetake' and method 'onReTakeClick'");
    target.detailOpnameRetake = Utils.castView(view, R.id.detailOpnameRetake, "field 'detailOpnameRetake'", EditText.class);
    // Saved before the listener is attached, so unbind can reach this view without going through
    // the activity field.
    retakeView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one is released
    // on the next main-thread pass, so a double tap calls onReTakeClick once. Because that lock is
    // shared by all such listeners, a quick tap on another bound view is ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReTakeClick();
      }
    });
    // Calls onRetakeClick, a separate handler from the field's onReTakeClick, even though the two
    // names differ only in case. Both methods must exist on the activity.
    view = Utils.findRequiredView(source, R.id.detailOpnameRetakeLayout, "field 'detailOpnameRetakeLayout' and method 'onRetakeClick'");
    target.detailOpnameRetakeLayout = Utils.castView(view, R.id.detailOpnameRetakeLayout, "field 'detailOpnameRetakeLayout'", LinearLayout.class);
    retakeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetakeClick();
      }
    });
    // The views from here through state get no listener. They are only stored in activity fields,
    // and each must still exist with the checked class.
    target.detailOpnamePhoto = Utils.findRequiredViewAsType(source, R.id.detailOpnamePhoto, "field 'detailOpnamePhoto'", ImageView.class);
    target.opnameTagging = Utils.findRequiredViewAsType(source, R.id.opnameTagging_0150, "field 'opnameTagging'", TextView.class);
    target.opnameName = Utils.findRequiredViewAsType(source, R.id.opnameName_014b, "field 'opnameName'", TextView.class);
    target.opnameSubmitDate = Utils.findRequiredViewAsType(source, R.id.opnameSubmitDate_014f, "field 'opnameSubmitDate'", TextView.class);
    target.buttonOpnameLayout = Utils.findRequiredViewAsType(source, R.id.buttonOpnameLayout, "field 'buttonOpnameLayout'", LinearLayout.class);
    target.messageOpname = Utils.findRequiredViewAsType(source, R.id.messageOpname, "field 'messageOpname'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_0160, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_0147, "field 'name'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status_015d, "field 'status'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category_013f, "field 'category'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark_015a, "field 'remark'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
    target.transmital = Utils.findRequiredViewAsType(source, R.id.transmital, "field 'transmital'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode_0152, "field 'pcode'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", TextView.class);
    target.imei = Utils.findRequiredViewAsType(source, R.id.imei_0146, "field 'imei'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
    target.proc = Utils.findRequiredViewAsType(source, R.id.proc_0158, "field 'proc'", TextView.class);
    target.ram = Utils.findRequiredViewAsType(source, R.id.ram_0159, "field 'ram'", TextView.class);
    target.os = Utils.findRequiredViewAsType(source, R.id.os_0151, "field 'os'", TextView.class);
    target.charger = Utils.findRequiredViewAsType(source, R.id.charger, "field 'charger'", TextView.class);
    target.dimension = Utils.findRequiredViewAsType(source, R.id.dimension, "field 'dimension'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", TextView.class);
    target.harddisk = Utils.findRequiredViewAsType(source, R.id.harddisk_0145, "field 'harddisk'", TextView.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.approval_0127, "field 'approval'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_015e, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_015c, "field 'state'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.btn_take_photo_immeddiately, "field 'btn_take_photo_immeddiately' and method 'onTakeCameraAssetClick'");
    target.btn_take_photo_immeddiately = Utils.castView(view, R.id.btn_take_photo_immeddiately, "field 'btn_take_photo_immeddiately'", Button.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeCameraAssetClick();
      }
    });
    // These containers, lists and title fields are also bound without listeners, so nothing here
    // reacts to taps on them.
    target.lay_add_asset_photo = Utils.findRequiredViewAsType(source, R.id.lay_add_asset_photo, "field 'lay_add_asset_photo'", LinearLayout.class);
    target.lay_add_asset_photo1 = Utils.findRequiredViewAsType(source, R.id.lay_add_asset_photo1, "field 'lay_add_asset_photo1'", LinearLayout.class);
    target.list_asset_additional = Utils.findRequiredViewAsType(source, R.id.list_asset_additional, "field 'list_asset_additional'", RecyclerView.class);
    target.list_asset_additional_video = Utils.findRequiredViewAsType(source, R.id.list_asset_additional_video, "field 'list_asset_additional_video'", RecyclerView.class);
    target.title_photo_asset = Utils.findRequiredViewAsType(source, R.id.title_photo_asset, "field 'title_photo_asset'", EditText.class);
    target.title_video_asset = Utils.findRequiredViewAsType(source, R.id.title_video_asset, "field 'title_video_asset'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_asset_photo, "field 'add_asset_photo' and method 'onAddPhotoAsset'");
    target.add_asset_photo = Utils.castView(view, R.id.add_asset_photo, "field 'add_asset_photo'", LinearLayout.class);
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPhotoAsset();
      }
    });
    // Only a listener is attached, with no activity field, so the description names the method
    // alone. If the id is missing, the error reports onAcceptClick.
    view = Utils.findRequiredView(source, R.id.accept_0125, "method 'onAcceptClick'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClick();
      }
    });
  }

  /**
   * Clears every field the constructor set and detaches all five listeners. It must be called at
   * most once per instance.
   */
  @Override
  public void unbind() {
    AssetDetailActivity target = this.target;
    // A second call finds target already null and throws, so double unbinding surfaces as an error
    // instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Marks this binding as used up. The local copy above keeps the activity available for the
    // clearing below.
    this.target = null;

    // Drops the activity's references to views, so the activity no longer holds these views after
    // unbinding.
    target.detailOpnameLayout = null;
    target.detailOpnameRetake = null;
    target.detailOpnameRetakeLayout = null;
    target.detailOpnamePhoto = null;
    target.opnameTagging = null;
    target.opnameName = null;
    target.opnameSubmitDate = null;
    target.buttonOpnameLayout = null;
    target.messageOpname = null;
    target.toolbar = null;
    target.name = null;
    target.tag = null;
    target.status = null;
    target.category = null;
    target.remark = null;
    target.type = null;
    target.update = null;
    target.transmital = null;
    target.department = null;
    target.pcode = null;
    target.group = null;
    target.imei = null;
    target.sn = null;
    target.proc = null;
    target.ram = null;
    target.os = null;
    target.charger = null;
    target.dimension = null;
    target.weight = null;
    target.color = null;
    target.harddisk = null;
    target.approval = null;
    target.swipe = null;
    target.state = null;
    target.btn_take_photo_immeddiately = null;
    target.lay_add_asset_photo = null;
    target.lay_add_asset_photo1 = null;
    target.list_asset_additional = null;
    target.list_asset_additional_video = null;
    target.title_photo_asset = null;
    target.title_video_asset = null;
    target.add_asset_photo = null;

    // Each listener captured the activity, so removing it stops the view from pointing back at the
    // activity. The listener is removed before the saved reference is nulled, because afterwards
    // there is no handle to the view.
    retakeView.setOnClickListener(null);
    retakeView = null;
    retakeLayoutView.setOnClickListener(null);
    retakeLayoutView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
