/*
 * Forwards debug, info and warn messages, each with a tag, to the logging library's app-level
 * functions, with no filtering or formatting here.
 */
package diagnosis

import com.ralsadex.liblog.dBleApp
import com.ralsadex.liblog.iBleApp
import com.ralsadex.liblog.wBleApp

class DiagnosisLogger {

    companion object {

        fun debug(t: String?, msg: String?) {
            dBleApp(t, msg)
        }

        fun info(t: String?, msg: String?) {
            iBleApp(t, msg)
        }

        fun warn(t: String?, msg: String?) {
            wBleApp(t, msg)
        }

    }

}
