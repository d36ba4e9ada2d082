package log;

/**
 * 日志记录器接口
 * 定义了日志输出的基本操作
 */
public interface Logger {
    /**
     * 输出调试级别日志
     *
     * @param tag 日志标签
     * @param msg 日志内容
     */
    void logD(String tag, String msg);

    /**
     * 输出信息级别日志
     *
     * @param tag 日志标签
     * @param msg 日志内容
     */
    void logI(String tag, String msg);

    /**
     * 输出警告级别日志
     *
     * @param tag 日志标签
     * @param msg 日志内容
     */
    void logW(String tag, String msg);
}
