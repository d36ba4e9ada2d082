package buffer;

/**
 * Given to a frame uploader of the soundbar's OTA to watch its send buffer; it declares no
 * callbacks.
 */
public interface BufferListener {
}
