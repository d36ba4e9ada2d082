package app.pelrivo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.ralsadex.bmreact.databinding.BmreactPelriVoDialogBinding;

/**
 * Shows the download of a device's RN package: the device name and the percent done. It can't be
 * cancelled; PelriVoManager closes it when the download ends.
 */
public class PelriVoDialog extends Dialog {

    /**
     * Called once the package is on disk and the page can open.
     */
    public interface OnReadyListener {
        void onReady();
    }

    private final BmreactPelriVoDialogBinding binding;
    private final String name;

    public PelriVoDialog(@NonNull Context context, String name) {
        super(context);
        this.name = name;
        binding = BmreactPelriVoDialogBinding.inflate(LayoutInflater.from(context));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.bottomDialogTxtName.setText(name == null ? "" : name);
        binding.progressBar.setMax(100);
        setProgress(0);
    }

    /**
     * Percent from 0 to 100; values outside are clamped.
     */
    public void setProgress(int percent) {
        int value = Math.max(0, Math.min(100, percent));
        binding.progressBar.setProgress(value);
        binding.bottomDialogTxtInitPercent.setText(value + "%");
    }

    public int getProgress() {
        return binding.progressBar.getProgress();
    }
}
