/*
 * Shows a flat list of Participant records, mixing department rows and user rows, in a
 * RecyclerView so the user can select people or departments, or open a person's name card when the
 * list is read-only. getItemViewType picks one of four row layouts from useLeftCheckbox and from
 * whether ITEM_TYPE is "DVSN_LIST". onCreateViewHolder inflates the matching binding, and each of
 * the four inner holders fills its row and handles its own taps. Every holder reads the adapter's
 * shared state: items, selectedParticipants, the Employee listeners, the Conf and funcDeployList
 * flags, topDvsnCodes, userIds and one lastClickTime used to ignore repeated taps. A tap flips
 * Participant.isSelected and reports the row to a listener, and a long press on a department row
 * can open an invite or note menu.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorroro.calendar.event.detail.ToastUtil;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ParticipantListItem;
import com.brilalin.bizplay.collabo.adapter.MessageHelper;
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue;
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup;
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil;
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.databinding.DepartmentVerticalDvsnRowBinding;
import com.brilalin.bizplay.collabo.databinding.DepartmentVerticalDvsnRowLeftCheckboxBinding;
import com.brilalin.bizplay.collabo.databinding.DepartmentVerticalUserRowBinding;
import com.brilalin.bizplay.collabo.databinding.DepartmentVerticalUserRowLeftCheckboxBinding;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.callback.Employee;
import com.brilalin.bizplay.collabo.thirdparty.psnm.PsnmUtil;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;

import core.conf.Conf;
import core.data.pref.BizPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DepartmentVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to start the name-card popup, to show toasts and to read the preference in
     * initPsnmLimit, so it must be set before initPsnmLimit runs.
     */
    public final Activity activity;
    public final HashMap<String, String> keyValueCache;
    /**
     * Row positions index straight into this list. setItems replaces the reference and does not
     * copy the list.
     */
    public List<Participant> items;
    public Employee.ClickListener dvsnClickListener;
    public Employee.UserClickListener userClickListener;
    public Employee.DvsnInviteClickListener dvsnInviteClickListener;
    public Employee.ChattingMemberInviteClickListener chattingMemberInviteClickListener;
    /**
     * May be null. When it is not null, every bind recomputes isSelected from this list, so a flag
     * flipped by a tap only survives a rebind if this list changes to match.
     */
    public final List<Participant> selectedParticipants;
    /**
     * Ids of users who cannot be selected: selectParticipant shows TOAST_A_006 and stops for them.
     * Filled only through setUsers.
     */
    public final List<String> userIds = new ArrayList<>();
    /**
     * When true, user checkboxes are hidden and a tap on a user row opens
     * ParticipantsNameCardPopup instead of toggling selection.
     */
    public boolean readOnly = false;
    /**
     * One timestamp shared by all holders, so a tap is ignored if any row accepted a tap within
     * the previous 500 ms.
     */
    public long lastClickTime = 0;
    /**
     * The long-press menu on department rows returns at once unless this is true.
     */
    public boolean inviteDvsn = false;
    /**
     * Only showActionMenu reads this: at 0 it shows the CHAT_A_103 toast instead of a menu.
     */
    public int horizontalDepth = 0;
    /**
     * Chooses the left-checkbox layouts. The rlInvite visibility step in each bind also runs only
     * when this is false.
     */
    public boolean useLeftCheckbox = false;
    /**
     * In search mode the arrows and dividers are hidden, and tapping a department row toggles its
     * checkbox instead of calling dvsnClickListener.
     */
    public boolean searchMode = false;
    /**
     * Set only by initPsnmLimit. When true, departments that PsnmUtil flags have their checkbox
     * hidden or disabled and their taps refused.
     */
    public boolean psnmLimited = false;
    /**
     * An empty word turns highlighting off in buildHighlightedText.
     */
    public String searchWord = "";
    /**
     * Only the first constructor assigns this. While it is null, every step gated on it is
     * skipped, and the note item is dropped from the department menu.
     */
    public FUNC_DEPLOY_LIST funcDeployList = null;
    /**
     * Departments whose DVSN_CD is in this list show a disabled checkbox and refuse selection. The
     * second and third constructors store the caller's list, so addTopDvsnCode and
     * clearTopDvsnCodes change that same list.
     */
    public List<String> topDvsnCodes = new ArrayList<>();
    /**
     * getItemViewType returns ordinal() of these constants and onCreateViewHolder compares against
     * ordinal() again, so the two stay in step whatever order the constants are in.
     */
    public enum ViewType {
        UserLeftCheckBox,
        DvsnLeftCheckBox,
        UserOldView,
        DvsnOldView
    }

    /**
     * Plain mode: old-style layouts, no search mode, and an empty topDvsnCodes owned by this
     * adapter. This is the only constructor that takes funcDeployList.
     */
    public DepartmentVerticalAdapter(Activity activity, List<Participant> items,
                                     List<Participant> selectedParticipants, FUNC_DEPLOY_LIST funcDeployList) {
        this.activity = activity;
        this.keyValueCache = new HashMap<>();
        this.selectedParticipants = selectedParticipants;
        this.items = items;
        this.useLeftCheckbox = false;

        // Runs after activity is assigned, because it reads the preference through activity.
        initPsnmLimit();

        this.funcDeployList = funcDeployList;
    }

    /**
     * Left-checkbox mode with caller-supplied top department codes. funcDeployList stays null
     * here, so feature-driven rows such as day off, role and department counts are never shown.
     */
    public DepartmentVerticalAdapter(Activity activity, List<Participant> items,
                                     List<Participant> selectedParticipants, List<String> topDvsnCodes,
                                     Boolean useLeftCheckbox) {
        this.activity = activity;
        this.keyValueCache = new HashMap<>();
        this.selectedParticipants = selectedParticipants;
        this.items = items;
        this.topDvsnCodes = topDvsnCodes;
        this.useLeftCheckbox = useLeftCheckbox;

        initPsnmLimit();
    }


    /**
     * Same as the previous constructor, and it also sets searchMode, which hides arrows and
     * dividers and turns department taps into checkbox toggles.
     */
    public DepartmentVerticalAdapter(Activity activity, List<Participant> items,
                                     List<Participant> selectedParticipants, List<String> topDvsnCodes,
                                     Boolean useLeftCheckbox, Boolean searchMode) {
        this.activity = activity;
        this.keyValueCache = new HashMap<>();
        this.selectedParticipants = selectedParticipants;
        this.items = items;
        this.topDvsnCodes = topDvsnCodes;
        this.useLeftCheckbox = useLeftCheckbox;
        this.searchMode = searchMode;

        initPsnmLimit();
    }

    /**
     * Does anything only when Conf.IS_PSNM is set. Only an exact "O" from getPRJ_MK_LMT_YN sets
     * psnmLimited, and nothing here sets it back to false.
     */
    private void initPsnmLimit() {
        if(Conf.IS_PSNM) {
            String lmt_yn = BizPref.Config.INSTANCE.getPRJ_MK_LMT_YN(activity);
            if(lmt_yn.equals("O")) {
                psnmLimited = true;
            }
        }
    }
    /**
     * Does not refresh rows. Rows already shown keep their checkbox image until they are bound
     * again.
     */
    public void addTopDvsnCode(String topDvsn) {
        topDvsnCodes.add(topDvsn);
    }

    public void clearTopDvsnCodes() {
        topDvsnCodes.clear();
    }

    /**
     * A null list counts as zero rows, so RecyclerView never asks for a view type or binding.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * useLeftCheckbox 와 아이템의 ITEM_TYPE("DVSN_LIST" 여부)에 따라 ViewType을 정한다.
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;

        // Reached only if RecyclerView asks about a position while items is null, which
        // getItemCount prevents by reporting 0.
        if(this.items == null) {
            return viewType;
        }

        // The default DvsnLeftCheckBox is kept only when useLeftCheckbox is true and ITEM_TYPE is
        // "DVSN_LIST". Example: useLeftCheckbox false with any other ITEM_TYPE, including null,
        // gives UserOldView, ordinal 2; useLeftCheckbox true with "DVSN_LIST" gives
        // DvsnLeftCheckBox, ordinal 1.
        viewType = ViewType.DvsnLeftCheckBox.ordinal();
        String itemType = items.get(position).getITEM_TYPE();

        if(useLeftCheckbox) {
            if(!"DVSN_LIST".equals(itemType)) {
                viewType = ViewType.UserLeftCheckBox.ordinal();
            }
        } else {
            if("DVSN_LIST".equals(itemType)) {
                viewType = ViewType.DvsnOldView.ordinal();
            } else {
                viewType = ViewType.UserOldView.ordinal();
            }
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Participant employee = items.get(position);

        // Dispatches on the holder's class. Each bind reads its row from items again by position.
        if(holder instanceof DepartmentViewHolder) {
            DepartmentViewHolder viewHolder = (DepartmentViewHolder) holder;
            viewHolder.bind(position);
        } else if(holder instanceof DepartmentViewHolder2) {
            DepartmentViewHolder2 viewHolder = (DepartmentViewHolder2) holder;
            viewHolder.bind(position);
        } else if(holder instanceof UserViewHolder) {
            UserViewHolder viewHolder = (UserViewHolder) holder;
            viewHolder.bind(position);
        } else if(holder instanceof UserViewHolder2) {
            UserViewHolder2 viewHolder = (UserViewHolder2) holder;
            viewHolder.bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // The final else covers DvsnOldView and any other value, so an unknown view type gets the
        // old department row.
        if(viewType == ViewType.UserLeftCheckBox.ordinal()) {
            DepartmentVerticalUserRowLeftCheckboxBinding binding = DepartmentVerticalUserRowLeftCheckboxBinding.inflate(inflater, parent, false);
            viewHolder = new UserViewHolder2(binding);
        } else if(viewType == ViewType.DvsnLeftCheckBox.ordinal()) {
            DepartmentVerticalDvsnRowLeftCheckboxBinding binding = DepartmentVerticalDvsnRowLeftCheckboxBinding.inflate(inflater, parent, false);
            viewHolder = new DepartmentViewHolder2(binding);
        } else if(viewType == ViewType.UserOldView.ordinal()) {
            DepartmentVerticalUserRowBinding binding = DepartmentVerticalUserRowBinding.inflate(inflater, parent, false);
            viewHolder = new UserViewHolder(binding);
        } else {
            DepartmentVerticalDvsnRowBinding binding = DepartmentVerticalDvsnRowBinding.inflate(inflater, parent, false);
            viewHolder = new DepartmentViewHolder(binding);
        }

        return viewHolder;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Without an item animator, notifyItemChanged from notifyItemChangedByValue rebinds the
        // row in place without the default change animation.
        recyclerView.setItemAnimator(null);
    }

    public void setDvsnListener(Employee.ClickListener dvsnClickListener) {
        this.dvsnClickListener = dvsnClickListener;
    }

    public void setUserListener(Employee.UserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    /**
     * Sets both listeners at once. dvsnClickListener receives department taps outside search mode,
     * and userClickListener receives every accepted selection toggle, for departments as well as
     * users.
     */
    public void setListener(Employee.ClickListener dvsnClickListener, Employee.UserClickListener userClickListener) {
        this.dvsnClickListener = dvsnClickListener;
        this.userClickListener = userClickListener;
    }

    public void setDvsnInviteClickListener(Employee.DvsnInviteClickListener listener) {
        this.dvsnInviteClickListener = listener;
    }

    /**
     * When this is set, a user tap calls this listener first and then userClickListener with the
     * same Participant.
     */
    public void setChattingMemberInviteClickListener(Employee.ChattingMemberInviteClickListener listener) {
        this.chattingMemberInviteClickListener = listener;
    }

    /**
     * Holders read readOnly in their constructors to set checkbox visibility, and again in bind
     * and on each tap, so rows created before a change keep their constructor visibility until
     * they are bound.
     */
    public void setReadOnlyMode(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setIsInviteDvsn(boolean inviteDvsn) {
        this.inviteDvsn = inviteDvsn;
    }

    public void setHorizontalDepth(int horizontalDepth) {
        this.horizontalDepth = horizontalDepth;
    }

    /**
     * A department is matched by DVSN_CD and a user by USER_ID, with a linear scan. Only the first
     * matching row is refreshed, and nothing happens when no row matches.
     */
    public void notifyItemChangedByValue(@NonNull Participant employee) {
        try {
            if ("DVSN_LIST".equals(employee.getITEM_TYPE())) {
                for (int i = 0; i < items.size(); ++i) {
                    final Participant target = items.get(i);

                    if (employee.getDVSN_CD().equals(target.getDVSN_CD())) {
                        notifyItemChanged(i);
                        break;
                    }
                }
            } else {
                for (int i = 0; i < items.size(); ++i) {
                    final Participant target = items.get(i);

                    if (employee.getUSER_ID().equals(target.getUSER_ID())) {
                        notifyItemChanged(i);
                        break;
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Stores the given list itself and refreshes every row.
     */
    public void setItems(List<Participant> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Copies the ids, so later changes to the argument do not affect this adapter. Does not
     * refresh rows.
     */
    public void setUsers(List<String> userIds) {
        this.userIds.clear();
        this.userIds.addAll(userIds);
    }

    /**
     * Does not refresh rows. The new word takes effect only as rows are bound again, for example
     * after setItems.
     */
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    /**
     * Puts bold text, a fixed background color and a fixed foreground color on every match of
     * searchWord. Example: "abab" with searchWord "ab" gets spans over [0,2) and [2,4). Empty text
     * or an empty search word returns the text with no spans.
     */
    public final Spannable buildHighlightedText(String text) {
        if (text.isEmpty() || searchWord.isEmpty()) {
            return new SpannableString(text);
        }

        final SpannableString spannableString = new SpannableString(text);
        final int searchWordLen = searchWord.length();
        int index = -1;

        // The search starts at index + 1, and index has already been incremented after the
        // previous match, so each search begins two characters after the last match start. For
        // "aaa" with "aa", only [0,2) is marked, because the search from index 2 finds nothing.
        while ((index = text.indexOf(searchWord, index + 1)) != -1) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#FFF171"));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            spannableString.setSpan(colorSpan, index, index + searchWordLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(boldSpan, index, index + searchWordLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(backgroundColorSpan, index, index + searchWordLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index++;
        }

        return spannableString;
    }

    /**
     * Old-style user row with plain, unhighlighted text. Beyond the left-checkbox row it adds
     * divider placement, part name, and the day-off, role and working-time fields driven by
     * funcDeployList.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        public final DepartmentVerticalUserRowBinding binding;

        public UserViewHolder(DepartmentVerticalUserRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sets checkbox visibility once, when the holder is created; bind can hide it further
            // but does not show it again.
            binding.cbSelect.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        }

        public void bind(int position) {
            Participant employee = items.get(position);

            // Outside search mode the last row and any row followed by a department get the
            // full-width divider, and other rows get the short one. Example: with rows [user,
            // user, dept], position 0 gets the short divider and position 1 the full-width one.
            if(searchMode) {
                binding.bottomDivider.setVisibility(View.GONE);
                binding.bottomDividerFillParent.setVisibility(View.GONE);
            } else {
                if(position == items.size() -1) {
                    binding.bottomDivider.setVisibility(View.GONE);
                    binding.bottomDividerFillParent.setVisibility(View.VISIBLE);
                } else {
                    if(items.size() > position + 1) {
                        String nextItemType = items.get(position + 1).getITEM_TYPE();
                        if("DVSN_LIST".equals(nextItemType)) {
                            binding.bottomDividerFillParent.setVisibility(View.VISIBLE);
                            binding.bottomDivider.setVisibility(View.GONE);
                        } else {
                            binding.bottomDivider.setVisibility(View.VISIBLE);
                            binding.bottomDividerFillParent.setVisibility(View.GONE);
                        }
                    } else {
                        binding.bottomDivider.setVisibility(View.VISIBLE);
                        binding.bottomDividerFillParent.setVisibility(View.GONE);
                    }
                }
            }

            if (!useLeftCheckbox) {
                // On the last row rlInvite is INVISIBLE, so it still takes up space; on every
                // other row it is GONE.
                binding.rlInvite.setVisibility(getItemCount() - 1 == position ? View.INVISIBLE : View.GONE);
            }

            Context context = binding.getRoot().getContext();

            // Listeners are attached again on each bind, and both lead to selectParticipant, so a
            // tap on the row and a tap on the checkbox behave the same.
            binding.llUser.setOnClickListener(this::onRowClicked);
            binding.cbSelect.setOnClickListener(this::onCheckboxClicked);

            binding.ivUser.setProfile(employee.getPRFL_PHTG());
            binding.tvUserName.setText(employee.getFLNM());
            binding.tvUserJbcl.setText(employee.getJBCL_NM());

            String dvsnName = employee.getDVSN_NM();
            String companyName = employee.getCMNM();
            String partName = employee.getPART_NM();

            // Three cases. With no company, only the division is written. With a company but no
            // division, only the company is written. With both, both are written and the divider
            // between them is shown.
            if(TextUtils.isEmpty(companyName)) {
                binding.ivDivider.setVisibility(View.GONE);
                binding.tvDvsn.setText(dvsnName);
            } else {
                if(TextUtils.isEmpty(dvsnName)) {
                    binding.ivDivider.setVisibility(View.GONE);
                    binding.tvCompany.setText(companyName);
                } else {
                    binding.ivDivider.setVisibility(View.VISIBLE);
                    binding.tvCompany.setText(companyName);
                    binding.tvDvsn.setText(dvsnName);
                }

                // Part name and its divider are handled only when a company name exists.
                if(TextUtils.isEmpty(partName)) {
                    binding.ivDividerPart.setVisibility(View.GONE);
                    binding.tvPart.setVisibility(View.GONE);
                } else {
                    binding.ivDividerPart.setVisibility(View.VISIBLE);
                    binding.tvPart.setVisibility(View.VISIBLE);
                }
                binding.tvPart.setText(partName);
            }


            // The checkbox is hidden in read-only mode, or when the PSNM limit applies and
            // PsnmUtil says chatting with this division is hidden. The same test makes
            // selectParticipant return without doing anything.
            if(readOnly) {
                binding.cbSelect.setVisibility(View.GONE);
            } else{
                if(psnmLimited && PsnmUtil.Companion.isHideChatting(employee.getDVSN_NM())) {
                    binding.cbSelect.setVisibility(View.GONE);
                }
            }

            // Checked in order, first match wins. A non-empty HIDE_PRFL_CMNM hides the company.
            // Otherwise Conf.IS_KYOWON hides the company and writes the division again. Otherwise
            // Conf.IS_KRX hides only the divider. Otherwise each view is shown only when its text
            // is non-empty.
            if(funcDeployList != null) {
                if (!funcDeployList.getHIDE_PRFL_CMNM().isEmpty()) {
                    binding.ivDivider.setVisibility(View.GONE);
                    binding.tvCompany.setVisibility(View.GONE);
                } else if (Conf.IS_KYOWON) {
                    binding.ivDivider.setVisibility(View.GONE);
                    binding.tvCompany.setVisibility(View.GONE);
                    binding.tvDvsn.setText(dvsnName);
                } else if (Conf.IS_KRX) {
                    binding.ivDivider.setVisibility(View.GONE);
                } else {
                    binding.tvCompany.setVisibility(TextUtils.isEmpty(companyName) ? View.GONE : View.VISIBLE);
                    binding.ivDivider.setVisibility(!TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(dvsnName) ? View.VISIBLE : View.GONE);
                    binding.tvDvsn.setVisibility(TextUtils.isEmpty(dvsnName) ? View.GONE : View.VISIBLE);
                }

                // Day off is always hidden under Conf.IS_KRX. Otherwise it needs both a non-empty
                // SHOW_DAY_OFF flag and a DAYOFF_NM value.
                boolean isKrx = Conf.IS_KRX;

                // 휴가 표시
                if (isKrx) {
                    binding.ivDividerDayOff.setVisibility(View.GONE);
                    binding.tvDayOff.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(funcDeployList.getSHOW_DAY_OFF())
                        && !TextUtils.isEmpty(employee.getDAYOFF_NM())) {
                    // The divider in front of the day-off label is shown only when LanguageUtil
                    // reports the Korean language, while the label itself shows in any language.
                    if (!LanguageUtil.INSTANCE.isFlowLanguageKorea(context)) {
                        binding.ivDividerDayOff.setVisibility(View.GONE);
                    } else {
                        binding.ivDividerDayOff.setVisibility(View.VISIBLE);
                    }
                    binding.tvDayOff.setVisibility(View.VISIBLE);
                    binding.tvDayOff.setText(employee.getDAYOFF_NM());
                } else {
                    binding.ivDividerDayOff.setVisibility(View.GONE);
                    binding.tvDayOff.setVisibility(View.GONE);
                }

                // 담당 업무 표시
                if (!isKrx && !funcDeployList.getSHOW_CHARGE_JOB_NM().isEmpty()
                        && !TextUtils.isEmpty(employee.getCHARGE_JOB_NM())) {
                    // The role is shown only when Conf.IS_KRX is not set, SHOW_CHARGE_JOB_NM is
                    // non-empty and the row has a CHARGE_JOB_NM value.
                    binding.ivDividerRole.setVisibility(View.VISIBLE);
                    binding.tvRole.setVisibility(View.VISIBLE);
                    binding.tvRole.setText(employee.getCHARGE_JOB_NM());
                } else {
                    binding.ivDividerRole.setVisibility(View.GONE);
                    binding.tvRole.setVisibility(View.GONE);
                }

                // 근무 시간 표시
                if (!funcDeployList.getSHOW_WORKING_TIME_ORGANIZATION().isEmpty()) {
                    // Shown whenever SHOW_WORKING_TIME_ORGANIZATION is non-empty, even if
                    // WORKING_TIME is empty. This bind never hides tvWorkingTime.
                    binding.tvWorkingTime.setVisibility(View.VISIBLE);
                    binding.tvWorkingTime.setText(employee.getWORKING_TIME());
                }
            }

            // Uses contains, so selection follows whatever equality Participant defines, and this
            // overwrites any flag left from an earlier tap.
            if(selectedParticipants != null) {
                final boolean exists = selectedParticipants.contains(employee);
                employee.setSelected(exists);
            }

            binding.cbSelect.setChecked(employee.isSelected());
            // Only FLOW_USER_YN "Y" gets full image alpha and a live checkbox image. Other users
            // get half alpha (127 of 255) and the disabled image, and selectParticipant refuses
            // them with a toast.
            if("Y".equals(employee.getFLOW_USER_YN())) {
                binding.tvUserName.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_333333));
                binding.tvUserJbcl.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_555555));
                binding.tvDvsn.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_999999));
                binding.ivUser.setImageAlpha(255f);
                binding.cbSelect.setBackgroundResource(employee.isSelected() ? R.drawable.ic_selected_check_box_22 : R.drawable.ic_un_selected_check_box_66px);
            } else {
                binding.tvUserName.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_333333));
                binding.tvUserJbcl.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_555555));
                binding.tvDvsn.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_999999));
                binding.ivUser.setImageAlpha(127f);
                binding.cbSelect.setBackgroundResource(R.drawable.ic_disabled_check_box_22);
            }

            //글로벌 프로파일 레이아웃일 경우 회사명, 부서명, 직책이 타이틀로 나올 수 있도록 한다.
            if(ServiceUtil.INSTANCE.isProfileGlobalLayout(context)) {
                // Hides the company/division line and moves the job title under the name, so the
                // name and job title form the row's heading.
                binding.llCompanyDvsn.setVisibility(View.GONE);

                // Pins the day-off label to the end of the name, on the same top line.
                ConstraintLayout.LayoutParams dayOffParams = (ConstraintLayout.LayoutParams) binding.tvDayOff.getLayoutParams();
                dayOffParams.startToEnd = binding.tvUserName.getId();
                dayOffParams.topToTop = binding.tvUserName.getId();

                // Builds new params for the job title so that constraints from the inflated layout
                // do not carry over: start aligned with the name, directly below it, bottom at the
                // parent.
                ConstraintLayout.LayoutParams jobTextParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                jobTextParams.startToStart = binding.tvUserName.getId();
                jobTextParams.topToBottom = binding.tvUserName.getId();
                jobTextParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                binding.tvUserJbcl.setLayoutParams(jobTextParams);
                binding.tvUserJbcl.setTextColor(context.getColor(R.color.color999999));

                // Tying the name's bottom to the top of the job title stacks the two views
                // vertically.
                ConstraintLayout.LayoutParams userTextParams = (ConstraintLayout.LayoutParams) binding.tvUserName.getLayoutParams();
                userTextParams.bottomToTop = binding.tvUserJbcl.getId();
                binding.tvUserName.setLayoutParams(userTextParams);

                // Checked after the job title text was set above, so a row with no title collapses
                // to the name alone.
                if (TextUtils.isEmpty(binding.tvUserJbcl.getText())) {
                    binding.tvUserJbcl.setVisibility(View.GONE);
                } else {
                    binding.tvUserJbcl.setVisibility(View.VISIBLE);
                }
            }
        }

        private void onRowClicked(View view) {
            selectParticipant();
        }

        private void onCheckboxClicked(View view) {
            toggleCheckbox();
        }

        private void toggleCheckbox() {
            selectParticipant();
        }

        /**
         * Steps in order: ignore repeated taps, check the position, refuse users whose
         * FLOW_USER_YN is not "Y", open the name card in read-only mode, refuse PSNM-hidden and
         * already-added users, then toggle and notify.
         */
        private void selectParticipant() {
            Context context = binding.getRoot().getContext();

            long currentTime = SystemClock.elapsedRealtime();
            // Example: lastClickTime 10000 and now 10300 gives 300, under 500, so the tap is
            // ignored; at 10600 it is accepted. Only accepted taps move lastClickTime forward.
            boolean isFastClick = (currentTime - lastClickTime) < 500;

            if(isFastClick) {
                return;
            }

            lastClickTime = SystemClock.elapsedRealtime();

            // getAdapterPosition can return -1 while the layout is pending, and the range check
            // drops such taps before items is indexed.
            int position = getAdapterPosition();

            if(position >= getItemCount() || position < 0) {
                return;
            }

            Participant employee = items.get(position);

            // This refusal applies only in editable mode. In read-only mode users whose
            // FLOW_USER_YN is not "Y" still reach the name card below.
            if(!"Y".equals(employee.getFLOW_USER_YN()) && !readOnly) {
                if(Conf.IS_DBFINANCE) {
                    ToastUtil.showToast(context, R.string.DBFI_A_020, context, Toast.LENGTH_SHORT);
                } else {
                    UIUtils.CollaboToast.makeText(context, String.format(context.getString(R.string.TOAST_A_004), context.getString(Conf.getAppName())), Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // The extras carry the display values, the recipient id, type and FLOW_USER_YN, and
            // IS_FROM_ORGANIZATION_CHART set to true, for ParticipantsNameCardPopup.
            if(readOnly) {

                NameCardDefaultValue defaultValue = new NameCardDefaultValue(employee.getFLNM(),
                        "", employee.getEML(), employee.getCLPH_NO(), true);
                ParticipantListItem participantsItem = new ParticipantListItem();
                participantsItem.setRCVR_USER_ID(employee.getUSER_ID()); 	// 사용자 아이디
                participantsItem.setRCVR_GB(employee.getRCVR_GB()); // 회원구분
                participantsItem.setFLOW_USER_YN(employee.getFLOW_USER_YN()); 	// 플로우 사용자 여부

                Intent intent = new Intent(activity, ParticipantsNameCardPopup.class);
                intent.putExtra("RCVR_USER_NM", defaultValue);
                intent.putExtra("ParticipantListItem", participantsItem);
                intent.putExtra("IS_FROM_ORGANIZATION_CHART", true);
                activity.startActivity(intent);

                return;
            } else {
                //클라우드(PSNM) 업체중 부서에 따른 대화제한 처리가 되어있는 업체 호출시 대화 상대를 선택할수 없도록 한다.
                if(psnmLimited) {
                    // Unlike the other refusals, this one returns without a toast; the checkbox
                    // for such rows was already hidden in bind.
                    if(PsnmUtil.Companion.isHideChatting(employee.getDVSN_NM())) {
                        return;
                    }
                }

                // Users added through setUsers cannot be toggled, and the TOAST_A_006 toast is
                // shown instead.
                if (userIds.contains(employee.getUSER_ID())) {
                    ToastUtil.showToast(context, R.string.TOAST_A_006, context, Toast.LENGTH_SHORT);
                    return;
                }

                // The flag is flipped and the checkbox redrawn before the listeners run, so they
                // receive the Participant with its new isSelected value. With neither listener
                // set, nothing changes.
                if(chattingMemberInviteClickListener != null) {
                    employee.setSelected(!employee.isSelected());
                    binding.cbSelect.setChecked(employee.isSelected());
                    binding.cbSelect.setBackgroundResource(employee.isSelected() ? R.drawable.ic_selected_check_box_22 : R.drawable.ic_un_selected_check_box_66px);
                    chattingMemberInviteClickListener.onChattingMemberInviteClick(employee);
                    userClickListener.onUserClick(employee);
                } else if(userClickListener != null) {
                    employee.setSelected(!employee.isSelected());
                    binding.cbSelect.setChecked(employee.isSelected());
                    binding.cbSelect.setBackgroundResource(employee.isSelected() ? R.drawable.ic_selected_check_box_22 : R.drawable.ic_un_selected_check_box_66px);
                    userClickListener.onUserClick(employee);
                }
            }
        }
    }



    /**
     * Left-checkbox user row used with searchMode and search results. Names, titles, company and
     * division are highlighted through buildHighlightedText. It has no dividers, no part name and
     * no day-off, role or working-time fields.
     */
    public class UserViewHolder2 extends RecyclerView.ViewHolder {
        public final DepartmentVerticalUserRowLeftCheckboxBinding binding;

        public UserViewHolder2(DepartmentVerticalUserRowLeftCheckboxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cbSelect.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        }

        public void bind(int position) {
            Participant employee = items.get(position); //데이터 리스트에서 포지션에 해당하는 값을 가져옴

            // Both dividers are hidden on every bind, whatever the position or mode.
            binding.bottomDivider.setVisibility(View.GONE);
            binding.bottomDividerFillParent.setVisibility(View.GONE);

            binding.llUser.setOnClickListener(this::onRowClicked);

            binding.cbSelect.setOnClickListener(this::onCheckboxClicked);

            if (!useLeftCheckbox) {
                binding.rlInvite.setVisibility(getItemCount() - 1 == position ? View.INVISIBLE : View.GONE);
            }

            Context context = binding.getRoot().getContext();

            binding.ivUser.setProfile(employee.getPRFL_PHTG());
            // Highlighting uses the adapter's current searchWord, so it changes only when rows are
            // bound again.
            binding.tvUserName.setText(buildHighlightedText(employee.getFLNM()));
            binding.tvUserJbcl.setText(buildHighlightedText(employee.getJBCL_NM()));


            // 회사명, 부서명 구분선 처리
            String dvsnName = employee.getDVSN_NM();
            String companyName = employee.getCMNM();

            if(TextUtils.isEmpty(companyName)) {
                binding.ivDivider.setVisibility(View.GONE);
                binding.tvDvsn.setText(buildHighlightedText(dvsnName));
            } else {
                if(TextUtils.isEmpty(dvsnName)) {
                    binding.tvCompany.setText(buildHighlightedText(companyName));
                    binding.ivDivider.setVisibility(View.GONE);
                } else {
                    binding.ivDivider.setVisibility(View.VISIBLE);
                    binding.tvCompany.setText(buildHighlightedText(companyName));
                    binding.tvDvsn.setText(buildHighlightedText(dvsnName));
                }
            }


            // Same visibility rules as the old user row: hidden in read-only mode or for
            // PSNM-hidden divisions.
            if(readOnly) {
                binding.cbSelect.setVisibility(View.GONE); //읽기 전용모드일때 체크박스 표시하지 않음
            } else{
                if(psnmLimited && PsnmUtil.Companion.isHideChatting(employee.getDVSN_NM())) {
                    binding.cbSelect.setVisibility(View.GONE); //클라우드(PSNM) 업체중 부서에 따른 대화제한 처리가 되어있는 업체 호출시 대화 상대를 선택할수 없도록 한다.
                }
            }

            // The only funcDeployList rule this row applies is hiding the company name.
            if(funcDeployList != null) {
                if (!funcDeployList.getHIDE_PRFL_CMNM().isEmpty()) {
                    binding.ivDivider.setVisibility(View.GONE);
                    binding.tvCompany.setVisibility(View.GONE);
                }
            }

            if(selectedParticipants != null) { //선택된 리스트(아이템)에 있는 employee 인 경우 isSelected -> true
                // Under Conf.IS_PSNM or Conf.IS_KSFC, selection is matched by USER_ID, with null
                // read as "". A row whose USER_ID is empty or null returns here, before the
                // checkbox and color steps below run.
                if(Conf.IS_PSNM || Conf.IS_KSFC) { // PSNM, KSFC 의 경우 USER_ID 로 비교
                    String targetId = employee.getUSER_ID() == null ? "" : employee.getUSER_ID();
                    if(targetId.isEmpty()) {
                        return;
                    }

                    boolean bMatched = false;

                    // Stops at the first match. Example: target "u1" against selected ids [null,
                    // "u1"]: "" does not match, then "u1" does, so bMatched is true. With no match
                    // the last comparison leaves it false.
                    for(Participant selectedItem : selectedParticipants) {
                        String id = selectedItem.getUSER_ID() == null ? "" : selectedItem.getUSER_ID();
                        bMatched = targetId.equals(id);
                        if(bMatched) {
                            break;
                        }
                    }

                    employee.setSelected(bMatched);
                } else {
                    final boolean exists = selectedParticipants.contains(employee);
                    employee.setSelected(exists);
                }
            }

            // Same FLOW_USER_YN styling as the old user row: alpha 255 and a live checkbox image
            // for "Y", alpha 127 and the disabled image otherwise.
            binding.cbSelect.setChecked(employee.isSelected());
            if("Y".equals(employee.getFLOW_USER_YN())) {
                binding.tvUserName.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_333333));
                binding.tvUserJbcl.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_555555));
                binding.tvDvsn.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_999999));
                binding.ivUser.setImageAlpha(255f);
                binding.cbSelect.setBackgroundResource(employee.isSelected() ? R.drawable.ic_selected_check_box_22 : R.drawable.ic_un_selected_check_box_66px);
            } else {
                binding.tvUserName.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_333333));
                binding.tvUserJbcl.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_555555));
                binding.tvDvsn.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_999999));
                binding.ivUser.setImageAlpha(127f);
                binding.cbSelect.setBackgroundResource(R.drawable.ic_disabled_check_box_22);
            }

            //글로벌 프로파일 레이아웃일 경우 회사명, 부서명, 직책이 타이틀로 나올 수 있도록 한다.
            if(ServiceUtil.INSTANCE.isProfileGlobalLayout(context)) {
                binding.llCompanyDvsn.setVisibility(View.GONE);

                ConstraintLayout.LayoutParams jobTextParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                jobTextParams.startToStart = binding.tvUserName.getId();
                jobTextParams.topToBottom = binding.tvUserName.getId();
                jobTextParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                binding.tvUserJbcl.setLayoutParams(jobTextParams);
                binding.tvUserJbcl.setTextColor(context.getColor(R.color.color999999));

                ConstraintLayout.LayoutParams userTextParams = (ConstraintLayout.LayoutParams) binding.tvUserName.getLayoutParams();
                userTextParams.bottomToTop = binding.tvUserJbcl.getId();
                binding.tvUserName.setLayoutParams(userTextParams);

                if (TextUtils.isEmpty(binding.tvUserJbcl.getText())) {
                    binding.tvUserJbcl.setVisibility(View.GONE);
                } else {
                    binding.tvUserJbcl.setVisibility(View.VISIBLE);
                }
            }
        }

        private void onRowClicked(View view) {
            selectParticipant();
        }

        public final void onCheckboxClicked(View view) {
            toggleCheckbox();
        }

        private void toggleCheckbox() {
            selectParticipant();
        }

        /**
         * Same sequence as the old user row's selectParticipant, and it shares the adapter-wide
         * lastClickTime, so a tap on either kind of row blocks the other for 500 ms.
         */
        private void selectParticipant() {
            Context context = binding.getRoot().getContext();

            long currentTime = SystemClock.elapsedRealtime();
            boolean isFastClick = (currentTime - lastClickTime) < 500;

            if(isFastClick) {
                return;
            }

            lastClickTime = SystemClock.elapsedRealtime();

            int position = getAdapterPosition();

            if(position >= getItemCount() || position < 0) {
                return;
            }

            Participant employee = items.get(position);

            if(!"Y".equals(employee.getFLOW_USER_YN()) && !readOnly) {
                if(Conf.IS_DBFINANCE) {
                    ToastUtil.showToast(context, R.string.DBFI_A_020, context, Toast.LENGTH_SHORT);
                } else {
                    UIUtils.CollaboToast.makeText(context, String.format(context.getString(R.string.TOAST_A_004), context.getString(Conf.getAppName())), Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // The extras match those the old user row sends; only the order of putExtra differs.
            if(readOnly) { // 읽기 전용 모드에서는 명함 팝업을 띄운다

                NameCardDefaultValue defaultValue = new NameCardDefaultValue(employee.getFLNM(),
                        "", employee.getEML(), employee.getCLPH_NO(), true);
                ParticipantListItem participantsItem = new ParticipantListItem();
                participantsItem.setRCVR_USER_ID(employee.getUSER_ID()); 	// 사용자 아이디
                participantsItem.setRCVR_GB(employee.getRCVR_GB()); // 회원구분
                participantsItem.setFLOW_USER_YN(employee.getFLOW_USER_YN()); 	// 플로우 사용자 여부

                Intent intent = new Intent(activity, ParticipantsNameCardPopup.class);
                intent.putExtra("RCVR_USER_NM", defaultValue);
                intent.putExtra("IS_FROM_ORGANIZATION_CHART", true);
                intent.putExtra("ParticipantListItem", participantsItem);
                activity.startActivity(intent);

                return;
            } else {
                //클라우드(PSNM) 업체중 부서에 따른 대화제한 처리가 되어있는 업체 호출시 대화 상대를 선택할수 없도록 한다.
                if(psnmLimited) {
                    if(PsnmUtil.Companion.isHideChatting(employee.getDVSN_NM())) {
                        return;
                    }
                }

                if (userIds.contains(employee.getUSER_ID())) {
                    ToastUtil.showToast(context, R.string.TOAST_A_006, context, Toast.LENGTH_SHORT);
                    return;
                }

                // Same order as the old row: flip the flag, redraw the checkbox, then call the
                // invite listener before userClickListener.
                if(chattingMemberInviteClickListener != null) {
                    employee.setSelected(!employee.isSelected());
                    binding.cbSelect.setChecked(employee.isSelected());
                    binding.cbSelect.setBackgroundResource(employee.isSelected() ? R.drawable.ic_selected_check_box_22 : R.drawable.ic_un_selected_check_box_66px);
                    chattingMemberInviteClickListener.onChattingMemberInviteClick(employee);
                    userClickListener.onUserClick(employee);
                } else if(userClickListener != null) {
                    employee.setSelected(!employee.isSelected());
                    binding.cbSelect.setChecked(employee.isSelected());
                    binding.cbSelect.setBackgroundResource(employee.isSelected() ? R.drawable.ic_selected_check_box_22 : R.drawable.ic_un_selected_check_box_66px);
                    userClickListener.onUserClick(employee);
                }
            }
        }
    }

    /**
     * Old-style department row. A tap opens the department through dvsnClickListener, or toggles
     * it in search mode. The checkbox toggles the department as a selection, and a long press can
     * open the invite or note menu.
     */
    public class DepartmentViewHolder extends RecyclerView.ViewHolder {
        public final DepartmentVerticalDvsnRowBinding binding;

        public DepartmentViewHolder(DepartmentVerticalDvsnRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            Participant employee = items.get(position);

            binding.llDvsn.setOnClickListener(this::onRowClicked);
            binding.llDvsn.setOnLongClickListener(this::onRowLongClicked);
            binding.cbSelect.setOnClickListener(this::onCheckboxClicked);

            // A non-empty DVSN_EMPL_CNT shows FLOW_CNT in parentheses, for example 12 becomes
            // "(12)". Otherwise the count is cleared and hidden.
            if(funcDeployList != null && !funcDeployList.getDVSN_EMPL_CNT().isEmpty()) {
                binding.tvFlowCnt.setVisibility(View.VISIBLE);
                binding.tvFlowCnt.setText("(" + employee.getFLOW_CNT() + ")");
            } else {
                binding.tvFlowCnt.setVisibility(View.GONE);
                binding.tvFlowCnt.setText("");
            }

            if (!useLeftCheckbox) {
                binding.rlInvite.setVisibility(getItemCount() - 1 == position ? View.INVISIBLE : View.GONE);
            }


            if(searchMode) {
                binding.ivRightArrow.setVisibility(View.GONE);
            } else {
                binding.ivRightArrow.setVisibility(View.VISIBLE);
            }

            // The department name is set as plain text; department rows are not highlighted.
            binding.tvDvsnName.setText(employee.getDVSN_NM());

            // Department selection always uses contains on selectedParticipants, with no
            // code-based match in any configuration.
            if(selectedParticipants != null) {
                final boolean exists = selectedParticipants.contains(employee);
                employee.setSelected(exists);
            }

            // Top departments get the disabled image, but setChecked below still follows
            // isSelected.
            if(topDvsnCodes.contains(employee.getDVSN_CD())) {
                binding.cbSelect.setBackgroundResource(R.drawable.ic_disabled_check_box_22);
            } else {
                binding.cbSelect.setBackgroundResource(employee.isSelected() ? R.drawable.ic_selected_check_box_22 : R.drawable.ic_un_selected_check_box_66px);
            }

            binding.cbSelect.setChecked(employee.isSelected());
        }

        private void onRowClicked(View view) {
            handleRowClick();
        }

        private boolean onRowLongClicked(View view) {
            showActionMenu();
            return true;
        }

        private void onCheckboxClicked(View view) {
            toggleCheckbox();
        }

        /**
         * No debounce and no position range check here. A department in topDvsnCodes is refused
         * with the USER_INVITATION_007 toast, and any other department is reported through
         * userClickListener like a user.
         */
        private void toggleCheckbox() {
            int position = getAdapterPosition();
            Participant employee = items.get(position);

            //유입부서의 경우 대화방 초대 거부
            if(topDvsnCodes.contains(employee.getDVSN_CD())) {
                MessageHelper.showToast(activity, R.string.USER_INVITATION_007, activity, Toast.LENGTH_SHORT);
                return;
            }

            if(userClickListener != null) {
                employee.setSelected(!employee.isSelected());
                binding.cbSelect.setChecked(employee.isSelected());
                binding.cbSelect.setBackgroundResource(employee.isSelected() ? R.drawable.ic_selected_check_box_22 : R.drawable.ic_un_selected_check_box_66px);
                userClickListener.onUserClick(employee);
            }
        }

        /**
         * The position is checked before the debounce, so a tap at an invalid position does not
         * move lastClickTime. Exceptions from the listener call are caught and logged.
         */
        private void handleRowClick() {
            int position = getAdapterPosition();

            if(position >= getItemCount() || position < 0) {
                return;
            }

            try {
                long currentTime = SystemClock.elapsedRealtime();
                boolean isFastClick = (currentTime - lastClickTime) < 500;

                if(isFastClick) {
                    return;
                }

                lastClickTime = SystemClock.elapsedRealtime(); 

                // In search mode the row has no arrow, so a tap selects the department instead of
                // opening it.
                if(searchMode) {
                    toggleCheckbox();
                } else {
                    dvsnClickListener.onVerticalDvsnClick(items.get(position));
                }
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        /**
         * Gates in order: valid position, inviteDvsn true, horizontalDepth not 0, CHAT_YN not "N",
         * and the PSNM disable check. Only then is the item list built and the dialog shown.
         */
        private void showActionMenu() {
            //초대하기 혹은 쪽지 보내기 다이얼로그 팝업
            try {
                Context context = binding.getRoot().getContext();
                int position = getAdapterPosition();

                if(position >= getItemCount() || position < 0) {
                    return;
                }


                Participant participant = items.get(position);

                if(!inviteDvsn) {
                    return;
                }

                // At depth 0 only a toast is shown, and no dialog is opened.
                if(horizontalDepth == 0) {
                    UIUtils.CollaboToast.makeText(context, context.getString(R.string.CHAT_A_103), Toast.LENGTH_SHORT).show();
                } else { 
                    // Only an explicit "N" blocks; a missing or empty CHAT_YN lets the menu open.
                    if(!TextUtils.isEmpty(items.get(position).getCHAT_YN())) {
                        if("N".equals(items.get(position).getCHAT_YN())) {
                            UIUtils.CollaboToast.makeText(context, context.getString(R.string.CHAT_A_132), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    //클라우드(PSNM) 업체중 부서에 따른 대화제한 처리가 되어있는 업체 호출시 대화 상대를 선택할수 없도록 한다.
                    if(psnmLimited) {
                        // This check uses isDisableChatting, while the user rows' hide test uses
                        // isHideChatting.
                        if(PsnmUtil.Companion.isDisableChatting(participant.getDVSN_NM())) {
                            UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.CHAT_A_PSNM_001), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);

                    // Starts with the chat invite (CHAT_A_104) and the note (NOTE_A_PSNM_026),
                    // then removes items by their text.
                    ArrayList<String> titleList = new ArrayList<>();
                    titleList.add(context.getString(R.string.CHAT_A_104));
                    titleList.add(context.getString(R.string.NOTE_A_PSNM_026)); // 대화(쪽지) 보내기 추가

                    // KSFC 모바일 대화, 쪽지 메뉴 숨김
                    if(Conf.IS_KSFC && Collabo.isPhone() && funcDeployList != null && !TextUtils.isEmpty(funcDeployList.getMOBILE_HIDE_CHAT())) {
                        titleList.remove(context.getString(R.string.CHAT_A_104));    //KSFC 모바일 대화 기능 숨김 처리
                    }

                    // The note item stays only when it is not hidden by the phone rule and
                    // funcDeployList has a non-empty MESSAGE_POPUP. Example: with funcDeployList
                    // null only the chat invite remains; if both items are removed, the dialog is
                    // not shown.
                    if(Conf.IS_KSFC && Collabo.isPhone() && funcDeployList != null && !TextUtils.isEmpty(funcDeployList.getMOBILE_HIDE_MESSAGE())) {
                        titleList.remove(context.getString(R.string.NOTE_A_PSNM_026));    //KSFC 모바일 쪽지 기능 숨김 처리
                    } else if (funcDeployList == null || TextUtils.isEmpty(funcDeployList.getMESSAGE_POPUP())) {
                        //쪽지보내기 항목을 삭제
                        titleList.remove(context.getString(R.string.NOTE_A_PSNM_026));
                    }

                    if(titleList.isEmpty()) {
                        return;
                    }

                    // which indexes the possibly shortened list, so the chosen action is found by
                    // comparing the text, not the index. Example: with only the note left, which 0
                    // still selects the note.
                    builder.setItems(titleList.toArray(new String[0]), (dialog, which) -> {

                        new MaterialDialog.Builder(context)
                                .negativeColor(ContextCompat.getColor(activity, R.color.colorAccent))
                                .positiveColor(ContextCompat.getColor(activity, R.color.colorAccent))
                                .content(titleList.get(which).equals(context.getString(R.string.NOTE_A_PSNM_026)) ? R.string.NOTE_A_PSNM_027 : R.string.CHAT_A_105) // string 다르게 구분
                                .positiveText(R.string.ANOT_A_001)
                                .onPositive((dialog1, which1) -> {
                                    // 쪽지 발송 요청
                                    if(titleList.get(which).equals(context.getString(R.string.NOTE_A_PSNM_026))) {
                                        if(dvsnInviteClickListener != null) {
                                            // A note needs both DVSN_CD and DVSN_NM; if either is
                                            // null, the NOTE_A_PSNM_030 toast is shown instead.
                                            if(participant.getDVSN_CD() == null || participant.getDVSN_NM() == null) {
                                                MessageHelper.showToast(activity, R.string.NOTE_A_PSNM_030, activity, Toast.LENGTH_SHORT);
                                                return;
                                            }
                                            dvsnInviteClickListener.onDvsnNoteClickListener(participant.getDVSN_CD(), participant.getDVSN_NM());
                                        }
                                    } else if(dvsnInviteClickListener != null) {
                                        // The invite sends only DVSN_CD. Both actions do nothing
                                        // when dvsnInviteClickListener is null.
                                        dvsnInviteClickListener.onDvsnInviteClickListener(participant.getDVSN_CD());
                                    }
                                })
                                .negativeText(R.string.ANOT_A_002)
                                .onNegative(DepartmentViewHolder::dismissDialog)
                                .show();
                    }).show();
                }
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        /**
         * Negative-button callback for the confirmation dialog, passed by method reference: it
         * cancels the dialog.
         */
        private static void dismissDialog(MaterialDialog materialDialog, DialogAction dialogAction) {
            materialDialog.cancel();
        }
    }

    /**
     * Left-checkbox department row. Compared with the old row it shows a bottom divider outside
     * search mode, matches selection by DVSN_CD under PSNM or KSFC, and adds PSNM chat checks to
     * both its checkbox and its toggle.
     */
    public class DepartmentViewHolder2 extends RecyclerView.ViewHolder {
        public final DepartmentVerticalDvsnRowLeftCheckboxBinding binding;

        public DepartmentViewHolder2(DepartmentVerticalDvsnRowLeftCheckboxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            Participant employee = items.get(position); //데이터 리스트에서 포지션에 해당하는 값을 가져옴

            binding.llDvsn.setOnClickListener(this::onRowClicked);
            binding.llDvsn.setOnLongClickListener(this::onRowLongClicked);
            binding.cbSelect.setOnClickListener(this::onCheckboxClicked);

            if(funcDeployList != null && !funcDeployList.getDVSN_EMPL_CNT().isEmpty()) {
                binding.tvFlowCnt.setVisibility(View.VISIBLE);
                binding.tvFlowCnt.setText("(" + employee.getFLOW_CNT() + ")");
            } else {
                binding.tvFlowCnt.setVisibility(View.GONE);
                binding.tvFlowCnt.setText("");
            }

            // The divider is hidden in search mode and shown otherwise.
            if(searchMode) {
                binding.bottomDivider.setVisibility(View.GONE);
            } else {
                binding.bottomDivider.setVisibility(View.VISIBLE);
            }

            // Left-checkbox rows normally come from constructors that set useLeftCheckbox true, so
            // this step usually does not run.
            if (!useLeftCheckbox) {
                binding.rlInvite.setVisibility(getItemCount() - 1 == position ? View.INVISIBLE : View.GONE);
            }

            if(searchMode) {
                binding.ivRightArrow.setVisibility(View.GONE);
            } else {
                binding.ivRightArrow.setVisibility(View.VISIBLE);
            }

            binding.tvDvsnName.setText(employee.getDVSN_NM());

            if(selectedParticipants != null) { //선택된 리스트(아이템)에 있는 employee 인 경우 isSelected -> true
                // Under Conf.IS_PSNM or Conf.IS_KSFC, selection is matched by DVSN_CD, with null
                // read as "". A department without a code returns here, before the checkbox image
                // and check state are set.
                if(Conf.IS_PSNM || Conf.IS_KSFC) { // PSNM, KSFC 의 경우 DVSN_CD 로 비교
                    String targetDvsnCD = employee.getDVSN_CD() == null ? "" : employee.getDVSN_CD();
                    if(targetDvsnCD.isEmpty()) {
                        return;
                    }

                    boolean bMatched = false;

                    for(Participant selectedItem : selectedParticipants) {
                        String dvsnCD = selectedItem.getDVSN_CD() == null ? "" : selectedItem.getDVSN_CD();
                        bMatched = targetDvsnCD.equals(dvsnCD);
                        if(bMatched) {
                            break;
                        }
                    }

                    employee.setSelected(bMatched);
                } else {
                    final boolean exists = selectedParticipants.contains(employee);
                    employee.setSelected(exists);
                }
            }


            //클라우드(PSNM) 업체중 부서에 따른 대화제한 처리가 되어있는 업체 호출시 대화 상대를 선택할수 없도록 한다.
            if(topDvsnCodes.contains(employee.getDVSN_CD())) {
                binding.cbSelect.setBackgroundResource(R.drawable.ic_disabled_check_box_22);
            } else if(psnmLimited && PsnmUtil.Companion.isDisableChatting(employee.getDVSN_NM())) {
                binding.cbSelect.setBackgroundResource(R.drawable.ic_disabled_check_box_22);
            } else if(Conf.IS_PSNM && PsnmUtil.Companion.isUnavailbleChatting(employee.getDVSN_NM())) {
                binding.cbSelect.setBackgroundResource(R.drawable.ic_disabled_check_box_22);
            } else {
                binding.cbSelect.setBackgroundResource(employee.isSelected() ? R.drawable.ic_selected_check_box_22 : R.drawable.ic_un_selected_check_box_66px);
            }

            binding.cbSelect.setChecked(employee.isSelected());
        }

        public final void onRowClicked(View view) {
            handleRowClick();
        }

        public final boolean onRowLongClicked(View view) {
            showActionMenu();
            return true;
        }

        public final void onCheckboxClicked(View view) {
            toggleCheckbox();
        }

        /**
         * Refuses in the same order that bind disables the checkbox, each with its own toast:
         * USER_INVITATION_007, CHAT_A_PSNM_001, CHAT_A_103. Any exception, including from position
         * -1, is caught and dropped without logging.
         */
        public final void toggleCheckbox() {
            int position = getAdapterPosition();
            try {
                Participant employee = items.get(position);

                //유입부서의 경우 대화방 초대 거부
                if (topDvsnCodes.contains(employee.getDVSN_CD())) {
                    UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.USER_INVITATION_007), Toast.LENGTH_SHORT).show();
                    return;
                }

                //특정업체(PSNM) 부서에 따른 대화제한 처리가 되어있는 업체 호출시 비활성화
                if(psnmLimited && PsnmUtil.Companion.isDisableChatting(employee.getDVSN_NM())) {
                    UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.CHAT_A_PSNM_001), Toast.LENGTH_SHORT).show();
                    return;
                } else if(Conf.IS_PSNM && PsnmUtil.Companion.isUnavailbleChatting(employee.getDVSN_NM())) {
                    UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.CHAT_A_103), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Flips the flag and redraws before notifying, so userClickListener receives the
                // new state; with no listener set, the tap changes nothing.
                if (userClickListener != null) {
                    employee.setSelected(!employee.isSelected());
                    binding.cbSelect.setChecked(employee.isSelected());
                    binding.cbSelect.setBackgroundResource(employee.isSelected() ? R.drawable.ic_selected_check_box_22 : R.drawable.ic_un_selected_check_box_66px);
                    userClickListener.onUserClick(employee);
                }

            } catch (Exception e) {

            }
        }

        /**
         * Same flow as the old department row: range check, 500 ms debounce on the shared
         * timestamp, then toggle in search mode or open the department through dvsnClickListener.
         */
        public final void handleRowClick() {
            int position = getAdapterPosition();

            if (position >= getItemCount() || position < 0) {
                return;
            }

            try {
                // prevent fast double click
                long currentTime = SystemClock.elapsedRealtime();
                boolean isFastClick = (currentTime - lastClickTime) < 500;

                if (isFastClick) {
                    return;
                }

                lastClickTime = SystemClock.elapsedRealtime();

                if (searchMode) {
                    toggleCheckbox();
                } else {
                    dvsnClickListener.onVerticalDvsnClick(items.get(position));
                }
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        /**
         * Same gates as the old department row, but the dialog offers only the chat invite, so no
         * note can be sent from this row.
         */
        public final void showActionMenu() {
            // 초대하기 다이얼로그 팝업
            try {
                Context context = binding.getRoot().getContext();
                int position = getAdapterPosition();

                if(position >= getItemCount() || position < 0) {
                    return;
                }

                Participant employee = items.get(position);
                if(!inviteDvsn) {
                    return;
                }

                if(horizontalDepth == 0) {
                    UIUtils.CollaboToast.makeText(context, context.getString(R.string.CHAT_A_103), Toast.LENGTH_SHORT).show();
                } else {
                    if (!TextUtils.isEmpty(items.get(position).getCHAT_YN())) {
                        if ("N".equals(items.get(position).getCHAT_YN())) {
                            UIUtils.CollaboToast.makeText(context, context.getString(R.string.CHAT_A_132), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    //클라우드(PSNM) 업체중 부서에 따른 대화제한 처리가 되어있는 업체 호출시 대화 상대를 선택할수 없도록 한다.
                    if (psnmLimited && PsnmUtil.Companion.isDisableChatting(employee.getDVSN_NM())) {
                        UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.CHAT_A_PSNM_001), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // With a single item the chosen index is not needed, and the confirmation
                    // always uses CHAT_A_105.
                    builder.setItems(new String[]{ context.getString(R.string.CHAT_A_104) }, (di, i) -> {
                        new MaterialDialog.Builder(context)
                                .negativeColor(ContextCompat.getColor(activity, R.color.colorAccent))
                                .positiveColor(ContextCompat.getColor(activity, R.color.colorAccent))
                                .content(R.string.CHAT_A_105)
                                .positiveText(R.string.ANOT_A_001)
                                .onPositive((dialog, which) -> {
                                    // Sends only the department code, and does nothing when
                                    // dvsnInviteClickListener is null.
                                    if(dvsnInviteClickListener != null) {
                                        dvsnInviteClickListener.onDvsnInviteClickListener(employee.getDVSN_CD());
                                    }
                                })
                                .negativeText(R.string.ANOT_A_002)
                                .onNegative(DepartmentViewHolder2::dismissDialog)
                                .show();
                    }).show();
                }
            } catch (Exception e) {
                PrintLog.printException(e);
            }

        }

        /**
         * Negative-button callback for the confirmation dialog: it cancels the dialog.
         */
        public static void dismissDialog(MaterialDialog materialDialog, DialogAction dialogAction) {
            materialDialog.cancel();
        }

    }

}
