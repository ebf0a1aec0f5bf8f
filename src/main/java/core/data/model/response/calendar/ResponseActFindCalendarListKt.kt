package core.data.model.response.calendar

import core.model.calendar.FlowCalendarEntity
import core.model.calendar.FlowCalendarListEntity
import core.model.calendar.FlowCalendarListType

/**
 * CalendarItem 확장 함수: 데이터 레이어 -> 도메인 레이어
 */
fun ResponseActFindCalendarList.CalendarItem.toCalendarEntity(listType: FlowCalendarListType): FlowCalendarEntity {
    // Arguments are positional, so their order must match the constructor. Visibility is true only
    // for exactly "Y". Edit rights are granted only for ADMIN or EDITOR.
    return FlowCalendarEntity(
        srno,
        name,
        listType,
        type,
        customName,
        color,
        visibilityYn == "Y",
        rgsrId,
        userPermission == "ADMIN" || userPermission == "EDITOR",
    )
}

/**
 * CalendarItem 리스트를 정렬 후 변환합니다.
 * 정렬 기준:
 * 1. 사용자 타입 (개인 우선)
 * 2. 사용자 역할 (소유자 우선)
 * 3. 첫 글자 (숫자 > 한글 > 기타 문자 > 특수문자)
 * 4. 사용자 지정 이름 (없으면 이름)
 *
 * @param listType 캘린더 리스트 타입
 * @return 정렬된 FlowCalendarEntity 리스트
 */
fun List<ResponseActFindCalendarList.CalendarItem>.toSortedCalendarEntities(
    listType: FlowCalendarListType
): List<FlowCalendarEntity> {
    // sortedWith is stable, so items that tie on all four keys keep their server order.
    return this.sortedWith(
        // 1. 개인 캘린더 우선
        compareBy<ResponseActFindCalendarList.CalendarItem> { calendar ->
            if (calendar.type == "PERSONAL") 0 else 1
        }.thenBy { calendar ->
            // 2. 역할별 정렬: 소유자 우선
            if (calendar.role == "OWNER") 0 else 1
        }.thenBy { calendar ->
            // 3. 첫 글자 기준 정렬: 숫자 > 한글 > 기타 문자 > 특수기호
            val firstChar = calendar.customName.getOrElse(0) { calendar.name.getOrElse(0) { ' ' } }
            when {
                firstChar.isDigit() -> 1      // 숫자
                // Must be checked before isLetter, since Hangul syllables also count as letters
                // and would otherwise rank 3.
                firstChar in '가'..'힣' -> 2  // 한글
                firstChar.isLetter() -> 3     // 기타 문자 (한글 제외)
                else -> 4                     // 특수기호
            }
        }.thenBy { calendar ->
            // 4. 사용자 지정 이름 기준
            calendar.customName.ifEmpty { calendar.name }
        }
    ).map { calendar ->
        calendar.toCalendarEntity(listType)
    }
}

/**
 * ResponseActFindCalendarList -> FlowCalendarListEntity
 */
fun ResponseActFindCalendarList.toDomain(): FlowCalendarListEntity {
    // Each list is sorted on its own and tagged with its own list type.
    return FlowCalendarListEntity(
        personalList = calendarRec.toSortedCalendarEntities(FlowCalendarListType.PERSONAL),
        otherList = otherCalendarRec.toSortedCalendarEntities(FlowCalendarListType.OTHER),
        projectList = projectCalendarRec.toSortedCalendarEntities(FlowCalendarListType.PROJECT)
    )
}
