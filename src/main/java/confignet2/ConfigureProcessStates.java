/*
 * Maps a step code to a progress-bar state bean holding a step number from 1 to 5, a status (in
 * progress, success or fail), a step text and a help text. Bluetooth and non-Bluetooth runs use
 * separate tables, and getProcessState picks one and stamps the action code onto the result. The
 * Bluetooth table also stores its latest state in the static lastState, so a register-failure code
 * 21 marks that earlier step as failed instead of building a new state. Codes that neither table
 * knows give null and leave lastState unchanged.
 */
package confignet2;

import androidx.annotation.NonNull;

import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.bean.ConfigureProcessStateBean;
import com.ralsadex.tsmart.confignet.bean.ConfigureProgressStatus;

/**
 * 添加设备过程配网状态 会随配网流程中执行到不同的命令码，确认当前配网状态
 *
 */

public class ConfigureProcessStates {
    private static final String logTag= "c";
    /**
     * Every call builds a new bean, so callers do not share beans except through lastState.
     */
    private static  ConfigureProcessStateBean createState(int stepNo,ConfigureProgressStatus status,String pattern,String helpText){
        ConfigureProcessStateBean state=new ConfigureProcessStateBean();
        state.setStateId(stepNo);
        state.setProcessText(pattern);
        state.setProcessHelpText(helpText);
        state.setProgressStatus(status);
        return state;
    }
    /**
     * Static and shared by all callers; only the Bluetooth path writes it, and nothing here clears
     * it, so it carries over between runs.
     */
    private static ConfigureProcessStateBean lastState;

    private static ConfigureProcessStateBean getBleState(int action ){
        ConfigureProcessStateBean processState =null;
        // There is no default branch, so an unlisted code leaves processState null.
        switch (action){
            // Codes 4 and 102 both show step 1 in progress.
            case 4:
            case 102:
                processState = createState(1, ConfigureProgressStatus.PROGRESS_STATUS_ING, "连接设备蓝牙", "");
                break;
            case 202:
                processState = createState(2, ConfigureProgressStatus.PROGRESS_STATUS_ING,"向设备传输WI-FI信息","");
                break;
            case 6:
                processState = createState(1, ConfigureProgressStatus.PROGRESS_STATUS_FAIL, "连接设备蓝牙","帮助");
                break;
            case 103:
                processState = createState(1, ConfigureProgressStatus.PROGRESS_STATUS_FAIL, "连接设备蓝牙","");
                break;
            // Code 21 reuses the previous state rather than creating one.
            case 21:
                processState = getRegisterFailState();
                break;
            case 20:
                processState = createState(5, ConfigureProgressStatus.PROGRESS_STATUS_SUC, "设备注册", "");
                break;
            case 206:
                processState = createState(4, ConfigureProgressStatus.PROGRESS_STATUS_SUC, "设备联网","");
                break;
            case 207:/*设备联网失败*/
                processState = createState(4, ConfigureProgressStatus.PROGRESS_STATUS_FAIL, "设备联网", "");
                break;
            case 209:/*该命令字响应相当于设备联网失败*/
                processState = createState(4, ConfigureProgressStatus.PROGRESS_STATUS_FAIL, "设备联网", "帮助");
                break;
            case 205:
                processState = createState(4, ConfigureProgressStatus.PROGRESS_STATUS_ING, "设备联网","");
                break;
            case 208:
                processState = createState(5, ConfigureProgressStatus.PROGRESS_STATUS_ING, "设备注册", "");
                break;
            case 203:
                processState = createState(2, ConfigureProgressStatus.PROGRESS_STATUS_SUC, "向设备传输WI-FI信息","");
                break;
            case 204:
                processState =createState(2, ConfigureProgressStatus.PROGRESS_STATUS_FAIL, "向设备传输WI-FI信息","帮助");
                break;
            case 201:
                processState =createState(1, ConfigureProgressStatus.PROGRESS_STATUS_SUC, "连接设备蓝牙", "");/*相当于蓝牙连接成功*/
                break;
        }
        // Only a recognised code replaces lastState, so an unknown code does not erase the
        // remembered step.
        if (null!=processState) {
            lastState = processState;
        }
        return processState;
    }

    @NonNull
    private static ConfigureProcessStateBean getRegisterFailState() {

        ConfigureProcessStateBean processState;
        // The stored bean is changed in place, so a caller still holding it sees it turn to
        // failed; for example after 206 (step 4 success) a 21 turns that same bean into step 4
        // failed with help text "帮助".
        if (null!=lastState) {
            //刷新到注册结果
            lastState.setProgressStatus(ConfigureProgressStatus.PROGRESS_STATUS_FAIL);
            lastState.setProcessHelpText("帮助");
            // Only a step 5 bean gets its text reset to the register step; other steps keep their
            // own text.
            if (lastState.getStateId()==5){
                lastState.setProcessText("设备注册");
            }
            processState=lastState;
        }else{
            // With no earlier Bluetooth state, failure is shown on step 5.
            processState=createState(5, ConfigureProgressStatus.PROGRESS_STATUS_FAIL,"设备注册","帮助");
        }
        return processState;
    }


    /**
     * 由命令码，生成配网阶段进度确认
     * @param action 流程命令码
     * @param isBle 是否为蓝牙配网
     * @return 进度条状态
     */
    public static ConfigureProcessStateBean getProcessState(int action, boolean isBle){
        TLog.d(logTag, "isBle =" +isBle+",action =" + action);
        ConfigureProcessStateBean state;

        // Only Bluetooth states get config type 1; the non-Bluetooth path leaves it unset.
        if (isBle) {
            state= getBleState(action);
            if (state!=null)state.setConfigType(1);
        }else{
            state= getNonBleState(action);

        }
        // For code 21 on Bluetooth this overwrites the action held by the reused lastState bean.
        if (state!=null)state.setAction(action);
        return state;
    }

    /**
     * Non-Bluetooth lookup; it never reads or writes lastState, so 21 here always gives a fresh
     * step 5 failure.
     */
    private static ConfigureProcessStateBean getNonBleState(int action) {
        ConfigureProcessStateBean state;
        switch (action){
            case 4:
                state =createState(1, ConfigureProgressStatus.PROGRESS_STATUS_ING, "连接设备热点", "");
                break;
            case 102:
                state=createState(1, ConfigureProgressStatus.PROGRESS_STATUS_ING, "连接设备热点", "");
                break;
            case 5:
                state=createState(1, ConfigureProgressStatus.PROGRESS_STATUS_SUC, "连接设备热点", "");
                break;
            case 6:
                state=createState(1, ConfigureProgressStatus.PROGRESS_STATUS_FAIL, "连接设备热点", "帮助");
                break;
            case 103:
                state=createState(1, ConfigureProgressStatus.PROGRESS_STATUS_FAIL, "连接设备热点", "");
                break;
            case 101:
                state=createState(2, ConfigureProgressStatus.PROGRESS_STATUS_ING, "向设备传输Wi-Fi信息", "");
                break;
            case 8:
                state=createState(2, ConfigureProgressStatus.PROGRESS_STATUS_SUC, "向设备传输Wi-Fi信息", "");
                break;
            // Codes 40 and 11 both start step 3.
            case 40:
            case 11:
                //相当于连接设备工作Wi-Fi最开始时间
                state=createState(3, ConfigureProgressStatus.PROGRESS_STATUS_ING, "连接设备工作Wi-Fi", "");
                break;
            case 12:
                state=createState(3, ConfigureProgressStatus.PROGRESS_STATUS_SUC,  "连接设备工作Wi-Fi", "");
                break;
            case 23:
                state=createState(2, ConfigureProgressStatus.PROGRESS_STATUS_FAIL,"向设备传输Wi-Fi信息", "帮助");
                break;

            case 20:
                state=createState(5, ConfigureProgressStatus.PROGRESS_STATUS_SUC, "设备注册", "");
                break;
            case 21:
                state=createState(5, ConfigureProgressStatus.PROGRESS_STATUS_FAIL, "设备注册", "帮助");
                break;
            case 15:
                state=createState(5, ConfigureProgressStatus.PROGRESS_STATUS_ING, "设备注册", "");
                break;
            default:
                state=null;
                break;

        }
        return state;
    }

}
