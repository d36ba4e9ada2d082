package com.ralsadex.libcommonapi.service;

/**
 * Tells which server environment the app runs against ("formal" for production), for modules
 * that pick their keys by it. Registered with CommonApiProvider by the module that knows it.
 */
public interface EnvironmentService {

    String getEnvironment();
}
