package com.selvenor.baselibrary;

/**
 * The library has no bound layouts: its mapper is the same empty one as the adapter helper
 * library's.
 */
public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
