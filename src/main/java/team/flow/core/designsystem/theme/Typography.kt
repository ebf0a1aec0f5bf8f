package team.flow.core.designsystem.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A style of the given weight and size in sp, as each FlowTypography name spells them. */
private fun flowTextStyle(weight: Int, size: Int) = TextStyle(
    fontWeight = FontWeight(weight),
    fontSize = size.sp,
)

/** The Flow text styles that FlowTheme provides. */
val flowTypography = FlowTypography(
    h1_900_aos24 = flowTextStyle(900, 24),
    h2_700_aos18 = flowTextStyle(700, 18),
    h3_700_aos15 = flowTextStyle(700, 15),
    h4_700_aos14 = flowTextStyle(700, 14),
    h5_700_aos13 = flowTextStyle(700, 13),
    h6_700_aos12 = flowTextStyle(700, 12),
    h7_700_aos11 = flowTextStyle(700, 11),
    bm1_500_aos15 = flowTextStyle(500, 15),
    bm2_500_aos14 = flowTextStyle(500, 14),
    bm3_500_aos13 = flowTextStyle(500, 13),
    bm4_500_aos12 = flowTextStyle(500, 12),
    bm5_500_aos11 = flowTextStyle(500, 11),
    br1_400_aos15 = flowTextStyle(400, 15),
    br2_400_aos14 = flowTextStyle(400, 14),
    br3_400_aos13 = flowTextStyle(400, 13),
    br4_400_aos12 = flowTextStyle(400, 12),
    s1_400_article_aos15 = flowTextStyle(400, 15),
    s2_400_chat_aos15 = flowTextStyle(400, 15),
    l1_400_aos15 = flowTextStyle(400, 15),
    l2_400_aos14 = flowTextStyle(400, 14),
    l3_400_aos13 = flowTextStyle(400, 13),
    l4_400_aos12 = flowTextStyle(400, 12),
    btn1_700_aos14 = flowTextStyle(700, 14),
    btn1_500_aos14 = flowTextStyle(500, 14),
    btn2_700_aos13 = flowTextStyle(700, 13),
    btn2_500_aos13 = flowTextStyle(500, 13),
    btn3_700_aos12 = flowTextStyle(700, 12),
    btn3_500_aos12 = flowTextStyle(500, 12),
    btn4_500_aos11 = flowTextStyle(500, 11),
)

/** Read through FlowTheme.typography; FlowTheme provides flowTypography. */
val localFlowTypography = staticCompositionLocalOf { flowTypography }

/** The Material typography under FlowTheme: Material's defaults. */
val typography = Typography()
