/*
 * Lets the user edit a task-list filter: a sort order, five status toggles, five priority toggles,
 * start and end date ranges, and, when Conf.IS_KRX is set in all-filter mode, a project-end
 * switch. The chosen filter is handed back to the calling screen. onCreate picks one of three
 * BizPref stores (all, project or temporary) from intent extras and copies it into the String
 * fields, and refreshViews paints the chips from those fields. Clicks change only the fields and
 * chip styles until apply. Apply writes the fields to the same store, recomputes the Y/N active
 * flag, builds an Extra_TaskFilter from the stored values and finishes with RESULT_OK.
 */
package com.brilalin.bizplay.collabo.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ViewExtensionsKt;
import com.brilalin.bizplay.collabo.comm.extras.Extra_TaskFilter;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment;
import com.brilalin.bizplay.collabo.databinding.TaskFilterActivityBinding;

import core.conf.Conf;
import core.data.pref.BizPref;

/**
 * Acts as its own click listener, so every row registered in initView, including the toolbar back
 * arrow, is dispatched through onClick by view id.
 */
public class TaskFilterActivity extends BaseActivity implements View.OnClickListener  {

    /**
     * Each status and priority field holds "Y" when that option is on and "N" when it is off.
     * filterYn is the active flag, which the save methods recompute rather than take from the
     * user.
     */
    public String filterYn;
    /**
     * Holds STTS, RGSN_DT, END_DT or PRIORITY; refreshViews treats any other value as PRIORITY and
     * overwrites it.
     */
    public String filterOrderType;
    public String sttsRequest;
    public String sttsProgress;
    public String sttsFeedback;
    public String sttsComplete;
    public String sttsHold;
    public String priorityUrgency;
    public String priorityHigh;
    public String priorityNormal;
    public String priorityLow;
    public String priorityNone;
    /**
     * filterStart and filterEnd hold "0" to "4", matching the All, Today, Tomorrow, Month and
     * Empty chips in that order. Only "A" in projectEnd counts as the switch being on.
     */
    public String filterStart;
    public String filterEnd;
    public String projectEnd;

    /**
     * Stays null until onCreate inflates it, so none of the view helpers may run before onCreate.
     */
    public TaskFilterActivityBinding binding = null;

    /**
     * allFilterMode is true when COLABO_SRNO is missing or empty, and fromHome is true for any
     * non-empty KEY_IS_FROM_HOME value.
     */
    public boolean allFilterMode;
    public boolean temporaryFilterMode;
    public boolean fromHome;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TaskFilterActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initView only attaches listeners and reads no fields, so it can run before a store is
        // loaded.
        initView();

        String colaboSrno = getIntent().getStringExtra("COLABO_SRNO");
        allFilterMode = TextUtils.isEmpty(colaboSrno);
        String temporaryFilterTag = getIntent().getStringExtra("TEMPORARYFILTER_TAG");
        temporaryFilterMode = !TextUtils.isEmpty(temporaryFilterTag);
        String isFromHome = getIntent().getStringExtra("KEY_IS_FROM_HOME");
        fromHome = !TextUtils.isEmpty(isFromHome);

        ViewExtensionsKt.applySimpleToolbar(
                binding.simpleToolbar,
                new BaseContentFragment.ToolbarInfo(
                        BaseContentFragment.ToolbarType.Normal,
                        getString(R.string.TASK_A_010),
                        "",
                        0));

        // The first matching case wins. From-home always loads the temporary store, even without
        // COLABO_SRNO. Otherwise a missing or empty COLABO_SRNO loads the all store, and an absent
        // tag loads the project store. A tag that is present loads the temporary store, even an
        // empty one, because this test checks for null rather than emptiness.
        if (fromHome) loadTemporaryFilter();
        else if (allFilterMode) loadAllFilter();
        else if (getIntent().getStringExtra("TEMPORARYFILTER_TAG") == null) loadProjectFilter();
        else loadTemporaryFilter();
        // Must follow the load, because refreshViews calls equals on every loaded field and the
        // sort and date helpers write their fields back.
        refreshViews();
    }

    /**
     * Routes all sort, status, priority, date, reset, apply and back rows to this activity's
     * onClick.
     */
    private void initView() {
        binding.rlSortStts.setOnClickListener(this);
        binding.rlSortRecent.setOnClickListener(this);
        binding.rlSortEnd.setOnClickListener(this);
        binding.rlSortPriority.setOnClickListener(this);

        binding.rlSttsRequest.setOnClickListener(this);
        binding.rlSttsProgress.setOnClickListener(this);
        binding.rlSttsFeedback.setOnClickListener(this);
        binding.rlSttsComplete.setOnClickListener(this);
        binding.rlSttsHold.setOnClickListener(this);
        binding.rlPriorityUrgency.setOnClickListener(this);
        binding.rlPriorityHigh.setOnClickListener(this);
        binding.rlPriorityNormal.setOnClickListener(this);
        binding.rlPriorityLow.setOnClickListener(this);
        binding.rlPriorityNone.setOnClickListener(this);

        binding.rlStartAll.setOnClickListener(this);
        binding.rlStartToday.setOnClickListener(this);
        binding.rlStartTomorrow.setOnClickListener(this);
        binding.rlStartMonth.setOnClickListener(this);
        binding.rlStartEmpty.setOnClickListener(this);

        binding.rlEndAll.setOnClickListener(this);
        binding.rlEndToday.setOnClickListener(this);
        binding.rlEndTomorrow.setOnClickListener(this);
        binding.rlEndMonth.setOnClickListener(this);
        binding.rlEndEmpty.setOnClickListener(this);

        binding.rlFilterInit.setOnClickListener(this);
        binding.rlFilterApply.setOnClickListener(this);
        binding.simpleToolbar.rlBack.setOnClickListener(this);
    }

    /**
     * Copies every all-store value into the fields, including projectEnd, which only the all store
     * keeps.
     */
    public final void loadAllFilter() {
        filterYn = BizPref.AllFilter.INSTANCE.getFilterYn(this);
        filterOrderType = BizPref.AllFilter.INSTANCE.getFilterOrderType(this);
        sttsRequest = BizPref.AllFilter.INSTANCE.getFilterSttsRequest(this);
        sttsProgress = BizPref.AllFilter.INSTANCE.getFilterSttsProgress(this);
        sttsFeedback = BizPref.AllFilter.INSTANCE.getFilterSttsFeedback(this);
        sttsComplete = BizPref.AllFilter.INSTANCE.getFilterSttsComplete(this);
        sttsHold = BizPref.AllFilter.INSTANCE.getFilterSttsHold(this);
        priorityUrgency = BizPref.AllFilter.INSTANCE.getFilterPriorityUregency(this);
        priorityHigh = BizPref.AllFilter.INSTANCE.getFilterPriorityHigh(this);
        priorityNormal = BizPref.AllFilter.INSTANCE.getFilterPriorityNormal(this);
        priorityLow = BizPref.AllFilter.INSTANCE.getFilterPriorityLow(this);
        priorityNone = BizPref.AllFilter.INSTANCE.getFilterPriorityNone(this);
        filterStart = BizPref.AllFilter.INSTANCE.getFilterStart(this);
        filterEnd = BizPref.AllFilter.INSTANCE.getFilterEnd(this);
        projectEnd = BizPref.AllFilter.INSTANCE.getFilterProjectEnd(this);
    }

    /**
     * The project store has no project-end value, so projectEnd is left as it was.
     * saveProjectFilter never reads it, and refreshViews reads it only in all-filter mode.
     */
    public final void loadProjectFilter() {
        filterYn = BizPref.ProjectFilter.INSTANCE.getFilterYn(this);
        filterOrderType = BizPref.ProjectFilter.INSTANCE.getFilterOrderType(this);
        sttsRequest = BizPref.ProjectFilter.INSTANCE.getFilterSttsRequest(this);
        sttsProgress = BizPref.ProjectFilter.INSTANCE.getFilterSttsProgress(this);
        sttsFeedback = BizPref.ProjectFilter.INSTANCE.getFilterSttsFeedback(this);
        sttsComplete = BizPref.ProjectFilter.INSTANCE.getFilterSttsComplete(this);
        sttsHold = BizPref.ProjectFilter.INSTANCE.getFilterSttsHold(this);
        priorityUrgency = BizPref.ProjectFilter.INSTANCE.getFilterPriorityUregency(this);
        priorityHigh = BizPref.ProjectFilter.INSTANCE.getFilterPriorityHigh(this);
        priorityNormal = BizPref.ProjectFilter.INSTANCE.getFilterPriorityNormal(this);
        priorityLow = BizPref.ProjectFilter.INSTANCE.getFilterPriorityLow(this);
        priorityNone = BizPref.ProjectFilter.INSTANCE.getFilterPriorityNone(this);
        filterStart = BizPref.ProjectFilter.INSTANCE.getFilterStart(this);
        filterEnd = BizPref.ProjectFilter.INSTANCE.getFilterEnd(this);
    }

    /**
     * Takes every value from the temporary store except projectEnd, which comes from the all
     * store, so the switch value is shared between all and temporary modes.
     */
    public final void loadTemporaryFilter() {
        filterYn = BizPref.TemporaryFilter.INSTANCE.getFilterYn(this);
        filterOrderType = BizPref.TemporaryFilter.INSTANCE.getFilterOrderType(this);
        sttsRequest = BizPref.TemporaryFilter.INSTANCE.getFilterSttsRequest(this);
        sttsProgress = BizPref.TemporaryFilter.INSTANCE.getFilterSttsProgress(this);
        sttsFeedback = BizPref.TemporaryFilter.INSTANCE.getFilterSttsFeedback(this);
        sttsComplete = BizPref.TemporaryFilter.INSTANCE.getFilterSttsComplete(this);
        sttsHold = BizPref.TemporaryFilter.INSTANCE.getFilterSttsHold(this);
        priorityUrgency = BizPref.TemporaryFilter.INSTANCE.getFilterPriorityUregency(this);
        priorityHigh = BizPref.TemporaryFilter.INSTANCE.getFilterPriorityHigh(this);
        priorityNormal = BizPref.TemporaryFilter.INSTANCE.getFilterPriorityNormal(this);
        priorityLow = BizPref.TemporaryFilter.INSTANCE.getFilterPriorityLow(this);
        priorityNone = BizPref.TemporaryFilter.INSTANCE.getFilterPriorityNone(this);
        filterStart = BizPref.TemporaryFilter.INSTANCE.getFilterStart(this);
        filterEnd = BizPref.TemporaryFilter.INSTANCE.getFilterEnd(this);
        projectEnd = BizPref.AllFilter.INSTANCE.getFilterProjectEnd(this);
    }

    /**
     * The setters must run before the active test, because getAllFilterStts and
     * getAllFilterPriority read the store rather than the fields. projectEnd is not written here;
     * the switch listener in refreshViews stores it directly.
     */
    public final void saveAllFilter() {
        BizPref.AllFilter.INSTANCE.setFilterOrderType(this, filterOrderType);
        BizPref.AllFilter.INSTANCE.setFilterSttsRequest(this, sttsRequest);
        BizPref.AllFilter.INSTANCE.setFilterSttsProgress(this, sttsProgress);
        BizPref.AllFilter.INSTANCE.setFilterSttsFeedback(this, sttsFeedback);
        BizPref.AllFilter.INSTANCE.setFilterSttsComplete(this, sttsComplete);
        BizPref.AllFilter.INSTANCE.setFilterSttsHold(this, sttsHold);
        BizPref.AllFilter.INSTANCE.setFilterPriorityUregency(this, priorityUrgency);
        BizPref.AllFilter.INSTANCE.setFilterPriorityHigh(this, priorityHigh);
        BizPref.AllFilter.INSTANCE.setFilterPriorityNormal(this, priorityNormal);
        BizPref.AllFilter.INSTANCE.setFilterPriorityLow(this, priorityLow);
        BizPref.AllFilter.INSTANCE.setFilterPriorityNone(this, priorityNone);
        BizPref.AllFilter.INSTANCE.setFilterStart(this, filterStart);
        BizPref.AllFilter.INSTANCE.setFilterEnd(this, filterEnd);
        // filterYn becomes "N" only when every value equals what resetFilter produces. For
        // example, turning Hold off gives the status list "0,1,2,4", which differs from
        // "0,1,2,3,4", so filterYn becomes "Y". The switch set to "A" also forces "Y".
        if (filterOrderType.equals("STTS") && getAllFilterStts().equals("0,1,2,3,4") && getAllFilterPriority().equals("0,1,2,3,4") && filterStart.equals("0") && filterEnd.equals("0") && !projectEnd.equals("A")) {
            filterYn = "N";
        } else {
            filterYn = "Y";
        }
        BizPref.AllFilter.INSTANCE.setFilterYn(this, filterYn);
    }

    /**
     * Uses the same write-then-test order as saveAllFilter against the project store, but with no
     * project-end condition. Only sort, statuses, priorities and dates decide the flag.
     */
    public final void saveProjectFilter() {
        BizPref.ProjectFilter.INSTANCE.setFilterOrderType(this, filterOrderType);
        BizPref.ProjectFilter.INSTANCE.setFilterSttsRequest(this, sttsRequest);
        BizPref.ProjectFilter.INSTANCE.setFilterSttsProgress(this, sttsProgress);
        BizPref.ProjectFilter.INSTANCE.setFilterSttsFeedback(this, sttsFeedback);
        BizPref.ProjectFilter.INSTANCE.setFilterSttsComplete(this, sttsComplete);
        BizPref.ProjectFilter.INSTANCE.setFilterSttsHold(this, sttsHold);
        BizPref.ProjectFilter.INSTANCE.setFilterPriorityUregency(this, priorityUrgency);
        BizPref.ProjectFilter.INSTANCE.setFilterPriorityHigh(this, priorityHigh);
        BizPref.ProjectFilter.INSTANCE.setFilterPriorityNormal(this, priorityNormal);
        BizPref.ProjectFilter.INSTANCE.setFilterPriorityLow(this, priorityLow);
        BizPref.ProjectFilter.INSTANCE.setFilterPriorityNone(this, priorityNone);
        BizPref.ProjectFilter.INSTANCE.setFilterStart(this, filterStart);
        BizPref.ProjectFilter.INSTANCE.setFilterEnd(this, filterEnd);
        if (filterOrderType.equals("STTS") && getProjectFilterStts().equals("0,1,2,3,4") && getProjectFilterPriority().equals("0,1,2,3,4") && filterStart.equals("0") && filterEnd.equals("0")) {
            filterYn = "N";
        } else {
            filterYn = "Y";
        }
        BizPref.ProjectFilter.INSTANCE.setFilterYn(this, filterYn);
    }

    /**
     * Mirrors saveAllFilter against the temporary store and likewise does not write projectEnd.
     */
    public final void saveTemporaryFilter() {
        BizPref.TemporaryFilter.INSTANCE.setFilterOrderType(this, filterOrderType);
        BizPref.TemporaryFilter.INSTANCE.setFilterSttsRequest(this, sttsRequest);
        BizPref.TemporaryFilter.INSTANCE.setFilterSttsProgress(this, sttsProgress);
        BizPref.TemporaryFilter.INSTANCE.setFilterSttsFeedback(this, sttsFeedback);
        BizPref.TemporaryFilter.INSTANCE.setFilterSttsComplete(this, sttsComplete);
        BizPref.TemporaryFilter.INSTANCE.setFilterSttsHold(this, sttsHold);
        BizPref.TemporaryFilter.INSTANCE.setFilterPriorityUregency(this, priorityUrgency);
        BizPref.TemporaryFilter.INSTANCE.setFilterPriorityHigh(this, priorityHigh);
        BizPref.TemporaryFilter.INSTANCE.setFilterPriorityNormal(this, priorityNormal);
        BizPref.TemporaryFilter.INSTANCE.setFilterPriorityLow(this, priorityLow);
        BizPref.TemporaryFilter.INSTANCE.setFilterPriorityNone(this, priorityNone);
        BizPref.TemporaryFilter.INSTANCE.setFilterStart(this, filterStart);
        BizPref.TemporaryFilter.INSTANCE.setFilterEnd(this, filterEnd);
        // The temporary filter's default test reads the temporary status and priority lists.
        // It also compares projectEnd, which loadTemporaryFilter takes from
        // the all-filter store.
        if (filterOrderType.equals("STTS") && getTemporaryFilterStts().equals("0,1,2,3,4") && getTemporaryFilterPriority().equals("0,1,2,3,4") && filterStart.equals("0") && filterEnd.equals("0") && !projectEnd.equals("A")) {
            filterYn = "N";
        } else {
            filterYn = "Y";
        }
        BizPref.TemporaryFilter.INSTANCE.setFilterYn(this, filterYn);
    }


    /**
     * Repaints every control from the fields. The sort and date helpers store the value they are
     * given, so calling them with the current value changes nothing. An unknown order type becomes
     * "PRIORITY", and a date code outside "0" to "4" leaves its chips and field as they were.
     */
    public final void refreshViews() {
        if (filterOrderType.equals("STTS")) applySortStts();
        else if (filterOrderType.equals("RGSN_DT")) applySortRecent();
        else if (filterOrderType.equals("END_DT")) applySortEnd();
        else applySortPriority();

        setToggleStyle(binding.rlSttsRequest, binding.tvSttsRequest, sttsRequest.equals("Y"));
        setToggleStyle(binding.rlSttsProgress, binding.tvSttsProgress, sttsProgress.equals("Y"));
        setToggleStyle(binding.rlSttsFeedback, binding.tvSttsFeedback, sttsFeedback.equals("Y"));
        setToggleStyle(binding.rlSttsComplete, binding.tvSttsComplete, sttsComplete.equals("Y"));
        setToggleStyle(binding.rlSttsHold, binding.tvSttsHold, sttsHold.equals("Y"));
        setToggleStyle(binding.rlPriorityUrgency, binding.tvPriorityUrgency, priorityUrgency.equals("Y"));
        setToggleStyle(binding.rlPriorityHigh, binding.tvPriorityHigh, priorityHigh.equals("Y"));
        setToggleStyle(binding.rlPriorityNormal, binding.tvPriorityNormal, priorityNormal.equals("Y"));
        setToggleStyle(binding.rlPriorityLow, binding.tvPriorityLow, priorityLow.equals("Y"));
        setToggleStyle(binding.rlPriorityNone, binding.tvPriorityNone, priorityNone.equals("Y"));

        selectStartDate(filterStart);
        selectEndDate(filterEnd);
        // setChecked runs before the new listener is attached, so the first refresh does not fire
        // it. After a reset, the listener attached by the earlier refresh is still in place. If
        // the switch state changes, that listener writes the cleared value to the all store at
        // once.
        if (Conf.IS_KRX && allFilterMode) {
            binding.rlProjectEnd.setVisibility(View.VISIBLE);
            binding.swProjectEnd.setChecked(projectEnd.equals("A"));
            binding.swProjectEnd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes to the all store immediately rather than at apply, so the change
                    // persists even if the user leaves with the back arrow. Temporary mode also
                    // reads this value.
                    projectEnd = isChecked ? "A" : "";
                    BizPref.AllFilter.INSTANCE.setFilterProjectEnd(TaskFilterActivity.this, projectEnd);
                }
            });
        }
    }

    /*정렬 - 진행상태 중심순 콜라보 종료일 순 진행상태 등록일 순*/
    public final void applySortStts() {
        // The four sort chips form one row: the first uses the left-rounded background, the middle
        // two use no radius and the last uses the right-rounded background. Only the chosen chip
        // is activated.
        filterOrderType = "STTS";
        setChipStyle(binding.rlSortStts, binding.tvSortStts, "LEFT", true);
        setChipStyle(binding.rlSortRecent, binding.tvSortRecent, "", false);
        setChipStyle(binding.rlSortEnd, binding.tvSortEnd, "", false);
        setChipStyle(binding.rlSortPriority, binding.tvSortPriority, "", false);
    }

    public final void applySortRecent() {
        // Activates only the recent chip, with the no-radius background that setChipStyle picks
        // for "CENTER".
        filterOrderType = "RGSN_DT";
        setChipStyle(binding.rlSortStts, binding.tvSortStts, "", false);
        setChipStyle(binding.rlSortRecent, binding.tvSortRecent, "CENTER", true);
        setChipStyle(binding.rlSortEnd, binding.tvSortEnd, "", false);
        setChipStyle(binding.rlSortPriority, binding.tvSortPriority, "", false);
    }

    public final void applySortEnd() {
        filterOrderType = "END_DT";
        setChipStyle(binding.rlSortStts, binding.tvSortStts,"", false);
        setChipStyle(binding.rlSortRecent, binding.tvSortRecent,"", false);
        setChipStyle(binding.rlSortEnd, binding.tvSortEnd, "CENTER", true);
        setChipStyle(binding.rlSortPriority, binding.tvSortPriority, "", false);
    }

    public final void applySortPriority() {
        // This is also the fallback that refreshViews takes for any unrecognized order type.
        filterOrderType = "PRIORITY";
        setChipStyle(binding.rlSortStts, binding.tvSortStts, "", false);
        setChipStyle(binding.rlSortRecent, binding.tvSortRecent, "", false);
        setChipStyle(binding.rlSortEnd, binding.tvSortEnd, "", false);
        setChipStyle(binding.rlSortPriority, binding.tvSortPriority, "RIGHT", true);
    }

    /**
     * A selected option gets the on border, the primary button color and bold text. An unselected
     * one gets the off border, grey text and the default typeface.
     */
    public final void setToggleStyle(RelativeLayout rl, TextView tv, Boolean isSelected) {
        if (isSelected) {
            rl.setBackgroundResource(R.drawable.shape_on_round_border);
            tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.colorPrimaryButton));
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            rl.setBackgroundResource(R.drawable.shape_off_round_border);
            tv.setTextColor(Color.parseColor("#777777"));
            tv.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * gradientType matters only for an active chip: "LEFT" and "RIGHT" pick rounded drawables, and
     * anything else, such as "CENTER" or "", picks the no-radius drawable. Inactive chips always
     * get a transparent background, whatever type is passed. For example, ("CENTER", true) gives
     * shape_filter_radius_none with white bold text.
     */
    public final void setChipStyle(RelativeLayout rl, TextView tv, String gradientType, Boolean activate) {
        int background = R.drawable.shape_filter_radius_none;
        if (gradientType.equals("LEFT")) background = R.drawable.shape_filter_radius_left;
        else if (gradientType.equals("RIGHT")) background = R.drawable.shape_filter_radius_right;

        if (activate) {
            rl.setBackgroundResource(background);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            rl.setBackgroundColor(Color.TRANSPARENT);
            tv.setTextColor(Color.parseColor("#777777"));
            tv.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Each branch stores the code and activates exactly one of the five start chips. For example,
     * "3" sets filterStart to "3" and lights only Month. Any other code matches no branch, so it
     * changes nothing.
     */
    public final void selectStartDate(String code) {
        if (code.equals("1")) {
            filterStart = "1";
            setChipStyle(binding.rlStartAll, binding.tvStartAll, "LEFT", false);
            setChipStyle(binding.rlStartToday, binding.tvStartToday, "CENTER", true);
            setChipStyle(binding.rlStartTomorrow, binding.tvStartTomorrow, "CENTER", false);
            setChipStyle(binding.rlStartMonth, binding.tvStartMonth, "CENTER", false);
            setChipStyle(binding.rlStartEmpty, binding.tvStartEmpty, "RIGHT", false);
        } else if (code.equals("2")) {
            filterStart = "2";
            setChipStyle(binding.rlStartAll, binding.tvStartAll, "LEFT", false);
            setChipStyle(binding.rlStartToday, binding.tvStartToday, "CENTER", false);
            setChipStyle(binding.rlStartTomorrow, binding.tvStartTomorrow, "CENTER", true);
            setChipStyle(binding.rlStartMonth, binding.tvStartMonth, "CENTER", false);
            setChipStyle(binding.rlStartEmpty, binding.tvStartEmpty, "RIGHT", false);
        } else if (code.equals("3")) {
            filterStart = "3";
            setChipStyle(binding.rlStartAll, binding.tvStartAll, "LEFT", false);
            setChipStyle(binding.rlStartToday, binding.tvStartToday, "CENTER", false);
            setChipStyle(binding.rlStartTomorrow, binding.tvStartTomorrow, "CENTER", false);
            setChipStyle(binding.rlStartMonth, binding.tvStartMonth, "CENTER", true);
            setChipStyle(binding.rlStartEmpty, binding.tvStartEmpty, "RIGHT", false);
        } else if (code.equals("4")) {
            filterStart = "4";
            setChipStyle(binding.rlStartAll, binding.tvStartAll, "LEFT", false);
            setChipStyle(binding.rlStartToday, binding.tvStartToday, "CENTER", false);
            setChipStyle(binding.rlStartTomorrow, binding.tvStartTomorrow, "CENTER", false);
            setChipStyle(binding.rlStartMonth, binding.tvStartMonth, "CENTER", false);
            setChipStyle(binding.rlStartEmpty, binding.tvStartEmpty, "RIGHT", true);
        } else if (code.equals("0")) {
            filterStart = "0";
            setChipStyle(binding.rlStartAll, binding.tvStartAll, "LEFT", true);
            setChipStyle(binding.rlStartToday, binding.tvStartToday, "CENTER", false);
            setChipStyle(binding.rlStartTomorrow, binding.tvStartTomorrow, "CENTER", false);
            setChipStyle(binding.rlStartMonth, binding.tvStartMonth, "CENTER", false);
            setChipStyle(binding.rlStartEmpty, binding.tvStartEmpty, "RIGHT", false);
        }
    }

    /**
     * Works the same way as selectStartDate, but writes filterEnd and styles the end-date chips.
     */
    public final void selectEndDate(String code) {
        if (code.equals("1")) {
            filterEnd = "1";
            setChipStyle(binding.rlEndAll, binding.tvEndAll, "LEFT", false);
            setChipStyle(binding.rlEndToday, binding.tvEndToday, "CENTER", true);
            setChipStyle(binding.rlEndTomorrow, binding.tvEndTomorrow, "CENTER", false);
            setChipStyle(binding.rlEndMonth, binding.tvEndMonth, "CENTER", false);
            setChipStyle(binding.rlEndEmpty, binding.tvEndEmpty, "RIGHT", false);
        } else if (code.equals("2")) {
            filterEnd = "2";
            setChipStyle(binding.rlEndAll, binding.tvEndAll, "LEFT", false);
            setChipStyle(binding.rlEndToday, binding.tvEndToday, "CENTER", false);
            setChipStyle(binding.rlEndTomorrow, binding.tvEndTomorrow, "CENTER", true);
            setChipStyle(binding.rlEndMonth, binding.tvEndMonth, "CENTER", false);
            setChipStyle(binding.rlEndEmpty, binding.tvEndEmpty, "RIGHT", false);
        } else if (code.equals("3")) {
            filterEnd = "3";
            setChipStyle(binding.rlEndAll, binding.tvEndAll, "LEFT", false);
            setChipStyle(binding.rlEndToday, binding.tvEndToday, "CENTER", false);
            setChipStyle(binding.rlEndTomorrow, binding.tvEndTomorrow, "CENTER", false);
            setChipStyle(binding.rlEndMonth, binding.tvEndMonth, "CENTER", true);
            setChipStyle(binding.rlEndEmpty, binding.tvEndEmpty, "RIGHT", false);
        } else if (code.equals("4")) {
            filterEnd = "4";
            setChipStyle(binding.rlEndAll, binding.tvEndAll, "LEFT", false);
            setChipStyle(binding.rlEndToday, binding.tvEndToday, "CENTER", false);
            setChipStyle(binding.rlEndTomorrow, binding.tvEndTomorrow, "CENTER", false);
            setChipStyle(binding.rlEndMonth, binding.tvEndMonth, "CENTER", false);
            setChipStyle(binding.rlEndEmpty, binding.tvEndEmpty, "RIGHT", true);
        } else if (code.equals("0")) {
            filterEnd = "0";
            setChipStyle(binding.rlEndAll, binding.tvEndAll, "LEFT", true);
            setChipStyle(binding.rlEndToday, binding.tvEndToday, "CENTER", false);
            setChipStyle(binding.rlEndTomorrow, binding.tvEndTomorrow, "CENTER", false);
            setChipStyle(binding.rlEndMonth, binding.tvEndMonth, "CENTER", false);
            setChipStyle(binding.rlEndEmpty, binding.tvEndEmpty, "RIGHT", false);
        }
    }

    /**
     * True only when all five status fields equal "N"; a value that is neither "Y" nor "N" counts
     * as on.
     */
    public final boolean isSttsAllOff() {
        return sttsRequest.equals("N") && sttsProgress.equals("N") && sttsFeedback.equals("N") && sttsComplete.equals("N") && sttsHold.equals("N");
    }

    /**
     * True only when all five priority fields equal "N"; toggling uses this to keep at least one
     * priority on.
     */
    public final boolean isPriorityAllOff() {
        return priorityUrgency.equals("N") && priorityHigh.equals("N") && priorityNormal.equals("N") && priorityLow.equals("N") && priorityNone.equals("N");
    }

    /**
     * TextUtils.isEmpty returns true for null as well as for "".
     */
    public final boolean isTextEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Reads the all store, not the fields, so it reflects the last saved values. The codes are
     * request 0, progress 1, complete 2, hold 3 and feedback 4. Each "Y" appends "n," and the
     * trailing comma is then dropped. For example, request and complete on gives "0,2," and then
     * "0,2". With every status off the result is "" and the substring step is skipped.
     */
    public final String getAllFilterStts() {
        String requestStts = BizPref.AllFilter.INSTANCE.getFilterSttsRequest(this);
        String progressStts = BizPref.AllFilter.INSTANCE.getFilterSttsProgress(this);
        String feedbackStts = BizPref.AllFilter.INSTANCE.getFilterSttsFeedback(this);
        String completeStts = BizPref.AllFilter.INSTANCE.getFilterSttsComplete(this);
        String holdStts = BizPref.AllFilter.INSTANCE.getFilterSttsHold(this);
        String sttsList = (requestStts.equals("Y") ? "0," : "") + (progressStts.equals("Y") ? "1," : "") + (completeStts.equals("Y") ? "2," : "") +
                (holdStts.equals("Y") ? "3," : "") + (feedbackStts.equals("Y") ? "4," : "");
        if (sttsList.length() > 0) sttsList = sttsList.substring(0, sttsList.length() - 1);
        return sttsList;
    }

    /**
     * Builds the same code list as getAllFilterStts from the project store. This is why
     * saveProjectFilter must write the store before testing it.
     */
    public final String getProjectFilterStts() {
        String requestStts = BizPref.ProjectFilter.INSTANCE.getFilterSttsRequest(this);
        String progressStts = BizPref.ProjectFilter.INSTANCE.getFilterSttsProgress(this);
        String feedbackStts = BizPref.ProjectFilter.INSTANCE.getFilterSttsFeedback(this);
        String completeStts = BizPref.ProjectFilter.INSTANCE.getFilterSttsComplete(this);
        String holdStts = BizPref.ProjectFilter.INSTANCE.getFilterSttsHold(this);
        String sttsList = (requestStts.equals("Y") ? "0," : "") + (progressStts.equals("Y") ? "1," : "") + (completeStts.equals("Y") ? "2," : "") +
                (holdStts.equals("Y") ? "3," : "") + (feedbackStts.equals("Y") ? "4," : "");
        if (sttsList.length() > 0) sttsList = sttsList.substring(0, sttsList.length() - 1);
        return sttsList;
    }

    /**
     * Builds the same status code list from the temporary store, which both saveTemporaryFilter
     * and the temporary apply branch use.
     */
    public final String getTemporaryFilterStts() {
        String requestStts = BizPref.TemporaryFilter.INSTANCE.getFilterSttsRequest(this);
        String progressStts = BizPref.TemporaryFilter.INSTANCE.getFilterSttsProgress(this);
        String feedbackStts = BizPref.TemporaryFilter.INSTANCE.getFilterSttsFeedback(this);
        String completeStts = BizPref.TemporaryFilter.INSTANCE.getFilterSttsComplete(this);
        String holdStts = BizPref.TemporaryFilter.INSTANCE.getFilterSttsHold(this);
        String sttsList = (requestStts.equals("Y") ? "0," : "") + (progressStts.equals("Y") ? "1," : "") + (completeStts.equals("Y") ? "2," : "") +
                (holdStts.equals("Y") ? "3," : "") + (feedbackStts.equals("Y") ? "4," : "");
        if (sttsList.length() > 0) sttsList = sttsList.substring(0, sttsList.length() - 1);
        return sttsList;
    }

    /**
     * Priority codes run low 0, normal 1, high 2, urgency 3 and none 4, and they are joined in
     * that order. For example, urgency and none on gives "3,4". All five on gives "0,1,2,3,4", the
     * value the save methods treat as default.
     */
    public final String getAllFilterPriority() {
        String urgencyPriority = BizPref.AllFilter.INSTANCE.getFilterPriorityUregency(this);
        String highPriority = BizPref.AllFilter.INSTANCE.getFilterPriorityHigh(this);
        String normalPriority = BizPref.AllFilter.INSTANCE.getFilterPriorityNormal(this);
        String lowPriority = BizPref.AllFilter.INSTANCE.getFilterPriorityLow(this);
        String nonePriority = BizPref.AllFilter.INSTANCE.getFilterPriorityNone(this);

        String priorityList = (lowPriority.equals("Y") ? "0," : "") + (normalPriority.equals("Y") ? "1," : "") + (highPriority.equals("Y") ? "2," : "") +
                (urgencyPriority.equals("Y") ? "3," : "") + (nonePriority.equals("Y") ? "4," : "");
        if (priorityList.length() > 0) priorityList = priorityList.substring(0, priorityList.length() - 1);
        return priorityList;
    }

    /**
     * Builds the same priority list from the project store.
     */
    public final String getProjectFilterPriority() {
        String urgencyPriority = BizPref.ProjectFilter.INSTANCE.getFilterPriorityUregency(this);
        String highPriority = BizPref.ProjectFilter.INSTANCE.getFilterPriorityHigh(this);
        String normalPriority = BizPref.ProjectFilter.INSTANCE.getFilterPriorityNormal(this);
        String lowPriority = BizPref.ProjectFilter.INSTANCE.getFilterPriorityLow(this);
        String nonePriority = BizPref.ProjectFilter.INSTANCE.getFilterPriorityNone(this);

        String priorityList = (lowPriority.equals("Y") ? "0," : "") + (normalPriority.equals("Y") ? "1," : "") + (highPriority.equals("Y") ? "2," : "") +
                (urgencyPriority.equals("Y") ? "3," : "") + (nonePriority.equals("Y") ? "4," : "");
        if (priorityList.length() > 0) priorityList = priorityList.substring(0, priorityList.length() - 1);
        return priorityList;
    }

    /**
     * Builds the same priority list from the temporary store.
     */
    public final String getTemporaryFilterPriority() {
        String urgencyPriority = BizPref.TemporaryFilter.INSTANCE.getFilterPriorityUregency(this);
        String highPriority = BizPref.TemporaryFilter.INSTANCE.getFilterPriorityHigh(this);
        String normalPriority = BizPref.TemporaryFilter.INSTANCE.getFilterPriorityNormal(this);
        String lowPriority = BizPref.TemporaryFilter.INSTANCE.getFilterPriorityLow(this);
        String nonePriority = BizPref.TemporaryFilter.INSTANCE.getFilterPriorityNone(this);

        String priorityList = (lowPriority.equals("Y") ? "0," : "") + (normalPriority.equals("Y") ? "1," : "") + (highPriority.equals("Y") ? "2," : "") +
                (urgencyPriority.equals("Y") ? "3," : "") + (nonePriority.equals("Y") ? "4," : "");
        if (priorityList.length() > 0) priorityList = priorityList.substring(0, priorityList.length() - 1);
        return priorityList;
    }

    /**
     * Sets the fields to exactly the values the save methods treat as inactive. Nothing is written
     * to a store here; apply persists them, apart from the switch path in refreshViews. The caller
     * must repaint afterwards, as the reset click does.
     */
    public final void resetFilter() {
        filterYn = "N";
        filterOrderType = "STTS";
        sttsRequest = "Y";
        sttsProgress = "Y";
        sttsFeedback = "Y";
        sttsComplete = "Y";
        sttsHold = "Y";
        priorityUrgency = "Y";
        priorityHigh = "Y";
        priorityNormal = "Y";
        priorityLow = "Y";
        priorityNone = "Y";
        filterStart = "0";
        filterEnd = "0";
        projectEnd = "";
    }

    @Override
    public void onStart() {
        // Only delegates to the superclass; no filter state is reloaded when the screen restarts.
        super.onStart();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item records RESULT_CANCELED, then leaves further handling to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /*모두 끄기가 불가능, 적어도 하나는 켜져있어야함*/
    public final boolean togglePriority(String status, RelativeLayout parent, TextView child) {
        // The caller has already flipped the field. If that flip left all five priorities "N",
        // this returns true without restyling, and the caller sets the field back to "Y", so the
        // chip keeps its selected look. For example, if only Low is on, tapping Low makes it "N",
        // the test finds all off, and Low is restored to "Y".
        if (isPriorityAllOff()) return true;
        setToggleStyle(parent, child, status.equals("Y"));
        return false;
    }

    /*모두 끄기가 불가능, 적어도 하나는 켜져있어야함*/
    public final boolean toggleStts(String status, RelativeLayout parent, TextView child) {
        // status is the already-flipped value. A true return tells the caller to restore "Y",
        // because the last status cannot be switched off.
        if (isSttsAllOff()) return true;
        setToggleStyle(parent, child, status.equals("Y"));
        return false;
    }


    /*RGSN_DT = 등록일순, STTS = 중심순, END_DT = 콜라보 종료일순*/
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Every case except apply and back only edits fields and chip styles. Nothing reaches a
        // store until apply, the project-end switch aside.
        switch (v.getId()) {


            // Finishes without calling setResult, so the caller receives the activity's default
            // RESULT_CANCELED unless the home item set a result earlier.
            case R.id.rl_Back:
                finish();
                break;

            case R.id.rl_filter_apply:
                // The extra is filled by whichever branch below matches, and its bundle becomes
                // the result.
                Extra_TaskFilter extra = new Extra_TaskFilter(this);
                // Uses the same rule as onCreate, so apply saves to the store that was loaded.
                // Each branch saves first and then reads the values back from that store, so the
                // extra carries stored values rather than the fields.
                if (fromHome || (!allFilterMode && getIntent().getStringExtra("TEMPORARYFILTER_TAG") != null)) {
                    saveTemporaryFilter();
                    // The temporary list getters are used here, the same lists that
                    // saveTemporaryFilter compares against.
                    extra.Param.setFilterOrderType(BizPref.TemporaryFilter.INSTANCE.getFilterOrderType(this));
                    extra.Param.setFilterStts(getTemporaryFilterStts());
                    extra.Param.setFilterPriority(getTemporaryFilterPriority());
                    extra.Param.setFilterStart(BizPref.TemporaryFilter.INSTANCE.getFilterStart(this));
                    extra.Param.setFilterEnd(BizPref.TemporaryFilter.INSTANCE.getFilterEnd(this));
                    extra.Param.setFilterProjectEnd(BizPref.AllFilter.INSTANCE.getFilterProjectEnd(this));
                } else if (allFilterMode) {
                    saveAllFilter();
                    extra.Param.setFilterOrderType(BizPref.AllFilter.INSTANCE.getFilterOrderType(this));
                    extra.Param.setFilterStts(getAllFilterStts());
                    extra.Param.setFilterPriority(getAllFilterPriority());
                    extra.Param.setFilterStart(BizPref.AllFilter.INSTANCE.getFilterStart(this));
                    extra.Param.setFilterEnd(BizPref.AllFilter.INSTANCE.getFilterEnd(this));
                    extra.Param.setFilterProjectEnd(BizPref.AllFilter.INSTANCE.getFilterProjectEnd(this));
                } else {
                    saveProjectFilter();
                    extra.Param.setFilterOrderType(BizPref.ProjectFilter.INSTANCE.getFilterOrderType(this));
                    extra.Param.setFilterStts(getProjectFilterStts());
                    extra.Param.setFilterPriority(getProjectFilterPriority());
                    extra.Param.setFilterStart(BizPref.ProjectFilter.INSTANCE.getFilterStart(this));
                    extra.Param.setFilterEnd(BizPref.ProjectFilter.INSTANCE.getFilterEnd(this));
                }

                // A fresh intent carries only the extra's bundle back to the caller with
                // RESULT_OK.
                Intent returnIntent = new Intent();
                returnIntent.putExtras(extra.getBundle());
                setResult(RESULT_OK, returnIntent);

                TaskFilterActivity.this.finish();
                break;

            // Resets the fields, then repaints. The repaint also sets up the project-end switch
            // again and may persist its cleared state.
            case R.id.rl_filter_init:
                resetFilter();
                refreshViews();
                break;

            case R.id.rl_sort_end:
                applySortEnd();
                break;

            case R.id.rl_sort_priority:
                applySortPriority();
                break;

            case R.id.rl_sort_recent:
                applySortRecent();
                break;

            case R.id.rl_sort_stts:
                applySortStts();
                break;

            // Each date case passes the code whose branch in selectStartDate or selectEndDate
            // activates the tapped chip.
            case R.id.rl_start_all:
                selectStartDate("0");
                break;

            case R.id.rl_start_empty:
                selectStartDate("4");
                break;

            case R.id.rl_start_month:
                selectStartDate("3");
                break;

            case R.id.rl_start_today:
                selectStartDate("1");
                break;

            case R.id.rl_start_tomorrow:
                selectStartDate("2");
                break;

            case R.id.rl_end_all:
                selectEndDate("0");
                break;

            case R.id.rl_end_empty:
                selectEndDate("4");
                break;

            case R.id.rl_end_month:
                selectEndDate("3");
                break;

            case R.id.rl_end_today:
                selectEndDate("1");
                break;

            case R.id.rl_end_tomorrow:
                selectEndDate("2");
                break;

            // Flips the value first, then the ternary restores "Y" if the flip would turn every
            // status off. The other status cases below follow the same pattern.
            case R.id.rl_stts_complete:
                sttsComplete = sttsComplete.equals("Y") ? "N" : "Y";
                sttsComplete = toggleStts(sttsComplete, binding.rlSttsComplete, binding.tvSttsComplete) ? "Y" : sttsComplete;
                break;

            case R.id.rl_stts_feedback:
                sttsFeedback = sttsFeedback.equals("Y") ? "N" : "Y";
                sttsFeedback = toggleStts(sttsFeedback, binding.rlSttsFeedback, binding.tvSttsFeedback) ? "Y" : sttsFeedback;
                break;

            case R.id.rl_stts_hold:
                sttsHold = sttsHold.equals("Y") ? "N" : "Y";
                sttsHold = toggleStts(sttsHold, binding.rlSttsHold, binding.tvSttsHold) ? "Y" : sttsHold;
                break;

            case R.id.rl_stts_progress:
                sttsProgress = sttsProgress.equals("Y") ? "N" : "Y";
                sttsProgress = toggleStts(sttsProgress, binding.rlSttsProgress, binding.tvSttsProgress) ? "Y" : sttsProgress;
                break;

            case R.id.rl_stts_request:
                sttsRequest = sttsRequest.equals("Y") ? "N" : "Y";
                sttsRequest = toggleStts(sttsRequest, binding.rlSttsRequest, binding.tvSttsRequest) ? "Y" : sttsRequest;
                break;

            // Priority cases use the same flip-then-restore pattern through togglePriority, so at
            // least one priority always stays "Y".
            case R.id.rl_priority_high:
                priorityHigh = priorityHigh.equals("Y") ? "N" : "Y";
                priorityHigh = togglePriority(priorityHigh, binding.rlPriorityHigh, binding.tvPriorityHigh) ? "Y" : priorityHigh;
                break;

            case R.id.rl_priority_low:
                priorityLow = priorityLow.equals("Y") ? "N" : "Y";
                priorityLow = togglePriority(priorityLow, binding.rlPriorityLow, binding.tvPriorityLow) ? "Y" : priorityLow;
                break;

            case R.id.rl_priority_none:
                priorityNone = priorityNone.equals("Y") ? "N" : "Y";
                priorityNone = togglePriority(priorityNone, binding.rlPriorityNone, binding.tvPriorityNone) ? "Y" : priorityNone;
                break;

            case R.id.rl_priority_normal:
                priorityNormal = priorityNormal.equals("Y") ? "N" : "Y";
                priorityNormal = togglePriority(priorityNormal, binding.rlPriorityNormal, binding.tvPriorityNormal) ? "Y" : priorityNormal;
                break;

            case R.id.rl_priority_urgency:
                priorityUrgency = priorityUrgency.equals("Y") ? "N" : "Y";
                priorityUrgency = togglePriority(priorityUrgency, binding.rlPriorityUrgency, binding.tvPriorityUrgency) ? "Y" : priorityUrgency;
                break;
        }
    }

    /**
     * Returns the instance's projectEnd field without reading any store or the switch.
     */
    public static String getProjectEnd(TaskFilterActivity taskFilterActivity) {
        return taskFilterActivity.projectEnd;
    }

    /**
     * Sets only the field, leaving the switch and every store unchanged. The value feeds the next
     * default test in saveAllFilter or saveTemporaryFilter and the next refreshViews.
     */
    public static void setProjectEnd(TaskFilterActivity taskFilterActivity, String checked) {
        taskFilterActivity.projectEnd = checked;
    }
}
