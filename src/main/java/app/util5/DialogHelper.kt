package app.util5

import androidx.fragment.app.FragmentManager
import com.ralsadex.bmdialog.bean.FragmentDialogItem
import com.ralsadex.bmdialog.bean.WeakDialogItem
import com.ralsadex.bmdialog.comm.SuperDialogFragment
import dialog2.DialogController

/**
 * Puts a dialog fragment in DialogCoordinator's queue with the given priority; it is shown
 * through the manager when its turn comes.
 */
fun showDialog(dialog: SuperDialogFragment, priority: Int, fragmentManager: FragmentManager) {
    DialogCoordinator.enqueue(FragmentDialogItem(dialog, fragmentManager).apply { setPriority(priority) })
}

/**
 * Puts a plain dialog in DialogCoordinator's queue with the given priority.
 */
fun onResult(controller: DialogController, priority: Int) {
    DialogCoordinator.enqueue(WeakDialogItem(controller).apply { setPriority(priority) })
}
