/*
 * Static helpers for a camera-streaming app. They build and parse media and thumbnail file names,
 * walk local directories into lists of FileInfo, write bitmaps and byte arrays to files, and map
 * stream resolution levels to and from pixel sizes. They also read and write screen brightness and
 * per-camera preferences. Thumbnail lookup flows from queryThumbPath to queryThumbInfoList, which
 * uses queryThumbDirPath to find every ".thumbnail" directory, queryLocalFileList to list each
 * one, and descSortWay to order the merged result. The only shared mutable state is lastClickTime,
 * used by isFastDoubleClick.
 */
package com.dratefen.magnifyingglass.video.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.dratefen.magnifyingglass.app.MainApplication;
import com.dratefen.magnifyingglass.video.IConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AppUtils implements IConstant {
    private static final String TAG = "AppUtils";

    /**
     * Wall-clock ms of the previous isFastDoubleClick call; zero means no call yet. It is
     * overwritten on every call, including calls reported as fast.
     */
    private static long lastClickTime;

    /**
     * Takes the part after the last "_" in the name with its extension removed, so "REC_12_30.jpg"
     * becomes "REC_12_30" and yields 30, the layout getVideoThumbName writes for videos. The
     * result is 0 for an empty name, a name without "_", or a non-numeric last part.
     */
    public static int parseThumbPathForDuration(String name) {
        if (TextUtils.isEmpty(name)) return 0;
        int index = name.lastIndexOf(".");
        if (index != -1) {
            name = name.substring(0, index);
        }
        if (name.contains("_")) {
            String[] strArr = name.split("_");
            // split drops trailing empty strings, so "abc_" gives one element and falls through to
            // return 0.
            if (strArr.length > 1) {
                int duration = 0;
                try {
                    // Integer.valueOf throws NumberFormatException for text such as "abc"; the
                    // catch leaves duration at 0.
                    duration = Integer.valueOf(strArr[strArr.length - 1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return duration;
            }
        }
        return 0;
    }

    /**
     * Strips the video's extension and returns the first thumbnail path containing that base name,
     * e.g. "REC_5.mov" matches any path containing "REC_5". It returns "" for empty inputs or no
     * match.
     */
    public static String queryThumbPath(String videoName, String dir) {
        if (TextUtils.isEmpty(videoName) || TextUtils.isEmpty(dir)) {
            return "";
        }
        int index = videoName.lastIndexOf(".");
        if (index != -1) {
            videoName = videoName.substring(0, index);
        }
        List<FileInfo> infoList = queryThumbInfoList(dir);
        if (infoList != null) {
            for (FileInfo info : infoList) {
                String name = info.getPath();
                // The list arrives sorted by descSortWay, so among several matches the one with
                // the greatest end time wins. The match is on the whole path, so the text may also
                // be found in a directory name.
                if (!TextUtils.isEmpty(name) && name.contains(videoName)) {
                    return name;
                }
            }
        }
        return "";
    }

    /**
     * Writes the bitmap as PNG, creating or overwriting filePath. It returns compress's result,
     * and false for a null bitmap, an empty path, or an IOException when opening the file.
     */
    public static boolean bitmapToFile(Bitmap bitmap, String filePath, int quality) {
        if (bitmap == null || TextUtils.isEmpty(filePath)) {
            return false;
        }

        boolean success = false;
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(filePath);
            success = bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block releases the file handle whether compress succeeded, returned
            // false or threw.
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    /**
     * Needs a non-null context; reads the default display through the deprecated Display.getWidth.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //noinspection deprecation
        return wm.getDefaultDisplay().getWidth();
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //noinspection deprecation
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * Applies a brightness on the 0–255 scale to this window and to the system setting.
     */
    public static void setBrightness(Activity activity, int paramBrightness) {
        if (activity == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp == null) return;
        // Window brightness is a 0.0–1.0 fraction, so 128 becomes 128 / 255 ≈ 0.502.
        lp.screenBrightness = paramBrightness / 255.0f;
        window.setAttributes(lp);
        // Writing Settings.System needs the WRITE_SETTINGS permission; without it putInt throws
        // SecurityException after the window has already changed.
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, paramBrightness);
    }

    /**
     * Returns the system brightness (0–255), or 125 when activity is null or the setting is
     * absent.
     */
    public static int getScreenBrightness(Activity activity) {
        if (activity == null) return 125;
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);
    }

    /**
     * Camera type 2 saves under the rear key and any other type under the front key.
     * getStreamResolutionLevel reads these same two keys.
     */
    public static void saveStreamResolutionLevel(int level) {
        MainApplication app = MainApplication.getApplication();
        if (app.getDeviceSettingInfo().getCameraType() == 2) {
            PreferencesHelper.putIntValue(app, "rt_rear_res_level", level);
        } else {
            PreferencesHelper.putIntValue(app, "rt_front_res_level", level);
        }
    }

    public static boolean checkFileExist(String filePath) {
        boolean result = false;
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            result = file.exists();
        }
        return result;
    }

    /**
     * Returns 2 when the text contains "/DCIM/2", otherwise 1, including for null or empty text.
     */
    public static int getCameraType(String content) {
        return !TextUtils.isEmpty(content) && content.contains("/DCIM/2") ? 2 : 1;
    }

    /**
     * Returns the device description's video type, or 1 (with a debug log) when no description is
     * loaded.
     */
    public static int getRtsFormat() {
        int videType = 1;

        DeviceDesc settingInfo = MainApplication.getApplication().getDeviceDesc();

        if (settingInfo != null) {
            videType = settingInfo.getVideoType();
        } else {
            Dbug.e(TAG, "getRtsFormat: settingInfo is null");
        }

        return videType;
    }

    /**
     * Builds "<base>_<createTime>.jpg", adding "_<duration>" before ".jpg" for videos, e.g. video
     * "REC_1.mov" with createTime T and duration 12 gives "REC_1_T_12.jpg". It returns null for
     * null info or an empty name. A name without a dot keeps the whole name and never gets a
     * duration.
     */
    public static String getVideoThumbName(FileInfo videoInfo) {
        if (videoInfo == null) return null;

        String name = videoInfo.getName();
        if (TextUtils.isEmpty(name)) return null;
        String createTime = videoInfo.getCreateTime();
        String thumbName = null;
        if (name.contains(".")) {
            String[] names = name.split("\\.");
            if (names.length > 0) {
                thumbName = "";
                // Joins every part before the last dot without the dots, so "a.b.mp4" gives base
                // "ab". A name like "abc." splits to one part and gives an empty base.
                for (int i = 0; i < (names.length - 1); i++) {
                    thumbName = thumbName + names[i];
                }
                if (videoInfo.isVideo()) {
                    thumbName = thumbName + "_" + createTime + "_" + videoInfo.getDuration() + ".jpg";
                } else {
                    thumbName = thumbName + "_" + createTime + ".jpg";
                }
            }
        } else {
            thumbName = name + "_" + createTime + ".jpg";
        }
        return thumbName;
    }

    /**
     * "1" maps to "RMedia"; every other value, null included, maps to "FMedia".
     */
    public static String getMediaDirectory(String deviceId) {
         return !TextUtils.isEmpty(deviceId) && "1".equals(deviceId) ? "RMedia" : "FMedia";
    }

    /**
     * Reports true when this call comes less than triggerTime ms after the previous call. With
     * triggerTime 500 and calls at T, T+300 and T+900, the results are false, true, false. Because
     * lastClickTime updates even on true, taps every 300 ms keep returning true after the first.
     */
    public static boolean isFastDoubleClick(int triggerTime) {
        long time = System.currentTimeMillis();
        if (lastClickTime == 0) {
            lastClickTime = time;
            return false;
        } else if (time - lastClickTime >= triggerTime) {
            lastClickTime = time;
            return false;
        } else {
            lastClickTime = time;
            return true;
        }
    }

    public static String formatUrl(String ip, int port, String endPoint) {
        String url = null;
        if (TextUtils.isEmpty(ip) || port <= 0) {
            return null;
        } else {
            url = "http://" + ip + ":" + port + "/";
            if (!TextUtils.isEmpty(endPoint)) {
                url += endPoint;
            }
        }
        return url;
    }

    /**
     * Looks for a 00 00 01 start code with the tag in byte 3, or a 00 00 00 01 start code with the
     * tag in byte 4. Tag 103 gives 0xa1a1 and tag 65 gives 0xc2c2. Everything else returns 0,
     * including null and buffers of five bytes or fewer.
     */
    public static int checkFrameType(byte[] dataBuffers) {
        int type = 0;
        if (dataBuffers != null && dataBuffers.length > 5) {
            byte[] tempBuffer = new byte[5];
            System.arraycopy(dataBuffers, 0, tempBuffer, 0, 5);
            if (tempBuffer[0] == 0 && tempBuffer[1] == 0) {
                if (tempBuffer[2] == 1) {
                    if (tempBuffer[3] == 103) type = 0xa1a1;
                    else if (tempBuffer[3] == 65) type = 0xc2c2;
                } else if (tempBuffer[2] == 0 && tempBuffer[3] == 1) {
                    if (tempBuffer[4] == 103) type = 0xa1a1;
                    else if (tempBuffer[4] == 65) type = 0xc2c2;
                }
            }
        }
        return type;
    }

    /**
     * Creates or overwrites filePath with the whole array and returns true only after write
     * completes; an empty array yields an empty file and true.
     */
    public static boolean bytesToFile(byte[] bytes, String filePath) {
        if (bytes == null || TextUtils.isEmpty(filePath)) {
            return false;
        }
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(filePath);
            outputStream.write(bytes);
            success = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    //为拍下来的图片命名
    public static String getLocalPhotoName() {
        // The name is "JPG_" plus epoch milliseconds plus ".jpg", so two calls within the same
        // millisecond produce the same name.
        Calendar mCalendar = Calendar.getInstance();
        long t = mCalendar.getTimeInMillis();
        return "JPG_" + t + ".jpg";
    }

    /**
     * Reads the saved level for the current camera, where type 1 is front and any other type is
     * rear, defaulting to 1. It then checks that level against the device's supported list for
     * that camera.
     */
    public static int getStreamResolutionLevel() {
        MainApplication app = MainApplication.getApplication();
        int cameraType = MainApplication.getApplication().getDeviceSettingInfo().getCameraType();
        int level;
        String [] support_arr;
        if (cameraType == 1) {
            level = PreferencesHelper.getSharedPreferences(app).getInt(
                    "rt_front_res_level", 1);
             support_arr = MainApplication.getApplication().getDeviceDesc().getFront_support();
        } else {
            level = PreferencesHelper.getSharedPreferences(app).getInt(
                    "rt_rear_res_level", 1);
            support_arr = MainApplication.getApplication().getDeviceDesc().getRear_support();
        }
        // Only digit-only entries are compared. If none equals the saved level, the first entry
        // wins, e.g. saved 2 with support {"0","1"} returns 0. parseInt throws
        // NumberFormatException if that first entry is not numeric.
        if (support_arr != null && support_arr.length > 0) {
            boolean isContain = false;
            for (int i = 0; i < support_arr.length; i ++) {
                if (TextUtils.isDigitsOnly(support_arr[i])
                        && level == Integer.parseInt(support_arr[i])) {
                    isContain = true;
                    break;
                }
            }
            if (!isContain) {
                level = Integer.parseInt(support_arr[0]);
            }
        }
        return level;
    }

    /**
     * 创建文件名称
     *
     * @param type   1.行车记录仪录像 2.紧急录像  3.录像
     * @param suffix 后缀
     */
    public static String createFilenameWidthTime(int type, String suffix) {
        // The prefix is "REC" for NORMAL and LATENCY and "EME" for EMERGENCY, followed by "_",
        // epoch ms and the suffix, which carries its own dot. For example, EMERGENCY with ".mov"
        // gives "EME_<ms>.mov". queryLocalFileList marks names containing "EME" as emergency, and
        // any other type throws IllegalArgumentException.
        String mFileName = "";
        Calendar mCalendar = Calendar.getInstance();
        long t = mCalendar.getTimeInMillis();
        switch (type) {
            case RecordFileType.NORMAL:
            case RecordFileType.LATENCY:
                mFileName = "REC";
                break;
            case RecordFileType.EMERGENCY:
                mFileName = "EME";
                break;
            default:
                Dbug.e(TAG, "Invalid type=" + type);
                throw new IllegalArgumentException("Invalid type:" + type);
        }
        mFileName = mFileName + "_" + t + suffix;
        return mFileName;
    }

    /**
     * Free bytes on primary external storage, computed as available blocks times block size.
     */
    public static long getAvailableExternalMemorySize() {
        long size = 0;
        File path = Environment.getExternalStorageDirectory(); //取得sdcard文件路径
        StatFs stat = new StatFs(path.getPath());
        long blockSize;
        long availableBlocks;
        // API 18 added the long getters; the int values from the older getters are widened to long
        // before multiplying, so the product cannot overflow int.
        if (Build.VERSION.SDK_INT >= 18) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
        }
        size = availableBlocks * blockSize;
        return size;
    }

    /**
     * Returns ROOT_PATH/file1[/file2[/file3[/file4]]], creating each missing directory one level
     * at a time with mkdir. A failed mkdir is not reported, and the path is returned anyway. An
     * empty file1 returns ROOT_PATH untouched, and an empty file2 or file3 ends the path there,
     * e.g. ("a", "b", null, "d") gives ROOT_PATH/a/b.
     */
    public static String splicingFilePath(String file1, String file2, String file3, String file4) {
        String filePath = null;
        if (!TextUtils.isEmpty(file1)) {
            filePath = ROOT_PATH;
            // file1 may hold several segments. Empty segments are skipped, so "a//b/" becomes
            // ROOT_PATH/a/b, with each level created in turn.
            boolean hasSubDir = file1.contains(File.separator);
            if (hasSubDir) {
                String[] array = file1.split(File.separator);
                for (String dir : array) {
                    if (!TextUtils.isEmpty(dir)) {
                        filePath += File.separator + dir;
                        File dirFile = new File(filePath);
                        if (!dirFile.exists()) {
                            boolean ok = dirFile.mkdir();
                            if (ok) {
                                Dbug.w(TAG, "create root dir success! path : " + filePath);
                            }
                        }
                    }
                }
            } else {
                filePath += File.separator + file1;
                File dir = new File(filePath);
                if (!dir.exists()) {
                    boolean ok = dir.mkdir();
                    if (ok) {
                        Dbug.w(TAG, "create root dir success! path : " + filePath);
                    }
                }
            }
        } else {
            return ROOT_PATH;
        }

        if (!TextUtils.isEmpty(file2)) {
            filePath += File.separator + file2;
            File file2Dir = new File(filePath);
            if (!file2Dir.exists()) {
                boolean ok = file2Dir.mkdir();
                if (ok) Dbug.w(TAG, "create one dir success!");
            }
            if (TextUtils.isEmpty(file3)) return filePath;

            filePath += File.separator + file3;
            File file3Dir = new File(filePath);
            if (!file3Dir.exists()) {
                boolean ok = file3Dir.mkdir();
                if (ok) Dbug.w(TAG, "create two dir success!");
            }
            if (TextUtils.isEmpty(file4)) return filePath;

            String file4Path = filePath + File.separator + file4;
            File file4Dir = new File(file4Path);
            if (!file4Dir.exists()) {
                boolean ok = file4Dir.mkdir();
                if (ok) Dbug.w(TAG, "create three sub dir success!");
            }
            return file4Path;
        } else {
            return filePath;
        }
    }

    /**
     * Recursively collects the absolute paths of directories named ".thumbnail", including path
     * itself, and never descends into one. It returns null for an empty or missing path, and an
     * empty list for a plain file or a tree with no match.
     */
    public static List<String> queryThumbDirPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            File dirFile = new File(path);
            if (dirFile.exists()) {
                List<String> infoList = new ArrayList<>();
                if (dirFile.isDirectory()) {
                    // A match is added and not searched further, so nested ".thumbnail"
                    // directories are not listed separately.
                    if (".thumbnail".equals(dirFile.getName())) {
                        infoList.add(dirFile.getAbsolutePath());
                    } else {
                        File[] files = dirFile.listFiles();
                        if (files != null && files.length > 0) {
                            List<String> thumbnail = null;
                            for (File file : files) {
                                if (file.isDirectory()) {
                                    thumbnail = queryThumbDirPath(file.getAbsolutePath());
                                    if (thumbnail != null && thumbnail.size() > 0) {
                                        infoList.addAll(thumbnail);
                                    }
                                }
                            }
                        }
                    }
                }
                return infoList;
            }
        }
        return null;
    }

    /**
     * Sums the lengths of every regular file below file, recursing into subdirectories. A plain
     * file gives 0 because listFiles returns null for it. Exceptions are caught inside, so the
     * throws clause never fires from this body.
     */
    public static long getFolderSize(java.io.File file) throws Exception {
        long size = 0;
        if (file == null || !file.exists()) return 0;
        try {
            File[] fileList = file.listFiles();
            if (fileList != null && fileList.length > 0) {
                for (File item : fileList) {
                    if (item.isDirectory()) {
                        size = size + getFolderSize(item);
                    } else {
                        size = size + item.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Lists every ".thumbnail" directory under path, merges their file lists and sorts them by
     * descSortWay. It returns null when path is null or no such directory exists.
     */
    public static List<FileInfo> queryThumbInfoList(String path) {
        if (path != null) {
            List<String> dirList = AppUtils.queryThumbDirPath(path);
            if (dirList != null && dirList.size() > 0) {
                List<FileInfo> infoList = new ArrayList<>();
                for (String item : dirList) {
                    List<FileInfo> thumbInfo = AppUtils.queryLocalFileList(item);
                    if (thumbInfo != null) {
                        infoList.addAll(thumbInfo);
                    }
                }
                if (infoList.size() > 0) descSortWay(infoList);
                return infoList;
            }
        }
        return null;
    }

    /**
     * For a directory, lists its regular files ordered by name descending; for a single file,
     * returns a one-entry list. Names containing "EME" become EMERGENCY, paths containing "RMedia"
     * get camera type "1" and others "0", and the video flag comes from judgeFileType. It returns
     * null for an empty or missing path or when an exception is thrown.
     */
    public static List<FileInfo> queryLocalFileList(String path) {
        // Formats last-modified times as fixed-width digits such as "yyyyMMddHHmmss", so string
        // order equals time order in descSortWay.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        List<FileInfo> infoList = null;
        try {
            if (!TextUtils.isEmpty(path)) {
                File dirFile = new File(path);
                if (dirFile.exists()) {
                    infoList = new ArrayList<>();
                    if (dirFile.isDirectory()) {
                        File[] files = dirFile.listFiles();
                        if (files != null && files.length > 0) {
                            // Names within one directory are unique, so the map keyed by name
                            // keeps every entry. Sorting the name list then drains the map in
                            // descending name order.
                            Map<String, FileInfo> itemMap = new HashMap<>();
                            List<String> itemList = new ArrayList<>();
                            for (File file : files) {
                                if (file != null && file.isFile()) {
                                    long timestamp = file.lastModified();
                                    Date date = new Date(timestamp);
                                    String createTime = sdf.format(date);
                                    FileInfo info = new FileInfo();
                                    if (file.getName().contains("EME")) {
                                        info.setType(RecordFileType.EMERGENCY);
                                    } else {
                                        info.setType(RecordFileType.NORMAL);
                                    }
                                    info.setName(file.getName());
                                    info.setPath(file.getAbsolutePath());
                                    info.setSize(file.length());
                                    info.setCreateTime(createTime);
                                    info.setVideo(judgeFileType(file.getName()) == 2);
                                    info.setSource(1);
                                    if (!TextUtils.isEmpty(info.getPath()) && info.getPath().contains("RMedia")) {
                                        info.setCameraType("1");
                                    } else {
                                        info.setCameraType("0");
                                    }
                                    itemMap.put(file.getName(), info);
                                    itemList.add(file.getName());
                                }
                            }
                            if (itemList.size() > 0)  {
                                descSort(itemList);
                                for (String item: itemList) {
                                    if (!TextUtils.isEmpty(item)) {
                                        FileInfo info = itemMap.remove(item);
                                        if (info != null) {
                                            infoList.add(info);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // The single-file case formats its time with TimeFormate.formatYMD_HMS
                        // rather than sdf, and skips the file when that yields empty text.
                        long timestamp = dirFile.lastModified();
                        String createTime = TimeFormate.formatYMD_HMS(timestamp);
                        if (!TextUtils.isEmpty(createTime)) {
                            FileInfo info = new FileInfo();
                            if (dirFile.getName().contains("EME")) {
                                info.setType(RecordFileType.EMERGENCY);
                            } else {
                                info.setType(RecordFileType.NORMAL);
                            }
                            info.setName(dirFile.getName());
                            info.setPath(dirFile.getAbsolutePath());
                            info.setSize(dirFile.length());
                            info.setCreateTime(createTime);
                            info.setVideo(judgeFileType(dirFile.getName()) == 2);
                            info.setSource(1);
                            if (!TextUtils.isEmpty(info.getPath()) && info.getPath().contains("RMedia")) {
                                info.setCameraType("1");
                            } else {
                                info.setCameraType("0");
                            }
                            infoList.add(info);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infoList;
    }

    /**
     * Sorts in place by getFileEndTime, greatest first, using plain string comparison. This
     * follows time order only when every value has the same fixed-width layout.
     */
    public static void descSortWay(List<FileInfo> files) {
        if (files != null && files.size() > 0) {
            Collections.sort(files, new Comparator<FileInfo>() {
                @Override
                public int compare(FileInfo left, FileInfo right) {
                    String leftTime = left.getFileEndTime();
                    String rightTime = right.getFileEndTime();
                    if (leftTime.compareTo(rightTime) > 0) {
                        return -1;
                    } else if (leftTime.compareTo(rightTime) < 0) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        }
    }

    /**
     * Sorts in place in descending lexicographic order, e.g. ["REC_1", "REC_10", "REC_9"] becomes
     * ["REC_9", "REC_10", "REC_1"]. Numbers of different width therefore do not sort numerically.
     */
    public static void descSort(List<String> files) {
        if (files != null && files.size() > 0) {
            Collections.sort(files, new Comparator<String>() {
                @Override
                public int compare(String left, String right) {
                    if (left.compareTo(right) > 0) {
                        return -1;
                    } else if (left.compareTo(right) < 0) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        }
    }

    /**
     * Returns 1 for png/jpeg/jpg, 2 for mov/mp4/avi and 0 otherwise. Only all-lowercase or
     * all-uppercase extensions match, so ".Mp4" gives 0.
     */
    public static int judgeFileType(String fileName) {
        int result = 0; //未识别文件
        if (!TextUtils.isEmpty(fileName)) {
            if (fileName.endsWith(".png") || fileName.endsWith(".PNG")
                    || fileName.endsWith(".JPEG") || fileName.endsWith(".jpeg")
                    || fileName.endsWith(".jpg") || fileName.endsWith(".JPG")) {
                result = 1; //图片
            } else if (fileName.endsWith(".mov") || fileName.endsWith(".MOV")
                    || fileName.endsWith(".mp4") || fileName.endsWith(".MP4")
                    || fileName.endsWith(".avi") || fileName.endsWith(".AVI")) {
                result = 2; //视频
            }
        }
        return result;
    }

    /**
     * Returns "<ssid>_rear_camera", or null for an empty ssid.
     */
    public static String getAutoRearCameraKey(String ssid) {
        String key = null;
        if (!TextUtils.isEmpty(ssid)) {
            key = ssid + "_rear_camera";
        }
        return key;
    }

    /**
     * 1920×1080 maps to 2, 640×480 to 0, and any other size to 1, mirroring getRtsResolution for
     * those three levels.
     */
    public static int adjustRtsResolution(int width, int height) {
        int result = 1;
        if (1920 == width && 1080 == height) {
            result = 2;
        } else if (640 == width && 480 == height) {
            result = 0;
        }
        return result;
    }

    /**
     * Level 2 gives {1920, 1080}, level 0 gives {640, 480}, and any other level gives {1280, 720},
     * so adjustRtsResolution(1280, 720) returns 1.
     */
    public static int[] getRtsResolution(int level) {
        int width = 1280;
        int height = 720;
        if (2 == level) {
            width = 1920;
            height = 1080;
        } else if (level == 0) {
            width = 640;
            height = 480;
        }
        return new int[] {width, height};
    }

}
