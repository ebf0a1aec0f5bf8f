/*
 * Maps a server result-code string to its ResultCodeEnum entry, for example "0001" to LOGOUT;
 * JvmName fixes the Java class name as ResultCodeEnumKt.
 */
@file:JvmName("ResultCodeEnumKt")

package core.data.model

fun String.getResultEnumType(): ResultCodeEnum {
    return when (this) {
        ResultCodeEnum.SUCCESS.code -> {
            ResultCodeEnum.SUCCESS
        }

        ResultCodeEnum.LOGOUT.code -> {
            ResultCodeEnum.LOGOUT
        }

        ResultCodeEnum.PARAMETER.code -> {
            ResultCodeEnum.PARAMETER
        }

        ResultCodeEnum.NETWORK.code -> {
            ResultCodeEnum.NETWORK
        }

        ResultCodeEnum.UNNECESSARY_ERROR.code -> {
            ResultCodeEnum.UNNECESSARY_ERROR
        }
        ResultCodeEnum.ERROR.code -> {
            ResultCodeEnum.ERROR
        }

        ResultCodeEnum.PARTICIPATION.code -> {
            ResultCodeEnum.PARTICIPATION
        }
        else -> {
            // Any unmatched code, including an empty string or an unknown value like "1234", falls
            // back to ERROR, the same result as "9000".
            ResultCodeEnum.ERROR
        }

    }


}
