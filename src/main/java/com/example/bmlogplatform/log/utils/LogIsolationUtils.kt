/*
 * Moves the finished diagnosis text logs of the app and the device from their diagnosis
 * directories into upload directories. The log currently being written is only copied. Each side
 * first switches its log output. When subscribed, it lists its source directory, keeps names
 * ending in ".txt", moves or copies each file into the upload directory and emits that directory
 * once. The public entry points zip both sides so they emit a single value only after both finish,
 * and each calls flush() before either side switches output.
 */
package com.example.bmlogplatform.log.utils

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.ralsadex.liblog.flush
import com.ralsadex.liblog.manager.BleAppLogManager
import com.ralsadex.liblog.manager.BleFwLogManager
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers
import java.io.File

class LogIsolationUtils {
    companion object {
        /**
         * The output switch, directory lookup and mkdirs run when this method is called, not at
         * subscription. Only the listing and the file moves are deferred into the returned stream,
         * so calling it without subscribing still changes the output file.
         */
        private fun appIsolation(): Observable<File> {
            Log.d("LogIsolationManager", "start app log isolation")
            // The returned path is compared with each listed file's absolute path in AppFileMover,
            // so the matching file is copied instead of moved.
            val activityLogPath: String = BleAppLogManager.changeOutputFile()
            Log.d("LogIsolationManager", "new Log path = $activityLogPath")
            val diagnosisResultDir: String = BleAppLogManager.getDiagnosisResultDir()
            val sourceDir = File(diagnosisResultDir)
            val destDir: File = BleAppLogManager.getUploadDir()
            if (!destDir.exists()) {
                destDir.mkdirs()
            }
            Log.d("LogIsolationManager", "sourceDir = " + sourceDir.getAbsolutePath())
            Log.d("LogIsolationManager", "destDir = " + destDir.getAbsolutePath())
            return Observable.fromCallable {
                val lines = FileUtils.listFilesInDir(sourceDir)
                // Names compare as plain strings, so "log_10.txt" comes before "log_2.txt". The
                // device side skips this sort.
                val sorted = lines.sortedWith(FileNameComparator())
                sorted
            }
                .flatMap(AppFileFlattener)
                .filter(TxtFileFilter)
                .map(AppFileMover(destDir, activityLogPath))
                .toList()
                .flatMapObservable(AppIsolationResult(destDir))
        }

        /**
         * 设备侧诊断日志隔离
         *
         */
        private fun deviceIsolation(): Observable<File> {
            Log.d("LogIsolationManager", "start device log isolation")
            val activityLogPath: String = BleFwLogManager.changeOutputFile()
            Log.d("LogIsolationManager", "new Log path = $activityLogPath")
            val diagnosisResultDir: String = BleFwLogManager.getDiagnosisResultDir()
            val sourceDir = File(diagnosisResultDir)
            val destDir: File = BleFwLogManager.getUploadDir()
            if (!destDir.exists()) {
                destDir.mkdirs()
            }
            Log.d("LogIsolationManager", "sourceDir = " + sourceDir.getAbsolutePath())
            Log.d("LogIsolationManager", "destDir = " + destDir.getAbsolutePath())
            // Same pipeline as the app side without sorting, so device files are handled in the
            // order the listing returns.
            return Observable.fromCallable {
                FileUtils.listFilesInDir(sourceDir)
            }
                .flatMap(DeviceFileFlattener)
                .filter(DeviceTxtFileFilter)
                .map(DeviceFileMover(destDir, activityLogPath))
                .toList()
                .flatMapObservable(DeviceIsolationResult(destDir))
        }

        /**
         * Isolates the app and device logs into their upload folders; emits once both are done.
         * The caller subscribes (and picks the scheduler).
         */
        fun isolateLogs(): Observable<String> {
            flush()
            // Each side emits exactly one destDir, even when no file matched, so zip emits one
            // empty string. An error on either side reaches the subscriber as an error.
            return Observable.zip(appIsolation(), deviceIsolation(), EmptyCombiner)
        }

        /** A finished diagnosis run: its logs are isolated for the upload, as at start when the flag is set. */
        fun onDiagnosisFinished() = runIsolationAndSubscribe()

        fun runIsolationAndSubscribe() {
            flush()
            val appLog: Observable<File> = appIsolation()
            val deviceLog: Observable<File> = deviceIsolation()
            // Subscribed here on the io scheduler and the emitted value is discarded, so the
            // caller gets nothing back.
            Observable.zip(appLog, deviceLog, EmptyCombiner)
                .subscribeOn(Schedulers.io())
                .subscribe()
        }

        object AppFileFlattener : (List<File>) -> ObservableSource<out File> {
            override fun invoke(it: List<File>): ObservableSource<out File> {
                return Observable.fromIterable(it)
            }
        }

        object TxtFileFilter : (File) -> Boolean {
            override fun invoke(it: File): Boolean {
                return it.getName().endsWith(".txt")
            }
        }

        /**
         * changeOutputFile holds the active log path returned by the output switch.
         */
        class AppFileMover(private val destDir: File, private val changeOutputFile: String) : (File) -> File {
            override fun invoke(it: File): File {
                val destFile = File(destDir, it.getName())
                if (TextUtils.equals(it.absolutePath, changeOutputFile)) {
                    Log.d("LogIsolationManager", "copy active file " + it.absolutePath)
                    // The replace listener returns true, so an existing file of the same name in
                    // destDir is overwritten, both here and in the move below.
                    FileUtils.copy(it, destFile) { _, _ -> true }
                } else {
                    Log.d("LogIsolationManager", "move file " + it.absolutePath)
                    FileUtils.move(it, destFile) { _, _ -> true }
                }
                // Returns the directory rather than the new file, so the collected list holds
                // destDir once per processed file and only its size is used.
                return destDir
            }
        }

        class AppIsolationResult(private val destDir: File) : (List<File>) -> ObservableSource<out File> {
            override fun invoke(it: List<File>): ObservableSource<out File> {
                // it.size equals the number of .txt files handled; for example, 3 moved plus 1
                // copied logs 4.
                Log.d("LogIsolationManager", "处理文件 " + it.size)
                return Observable.just(destDir)
            }
        }

        /**
         * Invoked with the Unit from isolateAll's fromCallable, so both isolation setups run only
         * after flush() has completed at subscription.
         */
        object IsolateAllLambda : (Unit) -> ObservableSource<out String> {
            override fun invoke(it: Unit): ObservableSource<out String> {
                return Observable.zip(appIsolation(), deviceIsolation(), IsolationSuccessCombiner)
                    .onErrorResumeNext(IsolationErrorFallback)
            }

            object IsolationSuccessCombiner : (File, File) -> String {
                override fun invoke(t1: File, t2: File): String {
                    return "isolation success"
                }
            }

            object IsolationErrorFallback : (Throwable) -> ObservableSource<out String> {
                override fun invoke(t: Throwable): ObservableSource<out String> {
                    // Any error from either side becomes a normal emission with this prefix, so
                    // the stream from isolateAll completes instead of failing.
                    return Observable.just("ignore isolation error =" + t.message)
                }
            }
        }

        fun isolateAll(): Observable<String> {
            // Unlike isolateLogs, flush() here is deferred until subscription and runs on the
            // subscribing thread.
            return Observable.fromCallable<Unit> { flush() }.flatMap(IsolateAllLambda)
        }

        class FileNameComparator : java.util.Comparator<File> {
            override fun compare(o1: File, o2: File): Int {
                // compareValues uses String natural order, which is case-sensitive, so uppercase
                // names sort before lowercase ones.
                return compareValues(o1.name, o2.name)
            }
        }

        /**
         * Discards both directories; callers only rely on when the single zipped emission arrives.
         */
        object EmptyCombiner : (File, File) -> String {
            override fun invoke(t: File, t2: File): String {
                return ""
            }
        }

        object DeviceFileFlattener : (List<File>) -> ObservableSource<out File> {
            override fun invoke(it: List<File>): ObservableSource<out File> {
                return Observable.fromIterable(it)
            }
        }


        object DeviceTxtFileFilter : (File) -> Boolean {
            override fun invoke(it: File): Boolean {
                return it.getName().endsWith(".txt")
            }
        }

        /**
         * Same logic as AppFileMover: the file whose absolute path equals the device's active log
         * path is copied, and every other file is moved.
         */
        class DeviceFileMover(
            private val destDir: File,
            private val changeOutputFile: String
        ) : (File) -> File {
            override fun invoke(it: File): File {
                val destFile = File(destDir, it.name)
                if (TextUtils.equals(it.absolutePath, changeOutputFile)) {
                    Log.d("LogIsolationManager", "copy active file " + it.absolutePath)
                    FileUtils.copy(it, destFile, { _, _ -> true })
                } else {
                    Log.d("LogIsolationManager", "move file " + it.absolutePath)
                    FileUtils.move(it, destFile, { _, _ -> true })
                }
                return destDir
            }
        }

        class DeviceIsolationResult(private val destDir: File) :
            (List<File>) -> ObservableSource<out File> {
            override fun invoke(it: List<File>): ObservableSource<out File> {
                // Logs how many device .txt files were processed, then emits destDir once so the
                // zip with the app side can fire.
                Log.d("LogIsolationManager", "处理文件 " + it.size)
                return Observable.just(destDir)
            }
        }
    }
}
