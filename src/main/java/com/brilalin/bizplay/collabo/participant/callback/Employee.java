package com.brilalin.bizplay.collabo.participant.callback;

import com.brilalin.bizplay.collabo.participant.Participant;

/**
 * Holder for the participant and org-chart callback interfaces; it has no members of its own.
 */
public class Employee {

    /**
     * 사용자 클릭 리스너
     */
    public interface UserClickListener {
        void onUserClick(Participant user);
    }

    /**
     * 명함 클릭 리스너
     */
    public interface NameCardClickListener {
        void onNameCardClick(Participant user);
    }

    /**
     * 조직도 클릭 리스너
     */
    public interface ClickListener {
        void onVerticalDvsnClick(Participant employee);

        /**
         * Unlike the vertical callback, this one also receives an int position with the employee.
         */
        void onHorizontalDvsnClick(Participant employee, int position);
    }

    /**
     * 조직도 초대 리스너
     */
    public interface DvsnInviteClickListener {
        /**
         * Receives both the division code and name, while the invite callback below gets only the
         * code.
         */
        void onDvsnNoteClickListener(String keyOmDvsnCd, String dvsnNm);

        /**
         * 조직도 초대 클릭
         */
        void onDvsnInviteClickListener(String keyOmDvsnCd);
    }

    /**
     * 대화 상대 초대 클릭 리스너
     */
    public interface ChattingMemberInviteClickListener {
        /**
         * 대화 상대 초대 클릭
         */
        void onChattingMemberInviteClick(Participant employee);
    }
}
