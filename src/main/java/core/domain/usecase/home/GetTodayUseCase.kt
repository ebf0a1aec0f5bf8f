/*
 * Contract for a parameterless, invokable use case that returns a String.
 */
package core.domain.usecase.home

interface GetTodayUseCase {
    operator fun invoke(): String
}
