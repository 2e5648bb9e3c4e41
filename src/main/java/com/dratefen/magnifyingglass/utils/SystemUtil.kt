/*
 * Gathers stateless helpers that work through the application context or a passed Context and hand
 * their results straight back. The list image preview passes every picture path to ImagePreview
 * and, on a long press, sends the pressed item's file to shareImg. shareImg wraps that file in a
 * FileProvider URI and opens a share chooser.
 */
package com.dratefen.magnifyingglass.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.wifi.WifiManager
import android.graphics.Rect
import android.util.TypedValue
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.FileProvider

import cc.shinichi.library.ImagePreview

import com.dratefen.magnifyingglass.R
import com.dratefen.magnifyingglass.app.MainApplication
import com.dratefen.magnifyingglass.bean.PictureBean

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

object SystemUtil {

    /**
     * 获取当前连接的wifi名字
     */
    val wiFiSsid: String get() {
        val wifiManager = MainApplication.mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // The name comes straight from WifiInfo, so it can arrive wrapped in double quotes.
        return wifiInfo.ssid
    }


    /**
     * 改变文字顶部图标
     */
    fun setTextTopImg(textView: TextView, img: Int) {
        val drawable = MainApplication.mContext.resources.getDrawable(img)
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }


    /**
     * 将秒数格式化为 时:分:秒
     */
    @SuppressLint("SimpleDateFormat")
    fun getTime(second: Long): String{
        val formatter = SimpleDateFormat("HH:mm:ss")
        // Using GMT makes the millisecond value read as a pure duration: 3725 becomes 3725000 ms
        // and then "01:02:05". HH wraps at 24 hours, so 90000 gives "01:00:00".
        formatter.timeZone = TimeZone.getTimeZone("GMT+00:00")
        return formatter.format(second * 1000)
    }


    /**
     * 获取视频第一帧作为缩略图
     */
    fun getVideoThumbnail(videoPath: String): Bitmap? {
        val media = MediaMetadataRetriever()
        media.setDataSource(videoPath)
        // The frame is taken first and the retriever is released afterwards; the result may be
        // null.
        return media.frameAtTime.also { media.release() }
    }

    /**
     * 查看大图，长按分享当前图片
     */
    fun setBigImageView(context: Context, picList: List<PictureBean>, index: Int) {
        // Paths keep picList's order, so the listener's position can index picList directly.
        val bigImg: MutableList<String> = mutableListOf()
        for (picture in picList) {
            bigImg.add(picture.picture)
        }
        ImagePreview
            .getInstance()
            // 上下文
            .setContext(context)
            // 设置从第几张开始看（索引从0开始）
            .setIndex(index)
            // 图片列表
            .setImageList(bigImg)
            .setBigImageLongClickListener { _, _, position ->
                shareImg(context, File(picList[position].picture))
                // Returning true consumes the long press.
                true
            }
            // 开启预览
            .start()
    }

    /**
     * 查看大图
     */
    fun setBigImageView(context: Context, path: String) {
        ImagePreview
            .getInstance()
            // 上下文
            .setContext(context)
            .setImage(path)
            // 开启预览
            .start()
    }

    /**
     * 一毫米对应的像素数
     */
    fun getPx2MM(context: Context) : Float {
        // Converts 1 mm using the display's xdpi, which gives xdpi / 25.4. For example, an xdpi of
        // 254 gives 10 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_MM,
            1F,
            context.resources.displayMetrics)
    }


    /**
     * 保留两位小数
     */
    fun getNumber2(number: Float) : String {
        // "#.00" rounds half-even to two places: 3.14159 gives "3.14", and 0.5 gives ".50" with no
        // leading zero.
        return DecimalFormat("#.00").format(number)
    }

    fun shareImg(context: Context, filePath: File) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.type = "image/*"
        //设置分享图片
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", filePath)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        //设置分享列表的标题，并且每次都显示分享列表
        context.startActivity(Intent.createChooser(intent, "来自 ${context.getString(R.string.app_name)}"))
    }

    /**
     * 点击输入框以外的地方时收起软键盘
     */
    fun keyboardPackUp(ev: MotionEvent, activity: Activity) {
        val focused = activity.window.currentFocus
        // Acts only on a touch-down while an EditText holds focus.
        if (ev.action != MotionEvent.ACTION_DOWN || focused !is EditText) return
        val rect = Rect()
        focused.getGlobalVisibleRect(rect)
        // Raw coordinates are used because the rect is in global coordinates, not view-local ones.
        if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focused.windowToken, 0)
        }
    }

    /**
     * 读取assets中的文件内容
     */
    fun getJson(fileName: String, context: Context): String {
        // use closes the reader even if reading fails, and the whole asset is read into memory as
        // text.
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
