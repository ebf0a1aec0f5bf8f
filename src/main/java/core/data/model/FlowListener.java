package core.data.model;

/*
- Retrofit 콜백 리스너
 */

public interface FlowListener {
    /**
     * o is the request given to FlowCallback, and body is the first RESP_DATA element or "".
     */
    void onSuccess(Object o, Object body); // 성공

    void onFailure(Object o, String msg); //실패
}
