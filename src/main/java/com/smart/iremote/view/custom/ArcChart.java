/*
 * Draws a progress ring, in three steps. First comes a light grey full circle as the track. Then a
 * gradient arc starts at the bottom and sweeps clockwise by progress percent of 360 degrees, on
 * top of the track. Last, a round dot marks each end of that arc. The ring is centred in the
 * canvas, but its radius is one sixth of the screen width rather than of the view size, so a view
 * narrower than that clips the ring. progress is only read in onDraw.
 */
package com.smart.iremote.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class ArcChart extends View {
    /**
     * Gradient end colours; colors[1] is also used as the colour of the dot at the moving end of
     * the arc.
     */
    private int[] colors = {Color.rgb(255, 131, 89), Color.rgb(255, 223, 64)};
    /**
     * Read as a percentage: 0 draws no arc, 100 a full circle, since the sweep is progress / 100 *
     * 360 degrees.
     */
    private float progress;

    public ArcChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 计算圆弧的半径
        float radius = getResources().getDisplayMetrics().widthPixels / 6.0F;
        // 创建画笔
        Paint paint = new Paint();
        // One Paint serves both ring passes: it first draws the grey track, then gets the gradient
        // shader for the progress arc.
        paint.setColor(Color.parseColor("#F9F9F9"));
        // 设置画笔的抗锯齿效果
        paint.setAntiAlias(true);
        // 设置画笔的抗抖动效果
        paint.setDither(true);
        // 设置画笔的样式为描边
        paint.setStyle(Paint.Style.STROKE);
        // 设置画笔的线宽
        paint.setStrokeWidth(90);
        // 构造外接矩形
        RectF rectF = new RectF(canvas.getWidth() / 2 - radius, canvas.getHeight() / 2 - radius,
                canvas.getWidth() - (canvas.getWidth() / 2 - radius), canvas.getHeight() - (canvas.getHeight() / 2 - radius));
        // 画一个底色为 #F9F9F9 的圆环
        canvas.drawArc(rectF, 0, 360, false, paint);
        // 计算当前进度对应的圆弧角度
        float arcAngle = progress / 100 * 360;
        // 创建渐变色对象
        SweepGradient sweepGradient = new SweepGradient(canvas.getWidth() / 2, canvas.getHeight() / 2, colors, new float[]{0, arcAngle});
        // 构造一个绕中心旋转的矩阵
        Matrix matrix = new Matrix();
        matrix.setRotate(arcAngle + 90, canvas.getWidth() / 2, canvas.getHeight() / 2);
        // 将旋转矩阵应用到渐变色对象中
        sweepGradient.setLocalMatrix(matrix);
        // 设置画笔的颜色渐变
        paint.setShader(sweepGradient);
        // 画当前进度对应长度的圆弧
        canvas.drawArc(rectF, 90, arcAngle, false, paint);
        // 每个点的进度
        float[] angles = {0, progress};
        // 每个点的颜色
        int[] colors_ = {Color.rgb(255, (int) (-0.92d * progress + 223), (int) (0.25d * progress + 64)), colors[1]};
        // 圆点的起始角度
        float startAngle = 180;
        // 循环画圆点
        for (int i = 0; i < 2; i++) {
            // Pass 0 draws the dot at the arc start and pass 1 the dot at the arc end; the radius
            // 45 is half the stroke width 90, so each dot rounds off an arc end. The start dot's
            // colour moves from (255,223,64) at progress 0 to (255,131,89) at 100, e.g. progress
            // 50 gives green 223 - 46 = 177 and blue 64 + 12 = 76.
            Paint dotPaint = new Paint();
            // 设置画笔的颜色
            dotPaint.setColor(colors_[i]);
            // 设置画笔的抗锯齿效果
            dotPaint.setAntiAlias(true);
            // 计算绘制圆点的角度
            startAngle += (angles[i] / 100 * 360);
            // Subtracting 90 turns the running angle into the canvas angle: 180 becomes 90
            // degrees, straight below the centre, where the arc starts at 90. Progress 25 gives
            // 270, which becomes 180 degrees: the left point, where a 90 degree clockwise sweep
            // from the bottom ends.
            float radians = (float) ((startAngle - 90) * (Math.PI / 180));
            // 计算绘制圆点的位置
            float x = (float) (rectF.left + rectF.width() / 2 + radius * Math.cos(radians));
            float y = (float) (rectF.top + rectF.height() / 2 + radius * Math.sin(radians));
            // 绘制圆点
            canvas.drawCircle(x, y, 45, dotPaint);
        }
    }
}
