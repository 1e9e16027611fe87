/*
 * Builds one shared Retrofit client for the app's server and wraps each endpoint in a method. Four
 * public calls go through send, which hands the data of a code-0 answer to a callback on the main
 * thread and only logs errors. getAuthorizedQrcode instead gives its caller the whole answer, and
 * any error, through an Observer. The upload, total and binding calls read the stored user's id at
 * call time.
 */
package xfkj.fitpro.api;

import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import xfkj.fitpro.R;
import xfkj.fitpro.db.DBHelper;
import xfkj.fitpro.db.build.SportDetailsModel;
import xfkj.fitpro.model.sever.reponse.AuthorizedQrcodeResponse;
import xfkj.fitpro.model.sever.reponse.BaseResponse;
import xfkj.fitpro.utils.MySPUtils;

/**
 * The server calls. Requests run one after another off the main thread, in the order they are
 * made; answers come back on the main thread. The base URL is the string resource base_url.
 */
public class HttpHelper {

    private static final String TAG = "HttpHelper";

    /**
     * Created by the first getInstance call, then kept for the life of the process.
     */
    private static HttpHelper instance;

    private final Api api;

    /**
     * Paths are relative and Retrofit resolves them against base_url, which must end with a slash.
     */
    interface Api {
        @POST("app/launch")
        Observable<BaseResponse<Integer>> launchApp();

        /**
         * Retrofit repeats a form field once per element of a List, so date and steps go as
         * parallel repeated fields matched by position.
         */
        @FormUrlEncoded
        @POST("steps/upload")
        Observable<BaseResponse<Integer>> uploadSteps(@Field("userId") long userId, @Field("date") List<String> dates,
                                                      @Field("steps") List<Integer> steps);

        @GET("steps/total")
        Observable<BaseResponse<Integer>> getRealSteps(@Query("userId") long userId);

        @FormUrlEncoded
        @POST("device/bind")
        Observable<BaseResponse<String>> updateDevid(@Field("userId") long userId, @Field("mac") String mac);

        @GET("wx/qrcode")
        Observable<BaseResponse<AuthorizedQrcodeResponse>> getAuthorizedQrcode(@Query("mac") String mac);
    }

    private HttpHelper() {
        // The Gson converter maps the JSON body onto BaseResponse and its data type. Every
        // Observable this client returns subscribes on the scheduler passed here.
        api = new Retrofit.Builder()
                .baseUrl(Utils.getApp().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.single()))
                .build()
                .create(Api.class);
    }

    /**
     * synchronized keeps two threads from building two clients on the first call.
     */
    public static synchronized HttpHelper getInstance() {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    /**
     * An answer with a non-zero code is dropped without a log line.
     */
    private static <T> void send(Observable<BaseResponse<T>> call, Consumer<T> onData) {
        call.observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.isSuccess()) {
                onData.accept(response.getData());
            }
        }, e -> Log.e(TAG, "request failed", e));
    }

    private static long userId() {
        return DBHelper.getUser().getId();
    }

    public void launchApp() {
        send(api.launchApp(), count -> Log.i(TAG, "launch reported"));
    }

    /**
     * Records (d1, 3000) and (d2, 4500) become dates [d1, d2] and steps [3000, 4500]. The server
     * answers with the count it stored, which is only logged.
     */
    public void uploadSteps(List<SportDetailsModel> records) {
        List<String> dates = new ArrayList<>();
        List<Integer> steps = new ArrayList<>();
        for (SportDetailsModel record : records) {
            dates.add(record.getDate());
            steps.add(record.getSteps());
        }
        send(api.uploadSteps(userId(), dates, steps), count -> Log.i(TAG, count + " step records stored"));
    }

    public void getRealSteps() {
        // The returned total replaces real_steps; for two stored records of 3000 and 4500, the
        // launch test expects 7500.
        send(api.getRealSteps(userId()), MySPUtils::saveRealSteps);
    }

    public void updateDevid(String mac) {
        send(api.updateDevid(userId(), mac), saved -> Log.i(TAG, "device id updated"));
    }

    /**
     * Nothing is filtered here, so the observer also sees non-zero codes and errors, on the main
     * thread.
     */
    public void getAuthorizedQrcode(String mac, Observer<BaseResponse<AuthorizedQrcodeResponse>> observer) {
        api.getAuthorizedQrcode(mac).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
