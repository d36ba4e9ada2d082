package com.ralsadex.libad.utils;

/**
 * @ Description: base dao
 */
public class BaseDao<T> {



}
