package xfkj.fitpro.model.sever.reponse;

/**
 * The WeChat-sport authorization of a watch: the QR ticket to show and the device id.
 */
public class AuthorizedQrcodeResponse {

    private String qrticket;
    private String deviceid;

    public String getQrticket() {
        return qrticket;
    }

    public String getDeviceid() {
        return deviceid;
    }
}
