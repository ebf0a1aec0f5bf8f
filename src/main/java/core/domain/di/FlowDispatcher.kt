/*
 * Keys passed to the Dispatcher qualifier to choose a coroutine dispatcher.
 */
package core.domain.di

enum class FlowDispatcher {
    MAIN, IO, DEFAULT
}
