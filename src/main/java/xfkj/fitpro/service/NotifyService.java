/*
 * Publishes itself in Constant.mService from onCreate until onDestroy, where the SMS receiver is
 * unregistered before that field is cleared. startSmsService adds the receiver lazily, and every
 * received SMS part is forwarded to Watch.pushSms with its sender and text.
 */
package xfkj.fitpro.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import xfkj.fitpro.utils.Constant;
import xfkj.fitpro.watch.Watch;

/**
 * The app's notify service: while it lives it is Constant.mService, and once startSmsService ran
 * it hands each incoming SMS to the bound watch.
 */
public class NotifyService extends Service {

    /**
     * Null until startSmsService runs; it also guards against registering a second receiver.
     */
    private BroadcastReceiver smsReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        Constant.mService = this;
    }

    @Override
    public void onDestroy() {
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        Constant.mService = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, so binding offers no interface.
        return null;
    }

    public void startSmsService() {
        if (smsReceiver != null) {
            return;
        }
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A long SMS can arrive as several parts in one intent, and each part is pushed on
                // its own.
                for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    Watch.pushSms(message.getOriginatingAddress(), message.getMessageBody());
                }
            }
        };
        // Registered on the service itself, so it lives until onDestroy unregisters it.
        registerReceiver(smsReceiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
    }
}
