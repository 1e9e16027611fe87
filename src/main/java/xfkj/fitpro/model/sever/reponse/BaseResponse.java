package xfkj.fitpro.model.sever.reponse;

/**
 * The server's answer: code 0 is success, and data holds the result.
 */
public class BaseResponse<T> {

    private int code;
    private T data;

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
