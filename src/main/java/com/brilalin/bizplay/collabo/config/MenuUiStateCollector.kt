/*
 * Reacts to KSFC menu states for the config fragment. Loading toggles its progress indicator, and
 * errors are logged and toasted. On success, mail opens in an external app when one can handle the
 * URL. Otherwise a MAIL_APP request is made, and its result returns through this same collector to
 * open an in-app web view. Every other menu needs the stored SSO token, which is appended to the
 * URL before the web view opens.
 */
package com.brilalin.bizplay.collabo.config

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.talrero.ksfc.types.KsfcMenu
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.viewmodel.MenuUiState
import com.brilalin.bizplay.collabo.eventbus.VpnConnectEventBus
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.addQueryParameter
import core.data.pref.BizPref
import kotlinx.coroutines.flow.FlowCollector

internal class MenuUiStateCollector(
    private val fragment: ConfigFragment
) : FlowCollector<MenuUiState<KsfcMenu>> {

    override suspend fun emit(value: MenuUiState<KsfcMenu>) {
        handleMenuState(value)
    }

    private suspend fun handleMenuState(state: MenuUiState<KsfcMenu>) {
        when (state) {
            is MenuUiState.Loading -> {
                if (state.isLoading) {
                    fragment.showProgress()
                } else {
                    fragment.hideProgress()
                }
            }
            is MenuUiState.Success<KsfcMenu> -> {
                PrintLog.printErrorLog("DEV", "KSFC MENU RESPONSE >> $state")

                if (state.menu == KsfcMenu.MAIL) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(state.url))
                    // resolveActivity returns null when no installed app handles the view intent,
                    // in which case startActivity would throw.
                    if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                        fragment.startActivity(intent)
                    } else {
                        // Falls back to requesting the mail app menu; the later success takes the
                        // MAIL_APP branch below.
                        fragment.configViewModel.getActMobileMenuR001(
                            KsfcMenu.MAIL_APP,
                            fragment.getString(R.string.MORE_A_KSFC_005)
                        )
                    }
                } else {
                    if (state.menu == KsfcMenu.MAIL_APP) {
                        fragment.openWebView(state.url, state.title)
                    } else {
                        val sToken = BizPref.Config.getSsoToken(fragment.requireContext())
                        // Without a token the menu is not opened; a VPN event reporting an invalid
                        // SSO token is sent instead.
                        if (sToken.isEmpty()) {
                            VpnConnectEventBus.sendVpnConnectEvent(VpnConnectEventBus.MethodName.INVALID_SSO_TOKEN)
                            return
                        }
                        // The token is added as a query parameter named sToken.
                        val url = state.url.addQueryParameter("sToken=$sToken")
                        fragment.openWebView(url, state.title)
                    }
                }
            }

            is MenuUiState.Error -> {
                // Unlike the chat room error path, the toast is shown even when the message is
                // empty.
                PrintLog.printException(Exception(state.errorMessage))
                UIUtils.CollaboToast.makeText(
                    fragment.requireContext(),
                    state.errorMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }
}
