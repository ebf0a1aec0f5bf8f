/*
 * Holds the app's navigation destinations as one serializable sealed hierarchy, which is the form
 * type-safe navigation needs for routes. Most destinations are argument-free data objects.
 * PublicCategory takes a string id that defaults to empty. PublicLink objects each carry a fixed
 * routeId that toRoute maps back to the object. PermissionSettingDetail carries a permission type,
 * and its typeMap lets that type travel as a JSON string argument.
 */
package core.navigation

import android.os.Bundle
import androidx.navigation.NavType
import core.model.ProjectPermissions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 *  기본화면 네비게이션 라우트
 */
@Serializable
sealed class Route {

    @Serializable
    data object Create : Route()

    @Serializable
    data class PublicCategory(val categorySrno: String = "") : Route()

    @Serializable
    sealed class PublicLink(
        val routeId: String
    ) : Route(){
        /**
         * Matches the string exactly and case-sensitively against each routeId, so "Invite" gives
         * Invite while "invite" or "" gives null. As a member extension, it can only be called
         * where a PublicLink is the receiver.
         */
        fun String.toRoute(): Route? {
            return when(this){
                Invite.routeId -> Invite
                Share.routeId -> Share
                Setting.routeId -> Setting
                else -> null
            }
        }

        @Serializable
        data object Share: PublicLink("Share")

        @Serializable
        data object Invite: PublicLink("Invite")

        @Serializable
        data object Setting: PublicLink("Setting")
    }

    /**
     *  calendar 이벤트 설정 화면 네비게이션 라우트
     */
    @Serializable
    sealed class FlowCalendar: Route() {
        @Serializable
        data object RepeatSetting: FlowCalendar()

        @Serializable
        data object RepeatEndDateSetting: FlowCalendar()

        @Serializable
        data object DetailEvent: FlowCalendar()

        @Serializable
        data object AttendeeList: FlowCalendar()
    }

    /**
     *  프로젝트(워크스페이스) 권한 설정 화면 네비게이션 라우트
     */
    @Serializable
    data object PermissionSetting: Route()

    /**
     *  권한 설정 상세 화면은 권한 타입을 필수로 가진다
     */
    @Serializable
    data class PermissionSettingDetail(
        val type: ProjectPermissions.ProjectPermissionType
    ): Route(){
        companion object{
            // 권한 타입을 JSON 문자열로 네비게이션 인자에 담기 위한 타입 맵
            val typeMap: Map<KType, NavType<ProjectPermissions.ProjectPermissionType>> = mapOf(
                typeOf<ProjectPermissions.ProjectPermissionType>() to object : NavType<ProjectPermissions.ProjectPermissionType>(false) {
                    // Uses the default Json settings. The NavType is built as non-nullable
                    // (false), so a null permission type cannot be passed as this argument.
                    val json: Json = Json

                    override fun put(bundle: Bundle, key: String, value: ProjectPermissions.ProjectPermissionType) {
                        // Writes the same JSON text that serializeAsValue produces, so get and
                        // parseValue can both decode it with one format.
                        bundle.putString(key, json.encodeToString(ProjectPermissions.ProjectPermissionType.serializer(), value))
                    }

                    override fun get(bundle: Bundle, key: String): ProjectPermissions.ProjectPermissionType? {
                        // Returns null when the key is absent. Text that is not valid JSON for the
                        // type throws from decodeFromString instead of returning null.
                        return bundle.getString(key)?.let { json.decodeFromString<ProjectPermissions.ProjectPermissionType>(it) }
                    }

                    override fun parseValue(value: String): ProjectPermissions.ProjectPermissionType {
                        return json.decodeFromString<ProjectPermissions.ProjectPermissionType>(value)
                    }

                    override fun serializeAsValue(value: ProjectPermissions.ProjectPermissionType): String {
                        // Places this string in the route, where parseValue must decode it back.
                        // Changing the encoding here requires the same change in parseValue and
                        // get.
                        return json.encodeToString(ProjectPermissions.ProjectPermissionType.serializer(), value)
                    }
                }
            )
        }
    }

    @Serializable
    data object WriteDescription: Route()

    companion object {
        // The serializer of the whole sealed hierarchy, for Java callers.
        @JvmStatic
        fun createSerializer(): KSerializer<Route> = serializer()
    }
}
