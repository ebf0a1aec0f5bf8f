/*
 * One-off outcomes: saving hands over a single PublicCategory, while going back carries nothing.
 */
package team.flow.createproject.model

import core.model.PublicCategory

sealed interface PublicCategorySideEffect {
    data class Save(val category: PublicCategory) : PublicCategorySideEffect
    data object BackPressed : PublicCategorySideEffect
}
