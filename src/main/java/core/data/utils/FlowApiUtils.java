/*
 * Builds request bodies for the flow API and sends them. Each request object becomes a JsonObject.
 * buildRequestJson wraps it with API_KEY and CNTS_CRTC_KEY, adding the stored user fields when
 * asked. The result is URL-encoded into a map whose one entry is JSONData. The send methods pick
 * the endpoint from the stored biz URL, either enqueuing the call with a FlowCallback or returning
 * an RxJava Single.
 */
package core.data.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brilalin.sws.comm.debug.PrintLog;

import core.conf.Conf;
import core.data.model.BASE_REQUEST_DATA;
import core.data.model.FlowCallback;
import core.data.model.FlowListener;
import core.data.model.RequestColabo2BuyR001;
import core.data.pref.BizPref;
import core.data.retrofit.FlowRetrofit;
import core.data.retrofit.service.FlowApiService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class FlowApiUtils {

    /**
     * 공통 데이터를 최상단 JSON에 추가
     */
    public static JsonObject buildRequestJson(Context context, JsonObject requestJson, String ApiKey, boolean commonInsert) {
        // The method adds fields to requestJson itself. USER_ID and RGSN_DTTM go in together, and
        // only when both stored values are non-null and non-empty; if either is missing, neither
        // is added. The result has the shape {API_KEY, CNTS_CRTC_KEY, REQ_DATA: requestJson}.
        JsonObject dataJson = new JsonObject();
        try {
            if (commonInsert) {
                if (!TextUtils.isEmpty(BizPref.Config.INSTANCE.getUserId(context)) && !TextUtils.isEmpty(BizPref.Config.INSTANCE.getRGSN_DTTM(context))) {
                    requestJson.addProperty("USER_ID", BizPref.Config.INSTANCE.getUserId(context));
                    requestJson.addProperty("RGSN_DTTM", BizPref.Config.INSTANCE.getRGSN_DTTM(context));
                }
            }

            dataJson.addProperty("API_KEY", ApiKey);
            dataJson.addProperty("CNTS_CRTC_KEY", Conf.CNTS_CRTC_KEY);
            dataJson.add("REQ_DATA", requestJson);
            PrintLog.printSingleLog("sds", "requestJson >> " + dataJson.toString());

        } catch (Exception e) {
            // A failure is only logged, and the caller still gets dataJson, which may lack the
            // fields not yet added at that point.
            PrintLog.printException(e);
        }
        return dataJson;
    }

    public static HashMap<String, String> addCommonData(Context context, Object data, String ApiKey) {
        return addCommonData(context, data, ApiKey, true);
    }

    public static HashMap<String, String> addCommonData(Context context, Object data, String ApiKey, boolean commonInsert) {
        long start = System.currentTimeMillis();
        PrintLog.printSingleLog("sds", "addCommonData // (requestMakeJsonFlowApi) TRANCD=[" + ApiKey + "] // getURL >>> [" + BizPref.Config.INSTANCE.getBizUrl(context) + "]");
        HashMap<String, String> commonMap = new HashMap();

        String jsonStringData = new Gson().toJson(data);

        // The Gson output is parsed back into a new tree, so the user fields never touch data. If
        // data does not serialize to a JSON object, the cast throws ClassCastException outside the
        // try below; a null data, for example, gives JsonNull.
        JsonObject dataJson = buildRequestJson(context, (JsonObject) new JsonParser().parse(jsonStringData), ApiKey, commonInsert);

        // encode
        try {
            String jsonDataString = dataJson.toString();
            // Form-style encoding turns {"A":"b c"} into %7B%22A%22%3A%22b+c%22%7D, with the space
            // becoming +.
            String encodeJsonString = URLEncoder.encode(jsonDataString, "UTF-8");
            commonMap.put("JSONData", encodeJsonString);

            PrintLog.printSingleLog("SG2", "addCommonData // (requestMakeJsonFlowApi) JSONData >>> " + encodeJsonString);

        } catch (Exception e) {
            // If encoding fails, the raw JSON text is stored instead, so JSONData is always
            // present in the map.
            commonMap.put("JSONData", dataJson.toString());
        }

        // Timing is logged only when this work runs on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            PrintLog.printSingleLog("sds", "addCommonData isMain? true, time : " + (System.currentTimeMillis() - start) + "ms, apiKey : " + ApiKey);
        }
        PrintLog.printSingleLog("sjk", "addCommonData commonMap :" + commonMap);

        return commonMap;
    }

    public static HashMap<String, String> addCommonData(Context context, JSONObject data, String ApiKey) {
        return toEncodedJsonMap(context, data, ApiKey, true);
    }

    public static HashMap<String, String> toEncodedJsonMap(Context context, JSONObject data, String ApiKey, boolean commonInsert) {
        // The org.json object is rendered to text and reparsed with Gson, so the caller's
        // JSONObject is not changed by the added fields.
        JsonObject commonData = buildRequestJson(context, (JsonObject) new JsonParser().parse(data.toString()), ApiKey, commonInsert);

        HashMap<String, String> params = new HashMap<>();
        String json = commonData.toString();
        try {
            // If this throws, json keeps the unencoded text, the same fallback addCommonData uses.
            json = URLEncoder.encode(json, "UTF-8");
        } catch (Exception ignore) {
        }
        params.put("JSONData", json);

        PrintLog.printSingleLog("sds", "addCommonData // commonMap >> " + params.toString());
        return params;
    }

    /**
     * 플로우 API 전용
     */
    public static void requestFlowApi(Context context, BASE_REQUEST_DATA data, FlowListener flowListener) {
        try {
            // A biz URL containing /MGateway goes to the enterprise service, which takes no
            // separate key argument. Any other URL goes to the flow service, which gets the key
            // both as an argument and inside the encoded body.
            if (BizPref.Config.INSTANCE.getBizUrl(context).contains("/MGateway")) {
                FlowRetrofit.Companion.getInstance(context).getClient(FlowApiService.class, context).getEnterpriseApiService(addCommonData(context, data, data.getAPI_KEY())).enqueue(new FlowCallback<>(data, flowListener));
            } else {
                FlowRetrofit.Companion.getInstance(context).getClient(FlowApiService.class, context).getFlowApiService(data.getAPI_KEY(), addCommonData(context, data, data.getAPI_KEY())).enqueue(new FlowCallback<>(data, flowListener));
            }
        } catch (Exception ex) {
            PrintLog.printException(ex);
            // Any exception while building the map or enqueuing, such as the ClassCastException
            // from addCommonData, reaches the listener here with the original data rather than
            // reaching the caller.
            flowListener.onFailure(data, "error >> " + ex.toString());
        }
    }

    /**
     * MAKE JSONObject FlowApi 전용
     */
    public static void requestMakeJsonFlowApi(Context context, JSONObject requestJson, String apiKey, FlowListener flowListener) {
        try {
            PrintLog.printSingleLog("sds", "getRepository // (requestMakeJsonFlowApi) TRANCD=[" + apiKey + "]");
            // Routing matches requestFlowApi, but the body comes from an org.json object and the
            // FlowCallback is built around requestJson.
            if (BizPref.Config.INSTANCE.getBizUrl(context).contains("/MGateway")) {
                FlowRetrofit.Companion.getInstance(context).getClient(FlowApiService.class, context).getEnterpriseApiService(toEncodedJsonMap(context, requestJson, apiKey, true)).enqueue(new FlowCallback<>(requestJson, flowListener));
            } else {
                FlowRetrofit.Companion.getInstance(context).getClient(FlowApiService.class, context).getFlowApiService(apiKey, toEncodedJsonMap(context, requestJson, apiKey, true)).enqueue(new FlowCallback<>(requestJson, flowListener));
            }
        } catch (Exception ex) {
            PrintLog.printException(ex);
            flowListener.onFailure(requestJson, "error >> " + ex.toString());
        }
    }

    /**
     * 플로우 API 전용 RxJava
     */
    public static Single<Object> getRepository(Context context, BASE_REQUEST_DATA data) {
        // The map is built on the caller's thread when getRepository is called, not at
        // subscription, so exceptions from building it propagate to the caller. Subscription then
        // moves to the io scheduler, and results arrive on the Android main thread.
        if (BizPref.Config.INSTANCE.getBizUrl(context).contains("/MGateway")) {
            return FlowRetrofit.Companion.getInstance(context).getRxClient(FlowApiService.class, context).getSingleEnterpriseApiService(addCommonData(context, data, data.getAPI_KEY())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            return FlowRetrofit.Companion.getInstance(context).getRxClient(FlowApiService.class, context).getSingleApiService(data.getAPI_KEY(), addCommonData(context, data, data.getAPI_KEY())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Rx 대응
     */
    public static Single<Object> getRepository(Context context, RequestColabo2BuyR001 data) {
        // Behaves like the BASE_REQUEST_DATA overload, except that the key comes from getApiKey
        // and the URL is logged first.
        PrintLog.printSingleLog("sds", "getRepository // TRANCD=[" + data.getApiKey() + "] // getURL >>> [" + BizPref.Config.INSTANCE.getBizUrl(context) + "]");
        if (BizPref.Config.INSTANCE.getBizUrl(context).contains("/MGateway")) {
            return FlowRetrofit.Companion.getInstance(context).getRxClient(FlowApiService.class, context).getSingleEnterpriseApiService(addCommonData(context, data, data.getApiKey())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            return FlowRetrofit.Companion.getInstance(context).getRxClient(FlowApiService.class, context).getSingleApiService(data.getApiKey(), addCommonData(context, data, data.getApiKey())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
