/*
 * Stand-in for the splash ad of the UNAD ad SDK, which is not rebuilt: only the members that
 * WelcomeActivity calls, and no ad network. loadAd reports the ad loaded and open on the main
 * thread, then closed once the duration has passed.
 */
package com.unad.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.unad.sdk.dto.AdError;

public class UNADSplash {

    public enum SKIPTYPE { CLICK }

    public interface AdViewListener {
        void onAdLoaded();

        void onAdFailed(AdError adError);

        void onAdClose();

        void onAdOpen();

        void onAdClicked();
    }

    private AdViewListener listener;
    private int durationTime;

    public UNADSplash(Context context) {
    }

    public void setSkipButtonType(SKIPTYPE type) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdViewListener(AdViewListener listener) {
        this.listener = listener;
    }

    public void setBackgroundPicture(int resId) {
    }

    public void setLogoPicture(int resId) {
    }

    /** Seconds the ad stays open. */
    public void setDurationTime(int seconds) {
        durationTime = seconds;
    }

    public void setAppName(String appName) {
    }

    public void setIntervals(int seconds) {
    }

    public void setTimeoutTime(int seconds) {
    }

    public void loadAd(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            listener.onAdLoaded();
            listener.onAdOpen();
            handler.postDelayed(listener::onAdClose, durationTime * 1000L);
        });
    }
}
