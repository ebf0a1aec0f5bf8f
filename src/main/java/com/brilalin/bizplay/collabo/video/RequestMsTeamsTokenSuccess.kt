/*
 * Signals the view model's MsTeams response event; the Unit item carries no data.
 */
package com.brilalin.bizplay.collabo.video

class RequestMsTeamsTokenSuccess(private var viewModel :VideoViewModel)
{
    suspend operator fun invoke(item: Unit)
    {
        viewModel._responseMsTeamsU001.call()
    }
}
