/*
 * Common ViewModel base with no members of its own.
 */
package com.selvenor.baselibrary.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
