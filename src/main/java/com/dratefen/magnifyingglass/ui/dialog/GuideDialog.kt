/*
 * Shows a three-step setup guide in a dialog without a title. Each press of the next button swaps
 * the title text and the picture, and the press after the last step closes the dialog. mStep
 * counts presses and is read and advanced only inside the click listener, so the screens always
 * follow one fixed order.
 */
package com.dratefen.magnifyingglass.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.dratefen.magnifyingglass.R

/**
 * 引导页
 *  */
class GuideDialog : DialogFragment() {

    /**
     * Step 1 is the screen the layout shows at first; the listener moves from it to step 2, then
     * to step 3, then dismisses.
     */
    private var mStep = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requestWindowFeature has to be called before content is added to the window, so it comes
        // before inflating.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_guide, container, false)
        val tvDialogTitle = view.findViewById<AppCompatTextView>(R.id.tv_dialog_title)
        val ivDialogImg = view.findViewById<AppCompatImageView>(R.id.iv_dialog_img)
        val btDialogNext = view.findViewById<AppCompatButton>(R.id.bt_dialog_next)
        btDialogNext.setOnClickListener {
            if (mStep == 1) {
                tvDialogTitle.text = "镜筒开机，蓝色指示灯闪烁"
                ivDialogImg.setImageResource(R.mipmap.dialog_img2)
            } else if (mStep == 2) {
                tvDialogTitle.text = "前往【设置】-【无限局域网】种连接产品Wi-Fi名称 DDLM1-XXX"
                ivDialogImg.setImageResource(R.mipmap.dialog_img3)
                // On the last screen the button text changes, so the next press reads as closing
                // the guide.
                btDialogNext.text = "好的"
            } else {
                dismiss()
            }
            // The counter is incremented after the branch. The first press, at mStep 1, shows
            // screen 2 and leaves mStep at 2. The third press, at mStep 3, dismisses.
            mStep++
        }
        return view
    }
}
