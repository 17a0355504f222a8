package com.teltalor.sdk.initsdk.init

interface InitListener {
    fun onInitSuccess()
    fun onInitFail(message: String)
}
