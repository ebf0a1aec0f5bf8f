/*
 * Declares a single yes-or-no check on an element of type T.
 */
package core.domain.utils.validators

interface Validator<T>{
    fun validate(element: T) : Boolean
}
