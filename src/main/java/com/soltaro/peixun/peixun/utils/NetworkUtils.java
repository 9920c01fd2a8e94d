/*
 * Keeps one shared instance that checks connectivity, sends OkHttp requests asynchronously and
 * offers a fixed thread pool for other work. Each get and post variant first returns null after a
 * toast when no network is active. Otherwise it records the URL on the CustomCallBack, adds a KEY
 * value that getKeyPaw derives from the URL's last segment, and enqueues the call so the callback
 * receives the outcome. All requests share one OkHttpClient, whose interceptor swaps in the
 * scheme, host and port of the server URL stored in preferences, so only the path and query of the
 * passed URL are kept.
 */
package com.soltaro.peixun.peixun.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.app.MyApplication;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 功能：网络工具类
 */
public class NetworkUtils {

    public static final String BASE_URL = "http://192.168.5.13:8053/PDAWebService.asmx";
    /**
     * Created on first use in getInstance under the class lock.
     */
    private static NetworkUtils instance;

    public final String TAG = this.getClass().getSimpleName();

    //线程池相关设置start
    private static final int THREAD_COUNT = (Runtime.getRuntime().availableProcessors() * 2 + 1);
    /**
     * Static but assigned in the constructor, so every new NetworkUtils replaces the pool, and
     * runOnExecutorServiceThread uses whichever pool was created last.
     */
    private static ExecutorService mFixedThreadExecutor = null;
    //线程池相关设置end

    //Webservice命名空间
    public static final String NAME_SPACE = "http://tempuri.org/";
    //url地址，server服务地址
    private static final String WSDL_URL = "";
    private static final String CODE = "000000";
    //超时时间
    private static final int TIME_OUT = 6000;
    private static final String PWD = "";

    private OkHttpClient okHttpClient;

    public NetworkUtils() {

        //线程池核心线程数设置start
        mFixedThreadExecutor = Executors.newFixedThreadPool(THREAD_COUNT);
        // On a 4-core device THREAD_COUNT is 4 * 2 + 1 = 9 threads.
        LogUtils.logE(TAG, "THREAD_COUNT = " + THREAD_COUNT);
    }

    public static NetworkUtils getInstance() {
        // Holding the class lock makes the null check and the creation one step, so concurrent
        // first calls share a single instance.
        synchronized (NetworkUtils.class) {
            if (instance == null)
                instance = new NetworkUtils();
        }
        return instance;
    }

    /**
     * 在ExecutorService创建的线程上执行
     */
    public void runOnExecutorServiceThread(Runnable runnable) {
        // Requires a NetworkUtils to have been constructed, because the pool is created only in
        // the constructor.
        mFixedThreadExecutor.execute(runnable);
    }

    /**
     * 检查网络连接
     */
    public static boolean isNetworkConnected() {
        // Returns false both when there is no application context and when there is no active
        // network.
        if (MyApplication.getContext() != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) MyApplication.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        } else {
            LogUtils.logE("NetworkUtils", "Context is null");
        }
        return false;
    }

    /**
     * @return 当前连接的网络是否为WIFI
     */
    public boolean isWifi(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // The type name must equal "WIFI" exactly, case included.
        if (activeNetInfo != null
                && activeNetInfo.getTypeName().equals("WIFI")) {
            return true;
        }
        return false;
    }

    private OkHttpClient getOkHttpClient() {
        // Built on the first request and then reused by every request method; connect and read
        // each time out after TIME_OUT, which is 6000 ms or 6 seconds.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(false)
                    .sslSocketFactory(RxUtils.createSSLSocketFactory())
                    // Every request goes to the server setting "server_url"; only the path is kept.
                    .addInterceptor(chain -> {
                        // When the preference is missing, the server_url string resource is used;
                        // the value must be a full http or https URL, since HttpUrl.parse returns
                        // null otherwise.
                        HttpUrl server = HttpUrl.parse(SharedPreferencesHelper.getPrefString(MyApplication.getContext(), "server_url", MyApplication.getContext().getString(R.string.server_url)));
                        // Path, query and fragment of the original request survive, and only the
                        // scheme, host and port are replaced.
                        HttpUrl url = chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
                        return chain.proceed(chain.request().newBuilder().url(url).build());
                    })
                    .build();
        }
        return okHttpClient;
    }

    /**
     * OkHttpClient请求
     */
    public Call get(String url, CustomCallBack callback) {
        LogUtils.logE(TAG, "url = " + url);
        //判断网络环境
        if (!isNetworkConnected()) {
            ToastUtils.makeToast("");
            // Callers must check for a null Call before cancelling or using it.
            return null;
        }
        //请求地址
        callback.setUrl(url);

        //解析URL
        HttpUrl.Builder httpBuider = HttpUrl.parse(url).newBuilder();

        // The text after the last "/" is used, query included: a URL ending in "/GetNews?id=4"
        // yields "GetNews?id=4", and a URL with no "/" at all yields the whole string.
        String key = getKeyPaw(url.substring(url.lastIndexOf("/") + 1));

        //添加形参
        httpBuider.addQueryParameter("KEY", key);
        //构建请求
        Request request = new Request.Builder()
                .url(httpBuider.build())//地址
                .method("GET", null)//请求方式，GET/POST
                .build();//初始化

        //开始请求
        Call call = NetworkUtils.getInstance().getOkHttpClient().newCall(request);
        // OkHttp runs the call on its own dispatcher threads, so the callback is invoked off the
        // main thread.
        call.enqueue(callback);
        return call;

    }

    /**
     * OkHttpClient请求
     */
    public Call get(String url, CustomCallBack callback, String isLoad) {
        // Sends exactly the request that the two-argument get sends.
        LogUtils.logE(TAG, "url = " + url);
        //判断网络环境
        if (!isNetworkConnected()) {
            ToastUtils.makeToast("");
            return null;
        }
        //请求地址
        callback.setUrl(url);


        //解析URL
        HttpUrl.Builder httpBuider = HttpUrl.parse(url).newBuilder();

        String key = getKeyPaw(url.substring(url.lastIndexOf("/") + 1));

        //添加形参
        httpBuider.addQueryParameter("KEY", key);
        //构建请求
        Request request = new Request.Builder()
                .url(httpBuider.build())//地址
                .method("GET", null)//请求方式，GET/POST
                .build();//初始化

        //开始请求
        Call call = NetworkUtils.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(callback);
        return call;

    }

    /**
     * 带形参参数的方法，参数按键、值交替传入
     */
    public Call post(String url, CustomCallBack callback, String... param) {
        LogUtils.logE(TAG, "url = " + url);

        String key = null;


        //判断网络环境
        if (!isNetworkConnected()) {
            ToastUtils.makeToast("");
            return null;
        }
        //请求地址
        callback.setUrl(url);


        //设置FormBody表单提交携带的参数
        FormBody.Builder formBody = new FormBody.Builder();

        // Even indexes are names and odd indexes are values: ("a", "1", "b", null) adds a=1 and
        // b="", and with an odd count the last name is dropped without a value.
        for (int i = 0; i < param.length; i++) {
            if (i % 2 == 0) {
                key = param[i];
                LogUtils.logE(TAG, "key = " + key);
            } else {
                String value = param[i];
                LogUtils.logE(TAG, "value = " + value);
                // FormBody.add does not accept null, so a missing value is sent as an empty field.
                if (value == null) {
                    value = "";
                }
                formBody.add(key, value);
            }
        }
        String mKeyPaw = getKeyPaw(url.substring(url.lastIndexOf("/") + 1));
        // KEY is appended after the caller's fields, so a caller passing "KEY" produces two KEY
        // fields.
        formBody.add("KEY", mKeyPaw);
        FormBody body = formBody.build();//传递键值对参数
        //构建请求
        Request request = new Request.Builder()
                .url(url)//地址
                .post(body)//请求方式，GET/POST
                .build();//初始化

        //开始请求
        Call call = NetworkUtils.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(callback);
        return call;

    }

    /**
     * 带单个string类型的形参参数的方法
     */
    public Call postValue(String url, CustomCallBack callback, String... param) {
        LogUtils.logE(TAG, "url = " + url);

        //判断网络环境
        if (!isNetworkConnected()) {
            ToastUtils.makeToast("");
            return null;
        }
        //请求地址
        callback.setUrl(url);


        //设置FormBody表单提交携带的参数
        FormBody.Builder formBody = new FormBody.Builder();


        String value = "";
        // Joins every argument with commas: ("u", "p", "1") gives "u,p,1", and no arguments leaves
        // the value empty.
        for (int i = 0; i < param.length; i++) {
            if (i == param.length - 1) {
                value += param[i];
            } else {
                value += param[i] + ",";
            }
        }
        formBody.add("USINFO", value);
        LogUtils.logE("TAG", value);
        String mKeyPaw = getKeyPaw(url.substring(url.lastIndexOf("/") + 1));
        formBody.add("KEY", mKeyPaw);
        FormBody body = formBody.build();//传递键值对参数
        //构建请求
        Request request = new Request.Builder()
                .url(url)//地址
                .post(body)//请求方式，GET/POST
                .build();//初始化

        //开始请求
        Call call = NetworkUtils.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(callback);
        return call;

    }


    public Call posts(String url, CustomCallBack callback, String param1, String param2) {
        LogUtils.logE(TAG, "url = " + url);

        //判断网络环境
        if (!isNetworkConnected()) {
            ToastUtils.makeToast("");
            return null;
        }
        //请求地址
        callback.setUrl(url);


        //设置FormBody表单提交携带的参数
        FormBody.Builder formBody = new FormBody.Builder();
        // Both values go to fixed field names, then KEY is added as in the other post methods.
        formBody.add("dbUser", param1);
        formBody.add("passwd", param2);
        formBody.add("KEY", getKeyPaw(url.substring(url.lastIndexOf("/") + 1)));
        FormBody body = formBody.build();//传递键值对参数

        //构建请求
        Request request = new Request.Builder()
                .url(url)//地址
                .post(body)//请求方式，GET/POST
                .build();//初始化

        //开始请求
        Call call = NetworkUtils.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(callback);
        return call;
    }

    public Call postCancelSeat(String url, CustomCallBack callback, String param1, String param2) {
        LogUtils.logE(TAG, "url = " + url);

        //判断网络环境
        if (!isNetworkConnected()) {
            ToastUtils.makeToast("");
            return null;
        }
        //请求地址
        callback.setUrl(url);


        //设置FormBody表单提交携带的参数
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("", param1);
        formBody.add("", param2);

        formBody.add("KEY", getKeyPaw(url.substring(url.lastIndexOf("/") + 1)));
        FormBody body = formBody.build();//传递键值对参数

        //构建请求
        Request request = new Request.Builder()
                .url(url)//地址
                .post(body)//请求方式，GET/POST
                .build();//初始化

        //开始请求
        Call call = NetworkUtils.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(callback);
        return call;

    }

    /**
     * Concatenates the KeyPwd prefix with str1 and encodes the UTF-8 bytes with the package's
     * Base64.encode.
     */
    public static String getKeyPaw(String str1) {
        String KeyPwd = "";
        String str = KeyPwd + str1;
        String mKeyPaw = Base64.encode(str.getBytes(StandardCharsets.UTF_8));
        return mKeyPaw;
    }


}
