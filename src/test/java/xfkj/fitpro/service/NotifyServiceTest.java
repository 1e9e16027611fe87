/*
 * Creates a NotifyService under Robolectric and checks it publishes itself in Constant.mService.
 * It then starts the SMS receiver, broadcasts a hand-built SMS, checks that the watch got the
 * sender and text, and destroys the service to see the reference cleared.
 */
package xfkj.fitpro.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import xfkj.fitpro.utils.Constant;
import xfkj.fitpro.watch.Watch;

@RunWith(RobolectricTestRunner.class)
public class NotifyServiceTest {

    /** A GSM SMS-DELIVER PDU from 5551234 with the text in UCS-2. */
    private static byte[] deliverPdu(String text) {
        // UTF-16BE gives two bytes per character, so "Meet at 6" becomes 18 bytes; the last header
        // byte carries that length.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.writeBytes(new byte[]{0x00, 0x04, 0x07, (byte) 0x81, 0x55, 0x15, 0x32, (byte) 0xF4, 0x00, 0x08,
                0x62, 0x21, 0x61, 0x00, 0x00, 0x00, 0x00, (byte) body.length});
        pdu.writeBytes(body);
        return pdu.toByteArray();
    }

    @Test
    public void serviceIsConstantWhileAliveAndPushesIncomingSmsToTheWatch() {
        ServiceController<NotifyService> controller = Robolectric.buildService(NotifyService.class).create();
        assertSame(controller.get(), Constant.mService);
        controller.get().startSmsService();

        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{deliverPdu("Meet at 6")})
                .putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        // Broadcasts are delivered on the main looper, so it must idle before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the newest entry is checked, so earlier pushes in the same process don't matter.
        assertArrayEquals(new String[]{"5551234", "Meet at 6"}, Watch.receivedSms.get(Watch.receivedSms.size() - 1));
        controller.destroy();
        // destroy runs onDestroy, which unregisters the receiver and then clears the field.
        assertNull(Constant.mService);
    }
}
