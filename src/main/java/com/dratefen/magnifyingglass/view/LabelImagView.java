/*
 * Draws a label bitmap scaled into a rectangle that one finger can move and resize. On
 * ACTION_DOWN, getTouch classifies the touch as one of four 30dp corner zones, the interior, or
 * outside, and stores the result in currentEdge. ACTION_MOVE then shifts the chosen corner, or
 * translates the whole rectangle, by the finger's offset and calls invalidate. onDraw runs
 * configureBounds before drawing, so mRect is kept inside the view and above the minimum size at
 * draw time rather than in the touch handler. While more than one pointer is down, mStatus
 * suspends editing.
 */
package com.dratefen.magnifyingglass.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dratefen.magnifyingglass.R;

public class LabelImagView extends View {
    /** 图形缩放比例初始设置 */
    private float mBitmpaScale = 0.4f;

    /**
     * Lower limit on the label's size, as a fraction of the bitmap's pixel size; configureBounds
     * enforces it on width and height separately.
     */
    private float mBitmpaMinScale = 0.2f;
    /** 当前显示区域 */
    private final Rect mRect = new Rect();
    /** 边框画笔 */
    private final Paint mPaint = new Paint();
    /** 原始Bitmap */
    private final Bitmap mBitmap;
    /**
     * Starts as the screen width minus 100dp and the full screen height, which init uses to centre
     * the label; onMeasure later replaces both with the measured spec sizes.
     */
    private int mWidthSize;
    private int mHeightSize;
    private final Context mContext;
    //*********************************多点触控**********************************
    /** 单点触控模式 */
    private final int STATUS_SINGLE = 1;
    /** 多点触控开始模式 */
    private final int STATUS_MULTI_START = 2;
    /** 多点触控中模式 */
    private final int STATUS_MULTI_TOUCHING = 3;
    /** 当前触控模式 */
    private int mStatus = STATUS_SINGLE;
    /** 上次点击的X坐标 */
    private float mTouchX;
    /** 上次点击的Y坐标 */
    private float mTouchY;

    //*********************************bitmap边框移动*****************************************
    /** left top */
    private final int EDGE_LT = 1;
    /** right top */
    private final int EDGE_RT = 2;
    /** left bottom */
    private final int EDGE_LB = 3;
    /** right bottom */
    private final int EDGE_RB = 4;
    /** move in */
    private final int EDGE_MOVE_IN = 5;
    /** move out */
    private final int EDGE_MOVE_OUT = 6;
    /** extra : disable move edge*/
    private final int EDGE_NONE = 7;
    /**
     * Set on each ACTION_DOWN from getTouch and read by ACTION_MOVE to pick between moving a
     * corner and translating the rectangle.
     */
    public int currentEdge = EDGE_NONE;

    public LabelImagView(Context context) {
        super(context);
        this.mContext = context;
        mBitmap = ImageUtils.getBitmap(R.mipmap.video_label);
        mWidthSize = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(100);
        mHeightSize = ScreenUtils.getScreenHeight();
        init();
    }

    public LabelImagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mBitmap = ImageUtils.getBitmap(R.mipmap.video_label);
        mWidthSize = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(100);
        mHeightSize = ScreenUtils.getScreenHeight();
        init();
    }

    public LabelImagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        mBitmap = ImageUtils.getBitmap(R.mipmap.video_label);
        mWidthSize = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(100);
        mHeightSize = ScreenUtils.getScreenHeight();
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(SizeUtils.dp2px(5));
        mPaint.setColor(ContextCompat.getColor(mContext, R.color.blue_95d));
        // Centres a rectangle of bitmap size times 0.4; for example, a 500x300 bitmap in an
        // 800x1920 area gives 200x120 at left 300 and top 900, so right is 500 and bottom is 1020.
        mRect.left = (int) ((mWidthSize - mBitmap.getWidth() * mBitmpaScale) / 2);
        mRect.top = (int) ((mHeightSize - mBitmap.getHeight() * mBitmpaScale) / 2);
        mRect.right = mRect.left + (int) (mBitmap.getWidth() * mBitmpaScale);
        mRect.bottom = mRect.top + (int) (mBitmap.getHeight() * mBitmpaScale);
    }

    /** 将bitmap范围限定在画布内 */
    private void configureBounds() {

        // The branch is chosen from the last touch point, not from currentEdge: a point inside the
        // rectangle but outside every corner zone keeps the size while clamping, and any other
        // point trims the edges.
        if (getTouch((int) mTouchX, (int) mTouchY) == EDGE_MOVE_IN) {
            /*
             *  当是拖动范围时把拖动bitmap控制在画布内
             *		   keep x axis and y axis in edits	*/
            if (mRect.left < 0) {
                // right is set before left because width() still reads the old left; for example,
                // left -20 and right 180 give width 200, so the rectangle becomes 0 to 200.
                mRect.right = mRect.width();
                mRect.left = 0;
            }
            if (mRect.top < 0) {
                mRect.bottom = mRect.height();
                mRect.top = 0;
            }
            if (mRect.right > getWidth()) {
                mRect.left = getWidth() - mRect.width();
                mRect.right = getWidth();
            }
            if (mRect.bottom > getHeight()) {
                mRect.top = getHeight() - mRect.height();
                mRect.bottom = getHeight();
            }
        } else {
            /*
             *  在放大缩小的过程中，边线限制在画布内，但是不能超出边线
             */
            if (mRect.left < 0) {
                mRect.left = 0;
            }
            if (mRect.top < 0) {
                mRect.top = 0;
            }
            if (mRect.right > getWidth()) {
                mRect.right = getWidth();
                mRect.left = getWidth() - mRect.width();
            }
            if (mRect.bottom > getHeight()) {
                mRect.bottom = getHeight();
                mRect.top = getHeight() - mRect.height();
            }
            //当缩小到比最小尺寸还小的时候，恢复到最小尺寸
            if (mRect.width() < mBitmap.getWidth() * mBitmpaMinScale) {
                // Grows the rectangle to the right up to the minimum width and pins it to the
                // right edge if that overshoots; for example, with a 500px bitmap the minimum is
                // 100, and left 950 in a 1000-wide view ends as 900 to 1000.
                mRect.right = (int) (mRect.left + mBitmap.getWidth() * mBitmpaMinScale);
                if (mRect.right > getWidth()) {
                    mRect.right = getWidth();
                    System.out.println("mRect.width()---" + mRect.width());
                    mRect.left = (int) (getWidth() - mBitmap.getWidth() * mBitmpaMinScale);
                }
            }

            if (mRect.height() < mBitmap.getHeight() * mBitmpaMinScale) {
                mRect.bottom = (int) (mRect.top + mBitmap.getHeight() * mBitmpaMinScale);
                if (mRect.bottom > getHeight()) {
                    mRect.bottom = getHeight();
                    mRect.top = (int) (getHeight() - mBitmap.getHeight() * mBitmpaMinScale);
                }
            }
        }
        mRect.set(mRect.left, mRect.top, mRect.right, mRect.bottom);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the stored sizes change here; mRect was placed once by init and is not recomputed
        // after measurement.
        mWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        mHeightSize = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clamping runs on every draw, so each invalidate from a move first pulls the rectangle
        // back inside the view before the bitmap is drawn.
        configureBounds();
        canvas.drawBitmap(mBitmap, null, mRect, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //多点触控
        if (event.getPointerCount() > 1) {
            // With two or more pointers the status advances from single to multi-start on the
            // first event and to multi-touching on the next, and it stays there until only one
            // pointer remains.
            if (mStatus == STATUS_SINGLE) {
                mStatus = STATUS_MULTI_START;
            } else if (mStatus == STATUS_MULTI_START) {
                mStatus = STATUS_MULTI_TOUCHING;
            }
        } else {
            if (mStatus == STATUS_MULTI_START || mStatus == STATUS_MULTI_TOUCHING) {
                //多点触控结束时，更新坐标数据
                mTouchX = event.getX();
                mTouchY = event.getY();
            }
            mStatus = STATUS_SINGLE;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = event.getX();
                mTouchY = event.getY();

                currentEdge = getTouch((int) mTouchX, (int) mTouchY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored unless status is single, so a pinch with two fingers neither
                // moves nor resizes the label.
                if (mStatus == STATUS_SINGLE) {
                    int offsetX = (int) (event.getX() - mTouchX);
                    int offsetY = (int) (event.getY() - mTouchY);
                    mTouchX = event.getX();
                    mTouchY = event.getY();

                    if (offsetX != 0 || offsetY != 0) {
                        //当触点在左上角的时候
                        if (currentEdge == EDGE_LT) {
                            // Corner drags move only the two sides meeting at that corner; the
                            // opposite sides stay fixed.
                            mRect.set(mRect.left + offsetX, mRect.top + offsetY, mRect.right, mRect.bottom);
                        } else if (currentEdge == EDGE_RT) { //当触点在右上角的时候

                            mRect.set(mRect.left, mRect.top + offsetY, mRect.right + offsetX, mRect.bottom);
                        } else if (currentEdge == EDGE_LB) {
                            mRect.set(mRect.left + offsetX, mRect.top, mRect.right, mRect.bottom + offsetY);
                        } else if (currentEdge == EDGE_RB) {
                            mRect.set(mRect.left, mRect.top, mRect.right + offsetX, mRect.bottom + offsetY);
                        } else if (currentEdge == EDGE_MOVE_IN) {
                            //触点在区域内时才平移
                            if (mRect.contains((int) event.getX(), (int) event.getY())) {
                                // Translation happens only while the current point is still inside
                                // the rectangle, so a finger that slides off stops dragging it.
                                mRect.offset(offsetX, offsetY);
                            }
                        }
                        // Called only when the integer offset is non-zero, so moves smaller than
                        // one pixel do not trigger a redraw.
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When the action value equals ACTION_POINTER_UP, currentEdge becomes EDGE_NONE,
                // so later moves change nothing until the next ACTION_DOWN picks a new zone.
                currentEdge = EDGE_NONE;
                break;
            default:
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the later MOVE events coming to this
        // view.
        return true;
    }

    public int getTouch(int x, int y) {
        // Each corner zone is a 30dp square lying inside the rectangle at that corner.
        int touch_edge_width = SizeUtils.dp2px(30);
        int touch_edge_height = SizeUtils.dp2px(30);
        // Zones are tested in the order left-top, right-top, left-bottom, right-bottom, and each
        // range is half-open; when the rectangle is narrower or shorter than 60dp the zones
        // overlap, and the earlier one in this order wins.
        if (mRect.left <= x && x < mRect.left + touch_edge_width && mRect.top <= y && y < mRect.top + touch_edge_height) {
            return EDGE_LT;
        } else if (mRect.right - touch_edge_width <= x && x < mRect.right && mRect.top <= y && y < mRect.top + touch_edge_height) {
            return EDGE_RT;
        } else if (mRect.left <= x && x < mRect.left + touch_edge_width && mRect.bottom - touch_edge_height <= y && y < mRect.bottom) {
            return EDGE_LB;
        } else if (mRect.right - touch_edge_width <= x && x < mRect.right && mRect.bottom - touch_edge_height <= y && y < mRect.bottom) {
            return EDGE_RB;
        } else if (mRect.contains(x, y)) {
            return EDGE_MOVE_IN;
        } else {
            // Any point outside the rectangle falls here, and ACTION_MOVE then ignores it because
            // no branch handles this value.
            return EDGE_MOVE_OUT;
        }
    }
}
