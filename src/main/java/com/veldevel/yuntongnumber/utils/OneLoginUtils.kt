/*
 * Declares an empty class with no members or behavior.
 */
package com.veldevel.yuntongnumber.utils

class OneLoginUtils {
}
