/*
 * Connects a DeviceFragmentNew to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and attaches debounced click listeners that forward to the
 * fragment's handler methods. unbind reverses this by clearing the fragment's fields and detaching
 * every listener. The clickable views are also kept in this object's own fields, because several
 * of them have no field in the fragment, and unbind needs all of them. The order of calls is
 * construct once after the layout exists, then unbind once; a second unbind throws.
 */
package xfkj.fitpro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xfkj.fitpro.R;
import xfkj.fitpro.view.BatteryView;
import xfkj.fitpro.view.DotTextView;

public class DeviceFragmentNew_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  private DeviceFragmentNew target;

  /**
   * This field and those below hold the views that received listeners, so unbind can detach them
   * even when the fragment has no field for the view.
   */
  private View tvHandLightView;

  private View tvDisturbView;

  private View tvAlarmsView;

  private View tvLongSitView;

  private View cardFindView;

  private View cardRemoteCameraView;

  private View tvMsgPushView;

  private View tvResetDeviceView;

  private View tvUnbindDeviceView;

  private View tvOtherView;

  private View tvOtaView;

  private View cardPayView;

  private View cardHeSuanView;

  private View tvChangeSkinView;

  private View cardBusView;

  private View cardBtCallView;

  private View tvBindView;

  private View btnGoBindView;

  private View tvSyncContractsView;

  private View tvClockDialSettingsView;

  private View tvBackgroundSettingsView;

  /**
   * Every lookup is required. A layout missing any of these ids makes construction throw
   * IllegalStateException, naming the field or method from the description string, and any fields
   * assigned before the failing id stay set.
   */
  public DeviceFragmentNew_ViewBinding(final DeviceFragmentNew target, View source) {
    this.target = target;

    // Field-only binding: the lookup and type check happen in one call, and no listener is
    // attached.
    target.mImgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'mImgDevice'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvDeviceVersion = Utils.findRequiredViewAsType(source, R.id.tv_device_version, "field 'mTvDeviceVersion'", TextView.class);
    // Reused for each clickable view in turn. Its current value is copied into a dedicated field
    // before the next lookup replaces it.
    View view;
    // The description names both the field and the method only so that the error message for a
    // missing id says what needed it.
    view = Utils.findRequiredView(source, R.id.tv_hand_light, "field 'mTvHandLight' and method 'onMTvHandLightClicked'");
    // castView checks the type. For example, if tv_hand_light were an ImageView in the layout, the
    // binding would fail here with a message naming mTvHandLight.
    target.mTvHandLight = Utils.castView(view, R.id.tv_hand_light, "field 'mTvHandLight'", TextView.class);
    tvHandLightView = view;
    // After one click, clicks on any debounced view are ignored until a re-enable posted to the
    // main thread runs. A quick double tap therefore reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to the handler's TextView parameter. The zeros map
        // listener argument 0 to method parameter 0, and the names feed the error message if the
        // cast fails.
        target.onMTvHandLightClicked(Utils.castParam(p0, "doClick", 0, "onMTvHandLightClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disturb, "field 'mTvDisturb' and method 'onMTvDisturbClicked'");
    target.mTvDisturb = Utils.castView(view, R.id.tv_disturb, "field 'mTvDisturb'", TextView.class);
    tvDisturbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvDisturbClicked(Utils.castParam(p0, "doClick", 0, "onMTvDisturbClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alarms, "field 'mTvAlarms' and method 'onMTvAlarmsClicked'");
    target.mTvAlarms = Utils.castView(view, R.id.tv_alarms, "field 'mTvAlarms'", TextView.class);
    tvAlarmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvAlarmsClicked(Utils.castParam(p0, "doClick", 0, "onMTvAlarmsClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_long_sit, "field 'mTvLongSit' and method 'onMTvLongSitClicked'");
    target.mTvLongSit = Utils.castView(view, R.id.tv_long_sit, "field 'mTvLongSit'", TextView.class);
    tvLongSitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvLongSitClicked(Utils.castParam(p0, "doClick", 0, "onMTvLongSitClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.card_find, "field 'mCardFind' and method 'onMCardFindClicked'");
    target.mCardFind = Utils.castView(view, R.id.card_find, "field 'mCardFind'", CardView.class);
    cardFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is dropped.
        target.onMCardFindClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_remote_camera, "field 'mCardRemoteCamera' and method 'onMCardRemoteCameraClicked'");
    target.mCardRemoteCamera = Utils.castView(view, R.id.card_remote_camera, "field 'mCardRemoteCamera'", CardView.class);
    cardRemoteCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMCardRemoteCameraClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_push, "field 'mTvMsgPush' and method 'onMTvMsgPushClicked'");
    target.mTvMsgPush = Utils.castView(view, R.id.tv_msg_push, "field 'mTvMsgPush'", TextView.class);
    tvMsgPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvMsgPushClicked(Utils.castParam(p0, "doClick", 0, "onMTvMsgPushClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_device, "field 'mTvResetDevice' and method 'onMTvResetDeviceClicked'");
    target.mTvResetDevice = Utils.castView(view, R.id.tv_reset_device, "field 'mTvResetDevice'", TextView.class);
    tvResetDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvResetDeviceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbind_device, "field 'mTvUnbindDevice' and method 'onMTvUnbindDeviceClicked'");
    target.mTvUnbindDevice = Utils.castView(view, R.id.tv_unbind_device, "field 'mTvUnbindDevice'", TextView.class);
    tvUnbindDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvUnbindDeviceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'mTvOther' and method 'onMTvOtherClicked'");
    target.mTvOther = Utils.castView(view, R.id.tv_other, "field 'mTvOther'", TextView.class);
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvOtherClicked(Utils.castParam(p0, "doClick", 0, "onMTvOtherClicked", 0, TextView.class));
      }
    });
    // These four are field-only bindings, so unbind only nulls them and never touches their
    // listeners.
    target.mCardOther = Utils.findRequiredViewAsType(source, R.id.card_other, "field 'mCardOther'", CardView.class);
    // No type is given, so mCardBind is bound as a plain View.
    target.mCardBind = Utils.findRequiredView(source, R.id.card_bind, "field 'mCardBind'");
    target.mLlDailyContract = Utils.findRequiredViewAsType(source, R.id.ll_daily_contract, "field 'mLlDailyContract'", LinearLayout.class);
    target.mLlClockDialSettings = Utils.findRequiredViewAsType(source, R.id.ll_clock_dial_settings, "field 'mLlClockDialSettings'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ota, "field 'mTvOTA' and method 'onMTvOTAClicked'");
    // Cast to the project's DotTextView, so the layout must use that exact class or a subclass for
    // this id.
    target.mTvOTA = Utils.castView(view, R.id.tv_ota, "field 'mTvOTA'", DotTextView.class);
    tvOtaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvOTAClicked();
      }
    });
    target.mLlOtherContainer = Utils.findRequiredView(source, R.id.ll_other_container, "field 'mLlOtherContainer'");
    target.mImgConnectStatus = Utils.findRequiredViewAsType(source, R.id.img_connect_status, "field 'mImgConnectStatus'", ImageView.class);
    target.mTvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'mTvStatus2'", TextView.class);
    target.mBatteryView = Utils.findRequiredViewAsType(source, R.id.batterView, "field 'mBatteryView'", BatteryView.class);
    target.mTvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'mTvDeviceAddress'", TextView.class);
    target.mLlightScreen = Utils.findRequiredViewAsType(source, R.id.ll_light_screen, "field 'mLlightScreen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.card_pay, "field 'mCardPay' and method 'onMCardPayClicked'");
    // Assigned without castView, so mCardPay is a plain View, and the handler gets the clicked
    // view uncast.
    target.mCardPay = view;
    cardPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMCardPayClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_he_suan, "field 'mCardHeSuan' and method 'onMCardHeSuanClicked'");
    target.mCardHeSuan = view;
    cardHeSuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMCardHeSuanClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_skin, "field 'mTvChangeSkin' and method 'onTvChangeSkin'");
    target.mTvChangeSkin = view;
    tvChangeSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvChangeSkin();
      }
    });
    // The lookup uses the id card_bus_charge; the field name mCardBus only appears in the error
    // text.
    view = Utils.findRequiredView(source, R.id.card_bus_charge, "field 'mCardBus' and method 'onCardBusCharge'");
    target.mCardBus = view;
    cardBusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardBusCharge();
      }
    });
    // Method-only binding: the fragment gets no field, and the view is reachable only through
    // cardBtCallView.
    view = Utils.findRequiredView(source, R.id.card_bt_call, "method 'onMCardBtCallClicked'");
    cardBtCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMCardBtCallClicked();
      }
    });
    // tv_bind and btn_go_bind both forward to onMImgDeviceClicked, so either one triggers the same
    // action. Meanwhile img_device itself gets no listener here.
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onMImgDeviceClicked'");
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgDeviceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_bind, "method 'onMImgDeviceClicked'");
    btnGoBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgDeviceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sync_contracts, "method 'onMTvSyncContractsClicked'");
    tvSyncContractsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvSyncContractsClicked(Utils.castParam(p0, "doClick", 0, "onMTvSyncContractsClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clock_dial_settings, "method 'onMTvClockDialSettingsClicked'");
    tvClockDialSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvClockDialSettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_background_settings, "method 'onMTvBackgroundSettingsClicked'");
    tvBackgroundSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvBackgroundSettingsClicked(Utils.castParam(p0, "doClick", 0, "onMTvBackgroundSettingsClicked", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared first while the fragment's fields are still
    // reachable.
    DeviceFragmentNew target = this.target;
    // A second unbind fails loudly instead of running again on null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets the old view hierarchy be released. Views bound only
    // by method have no fragment field and are handled below.
    target.mImgDevice = null;
    target.mTvStatus = null;
    target.mTvDeviceVersion = null;
    target.mTvHandLight = null;
    target.mTvDisturb = null;
    target.mTvAlarms = null;
    target.mTvLongSit = null;
    target.mCardFind = null;
    target.mCardRemoteCamera = null;
    target.mTvMsgPush = null;
    target.mTvResetDevice = null;
    target.mTvUnbindDevice = null;
    target.mTvOther = null;
    target.mCardOther = null;
    target.mCardBind = null;
    target.mLlDailyContract = null;
    target.mLlClockDialSettings = null;
    target.mTvOTA = null;
    target.mLlOtherContainer = null;
    target.mImgConnectStatus = null;
    target.mTvStatus2 = null;
    target.mBatteryView = null;
    target.mTvDeviceAddress = null;
    target.mLlightScreen = null;
    target.mCardPay = null;
    target.mCardHeSuan = null;
    target.mTvChangeSkin = null;
    target.mCardBus = null;

    // Each anonymous listener captures target, so detaching it stops a surviving view from holding
    // the fragment or calling its handlers after unbind. Nulling the stored view completes the
    // release.
    tvHandLightView.setOnClickListener(null);
    tvHandLightView = null;
    tvDisturbView.setOnClickListener(null);
    tvDisturbView = null;
    tvAlarmsView.setOnClickListener(null);
    tvAlarmsView = null;
    tvLongSitView.setOnClickListener(null);
    tvLongSitView = null;
    cardFindView.setOnClickListener(null);
    cardFindView = null;
    cardRemoteCameraView.setOnClickListener(null);
    cardRemoteCameraView = null;
    tvMsgPushView.setOnClickListener(null);
    tvMsgPushView = null;
    tvResetDeviceView.setOnClickListener(null);
    tvResetDeviceView = null;
    tvUnbindDeviceView.setOnClickListener(null);
    tvUnbindDeviceView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    tvOtaView.setOnClickListener(null);
    tvOtaView = null;
    cardPayView.setOnClickListener(null);
    cardPayView = null;
    cardHeSuanView.setOnClickListener(null);
    cardHeSuanView = null;
    tvChangeSkinView.setOnClickListener(null);
    tvChangeSkinView = null;
    cardBusView.setOnClickListener(null);
    cardBusView = null;
    cardBtCallView.setOnClickListener(null);
    cardBtCallView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    btnGoBindView.setOnClickListener(null);
    btnGoBindView = null;
    tvSyncContractsView.setOnClickListener(null);
    tvSyncContractsView = null;
    tvClockDialSettingsView.setOnClickListener(null);
    tvClockDialSettingsView = null;
    tvBackgroundSettingsView.setOnClickListener(null);
    tvBackgroundSettingsView = null;
  }
}
