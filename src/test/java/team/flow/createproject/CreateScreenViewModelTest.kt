package team.flow.createproject

import com.brilalin.bizplay.collabo.feature.createproject.R
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.domain.repository.FuncDeployListRepository
import core.domain.usecase.GetFuncDeployListUseCase
import core.model.ProjectPermissions.ProjectPermissionType.PostWriteAuth
import core.model.PublicCategory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import team.flow.createproject.create.CreateScreenViewModel
import team.flow.createproject.model.CreateViewEvent
import team.flow.createproject.model.CreateViewState
import team.flow.createproject.model.ProjectOptions

@RunWith(RobolectricTestRunner::class)
class CreateScreenViewModelTest {
    /**
     * The repository always returns a freshly built FUNC_DEPLOY_LIST and ignores stores, so the
     * reducer sees every flag at its default.
     */
    private val viewModel = CreateScreenViewModel(
        GetFuncDeployListUseCase(object : FuncDeployListRepository {
            override fun getFuncDeployList(useLocalData: Boolean) = FUNC_DEPLOY_LIST()
            override fun setFuncDeployList(value: String) {}
        }),
    )

    /**
     * first throws when no option has this title, so a missing option fails the test.
     */
    private fun CreateViewState.option(title: Int) = optionContents.first { it.title == title }

    @Test fun turningThePublicSwitchOffHidesTheCategoryOption() = runBlocking {
        val start = CreateViewState()
        // PRJCREATE_A_003 is the public switch; a new state starts with it checked.
        val publicSwitch = start.option(R.string.PRJCREATE_A_003) as ProjectOptions.ProjectOptionSwitch
        assertTrue(publicSwitch.isChecked)

        // reduceState is called directly with a state and an event and returns the next state. It
        // suspends, hence runBlocking.
        val state = viewModel.reduceState(start, CreateViewEvent.OptionSwitchChanged(publicSwitch))

        assertFalse((state.option(R.string.PRJCREATE_A_003) as ProjectOptions.ProjectOptionSwitch).isChecked)
        // PRJCREATE_A_004 is the category option, which follows the public switch.
        assertFalse(state.option(R.string.PRJCREATE_A_004).isShowing)
        // Turning it on again shows the category option again.
        val again = viewModel.reduceState(
            state,
            CreateViewEvent.OptionSwitchChanged(state.option(R.string.PRJCREATE_A_003) as ProjectOptions.ProjectOptionSwitch),
        )
        assertTrue(again.option(R.string.PRJCREATE_A_004).isShowing)
    }

    @Test fun aChosenCategoryAndPermissionAreKeptInTheState() = runBlocking {
        val withCategory = viewModel.reduceState(
            CreateViewState(),
            CreateViewEvent.PublicCategoryChanged(PublicCategory(categoryName = "Sales", categorySrno = "7")),
        )
        assertEquals("Sales", (withCategory.option(R.string.PRJCREATE_A_004) as ProjectOptions.ProjectOptionText).subText)

        val withPermission = viewModel.reduceState(withCategory, CreateViewEvent.PostWriteAuthChanged(PostWriteAuth.ProjectAdmin))
        assertEquals(PostWriteAuth.ProjectAdmin, withPermission.projectPermissions.writeAuth)
        // Changing the write permission leaves the chosen category in place.
        assertEquals("Sales", (withPermission.option(R.string.PRJCREATE_A_004) as ProjectOptions.ProjectOptionText).subText)
    }
}
