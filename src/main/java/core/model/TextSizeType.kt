package core.model

/**
 * Declared smallest to largest; reordering changes ordinal and compareTo results.
 */
enum class TextSizeType {
    /**
     * 보통 사이즈입니다.
     */
    MEDIUM,

    /**
     * 큼 사이즈입니다.
     */
    LARGE,

    /**
     * 아주 큼 사이즈입니다.
     */
    EXTRA_LARGE,
}
