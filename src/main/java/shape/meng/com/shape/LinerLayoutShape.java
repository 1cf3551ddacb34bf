/*
 * A LinearLayout whose background is a GradientDrawable, built once in the constructor from XML
 * attributes. Those attributes set the stroke width and color, the fill color, the shape kind, and
 * either one uniform corner radius or four per-corner radii. The two shorter constructors funnel
 * into the three-argument one, which reads the attributes, configures the drawable and then
 * installs it as the background. After that, the public color setters change only the fill or
 * stroke color of that same drawable.
 */
package shape.meng.com.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class LinerLayoutShape extends LinearLayout {

    private int strokeWidth;
    private int cornerRadius;
    private int strokeColor;
    private int solidColor;
    private int shapeType;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    /**
     * Every constructor assigns this, and both color setters depend on it.
     */
    private GradientDrawable shapeDrawable;

    public LinerLayoutShape(Context context) {
        this(context, null);
    }

    public LinerLayoutShape(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinerLayoutShape(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinerLayoutShape);
        // getDimension returns pixels as a float, and the cast truncates, so 4.5 becomes 4.
        strokeWidth = (int)typedArray.getDimension(R.styleable.LinerLayoutShape_strokeWidth, 0); // default 0
        cornerRadius = (int)typedArray.getDimension(R.styleable.LinerLayoutShape_cornerRadius, 0); // default 0
        strokeColor = typedArray.getColor(R.styleable.LinerLayoutShape_strokeColor, Color.TRANSPARENT); //default #00000000
        solidColor = typedArray.getColor(R.styleable.LinerLayoutShape_solidColor, Color.TRANSPARENT); //default #00000000
        shapeType = typedArray.getInt(R.styleable.LinerLayoutShape_shapeType, 0); // 0 ：RECTANGLE 1:OVAL 2:LINE 3:RING
        topLeftRadius = (int)typedArray.getDimension(R.styleable.LinerLayoutShape_topLeftRadius, 0);
        topRightRadius = (int)typedArray.getDimension(R.styleable.LinerLayoutShape_topRightRadius, 0);
        bottomLeftRadius = (int)typedArray.getDimension(R.styleable.LinerLayoutShape_bottomLeftRadius, 0);
        bottomRightRadius = (int)typedArray.getDimension(R.styleable.LinerLayoutShape_bottomRightRadius, 0);
        shapeDrawable = new GradientDrawable();
        // per-corner radii apply only when no uniform radius is given
        if (cornerRadius != 0){
            // A nonzero uniform radius wins: with cornerRadius 10 and topLeftRadius 20, all four
            // corners get 10.
            shapeDrawable.setCornerRadius(cornerRadius);
        }else {
            // GradientDrawable reads this array as four x,y pairs, clockwise from top-left, so
            // bottom-right comes before bottom-left. Each corner uses its one value for both axes.
            shapeDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius});
        }
        shapeDrawable.setShape(shapeType);
        shapeDrawable.setColor(solidColor);
        shapeDrawable.setStroke(strokeWidth, strokeColor);
        // Recycling happens after the last attribute read, because the TypedArray must not be read
        // once it is recycled.
        typedArray.recycle();
        setBackground(shapeDrawable);
    }

    private void setsolidColor(int solidColor){
        shapeDrawable.setColor(solidColor);
    }

    private void setstrokeColor(int strokeColor){
        // This reuses the stroke width read from XML, so changing only the color keeps the border
        // thickness.
        shapeDrawable.setStroke(strokeWidth, strokeColor);
    }

    public void setSolidColor(int solidColor){
        this.setsolidColor(solidColor);
    }

    public void setStrokeColor(int strokeColor){
        this.setstrokeColor(strokeColor);
    }
}
