/*
 * Holds typed references to the views of the routine-writing screen's layout, plus two bindable
 * variables: an activity and a view model. Callers then reach views directly instead of looking
 * them up by id. An instance comes from an inflate overload, which builds the view tree from
 * R.layout.activity_write_routine, or from bind, which wraps a view tree that already exists. Both
 * paths end in a ViewDataBinding helper that hands back the concrete binding typed as this class.
 * The view fields are final and assigned once in the constructor. The activity and view model sit
 * in protected fields that the getters read back.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.screen.routine.WriteRoutineSettingActivity;
import com.ui.screen.routine.WriteRoutineSettingViewModel;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;
import com.brilalin.bizplay.collabo.widgets.FlowRadioButton;

/**
 * The class is abstract because setActivity and setVm have no body here, so a concrete subclass
 * must supply them; every static factory below returns such a subclass typed as this base class.
 */
public abstract class ActivityWriteRoutineBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton atbHighQualityArrow;

  @NonNull
  public final ConstraintLayout clByDayContainer;

  @NonNull
  public final ConstraintLayout clByMonthContainer;

  @NonNull
  public final ConstraintLayout clByWeekContainer;

  @NonNull
  public final ConstraintLayout clEveryMonthContainer;

  @NonNull
  public final ConstraintLayout clEveryMonthDayContainer;

  @NonNull
  public final ConstraintLayout clHighQualityContainer;

  @NonNull
  public final ConstraintLayout clOnlyTaskSelectableOptionContainer;

  /**
   * Flow is the ConstraintLayout helper that arranges the views it references inside its parent
   * ConstraintLayout instead of holding them as children.
   */
  @NonNull
  public final Flow fEveryWeekContainer;

  @NonNull
  public final FrameLayout flEndRoutineContainer;

  @NonNull
  public final FlowRadioButton frbByDay;

  @NonNull
  public final FlowRadioButton frbByMonth;

  @NonNull
  public final FlowRadioButton frbByWeek;

  @NonNull
  public final FlowRadioButton frbEveryMonthDay;

  @NonNull
  public final FlowRadioButton frbEveryMonthWeek;

  @NonNull
  public final FlowRadioButton frbEveryWeek;

  /**
   * Guidelines are invisible anchors that other views constrain against, so moving one shifts
   * every view tied to it.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivCalendar;

  /**
   * The progress bar is the project's own CustomMaterialProgressBar type rather than a platform
   * widget, so its behaviour is set by that class.
   */
  @NonNull
  public final CustomMaterialProgressBar progressBar;

  @NonNull
  public final RadioGroup rgRoutineCycle;

  @NonNull
  public final RadioGroup rgTaskEndDateGroup;

  @NonNull
  public final Spinner sByDay;

  @NonNull
  public final Spinner sByMonth;

  @NonNull
  public final Spinner sByMonthSelect;

  @NonNull
  public final Spinner sByWeek;

  @NonNull
  public final Spinner sByWeekSelect;

  @NonNull
  public final Spinner sEveryMonthDay;

  @NonNull
  public final Spinner sEveryMonthWeek;

  @NonNull
  public final Spinner sEveryMonthWeekSelect;

  @NonNull
  public final Spinner sSelectTaskRegisterTime;

  /**
   * This field is a nested binding, not a View, so the toolbar's own views are reached through its
   * fields rather than from this class.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final Switch swRegisterSameCharge;

  @NonNull
  public final Switch swTaskEndDate;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvEndRoutineTitle;

  @NonNull
  public final TextView tvRegisterSameChargeTitle;

  @NonNull
  public final TextView tvRegisterTimeDescription;

  @NonNull
  public final TextView tvRoutineCycleTitle;

  @NonNull
  public final TextView tvRoutineEndTitle;

  @NonNull
  public final TextView tvRoutineHighQualityTitle;

  @NonNull
  public final TextView tvRoutineInfoContent;

  @NonNull
  public final TextView tvSelectEndDate;

  @NonNull
  public final TextView tvSelectTaskRegisterTitle;

  @NonNull
  public final TextView tvTaskEndDateTitle;

  @NonNull
  public final TextView tvWeekFri;

  @NonNull
  public final TextView tvWeekMon;

  @NonNull
  public final TextView tvWeekSat;

  @NonNull
  public final TextView tvWeekSun;

  @NonNull
  public final TextView tvWeekThu;

  @NonNull
  public final TextView tvWeekTue;

  @NonNull
  public final TextView tvWeekWed;

  /**
   * These divider fields are typed as plain View, so only View methods such as visibility and
   * layout can be used on them without a cast.
   */
  @NonNull
  public final View vDividerRoutine;

  @NonNull
  public final View vHighQualityMonthSpinnerDivier;

  @NonNull
  public final View vHighQualitySpinnerDivier;

  @NonNull
  public final View vSpinnerDivier;

  @Bindable
  protected WriteRoutineSettingActivity mActivity;

  /**
   * Same rule as mActivity: it holds the view model for layout expressions and is null until set,
   * so callers of getVm must handle null.
   */
  @Bindable
  protected WriteRoutineSettingViewModel mVm;

  /**
   * Many parameters share a type, for example the long run of TextViews and Spinners. A caller
   * that passes them out of order still compiles but silently wires the wrong view to a field, so
   * the order must match the field list exactly.
   */
  public ActivityWriteRoutineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton atbHighQualityArrow, ConstraintLayout clByDayContainer,
      ConstraintLayout clByMonthContainer, ConstraintLayout clByWeekContainer,
      ConstraintLayout clEveryMonthContainer, ConstraintLayout clEveryMonthDayContainer,
      ConstraintLayout clHighQualityContainer, ConstraintLayout clOnlyTaskSelectableOptionContainer,
      Flow fEveryWeekContainer, FrameLayout flEndRoutineContainer, FlowRadioButton frbByDay,
      FlowRadioButton frbByMonth, FlowRadioButton frbByWeek, FlowRadioButton frbEveryMonthDay,
      FlowRadioButton frbEveryMonthWeek, FlowRadioButton frbEveryWeek, Guideline glLeft,
      Guideline glRight, ImageView ivCalendar, CustomMaterialProgressBar progressBar,
      RadioGroup rgRoutineCycle, RadioGroup rgTaskEndDateGroup, Spinner sByDay, Spinner sByMonth,
      Spinner sByMonthSelect, Spinner sByWeek, Spinner sByWeekSelect, Spinner sEveryMonthDay,
      Spinner sEveryMonthWeek, Spinner sEveryMonthWeekSelect, Spinner sSelectTaskRegisterTime,
      SimpleToolbarBinding simpleToolbar, Switch swRegisterSameCharge, Switch swTaskEndDate,
      TextView tvComplete, TextView tvEndRoutineTitle, TextView tvRegisterSameChargeTitle,
      TextView tvRegisterTimeDescription, TextView tvRoutineCycleTitle, TextView tvRoutineEndTitle,
      TextView tvRoutineHighQualityTitle, TextView tvRoutineInfoContent, TextView tvSelectEndDate,
      TextView tvSelectTaskRegisterTitle, TextView tvTaskEndDateTitle, TextView tvWeekFri,
      TextView tvWeekMon, TextView tvWeekSat, TextView tvWeekSun, TextView tvWeekThu,
      TextView tvWeekTue, TextView tvWeekWed, View vDividerRoutine,
      View vHighQualityMonthSpinnerDivier, View vHighQualitySpinnerDivier, View vSpinnerDivier) {
    // The super call has to come first by Java's rules; it hands the binding component, the root
    // view and the count of tracked local fields to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.atbHighQualityArrow = atbHighQualityArrow;
    this.clByDayContainer = clByDayContainer;
    this.clByMonthContainer = clByMonthContainer;
    this.clByWeekContainer = clByWeekContainer;
    this.clEveryMonthContainer = clEveryMonthContainer;
    this.clEveryMonthDayContainer = clEveryMonthDayContainer;
    this.clHighQualityContainer = clHighQualityContainer;
    this.clOnlyTaskSelectableOptionContainer = clOnlyTaskSelectableOptionContainer;
    this.fEveryWeekContainer = fEveryWeekContainer;
    this.flEndRoutineContainer = flEndRoutineContainer;
    this.frbByDay = frbByDay;
    this.frbByMonth = frbByMonth;
    this.frbByWeek = frbByWeek;
    this.frbEveryMonthDay = frbEveryMonthDay;
    this.frbEveryMonthWeek = frbEveryMonthWeek;
    this.frbEveryWeek = frbEveryWeek;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivCalendar = ivCalendar;
    this.progressBar = progressBar;
    this.rgRoutineCycle = rgRoutineCycle;
    this.rgTaskEndDateGroup = rgTaskEndDateGroup;
    this.sByDay = sByDay;
    this.sByMonth = sByMonth;
    this.sByMonthSelect = sByMonthSelect;
    this.sByWeek = sByWeek;
    this.sByWeekSelect = sByWeekSelect;
    this.sEveryMonthDay = sEveryMonthDay;
    this.sEveryMonthWeek = sEveryMonthWeek;
    this.sEveryMonthWeekSelect = sEveryMonthWeekSelect;
    this.sSelectTaskRegisterTime = sSelectTaskRegisterTime;
    this.simpleToolbar = simpleToolbar;
    this.swRegisterSameCharge = swRegisterSameCharge;
    this.swTaskEndDate = swTaskEndDate;
    this.tvComplete = tvComplete;
    this.tvEndRoutineTitle = tvEndRoutineTitle;
    this.tvRegisterSameChargeTitle = tvRegisterSameChargeTitle;
    this.tvRegisterTimeDescription = tvRegisterTimeDescription;
    this.tvRoutineCycleTitle = tvRoutineCycleTitle;
    this.tvRoutineEndTitle = tvRoutineEndTitle;
    this.tvRoutineHighQualityTitle = tvRoutineHighQualityTitle;
    this.tvRoutineInfoContent = tvRoutineInfoContent;
    this.tvSelectEndDate = tvSelectEndDate;
    this.tvSelectTaskRegisterTitle = tvSelectTaskRegisterTitle;
    this.tvTaskEndDateTitle = tvTaskEndDateTitle;
    this.tvWeekFri = tvWeekFri;
    this.tvWeekMon = tvWeekMon;
    this.tvWeekSat = tvWeekSat;
    this.tvWeekSun = tvWeekSun;
    this.tvWeekThu = tvWeekThu;
    this.tvWeekTue = tvWeekTue;
    this.tvWeekWed = tvWeekWed;
    this.vDividerRoutine = vDividerRoutine;
    this.vHighQualityMonthSpinnerDivier = vHighQualityMonthSpinnerDivier;
    this.vHighQualitySpinnerDivier = vHighQualitySpinnerDivier;
    this.vSpinnerDivier = vSpinnerDivier;
  }

  /**
   * The setter is abstract and accepts null, so which state it updates and whether it refreshes
   * the layout is decided by the subclass.
   */
  public abstract void setActivity(@Nullable WriteRoutineSettingActivity activity);

  public abstract void setVm(@Nullable WriteRoutineSettingViewModel vm);

  @Nullable
  public WriteRoutineSettingActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public WriteRoutineSettingViewModel getVm() {
    // This reads mVm directly, so it reflects the most recent value the subclass's setter wrote
    // there.
    return mVm;
  }

  @NonNull
  public static ActivityWriteRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this chains to the two-argument component overload, which inflates
    // with a null root and attachToRoot false; the new view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWriteRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards root and attachToRoot unchanged and adds only DataBindingUtil's default
    // component, so both inflate entry points share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and creates the binding; when attachToRoot is
    // true the new view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityWriteRoutineBinding>inflateInternal(inflater, R.layout.activity_write_routine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWriteRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false for attachToRoot means no parent layout parameters are
    // applied, and the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityWriteRoutineBinding>inflateInternal(inflater, R.layout.activity_write_routine, null, false, component);
  }

  public static ActivityWriteRoutineBinding bind(@NonNull View view) {
    // This is for a view tree already inflated elsewhere; it reuses those views instead of
    // inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteRoutineBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited ViewDataBinding.bind returns the base type, so the cast is what gives callers
    // direct access to this class's view fields.
    return (ActivityWriteRoutineBinding)bind(component, view, R.layout.activity_write_routine);
  }
}
