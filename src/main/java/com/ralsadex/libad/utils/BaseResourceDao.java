package com.ralsadex.libad.utils;

/**
 * @ Description: AD resource base dao
 */
public class BaseResourceDao<T> {


}
