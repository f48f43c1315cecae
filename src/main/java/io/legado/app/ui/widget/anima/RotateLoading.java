/*
 * Draws a fixed gray arc on every onDraw pass, using one Paint that the constructor sets up. show
 * makes the view visible and asks for a redraw. hide sets GONE, so the view neither draws nor
 * takes layout space.
 */
package io.legado.app.ui.widget.anima;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Loading mark shown while something loads. */
public class RotateLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Converts four density-independent pixels to pixels, so at density 2.0 the stroke is 8 px
        // wide.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.GRAY);
    }

    /** Shows the loading mark. */
    public void show() {
        setVisibility(VISIBLE);
        invalidate();
    }

    /** Takes the loading mark out of the layout. */
    public void hide() {
        setVisibility(GONE);
    }

    /** Draws a three-quarter arc, the loading mark. */
    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // Insetting by the full stroke width keeps the centred stroke inside the view. The arc
        // starts at 3 o'clock and sweeps 270° clockwise, and false draws no lines to the centre.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, 0f, 270f, false, paint);
    }
}
