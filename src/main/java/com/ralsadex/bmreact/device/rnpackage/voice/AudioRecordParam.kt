/*
 * Holds the file path and audio type chosen for a new recording.
 */
package com.ralsadex.bmreact.device.rnpackage.voice

class AudioRecordParam(val audioPath: String, val audioType: Int) {
}
