package core.model.home

/**
 * All ten fields are required non-null Strings, including date and type; none has a default.
 */
data class HomePostDomain (
    val projectTitle: String,
    val projectSrno: String,
    val postTitle: String,
    val postSrno: String, // 메인 원글 srno
    val remarkSrno: String, // 업데이트될 remarkSrno
    val replySrno: String, // 업데이트될 수 있는 replySrno
    val contents: String,
    val date: String,
    val type: String,
    val writer: String
)
