package com.donkingliang.groupedadapter;

/**
 * The grouped-adapter library binds no layouts: its mapper is the same empty one as the adapter
 * helper library's.
 */
public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
