/*
 * Option rows for a project form, modelled as a sealed hierarchy with exactly two kinds; each row
 * carries a visibility flag plus drawable and string resource ids.
 */
package team.flow.createproject.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilalin.bizplay.collabo.feature.createproject.R

sealed class ProjectOptions(open val isShowing: Boolean = false ,@DrawableRes open val image: Int, @StringRes open val title: Int) {
    /**
     * Text row, shown by default; option falls back to a fixed string resource and subText to
     * empty.
     */
    data class ProjectOptionText(
        override val isShowing: Boolean = true,
        override @DrawableRes val image: Int,
        override @StringRes val title: Int,
        @StringRes val option: Int = R.string.PRJCREATE_A_005,
        val subText: String = "")
        : ProjectOptions(isShowing, image,title)

    /**
     * Switch row, hidden by default; isChecked has no default and must always be passed.
     */
    data class ProjectOptionSwitch(
        override val isShowing: Boolean = false,
        override @DrawableRes val image: Int,
        override @StringRes val title: Int,
        val isChecked: Boolean)
        : ProjectOptions(isShowing, image,title){

    }

}
