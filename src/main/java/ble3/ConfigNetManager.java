/*
 * Turns indications from the device into text for a listener and sends a response for each one
 * back to the device. onDataReceived decodes each indication as a string, puts it on readQueue,
 * and puts the codec's encoding of it on writeQueue. A read thread hands queued strings to the
 * current ReadListener, and a write thread sends queued responses to the write characteristic. The
 * write thread starts in the constructor; the read thread starts only when setReadListener finds
 * none alive. writeMessage sends text directly, outside the queues, and close stops both threads
 * and drops the listener.
 */
package ble3;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.blecallback.BleMessageHandler;
import app.blecallback.SendCallback;
import bleconfig.ReadListener;

import no.nordicsemi.android.ble.data.Data;

public class ConfigNetManager extends BaseBleManager {
    private static final String TAG = "BleConfigNetManager";
    /**
     * Started by setReadListener; stopReadThread and close interrupt and null it.
     */
    private Thread readThread;
    /**
     * Started only in the constructor and never restarted.
     */
    private Thread writeThread;
    private ReadListener readListener;

    /**
     * Indication text waiting for the read thread; the queue is unbounded, so items pile up while
     * no read thread runs.
     */
    private final BlockingQueue<String> readQueue = new LinkedBlockingQueue<>();
    /**
     * Encoded responses waiting for the write thread.
     */
    private final BlockingQueue<String> writeQueue = new LinkedBlockingQueue<>();

    /**
     * Encodes each received string into the response sent back to the device.
     */
    private final BleMessageHandler<?> codec;

    public ConfigNetManager(@NonNull Context context, Handler h, @NonNull UUID uuid, @NonNull BleMessageHandler<?> codec) {
        super(context, h, uuid);
        this.codec = codec;
        // The write thread starts before any connection, so it blocks on writeQueue until the
        // first indication arrives.
        startWriteThread();
    }

    private void readLoop() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                // 阻塞，直到队列有数据
                String item = readQueue.take();
                // Read once into a local so a listener replaced or nulled by close between the
                // check and the call is never called as null.
                ReadListener listener = readListener;
                if (listener != null) {
                    listener.onRead(item);
                }
            } catch (InterruptedException ignored) {
                // Setting the interrupt flag again makes the while condition fail, which ends the
                // loop.
                Thread.currentThread().interrupt();
            }
        }
    }

    private void writeLoop() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                String item = writeQueue.take();
                // getBytes uses the platform default charset, the same one onDataReceived decodes
                // with.
                byte[] bytes = item.getBytes();
                // The write is only enqueued in the library's request queue, so the loop takes the
                // next item without waiting for this write to finish; the outcome is only logged.
                writeCharacteristic(writeCharacteristic, bytes, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                        .done((ignoredBluetoothDevice) -> onWriteAckSuccess(item, ignoredBluetoothDevice))
                        .fail((ignoredBluetoothDevice, i) -> onWriteAckFail(item, ignoredBluetoothDevice, i))
                        .enqueue();
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void onWriteAckSuccess(String item, BluetoothDevice ignoredBluetoothDevice) {
        Log.i(TAG, "write ack success:" + item);
    }

    private static void onWriteAckFail(String item, BluetoothDevice ignoredBluetoothDevice, int i) {
        Log.e(TAG, "write ack:" + item + " failed!!!status:" + i);
    }

    private void startWriteThread() {
        writeThread = new Thread(this::writeLoop);
        writeThread.start();
    }

    private void startReadThread() {
        readThread = new Thread(this::readLoop);
        readThread.start();
    }

    /**
     * Drops unread messages while the read thread keeps running.
     */
    public void clearReadQueue() {
        readQueue.clear();
    }

    public void setReadListener(ReadListener readListener) {
        // The new listener is used for the next item the read thread takes.
        this.readListener = readListener;
        // A new read thread starts only if none is alive, e.g. after stopReadThread or close
        // interrupted and cleared it.
        if (readThread == null || !readThread.isAlive()) {
            startReadThread();
        }
    }

    public void stopReadThread() {
        // Cleared first so that a read thread started later does not receive messages that arrived
        // before the stop.
        readQueue.clear();
        if (readThread != null) {
            readThread.interrupt();
            readThread = null;
        }
    }

    /**
     * Written directly rather than through writeQueue. writeCb gets onSuccess, or onFailure with
     * the status.
     */
    public void writeMessage(String msg, final SendCallback writeCb) {
        // Encoded with the platform default charset, as in writeLoop.
        byte[] bytes = msg.getBytes();
        Log.i(TAG, "write: " + msg);
        writeCharacteristic(writeCharacteristic, bytes, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                .done((ignoredBluetoothDevice) -> onWriteMsgSuccess(writeCb, msg, ignoredBluetoothDevice))
                .fail((ignoredBluetoothDevice, i) -> onWriteMsgFail(msg, writeCb, ignoredBluetoothDevice, i))
                .enqueue();
    }

    private static void onWriteMsgFail(String msg, SendCallback writeCb, BluetoothDevice ignoredBluetoothDevice, int i) {
        Log.e(TAG, "write msg :" + msg + "  fail!!! status:" + i);
        writeCb.onFailure(i);
    }

    private static void onWriteMsgSuccess(SendCallback writeCb, String msg, BluetoothDevice ignoredBluetoothDevice) {
        writeCb.onSuccess();
        Log.i(TAG, "write msg done:" + msg);
    }

    @Override
    public void close() {
        // The connection is closed first, then the read thread is stopped and its pending items
        // dropped.
        super.close();
        readQueue.clear();
        if (readThread != null) {
            readThread.interrupt();
            readThread = null;
        }
        if (writeThread != null) {
            // Because only the constructor starts the write thread, no queued responses are sent
            // after close.
            writeThread.interrupt();
        }
        readListener = null;
    }

    @Override
    public void onDataReceived(@NonNull BluetoothDevice device, @NonNull Data data) {
        // Decoded with the platform default charset; every indication produces both a read item
        // and a response.
        byte[] bytes = data.getValue();
        String s = new String(bytes);
        Log.i(TAG, "read:" + s + " from " + device.getAddress());
        //客户端收到信息后放到读队列中
        readQueue.add(s);
        //接收到后的响应放到写队列
        s = codec.encode(s);
        //线程将从该队列中获取响应并写给设备
        writeQueue.add(s);
    }
}
