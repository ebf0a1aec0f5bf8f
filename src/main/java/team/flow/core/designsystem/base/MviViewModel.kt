/*
 * Base view model where events passed to event() are folded by the subclass's reduceState into
 * viewState, a StateFlow starting at defaultState. One-off side effects travel through a separate
 * channel exposed as the sideEffect flow. Both senders launch in viewModelScope, so calling
 * event() or sideEffect() does not suspend the caller.
 */
package team.flow.core.designsystem.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

abstract class MviViewModel<UIState, Event, SideEffect>(
  val defaultState: UIState,
) : ViewModel() {

  private val eventChannel = Channel<Event>(capacity = Channel.RENDEZVOUS)

  /**
   * Shared eagerly, so the fold runs from creation, and each reduceState call receives the state
   * returned by the previous one.
   */
  val viewState =
    eventChannel
      .receiveAsFlow()
      .runningFold(defaultState) { accumulator, value -> reduceState(accumulator, value) }
      .stateIn(viewModelScope, SharingStarted.Eagerly, defaultState)

  abstract suspend fun reduceState(currentState: UIState, event: Event): UIState

  fun event(e: Event) {
    viewModelScope.launch { eventChannel.send(e) }
  }

  private val sideEffectChannel = Channel<SideEffect>(Channel.RENDEZVOUS)
  val sideEffect = sideEffectChannel.receiveAsFlow()

  /**
   * With a rendezvous channel, each launched send waits until a collector of sideEffect takes the
   * value.
   */
  fun sideEffect(se: SideEffect) {
    viewModelScope.launch { sideEffectChannel.send(se) }
  }
}
