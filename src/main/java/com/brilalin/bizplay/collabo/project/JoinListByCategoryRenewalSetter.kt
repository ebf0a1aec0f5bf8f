/*
 * Stores a received project list into the view model's joined-project state.
 */
package com.brilalin.bizplay.collabo.project

class JoinListByCategoryRenewalSetter(
    private val viewModel: ProjectListViewModel
) {
    suspend operator fun invoke(data: List<ProjectData>) {
        viewModel._joinProjectList.value = data
    }
}
