/*
 * Drives a single-choice category picker whose categories load once at creation, with the route's
 * preselected category checked. Loaded data and user input both go through one event channel,
 * which a running fold reduces in arrival order. Going back and saving are emitted as one-off side
 * effects, not stored in state.
 */
package team.flow.createproject.publiccategory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import core.domain.usecase.GetProjectPublicCategories
import core.navigation.Route
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import team.flow.createproject.model.PublicCategoryEvent
import team.flow.createproject.model.PublicCategorySideEffect
import team.flow.createproject.model.PublicCategoryViewState
import team.flow.createproject.model.toDomainModel
import team.flow.createproject.model.toUiModel

@HiltViewModel
class PublicCategoryViewModel @Inject constructor(
	private val categoriesUseCase: GetProjectPublicCategories,
	private val savedStateHandle: SavedStateHandle
) : ViewModel() {

	private val events = Channel<PublicCategoryEvent>()

	/**
	 * Eagerly starts the fold as soon as the view model is built, so events are consumed even
	 * before the UI collects.
	 */
	val viewState: StateFlow<PublicCategoryViewState> = events.receiveAsFlow()
		.runningFold(PublicCategoryViewState(), ::reduce)
		.stateIn(viewModelScope, SharingStarted.Eagerly, PublicCategoryViewState())

	/**
	 * With no replay or buffer, an emit suspends the reducer until every current collector takes
	 * it, and it is lost if none are collecting.
	 */
	private val mutableSideEffect = MutableSharedFlow<PublicCategorySideEffect>()
	val sideEffect: SharedFlow<PublicCategorySideEffect> = mutableSideEffect.asSharedFlow()

	init {
		val route = savedStateHandle.toRoute<Route.PublicCategory>()
		loadCategories(route.categorySrno)
	}

	private fun loadCategories(categorySrno: String) {
		viewModelScope.launch {
			// With no preselected category, the first one is checked
			val list = categoriesUseCase().mapIndexed { index, projectCategory ->
				if(categorySrno.isBlank())
					// For example, with three categories and a blank serial, only index 0 is
					// checked. A serial matching none leaves all unchecked.
					projectCategory.toUiModel(
						isChecked = index == 0
					)
				else
					projectCategory.toUiModel(
					isChecked = projectCategory.categorySrno == categorySrno
				)
			}
			event(PublicCategoryEvent.AddCategories(list))
		}
	}

	private suspend fun reduce(
		currentState: PublicCategoryViewState,
		event: PublicCategoryEvent,
	): PublicCategoryViewState {
		var state = currentState
		when (event) {
			PublicCategoryEvent.BackPressed -> mutableSideEffect.emit(PublicCategorySideEffect.BackPressed)
			
			is PublicCategoryEvent.ClickCategory -> {
				state = state.copy(
					list = state.list.map {
						// Checking by serial keeps at most one item checked.
						it.copy(isChecked = it.srno == event.srno)
					}
				)
			}
			
			PublicCategoryEvent.Save -> {
				// With nothing checked, Save emits nothing and leaves the state as it was.
				val item = state.list.firstOrNull { it.isChecked } ?: return state
				mutableSideEffect.emit(PublicCategorySideEffect.Save(item.toDomainModel()))
				return state
			}
			is PublicCategoryEvent.AddCategories -> {
				state = state.copy(list = event.list)
			}
		}
		return state
	}

	fun event(event: PublicCategoryEvent) {
		// The channel has no buffer, so the event is handed over only while the fold is waiting to
		// receive.
		events.trySend(event)
	}
}
