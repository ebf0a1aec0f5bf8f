package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 
 * 콜라보2 채팅 연락처 리스트 조회
 *
 */
public class TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST extends TxMessage{
	/**
	 * Each int field holds the slot index that mLayout.add returned for its TxField, not the value
	 * itself. Getters pass that index back to mLayout.getField to look up the JSON key.
	 */
	public int gubun;
	public int userId;
	public int registeredAt;
	public int useInttId;
	public int portId;
	public int channelId;
	public int profilePhoto;
	public int companyName;
	public int fullName;
	public int phoneNumber;
	public int phoneCountryCode;
	public int email;
	public int flowUserYn;
	public int newChannelYn;
	public int inviteYn;
	public int departmentName;
	public int jobClassName;
	public int dayoffAutoYn;
	public int dayoffCode;
	public int dayoffName;
	public int dayoffColor;
	public int workingTime;
	
	/**
	* 실드 메시지 초기화
	*
	* @param context Context : Activity
	* @param callback Object : callback Activity 명
	* @param txNo String : 전문번호
	*/
	public TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST(Context context , Object callback, String txNo) throws Exception {
	 // The caller supplies the transaction number here, unlike the request classes, which pin it
	 // to their own TXNO constant. The same record layout can therefore be read under whichever
	 // number the caller passes.
	 mTxNo = txNo; 
	 // The layout must be built before initRecvMessage runs, and each add must run before the
	 // index it returns is used. A getter called on a field that was never added would look up an
	 // index that does not exist.
	 mLayout = new TxRecord();
	 
	 // Indexes follow insertion order, so reordering these adds changes the stored numbers. This
	 // is harmless only while every getter reads through the named field rather than a fixed
	 // number.
	 gubun = mLayout.add(new TxField("GUBUN", "구분"));
	 userId = mLayout.add(new TxField("USER_ID", "아이디"));
	 registeredAt = mLayout.add(new TxField("RGSN_DTTM", "등록일시"));
	 useInttId = mLayout.add(new TxField("USE_INTT_ID", "이용기관 ID"));
	 portId = mLayout.add(new TxField("PTL_ID", "포탈 ID"));
	 channelId = mLayout.add(new TxField("CHNL_ID", "채널 ID"));
	 profilePhoto = mLayout.add(new TxField("PRFL_PHTG", "프로필 사진"));
	 companyName =  mLayout.add(new TxField("CMNM", "회사 이름"));
	 fullName = mLayout.add(new TxField("FLNM", "이름"));
	 phoneNumber = mLayout.add(new TxField("CLPH_NO", "휴대폰 번호"));
	 phoneCountryCode = mLayout.add(new TxField("CLPH_NTL_CD", "휴대폰 국가 코드"));
	 email = mLayout.add(new TxField("EML", "이메일"));
	 flowUserYn = mLayout.add(new TxField("FLOW_USER_YN", "플로우 유저 여부"));
	 newChannelYn = mLayout.add(new TxField("NEW_CNPL_YN", "새로운 연락처 여부"));
	 inviteYn = mLayout.add(new TxField("INVITE_YN", "초대여부"));
	 departmentName = mLayout.add(new TxField("DVSN_NM", "부서명"));
	 jobClassName = mLayout.add(new TxField("JBCL_NM", "직급명"));
	 dayoffAutoYn = mLayout.add(new TxField("DAYOFF_AUTO_YN", "휴가상태 자동여부"));
	 dayoffCode = mLayout.add(new TxField("DAYOFF_CD", "휴가상태코드"));
	 dayoffName = mLayout.add(new TxField("DAYOFF_NM", "휴가상태명"));
	 dayoffColor = mLayout.add(new TxField("DAYOFF_COLOR", "휴가상태색상"));
	 workingTime = mLayout.add(new TxField("WORKING_TIME", "근무시간"));
	 
	 // This is called last, after every field is registered. That way the receive message starts
	 // with the complete layout in place.
	 super.initRecvMessage (context, callback, txNo);
	}
	
	/**
     * 구분 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getGUBUN() throws JSONException, Exception {
		 // The key read is the field id, for example "GUBUN", taken from the layout rather than
		 // written out here. Renaming the TxField id changes which JSON key every getter reads.
		 return getString(mLayout.getField(gubun).getId());
	 }

	/**
     * 아이디 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getUSER_ID() throws JSONException, Exception {
		 return getString(mLayout.getField(userId).getId());
	 }

	/**
     * 등록일시 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getRGSN_DTTM() throws JSONException, Exception {
		 return getString(mLayout.getField(registeredAt).getId());
	 }

	/**
     * 이용기관 ID get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getUSE_INTT_ID() throws JSONException, Exception {
		 return getString(mLayout.getField(useInttId).getId());
	 }

	/**
     * 포탈 ID get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getPTL_ID() throws JSONException, Exception {
		 return getString(mLayout.getField(portId).getId());
	 }

	/**
     * 채널 ID get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getCHNL_ID() throws JSONException, Exception {
		 return getString(mLayout.getField(channelId).getId());
	 }

	/**
     * 프로필 사진 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getPRFL_PHTG() throws JSONException, Exception {
		 return getString(mLayout.getField(profilePhoto).getId());
	 }

	/**
     * 회사 이름 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getCMNM() throws JSONException, Exception {
		 return getString(mLayout.getField(companyName).getId());
	 }

	/**
     * 이름 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getFLNM() throws JSONException, Exception {
		 return getString(mLayout.getField(fullName).getId());
	 }

	/**
     * 휴대폰 번호 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getCLPH_NO() throws JSONException, Exception {
		 return getString(mLayout.getField(phoneNumber).getId());
	 }

	/**
     * 휴대폰 국가 코드 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getCLPH_NTL_CD() throws JSONException, Exception {
		 return getString(mLayout.getField(phoneCountryCode).getId());
	 }

	/**
     * 이메일 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getEML() throws JSONException, Exception {
		 return getString(mLayout.getField(email).getId());
	 }

	/**
     * 플로우 유저 여부 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getFLOW_USER_YN() throws JSONException, Exception {
		 return getString(mLayout.getField(flowUserYn).getId());
	 }

	/**
     * 새로운 연락처 여부 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getNEW_CNPL_YN() throws JSONException, Exception {
		 // The field is named newChannelYn, but it is bound to NEW_CNPL_YN. The value comes from
		 // the NEW_CNPL_YN key.
		 return getString(mLayout.getField(newChannelYn).getId());
	 }

	/**
     * 초대여부 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getINVITE_YN() throws JSONException, Exception {
		 return getString(mLayout.getField(inviteYn).getId());
	 }

	/**
     * 부서명 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getDVSN_NM() throws JSONException, Exception {
		 return getString(mLayout.getField(departmentName).getId());
	 }

	/**
     * 직급명 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getJBCL_NM() throws JSONException, Exception {
		 return getString(mLayout.getField(jobClassName).getId());
	 }

	/**
     * 휴가상태 자동여부 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getDAYOFF_AUTO_YN() throws JSONException, Exception {
		 return getString(mLayout.getField(dayoffAutoYn).getId());
	 }

	/**
     * 휴가상태코드 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getDAYOFF_CD() throws JSONException, Exception {
		 return getString(mLayout.getField(dayoffCode).getId());
	 }

	/**
     * 휴가상태명 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getDAYOFF_NM() throws JSONException, Exception {
		 return getString(mLayout.getField(dayoffName).getId());
	 }

	/**
     * 휴가상태색상 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getDAYOFF_COLOR() throws JSONException, Exception {
		 return getString(mLayout.getField(dayoffColor).getId());
	 }

	/**
     * 근무시간 get
     * @return String
     * @throws JSONException
     * @throws Exception
     */
	 public String getWORKING_TIME() throws JSONException, Exception {
		 return getString(mLayout.getField(workingTime).getId());
	 }
	
}
