/*
 * Builds and parses the byte frames a soundbar controller exchanges over Bluetooth GATT, and fans
 * decoded results out to registered BleStatusListener objects. Outgoing frames are 14 bytes (the
 * calibration frame is 133): writeHeader fills bytes 0-4, the caller fills bytes 6-13, and
 * checksum puts a wrapping sum of bytes 6 onward into byte 5. Incoming data reaches onDataReceived
 * through the main-thread handler set in registerHandler; 20-byte chunks are joined in
 * pendingData, then the full frame goes to processPacket, which writes values into the shared
 * SoundBarDataBean and calls listeners. sendCommand and sendStatusRequest queue messages on
 * timeoutHandler so a status poll follows each command. Version info split over several packets is
 * gathered in versionBuffer until its declared length arrives.
 */
package app.controller;

import android.content.Context;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.obratix.base.DelayedMessageHandler;
import com.obratix.base.RnDevice;
import com.obratix.repository.BleGattController;
import com.obratix.repository.bean.IotSoundBarCarlibrationBean;
import com.obratix.repository.bean.IotSoundBarPEQBean;
import com.obratix.repository.bean.NewVersion;
import com.obratix.repository.bean.SooundbarNetConfigDataBean;
import com.obratix.repository.bean.SoundBarDataBean;
import com.google.gson.Gson;
import com.ralsadex.liblog.TLog;
import listener.BleStatusListener;
import model.EqualizerSettings;
import model.SoundbarSettingsState;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stateless apart from static fields, so every caller in the process shares the same buffers,
 * listener list and timeout handler; init must run once with a Context before incoming data is
 * routed here.
 */
public class ControllerDataUtil {
    /**
     * Holds a frame whose text ends with "BT:" until a later frame containing "MCU" arrives;
     * processPacket then prepends it to that frame and clears it.
     */
    public static byte[] btBuffer;

    /**
     * Set by setDevice and cleared by clearDevice together with deviceId.
     */
    private static RnDevice device;
    private static String deviceId;

    /**
     * Created lazily by addBleStatusListener, so it stays null until the first listener is added.
     * Copy-on-write iteration walks a snapshot, so a listener can add or remove listeners inside a
     * callback without a ConcurrentModificationException.
     */
    private static CopyOnWriteArrayList<BleStatusListener> bleListeners;
    /**
     * Gathers the payloads of consecutive 0xB2 replies; it is null between messages and is reset
     * either when a message completes, on a parse error, or when the what=2 timeout fires.
     */
    private static ByteArrayOutputStream versionBuffer;
    /**
     * Chunks of exactly 20 bytes pile up here until a chunk of any other length ends the message;
     * onDataReceived then dispatches the joined bytes and sets this back to null.
     */
    public static byte[] pendingData;

    /**
     * Command 0x22 with the level in byte 11. The int is narrowed to a byte, so 300 would go out
     * as 300 - 256 = 44.
     */
    public static byte[] buildSetSurroundVolume(int volume) { // 取值：0x00-0xff
        byte[] cmd = null;
        cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x22;
        cmd[10] = 0x00;
        cmd[11] = (byte) volume;
        cmd[12] = 0x00;
        cmd[13] =0x00;
        cmd[5] =checksum(14, cmd);
        return cmd;
    }

    /**
     * Command 0x02. Checksum example for volume 20: 0x06 + 0x02 + 0x14 = 0x1C in byte 5.
     */
    public static byte[] buildSetVoice(int volume) { // 取值：0x00-0xff
        byte[] cmd = null;
        cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x02;
        cmd[10] = 0x00;
        cmd[11] = (byte) volume;
        cmd[12] = 0x00;
        cmd[13] =0x00;
        cmd[5] =checksum(14, cmd);

        return cmd;
    }
    /**
     * Power 0 sends command 0x09 and any other value sends 0x0a. Byte 5 is written directly
     * instead of through checksum, but it matches the sum of bytes 6-13: 0x06 + 0x09 = 0x0F and
     * 0x06 + 0x0a = 0x10.
     */
    public static byte[] buildPowerStateCmd(int power) {
        byte[] cmd = null;
        cmd = new byte[14];
        writeHeader(cmd);
        if (power == 0) {
            cmd[5] = (byte) 0xf;
        } else {
            cmd[5] = (byte) 0x10;
        }
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        if (power == 0) {
            cmd[9] = 0x09;
        } else {
            cmd[9] = 0x0a;
        }
        cmd[10] = 0x00;
        cmd[11] = 0x00;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        return cmd;
    }

    /**
     * Shared builder for on/off settings: any command code in byte 9, with true sent as 1 and
     * false as 0 in byte 11.
     */
    public static byte[] buildFlagCommand(int cmdCode, boolean value) {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = (byte) cmdCode;
        cmd[10] = 0x00;
        cmd[11] = value ? (byte) 0x01 : (byte) 0x00;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] = checksum(14, cmd);
        return cmd;
    }

    /**
     * Command 0x0F with the source id in byte 11; the 0x91 reply is the one processPacket passes
     * to onSourceChanged.
     */
    public static byte[] buildSetSource(int source) {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x0F;
        cmd[10] = 0x00;
        cmd[11] = (byte) source;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] = checksum(14, cmd);
        return cmd;
    }

    /**
     * Query 0x2A; the reply carries a text or JSON body from byte 10 that parseChannelVolumes
     * decodes.
     */
    public static byte[] buildGetChannelVolumeAll() {
        return buildQueryPacket(0x2A);
    }


    /**
     * Message codes: 0 runs a full status poll, which re-sends the status request and queues two
     * more retries; 1 only re-sends the status request; 2 drops partially received version data. A
     * full status reply (type 0x05) removes pending code-1 messages, so the retries stop once the
     * device answers.
     */
    private static DelayedMessageHandler timeoutHandler=new DelayedMessageHandler() {

        @Override
        public void handleMessage(Message msg) {
            if (0 == msg.what) {
                sendStatusRequest();
            }
            else if(1 == msg.what){

                // Unlike code 0, this does not queue further retries, so the chain started by
                // sendStatusRequest ends after its two queued retries.
                BleGattController.getInstance().sendBytes(buildStatusRequest());

            }else if(2 == msg.what){
                //清除缓存数据
                getVersionBuffer().reset();
                // The buffer is set to null after reset so the next 0xB2 packet in
                // parseNewVersionData starts a fresh message.
                setVersionBuffer(null);
                TLog.d("ControllerDataUtil","Buffer reset due to timeout.");
            }
        }
    };

    /**
     * Must run before any data is received: it installs the handler that routes GATT events and
     * incoming bytes into this class.
     */
    public static void init(Context context) {
        registerHandler(context);
    }

    /**
     * Big-endian split, most significant byte first; for example 1000 gives 00 00 03 E8 and -1
     * gives FF FF FF FF.
     */
    public static byte[] intToBytes(int value) {
        // 如果是整数，直接转换为字节数组
        return new byte[]{
                (byte) ((value >> 24) & 0xFF),  // 高字节
                (byte) ((value >> 16) & 0xFF),  // 次高字节
                (byte) ((value >> 8) & 0xFF),   // 次低字节
                (byte) (value & 0xFF)            // 低字节

        };
    }

    /**
     * Reads bit 7 as the sign and bits 0-6 as the size; it reverses intToSignMagnitude. Example:
     * 0xB2 has bit 7 set and low bits 0x32 = 50, giving -50.
     */
    public static int signMagnitudeToInt(byte b) {
        // 无符号转换为 0~255
        int unsigned = b & 0xFF;

        // 取最高位判断正负
        if ((unsigned & 0x80) != 0) {
            // 最高位为 1，表示负数
            int magnitude = unsigned & 0x7F; // 剩余 7 位为绝对值
            // 0x80 (sign bit with size 0) comes out as 0, the same as 0x00.
            return -magnitude;
        } else {
            // 最高位为 0，表示正数
            int magnitude = unsigned & 0x7F; // 剩余 7 位为绝对值
            return magnitude;
        }
    }

    /**
     * Parses the body of a 0x2A reply: everything after the 10-byte frame start is read as text,
     * then as JSON if it starts with "{", otherwise as "key: value" pairs. Any error is logged and
     * no listener is called.
     */
    private static void parseChannelVolumes(byte[] data) {
        try {
            // A frame of 10 bytes or less has no body, so nothing is reported.
            if (data == null || data.length <= 10) {
                return;
            }
            int jsonLength = data.length - 10;
            byte[] jsonBytes = new byte[jsonLength];
            System.arraycopy(data, 10, jsonBytes, 0, jsonLength);
            String jsonStr = new String(jsonBytes).trim();
            
            SoundbarSettingsState state;
            // 如果是JSON格式，使用Gson解析
            if (jsonStr.startsWith("{")) {
                // Field names in the JSON must match SoundbarSettingsState for Gson to fill them;
                // names that do not match are left at their defaults.
                com.google.gson.Gson gson = new com.google.gson.Gson();
                state = gson.fromJson(jsonStr, SoundbarSettingsState.class);
            } else {
                // 使用正则表达式解析 "key: value" 格式
                // 示例: center: 0, frontTop: 0, side: 0, wide: 0, rear: 0, height: 0, subwoofer: -6, front: -3, surroundState:1
                Pattern pattern = Pattern.compile("(center|frontTop|side|wide|rear|height|subwoofer|front|surroundState)\\s*:\\s*(-?\\d+)");
                // Only the nine listed keys with whole-number values are picked up; other text
                // between them is skipped by find().
                Matcher matcher = pattern.matcher(jsonStr);
                
                // Keys missing from the text keep these defaults, so surroundState reads as 1 and
                // each channel as 0 unless reported.
                int center = 0, frontTop = 0, side = 0, wide = 0;
                int rear = 0, height = 0, subwoofer = 0, front = 0, surroundState = 1;
                
                // If a key appears twice, the later value wins.
                while (matcher.find()) {
                    String key = matcher.group(1);
                    String valueStr = matcher.group(2);
                    int value = Integer.parseInt(valueStr);
                    
                    if ("center".equals(key)) {
                        center = value;
                    } else if ("frontTop".equals(key)) {
                        frontTop = value;
                    } else if ("side".equals(key)) {
                        side = value;
                    } else if ("wide".equals(key)) {
                        wide = value;
                    } else if ("rear".equals(key)) {
                        rear = value;
                    } else if ("height".equals(key)) {
                        height = value;
                    } else if ("subwoofer".equals(key)) {
                        subwoofer = value;
                    } else if ("front".equals(key)) {
                        front = value;
                    } else if ("surroundState".equals(key)) {
                        surroundState = value;
                    }
                }
                
                state = new SoundbarSettingsState(center, frontTop, side, wide, rear, height, subwoofer, front, surroundState);
            }
            
            TLog.d("ControllerDataUtil","ChannelVolumes parsed:" + jsonStr);
            // Null entries are skipped here, unlike most loops in processPacket.
            if (bleListeners != null && !bleListeners.isEmpty()) {
                for (BleStatusListener listener : bleListeners) {
                    if (listener != null) {
                        listener.onChannelVolumes(state);
                    }
                }
            }
        } catch (Exception e) {
            TLog.d("ControllerDataUtil","ChannelVolumes parse error:" + e.getMessage());
        }
    }

    /**
     * Decodes one complete frame. Byte 3 selects the frame kind: 0x01 carries one setting, with
     * the command in byte 9 and the value mostly in byte 11; 0x05 is the full status block at
     * fixed offsets. Values are stored in the shared SoundBarDataBean and then listeners are told.
     * Any exception, including one from a listener, is caught at the end, so the rest of that
     * frame is then skipped.
     */
    public static  void processPacket(byte[] data){

        new SoundPool(1, 1, 1).release();
        // The bean is fetched before the length check, so even a rejected frame reads the shared
        // settings object.
        SoundBarDataBean soundBarDataBean = AppSettings.getSoundBarData();
        // Five bytes is the smallest input accepted, but later steps read up to byte 11 or beyond;
        // a short frame then throws inside the try and is dropped.
        if (data == null || data.length < 5) return;
        byte[]databtCopy= Arrays.copyOf(data,data.length);
        // The bytes are decoded as platform-default text only to test for these markers; a frame
        // ending in "BT:" is kept whole and nothing is dispatched yet.
        if(new String(databtCopy).endsWith("BT:")){
            btBuffer=Arrays.copyOf(databtCopy,databtCopy.length);
            return;
        }
        // The stored "BT:" frame goes first and this frame's bytes follow, so byte offsets below
        // count from the start of the stored frame.
        if(new String(databtCopy).contains("MCU")&&btBuffer!=null){
            byte[] newArray = Arrays.copyOf(btBuffer, btBuffer.length + data.length);
            System.arraycopy(data, 0, newArray, btBuffer.length, data.length);
            databtCopy=newArray;
            btBuffer=null;
        }
        // Read as a signed byte, so only values 0-127 can match the checks below.
        int dataType=databtCopy[3];
        try {
            if(dataType==0x01){
                // Converts byte 9 to the range 0-255 so codes above 0x7F compare correctly; for
                // example the byte -124 becomes 0x100 - 124 = 0x84.
                int dataTypeCommand = databtCopy[9] >= 0 ? databtCopy[9] : 0x100 + databtCopy[9];
                if(dataTypeCommand ==0x18){
                    //版本号
                    try{
                        TLog.d("dataUtil", "versionAllData::" + new String(databtCopy));
                        // The version string is stored and sent to listeners here; 0x18 is an if
                        // of its own, so the else-if chain below still runs and, since no branch
                        // matches 0x18, onDataChanged is called afterward.
                        String version = parseVersionString(databtCopy);
                        soundBarDataBean.setVersion(version);
                        for (BleStatusListener listener : bleListeners) {
                            listener.onVersion(version);
                        }
                    }catch(Exception e){
                      e.printStackTrace();
                    }
                }
                // Values are stored as signed bytes from byte 11, so a device value of 200 arrives
                // as -56.
                if (dataTypeCommand == 0x84) {
                    // 音量
                    soundBarDataBean.setVoice(databtCopy[11]);
                    for (BleStatusListener listener : bleListeners) {
                        listener.onVoiceChanged();
                    }
                    // Volume, source (0x91) and power (0x88) return here and call only their own
                    // callback, without onDataChanged.
                    return;
                } else if (dataTypeCommand == 0x85) {
                    // rc输入源
                    soundBarDataBean.setRcSelectIndex(databtCopy[11]);
                } else if (dataTypeCommand == 0x87) {
                    // treble
                    soundBarDataBean.setTreble(databtCopy[11]);
                }else if (dataTypeCommand == 0x86) {
                    // bass
                    soundBarDataBean.setBass(databtCopy[11]);
                } else if (dataTypeCommand ==0x90) {
                    // 静音
                    soundBarDataBean.setMute(databtCopy[11] == 0x1);
                } else if (dataTypeCommand == 0x91) {
                    // 通道
                    //byte类型-128到127，如果大于127间接表示的是负数:
                    soundBarDataBean.setSource(databtCopy[11]);
                    // Only this listener call and the two others with early returns get the value
                    // itself.
                    for (BleStatusListener listener : bleListeners) {
                        listener.onSourceChanged(databtCopy[11]);
                    }
                    return;
                } else if (dataTypeCommand == 0x93) {
                    // eq
                    soundBarDataBean.setEqMode(databtCopy[11]);
                } else if (dataTypeCommand == 0x99) {
                        // 灯光模式
                        soundBarDataBean.setLightMode(databtCopy[11]);
                    }
                 else if (dataTypeCommand == 0x94) {
                    soundBarDataBean.setEffectDst(databtCopy[11]);
                } else if (dataTypeCommand == 0x95) {
                    soundBarDataBean.setEffectNight(databtCopy[11]);
                } else if (dataTypeCommand == 0x96) {
                    soundBarDataBean.setEffectSurround(databtCopy[11]);
                } else if (dataTypeCommand == 0x97) {
                    soundBarDataBean.setEffectBassBoost(databtCopy[11]);
                } else if (dataTypeCommand == 0x98) {
                    soundBarDataBean.setEffectDialogue(databtCopy[11]);
                }
                 else if (dataTypeCommand == 0x8f) {
                    //播放暂停
                    soundBarDataBean.setPlaying(databtCopy[11] == 0x1);
                }  else if (dataTypeCommand == 0x88) {
                    // 电源状态
                    soundBarDataBean.setPowerStatus(databtCopy[11]);
                    for (BleStatusListener listener : bleListeners) {
                        listener.onPowerStatusChanged(databtCopy[11]);
                    }
                    // Power state changes skip the general onDataChanged callback because of this
                    // return.
                    return;

                } else if (dataTypeCommand == 0xa4) {
                    //环绕声
                  soundBarDataBean.setSurroundVolume(databtCopy[11]);
                } else if (dataTypeCommand == 0xa5) {
                    //d++对话音量
                   soundBarDataBean.setDialogueValue(databtCopy[11]);
                }
                else if (dataTypeCommand == 0xb2) {
                    // The 0xB2 body may span several frames; parseNewVersionData collects it and
                    // reports it when complete.
                    parseNewVersionData(databtCopy);
                }
                else if (dataTypeCommand == 0xB1) {
                    //升级状态的监控
                    Boolean hasError=databtCopy[12]==0x2;
                    // Byte 12 equal to 2 counts as an error; any other value is reported as false.
                    for (BleStatusListener listener : bleListeners) {
                        listener.onUpdateState(hasError);
                    }
                }
                else if (dataTypeCommand == 0xB3) {
                    for (BleStatusListener listener : bleListeners) {
                        listener.onUpdateResult(databtCopy);
                    }
                }
                else if (dataTypeCommand == 0x28) {
                    // Only 1 counts as on; any other byte reports false.
                    boolean isOpen = databtCopy[11] == 0x1;
                    for (BleStatusListener listener : bleListeners) {
                        listener.onTChordState(isOpen);
                    }
                }
                else if (dataTypeCommand == 0x27|| dataTypeCommand == 0xA9) {
                    //音视频同步延时
                  int delayMs = ((databtCopy[10]&0xFF) << 8) | (databtCopy[11] &0xFF);
                    // Bytes 10 and 11 form a 16-bit big-endian value, for example 0x01 0x2C gives
                    // 256 + 44 = 300 ms. Both the 0x27 set echo and the 0xA9 query reply take this
                    // path.
                    soundBarDataBean.setAudioLateTime(delayMs);

                }
                else if (dataTypeCommand == 0x29) {
                  parseEqualizerSettings(databtCopy);
                }
                else if (dataTypeCommand == 0xA8) {
                    // Channel index is read unsigned from byte 10, while the level stays a signed
                    // byte so negative gains such as 0xFD (-3) stay negative.
                    int channelIndex = databtCopy[10] & 0xFF;
                    byte level = databtCopy[11];
                    if (bleListeners != null && !bleListeners.isEmpty()) {
                        for (BleStatusListener listener : bleListeners) {
                            listener.onChannelVolume(channelIndex, level);
                        }
                    }
                }
                else if (dataTypeCommand == 0x2A) {
                    // The reply body is text, so the whole frame is passed on and the offset of 10
                    // is applied inside.
                    parseChannelVolumes(databtCopy);
                }
                else if (dataTypeCommand == 0xAD) {
                    // Both coordinates are signed bytes as built by buildBeoSonicPosition, for
                    // example 0x9C reads as -100.
                    byte x = databtCopy[10];
                    byte y = databtCopy[11];
                    if (bleListeners != null && !bleListeners.isEmpty()) {
                        for (BleStatusListener listener : bleListeners) {
                            listener.onBeoSonicPosition(x, y);
                        }
                    }
                }
                // 通知上层有数据更新
                for (BleStatusListener listener : bleListeners) {
                    // Reached for every 0x01 command that does not return early, including codes
                    // with no branch above.
                    listener.onDataChanged();
                }

            }
            else if (dataType == 0x05) {
                // The full status block is the answer to the status request, so the pending code-1
                // retries queued by sendStatusRequest are cancelled.
                timeoutHandler.removeMessages(1);
                soundBarDataBean.setVoice(databtCopy[10]);
                soundBarDataBean.setRcSelectIndex(databtCopy[11]);
                soundBarDataBean.setBass(databtCopy[12]);
                soundBarDataBean.setTreble(databtCopy[13]);
                soundBarDataBean.setPowerStatus(databtCopy[14]);
                // Bytes 10-14 are always read; later fields are read only when the frame is long
                // enough, so an older or shorter block updates just its first five values.
                if(databtCopy.length>20){
                    if(databtCopy.length>22) soundBarDataBean.setMute (databtCopy[22]== 0x1);
                    if(databtCopy.length>23) soundBarDataBean.setSource(databtCopy[23]);
                    if(databtCopy.length>25) soundBarDataBean.setEqMode (databtCopy[25]);
                    if(databtCopy.length>21) soundBarDataBean.setPlaying(databtCopy[21]==0x1);
                    // The six effect and light bytes at 26-31 are applied together, only when byte
                    // 31 exists.
                    if(databtCopy.length>31){
                        soundBarDataBean.setEffectDst(databtCopy[26]);
                        soundBarDataBean.setEffectNight(databtCopy[27]);
                        soundBarDataBean.setEffectSurround(databtCopy[28]);
                        soundBarDataBean.setEffectBassBoost(databtCopy[29]);
                        soundBarDataBean.setEffectDialogue (databtCopy[30]);
                        soundBarDataBean.setLightMode(databtCopy[31]);
                    }
                    if(databtCopy.length>36) soundBarDataBean.setSurroundVolume(databtCopy[36]);
                    if(databtCopy.length>37) soundBarDataBean.setDialogueValue(databtCopy[37]);
                }
                // 通知上层有数据更新
                for (BleStatusListener listener : bleListeners) {
                    listener.onDataChanged();
                    // The flag at byte 40 is passed only for frames longer than 40 bytes, and only
                    // 1 counts as true.
                    if(databtCopy.length>40){
                        listener.onFullStatusFlag(databtCopy[40] ==1);
                    }
                }
            }
        }catch (Exception e){
            // A short frame that throws on the first fixed offset, such as byte 14 in a 12-byte
            // full status, ends here with nothing stored from that point on.
            e.printStackTrace();
        }
    }

    /**
     * Collects the 0xB2 version body across packets. Bytes 10-11 give the expected total size and
     * bytes from 12 onward are the next part of the body. Example: total 300, a first packet
     * carrying 150 bytes waits; a second carrying 150 makes 300, so the first 300 bytes are
     * decoded as JSON and sent to listeners. On any failure listeners get null and the buffer is
     * reset.
     */
    private static void parseNewVersionData(byte[]dataBt ){
        try {
            // 第10和第11个字节是长度（整数,2字节）
            int length = (int) ((dataBt[10] & 0xFF) << 8) | (dataBt[11]& 0xFF);
            // 剩下的字节（从第12个字节开始）是新版本信息
            int realLength = dataBt.length-12 ;
            // Each packet adds all of its bytes after offset 12; the declared length is re-read
            // from every packet, and the newest value decides when the body is complete.
            TLog.d("dataUtil", "parseNewVersionData:length:" + length + " realLength " + realLength);
            // First part of a new message: versionBuffer is null after a reset or timeout.
            if(versionBuffer==null){
                versionBuffer=new ByteArrayOutputStream();
            }
            // A packet shorter than 12 bytes gives a negative count here, which throws and is
            // handled by the catch below.
            versionBuffer.write(dataBt, 12, realLength);
            //如果没接收到完整的数据，则等待下一个数据包
            if (versionBuffer.size() < length) {
                TLog.d("dataUtil", "Data not fully received yet. Waiting for more data.");
                // Each incomplete part restarts the 2000 ms wait; if no further part arrives,
                // what=2 on timeoutHandler discards what was gathered.
                timeoutHandler.removeMessages(2);
                timeoutHandler.sendEmptyMessage(2,2000);
                return;
            }
            // Extra bytes beyond the declared length are dropped by copying only the first length
            // bytes.
            byte[] fullData = versionBuffer.toByteArray();
            // 截取实际的数据部分
            byte[] realData = new byte[length];
            System.arraycopy(fullData, 0, realData, 0, length);
            String versionInfo = new String(realData);
            TLog.d("dataUtil", "parseNewVersionData:info:" + versionInfo);
            // Clears the buffer and its timeout before parsing, so a parse failure cannot leave
            // stale bytes for the next message.
            resetVersionBuffer();

            // 解析JSON数据
            if (versionInfo.trim().startsWith("{")) {
                // Gson maps the JSON onto NewVersion; the log line reads version and releaseNote,
                // so a JSON null literal would throw here and fall into the catch.
                NewVersion newVersion = new Gson().fromJson(versionInfo, NewVersion.class);
                TLog.d("dataUtil", "newVersion: "+newVersion.version+" note: "+newVersion.releaseNote);
                for (BleStatusListener listener : bleListeners) {
                    listener.onNewVersion(newVersion);
                }
            } else {
                // Non-JSON bodies go to the same path as parse errors, so listeners still get a
                // null result.
                throw new IllegalStateException("Invalid JSON format: Expected JSON object");
            }
        }catch (Exception e){
            TLog.d("dataUtil", "parseNewVersionData:Exception:" + e.getMessage());
            //parse version exception, clear the buffer
            for (BleStatusListener listener : bleListeners) {
                listener.onNewVersion(null);
            }
            resetVersionBuffer();
        }
    }

    /**
     * 解析均衡器集合配置
     * 
     * @param data 原始数据包
     */
    private static void parseEqualizerSettings(byte[] data) {
        // Same flow as parseChannelVolumes but for the 0x29 custom EQ reply: body from byte 10,
        // Gson for "{" text, otherwise "band: gain" pairs for seven bands. Errors are logged and
        // no listener is called.
        try {
            if (data == null || data.length <= 10) {
                return;
            }
            
            int jsonLength = data.length - 10;
            byte[] jsonBytes = new byte[jsonLength];
            System.arraycopy(data, 10, jsonBytes, 0, jsonLength);
            String jsonStr = new String(jsonBytes).trim();
            
            EqualizerSettings settings;
            
            // 如果是JSON格式，使用Gson解析
            if (jsonStr.startsWith("{")) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                settings = gson.fromJson(jsonStr, EqualizerSettings.class);
            } else {
                // 使用正则表达式解析 "key: value" 格式
                // 示例: 60Hz: 0, 150Hz: 0, 500Hz: 0, 1K: 0, 2K: 0, 4K: 0, 8K: 0
                Pattern pattern = Pattern.compile("(60Hz|150Hz|500Hz|1K|2K|4K|8K)\\s*:\\s*([+-]?[0-6])");
                // Each gain is one digit from 0 to 6 with an optional sign, so "7" or "-12" is not
                // matched as written and that band keeps 0.
                Matcher matcher = pattern.matcher(jsonStr);
                
                // Bands not present in the text are reported as 0.
                int hz60 = 0, hz150 = 0, hz500 = 0, hz1k = 0;
                int hz2k = 0, hz4k = 0, hz8k = 0;
                
                while (matcher.find()) {
                    String key = matcher.group(1);
                    String valueStr = matcher.group(2);
                    int value = Integer.parseInt(valueStr);
                    
                    if ("60Hz".equals(key)) {
                        hz60 = value;
                    } else if ("150Hz".equals(key)) {
                        hz150 = value;
                    } else if ("500Hz".equals(key)) {
                        hz500 = value;
                    } else if ("1K".equals(key)) {
                        hz1k = value;
                    } else if ("2K".equals(key)) {
                        hz2k = value;
                    } else if ("4K".equals(key)) {
                        hz4k = value;
                    } else if ("8K".equals(key)) {
                        hz8k = value;
                    }
                }
                
                settings = new EqualizerSettings(hz60, hz150, hz500, hz1k, hz2k, hz4k, hz8k);
            }
            
            TLog.d("ControllerDataUtil","EqualizerSettings parsed:" + jsonStr);
            if (bleListeners != null && !bleListeners.isEmpty()) {
                for (BleStatusListener listener : bleListeners) {
                    if (listener != null) {
                        listener.onEqualizerSettings(settings);
                    }
                }
            }
        } catch (Exception e) {
            TLog.d("ControllerDataUtil","EqualizerSettings parse error:" + e.getMessage());
        }
    }

    /**
     * Joins chunked input before parsing. A chunk of exactly 20 bytes is treated as incomplete and
     * stored; the next chunk of any other length completes the message. Example: 20 + 20 + 7 bytes
     * become one 47-byte frame. With useCache true and a bean given, the frame fills network-setup
     * fields through parseDeviceInfo instead of going to processPacket. The data array must be
     * non-null.
     */
    public static void onDataReceived(byte[] data,boolean useCache,SooundbarNetConfigDataBean sooundbarNetConfigDataBean) {

        //合并数据
        byte[] dataCopy=Arrays.copyOf(data,data.length);
        //20个字节表示需要拼接
       if(dataCopy.length==20){
           // A message of exactly 20 bytes, or a multiple of 20 with no shorter end, stays here
           // until another chunk arrives.
           if(pendingData==null){
               pendingData=Arrays.copyOf(dataCopy,dataCopy.length);
           }else {
               int originalLength = pendingData.length;
               pendingData = Arrays.copyOf(pendingData, pendingData.length + data.length);
               System.arraycopy(data, 0, pendingData, originalLength, data.length);
           }
       }else{
           // The ending chunk is added to the stored ones and the joined bytes are dispatched.
           if(pendingData!=null) {
               int originalLength = pendingData.length;
               pendingData = Arrays.copyOf(pendingData, pendingData.length + data.length);
               System.arraycopy(data, 0, pendingData, originalLength, data.length);
               // The early return clears pendingData itself because it skips the clearing at the
               // end of this method.
               if(useCache==true&&sooundbarNetConfigDataBean!=null){
                   parseDeviceInfo(pendingData,sooundbarNetConfigDataBean);
                   pendingData=null;
                   return ;
               }
               // processPacket still receives the merged copy even if it throws inside, since its
               // exceptions are caught there.
               processPacket(pendingData);
           }else {
               // Single-chunk message: no joining is needed, so the input is dispatched as it is.
               if(useCache==true&&sooundbarNetConfigDataBean!=null){
                   parseDeviceInfo(data,sooundbarNetConfigDataBean);
                   pendingData=null;
                   return ;
               }
               processPacket(data);
           }
           // Clears the joined data after either single or merged dispatch so the next message
           // starts fresh.
           pendingData=null;
       }

    }

    /**
     * Reads the body from byte 10 onward and stores it in the bean by command byte 9: 0x09 is the
     * serial number and 0x0a the product key, both returned as the text read. 0x18 sets a parsed
     * version but still returns an empty string, as does any other command. Frames of 9 bytes or
     * less return an empty string.
     */
    public static String parseDeviceInfo(byte[] data,SooundbarNetConfigDataBean sooundbarNetConfigDataBean){
        // A 10-byte frame passes this check and yields an empty body.
        if(data.length<=9)return "";
        int length=data.length-10;
       byte[] dataByte=new byte[length];
       TLog.d("mylog","data[9]::"+data[9]);
       String result="";
       // Byte 9 is compared as a signed byte; the values here are all below 0x80.
       if(data[9]==0x09){
           String sn="";
           for (int i=0;i<length;i++){
               dataByte[i]=data[i+10];
           }
           sn=new String(dataByte);
           sooundbarNetConfigDataBean.setSn(sn);
           result=sn;
       }else    if(data[9]==0x0a){
           String productKey="";
           for (int i=0;i<length;i++){
               dataByte[i]=data[i+10];
           }
           productKey=new String(dataByte);
           sooundbarNetConfigDataBean.setProductKey(productKey);
           result=productKey;
       }else    if(data[9]==0x18){

           // With no number in the body, parseVersionString throws here and the exception reaches
           // the caller.
           sooundbarNetConfigDataBean.setVersion(parseVersionString(data));

       }
        TLog.d("mylog","result::"+result);
       return result;
    }

    /**
     * Builds a dotted version from the numbers found in bytes 10 onward. Each match is
     * re-formatted: whole numbers through Integer, so leading zeros drop, and decimals through
     * Float. Example: text "V01.10 build 3" matches "01.10" giving ".1.1" and "3" giving ".3", so
     * the result is "1.1.3".
     */
    private static String  parseVersionString(byte[] data){
        int length=data.length-10;
        byte[] dataByte=new byte[length];
        for(int i=0;i<length;i++){
            dataByte[i]=data[i+10];
        }
        String version=new String(dataByte);
        TLog.d("dataUtil", "version1::"+version);
        //匹配数字（包括小数）
        Pattern pattern = Pattern.compile("\\d+(\\.\\d+)*");
        // The pattern allows several dots, so "1.2.3" is one match.
        Matcher matcher = pattern.matcher(version);
        StringBuilder result = new StringBuilder();
        while (matcher.find()) {

            try {
                // A match with dots goes through Float.valueOf; "1.2.3" is not a valid float, so
                // it is logged in the catch and left out of the result.
                if(matcher.group().contains(".")){
                    result.append("."+Float.valueOf(matcher.group()));
                }else {
                    // A digit run too long for an int throws NumberFormatException and is likewise
                    // skipped.
                    result.append("."+Integer.valueOf(matcher.group()));
                }
            }catch (Exception e){
                TLog.d("dataUtil", "version format error::"+matcher.group());
            }

        }
        // Drops the leading dot added before the first number; if nothing matched, the builder is
        // empty and substring(1) throws StringIndexOutOfBoundsException.
        version=result.toString().substring(1);
        TLog.d("dataUtil", "version::"+version);
        return version;
    }

    /**
     * Used only for logging text in describeFullStatus and describePacket; codes outside 0-3 give
     * the unknown label.
     */
    private static String powerStatusText(int status) {
        switch (status) {
            case 0:
                return "待机";
            case 1:
                return "开机";
            case 2:
                return "开机中";
            case 3:
                return "关机中";
            default:
                return "未知";
        }
    }

    /**
     * Clears both fields together so they never hold a device from one call and an id from
     * another.
     */
    public static void clearDevice() {
        device = null;
        deviceId = null;
    }

    /**
     * Command 0x2D with an all-zero body.
     */
    public static byte[] buildGetSerialNumber() {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x2D;
        cmd[10] = 0x00;
        cmd[11] = 0x00;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] = checksum(14, cmd);
        return cmd;
    }

    /**
     * Command 0x2C with an all-zero body.
     */
    public static byte[] buildGetProductKey() {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x2C;
        cmd[10] = 0x00;
        cmd[11] = 0x00;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] = checksum(14, cmd);
        return cmd;
    }

    /**
     * Sends one status request (type 0x05) now and queues two re-sends by what=1; the first full
     * status reply removes any re-sends still pending.
     */
    public static void sendStatusRequest() {
        BleGattController.getInstance().sendBytes(buildStatusRequest());
        // The two values queue re-sends about 2 s and 4 s out.
        timeoutHandler.sendEmptyMessage(1, 2000);
        timeoutHandler.sendEmptyMessage(1, 4000);

    }

    /**
     * Sends any prepared frame and, only on success, queues a what=0 message that later triggers a
     * full status poll. The wait depends on command byte 9, so the command array must have at
     * least 10 bytes. Returns false when the send fails, and then no poll is queued.
     */
    public static boolean sendCommand(Context context, byte[] command) {
        boolean success = BleGattController.initInstance(context).sendBytes(command);
        if (success) {
            // 移除之前的延迟任务
            timeoutHandler.removeCallbacks(null);
            // Commands 0x07, 0x08 and 0x0e (mute, as in buildSetMute) use the short 250 value so
            // the status catches up quickly.
            if (command[9] == 0x7||command[9] == 0x08||command[9] == 0x0e) {
                success = true;
                //延迟更短一些
                timeoutHandler.sendEmptyMessage(0, 250);
            }
            else if(command[9]==0x6){
                //开关机指令
                timeoutHandler.sendEmptyMessage(0, 6000 );
            }
            else {
                // Any other command, including volume 0x02 or source 0x0F, waits for the 3000
                // value before polling.
                timeoutHandler.sendEmptyMessage(0, 3000 );
            }

        }
        return success;
    }

    /**
     * Command 0xb1 with 1 in byte 11; the 0xB1 reply is reported through onUpdateState.
     */
    public static byte [] buildStartUpdate() {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = (byte) 0xb1;
        cmd[10] = 0x00;
        cmd[11] = 0x01;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] = checksum(14, cmd);
        return cmd;
    }
    /**
     * Uses its own header with the caller's value in byte 3 instead of writeHeader's fixed 1, and
     * always sends command 0xa1 with param in byte 11. Byte 13 is never written and stays 0 from
     * array creation; the checksum still covers bytes 6-13.
     */
    public static byte[] buildCustomCommand(int command, int param) {
        byte[] cmd = new byte[14];
        // 自定义包头 (0x52, 0x43, 0x01)
        cmd[0] = 0x52; // R
        cmd[1] = 0x43; // C
        cmd[2] = 0x01; // Version
        cmd[3] = (byte) command; // 将 command 赋值给 cmd[3]
        cmd[4] = 0x00; // Reserved byte

        // 数据段
        cmd[6] = 0x00; // payload length high
        cmd[7] = 0x06; // payload length low
        cmd[8] = 0x00; // Reserved byte
        cmd[9] = (byte) 0xa1; // Data type or additional info
        cmd[10] = 0x00; // Placeholder byte
        cmd[11] = (byte) param; // 将 param 赋值给 cmd[11]
        cmd[12] = 0x00; // 填充字节

        // 计算校验
        cmd[5] = checksum(14, cmd);

        return cmd;
    }

    /**
     * Command 0x27 with the delay as a 16-bit big-endian value; for example 300 ms gives 0x01
     * 0x2C. Values above 65535 keep only their low 16 bits.
     */
    public static byte[] buildSetAvSyncDelay(int delayMs) {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x27;
        cmd[10] = (byte) ((delayMs >> 8 ) & 0xFF);
        cmd[11] = (byte) (delayMs & 0xff);
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] = checksum(14, cmd);
        return cmd;
    }

    /**
     * Command 0x2B with two position axes. Each input is clamped to -1.0..1.0, scaled by 100 and
     * rounded, then stored as a two's-complement byte. Example: x = -0.5 gives -50, sent as 0xCE;
     * y = 1.3 is clamped to 1.0 and gives 100, sent as 0x64.
     */
    public static byte[] buildBeoSonicPosition(float x, float y) {
        // x: 左右平衡，范围 -1.0 到 1.0 (0x9C到0x64) - 左负右正
        // y: 场景平衡，范围 -1.0 到 1.0 (0x9C到0x64) - 前负后正
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x2B; // 命令类型

        // 将0.0围绕中位处理，确保左负右正，前负后正的格式
        // 计算左右平衡值 (x轴) - 负值左，正值右
        float xClamped = Math.max(-1.0f, Math.min(1.0f, x));
        // 计算场景平衡值 (y轴) - 负值前，正值后
        float yClamped = Math.max(-1.0f, Math.min(1.0f, y));

        // 将浮点数转换为0x9C-0x64范围内(-100到100，对应硬件协议范围)
        int xByte = Math.round(xClamped * 100);
        // The result is always within -100..100, so the byte cast below cannot wrap.
        int yByte = Math.round(yClamped * 100);

        // Two's-complement form, which is also how processPacket reads the 0xAD reply back as
        // signed bytes.
        cmd[10] = (byte) xByte;
        cmd[11] = (byte) yByte;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        TLog.d("ControllerDataUtil", "setBeosonicMode -> x:" + xClamped + " y:" + yClamped + " xByte:" + xByte + " yByte:" + yByte);

        cmd[5] = checksum(14, cmd);
        return cmd;
    }

    /**
     * 使用sign-magnitude格式构建命令
     * @param x 输入值，例如-0.00
     * @param y 输入值，例如0.99
     * @return 构建的命令字节数组
     */
    public static byte[] buildBeoSonicPositionSignMagnitude(float x, float y) {
        // x: 左右平衡，范围 -1.0 到 1.0 (0x9C到0x64) - 左负右正
        // y: 场景平衡，范围 -1.0 到 1.0 (0x9C到0x64) - 前负后正
        byte[] cmd = new byte[14];
        // Same command, clamping and scaling as buildBeoSonicPosition, but each axis is stored
        // with bit 7 as the sign and bits 0-6 as the size. Example: -50 gives 0x80 | 50 = 0xB2,
        // where the two's-complement builder sends 0xCE.
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x2B; // 命令类型

        // 将0.0围绕中位处理，确保左负右正，前负后正的格式
        // 计算左右平衡值 (x轴) - 负值左，正值右
        float xClamped = Math.max(-1.0f, Math.min(1.0f, x));
        // 计算场景平衡值 (y轴) - 负值前，正值后
        float yClamped = Math.max(-1.0f, Math.min(1.0f, y));

        // 将浮点数转换为0x9C-0x64范围内(-100到100，对应硬件协议范围)
        int xByte = Math.round(xClamped * 100);
        int yByte = Math.round(yClamped * 100);

        // An input of -0.0 rounds to 0, which is not below zero, so it goes out as 0x00, not 0x80.
        cmd[10] = intToSignMagnitude(xByte);
        cmd[11] = intToSignMagnitude(yByte);
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        TLog.d("ControllerDataUtil", "setBeosonicModeSignMagnitude -> x:" + xClamped + " y:" + yClamped + " xByte:" + xByte + " yByte:" + yByte);

        cmd[5] = checksum(14, cmd);
        return cmd;
    }

    /**
     * Packs the sign into bit 7 and the size into bits 0-6; the size is capped at 127, so -200
     * becomes 0xFF (-127).
     */
    private static byte intToSignMagnitude(int value) {
        boolean negative = value < 0;
        int magnitude = Math.min(127, Math.abs(value));
        return (byte) ((negative ? 0x80 : 0) | (magnitude & 0x7F));
    }



    /**
     * Package-private access for the what=2 timeout, which resets this buffer from inside the
     * handler.
     */
    static ByteArrayOutputStream getVersionBuffer() {
        return versionBuffer;
    }

    /**
     * Returns the raw list or null; callers in registerHandler check for null or empty before most
     * loops and cast it back to BleStatusListener.
     */
    static CopyOnWriteArrayList getBleListeners(){
        return bleListeners;
    }
    /**
     * Null listeners are ignored and duplicates are not added, so each listener gets each callback
     * at most once.
     */
    public static void addBleStatusListener(BleStatusListener bleStatusListener) {
        if (bleStatusListener == null)return;
        if(bleListeners==null){
            bleListeners=new CopyOnWriteArrayList<>();
        }
        if (bleListeners.contains(bleStatusListener)) return;
        bleListeners.add(bleStatusListener);
    }
    /**
     * Installs a main-looper Handler on the GATT controller and maps its message codes to listener
     * calls: 2 disconnected, 3 connected, 4 data received, 5 and 9 connection failed, 6 connection
     * closed, 7 services ready, 8 a device event in arg1, 10 GATT created. Any exception is caught
     * and printed, so one bad message does not stop later ones.
     */
    private static void registerHandler(Context activity) {
        // The main looper means every listener callback and all the static state above are touched
        // on the UI thread when the data arrives through here.
        BleGattController.initInstance(activity).setServiceHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                try{
                    // The event code travels in arg1; msg.obj is not read for this code.
                    if (msg.what == 8) {
                        if( getBleListeners()==null||getBleListeners().size()==0){
                            return;
                        }
                        for (BleStatusListener listener : (CopyOnWriteArrayList<BleStatusListener>) getBleListeners()) {
                            if (listener != null) {
                                listener.onDeviceEvent(msg.arg1);
                            }
                        }
                    } else if (msg.what == 2) {
                        // Disconnection sets the stored power status to 0; the failure codes below
                        // use -1.
                        AppSettings.getSoundBarData().setPowerStatus(0);

                        if( getBleListeners()==null||getBleListeners().size()==0){
                            return;
                        }
                        for (BleStatusListener listener : (CopyOnWriteArrayList<BleStatusListener>) getBleListeners()) {
                            if (listener != null) {
                                listener.onDisconnected();
                            }
                        }
                    } else if(msg.what==3){
                           if( getBleListeners()==null||getBleListeners().size()==0){
                            return;
                        }
                        for (BleStatusListener listener : (CopyOnWriteArrayList<BleStatusListener>) getBleListeners()) {
                            if (listener != null) {
                                listener.onConnected();
                            }
                        }
                    }else if (msg.what == 5) {
                        // Codes 5 and 9 do the same work and both reach onConnectionFailed.
                        AppSettings.getSoundBarData().setPowerStatus(-1);

                        if( getBleListeners()==null||getBleListeners().size()==0){
                            return;
                        }
                        for (BleStatusListener listener : (CopyOnWriteArrayList<BleStatusListener>) getBleListeners()) {
                            if (listener != null) {
                                listener.onConnectionFailed();
                            }
                        }
                    } else if (msg.what == 6) {
                        // Closing stores -1, like a failure, but calls onConnectionClosed.
                        AppSettings.getSoundBarData().setPowerStatus(-1);

                        if( getBleListeners()==null||getBleListeners().size()==0){
                            return;
                        }
                        for (BleStatusListener listener : (CopyOnWriteArrayList<BleStatusListener>) getBleListeners()) {
                          listener.onConnectionClosed();
                        }
                    } else if (msg.what == 4) {
                        if( getBleListeners()==null||getBleListeners().size()==0){
                            return;
                        }
                        // The payload is a Bundle holding the bytes under "receiveData"; with no
                        // listeners registered, the return above skips parsing entirely.
                        Bundle data = (Bundle) msg.obj;
                        byte[] receiveData = data.getByteArray("receiveData");
                        // Parsing runs first, so listeners get the decoded callbacks from
                        // processPacket before the raw bytes in onReceiveData.
                        onDataReceived(receiveData, false,null);
                        for (BleStatusListener listener : (CopyOnWriteArrayList<BleStatusListener>) getBleListeners()) {
                            listener.onReceiveData(receiveData);
                        }
                    } else if (msg.what == 7) {
                        // Iterates without the empty-list check the other codes use.
                        for (BleStatusListener listener : (CopyOnWriteArrayList<BleStatusListener>) getBleListeners()) {
                            listener.onServicesReady();
                        }
                    }else if (msg.what == 9) {
                        AppSettings.getSoundBarData().setPowerStatus( -1);

                        if( getBleListeners()==null||getBleListeners().size()==0){
                            return;
                        }
                        for (BleStatusListener listener : (CopyOnWriteArrayList<BleStatusListener>) getBleListeners()) {
                            if (listener != null) {
                                listener.onConnectionFailed();
                            }
                        }
                    }
                    else if (msg.what==10){
                        if( getBleListeners()==null||getBleListeners().isEmpty()){
                            return;
                        }
                        Bundle data = (Bundle) msg.obj;
                        // Reads the bytes under the controller's own key and passes both those
                        // bytes and the whole Bundle on.
                        byte[] receiveData = data.getByteArray(BleGattController.receiveDataKey);
                        for (BleStatusListener listener : (CopyOnWriteArrayList<BleStatusListener>) getBleListeners()) {
                            listener.onGattCreated(receiveData,data);
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Package-private so the what=2 timeout can set the buffer to null.
     */
    static void setVersionBuffer(ByteArrayOutputStream buffer) {
        versionBuffer = buffer;
    }

    /**
     * Command 0x26 with the channel in byte 10 and the level in byte 11. The special indexes 0xff,
     * 0xfe and 0x08 pass through; any other index is clamped to 0-7, so 9 becomes 7 and -3 becomes
     * 0. The level is clamped to -6..6 and sent as a two's-complement byte, so -3 goes out as
     * 0xFD.
     */
    public static byte[] buildSetChannelVolume(int channelIndex, int level) {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x26;
        // 通道索引：0xff、0xfe和0x08保持原值，其他取值限定0-7
        int normalizedIndex;
        if (channelIndex == 0xff || channelIndex == 0xfe || channelIndex == 0x08) {
            normalizedIndex = channelIndex;
        } else {
            normalizedIndex = Math.max(0, Math.min(7, channelIndex));
        }
        // 电平限定-6..6
        int normalizedLevel = Math.max(-6, Math.min(6, level));
        // Values are clamped before the cast, so the byte never wraps.
        cmd[10] = (byte) normalizedIndex;
        cmd[11] = (byte) normalizedLevel;
        TLog.d("ControllerDataUtil", "setChannelVolume -> channelIndex:" + normalizedIndex + ", level:" + normalizedLevel);
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] = checksum(14, cmd);
        return cmd;
    }

    /**
     * Clears the bytes, drops the buffer and cancels the pending timeout, so a late timeout cannot
     * act on the next message's buffer.
     */
    private static void resetVersionBuffer(){
        if (versionBuffer != null) {
            versionBuffer.reset();
        }
        versionBuffer=null;
        timeoutHandler.removeMessages(2);
    }

    /**
     * Fills bytes 0-4 only; byte 5 is left for checksum, which callers must compute after filling
     * bytes 6 onward. An empty or null array is left as it is.
     */
    private static void writeHeader(byte[] cmd) {
        if (cmd != null && cmd.length != 0) {
            // Byte 3 is 1 for single-command frames, matching the 0x01 branch in processPacket;
            // the status request uses 5 and the calibration frame 2.
            cmd[0] = 82; // 'R'
            cmd[1] = 67; // 'C'
            cmd[2] = 1; // 版本号
            cmd[3] = 1; // 0x1命令帧
            cmd[4] = 0x0;
        }
    }

    /**
     * Query form shared by the 0x2A, 0xA9, 0xAD, 0x28 and 0x29 getters: the command goes in byte 9
     * and byte 11 holds 1.
     */
    private static byte[] buildQueryPacket(int command) {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = (byte) command;
        cmd[10] = 0x00;
        // buildGetVersion and buildSimpleCommand send 0 here; these queries send 1.
        cmd[11] = 0x01;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] = checksum(14, cmd);
        return cmd;
    }

    /**
     * Command 0x25 with the band in byte 10 and the gain in byte 11. 0xFF passes through; other
     * bands are clamped to 0-6, so 8 becomes 6. The gain is clamped to -6..6, which matches the
     * single-digit values parseEqualizerSettings accepts.
     */
    public static byte[] buildSetCustomEqBand(int bandIndex, int level) {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x25;
        // 频段索引范围 0..6（0xFF保持原值）
        int normBand = bandIndex == 0xFF ? 0xFF : Math.max(0, Math.min(6, bandIndex));
        // 电平范围 -6..6
        int normLevel = Math.max(-6, Math.min(6, level));
        // Clamped values fit in a byte, so the casts here do not wrap.
        cmd[10] = (byte) normBand;
        cmd[11] = (byte) normLevel;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] = checksum(14, cmd);
        return cmd;
    }

    /**
     * Builds a log line from a full status block using the same offsets as processPacket's 0x05
     * branch, read as unsigned bytes; a field past the end of the frame is shown as -1.
     */
    private static String describeFullStatus(byte[] data) {
        // Bytes are read unsigned here, while processPacket stores them signed, so a byte 0xF6
        // logs as 246 but is stored as -10.
        int voice = data.length > 10 ? (data[10] & 0xFF) : -1;
        int rcIndex = data.length > 11 ? (data[11] & 0xFF) : -1;
        int bass = data.length > 12 ? (data[12] & 0xFF) : -1;
        int treble = data.length > 13 ? (data[13] & 0xFF) : -1;
        int power = data.length > 14 ? (data[14] & 0xFF) : -1;

        StringBuilder sb = new StringBuilder();
        sb.append("FULL(0x05) ");
        sb.append("voice=").append(voice);
        sb.append(", rcIndex=").append(rcIndex);
        sb.append(", bass=").append(bass);
        sb.append(", treble=").append(treble);
        sb.append(", power=").append(power).append("(").append(powerStatusText(power)).append(")");

        // The optional groups use the same length checks as processPacket, so the log shows only
        // what was applied.
        if (data.length > 20) {
            int mute = data.length > 22 ? (data[22] & 0xFF) : -1;
            int source = data.length > 23 ? (data[23] & 0xFF) : -1;
            int eqMode = data.length > 25 ? (data[25] & 0xFF) : -1;
            // A missing mute byte shows "-" instead of ON or OFF.
            sb.append(", mute=").append(mute == -1 ? "-" : (mute == 1 ? "ON" : "OFF"));
            sb.append(", source=").append(source);
            sb.append(", eqMode=").append(eqMode);

            if (data.length > 31) {
                int dst = data[26] & 0xFF;
                int night = data[27] & 0xFF;
                int surround = data[28] & 0xFF;
                int bassBoost = data[29] & 0xFF;
                int dialogue = data[30] & 0xFF;
                int light = data[31] & 0xFF;
                sb.append(", effects(")
                        .append("dst=").append(dst)
                        .append(", night=").append(night)
                        .append(", surround=").append(surround)
                        .append(", bassBoost=").append(bassBoost)
                        .append(", dialogue=").append(dialogue)
                        .append(")");
                sb.append(", light=").append(light);
            }

            int surroundVol = data.length > 36 ? (data[36] & 0xFF) : -1;
            int dialogueVal = data.length > 37 ? (data[37] & 0xFF) : -1;
            sb.append(", surroundVol=").append(surroundVol);
            sb.append(", dialogueVal=").append(dialogueVal);
        }

        return sb.toString();
    }

    /**
     * Stores the device and its id together.
     */
    public static void setDevice(RnDevice rnDevice, String id) {
        device = rnDevice;
        deviceId = id;
    }

    /**
     * Turns a frame into one readable log line. Type 0x05 goes to describeFullStatus; otherwise
     * the command in byte 9 picks a label, with byte 3 equal to 2 marking a reply. Unknown
     * commands fall back to printing bytes 10 and 11. Any Throwable yields a fixed error text
     * instead of being thrown.
     */
    public static String describePacket(byte[] data) {
        // Frames under 12 bytes are not decoded, since bytes 10 and 11 are read for most commands.
        if (data == null || data.length < 12) return "Packet(len<12)";
        try {
            // Type 0x01 and any value other than 0x02 are labelled as commands.
            int type = data[3] & 0xFF; // 0x01=命令,0x02=响应,0x05=FULL
            if ((type & 0xFF) == 0x05) {
                return describeFullStatus(data);
            }
            int command = data[9] & 0xFF;
            int part1 = data[10] & 0xFF;
            // Byte 11 is kept in both forms: 0xFD gives param 253 and params -3, so gains and
            // levels use the signed one.
            int param = data[11] & 0xFF; // unsigned view
            int params = data[11]; // signed view
            String hexCmd = String.format("0x%02X", command);
            boolean isReply = (type & 0xFF) == 0x02;
            String prefix = isReply ? "REP" : "CMD";

            switch (command) {
                case 0xAD: {
                    // A zero position at both axes is shown as the query, since the query frame
                    // also carries zeros there.
                    if (data.length > 11 && (data[10] != 0 || data[11] != 0)) {
                        return "REP BeoSonicPosition(0xAD) x:" + data[10] + " y:" + data[11];
                    } else {
                        return "CMD GetBeoSonicPosition(0xAD)";
                    }
                }
                case 0xA9: {
                    if (isReply) {
                        return "REP AvSyncDelay(0x" + Integer.toHexString(command).toUpperCase() + ") delayMs=" + (((data[10] & 0xFF) << 8) | (data[11] & 0xFF));
                    } else {
                        return "CMD GetAvSyncDelay(0x" + Integer.toHexString(command).toUpperCase() + ")";
                    }
                }
                case 0x27: {
                    return prefix + " SetAvSyncDelay(0x" + Integer.toHexString(command).toUpperCase() + ") delayMs=" + (((data[10] & 0xFF) << 8) | (data[11] & 0xFF));
                }
                case 0x26: {
                    return prefix + " SetChannelVolume(0x26) channel=" + part1 + " level=" + params;
                }
                case 0xa8:
                    if (isReply) {
                        return "REP ChannelVolume(0x" + Integer.toHexString(command).toUpperCase() + ") channel=" + part1 + " level=" + params;
                    } else {
                        return "CMD GetChannelVolume(0x" + Integer.toHexString(command).toUpperCase() + ") channel=" + part1;
                    }
                case 0x2A: {
                    return prefix + " GetChannelVolumeAll(0x" + Integer.toHexString(command).toUpperCase() + ")";
                }
                case 0x28: {
                    if (isReply) {
                        return "REP TChordState(0x28) isOpen=" + param + "(" + (param == 1 ? "开启" : "关闭") + ")";
                    } else {
                        return "CMD GetTChordState(0x" + Integer.toHexString(command).toUpperCase() + ")";
                    }
                }
                case 0x29: {
                    return prefix + " GetCustomEQAll(0x" + Integer.toHexString(command).toUpperCase() + ")";

                }
                case 0x25: {
                    return prefix + " SetCustomEQBand(0x25) bandIndex=" + part1 + " gain=" + params;
                }
                case 0x2B:{
                    return prefix + " SetBeoSonic(0x2B) x:" + data[10] + " y:" + data[11];
                }
                case 0x0F:
                    return prefix + " SetSource(0x0F) id=" + param;
                case 0x06:
                    return prefix + " Power(0x06) value=" + param;
                case 0x0E:
                    return prefix + " Mute(0x0E) " + (param == 1 ? "ON" : "OFF");
                case 0x18:
                    return prefix + " GetVersion(0x18)";
                case 0x04:
                    return prefix + " SetBass(0x04) bass=" + param;
                case 0x05:
                    return prefix + " SetTreble(0x05) treble=" + param;
                case 0x11:
                    return prefix + " SetEQMode(0x11) mode=" + param;
                case 0x22:
                    return prefix + " SurroundVolume(0x22) param=" + param;
                case 0x02:
                    return prefix + " SetVoice(0x02) volume=" + param;
                case 0x91:
                    return "REP Source(0x91) id=" + param;
                case 0x88:
                    return "REP PowerStatus(0x88) status=" + param + "(" + powerStatusText(param) + ")";
                case 0x93:
                    return "REP EQMode(0x93) mode=" + param;
                case 0x84:
                    return "REP Voice(0x84) value=" + param;
                case 0x85:
                    return "REP RCIndex(0x85) index=" + param;
                case 0xB1:
                    return "REP UpdateCmdId(0xB1) param=" + param;
                case 0xB2:
                    return "REP NewVersionInfo(0xB2)";
                case 0xB3:
                    return "REP UpdateResult(0xB3)";
            }

            // Example fallback for command 0x30 sent with bytes 10-11 equal to 0x00 0xFD:
            // "CMD(0x30) p10=0 p11(u)=253 p11(s)=-3".
            return prefix + "(" + hexCmd + ") p10=" + part1 + " p11(u)=" + param + " p11(s)=" + params;
        } catch (Throwable t) {
            // Catching Throwable keeps logging from ever throwing to the caller.
            return "Packet(parse_error)";
        }
    }

    /**
     * Generic form for any command with a value in byte 11; the int is narrowed to a byte, so only
     * its low 8 bits are sent.
     */
    public static byte[] buildRawCommand(int command, int value) {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = (byte) command;
        cmd[10] = 0x00;
        cmd[11] = (byte) value;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] = checksum(14, cmd);
        return cmd;
    }

    /**
     * Full status request, type 5 in byte 3; the reply is handled by processPacket's 0x05 branch.
     */
    public static byte[] buildStatusRequest() {
        // Byte 5 is preset to 7, which equals the sum of bytes 6-13: 0 + 6 + 0 + 1 + 0 + 0 + 0 +
        // 0.
        return new byte[]{82, 67, 1, 5, 0, 7, 0, 6, 0, 1, 0, 0, 0, 0};
    }

    /**
     * The reply, code 0xA9, is decoded in processPacket as a 16-bit delay in bytes 10-11.
     */
    public static byte[] buildGetAvSyncDelay() {
        return buildQueryPacket(0xA9);
    }

    /**
     * Command 0xb2 with 1 in byte 11; the reply may arrive in several 0xB2 frames that
     * parseNewVersionData joins.
     */
    public static byte[] buildRequestNewVersion() {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = (byte) 0xb2;
        cmd[10] = 0x00;
        cmd[11] = 0x01;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] = checksum(14, cmd);
        return cmd;
    }

    /**
     * Command 0x18 with an all-zero body; the 0x18 reply text is turned into a dotted version by
     * parseVersionString.
     */
    public static byte[] buildGetVersion() {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x18;
        cmd[10] = 0x00;
        cmd[11] = 0x00;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] = checksum(14, cmd);
        return cmd;
    }

    /**
     * Query 0xAD; the reply's signed x and y bytes go to onBeoSonicPosition.
     */
    public static byte[] buildGetBeoSonicPosition() {
        return buildQueryPacket(0xAD);
    }

    /**
     * Command 0xa8 with the channel in byte 10 and byte 11 left 0; the channel is not clamped
     * here.
     */
    public static byte[] buildGetChannelVolume(int channel) {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = (byte) 0xa8;
        cmd[10] = (byte) channel;
        cmd[11] = 0x00;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] = checksum(14, cmd);
        return cmd;
    }

    /**
     * Adds bytes 6 through length - 1 into a byte, so the sum wraps past 255; header bytes 0-4 and
     * the checksum byte 5 are not included. Example: 0x06 + 0x2A + 0x01 = 0x31 for the 0x2A query.
     */
    private static byte checksum(int length, byte[] dataBt) {
        // Frames of 7 bytes or less have nothing to sum before byte 6 ends and get 0.
        if (length < 7) return 0;
        byte sum = 0;
        // Each addition is cast back to a byte, so for example 0xF0 + 0x20 wraps to 0x10.
        for (int i = 6; i < length; ++i) sum = (byte)(sum + dataBt [i]);
        return sum;
    }

    /**
     * Query 0x28; the 0x28 reply reports on only when byte 11 is 1.
     */
    public static byte[] buildGetTChordState() {
        return buildQueryPacket(0x28);
    }

    /**
     * Any command with bytes 10-13 all zero, unlike buildQueryPacket, which sets byte 11 to 1.
     */
    public static byte[] buildSimpleCommand(int command) {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = (byte) command;
        cmd[10] = 0x00;
        cmd[11] = 0x00;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] = checksum(14, cmd);
        return cmd;
    }

    /**
     * Query 0x29; the reply body is parsed by parseEqualizerSettings.
     */
    public static byte[] buildGetCustomEqAll() {
        return buildQueryPacket(0x29);
    }

    /**
     * Lays out the 125-byte calibration body: byte 0 is 1 when a bean is given and 2 when not,
     * bytes 1-4 hold the vibration flag as a big-endian int, and each PEQ entry takes 12 bytes
     * from 5 + 12 * i (frequency, gain, Q, 4 bytes each). Ten entries fill the array exactly,
     * ending at byte 124; an eleventh would index past it and throw.
     */
    private static byte[] buildCalibrationPayload(IotSoundBarCarlibrationBean bean, int isVibrationSubwoofer) {
        byte[] buffer = new byte[125];
        // With no bean, only the flag and the vibration bytes are set; the rest stays zero.
        buffer[0] =  bean != null ? (byte) 1 : (byte) 2;
        // After this loop index is 4, the last byte written.
        byte[] vibrationBytes = intToBytes(isVibrationSubwoofer);
        int index=0;
        for(int i=0;i<vibrationBytes.length;i++){
            index=i+1;
            buffer[index] = vibrationBytes[i];
        }
        // Entries are cast to IotSoundBarPEQBean, so the list must hold only that type.
        if (bean != null && bean.getTPEQs() != null) {
            for (int i = 0; i < bean.getTPEQs().size(); i++) {
                // Each value is cast to int before packing, so any fractional part is dropped.
                // Example: the first entry with frequency 1000 writes 00 00 03 E8 into bytes 5-8.
                byte[] freq = intToBytes((int) ((IotSoundBarPEQBean) bean.getTPEQs().get(i)).getFreq());
                byte[] gain = intToBytes((int) ((IotSoundBarPEQBean) bean.getTPEQs().get(i)).getGain());
                byte[] q = intToBytes((int) ((IotSoundBarPEQBean) bean.getTPEQs().get(i)).getQ());

                //频率
                for (int j = 0; j < freq.length; j++) {
                    // Entry 1 starts at 1 * 12 + 5 = 17, so its frequency fills bytes 17-20, its
                    // gain 21-24 and its Q 25-28.
                    buffer[(i * 12) + j + 5] = freq[j];
                }
                //增益
                for (int j = 0; j < gain.length; j++) {
                    buffer[(i * 12) + j + 9] = gain[j];
                }
                //Q
                for (int j = 0; j < q.length; j++) {
                    buffer[(i * 12) + j + 13] = q[j];
                }
            }
        }
        return buffer;
    }

    /**
     * Does nothing if no listener was ever added or this one is not present.
     */
    public static void removeBleListener(BleStatusListener bleStatusListener) {
        if(bleListeners==null)return;
        if (bleListeners.contains(bleStatusListener)) {
            bleListeners.remove(bleStatusListener);
        }
    }

    /**
     * Command 0x03 with the option value in byte 11.
     */
    public static byte[] buildSetOption(int option) {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x03;
        cmd[10] = 0x00;
        cmd[11] = (byte) option;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] =checksum(14, cmd);
        return cmd;
    }

    /**
     * Wraps the 125-byte calibration body in an 8-byte header to make a 133-byte frame of type 2.
     * The checksum covers the two length bytes and all 125 body bytes, from byte 6 to byte 132.
     */
    public static byte[] buildCalibrationCommand(IotSoundBarCarlibrationBean iotSoundBarCarlibrationBean, int isVibrationSubwoofer) {
        byte[] payload = buildCalibrationPayload(iotSoundBarCarlibrationBean, isVibrationSubwoofer);
        // 133 = 8 header bytes + 125 body bytes; the body is copied from byte 8 on.
        byte[] cmd=new byte[133];
        //包头
        cmd[0]=82;
        cmd[1]=67;
        cmd[2]=1;
        // Type 2 marks this long frame, where single commands use 1 from writeHeader.
        cmd[3]=2;
        cmd[4]=0x0;
        cmd[6]=0;
        // Bytes 6-7 hold the body length as a big-endian 16-bit value, here 0 and 125.
        cmd[7]=125;//len
        for (int i = 0; i < payload.length; i++) {
            cmd[i + 8] = payload[i];
        }
        // Computed last, after the body copy, since the sum includes every body byte.
        cmd[5] =checksum(133, cmd);
        return cmd;
    }

    /**
     * Command 0x23 with the level in byte 11; processPacket reads dialogue values from 0xa5
     * replies and byte 37 of the full status.
     */
    public static byte[] buildSetDialogueLevel(int param) {
        byte[] cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x23;
        cmd[10] = 0x00;
        cmd[11] = (byte) param;
        cmd[12] = 0x00;
        cmd[13] = 0x00;
        cmd[5] =checksum(14, cmd);
        return cmd;
    }

    /**
     * Command 0x11 with the mode in byte 11; the device reports the current mode in 0x93 replies.
     */
    public static byte[] buildSetEqMode(int effectType) {
        byte[] cmd = null;
        cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x11;
        cmd[10] = 0x00;
        cmd[11] = (byte) effectType;
        cmd[12] = 0x00;
        cmd[13] =0x00;
        cmd[5] =checksum(14, cmd);

        return cmd;
    }

    /**
     * Command 0x05 in byte 9; not to be confused with the type 0x05 of the status request, which
     * is in byte 3.
     */
    public static byte[] buildSetTreble(int treble) {
        byte[] cmd = null;
        cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x05;
        cmd[10] = 0x00;
        cmd[11] = (byte) treble;
        cmd[12] = 0x00;
        cmd[13] =0x00;
        cmd[5] =checksum(14, cmd);

        return cmd;
    }

    /**
     * Command 0x04 with the bass value in byte 11; negative values go out as two's-complement
     * bytes.
     */
    public static byte[] buildSetBass(int bass) {
        byte[] cmd = null;
        cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x04;
        cmd[10] = 0x00;
        cmd[11] = (byte) bass;
        cmd[12] = 0x00;
        cmd[13] =0x00;
        cmd[5] =checksum(14, cmd);

        return cmd;
    }

    /**
     * Command 0x0e, one of the three codes for which sendCommand queues the short 250 status poll.
     */
    public static byte[] buildSetMute(int param) { // 取值：0,1  0：关闭静音  1：打开静音
        byte[] cmd = null;
        cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x0e;
        cmd[10] = 0x00;
        cmd[11] = (byte) param;
        cmd[12] = 0x00;
        cmd[13] =0x00;
        cmd[5] =checksum(14, cmd);

        return cmd;
    }

    /**
     * Command 0x06 with an all-zero body; sendCommand uses the 6000 value for this code, the same
     * code describePacket labels as power.
     */
    public static byte[] buildGetPowerStatus() {
        byte[] cmd = null;
        cmd = new byte[14];
        writeHeader(cmd);
        cmd[6] = 0x00;
        cmd[7] = 0x06;
        cmd[8] = 0x00;
        cmd[9] = 0x06;
        cmd[10] = 0x00;
        cmd[11] = 0x00;
        cmd[12] = 0x00;
        cmd[13] =0x00;
        cmd[5] =checksum(14, cmd);

        return cmd;
    }
}
