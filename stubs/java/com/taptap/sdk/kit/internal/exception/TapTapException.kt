// Stand-in of the TapTap SDK's exception (kit), handed to TapTapCallback.onFail.
package com.taptap.sdk.kit.internal.exception

class TapTapException(message: String) : Exception(message)
