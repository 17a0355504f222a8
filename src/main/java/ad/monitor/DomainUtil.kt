package ad.monitor

import java.net.URI

object DomainUtil {
    /** The URL's host, "" when the URL has none or does not parse. */
    fun domainOf(url: String): String = try {
        URI(url).host ?: ""
    } catch (e: Exception) {
        ""
    }

    /** With useHandledUrl the macro __TS__ becomes the current time in milliseconds. */
    fun handleUrl(url: String, useHandledUrl: Boolean): String =
        if (useHandledUrl) url.replace("__TS__", System.currentTimeMillis().toString()) else url
}
