/*
 * Describes the deserialized people list: a GPEOPLE_REC array whose records each carry EMAIL, NAME
 * and PHOTO strings.
 */
package core.data.model.response.calendar.google

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the GPEOPLE_REC key is absent, the list defaults to empty.
 */
@Serializable
data class ResponseGPeopleList(
	@SerialName("GPEOPLE_REC")
	val peopleRec: List<Person> = emptyList()
) {
	@Serializable
	data class Person(
		@SerialName("EMAIL")
		val email: String,
		@SerialName("NAME")
		val name: String,
		@SerialName("PHOTO")
		val photo: String
	)
}
