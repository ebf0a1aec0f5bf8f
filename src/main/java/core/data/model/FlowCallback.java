/*
 * Retrofit callback that turns an HTTP reply into one FlowListener call, passing the request
 * object back unchanged. A successful HTTP body is URL-decoded and parsed as JSON. Its RSLT_CD
 * picks onSuccess or onFailure, and the first RESP_DATA element becomes the success payload.
 */
package core.data.model;

import androidx.annotation.NonNull;

import com.brilalin.sws.comm.debug.PrintLog;

import java.net.URLDecoder;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
- Retrofit
콜백을 구현한 클래스
 */
public class FlowCallback<T> implements Callback<T> {
    public static final String KEY_RESP_DATA = "RESP_DATA"; //응답 데이터
    public static final String KEY_RSLT_CD = "RSLT_CD"; //결과 코드
    public static final String KEY_RSLT_MSG = "RSLT_MSG"; //결과 메시지
    public static final String SUCCESS_RSLT_CD = "0000"; //success

    public Object request;
    public FlowListener listener;

    public FlowCallback(Object request, FlowListener listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        PrintLog.printSingleLog("sds","FlowCallback // onFailure >> " + t.toString());
        listener.onFailure(request, t.getMessage());
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        try {
            PrintLog.printSingleLog("sds","FlowCallback // onResponse >> " + response.toString());
            if (response.isSuccessful()) {
                JSONObject jsonObject;
                // The body's toString output is URL-decoded as UTF-8 before JSON parsing. A null
                // body or malformed JSON throws and lands in the catch below.
                String responseBody = URLDecoder.decode(response.body().toString(),"UTF-8");
                PrintLog.printSingleLog("sds","FlowCallback // onResponse // responseBody >> " + responseBody);
                jsonObject = new JSONObject(responseBody);
                String resultCd = "";
                String resultMsg = "";
                // When RSLT_CD is absent or null, both fields stay "", so the reply goes to
                // onFailure with an empty message. If RSLT_CD is present but RSLT_MSG is missing,
                // getString throws.
                if(!jsonObject.isNull(KEY_RSLT_CD)) {
                        resultCd = jsonObject.getString(KEY_RSLT_CD);
                        resultMsg = jsonObject.getString(KEY_RSLT_MSG);
                }
                PrintLog.printSingleLog("sds","FlowCallback // onResponse // resultCd >> " + resultCd  + " // resultMsg >> " + resultMsg);
                Object strObject = "";
                // Only index 0 is kept. For example, RESP_DATA of [{x},{y}] yields {x}. An empty
                // array throws, and a missing field leaves "".
                if(!jsonObject.isNull(KEY_RESP_DATA)){
                    strObject = jsonObject.getJSONArray(KEY_RESP_DATA).get(0);
                }
                PrintLog.printSingleLog("sds","FlowCallback // onResponse // strObject >> " + strObject.toString());

                //응답 코드
                if (resultCd.equals(SUCCESS_RSLT_CD)) {
                    listener.onSuccess(request, strObject); //success
                } else if(resultCd.equals("0001") || resultCd.equals("6001")){
                    listener.onFailure(request, resultMsg);
                }else if(resultCd.equals("WCB008")){
                    listener.onFailure(request, resultMsg);
                } else {
                    listener.onFailure(request, resultMsg);
                }

            } else {
                // A non-2xx HTTP status never reads the body and reports the HTTP status message.
                listener.onFailure(request, response.message());
            }
        } catch (Exception e) {
            // Any parsing or listener exception is logged and reported as a failure with the HTTP
            // status message, not the JSON message.
            PrintLog.printException(e);
            listener.onFailure(request, response.message());
        }
    }
}
