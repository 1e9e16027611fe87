/*
 * Screen that fetches a QR code for the paired band's MAC from the server and draws it with the
 * launcher icon as a logo. The user can retry after a failure and can tap the code to save it to
 * the gallery. initData triggers the first getQrCode. A successful response both fills the image
 * and stores the returned device id in preferences.
 */
package xfkj.fitpro.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;

import xfkj.fitpro.R;
import xfkj.fitpro.api.HttpHelper;
import xfkj.fitpro.base.NewBaseActivity;
import xfkj.fitpro.model.sever.reponse.AuthorizedQrcodeResponse;
import xfkj.fitpro.model.sever.reponse.BaseResponse;
import xfkj.fitpro.utils.MySPUtils;
import xfkj.fitpro.utils.PathUtils;
import xfkj.fitpro.utils.qrcode.QRCodeUtil;

/**
 * 类说明:微信上传
 */
public class WxUploadActivity extends NewBaseActivity {


    @BindView(R.id.img_qrcode)
    ImageView mImgQrcode;
    @BindView(R.id.tv_reget_qrcode)
    TextView mTvRegetQrcode;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @Override
    public void initListener() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_upload;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.wx_sport);
        getQrCode();
    }

    public void showQrcode(String qrcode) {
        Bitmap logo = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.ic_launcher));
        // The bitmap is a 200 dp square, converted to pixels at the current screen density.
        int qrcodeSize = ConvertUtils.dp2px(200);
        Bitmap qrBitmap = QRCodeUtil.createQRCodeBitmap(qrcode, qrcodeSize, logo, 0.2f);
        mImgQrcode.setImageBitmap(qrBitmap);
    }

    @OnClick(R.id.tv_reget_qrcode)
    public void onMTvRegetQrcodeClicked() {
        getQrCode();
    }


    @OnClick(R.id.img_qrcode)
    public void onMImgQrcodeClicked() {
        // The file name is the current time in milliseconds, so each tap saves a new file.
        String path = PathUtils.getCameraDir() + "/" + TimeUtils.getNowMills() + ".jpg";
        // Captures the image view as it is drawn, so the saved file matches what is on screen.
        Bitmap bitmap = ImageUtils.view2Bitmap(mImgQrcode);
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
        File file = FileUtils.getFileByPath(path);
        if (file != null) {
            try {
                // Registers the file with the media store and asks for a media scan so it shows in
                // the gallery. A FileNotFoundException is only logged and shows no toast.
                MediaStore.Images.Media.insertImage(this.getContentResolver(),
                        file.getAbsolutePath(), path, null);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                ToastUtils.showLong(R.string.qrcode_saved);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 获取二维码
     */
    public void getQrCode() {
        // If either precondition fails, a toast is shown and no request is sent, which leaves any
        // earlier code on screen.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_error);
            return;
        }
        String address = MySPUtils.getBluetoothAddress();
        if (StringUtils.isEmpty(address)) {
            ToastUtils.showShort(R.string.mac_empty);
            return;
        }
        // The MAC is sent without separators and in upper case; for example, aa:bb:cc:11:22:33
        // becomes AABBCC112233.
        address = address.replaceAll(":", "").toUpperCase();
        HttpHelper.getInstance().getAuthorizedQrcode(address, new Observer<BaseResponse<AuthorizedQrcodeResponse>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // The spinner is hidden again in onComplete or onError.
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(BaseResponse<AuthorizedQrcodeResponse> response) {
                AuthorizedQrcodeResponse data = response.getData();
                // On success the ticket string becomes the QR content and the device id is saved;
                // otherwise only the retry text is shown.
                if (response.isSuccess()) {
                    showQrcode(data.getQrticket());
                    setDeviceId(data.getDeviceid());
                } else {
                    mTvRegetQrcode.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e(TAG, e.toString());
                mProgressBar.setVisibility(View.GONE);
                // Errors show the retry text, and tapping it runs getQrCode again.
                mTvRegetQrcode.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }

    private void setDeviceId(String deviceId) {
        MySPUtils.saveDeviceId(deviceId);
    }
}
