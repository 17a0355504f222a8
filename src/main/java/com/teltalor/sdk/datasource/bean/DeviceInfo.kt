package com.teltalor.sdk.datasource.bean

class DeviceInfo(
    var deviceBrand: String? = "",
    var deviceModel: String? = "",
    var systemVersion: String? = "",
    var apiVersion: Int = 0,
    var androidId: String? = "",
    var imei: String? = "",
    var oaId: String? = ""
)
