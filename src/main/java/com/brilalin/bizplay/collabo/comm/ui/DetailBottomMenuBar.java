/*
 * Bottom menu bar for a detail screen with file, picture, task, schedule and alarm entries. Each
 * entry forwards its tap to one OnDetailBottomMenuItemClickListener. Every constructor runs init,
 * which inflates the bar layout at 60dp high and picks the alarm icon and label from a deployment
 * setting read through the injected use case. init also sizes the labels and adds the layout as a
 * child. Afterwards, setBottomBadge updates the schedule and info badge counts, and
 * setSurveyLayout turns the task and schedule entries into survey entries.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class DetailBottomMenuBar extends Hilt_DetailBottomMenuBar {

	/** Bottom bar actions reported to the post list host: add, write, survey, and retry after an error. */
	public static final int BOTTOM_LIST_ITEM_ADD = 0;
	public static final int BOTTOM_LIST_ITEM_WRITE = 1;
	public static final int BOTTOM_LIST_ITEM_SURVEY = 2;
	public static final int BOTTOM_LIST_ITEM_ERROR = 3;

	/**
	 * Set by Hilt field injection. init reads it, so it must already be set when the superclass
	 * constructor returns, or init throws a NullPointerException.
	 */
	@Inject
	public GetFuncDeployListUseCase getFuncDeployListUseCase;

	/**
	 * Must be set through setOnDetailBottomMenuItemClickListener before the user taps. Every click
	 * handler calls it without a null check.
	 */
	public OnDetailBottomMenuItemClickListener itemClickListener;

	public DetailBottomMenuBar(Context context) {
		super(context);
		init(context, null);
	}

	public DetailBottomMenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);

	}

	public DetailBottomMenuBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	/**
	 * Kept so setBottomBadge can update the badges after init. scheduleBadgeView is the same view
	 * that setSurveyLayout hides.
	 */
	public TextView scheduleBadgeView;
	public TextView infoBadgeView;

	public void init(final Context context, AttributeSet attrs) {

		// The setting is read only here, so the alarm entry's icon and label follow the value at
		// construction time.
		FUNC_DEPLOY_LIST func_userconf_list = getFuncDeployListUseCase.invoke(true);

		View view = View.inflate(context, R.layout.comm_detail_bottom_menu_bar, null);

		// The height is converted from 60dp to pixels, and the width fills the parent.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, CommonUtil.getDp(60.0F));
		view.setLayoutParams(params);

		view.findViewById(R.id.ll_BottomMenuFile).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemClickListener.onFileClick();
			}
		});
		view.findViewById(R.id.ll_BottomMenuPicture).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemClickListener.onImageClick();
			}
		});
		view.findViewById(R.id.ll_BottomMenuTask).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemClickListener.onTaskClick();
			}
		});
		view.findViewById(R.id.cl_BottomMenuSchedule).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemClickListener.onCalendarClick();
			}
		});

		float fontSize = 10;

		ImageView iv_BottomMenuAlarm = (ImageView) view.findViewById(R.id.iv_BottomMenuAlarm);

		TextView tv_bottom_menu_alarm = (TextView) view.findViewById(R.id.tv_bottom_menu_alarm);

		TextView tv_bottom_menu_schedule = (TextView) view.findViewById(R.id.tv_bottom_menu_schedule);
		TextView tv_bottom_menu_task =(TextView) view.findViewById(R.id.tv_bottom_menu_task);

		TextView tv_bottom_menu_image =(TextView) view.findViewById(R.id.tv_bottom_menu_image);
		TextView tv_bottom_menu_file =(TextView) view.findViewById(R.id.tv_bottom_menu_file);

		// An empty FLOW_NEW_MOBILE_API value selects the info icon and the POSTDETAIL_A_115 label.
		// Any non-empty value selects the alarm icon and the POSTDETAIL_A_143 label. In both cases
		// taps arrive as onProjectAlarmClick.
		if (func_userconf_list.getFLOW_NEW_MOBILE_API().isEmpty()) {
			iv_BottomMenuAlarm.setImageResource(R.drawable.menu_info);
			tv_bottom_menu_alarm.setText(R.string.POSTDETAIL_A_115);
		}else{
			iv_BottomMenuAlarm.setImageResource(R.drawable.bottom_alram_n);
			tv_bottom_menu_alarm.setText(R.string.POSTDETAIL_A_143);
		}

		view.findViewById(R.id.cl_BottomMenuAlarm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemClickListener.onProjectAlarmClick();
			}
		});

		scheduleBadgeView = (TextView) view.findViewById(R.id.tv_schdBadgeCount);
		infoBadgeView = (TextView) view.findViewById(R.id.tv_infoBadgeCount);

		// When the UI language is Japanese, all five labels below use 8dp text instead of 10dp.
		if (LanguageUtil.INSTANCE.isFlowLanguageJapan(context)) {
			fontSize = 8;
		}

		tv_bottom_menu_alarm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
		tv_bottom_menu_schedule.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
		tv_bottom_menu_task.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
		tv_bottom_menu_image.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
		tv_bottom_menu_file.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);

		// The inflated layout becomes this view's child. The findViewById calls in setSurveyLayout
		// depend on it being attached here.
		addView(view);
	}

	/**
	 * Both arguments are counts given as strings and are passed to
	 * UIUtils.setTextViewVisibleByCount. The first controls the schedule badge and the second the
	 * info badge.
	 */
	public void setBottomBadge(String bottomMenuBadgeMap, String bottomMenuNotiCnt) {
		UIUtils.setTextViewVisibleByCount(scheduleBadgeView, bottomMenuBadgeMap);
		UIUtils.setTextViewVisibleByCount(infoBadgeView, bottomMenuNotiCnt);
	}

	/**
	 * Swaps the task entry to a survey-write icon and label and the schedule entry to a
	 * survey-table icon and label, then hides the schedule badge. The click handlers stay the
	 * same, so taps still arrive as onTaskClick and onCalendarClick.
	 */
	public void setSurveyLayout() {
		((ImageView) this.findViewById(R.id.iv_BottomMenuTask)).setImageResource(R.drawable.bottom_survey_write_n);
		((TextView) this.findViewById(R.id.tv_bottom_menu_task)).setText(R.string.PRJINFO_A_KRX_003);

		((ImageView) this.findViewById(R.id.iv_BottomMenuSchedule)).setImageResource(R.drawable.bottom_survey_table_n);
		((TextView) this.findViewById(R.id.tv_bottom_menu_schedule)).setText(R.string.PRJINFO_A_KRX_004);

		((TextView) this.findViewById(R.id.tv_schdBadgeCount)).setVisibility(View.GONE);
	}

	public void setOnDetailBottomMenuItemClickListener(OnDetailBottomMenuItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * One callback per menu entry. The alarm entry reports through onProjectAlarmClick whichever
	 * icon it shows.
	 */
	public interface OnDetailBottomMenuItemClickListener {
		public void onFileClick();
		public void onImageClick();
		public void onTaskClick();
		public void onCalendarClick();
		public void onProjectAlarmClick();
	}

}
