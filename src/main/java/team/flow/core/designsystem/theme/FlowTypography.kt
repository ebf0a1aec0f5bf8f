package team.flow.core.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * 디자인 시스템 타이포그래피 정의
 */
@Immutable
data class FlowTypography(
    // H 타입
    val h1_900_aos24: TextStyle,
    val h2_700_aos18: TextStyle,
    val h3_700_aos15: TextStyle,
    val h4_700_aos14: TextStyle,
    val h5_700_aos13: TextStyle,
    val h6_700_aos12: TextStyle,
    val h7_700_aos11: TextStyle,

    // BM 타입 - 500Weight
    val bm1_500_aos15: TextStyle,
    val bm2_500_aos14: TextStyle,
    val bm3_500_aos13: TextStyle,
    val bm4_500_aos12: TextStyle,
    val bm5_500_aos11: TextStyle,

    // BR 타입 - 400Weight
    val br1_400_aos15: TextStyle,
    val br2_400_aos14: TextStyle,
    val br3_400_aos13: TextStyle,
    val br4_400_aos12: TextStyle,

    // S 타입 - 특수 텍스트
    val s1_400_article_aos15: TextStyle, // 게시판 본문
    val s2_400_chat_aos15: TextStyle,    // 채팅 본문

    // L 타입 - 400Weight
    val l1_400_aos15: TextStyle,
    val l2_400_aos14: TextStyle,
    val l3_400_aos13: TextStyle,
    val l4_400_aos12: TextStyle,

    // Btn 타입 - 버튼 텍스트
    val btn1_700_aos14: TextStyle,
    val btn1_500_aos14: TextStyle,
    val btn2_700_aos13: TextStyle,
    val btn2_500_aos13: TextStyle,
    val btn3_700_aos12: TextStyle,
    val btn3_500_aos12: TextStyle,
    val btn4_500_aos11: TextStyle
)
