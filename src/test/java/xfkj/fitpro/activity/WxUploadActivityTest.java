/*
 * Checks the WeChat authorization page against the server object. The saved MAC is sent
 * upper-cased without colons, the returned ticket is drawn as a QR code that decodes back, and the
 * device id is stored. A failure shows a retry link, a missing MAC or network sends nothing, and
 * tapping the code saves a JPEG. NATIVE graphics mode gives real pixels, so ZXing can read the
 * bitmap back.
 */
package xfkj.fitpro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stub.StubServer;
import xfkj.fitpro.AppTest;
import xfkj.fitpro.R;
import xfkj.fitpro.utils.PathUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WxUploadActivityTest extends AppTest {

    /**
     * The MAC is saved before setup, so the page finds it while it is created.
     */
    private WxUploadActivity open(String mac) {
        prefs().edit().putString("bluetooth_address", mac).commit();
        return Robolectric.buildActivity(WxUploadActivity.class).setup().get();
    }

    /**
     * Null until an answer has arrived and a bitmap has been set.
     */
    private static Bitmap shownQrcode(WxUploadActivity activity) {
        ImageView image = activity.findViewById(R.id.img_qrcode);
        return image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    @Test
    public void boundWatchGetsItsQrcodeAndDeviceId() throws Exception {
        WxUploadActivity activity = open("aa:bb:cc:dd:ee:ff");
        await(() -> shownQrcode(activity) != null);

        // Exactly one request was sent, with the MAC reduced to upper-case hex digits.
        assertEquals(List.of("AABBCCDDEEFF"), server.qrcodeRequests);
        Bitmap qrcode = shownQrcode(activity);
        // The code is 200 dp wide, converted to pixels for the test display.
        assertEquals(ConvertUtils.dp2px(200), qrcode.getWidth());
        int[] pixels = new int[qrcode.getWidth() * qrcode.getHeight()];
        qrcode.getPixels(pixels, 0, qrcode.getWidth(), 0, 0, qrcode.getWidth(), qrcode.getHeight());
        // Decoding the shown pixels must give back the ticket issued for this MAC, proving the
        // encode round trip.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qrcode.getWidth(), qrcode.getHeight(), pixels)))).getText();
        assertEquals(StubServer.ticket("AABBCCDDEEFF"), text);
        assertEquals(StubServer.deviceId("AABBCCDDEEFF"), prefs().getString("device_id", null));
        // The progress bar hides once the request has ended.
        await(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    @Test
    public void refusedRequestShowsRetryThatAsksAgain() throws Exception {
        // The server refuses this shorter MAC, so the retry link shows and the progress bar is
        // hidden.
        WxUploadActivity activity = open("aa:bb:cc");
        View retry = activity.findViewById(R.id.tv_reget_qrcode);
        await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // Retry sends the same request again, so the server sees the MAC twice.
        retry.performClick();
        await(() -> server.qrcodeRequests.size() == 2);
        assertEquals(List.of("AABBCC", "AABBCC"), server.qrcodeRequests);
    }

    @Test
    public void unreachableServerShowsRetry() throws Exception {
        // With the server stopped, the request fails at connection and the error path must also
        // show retry.
        server.stop();
        WxUploadActivity activity = open("aa:bb:cc:dd:ee:ff");
        View retry = activity.findViewById(R.id.tv_reget_qrcode);
        await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void noNetworkOrNoWatchSendsNoRequest() throws Exception {
        // An empty MAC gives the mac_empty toast.
        open("");
        assertEquals(app.getString(R.string.mac_empty), latestToast());

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open("aa:bb:cc:dd:ee:ff");
        // With no active network the page shows network_error; the 200 ms sleep gives any stray
        // request time to arrive before checking that none did.
        assertEquals(app.getString(R.string.network_error), latestToast());
        Thread.sleep(200);
        assertTrue(server.qrcodeRequests.isEmpty());
    }

    @Test
    public void tapOnQrcodeSavesJpegInCameraFolder() throws Exception {
        WxUploadActivity activity = open("aa:bb:cc:dd:ee:ff");
        await(() -> shownQrcode(activity) != null);

        activity.findViewById(R.id.img_qrcode).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // There must be exactly one .jpg in the camera folder, and it must start with the JPEG
        // start-of-image marker FF D8, followed by the qrcode_saved toast.
        File[] saved = new File(PathUtils.getCameraDir()).listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals(app.getString(R.string.qrcode_saved), latestToast());
    }
}
