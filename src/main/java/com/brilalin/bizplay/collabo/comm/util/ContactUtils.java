/*
 * Helpers for contact data: a check that a string holds only code points from one range, a mapper
 * from a Participant to the ParticipantParam used as a receiver, and three overloads that build a
 * short subtitle line. The mapper tries identifier fields in a fixed order and takes the first
 * non-empty one. Every subtitle builder prefers "name | department" when both are present.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.text.TextUtils;

import com.brilalin.bizplay.collabo.create.data.ParticipantParam;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.sws.comm.util.Convert;

public class ContactUtils {

    public static boolean checkHangulSyllables(String input) {
        // Null or empty input returns false, so an empty string never passes.
        if(input == null || input.equals("")) return false;

        for(int i = 0; i < input.length(); i++){
            // Each char index is checked, and any code point below 0xAC00 or above 0xD7A3 returns
            // false at once; for example "A" (0x41) fails on its first character.
            int chars = input.codePointAt(i);

            if(chars < 0xAC00 || chars > 0xD7A3) return false;
        }

        return true;
    }

    /**
     * Picks the first non-empty source in the order USER_ID, CNPL_SRNO, EMPL_IDNT_ID, RCVR_GB,
     * CLPH_NO, EML, and fills RCVR_GB, RCVR_ID, RCVR_NM and PRFL_PHTG from it. If every source is
     * empty, the param is returned with none of these fields assigned.
     */
    public static ParticipantParam getParticipantParamByParticipant(Participant _ParticipantContain){
        ParticipantParam pParam = new ParticipantParam();

        if(!TextUtils.isEmpty(_ParticipantContain.getUSER_ID())){
            pParam.RCVR_GB = "U";
            pParam.RCVR_ID = _ParticipantContain.getUSER_ID();
            pParam.RCVR_NM = _ParticipantContain.getFLNM();
            pParam.PRFL_PHTG = _ParticipantContain.getPRFL_PHTG();
        }else if(!TextUtils.isEmpty(_ParticipantContain.getCNPL_SRNO())){
            pParam.RCVR_GB = "C";
            pParam.RCVR_ID = _ParticipantContain.getCNPL_SRNO();
            pParam.RCVR_NM = _ParticipantContain.getFLNM();
            pParam.PRFL_PHTG = _ParticipantContain.getPRFL_PHTG();
        }else if(!TextUtils.isEmpty(_ParticipantContain.getEMPL_IDNT_ID())){
            pParam.RCVR_GB = "E";
            pParam.RCVR_ID = _ParticipantContain.getEMPL_IDNT_ID();
            pParam.RCVR_NM = _ParticipantContain.getFLNM();
            pParam.PRFL_PHTG = _ParticipantContain.getPRFL_PHTG();
        }else if(!TextUtils.isEmpty(_ParticipantContain.getRCVR_GB())){
            // An existing RCVR_GB is copied as is: "ED" takes the division code and name, and any
            // other value takes the group code and name instead of FLNM.
            if(_ParticipantContain.getRCVR_GB().equals("ED")){
                pParam.RCVR_GB = _ParticipantContain.getRCVR_GB();
                pParam.RCVR_ID = _ParticipantContain.getDVSN_CD();
                pParam.RCVR_NM = _ParticipantContain.getDVSN_NM();
                pParam.PRFL_PHTG = _ParticipantContain.getPRFL_PHTG();
            }else{
                pParam.RCVR_GB = _ParticipantContain.getRCVR_GB();
                pParam.RCVR_ID = _ParticipantContain.getGRP_CD();
                pParam.RCVR_NM = _ParticipantContain.getGRP_NM();
                pParam.PRFL_PHTG = _ParticipantContain.getPRFL_PHTG();
            }
        }else if(!TextUtils.isEmpty(_ParticipantContain.getCLPH_NO())){
            pParam.RCVR_GB = "CP";
            pParam.RCVR_ID = _ParticipantContain.getCLPH_NO();
            pParam.RCVR_NM = _ParticipantContain.getFLNM();
            pParam.PRFL_PHTG = _ParticipantContain.getPRFL_PHTG();
        }else if(!TextUtils.isEmpty(_ParticipantContain.getEML())){
            pParam.RCVR_GB = "EM";
            pParam.RCVR_ID = _ParticipantContain.getEML();
            pParam.RCVR_NM = _ParticipantContain.getFLNM();
            pParam.PRFL_PHTG = _ParticipantContain.getPRFL_PHTG();
        }

        return pParam;
    }

    //사용자 서브 설명
    public static String getUserSubDescription(String name, String department, String phone, String email){

        // Returns "name | department" when both are set, otherwise whichever one is set. Only with
        // both empty does it fall back to the formatted phone and the email, joined by " | " when
        // both exist. When phone is empty it returns email alone, which may itself be empty or
        // null.
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(department)){
            if(!TextUtils.isEmpty(name)){
                return name;
            }else{
                if(!TextUtils.isEmpty(department)){
                    return department;
                }else{
                    if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(email)){
                        if(TextUtils.isEmpty(phone)){
                            return email;
                        }else{
                            return Convert.PhoneNum.formatPhoneNum(phone);
                        }
                    }else{
                        return Convert.PhoneNum.formatPhoneNum(phone) + " | " + email;
                    }
                }
            }
        } else {
            return name + " | " + department;
        }
    }

    //사용자 서브 설명
    public static String getUserSubDescription(String name, String department, String phone){

        // Returns "name | department" when both are set, otherwise whichever one is non-empty;
        // when name is empty the department value is returned as passed.
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(department)){
            if(TextUtils.isEmpty(name)){
                return department;
            }else{
                if(TextUtils.isEmpty(department)){
                    return name;
                }else{
                    return Convert.PhoneNum.formatPhoneNum(phone);
                }
            }
        } else {
            return name + " | " + department;
        }
    }

    //사용자 서브 설명
    public static String getUserSubDescription(String name, String department){

        // When name is empty this returns department as passed, so a caller giving two empty
        // values gets back that same empty or null department.
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(department)){
            if(TextUtils.isEmpty(name)){
                return department;
            }else{
                if(TextUtils.isEmpty(department)){
                    return name;
                }else{
                    return "";
                }
            }
        } else {
            return name + " | " + department;
        }
    }
}
