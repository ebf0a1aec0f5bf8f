/*
 * One selectable category row; every field defaults, so a bare instance is blank and unchecked.
 */
package team.flow.createproject.model

data class PublicCategoryItem(val isChecked: Boolean=false , val title : String = "" , val srno : String = "")
