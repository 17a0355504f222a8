/*
 * Converts maps and lists into org.json objects and arrays, with the two functions calling each
 * other to handle nested values.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {
    @JvmStatic
    fun mapToJsonObject(map: Map<*, *>): JSONObject {
        val obj = JSONObject()
        // Keys become strings via toString(), so keys 1 and "1" both map to "1" and the later put
        // wins. Nulls become JSONObject.NULL, arrays are handled like lists, and any other unknown
        // value is stored as its toString() text.
        for ((k, v) in map) {
            val key = k.toString()
            when (v) {
                null -> obj.put(key, JSONObject.NULL)
                is Map<*, *> -> obj.put(key, mapToJsonObject(v))
                is List<*> -> obj.put(key, listToJsonArray(v))
                is Array<*> -> obj.put(key, listToJsonArray(v.toList()))
                is Boolean, is Number, is String -> obj.put(key, v)
                else -> obj.put(key, v.toString())
            }
        }
        return obj
    }

    @JvmStatic
    fun listToJsonArray(list: List<*>): JSONArray {
        val arr = JSONArray()
        for (v in list) {
            // Follows the same type rules as mapToJsonObject, and the elements keep their order.
            when (v) {
                null -> arr.put(JSONObject.NULL)
                is Map<*, *> -> arr.put(mapToJsonObject(v))
                is List<*> -> arr.put(listToJsonArray(v))
                is Array<*> -> arr.put(listToJsonArray(v.toList()))
                is Boolean, is Number, is String -> arr.put(v)
                else -> arr.put(v.toString())
            }
        }
        return arr
    }
}
