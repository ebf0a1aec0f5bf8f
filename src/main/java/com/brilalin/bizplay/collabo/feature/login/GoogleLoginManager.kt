/*
 * Signs a user in with Google through the Credential Manager and hands back an email, display name
 * and profile picture URL, or clears the stored credential state on logout. The login coroutine
 * asks for a Google ID credential, takes the values from the credential fields, and falls back to
 * decoding the ID token's JSON payload with parseIdToken, checked by isValidEmail. Results go to
 * the caller's callbacks. No state is kept between calls.
 */
package com.brilalin.bizplay.collabo.feature.login

import android.text.TextUtils
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import java.nio.charset.Charset
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.json.JSONObject

object GoogleLoginManager {

    private const val TAG = "GoogleLoginManager"

    // google login
    fun login(
        activity: ComponentActivity,
        callback: (email: String, username: String, profilePicture: String) -> Unit,
        failCallback: () -> Unit
    ) {
        // Runs in the activity's lifecycleScope, so callbacks run on the main thread, and the
        // request is cancelled with no callback if the activity is destroyed first.
        activity.lifecycleScope.launch {
            try {
                PrintLog.printSingleLog(TAG, "GoogleLoginManager login")
                // Not filtering by authorized accounts offers every Google account on the device.
                // With auto-select off, the user always picks one, even when only one exists.
                val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
                    .setServerClientId(activity.getString(R.string.web_client_id))
                    .setFilterByAuthorizedAccounts(false)
                    .setAutoSelectEnabled(false)
                    .build()

                val request: GetCredentialRequest = GetCredentialRequest.Builder()
                    .addCredentialOption(googleIdOption)
                    .build()
                val credentialManager = CredentialManager.create(activity)
                // Suspends until the user picks an account or the request fails. Every failure is
                // handled by the catch below.
                val getCredentialResponse = credentialManager.getCredential(
                    request = request,
                    context = activity
                )

                val credential = getCredentialResponse.credential
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)

                // When the credential carries an id, it is used as the email as is, with empty
                // strings for a missing name or picture. The token payload is only read when the
                // id is null or empty.
                if(googleIdTokenCredential.id.isNotNullOrEmpty()) {
                    val email = googleIdTokenCredential.id
                    val username = googleIdTokenCredential.displayName ?: ""
                    val profileImage = googleIdTokenCredential.profilePictureUri?.toString() ?: ""
                    PrintLog.printSingleLog(TAG, "GoogleLoginManager login success")
                    callback(email, username,  profileImage)
                    return@launch
                }

                // In the payload, optString gives "" for a missing key, so a missing "email" fails
                // validation below, while a missing "name" or "picture" is passed on as "".
                val json = parseIdToken(googleIdTokenCredential.idToken)
                if(json != null) {
                    PrintLog.printSingleLog(TAG, "GoogleLoginManager Json : $json")
                    val email = json.optString("email")

                    if(!isValidEmail(email)) {
                        failCallback()
                        return@launch
                    }
                    val username = json.optString("name")
                    val profileImage = json.optString("picture")

                    PrintLog.printSingleLog(TAG, "GoogleLoginManager login success")
                    callback(email, username, profileImage)
                    return@launch
                }

                // Reached only when the id was empty and the token payload could not be parsed.
                failCallback()
            } catch (e: Exception) {
                // 자격증명 불러오지 못했을 경우
                PrintLog.printSingleLog(TAG, "GoogleLoginManager login Exception : $e (${e.message})")

                // A cancelled or interrupted prompt calls neither callback, so the caller hears
                // nothing in that case.
                if(e is GetCredentialCancellationException || e is GetCredentialInterruptedException) {
                    // 핸들링하지 않음
                } else {
                    failCallback()
                }
            }
        }
    }

    fun isValidEmail(email: String?): Boolean {
        return if (TextUtils.isEmpty(email)) {
            false;
        } else {
            val email_regexp = "[\\w\\~\\-\\.]+@[\\w\\~\\-]+(\\.[\\w\\~\\-]+)+";
            return Pattern.matches(email_regexp, email!!.trim());
        }
    }

    /**
     * Returns null on any failure, including a null token, because the exception from the !! below
     * is caught.
     */
    fun parseIdToken(idToken: String?): JSONObject? {
        return try {
            PrintLog.printSingleLog(TAG, "GoogleLoginManager parseIdToken")

            // An ID token is three dot-separated base64url parts: header, payload and signature.
            // Only the payload is decoded here, and the signature is not checked.
            val parts = idToken!!.split(".")
            if (parts.size != 3) {
                throw IllegalArgumentException("Invalid ID token format.")
            }

            val payloadBase64 = parts[1]

            // Base64URL 디코딩 (NO_PADDING 처리)
            val decodedBytes = Base64.decode(payloadBase64, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            val decodedString = String(decodedBytes, Charset.forName("UTF-8"))

            JSONObject(decodedString)
        } catch (e: java.lang.Exception) {
            PrintLog.printSingleLog(TAG, "GoogleLoginManager parseIdToken Exception : ${e.message}")
            null
        }
    }

    /** The callback that does nothing, the default of [logout] (GoogleLoginInvoker). */
    @JvmStatic
    fun emptyCallback(): Unit? = Unit

    /**
     * The coroutine is tied to the activity lifecycle. If the activity is destroyed before
     * clearing ends, the callback may not run.
     */
    fun logout(activity: ComponentActivity, callback: () -> Unit = {}) {
        activity.lifecycleScope.launch {
            try {
                PrintLog.printSingleLog(TAG, "GoogleLoginManager logout")

                val credentialManager = CredentialManager.create(activity)
                val request = ClearCredentialStateRequest()
                credentialManager.clearCredentialState(request)

                PrintLog.printSingleLog(TAG, "GoogleLoginManager logout success")
            } catch (e: java.lang.Exception) {
                // 자격증명을 지우지 못했을 경우
                PrintLog.printSingleLog(TAG, "GoogleLoginManager logout Exception : ${e.message}")
            } finally {
                // Runs whether or not clearing succeeded, so the caller always gets one call while
                // the coroutine is alive.
                callback()
            }
        }
    }

}
