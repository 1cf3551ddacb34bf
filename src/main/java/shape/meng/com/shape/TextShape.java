/*
 * Gives the TextView a GradientDrawable background built in the constructor from XML attributes.
 * The typed array yields the stroke, fill, shape type and radii, is recycled, and the values are
 * applied to one drawable stored in a field. Later, setSolidColor and setStrokeColor recolour that
 * drawable; the stroke width stays the one read at construction.
 */
package shape.meng.com.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.resources.R;

/**
 * TextView with a GradientDrawable background built from the same shape attributes as
 * LinerLayoutShape (solid and stroke colour, stroke width, corner radii, shape type).
 */
public class TextShape extends AppCompatTextView {

    /**
     * Kept so setStrokeColor can pass the width back, since setStroke always takes width and
     * colour together.
     */
    private int strokeWidth;
    private GradientDrawable shapeDrawable;

    public TextShape(Context context) {
        this(context, null);
    }

    public TextShape(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextShape);
        // Pixels already scaled for density, truncated by the cast: 2.5dp at density 3 gives 7.5,
        // so 7.
        strokeWidth = (int) typedArray.getDimension(R.styleable.TextShape_strokeWidth, 0);
        int cornerRadius = (int) typedArray.getDimension(R.styleable.TextShape_cornerRadius, 0);
        int strokeColor = typedArray.getColor(R.styleable.TextShape_strokeColor, Color.TRANSPARENT);
        int solidColor = typedArray.getColor(R.styleable.TextShape_solidColor, Color.TRANSPARENT);
        int shapeType = typedArray.getInt(R.styleable.TextShape_shapeType, 0); // 0 RECTANGLE 1 OVAL 2 LINE 3 RING
        float topLeftRadius = typedArray.getDimension(R.styleable.TextShape_topLeftRadius, 0);
        float topRightRadius = typedArray.getDimension(R.styleable.TextShape_topRightRadius, 0);
        float bottomLeftRadius = typedArray.getDimension(R.styleable.TextShape_bottomLeftRadius, 0);
        float bottomRightRadius = typedArray.getDimension(R.styleable.TextShape_bottomRightRadius, 0);
        // After this line the array belongs to a shared pool again, so every read must come before
        // it.
        typedArray.recycle();
        shapeDrawable = new GradientDrawable();
        // per-corner radii apply only when no uniform radius is given
        if (cornerRadius != 0) {
            // A uniform radius under one pixel truncates to 0 and so falls to the per-corner
            // branch.
            shapeDrawable.setCornerRadius(cornerRadius);
        } else {
            // Each corner appears as an x,y pair in the order top left, top right, bottom right,
            // bottom left; for example, bottomRight 12 with the others 0 rounds only that corner.
            shapeDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius});
        }
        shapeDrawable.setShape(shapeType);
        shapeDrawable.setColor(solidColor);
        // With width 0 no border is drawn, whatever strokeColor holds.
        shapeDrawable.setStroke(strokeWidth, strokeColor);
        setBackground(shapeDrawable);
    }

    /**
     * Replaces only the fill colour of the drawable set as background at construction.
     */
    public void setSolidColor(int solidColor) {
        shapeDrawable.setColor(solidColor);
    }

    /**
     * The width stays the constructor's value; only the colour changes.
     */
    public void setStrokeColor(int strokeColor) {
        shapeDrawable.setStroke(strokeWidth, strokeColor);
    }
}
