package core.data.model

/** 서버 오류로 인해, 일시적으로 불가능. */
class ServerTemporaryException(
    override val message: String = ""
) : Exception(), FlowException
