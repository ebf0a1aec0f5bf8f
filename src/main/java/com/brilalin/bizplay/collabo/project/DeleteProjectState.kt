package com.brilalin.bizplay.collabo.project

/** Outcome of deleting a project, as the project list reports it to the user. */
sealed interface DeleteProjectState : CollaboDeleteState {
    /**
     * Neither Success nor Error; as a CollaboDeleteState it fits wherever one is expected.
     */
    object Unknown : DeleteProjectState

    object Success : DeleteProjectState

    object Error : DeleteProjectState
}
