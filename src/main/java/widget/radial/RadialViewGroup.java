/*
 * A ConstraintLayout base that inflates its own radial layout, paints itself with a round Material
 * shape, and reads a circle radius from styled attributes. Whenever a child is added or removed,
 * it reposts a single PostLayoutRunnable. Subclasses supply initChildren, which runs once
 * inflation finishes.
 */
package widget.radial;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.legado.app.release.R;

import layout.PostLayoutRunnable;

public abstract class RadialViewGroup extends ConstraintLayout {

    /**
     * Kept so that setBackgroundColor can change only the fill while keeping the rounded shape.
     */
    public final MaterialShapeDrawable backgroundDrawable;
    public int circleRadius;
    public final PostLayoutRunnable updateRunnable;

    public RadialViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.materialClockStyle);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        MaterialShapeDrawable roundedBackground = new MaterialShapeDrawable();
        this.backgroundDrawable = roundedBackground;
        // A corner size of half the bounds rounds each corner fully, so a square view draws as a
        // circle.
        roundedBackground.setShapeAppearanceModel(roundedBackground.getShapeAppearanceModel().withCornerSize(new RelativeCornerSize(0.5f)));
        // Opaque white until setBackgroundColor changes the fill.
        roundedBackground.setFillColor(ColorStateList.valueOf(Color.WHITE));
        setBackground(roundedBackground);
        // Resolved against materialClockStyle as the default style attribute, matching the super
        // call.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RadialViewGroup, R.attr.materialClockStyle, 0);
        // It is 0 px when the attribute is unset.
        this.circleRadius = attributes.getDimensionPixelSize(R.styleable.RadialViewGroup_materialCircleRadius, 0);
        // Assigned after the layout inflate above; children added there do not post it, since the
        // view has no handler until it is attached.
        this.updateRunnable = new PostLayoutRunnable(this, 2);
        attributes.recycle();
    }

    @Override // android.view.ViewGroup
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // ConstraintLayout constraints refer to children by ID, so every child gets one.
        if (child.getId() == View.NO_ID) {
            child.setId(View.generateViewId());
        }
        // Removing before posting keeps at most one pending run, so adding five children in one
        // frame triggers one update; while detached, getHandler is null and nothing is scheduled.
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.updateRunnable);
            handler.post(this.updateRunnable);
        }
    }

    @Override // androidx.constraintlayout.widget.ConstraintLayout, android.view.ViewGroup, android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        initChildren();
    }

    @Override // android.view.ViewGroup
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.updateRunnable);
            handler.post(this.updateRunnable);
        }
    }

    @Override // android.view.View
    public final void setBackgroundColor(int color) {
        this.backgroundDrawable.setFillColor(ColorStateList.valueOf(color));
    }

    /**
     * Called from onFinishInflate, after the children declared in XML have been added.
     */
    public abstract void initChildren();
}
