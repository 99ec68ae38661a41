/*
 * Extension helpers for joining byte arrays and for turning a byte list back into an array.
 */
package com.veldevel.yuntongnumber.utils

object ByteArrayUtils {
    operator fun ByteArray.plus(other: ByteArray): ByteArray {
        return (this.toList() + (other.toList())).toByteArray()
    }

    fun List<Byte>.toByteArray(): ByteArray {
        return ByteArray(size) { this[it] }
    }
}
