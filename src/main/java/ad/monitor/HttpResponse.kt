package ad.monitor

class HttpResponse(val code: Int, val message: String, val body: String)
