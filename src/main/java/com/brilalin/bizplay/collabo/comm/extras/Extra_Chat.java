package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

import java.util.ArrayList;

/**
 * 채팅방 데이터 관리
 */
public class Extra_Chat extends Extras {

	/**
	 * 참여자 수
	 */
	public final String participantCntKey = "PARTICIPANT_CNT";


	/**
	 * 채팅방 종류
	 */
	public final String roomKindKey = "ROOM_KIND";
	/**
	 * 채팅 배포 여부
	 */
	public final String chatDeployYnKey = "CHAT_DEPLOY_YN";
	/**
	 * 챗봇 아이디
	 */
	public final String chatbotIdKey ="CHATBOT_ID";
	/**
	 * 대화 참여아이디 리스트
	 */
	public final String userIdListKey="USER_ID_LIST";

	/**
	 * 스킴 메시지
	 */
	public final String schemeMessageKey = "SCHEME_MESSAGE";

	/**
	 * 멤버 등록일시
	 */
	public final String rgsnDttmKey = "RGSN_DTTM";

	/**
	 * Empty Key
	 */
	public final String blankKey = "";
	/**
	 * 관리자 수
	 */
	public final String managerCountKey = "MANAGER_COUNT";

	/**
	 * 이전 관리자 여부
	 */
	public final String prevManagerYnKey = "PREV_MANAGER_YN";

	/**
	 * 이전 대화 여부
	 */
	public final String prevChatYnKey = "PREVCHAT_YN";

	/**
	 * 테마 설정 코드
	 */
	public final String themeCodeKey = "THEME_CODE";

	/**
	 * 테마 링크
	 */
	public final String themeLinkKey = "THEME_LINK";

	/**
	 * 테마 텍스트 구분 코드
	 */
	public final String textColorGbKey = "TEXT_COLOR_GB";

	/**
	 * 화상미팅 생성 여부
	 */
	public final String createVideoKey = "CREATE_VIDEO";
	/**
	 * Kept for old callers. The context argument is not used by any of these deprecated
	 * constructors.
	 */
	@Deprecated
	public Extra_Chat(Context context){
		// No data is passed to super, so the store starts in the same state as with Extra_Chat().
		Param = new _Param();
	}
	@Deprecated
	public Extra_Chat(Context context,Intent intent){
		super(intent);
		Param = new _Param();
	}
	@Deprecated
	public Extra_Chat(Context context,Bundle bundle){
		super(bundle);
		Param = new _Param();
	}

	/**
	 * Reads values from the intent's extras. The sender must write them under these same key
	 * constants for the getters to find them.
	 */
	public Extra_Chat(Intent intent){
		super(intent);
		Param = new _Param();
	}
	/**
	 * Starts with no values; fill it through Param before handing it on.
	 */
	public Extra_Chat(){
		Param = new _Param();
	}

	public Extra_Chat(Bundle bundle){
		super(bundle);
		Param = new _Param();
	}

	/**
	 * Accessors keyed by the constants of this class. Flags such as the Yn values and most counts
	 * are kept as strings, so callers compare text, not numbers or booleans.
	 */
	public class _Param {


		/**
		 * 콜라보 시리얼번호
		 */
		public String getColaboSrno(){
			return getString(ColaboSrnoKey);
		}
		/**
		 * 채팅방 구분
		 */
		public String getRoomGb(){
			return getString(ROOM_GB);
		}

		/**
		 * 채팅방 이름
		 */
		public String getRoomNm(){
			return getString(ROOM_NM);
		}

		/**
		 * 채팅방 푸시 사용 여부
		 */
		public String getRoomPushYn(){
			return getString(ROOM_PUSH_YN);
		}
		/**
		 * 채팅방 나가기 여부
		 */
		public String getRoomLeaveYn(){
			return getString(ROOM_LEAVE_YN);
		}
		/**
		 * 채팅방 일련번호
		 */
		public String getRoomSrno(){
			return getString(ROOM_SRNO);
		}
		/**
		 * 채팅 일련번호
		 */
		public String getRoomChatSrno(){
			return getString(ROOM_CHAT_SRNO);
		}

		/**
		 * 읽지 않은 개수
		 */
		public String getNotReadCnt(){
			return getString(NOT_READ_CNT);
		}

		/**
		 * 참여자 수
		 */
		public String getParticipantCnt(){
			return getString(participantCntKey);
		}
		/**
		 * 채팅방 종류
		 */
		public String getRoomKind(){
			return getString(roomKindKey);
		}

		/**
		 * 채팅 배포 여부
		 */
		public String getDeployYn(){
			return getString(chatDeployYnKey);
		}
		/**
		 * 챗봇 아이디
		 */
		public String getChatBotId(){
			return getString(chatbotIdKey);
		}
		/**
		 * 대화 참여아이디 리스트
		 */
		public ArrayList<String > getUserIdList(){
			// This key is read back as a list. Only setUserIdList writes it here, so keep both
			// sides using the list form.
			return getList(userIdListKey);
		}

		/**
		 * 스킴 메시지
		 */
		public String getSchemeMessage(){
			return getString(schemeMessageKey);
		}

		/**
		 * 멤버 등록일시
		 */
		public String getRgsnDttm(){
			return getString(rgsnDttmKey);
		}

		/**
		 * 관리자 여부
		 */
		public String getMANAGER_YN(){
			return getString(blankKey);
		}
		/**
		 * 관리자 수
		 */
		public int getMANAGER_COUNT(){
			// Unlike the participant and unread counts, which are strings, this count is stored as
			// an int by setMANAGER_COUNT. Read and write it only through the int accessors.
			return getInt(managerCountKey);
		}

		/**
		 * 이전 관리자 여부
		 */
		public String getPREV_MANAGER_YN(){
			return getString(prevManagerYnKey);
		}

		/**
		 * 이전 대화 여부
		 */
		public String getPREVCHAT_YN(){
			return getString(prevChatYnKey);
		}

		/**
		 * 테마 설정 코드
		 */
		public String getTHEME_CODE(){
			return getString(themeCodeKey);
		}

		/**
		 * 테마 링크
		 */
		public String getTHEME_LINK(){
			return getString(themeLinkKey);
		}
		/**
		 * 테마 텍스트 구분 코드
		 */
		public String getTEXT_COLOR_GB(){
			return getString(textColorGbKey);
		}

		/**
		 * 화상미팅 생성 여부
		 */
		public String getCREATE_VIDEO(){
			return getString(createVideoKey);
		}

		public void setColaboSrno(String value){
			setString(ColaboSrnoKey, value);
		}
		/**
		 * 채팅방 구분
		 * @param value
		 */
		public void setRoomGb(String value){
			setString(ROOM_GB, value);
		}
		/**
		 * 채팅방 이름
		 * @param value
		 */
		public void setRoomNm(String value){
			setString(ROOM_NM, value);
		}
		/**
		 * 채팅방 푸시 사용 여부
		 * @param value
		 */
		public void setRoomPushYn(String value){
			setString(ROOM_PUSH_YN, value);
		}

		/**
		 * 채팅방 나가기 여부
		 * @param value
		 */
		public void setRoomLeaveYn(String value){
			setString(ROOM_LEAVE_YN, value);
		}

		/**
		 * 채팅방 일련번호
		 * @param value
		 */
		public void setRoomSrno(String value){
			setString(ROOM_SRNO, value);
		}

		/**
		 * 채팅 일련번호
		 * @param value
		 */
		public void setRoomChatSrno(String value){
			setString(ROOM_CHAT_SRNO, value);
		}

		/**
		 * 대화 참여아이디 리스트
		 * @param value
		 */
		public void setUserIdList(ArrayList<String> value){
			// Stores the list under the user id list key; getUserIdList reads it back from the
			// same key.
			setList(userIdListKey,value);
		}


		/**
		 * 참여자 수
		 * @param value
		 */
		public void setParticipantCnt(String value){
			setString(participantCntKey, value);
		}

		/**
		 * 채팅방 종류
		 * @param value
		 */
		public void setRoomKind(String value){
			setString(roomKindKey, value);
		}

		/**
		 * 채팅 배포 여부
		 * @param value
		 */
		public void setDeployYn(String value){
			setString(chatDeployYnKey, value);
		}

		/**
		 * 챗봇 아이디
		 * @param value
		 */
		public void setChatBotId(String value){
			setString(chatbotIdKey, value);
		}

		/**
		 * 스킴 메시지
		 * @param value
		 */
		public void setSchemeMessage(String value){
			setString(schemeMessageKey, value);
		}

		/**
		 * 멤버등록일시
		 * @param value
		 */
		public void setRgsnDttm(String value){
			setString(rgsnDttmKey, value);
		}

		/**
		 * 관리자 여부
		 * @param value
		 */
		public void setMANAGER_YN(String value){
			setString(blankKey, value);
		}
		/**
		 * 읽지 않은 개수
		 * @param value
		 */
		public void setNotReadCnt(String value){
			setString(NOT_READ_CNT, value);
		}

		/**
		 * 관리자 수(카운트)
		 * @param value
		 */
		public void setMANAGER_COUNT(int value){
			// Written with setInt so getMANAGER_COUNT can read it back as an int without parsing.
			setInt(managerCountKey, value);
		}

		/**
		 * 이전 관리자 여부
		 * @param value
		 */
		public void setPREV_MANAGER_YN(String value){
			setString(prevManagerYnKey, value);
		}

		/**
		 * 이전 대화 여부
		 * @param value
		 */
		public void setPREVCHAT_YN(String value){
			setString(prevChatYnKey, value);
		}

		/**
		 * 테마 설정 코드
		 * @param value
		 */
		public void setTHEME_CODE(String value){
			setString(themeCodeKey, value);
		}

		/**
		 * 테마 링크
		 * @param value
		 */
		public void setTHEME_LINK(String value){
			setString(themeLinkKey, value);
		}

		/**
		 * 테마 텍스트 구분 코드
		 * @param value
		 */
		public void setTEXT_COLOR_GB(String value){
			setString(textColorGbKey, value);
		}

		/**
		 * 화상미팅 생성 여부
		 * @param value
		 */
		public void setCREATE_VIDEO(String value){
			setString(createVideoKey, value);
		}
	}

	/**
	 * Accessor object; every constructor assigns it after any super call.
	 */
	public _Param Param;

	/**
	 * These keys are static, so code can use them without an Extra_Chat instance and still match
	 * what _Param reads and writes.
	 */
	public static final String ColaboSrnoKey = "COLABO_SRNO";
	/**채팅방 구분**/
	public static final String ROOM_GB = "ROOM_GB";
	/**채팅방 이름**/
	public static final String ROOM_NM = "ROOM_NM";
	/**채팅방 푸시 사용 여부**/
	public static final String ROOM_PUSH_YN = "ROOM_PUSH_YN";
	/**
	 * 채팅방 나가기 여부
	 */
	public static final String ROOM_LEAVE_YN = "ROOM_LEAVE_YN";
	/**채팅방 일련번호**/
	public static final String ROOM_SRNO = "ROOM_SRNO";
	/**채팅 일련번호**/
	public static final String ROOM_CHAT_SRNO = "ROOM_CHAT_SRNO";
	/**등록자 아이디**/
	public static final String RGSR_ID = "RGSR_ID";
	/**등록자 이름**/
	public static final String RGSR_NM = "RGSR_NM";
	/**채팅 내용**/
	public static final String CNTN = "CNTN";
	public static final String CONVT_DTTM = "CONVT_DTTM";
	/**읽지 않은 개수**/
	public static final String NOT_READ_CNT ="NOT_READ_CNT";
}
