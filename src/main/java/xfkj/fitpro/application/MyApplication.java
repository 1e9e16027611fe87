package xfkj.fitpro.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

import xfkj.fitpro.service.NotifyService;

/**
 * The app's Application: initialises utilcode and keeps whether the main page was already opened
 * by this launch.
 */
public class MyApplication extends Application {

    public boolean isRun;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }

    public void setRun(boolean run) {
        isRun = run;
    }

    public static void setWindowStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void startNotifyService(Context context) {
        context.startService(new Intent(context, NotifyService.class));
    }
}
