/*
 * Feeds a RecyclerView with a mixed list of Participant rows: items whose ITEM_TYPE is "DVSN_LIST"
 * render as department rows, and all others render as user rows. Mode flags (readOnly,
 * chatSearchMode, limitMode, inviteDvsn) and the optional deploy list decide what each user row
 * shows and what a tap does. They are read at bind or click time, so set them before rows are
 * bound. User taps toggle the item's selected flag and pass it to the registered listeners;
 * department taps and long presses go to the department listeners. Both holder types share one
 * debounce timestamp.
 */
package com.brilalin.bizplay.collabo.search.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.MessageHelper;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.databinding.DepartmentVerticalDvsnRowBinding;
import com.brilalin.bizplay.collabo.databinding.DepartmentVerticalUserRowBinding;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.callback.Employee;
import com.brilalin.bizplay.collabo.search.UserSearchActivity;
import com.brilalin.bizplay.collabo.search.data.EWS_SEND_USER;
import com.brilalin.bizplay.collabo.thirdparty.psnm.PsnmUtil;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;

import core.conf.Conf;
import core.data.pref.BizPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmplViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list shared by both holders. setItems swaps in the caller's list by reference, while
     * clearData, setAItems and the insert methods mutate whatever list is current.
     */
    private List<Participant> items = new ArrayList<>();

    private Activity activity;

    /**
     * Receives department-row taps; onRowClick calls it without a null check, so any exception
     * there ends in that method's catch block.
     */
    private Employee.ClickListener clickListener; // 부서 클릭 리스너

    private Employee.UserClickListener userClickListener; // 유저 클릭 리스너

    /**
     * Keyed by EWS_SEND_USER.toString() with the email as the value; updateSelectUser toggles
     * membership.
     */
    private HashMap<String, String> selectedUsers;

    /**
     * Hides every checkbox and turns an accepted user tap into a name-card callback instead of a
     * selection toggle.
     */
    private boolean readOnly = false;

    /**
     * Set when the list is used for chat search: checkboxes and the invite spacer are hidden, and
     * a tap also sends a chat-creation request.
     */
    private boolean chatSearchMode = false;

    /**
     * Debounce timestamp in SystemClock.elapsedRealtime() milliseconds, shared by user and
     * department rows, so a tap on any row blocks taps on all rows for 500 ms.
     */
    private long lastClickTime = 0;

    /**
     * When false, a long press on a department row returns false and no picker is shown.
     */
    public boolean inviteDvsn = false;

    /**
     * Enabled only from initState; it hides the checkbox and blocks taps for users whose
     * department PsnmUtil reports as hide-chatting.
     */
    public boolean limitMode = false;

    public Employee.DvsnInviteClickListener dvsnInviteClickListener;

    public Employee.ChattingMemberInviteClickListener chattingMemberInviteClickListener;

    private Employee.NameCardClickListener nameCardClickListener;

    /**
     * May be null, in which case user bind skips all deploy-list visibility rules and the
     * department picker drops its message option.
     */
    private FUNC_DEPLOY_LIST deployList;

    /**
     * Starts with the field's own empty list.
     */
    public EmplViewAdapter(Activity activity, FUNC_DEPLOY_LIST deployList) {
        this.activity = activity;
        this.deployList = deployList;
        initState();
    }

    /**
     * Keeps the caller's list object itself, so clearData and setAItems later change that same
     * list.
     */
    public EmplViewAdapter(Activity activity, List<Participant> items, FUNC_DEPLOY_LIST deployList) {
        this.activity = activity;
        this.deployList = deployList;
        this.items = items;
        initState();
    }

    /**
     * limitMode can only turn on when Conf.IS_PSNM is set and the stored PRJ_MK_LMT_YN value
     * equals "O"; otherwise it stays false.
     */
    private void initState() {
        this.selectedUsers = new HashMap<>();

        if (Conf.IS_PSNM) {
            limitMode = BizPref.Config.INSTANCE.getPRJ_MK_LMT_YN(activity).equals("O");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 0 comes from getItemViewType for "DVSN_LIST" items; every other type value gets a
        // user row.
        if (viewType == 0) {
            DepartmentVerticalDvsnRowBinding binding = DepartmentVerticalDvsnRowBinding.inflate(inflater, parent, false);
            return new DepartmentViewHolder(binding);
        } else {
            DepartmentVerticalUserRowBinding binding = DepartmentVerticalUserRowBinding.inflate(inflater, parent, false);
            return new UserViewHolder(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any ITEM_TYPE other than "DVSN_LIST", including null, yields the user type 1.
        if (this.items != null && !("DVSN_LIST".equals(this.items.get(position).getITEM_TYPE()))) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof DepartmentViewHolder) {
            DepartmentViewHolder depHolder = (DepartmentViewHolder) holder;
            depHolder.bind(position);
        } else if (holder instanceof UserViewHolder) {
            UserViewHolder usrHolder = (UserViewHolder) holder;
            usrHolder.bind(position);
        }
    }

    public void setListener(Employee.ClickListener clickListener, Employee.UserClickListener userClickListener) {
        this.clickListener = clickListener;
        this.userClickListener = userClickListener;
    }

    public void setChatSearchMode(boolean chatSearchMode) {
        this.chatSearchMode = chatSearchMode;
    }

    public void setNameCardClickListener(Employee.NameCardClickListener nameCardClickListener) {
        this.nameCardClickListener = nameCardClickListener;
    }

    /**
     * Clears the current list in place, so a list handed in through the constructor or setItems is
     * emptied for its owner too.
     */
    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return items == null ? 0 : items.size();
    }

    /**
     * Maps five fixed codes to localized strings through the application context. For example,
     * "A003" returns the USER_INVITATION_012 text, and any other code returns "".
     */
    private String getDayOffText(String dayOffCode) {
        if (dayOffCode.equals("A001")) {
            return Collabo.getContext().getString(R.string.USER_INVITATION_010);
        } else if (dayOffCode.equals("A002")) {
            return Collabo.getContext().getString(R.string.USER_INVITATION_011);
        } else if (dayOffCode.equals("A003")) {
            return Collabo.getContext().getString(R.string.USER_INVITATION_012);
        } else if (dayOffCode.equals("A004")) {
            return Collabo.getContext().getString(R.string.USER_INVITATION_013);
        } else if (dayOffCode.equals("A005")) {
            return Collabo.getContext().getString(R.string.USER_INVITATION_014);
        } else {
            return "";
        }
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        private final DepartmentVerticalUserRowBinding binding;

        public UserViewHolder(DepartmentVerticalUserRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Initial visibility only; bind resets the checkbox from FLOW_USER_YN and the mode
            // flags each time.
            binding.cbSelect.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        }

        public void bind(int position) {
            Participant item = items.get(position);

            // Outside chat search, only the last row keeps the invite area INVISIBLE, so its space
            // stays reserved. With 10 items, position 9 is INVISIBLE and positions 0 to 8 are
            // GONE.
            if (chatSearchMode) {
                binding.rlInvite.setVisibility(View.GONE);
            } else {
                binding.rlInvite.setVisibility(getItemCount() - 1 == position ? View.INVISIBLE : View.GONE);
            }

            // The last row swaps the inset divider for a full-width one.
            if (position == items.size() - 1) {
                binding.bottomDividerFillParent.setVisibility(View.VISIBLE);
                binding.bottomDivider.setVisibility(View.GONE);
            } else {
                binding.bottomDividerFillParent.setVisibility(View.GONE);
                binding.bottomDivider.setVisibility(View.VISIBLE);
            }

            binding.ivUser.setProfile(item.getPRFL_PHTG());
            binding.tvUserName.setText(item.getFLNM());
            binding.tvUserJbcl.setText(item.getJBCL_NM()); // 직책

            String jbttNm = item.getDVSN_NM(); // 부서 이름
            String cmnm = item.getCMNM(); // 회사 이름
            String partName = item.getPART_NM();

            binding.tvDvsn.setText(jbttNm);
            binding.tvCompany.setText(cmnm);

            // The company divider shows only when both department and company names are non-empty.
            // The deploy-list block below can override this.
            if (!jbttNm.isEmpty() && !cmnm.isEmpty()) {
                binding.ivDivider.setVisibility(View.VISIBLE);
            } else {
                binding.ivDivider.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(partName)) {
                binding.ivDividerPart.setVisibility(View.GONE);
                binding.tvPart.setVisibility(View.GONE);
            } else {
                binding.ivDividerPart.setVisibility(View.VISIBLE);
                binding.tvPart.setVisibility(View.VISIBLE);
            }

            binding.tvPart.setText(partName);

            // Users with FLOW_USER_YN "Y" get normal colors, a fully opaque photo and a checkbox.
            // Everyone else is greyed out with alpha 127 of 255 and no checkbox.
            if ("Y".equals(item.getFLOW_USER_YN())) {

                binding.tvUserName.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color_333333));
                binding.tvUserJbcl.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color_969696));
                binding.tvDvsn.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color_969696));

                binding.ivUser.setImageAlpha(255);
                binding.cbSelect.setVisibility(View.VISIBLE);

            } else {

                binding.tvUserName.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
                binding.tvUserJbcl.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
                binding.tvDvsn.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));

                binding.ivUser.setImageAlpha(127);
                binding.cbSelect.setVisibility(View.GONE);
            }

            // Read-only and chat-search modes always hide the checkbox. In limitMode it is also
            // hidden for hide-chatting departments; otherwise the choice made above stands.
            if (readOnly || chatSearchMode) {
                binding.cbSelect.setVisibility(View.GONE);
            } else if (!readOnly && limitMode) {

                if (PsnmUtil.Companion.isHideChatting(item.getDVSN_NM())) {
                    binding.cbSelect.setVisibility(View.GONE);
                }
            }

            // The flags below are treated as set when non-empty; an empty string means off. Day-off,
            // role and working-time views are hidden first and shown only when their flag is set.
            if (deployList != null) {
                binding.ivDividerDayOff.setVisibility(View.GONE);
                binding.tvDayOff.setVisibility(View.GONE);
                binding.ivDividerRole.setVisibility(View.GONE);
                binding.tvRole.setVisibility(View.GONE);
                binding.tvWorkingTime.setVisibility(View.GONE);

                // The company name and its divider are hidden when HIDE_PRFL_CMNM is set or when a
                // Conf build flag is on. Otherwise both are forced visible, replacing the
                // emptiness check made earlier.
                if (!deployList.getHIDE_PRFL_CMNM().isEmpty()) {
                    binding.ivDivider.setVisibility(View.GONE);
                    binding.tvCompany.setVisibility(View.GONE);
                } else if (Conf.IS_KYOWON) {
                    binding.ivDivider.setVisibility(View.GONE);
                    binding.tvCompany.setVisibility(View.GONE);
                } else {
                    binding.ivDivider.setVisibility(View.VISIBLE);
                    binding.tvCompany.setVisibility(View.VISIBLE);
                }

                // The day-off label needs both the deploy flag and a non-empty DAYOFF_NM on the
                // item.
                if (!deployList.getSHOW_DAY_OFF().isEmpty()) {
                    if (!item.getDAYOFF_NM().isEmpty()) {
                        binding.ivDividerDayOff.setVisibility(View.VISIBLE);
                        binding.tvDayOff.setVisibility(View.VISIBLE);
                        binding.tvDayOff.setText(item.getDAYOFF_NM());
                    }
                }

                if (!deployList.getSHOW_CHARGE_JOB_NM().isEmpty()) {
                    binding.ivDividerRole.setVisibility(View.VISIBLE);
                    binding.tvRole.setVisibility(View.VISIBLE);
                    binding.tvRole.setText(item.getCHARGE_JOB_NM());
                }

                if (!deployList.getSHOW_WORKING_TIME_ORGANIZATION().isEmpty()) {
                    binding.tvWorkingTime.setVisibility(View.VISIBLE);
                    binding.tvWorkingTime.setText(item.getWORKING_TIME());
                }
            }

            // Only inside UserSearchActivity, selection is recomputed from the activity's invite
            // list on every bind. A recycled row therefore shows the right check state; matching
            // relies on EWS_SEND_USER equality.
            if (activity.getClass().getName().contains("UserSearchActivity")) {
                EWS_SEND_USER ewsSendUser = new EWS_SEND_USER(item.getFLNM(), item.getEML());

                item.setSelected(((UserSearchActivity)activity).getSelectInviteEWS_SEND_USER_List().indexOf(ewsSendUser) > -1);
                binding.cbSelect.setChecked(item.isSelected());
                binding.cbSelect.setBackgroundResource(item.isSelected() ? R.drawable.btn_select_s : R.drawable.btn_select);
            }

            // With DAYOFF_AUTO_YN "Y", the item's own day-off name and color string are shown.
            // Otherwise DAYOFF_CD is translated by getDayOffText, and visibility follows whether
            // the code is non-empty.
            if ("Y".equals(item.getDAYOFF_AUTO_YN())) {
                binding.tvUserDayOff.setText(item.getDAYOFF_NM());
                binding.tvUserDayOff.setTextColor(Color.parseColor(item.getDAYOFF_COLOR()));
                binding.tvUserDayOff.setVisibility(!TextUtils.isEmpty(item.getDAYOFF_NM()) ? View.VISIBLE : View.GONE);
            } else {
                binding.tvUserDayOff.setText(EmplViewAdapter.this.getDayOffText(item.getDAYOFF_CD()));
                binding.tvUserDayOff.setVisibility(!TextUtils.isEmpty(item.getDAYOFF_CD()) ? View.VISIBLE : View.GONE);
            }

            // Listeners are reattached on each bind. They look up the item by adapter position at
            // click time, so a recycled holder acts on its current row.
            setClickListeners();
        }

        private void setClickListeners() {
            binding.llUser.setOnClickListener(this::onUserClick);
            binding.cbSelect.setOnClickListener(this::onSelectClick);
        }

        /**
         * Checks run in this order: debounce, position, non-member block, read-only name card,
         * limit block, then chat request and selection toggle.
         */
        public void onUserClick(View view) {

            final long currentTime = SystemClock.elapsedRealtime();
            // For example, an accepted tap at 10,000 ms followed by one at 10,300 ms gives a
            // difference of 300, so the second is dropped. Dropped taps do not move lastClickTime.
            if (currentTime - lastClickTime < 500) {
                return;
            }

            lastClickTime = SystemClock.elapsedRealtime();
            int position = getAdapterPosition();
            // getAdapterPosition returns -1 (NO_POSITION) while the row is being removed or laid
            // out, and the tap is ignored.
            if (position >= getItemCount() || position < 0) {
                return;
            }

            Participant item = items.get(position);

            // Tapping a greyed-out user shows a toast and stops, unless the list is read-only. A
            // Conf build flag picks a chat-search or general message; otherwise the toast names
            // the app.
            if (!"Y".equals(item.getFLOW_USER_YN()) && !readOnly) {

                if (Conf.IS_DBFINANCE) {
                    if (chatSearchMode) {
                        MessageHelper.showToast(activity, R.string.DBFI_A_019, activity, 0);
                    } else {
                        MessageHelper.showToast(activity, R.string.DBFI_A_020, activity, 0);
                    }
                } else {
                    UIUtils.CollaboToast.makeText(activity, String.format(activity.getString(R.string.TOAST_A_004), activity.getString(Conf.getAppName())), Toast.LENGTH_SHORT).show();
                }

                return;
            }

            // Read-only rows never toggle selection; they only forward the item to the name-card
            // listener, if one is set.
            if (readOnly) {

                if (nameCardClickListener != null) {
                    nameCardClickListener.onNameCardClick(item);
                }

                return;
            }

            //팀원인 경우 기능막기
            if (limitMode && PsnmUtil.Companion.isHideChatting(item.getDVSN_NM())) {
                return;
            }

            // The chat request goes out, and execution still falls through, so the selection
            // toggle and listener calls below run as well.
            if (chatSearchMode) {
                userClickForChatSearch(item);
            }

            // When the invite listener is set, the toggle is applied and both the invite listener
            // and userClickListener are called, in that order.
            if (chattingMemberInviteClickListener != null) {

                item.setSelected(!item.isSelected());
                binding.cbSelect.setChecked(item.isSelected());
                binding.cbSelect.setBackgroundResource(item.isSelected() ? R.drawable.btn_select_s : R.drawable.btn_select);

                chattingMemberInviteClickListener.onChattingMemberInviteClick(item);
                userClickListener.onUserClick(item);
            } else if (userClickListener != null) {

                // The check state and background drawable mirror the new selected flag right away,
                // without rebinding the row.
                item.setSelected(!item.isSelected());
                binding.cbSelect.setChecked(item.isSelected());
                binding.cbSelect.setBackgroundResource(item.isSelected() ? R.drawable.btn_select_s : R.drawable.btn_select);

                userClickListener.onUserClick(item);
            }
        }

        /**
         * Builds a COLABO2_CHAT_C001 request for the current user with empty COLABO_SRNO and
         * ROOM_SRNO and a single receiver record. It is sent with an empty BizInterfaceAdapter, so
         * nothing here handles the reply. Any exception, JSON errors included, is logged and
         * swallowed.
         */
        private void userClickForChatSearch(Participant user) {

            try {
                TX_COLABO2_CHAT_C001_REQ tx = new TX_COLABO2_CHAT_C001_REQ(activity, "COLABO2_CHAT_C001");
                tx.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                tx.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
                tx.setCOLABO_SRNO("");
                tx.setROOM_SRNO("");

                JSONArray RCVR_USER_REC_COLABO2_CHAT_C001 = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("IN_RCVR_USER_ID", user.getUSER_ID());
                RCVR_USER_REC_COLABO2_CHAT_C001.put(jsonObject);
                tx.setSENDIENCE_REC(RCVR_USER_REC_COLABO2_CHAT_C001);

                ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {});
                comTran.msgTrSend("COLABO2_CHAT_C001", tx.getSendMessage(), true);
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        /**
         * A checkbox tap is routed through the row click, so it goes through the same debounce and
         * rules as a tap on the row.
         */
        private void onSelectClick(View view) {
            binding.llUser.performClick();
        }
    }

    public class DepartmentViewHolder extends RecyclerView.ViewHolder {

        private final DepartmentVerticalDvsnRowBinding binding;

        public DepartmentViewHolder(DepartmentVerticalDvsnRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            Participant item = items.get(position);

            // Same rule as user rows: only the last position keeps the invite area INVISIBLE.
            binding.rlInvite.setVisibility(getItemCount() - 1 == position ? View.INVISIBLE : View.GONE);
            binding.tvDvsnName.setText(item.getDVSN_NM());

            binding.llDvsn.setOnClickListener(this::onRowClick);
            binding.llDvsn.setOnLongClickListener(this::onRowLongClick);
        }

        /**
         * Uses the same 500 ms debounce as user rows. Any exception, including one raised when no
         * click listener is set, is logged instead of crashing.
         */
        private void onRowClick(View view) {
            try {
                final long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - lastClickTime < 500) {
                    return;
                }

                lastClickTime = SystemClock.elapsedRealtime();
                if (getAdapterPosition() >= getItemCount() || getAdapterPosition() < 0) {
                    return;
                }

                clickListener.onVerticalDvsnClick(items.get(getAdapterPosition()));
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        /**
         * Returning true consumes the long press; false lets the view handle it as usual.
         */
        private boolean onRowLongClick(View view) {
            int position = getAdapterPosition();
            if (position >= getItemCount() || position < 0) {
                return false;
            }

            Participant item = items.get(position);

            if (inviteDvsn) {

                // A department with CHAT_YN "N" gets a toast and the press is consumed. The next
                // two branches also toast and fall through to return true.
                if (!TextUtils.isEmpty(items.get(position).getCHAT_YN()) && "N".equals(items.get(position).getCHAT_YN())) {
                    MessageHelper.showToast(activity, R.string.CHAT_A_132, activity, 0);

                    return true;
                } else if (limitMode && PsnmUtil.Companion.isDisableChatting(item.getDVSN_NM())) {
                    MessageHelper.showToast(activity, R.string.CHAT_A_PSNM_001, activity, 0);
                } else if (Conf.IS_PSNM && PsnmUtil.Companion.isUnavailbleChatting(item.getDVSN_NM())) {
                    MessageHelper.showToast(activity, R.string.CHAT_A_103, activity, 0);
                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                    // Both options are added first and then removed by label text, so the remove
                    // calls depend on these exact strings.
                    final ArrayList<String> typeList = new ArrayList<>();
                    typeList.add(activity.getString(R.string.CHAT_A_104));
                    typeList.add(activity.getString(R.string.NOTE_A_PSNM_026));

                    if (Conf.IS_KSFC && Collabo.isPhone() && deployList != null && !TextUtils.isEmpty(deployList.getMOBILE_HIDE_CHAT())) {
                        typeList.remove(activity.getString(R.string.CHAT_A_104));
                    }

                    // The message option is dropped on phones when a Conf build flag is on and
                    // MOBILE_HIDE_MESSAGE is set. If that condition fails, it is dropped whenever
                    // the deploy list is null or MESSAGE_POPUP is empty.
                    if (Conf.IS_KSFC && Collabo.isPhone() && deployList != null && !TextUtils.isEmpty(deployList.getMOBILE_HIDE_MESSAGE())) {
                        typeList.remove(activity.getString(R.string.NOTE_A_PSNM_026));
                    } else {

                        // 메시지 팝업 여부
                        if (deployList == null || TextUtils.isEmpty(deployList.getMESSAGE_POPUP())) {
                            typeList.remove(activity.getString(R.string.NOTE_A_PSNM_026));
                        }
                    }

                    // With both options removed, no picker appears and the long press is reported
                    // as not handled.
                    if (typeList.isEmpty()) {
                        return false;
                    }

                    builder.setItems(typeList.toArray(new String[0]), (dialog, which) -> {
                        // The confirmation text depends on the tapped label. For example, if only
                        // the chat option remains, which is 0 and the dialog shows CHAT_A_105; the
                        // message label shows NOTE_A_PSNM_027.
                        int resultId = typeList.get(which).equals(activity.getString(R.string.NOTE_A_PSNM_026)) ? R.string.NOTE_A_PSNM_027 : R.string.CHAT_A_105;

                        new MaterialDialog.Builder(activity)
                                .content(resultId)
                                .positiveText(R.string.ANOT_A_001)
                                .onPositive((mtrDialog, dialogAction) -> {
                                    // On confirm, the message path needs both DVSN_CD and DVSN_NM
                                    // to be non-null or it shows a toast. The chat path passes
                                    // only DVSN_CD. Both are skipped when no invite listener is
                                    // set.
                                    if (typeList.get(which).equals(activity.getString(R.string.NOTE_A_PSNM_026))) {
                                        if (dvsnInviteClickListener != null) {
                                            if (item.getDVSN_CD() != null && item.getDVSN_NM() != null) {
                                                dvsnInviteClickListener.onDvsnNoteClickListener(item.getDVSN_CD(), item.getDVSN_NM());
                                            } else {
                                                MessageHelper.showToast(activity, R.string.NOTE_A_PSNM_030, activity, 0);
                                            }
                                        }
                                    } else {
                                        if (dvsnInviteClickListener != null) {
                                            dvsnInviteClickListener.onDvsnInviteClickListener(item.getDVSN_CD());
                                        }
                                    }
                                })
                                .negativeText(R.string.ANOT_A_002)
                                .onNegative(EmplViewAdapter.DepartmentViewHolder::dismissNegativeDialog)
                                .show();
                    }).show();
                }

                return true;
            }

            return false;
        }

        private static void dismissDialog(MaterialDialog dlg, DialogAction action) {
            dlg.cancel();
        }

        /**
         * Cancels the confirmation dialog, so nothing is sent.
         */
        private static void dismissNegativeDialog(MaterialDialog dialog, DialogAction action) {
            dialog.cancel();
        }
    }

    /**
     * Appends at most the first five entries and notifies a full change. For example, 8 entries
     * append indexes 0 to 4, and 3 entries append all three.
     */
    public void insertFirstData(List<Participant> dataList) {

        List<Participant> tempDataList = new ArrayList<>();

        if (dataList.size() > 5) {

            for (int i = 0; i < 5; i++) {
                tempDataList.add(dataList.get(i));
            }

            items.addAll(tempDataList);

        } else {
            items.addAll(dataList);
        }

        notifyDataSetChanged();
    }

    /**
     * Appends and notifies only the new range. For example, with 10 existing items and 4 new ones,
     * this calls notifyItemRangeInserted(10, 4).
     */
    public void insertItem(List<Participant> arrayItem) {
        int insertPosition = items.size(); // will start inserting from here
        int itemCount = arrayItem.size(); // new items to insert
        items.addAll(arrayItem);
        notifyItemRangeInserted(insertPosition, itemCount);
    }

    /**
     * Adopts the given list by reference, so later changes the caller makes to it show up here
     * after the next notify.
     */
    public void setItems(List<Participant> list) {
        items = list;
        notifyDataSetChanged();
    }

    /**
     * Keeps the current list object and copies the entries into it.
     */
    public void setAItems(List<Participant> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setIsInviteDvsn(boolean inviteDvsn) {
        this.inviteDvsn = inviteDvsn;
    }

    public void setDvsnInviteClickListener(Employee.DvsnInviteClickListener dvsnInviteClickListener) {
        this.dvsnInviteClickListener = dvsnInviteClickListener;
    }

    public void setChattingMemberInviteClickListener(Employee.ChattingMemberInviteClickListener chattingMemberInviteClickListener) {
        this.chattingMemberInviteClickListener = chattingMemberInviteClickListener;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<Participant> getDataList() {
        return this.items;
    }

    public void setReadOnlyMode(boolean readOnlyMode) {
        this.readOnly = readOnlyMode;
    }

    /**
     * Toggles the user by its toString() key. A first call stores the user's email, and a second
     * call with an equal string removes the entry.
     */
    public void updateSelectUser(EWS_SEND_USER targetUser) {

        if (selectedUsers.containsKey(targetUser.toString())) {
            selectedUsers.remove(targetUser.toString());
        } else {
            selectedUsers.put(targetUser.toString(), targetUser.getEMAIL());
        }
    }
}
