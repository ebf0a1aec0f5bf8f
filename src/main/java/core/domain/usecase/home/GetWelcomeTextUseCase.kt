/*
 * Contract for a parameterless, invokable use case that supplies a String to callers.
 */
package core.domain.usecase.home

interface GetWelcomeTextUseCase {
    operator fun invoke(): String
}
