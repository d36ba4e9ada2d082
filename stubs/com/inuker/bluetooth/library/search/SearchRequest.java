// Stand-in for inuker BluetoothKit (com.inuker.bluetooth:library, not served): SearchRequest, the
// description of a Bluetooth search. The app's code only passes it on.
package com.inuker.bluetooth.library.search;

public class SearchRequest {
}
