/*
 * An application class that adds nothing beyond BaseApplication, which lets AppInitializer's cast
 * succeed.
 */
package com.ralsadex.appinit;

import com.ralsadex.bmbase.frame.BaseApplication;

public class TclApplication extends BaseApplication {
}
