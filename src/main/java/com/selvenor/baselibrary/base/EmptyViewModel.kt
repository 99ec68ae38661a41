package com.selvenor.baselibrary.base

/**
 * 无数据页面使用的ViewModel
 */
class EmptyViewModel : BaseViewModel()
