package com.brilalin.bizplay.collabo.tx.parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONObject 객체를 HashMap으로 변환하여 넘겨주는 클래스
 * 데이터를 넘겨 받을 때 JSONObject의 양식에 따라 ReceiveJsonObject 클래스를 상속받아
 * initRecvMessage 를 구현하여 처리한다.
 */
public abstract class ReceiveJsonObject {
	
	/**
	 * Holds the single record that getString, getInt, getJSONArray and hasKey read; for array
	 * input this is the first element of list.
	 */
	private Map<String, Object> recvMessage = new HashMap<String, Object>();
	/**
	 * Filled only by the JSONArray constructor; stays empty for object input, so getHashMapByIndex
	 * then throws for any index.
	 */
	private List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
	
	/** Map 을 구현하는 객체를 상속받아 처리하여
	 * 정상 응답 메세지 처리 시작.
	 * 정상 응답 메세지로 분류된 모든 응답 메세지의 데이터는 이 후
	 * getString, getInt, getJSONArray 등의 메서드를 이용하여 데이터를
	 * 취득하거나 getHashMapByIndex 를 이용하여 list 로부터 하나의 레코드에 해당하는
	 * HashMap 객체를 취득하여 이를 이용하도록 한다.
	 * 
	 * @throws  Exception 응답메세지 파싱 관련 예외처리
	 * */
	public abstract void initRecvMessage() throws Exception;
	
	/**
	 * Copies only the top level: nested objects and arrays stay as JSONObject and JSONArray
	 * values, which is why getJSONArray can return them directly.
	 */
	public static Map<String, Object> toMap(JSONObject json) throws JSONException {
	      Map<String, Object> map = new HashMap<String, Object>();

          for (Iterator<String> iterator = json.keys(); iterator.hasNext();)
          {
			  String key = iterator.next();
              // JSON null becomes an empty string, so hasKey is true for it and getString returns
              // "" rather than failing on toString.
              map.put
                  ( key
                  , json.isNull(key)
                          ? ""
                          : json.get(key)
                  );
          }

          return map;
    }

	public ReceiveJsonObject() {
	}
	 
	/**
	 * JSONObject를 HashMap으로 변환한다.
	 * @param jsonobj	변환하고자 하는 JSONObject
	 */
	public ReceiveJsonObject(JSONObject jsonobj) {
		super();
		
		try {
			// On a conversion failure recvMessage keeps its previous value, and the caller is not
			// told.
			recvMessage = toMap(jsonobj);
		} catch(Exception ex) {
			Exception exx = new Exception("JSONObject 를 Map 으로 변환하는 과정에서 예상치 않은 오류가 발생하였습니다.");
		}
	}
	
	/**
	 * JSONArray를 HashMap으로 변환한다.
	 * @param jsonarray	변환하고자 하는 JSONArray
	 */
	public ReceiveJsonObject(JSONArray jsonarray) {
		super();
		
		try {
			// If element i is not an object, getJSONObject throws and list keeps only elements
			// 0..i-1.
			for(int i=0; i < jsonarray.length(); i++) {
				Map<String, Object> appMap = toMap(jsonarray.getJSONObject(i));
				list.add(appMap);
			}
			
			// An empty array leaves recvMessage as an empty map, so every getter returns its
			// default.
			if(list.size() > 0)
				recvMessage = list.get(0);
		} catch(Exception ex) {
			Exception exx = new Exception("JSONObject 를 Map 으로 변환하는 과정에서 예상치 않은 오류가 발생하였습니다.");
		}
	}
	
	/**
	 * JSONObject를 HashMap으로 변환한다.
	 * @param jsonobj	변환하고자 하는 JSONObject
	 */
	public void setJSONObject(JSONObject jsonobj) {
		try {
			// Replaces only recvMessage; list and earlier array records are left unchanged.
			recvMessage = toMap(jsonobj);
		} catch(Exception ex) {
			Exception exx = new Exception("JSONObject 를 Map 으로 변환하는 과정에서 예상치 않은 오류가 발생하였습니다.");
		}
	}
	
	/**
	 * json object에서 해당 키가 존재하는지 확인한다.
	 * @param key	확인하고자 하는 key값
	 * @return 	true : 존재, false : 미존재
	 * */
	public final boolean hasKey(String key) {
		return recvMessage.containsKey(key);
	}
	
	/**
	 * 특정 인덱스 값에 해당하는 JSONObject 를 Map 형태로 반환한다.
	 * @param index 확인하고자 하는 인덱스
	 * @return 	JSONObject의 Map 형태의 객체
	 * */
	public Map<String, Object> getHashMapByIndex(int index) {
		// Unlike the getters, no default here: an index outside 0..list.size()-1 throws
		// IndexOutOfBoundsException.
		return list.get(index);
	}
	
	/**
	 * 특정 키에 해당하는 값을 JSONObject에서 Integer로 치환하여 반환한다.
	 * @param key	확인하고자 하는 key 값
	 * @param defaultVlaue  기본값
	 * @return 	해당하는 value가 Integer일 경우, value를 반환하고 그렇지 않은 경우 defaultValue를 반환한다.
	 * @exception
	 *   1. key값이 null일경우 defaultValue로 반환
	 * */
	public int getInt(String key, int defaultVlaue) {
		if(!recvMessage.containsKey(key))
			return defaultVlaue;
		// Only an Integer matches; a Long, a Double or a numeric string such as "5" returns the
		// default.
		if(recvMessage.get(key) instanceof Integer)
			return (Integer)recvMessage.get(key);
		return defaultVlaue;
	}
	
	/**
	 * 특정 키에 해당하는 값을 JSONArray로 변환하여 반환한다. (제한없음)
	 * @param key	확인하고자 하는 key 값
	 * @return 	해당하는 value가 JSONArray일 경우, value를 반환하고 이외의 경우 빈 JSONArray를 반환한다. (경우의 수 제한 없음)
	 * @exception
	 *   1. key값이 null일경우 빈 JSONArray 반환
	 * */
	public JSONArray getJSONArray(String key) {
		if(!recvMessage.containsKey(key))
			return new JSONArray();
		if(recvMessage.get(key) instanceof JSONArray)
			return (JSONArray)recvMessage.get(key);
		return new JSONArray();
	}
	
	/**
	 * 특정 키에 해당하는 값을 String으로 반환한다. (제한없음)
	 * @param key	확인하고자 하는 key 값
	 * @return 	해당하는 key가 존재할 경우, value를 문자열로 반환하고 이외의 경우 빈 문자열을 반환한다.
	 * @exception
	 *   1. key값이 null일경우 빈 문자열 반환
	 * */
	public String getString(String key) {
		if(!recvMessage.containsKey(key))
			return "";
		
		// Non-string values come back in their toString form, for example an Integer 5 becomes
		// "5".
		return recvMessage.get(key).toString();
	}
}
