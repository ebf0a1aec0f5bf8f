/*
 * Holds a project's access settings as nine independent choices, each typed by its own sealed
 * class under ProjectPermissionType, so a field can only take the options of its feature. Every
 * field has a default: most are All, modifyAuth is ProjectAdminAndWriter, and both modify/delete
 * switches are Off. Because every property has a default, kotlinx.serialization treats each one as
 * optional, so missing input fields decode to these values.
 */
package core.model

import kotlinx.serialization.Serializable

@Serializable
data class ProjectPermissions(
    val writeAuth: ProjectPermissionType.PostWriteAuth = ProjectPermissionType.PostWriteAuth.All,
    val modifyAuth: ProjectPermissionType.PostModifyAuth = ProjectPermissionType.PostModifyAuth.ProjectAdminAndWriter,
    val readAuth: ProjectPermissionType.PostReadAuth = ProjectPermissionType.PostReadAuth.All,
    val writeCommentAuth: ProjectPermissionType.CommentWriteAuth = ProjectPermissionType.CommentWriteAuth.All,
    val fileReadDownloadAuth: ProjectPermissionType.FileReadDownloadAuth = ProjectPermissionType.FileReadDownloadAuth.All,
    val fileReadAuth: ProjectPermissionType.FileReadAuth = ProjectPermissionType.FileReadAuth.All,
    val fileDownloadAuth: ProjectPermissionType.FileDownloadAuth = ProjectPermissionType.FileDownloadAuth.All,
    val postModifyDelAuth: ProjectPermissionType.PostModifyDelAuth = ProjectPermissionType.PostModifyDelAuth.Off,
    val commentModifyDelAuth: ProjectPermissionType.CommentModifyDelAuth = ProjectPermissionType.CommentModifyDelAuth.Off,
) {
    /**
     * Sealed marker for all option families; since each family is a sealed class, a when over one
     * field's value can be exhaustive without an else branch.
     */
    @Serializable
    sealed interface ProjectPermissionType {
        /** 게시글 작성 권한 */
        @Serializable
        sealed class PostWriteAuth : ProjectPermissionType {
            /**
             * Default for writeAuth.
             */
            @Serializable
            data object All : PostWriteAuth()

            @Serializable
            data object ProjectAdmin : PostWriteAuth()
        }

        /** 게시글 수정, 삭제 On/Off */
        @Serializable
        sealed class PostModifyDelAuth : ProjectPermissionType {
            /**
             * Default for postModifyDelAuth, which is an on/off switch rather than a role choice.
             */
            @Serializable
            data object Off : PostModifyDelAuth()

            @Serializable
            data object On : PostModifyDelAuth()

        }

        /** 게시글 수정 권한 */
        @Serializable
        sealed class PostModifyAuth : ProjectPermissionType {
            @Serializable
            data object All : PostModifyAuth()

            /**
             * Default for modifyAuth; the only role-based field whose default is not All.
             */
            @Serializable
            data object ProjectAdminAndWriter : PostModifyAuth()

            @Serializable
            data object WriterOnly : PostModifyAuth()
        }

        /** 게시글 읽기 권한 */
        @Serializable
        sealed class PostReadAuth : ProjectPermissionType {
            @Serializable
            data object All : PostReadAuth()

            @Serializable
            data object ProjectAdmin : PostReadAuth()
        }

        /** 댓글 수정, 삭제 On/Off */
        @Serializable
        sealed class CommentModifyDelAuth : ProjectPermissionType {
            /**
             * Default for commentModifyDelAuth.
             */
            @Serializable
            data object Off : CommentModifyDelAuth()

            @Serializable
            data object On : CommentModifyDelAuth()
        }

        /** 댓글 작성 권한 */
        @Serializable
        sealed class CommentWriteAuth : ProjectPermissionType {
            @Serializable
            data object All : CommentWriteAuth()

            @Serializable
            data object ProjectAdmin : CommentWriteAuth()
        }

        /** 파일 읽기/다운로드 기능 권한 */
        @Serializable
        sealed class FileReadDownloadAuth : ProjectPermissionType {
            /**
             * fileReadDownloadAuth is stored apart from fileReadAuth and fileDownloadAuth, each
             * defaulting to All; nothing in this class keeps the three consistent.
             */
            @Serializable
            data object All : FileReadDownloadAuth()

            @Serializable
            data object ProjectAdminAndWriter : FileReadDownloadAuth()
        }

        /** 파일 목록보기 권한 */
        @Serializable
        sealed class FileReadAuth : ProjectPermissionType {
            @Serializable
            data object All : FileReadAuth()

            @Serializable
            data object ProjectAdminAndWriter : FileReadAuth()
        }

        /** 파일 다운로드 기능 권한 */
        @Serializable
        sealed class FileDownloadAuth : ProjectPermissionType {
            @Serializable
            data object All : FileDownloadAuth()

            /**
             * Same two options as FileReadAuth, but a distinct type, so the two fields cannot be
             * assigned each other's values.
             */
            @Serializable
            data object ProjectAdminAndWriter : FileDownloadAuth()
        }
    }
}
