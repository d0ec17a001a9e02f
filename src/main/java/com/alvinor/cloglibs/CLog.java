/*
 * Routes log calls at five levels through one lazily created singleton. Each call picks a tag and,
 * while the master switch is on, sends the message to android.util.Log. When file writing is also
 * on, it appends a record to a synchronized queue, and a background writer thread drains that
 * queue into a timestamped text file on external storage. Static setters change the singleton and
 * return it, so calls can be chained. Once a positive retention is set, the next log call starts a
 * one-shot thread that deletes files whose name timestamp is older than that retention.
 */
package com.alvinor.cloglibs;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 可以对log进行日志本地记录管理的类
 * 需要在AndroidManifest.xml中加入访问SDCARD的权限
 * <uses-permission android:name="android.permission.WRITE_EXTERNAL_STORAGE"></uses-permission>
 * 用于对软件运行的日志进行管理
 */
@SuppressLint("SimpleDateFormat")
public class CLog
{

    //设置日志清理时间单位时需要用到的变量
    public static final int CLEARLOGTYPE_D = 1;//天
    /**
     * Unit codes accepted by setClearLogProperty(long, int); any other value leaves the retention
     * unset.
     */
    public static final int CLEARLOGTYPE_H = 2;//小时
    public static final int CLEARLOGTYPE_M = 3;//分
    public static final int CLEARLOGTYPE_S = 4;//秒

    private final String TAGTEMP = "system.out";//防止用户没有自己设置TAG，要不然系统分不清是哪个的日志
    /**
     * Default for both the directory name under external storage and the file name prefix; the
     * setters fall back to it on null or empty input.
     */
    private final String NAMETEMP = "CLog";//默认日志的名字

    //全局缓存日志缓存类
    private List<LogStruct> lss = Collections.synchronizedList(new ArrayList<LogStruct>());
    //设置日志写入文件子线程对象
    private MyThread thread = new MyThread();
    //设置日志删除子线程
    private MyClearThread clearThread = new MyClearThread();

    //全局TAG、日志总开关与写入文件开关
    private String TAG = TAGTEMP;
    /**
     * Boxed Booleans: passing null to a switch setter makes the next log call throw
     * NullPointerException when the value is unboxed.
     */
    private Boolean CLOG_SWITCH = true;
    private Boolean CLOG_WRITE_TO_FILE = false;

    //日志文件存放的路径与文件名
    private String MYLOG_PATH_SDCARD_DIR = NAMETEMP;
    /**
     * Only the prefix; the real name gets "(timestamp).txt" appended on the first write, giving
     * for example CLog(yyyyMMddHHmmss).txt with the pattern filled in.
     */
    private String MYLOGFILENAME = NAMETEMP;
    //日志写入格式类
    private final String dateFormat = "yyyyMMddHHmmss";
    /**
     * Used for the file name timestamp and for each line's timestamp, and the cleanup thread
     * parses names with the same pattern, so changing it changes which files cleanup can
     * recognise.
     */
    private SimpleDateFormat myLogDateFormat = new SimpleDateFormat(dateFormat);
    //日志清理阈值
    private static long time_difference = 0;
    //日志清理标志位
    private static boolean isClear = false;
    //日志最终输出文件名称
    private String FINAL_FILE_NAME = null;
    //日志最终输出文件目录
    private String DIRECTORY = null;
    //日志最终输出文件对象
    private File file = null;

    //单例全局变量
    private static CLog instance = null;

    /**
     * 设置启用本项目中的日志功能总开关,默认为开启
     */
    public static CLog setTotalSwitch(Boolean switchon)
    {
        // Turning this off suppresses file writing as well, because records are queued only inside
        // the switch branch.
        getInstance().CLOG_SWITCH = switchon;
        return getInstance();
    }

    /**
     * 设置日志是否开启写入本地文件功能，默认为不开启
     */
    public static CLog setWriteToFileSwitch(Boolean switchon)
    {
        // Affects only records logged after the change; records already queued are still written.
        getInstance().CLOG_WRITE_TO_FILE = switchon;
        return getInstance();
    }

    /**
     * 设置日志文件写入本地的路径方法
     */
    public static CLog setSdCardPathDir(String sdCardPathDir)
    {
        // Null or empty input resets to the default rather than keeping the previous value;
        // setFileName and setTag follow the same rule.
        if (sdCardPathDir != null && !"".equals(sdCardPathDir))
        {
            getInstance().MYLOG_PATH_SDCARD_DIR = sdCardPathDir;
        }
        else
        {
            getInstance().MYLOG_PATH_SDCARD_DIR = getInstance().NAMETEMP;
        }
        return getInstance();
    }

    /**
     * 设置日志文件名字
     */
    public static CLog setFileName(String fileName)
    {
        if (fileName != null && !"".equals(fileName))
        {
            getInstance().MYLOGFILENAME = fileName;
        }
        else
        {
            getInstance().MYLOGFILENAME = getInstance().NAMETEMP;
        }
        return getInstance();
    }

    /**
     * 设置全局TAG
     */
    public static CLog setTag(String tag)
    {
        if (tag != null && !"".equals(tag))
        {
            getInstance().TAG = tag;
        }
        else
        {
            getInstance().TAG = getInstance().TAGTEMP;
        }
        return getInstance();
    }

    /**
     * 设置日志文件自动删除属性
     * 参数:value：历史日志文件保留的时长，该值必须大于0，超过该时间，系统自动删除；type：时长单位（天、小时、分、秒）。
     */
    public static CLog setClearLogProperty(long value, int type)
    {
        // Ignored once a retention is set. Otherwise value must be positive and type must be one
        // of the four units, or nothing changes. For example, value 3 with CLEARLOGTYPE_H gives
        // 3*60*60 = 10800 seconds.
        if (time_difference == 0)
        {
            if (value > 0 && (type == CLEARLOGTYPE_D || type == CLEARLOGTYPE_H || type == CLEARLOGTYPE_M || type == CLEARLOGTYPE_S))
            {
                if (type == CLEARLOGTYPE_D)
                {
                    time_difference = value * 60 * 60 * 24;
                }
                else if (type == CLEARLOGTYPE_H)
                {
                    time_difference = value * 60 * 60;
                }
                else if (type == CLEARLOGTYPE_M)
                {
                    time_difference = value * 60;
                }
                else if (type == CLEARLOGTYPE_S)
                {
                    time_difference = value;
                }
            }
        }
        return getInstance();
    }

    /**
     * 设置日志文件自动删除属性
     * 参数:value：历史日志文件保留的天数，该值必须大于0，表示日志文件的保留时间，超过该时间，系统自动删除。
     */
    public static CLog setClearLogProperty(long value)
    {
        // Same single-assignment rule, with the unit fixed to days: value 2 gives 2*86400 = 172800
        // seconds.
        if (time_difference == 0 && value > 0)
        {
            time_difference = value * 60 * 60 * 24;
        }
        return getInstance();
    }

    /**
     * 各级别日志输出方法
     */
    public static void v(String tag, String msg, Throwable tr)
    {
        // All fifteen level methods pass into logManagerFuncation with a one-letter level code;
        // the shorter forms pass a null throwable, and the one-argument forms also pass a null
        // tag, which falls back to the global tag.
        getInstance().logManagerFuncation("v", tag, msg, tr);
    }

    public static void d(String tag, String msg, Throwable tr)
    {
        getInstance().logManagerFuncation("d", tag, msg, tr);
    }

    public static void i(String tag, String msg, Throwable tr)
    {
        getInstance().logManagerFuncation("i", tag, msg, tr);
    }

    public static void w(String tag, String msg, Throwable tr)
    {
        getInstance().logManagerFuncation("w", tag, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr)
    {
        getInstance().logManagerFuncation("e", tag, msg, tr);
    }

    public static void v(String tag, String msg)
    {
        getInstance().logManagerFuncation("v", tag, msg, null);
    }

    public static void d(String tag, String msg)
    {
        getInstance().logManagerFuncation("d", tag, msg, null);
    }

    public static void i(String tag, String msg)
    {
        getInstance().logManagerFuncation("i", tag, msg, null);
    }

    public static void w(String tag, String msg)
    {
        getInstance().logManagerFuncation("w", tag, msg, null);
    }

    public static void e(String tag, String msg)
    {
        getInstance().logManagerFuncation("e", tag, msg, null);
    }

    public static void v(String msg)
    {
        getInstance().logManagerFuncation("v", null, msg, null);
    }

    public static void d(String msg)
    {
        getInstance().logManagerFuncation("d", null, msg, null);
    }

    public static void i(String msg)
    {
        getInstance().logManagerFuncation("i", null, msg, null);
    }

    public static void w(String msg)
    {
        getInstance().logManagerFuncation("w", null, msg, null);
    }

    public static void e(String msg)
    {
        getInstance().logManagerFuncation("e", null, msg, null);
    }

    //设置单例
    private static synchronized CLog getInstance()
    {
        // Synchronized, so concurrent first calls create only one instance; the writer thread
        // starts right after creation, and the inner getInstance call just returns the new
        // instance.
        if (instance == null)
        {
            instance = new CLog();
            getInstance().thread.start();
        }
        return instance;
    }

    //总体处理逻辑
    private void logManagerFuncation(String type, String tag, String msg, Throwable tr)
    {
        //日志文件管理,判断是否进行日志清理检测与更新的方法
        clearLogManagerFuncation();
        //获取最终的tag
        String tagTemp;
        // The cleanup check above runs before the switch test, so a set retention still triggers
        // deletion while logging is off; an empty per-call tag counts as missing.
        if (tag == null || "".equals(tag))
        {
            tagTemp = this.TAG;
        }
        else
        {
            tagTemp = tag;
        }
        //总开关控制
        if (this.CLOG_SWITCH)
        {
            //不带tr日志
            if (tr == null)
            {
                // An unknown level string skips Logcat but the record is still queued for the
                // file.
                if ("v".equals(type))
                {
                    Log.v(tagTemp, msg);
                }
                else if ("d".equals(type))
                {
                    Log.d(tagTemp, msg);
                }
                else if ("i".equals(type))
                {
                    Log.i(tagTemp, msg);
                }
                else if ("w".equals(type))
                {
                    Log.w(tagTemp, msg);
                }
                else if ("e".equals(type))
                {
                    Log.e(tagTemp, msg);
                }

                //日志写入文件模块
                logWRITEFileManagerFuncation(type, tagTemp, msg, "");
            }
            //带tr日志
            else if (tr != null)
            {
                // The stack trace is turned into text here on the caller's thread and stored in
                // the record, so the writer thread never touches the Throwable.
                if ("v".equals(type))
                {
                    Log.v(tagTemp, msg, tr);
                }
                else if ("d".equals(type))
                {
                    Log.d(tagTemp, msg, tr);
                }
                else if ("i".equals(type))
                {
                    Log.i(tagTemp, msg, tr);
                }
                else if ("w".equals(type))
                {
                    Log.w(tagTemp, msg, tr);
                }
                else if ("e".equals(type))
                {
                    Log.e(tagTemp, msg, tr);
                }

                //日志写入文件模块
                logWRITEFileManagerFuncation(type, tagTemp, msg, getStackTraceString(tr));
            }
        }
    }

    //日志文件管理,判断是否进行日志清理检测与更新的方法
    private void clearLogManagerFuncation()
    {
        // Runs on every log call but starts the cleanup thread only the first time a positive
        // retention is seen; a Thread can be started only once, so the flag blocks a second start.
        if (!isClear && time_difference > 0)
        {
            getInstance().clearThread.start();
            isClear = true;
        }
    }

    //管理日志写入文件方法
    private void logWRITEFileManagerFuncation(String type, String tag, String msg, String trinfo)
    {
        // The record is added before notify, so the writer finds it when it wakes and rechecks the
        // size; notify must be called while holding the thread's monitor.
        if (this.CLOG_WRITE_TO_FILE)
        {
            this.lss.add(new LogStruct(type, tag, msg, trinfo));
            synchronized (this.thread)
            {
                getInstance().thread.notify();
            }
        }
    }

    //写入日志到文件中的方法
    private boolean writeLogtoFile(LogStruct ls)
    {
        try
        {
            // The directory is worked out again on every write; an empty result means storage is
            // not mounted, and the record is skipped while the method still returns true.
            DIRECTORY = getDirectory();
            if (!"".equals(DIRECTORY))
            {
                if (this.FINAL_FILE_NAME == null)
                {
                    // The name takes the time of the first record written, not the time the
                    // instance was created.
                    String needWriteMessage = myLogDateFormat.format(new Date());
                    this.FINAL_FILE_NAME = MYLOGFILENAME + "(" + needWriteMessage + ").txt";
                }
                file = new File(DIRECTORY, FINAL_FILE_NAME);
                // Fields are separated by four spaces; a multi-line stack trace runs over several
                // lines of the file.
                String needWriteMessage = myLogDateFormat.format(new Date())
                        + "    " + ls.getType() + "    " + ls.getTag() + "    " + ls.getMsg() + "    " + ls.getTr();
                // The file is opened in append mode and closed for each record, so nothing stays
                // buffered between records.
                FileWriter filerWriter = new FileWriter(file, true);
                BufferedWriter bufWriter = new BufferedWriter(filerWriter);
                bufWriter.write(needWriteMessage);
                bufWriter.newLine();
                bufWriter.close();
                filerWriter.close();
            }
        }
        catch (Exception e)
        {
            // Failures are printed and return false, but the writer ignores the result and removes
            // the record, so it is not retried.
            System.out.println("CLog ERROR:" + e.getMessage());
            return false;
        }
        return true;
    }

    //获取目录下的文件列表
    private HashMap<String, String> getFileListManager(File file)
    {
        // Keys are bare file names and values are absolute paths, so same-named files in different
        // subdirectories keep only the last one visited.
        HashMap<String, String> result = new HashMap<>();
        getFileList(file, result);
        return result;
    }

    //获取目录下的所有文件列表
    private void getFileList(File path, HashMap<String, String> filesName)
    {
        // Recurses into every subdirectory; anything that is not a directory, including a missing
        // path, is recorded as a file.
        if (path.isDirectory())
        {
            File[] files = path.listFiles();
            if (files != null)
            {
                for (int i = 0; i < files.length; i++)
                {
                    getFileList(files[i], filesName);
                }
            }
        }
        else
        {
            String absolutePath = path.getAbsolutePath();
            // Takes the text after the last '/', so /storage/x/CLog/a.txt yields a.txt.
            String fileName = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
            filesName.put(fileName, absolutePath);
        }
    }

    //删除文件
    private void delFile(String filePathName)
    {
        File file = new File(filePathName);
        // Only regular files are deleted; directories and missing paths are left alone, and the
        // delete result is not checked.
        if (file.isFile())
        {
            file.delete();
        }
        file.exists();
    }

    //获取写入日志的目录路径，并自动创建目录
    private String getDirectory()
    {
        // An empty storage path makes the result empty, which writeLogtoFile uses as the signal to
        // skip the write; mkdirs creates any missing parent directories.
        String sdpath = getSDPath();
        String end;
        if ("".equals(sdpath))
        {
            end = "";
        }
        else
        {
            end = sdpath + "/" + MYLOG_PATH_SDCARD_DIR;
            File file = new File(end);
            if (!file.exists())
            {
                file.mkdirs();
            }
        }
        return end;
    }

    //获取sdcard的路径
    private String getSDPath()
    {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().
                equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist)
        {
            sdDir = Environment.getExternalStorageDirectory();
        }
        // Only the MEDIA_MOUNTED state counts; any other state gives an empty string.
        return null != sdDir ? sdDir.toString() : "";
    }

    //tr获取打印信息细节信息
    private static String getStackTraceString(Throwable tr)
    {
        // If any throwable in the cause chain is an UnknownHostException, the stored text is
        // empty, so the file line ends after the message, while Logcat still gets the throwable.
        if (tr != null)
        {
            for (Throwable t = tr; t != null; t = t.getCause())
            {
                if (t instanceof UnknownHostException)
                {
                    return "";
                }
            }
            StringWriter sw = new StringWriter();
            PrintWriter pw = new FastPrintWriter(sw, false, 256);
            tr.printStackTrace(pw);
            // Flushed so that buffered output reaches the StringWriter before it is read.
            pw.flush();
            return sw.toString();
        }
        return "";
    }

    //清理过期日志文件的线程类
    private class MyClearThread extends Thread
    {
        @Override
        public void run()
        {
            try
            {
                // Runs once per process, so files created after this scan are not checked again.
                File clearFileTemp = new File(getDirectory());
                HashMap<String, String> dir = getFileListManager(clearFileTemp);
                if (dir != null)
                {
                    Iterator<Map.Entry<String, String>> iter = dir.entrySet().iterator();
                    while (iter.hasNext())
                    {
                        Map.Entry<String, String> entry = iter.next();
                        String filename = entry.getKey();
                        //如果名字不对，抛出异常，到异常就不进行删除，所以在try中
                        try
                        {
                            String filedir = entry.getValue();
                            //提取文件名字中的时间截，并与默认的日志存储方法保证一致，方便进行分割
                            long time = DateTime.date2TimeStamp(filename.substring(filename.indexOf("(") + 1, filename.indexOf(")")), dateFormat);
                            long difference = new Date().getTime() - time;
                            // Age is in whole seconds. With a retention of 10800 (3 hours), a file
                            // stamped 4 hours ago gives 14400 > 10800 and is deleted, while an age
                            // of exactly 10800 is kept.
                            long sceonds = difference / 1000;
                            //时间解析失败（返回-1）时不删除
                            if (time != -1 && sceonds > time_difference)
                            {
                                delFile(filedir);
                            }
                        }
                        catch (Exception e)
                        {
                            System.out.println(e.getMessage());
                        }
                    }
                }
            }
            catch (Exception e)
            {
                System.out.println(e.getMessage());
            }
        }
    }

    //日志写入到本地运行的线程类
    private class MyThread extends Thread
    {
        @Override
        public void run()
        {
            // The writer holds its own monitor only while checking the queue and waiting; wait
            // releases it so producers can enter the notify block.
            while (true)
            {
                boolean empty;
                synchronized (this)
                {
                    // The size is checked under the same monitor that producers notify on, so a
                    // record added after this check cannot have its notify lost before wait
                    // starts.
                    empty = getInstance().lss.size() == 0;
                    if (empty)
                    {
                        try
                        {
                            // A spurious or interrupted wake-up just loops back and checks the
                            // queue again.
                            this.wait();
                        }
                        catch (InterruptedException e)
                        {
                            System.out.println("CLog Thread ERROR:" + e.getMessage());
                        }
                    }
                }
                // Records are written oldest first, and the head is removed after the write
                // attempt whether it succeeded or not.
                if (!empty)
                {
                    //输出日志
                    taskHandler(getInstance().lss.get(0));
                    getInstance().lss.remove(0);
                }
            }
        }

        private void taskHandler(LogStruct ls)
        {
            writeLogtoFile(ls);
        }
    }
}
