/*
 * Holds a result value with equality by data; a null data hashes to 0, so equal instances share
 * hash codes.
 */
package unnamed

class SuccessResult(val data: Any?) : DefaultLoaderBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult) return false
        return data == other.data
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Success(data=$data)"
    }
}
