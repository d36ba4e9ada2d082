package listener;

/**
 * Told where a calibration step's tip text sits on screen (its y in pixels), so the next steps can
 * place their tip at the same height.
 */
public interface TextPositionHolder {
    void positionY(int y);
}
