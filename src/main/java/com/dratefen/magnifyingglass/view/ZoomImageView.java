/*
 * An image view that pans with one finger and pinch-zooms with two, applying both through the
 * view's translation and scale properties. Down and up events set a gesture mode, and move events
 * then either add to a pan offset checked against bounds or multiply the scale by the change in
 * finger distance. Zooming rewrites the displayed-size fields that the pan bounds read, so the
 * zoom level changes how far the view may pan. A registered listener gets the view size and scale
 * on every draw and on every zoom step.
 */
package com.dratefen.magnifyingglass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class ZoomImageView extends AppCompatImageView {
	private float scale = 1;
	/**
	 * Gesture mode: 0 idle, 1 one-finger pan, 2 two-finger zoom.
	 */
	private int moveType;
	/**
	 * Finger distance at the previous zoom step, so each move scales by the ratio of the new
	 * distance to this one.
	 */
	private float spacing;
	private float mBitmapTopX = 0;
	private float mBitmapTopY = 0;
	/**
	 * Displayed size: seeded from the measured size, then set to layout size times scale on each
	 * zoom step.
	 */
	private float mBitmapWidth = 0;
	private float mBitmapHeight = 0;
	private float actionX;
	private float actionY;
	/**
	 * Running pan offset, updated on every move even when the bounds check stops it from being
	 * applied.
	 */
	private float translationX;
	private float translationY;

	/**
	 * Pan bounds, set once at the first measure: screen width minus 100dp, and the full screen
	 * height.
	 */
	private int mWidth;
	private int mHeight;

	public ScaleListener mScaleListener;

	public interface ScaleListener {
		void onScale(int width, int height, float scale);
	}

	public ZoomImageView(Context context) {
		this(context, null);
	}

	public ZoomImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setClickable(true);
	}

	private void init() {
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mScaleListener != null)
			mScaleListener.onScale(getWidth(), getHeight(), scale);
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Seeds only while unset, so a later measure does not replace the zoomed size.
		if (mBitmapWidth <= 0 || mBitmapHeight <= 0) {
			mBitmapWidth = getMeasuredWidth();
			mBitmapHeight = getMeasuredHeight();
		}
		if (mWidth <= 0 || mHeight <= 0) {
			mWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(100);
			mHeight = ScreenUtils.getScreenHeight();
		}

		System.out.println("这是宽高--" + mBitmapWidth + "--" + mBitmapHeight);

	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				moveType = 1;
				actionX = event.getRawX();
				actionY = event.getRawY();
				break;
			case MotionEvent.ACTION_UP:
				moveType = 0;
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				moveType = 2;
				spacing = getSpacing(event);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				moveType = 0;
				break;
			case MotionEvent.ACTION_MOVE:
				if (moveType == 1) {
					// Raw screen coordinates are used because the view itself moves, which would
					// shift view-local coordinates under the finger.
					translationX = translationX + event.getRawX() - actionX;
					translationY = translationY + event.getRawY() - actionY;
					System.out.println("移动距离--" + translationX + "--" + translationY);
					if (translationX < 0) {
						// A left pan is applied only within half the slack; with a bound of 980
						// and a width of 680, that is 150 px.
						if (Math.abs(translationX) <= ((mWidth - mBitmapWidth) / 2)) {
							setTranslationX(translationX);
						}
						System.out.println("这是--左滑动--" + Math.abs(translationX) + "--" +
								((mWidth - mBitmapWidth)));
					}
					if (translationX > 0) {
						// A right pan is applied only while width plus offset fits; for example,
						// 680 + 300 ≤ 980.
						if ((mBitmapWidth + translationX) <= mWidth) {
							setTranslationX(translationX);
						}
						System.out.println("这是--右滑动--" + (mBitmapWidth + translationX) + "--" + mWidth + "--" +
								event.getRawX() + "--" + event.getY());
					}
					if (translationY < 0) {
						if (Math.abs(translationY) <= ((mHeight - mBitmapHeight) / 2)) {
							setTranslationY(translationY);
						}
						System.out.println("这是--上滑动--" + translationY + "--" + getLeft());
					}
					if (translationY > 0) {
						if ((mBitmapHeight + translationY) <= mHeight) {
							setTranslationY(translationY);
						}
						System.out.println("这是--下滑动--" + translationY + "--" + getLeft());
					}
					// Resets the reference point so the next move adds only its own delta.
					actionX = event.getRawX();
					actionY = event.getRawY();
				} else if (moveType == 2) {
//					计算缩放比例
					float newDist = getSpacing(event);
					// For example, a spacing of 200 and a new distance of 300 turn a scale of 1
					// into 1.5.
					scale = scale * newDist / spacing;
					spacing = newDist;
					if (scale < 0.5) {
						scale = 0.5f;
					}
					// Scale properties leave getHeight unscaled, so this cap keeps the scaled
					// height within the screen height; a 2000 screen and an 800 view give 2.5.
					float mMaxHeightScale = (float) ScreenUtils.getScreenHeight() / getHeight();
					if (scale > mMaxHeightScale) {
						scale = mMaxHeightScale;
					}
					setScaleX(scale);
					setScaleY(scale);
					mBitmapWidth = getWidth() * scale;
					mBitmapHeight = getHeight() * scale;
					if (mScaleListener != null)
						mScaleListener.onScale(getWidth(), getHeight(), scale);
				}
				break;
		}

		// Because the constructor makes the view clickable, super keeps consuming the events, so
		// later moves keep arriving.
		return super.onTouchEvent(event);
	}

	//获取两指之间的距离
	private float getSpacing(MotionEvent event) {

		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}


	public void setScaleListener(ScaleListener scaleListener) {
		mScaleListener = scaleListener;
	}

}
