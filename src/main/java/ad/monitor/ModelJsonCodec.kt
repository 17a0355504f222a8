/*
 * Converts retry models to and from JSON array text, and sets of hash strings to and from JSON
 * arrays, for MonitorManager's offline cache files. encodeModels and decodeModels must agree on
 * key names: the model's url is stored under originUrl, and monitorType is written as its type
 * name.
 */
package ad.monitor

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

object ModelJsonCodec {
    fun encodeModels(models: List<MonitorUrlModel>): String {
        val jsonArray = JSONArray()
        for (model in models) {
            val jsonObject = JSONObject()
            jsonObject["originUrl"] = model.url
            jsonObject["nameSpace"] = model.nameSpace
            jsonObject["pid"] = model.pid
            jsonObject["retryTimes"] = model.retryTimes
            jsonObject["isRetry"] = model.isRetry
            jsonObject["currentDateMills"] = model.currentDateMills
            jsonObject["handledUrl"] = model.handledUrl
            jsonObject["urlHash"] = model.urlHash
            jsonObject["duplicateFilterEnable"] = model.duplicateFilterEnable
            // The type is stored by name, and decodeModels reads the name first before falling
            // back to an integer code.
            jsonObject["monitorType"] = model.monitorType.typeName

            val utArgs = JSONObject()
            // utArgs is copied entry by entry into a nested object, so the map is read back as
            // string keys and values.
            for ((key, value) in model.utArgs) {
                utArgs[key] = value
            }
            jsonObject["utArgs"] = utArgs

            jsonArray.add(jsonObject)
        }
        return jsonArray.toJSONString()
    }

    /**
     * Returns null when the text does not parse as a JSON array or parses to null, and
     * MonitorManager then treats the cache as corrupt and deletes the file.
     */
    fun decodeModels(string: String): List<MonitorUrlModel>? {
        val array: JSONArray = try { JSON.parseArray(string) }
                               catch (e: Exception) {return null}
                               ?: return null
        val result = ArrayList<MonitorUrlModel>()
        val size = array.size
        for (i in 0 until size) {
            val obj: JSONObject = array.getJSONObject(i)
            val model = MonitorUrlModel()
            // Missing string keys become empty strings, and the *Value getters turn missing
            // numbers and booleans into 0 and false.
            model.url = obj.getString("originUrl") ?: ""
            model.nameSpace = obj.getString("nameSpace") ?: ""
            model.pid = obj.getString("pid") ?: ""
            model.retryTimes = obj.getIntValue("retryTimes")
            model.isRetry = obj.getBooleanValue("isRetry")
            model.currentDateMills = obj.getLongValue("currentDateMills")
            model.handledUrl = obj.getString("handledUrl") ?: ""
            model.urlHash = obj.getString("urlHash") ?: ""
            model.duplicateFilterEnable = obj.getBooleanValue("duplicateFilterEnable")
            // If reading or resolving the name throws, the field is read again as an integer code,
            // and if that also throws the default type is used. When the key is absent the model
            // keeps the monitorType it was constructed with.
            try {
                val monitorTypeName = obj.getString("monitorType")
                if (monitorTypeName != null) {
                    val monitorType = MonitorType.fromName(monitorTypeName)
                    model.monitorType = monitorType
                }
            } catch (e: Exception) {
                try {
                    val monitorTypeCode = obj.getIntValue("monitorType")
                    model.monitorType = MonitorType.fromCode(monitorTypeCode)
                } catch (e1: Exception) {
                    // 如果获取失败，设置默认值
                    model.monitorType = MonitorType.default()
                }
            }
            val utArgs = obj.getJSONObject("utArgs")
            if (utArgs != null) {
                for (key in utArgs.keys) {
                    // Each value is read back as a string, whatever JSON type it was stored as.
                    model.utArgs[key] = utArgs.getString(key)
                }
            }
            result.add(model)
        }
        return result
    }

    fun encodeSet(set: Set<String>): String {
        val array = JSONArray()
        for (item in set) {
            array.add(item)
        }
        return array.toJSONString()
    }

    /**
     * Empty text, as from a newly created file, gives an empty set without parsing. The
     * LinkedHashSet keeps the stored order, which MonitorManager relies on to drop its oldest hash
     * first.
     */
    fun decodeSet(string: String): Set<String> {
        if (string.isEmpty()) {
            return emptySet<String>()
        }
        val array: JSONArray = JSON.parseArray(string)
        val result = LinkedHashSet<String>()
        val size: Int = array.size
        for (i in 0 until size) {
            val item: String = array.getString(i)
            result.add(item)
        }
        return result
    }
}
