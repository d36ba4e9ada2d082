// Stand-in for ColorPicker's observer (com.github.duanhong169:colorpicker, JitPack only, not served).
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
