package com.brilalin.bizplay.collabo.tran;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONObject 간에 필드를 복사하는 작업을 수행하고, 지정된 소스 필드 값을 반환하는 역할.
 *
 * 주요 메서드:
 * - copyField(JSONObject source, String srcKey, JSONObject target, String targetKey, String returnKey):
 *   소스 JSONObject에서 srcKey 필드의 값을 가져와 대상 JSONObject의 targetKey 필드에 저장합니다.
 *   그 후, 소스 객체의 returnKey 필드 값을 Object 형태로 반환합니다.
 *
 * 매개변수 설명:
 * - source: 필드 값을 가져오는 원본 JSONObject
 * - srcKey: source 객체에서 값을 가져올 필드 키
 * - target: 값을 설정할 대상 JSONObject
 * - targetKey: target 객체에 값을 저장할 필드 키
 * - returnKey: 반환할 source 객체 필드의 키
 */
public final class JsonFieldMapper {

    public static Object copyField(
            JSONObject source,
            String srcKey,
            JSONObject target,
            String targetKey,
            String returnKey
    ) throws JSONException {
        // Both get calls throw JSONException for a missing key. If only returnKey is missing,
        // target already holds the copied value when the exception is thrown.
        target.put(targetKey, source.get(srcKey));
        return source.get(returnKey);
    }
}
