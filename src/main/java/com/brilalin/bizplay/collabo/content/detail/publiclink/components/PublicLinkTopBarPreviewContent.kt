/*
 * Renders two RenewalInviteTopBar variants, stacked top to bottom in a Column, for the Compose
 * preview. The first is inactive and titled with PRJDETAIL_A_152, the second is active and titled
 * with PRJDETAIL_A_158, and each close callback does nothing.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.brilalin.bizplay.collabo.R

@Composable
@Preview
private fun composeTopBar() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RenewalInviteTopBar(
            title = stringResource(R.string.PRJDETAIL_A_152),
            isActive = false,
            closeEvent = {},
        )

        RenewalInviteTopBar(
            title = stringResource(R.string.PRJDETAIL_A_158),
            isActive = true,
            closeEvent = {},
        )
    }
}
