/*
 * Launch screen that sets up services and the database, waits two seconds, starts server sync
 * calls, and then either shows a splash ad or goes straight to MenusActivity. startFunction posts
 * message 1 to mHandler, and the handler's branch picks between the ad and the direct jump. A
 * second message, 110, forces the jump 15 seconds later if the ad never finishes. The canJump flag
 * is cleared in onPause and set in onResume, so startMain puts off the jump while the screen is
 * not in the foreground. The application's run flag stops startMain from opening MenusActivity
 * twice. The class is abstract, and subclasses may override the privacy-protocol check.
 */
package xfkj.fitpro.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.unad.sdk.UNADSplash;
import com.unad.sdk.dto.AdError;

import xfkj.fitpro.R;
import xfkj.fitpro.api.HttpHelper;
import xfkj.fitpro.application.MyApplication;
import xfkj.fitpro.base.BaseActivity;
import xfkj.fitpro.db.DBHelper;
import xfkj.fitpro.db.DBModule;
import xfkj.fitpro.utils.CommonUtils;
import xfkj.fitpro.utils.Constant;
import xfkj.fitpro.utils.MapUtils;
import xfkj.fitpro.utils.MySPUtils;
import xfkj.fitpro.utils.ProjectUtils;

/**
 * 类说明:启动页面
 */
public abstract class WelcomeActivity extends BaseActivity {

    protected final String TAG = "WelcomeActivity";
    /**
     * Gate for startMain: true once the activity has been resumed, or after a startMain call made
     * while paused has armed it for the next call.
     */
    public boolean canJump = false;


    @Override
    protected void getLayoutToView() {
        MyApplication.setWindowStatusBarColor(this, getResources().getColor(R.color.white));
        setContentView(R.layout.activity_welcome);

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag here means an ad close that arrives while another screen covers this
        // one does not navigate; it only re-arms canJump.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check runs before canJump is set, so on the first resume canJump is still false and
        // nothing jumps. A later resume, after an ad closed in the background, completes the jump
        // if the protocol is agreed.
        if (isCanStartMain())
            startMain();
        canJump = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
         // Drops the pending start and timeout messages so neither fires after the activity is
         // gone.
         mHandler.removeMessages(1);
         mHandler.removeMessages(110);
    }


    //跳转页面
    private void startNextPage() {
        ActivityUtils.startActivity(MenusActivity.class);
        finish();
    }

    private void setNextActivity() {
        startNextPage();
    }

    //请求服务器数据
    private void    httpDataFromServer() {
        // Upload and device-id sync run only for a logged-in user; the launch report below is sent
        // either way.
        if (DBHelper.isLogin()) {//已登录
            CommonUtils.uploadData();
            HttpHelper.getInstance().getRealSteps();
            HttpHelper.getInstance().updateDevid(MySPUtils.getBluetoothAddress());
        }
        HttpHelper.getInstance().launchApp();
    }

    private void showSpashAdv() {
        try {
            UNADSplash unadSplash = new UNADSplash(getApplication());
            unadSplash.setSkipButtonType(UNADSplash.SKIPTYPE.CLICK);
            unadSplash.setAdUnitId("Adgo-unit-2154883430");
            unadSplash.setAdViewListener(new UNADSplash.AdViewListener() {
                @Override
                public void onAdLoaded() {
                    Log.e(TAG, "UI  :onAdViewLoaded");
                }

                @Override
                public void onAdFailed(AdError adError) {
                    Log.e(TAG, "UI  :onAdViewFailed" + adError.getMessage());
                    // A failed load and a closed ad both go through startMain, so the jump still
                    // respects canJump and the run flag.
                    startMain();
                }

                @Override
                public void onAdClose() {
                    Log.e(TAG, "UI  :onAdViewClose");
                    startMain();
                }

                @Override
                public void onAdOpen() {
                    // Once the ad is shown or clicked, the forced 15-second jump is cancelled, and
                    // leaving then depends on onAdClose.
                    mHandler.removeMessages(110);
                }

                @Override
                public void onAdClicked() {
                    mHandler.removeMessages(110);
                }
            });
            unadSplash.setBackgroundPicture(R.mipmap.fitpro_start_page);
            unadSplash.setLogoPicture(R.mipmap.ic_launcher);
            unadSplash.setDurationTime(5);
            unadSplash.setAppName(getString(R.string.app_name));
            unadSplash.setIntervals(14400);
            unadSplash.setTimeoutTime(8);
            unadSplash.loadAd(this);

            // Fallback: if the ad flow does not cancel it, message 110 moves on to the menu screen
            // after 15 000 ms.
            mHandler.sendEmptyMessageDelayed(110, 15 * 1000);
        } catch (Exception e) {
            // Any failure while setting up the ad skips it and goes straight to the menu screen,
            // bypassing canJump and the run flag.
            Log.i(TAG, "show adv exception:" + e);
            startNextPage();
        }
    }

    // 1: start main flow, 110: splash timeout, force jump
    private Handler mHandler = new Handler(message -> {
        // Message 1 arrives two seconds after startFunction; the server requests start before the
        // ad decision is made.
        if (message.what == 1) {
            httpDataFromServer();
            if (CommonUtils.isShowAdv()) {
                Log.i(TAG, "show adv");
                showSpashAdv();
            } else {
                Log.i(TAG, "direct home page");
                setNextActivity();
            }
        } else if (message.what == 110) {
            Log.i(TAG, "超时强制跳转");
            setNextActivity();
        }
        // Returning false lets the Handler's own handleMessage run as well; the base Handler's
        // does nothing.
        return false;
    });


    private void startMain() {
        // Example: if the ad closes while the activity is paused, canJump is false, so this call
        // only sets it true. The next onResume then sees canJump true and calls back here to jump.
        if (canJump) {
            Log.i(TAG, "canJump direct home page");
            MyApplication application = (MyApplication) getApplication();
            // isRun is reset to false in startFunction and set true after the jump, so a second
            // call, such as an ad close followed by a resume, does nothing.
            if (!application.isRun) {
                startActivity(new Intent(WelcomeActivity.this, MenusActivity.class));
                finish();
                application.setRun(true);

                mHandler.removeMessages(1);
                mHandler.removeMessages(110);
            }
        } else {
            canJump = true;
        }
    }

    protected void startFunction() {
        ((MyApplication) getApplication()).setRun(false);
        // Runs on a separate thread, so the launch steps below do not wait for the notification
        // service.
        new Thread(() -> MyApplication.startNotifyService(WelcomeActivity.this)).start();
        if (ProjectUtils.init("fitPro")) {
            DBModule.getInstance().init(getApplication());
            // Without a DAO session the launch stops here: no message 1 is posted, so the screen
            // does not move on by itself.
            if (DBModule.getInstance().getDaoSession() == null) {
                ToastUtils.showShort(R.string.init_db_failed);
                return;
            }
            if (Constant.mService != null)//应用启动时启动sms
                Constant.mService.startSmsService();
            // An area of -1 marks first use. It is saved as 1 before initMayType runs, so on this
            // path only the Google-services check can turn Google maps off.
            if (MySPUtils.getArea() == -1) {//第一次使用
                MySPUtils.saveArea(1);//默认选择国际
                initMayType();
                mHandler.sendEmptyMessageDelayed(1, 2000L);


                Log.i(TAG, "启动页定位回调");

            } else {
                mHandler.sendEmptyMessageDelayed(1, 2000L);
            }
        } else {
            ToastUtils.showShort(R.string.init_db_failed);
        }
    }

    private void initMayType() {
        // Google maps are turned off when Google services are missing or the saved area is 0;
        // otherwise the stored setting stays as it is.
        if (!MapUtils.isSurpportGoogleService() || MySPUtils.getArea() == 0) {
            MySPUtils.setGoogleMap(false);
        }
    }

    protected boolean isCanStartMain() {
        // True only after a first resume, and only when either no protocol dialog is needed or the
        // user has agreed.
        return canJump && (!isShowUserPrivateProtocol() || MySPUtils.isAgreeProtocol());
    }

    /**
     * 是否展示用户隐私协议弹窗,不展示后即当所有协议都同意
     */
    protected boolean isShowUserPrivateProtocol() {
        // Always true here, so the main screen waits for protocol agreement unless a subclass
        // overrides this.
        return true;
    }

}
