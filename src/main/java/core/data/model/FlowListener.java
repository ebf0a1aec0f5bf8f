package core.data.model;

/*
- Retrofit 콜백 리스너
 */

public interface FlowListener {
    /**
     * request is the request given to FlowCallback, and body is the first RESP_DATA element or "".
     */
    void onSuccess(Object request, Object body); // 성공

    void onFailure(Object request, String msg); //실패
}
