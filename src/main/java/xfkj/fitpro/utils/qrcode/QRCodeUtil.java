/*
 * Turns text into a square QR bitmap. ZXing encodes the text into a module matrix of the requested
 * size, each cell becomes a black or white ARGB pixel, and an optional logo is drawn over the
 * centre.
 */
package xfkj.fitpro.utils.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * A size x size QR code of the content, with the logo scaled to ratio of the size in its
     * centre (the highest error correction keeps it readable); null when it can't be encoded.
     */
    public static Bitmap createQRCodeBitmap(String content, int size, Bitmap logo, float ratio) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets text outside Latin-1 be encoded correctly.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            Log.e("QRCodeUtil", "encode failed", e);
            return null;
        }
        // Row-major layout: pixel (x, y) sits at y * size + x, so with size 200 the point (3, 1)
        // is index 203.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null) {
            // With size 400 and ratio 0.2, the logo is 80 px wide and spans from (400 - 80) / 2 =
            // 160 to 240 on both axes.
            float logoSize = size * ratio;
            float start = (size - logoSize) / 2;
            // A null source rect draws the whole logo, scaled into the destination square whatever
            // its own proportions.
            new Canvas(bitmap).drawBitmap(logo, null, new RectF(start, start, start + logoSize, start + logoSize), null);
        }
        return bitmap;
    }
}
