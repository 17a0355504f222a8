// Stand-in of the TapTap SDK's error tests (kit): which failures of a TapHttpCall are server errors, an
// unreachable host, or an expired access token.
package com.taptap.sdk.kit.internal.extensions

import com.taptap.sdk.kit.internal.http.TapHttpException
import java.net.ConnectException
import java.net.UnknownHostException

fun Throwable.isServerError(): Boolean = this is TapHttpException && httpCode >= 500

/** The host could not be found or reached. */
fun Throwable.isNoHostError(): Boolean = this is UnknownHostException || this is ConnectException

fun Throwable.isTokenExpired(): Boolean = this is TapHttpException && error == TapHttpException.TOKEN_EXPIRED
