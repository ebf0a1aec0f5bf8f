/*
 * Fetches calendar schedules, converts each to a UI model, and publishes them together in one
 * event.
 */
package team.flow.home

import core.model.home.HomeScheduleData

import team.flow.home.model.HomeEvent
import team.flow.home.model.HomeSchedule
import team.flow.home.model.toUiModel

internal suspend fun HomeViewModel.loadScheduleDatas() {
  val schedulesDto: List<HomeScheduleData> = homeCalendarListUseCase(HomeViewModelExceptionHandler_loadWidgetData_7_1_1(this))
  // Conversion needs the view model's context, and schedule order is kept.
  val schedules: List<HomeSchedule> = schedulesDto.map {
      it.toUiModel(context)
  }
  event(HomeEvent.LoadScheduleDatas(schedules = schedules))
}
