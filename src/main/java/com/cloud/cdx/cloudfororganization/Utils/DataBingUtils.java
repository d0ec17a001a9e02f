/*
 * Provides data-binding loaders that put image URLs into ImageViews with Picasso, falling back to
 * a bundled resource when the URL is empty and when loading fails. Most loaders first pass the URL
 * through the string Morgr2, which appends imageMogr2. The URL then goes either to Morgr2radius,
 * which applies the rounded-corner Transformation from getTransformation, or to the three-argument
 * Morgr2, which resizes to 220 by 220 and applies CircleTransform. imageLoaderBig also resizes the
 * view itself to a 16:9 box before loading. The corner transformation reads the view's width when
 * Picasso runs it, so its output depends on whether the view has been laid out.
 */
package com.cloud.cdx.cloudfororganization.Utils;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cloud.cdx.cloudfororganization.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class DataBingUtils {
    /**
     * Suffix that the string Morgr2 appends to every non-empty URL.
     */
    public final static String imageMogr2 = "imageMogr2/format/jpeg";


    /**
     * Stretches the image to fill the view and rounds its corners with a radius of 5 bitmap
     * pixels.
     */
    @BindingAdapter("imageUrlOld")
    public static void imageUrlOld(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Morgr2radius(imageView, Morgr2(url), 5);
    }

    /**
     * Keeps the aspect ratio inside the view and uses radius 10. It has no BindingAdapter
     * annotation, so it runs only when called directly.
     */
    public static void imageUrlR10(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Morgr2radius(imageView, Morgr2(url), 10);
    }


    @BindingAdapter("imageUrlCircle")
    public static void imageLoaderCircle(ImageView imageView, String url) {
        // Uses the personal_photo resource as the empty-URL image, the placeholder and the error
        // image.
        Morgr2(imageView, Morgr2(url), R.mipmap.personal_photo);
    }

    /**
     * Unlike the other loaders, this one neither rewrites the URL nor transforms the bitmap. A
     * null or empty url loads the placeholder resource itself.
     */
    @BindingAdapter("imageUrl")
    public static void imageUrl(ImageView imageView, String url) {
        Picasso picasso = Picasso.get();
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        if (TextUtils.isEmpty(url)) {
            RequestCreator requestCreator = picasso.load(R.mipmap.fenlei_base_placeholder)
                    .placeholder(R.mipmap.fenlei_base_placeholder)
                    .error(R.mipmap.fenlei_base_placeholder);
            requestCreator.into(imageView);
        } else {
            RequestCreator requestCreator = picasso.load(url)
                    .placeholder(R.mipmap.fenlei_base_placeholder)//预加载
                    .error(R.mipmap.fenlei_base_placeholder);//错误的加载
            requestCreator.into(imageView);
        }
    }

    @BindingAdapter("imageUrl169")
    public static void imageUrl169(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Radius 0 keeps square corners, but the transformation still scales images wider than the
        // view down to the view's width.
        imageView.setAdjustViewBounds(false);
        Morgr2radius(imageView, Morgr2(url), 0);
    }

    @BindingAdapter("imageUrlMogr2FormatCategory")
    public static void imageUrlMogr2FormatCategory(ImageView imageView, String url) {
        // Loads the URL as given, whereas imageCategoryUrl appends imageMogr2 first.
        Morgr2(imageView, url, R.mipmap.personal_photo);
    }

    @BindingAdapter("imageUrlLogo")
    public static void imageUrlLogo(ImageView imageView, String url) {
        Morgr2Logo(imageView, url);
    }


    /**
     * Picks the separator from whether a query string already exists: "a.jpg" becomes
     * "a.jpg?imageMogr2/format/jpeg" and "a.jpg?v=1" becomes "a.jpg?v=1&imageMogr2/format/jpeg".
     * Null or empty input returns an empty string, which sends callers into their placeholder
     * branch.
     */
    private static String Morgr2(String url) {
        if (url == null || "".equals(url)) {
            return "";
        }
        return (url.indexOf("?") == -1) ? url + "?" + imageMogr2 : url + "&" + imageMogr2;
    }

    /**
     * The empty-url branch loads the placeholder through the same transformation, so it gets the
     * same corners. i is used as both the x and y corner radius.
     */
    public static void Morgr2radius(ImageView imageView, String url, int i) {
        Picasso picasso = Picasso.get();

        if (TextUtils.isEmpty(url)) {
            RequestCreator requestCreator = picasso.load(R.mipmap.fenlei_base_placeholder)
                    .transform(getTransformation(imageView, i))
                    .placeholder(R.mipmap.fenlei_base_placeholder)
                    .error(R.mipmap.fenlei_base_placeholder);
            requestCreator.into(imageView);
        } else {
            RequestCreator requestCreator = picasso.load(url)
                    .transform(getTransformation(imageView, i))
                    .placeholder(R.mipmap.fenlei_base_placeholder)//预加载
                    .error(R.mipmap.fenlei_base_placeholder);//错误的加载
            requestCreator.into(imageView);
        }
    }

    /**
     * Like Morgr2radius with radius 0, but it uses the url unchanged and falls back to the logo
     * resource.
     */
    public static void Morgr2Logo(ImageView imageView, String url) {
        Picasso picasso = Picasso.get();

        if (TextUtils.isEmpty(url)) {
            RequestCreator requestCreator = picasso.load(R.mipmap.logo_alter_f5582cce2a)
                    .transform(getTransformation(imageView, 0))
                    .placeholder(R.mipmap.logo_alter_f5582cce2a)
                    .error(R.mipmap.logo_alter_f5582cce2a);
            requestCreator.into(imageView);
        } else {
            RequestCreator requestCreator = picasso.load(url)
                    .transform(getTransformation(imageView, 0))
                    .placeholder(R.mipmap.logo_alter_f5582cce2a)//预加载
                    .error(R.mipmap.logo_alter_f5582cce2a);//错误的加载
            requestCreator.into(imageView);
        }
    }

    private static void Morgr2(ImageView imageView, String url, int res) {
        Picasso picasso = Picasso.get();
        if (TextUtils.isEmpty(url)) {
            // Picasso applies the 220 by 220 resize before the custom CircleTransform runs,
            // whatever order the calls are chained in.
            RequestCreator requestCreator = picasso.load(res).resize(220, 220).transform(new CircleTransform()).placeholder(res).error(res);
            requestCreator.into(imageView);
        } else {
            RequestCreator requestCreator = picasso.load(url).resize(220, 220).transform(new CircleTransform()).placeholder(res).error(res);
            requestCreator.into(imageView);
        }
    }


    @BindingAdapter("imageLoaderBig")
    public static void imageLoaderBig(ImageView imageView, String url) {
        // The width is the screen width minus 15 dp and the height is 9/16 of that width. On a
        // 1080-pixel screen where dp2px gives 45, the view is 1035 wide and 1035 / 16 * 9 = 64 * 9
        // = 576 high, because integer division runs first and drops the remainder. The view must
        // already have layout params.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        int sw = ScreenUtils.getScreenWidth(imageView.getContext());
        int d50 = DensityUtils.dp2px(imageView.getContext(), 15);
        int w = sw - d50;
        params.width = w;
        params.height = w / 16 * 9;
        imageView.setLayoutParams(params);
        Morgr2radius(imageView, Morgr2(url), 0);
    }


    @BindingAdapter("imageCategoryUrl")
    public static void imageCategoryUrl(ImageView imageView, String url) {

        // Same effect as imageLoaderCircle: the URL gets imageMogr2 appended and is then loaded as
        // a 220 by 220 CircleTransform image.
        Morgr2(imageView, Morgr2(url), R.mipmap.personal_photo);
    }


    /**
     * The returned transformation keeps a reference to imageView and reads its width when Picasso
     * runs it, not when the request is built. Sources narrower than that width are only rounded at
     * their own size. Wider sources are first scaled to that width. A view that has not been laid
     * out reports width 0, so a non-empty source skips scaling and is rounded at its original size
     * in the last branch.
     */
    private static Transformation getTransformation(ImageView imageView, final int n) {
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                final int targetWidth = imageView.getWidth();

                Bitmap result;
                if (source.getWidth() == 0) {
                    int width = source.getWidth();
                    int height = source.getHeight();
                    result = Bitmap.createBitmap(width, height, source.getConfig());
                    Paint paint = new Paint(); //创建画笔
                    Canvas canvas = new Canvas(result); //创建画布
                    paint.setAntiAlias(true);  //抗锯齿
                    paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));//设置着色器（可以理解为一种特殊的画笔）
                    //在画布上画一个圆角矩形，paint设置不同的话则有不同的绘画效果
                    RectF rectF = new RectF(new Rect(0, 0, width, height));

                    canvas.drawRoundRect(rectF, n, n, paint);//x方向圆角的弧径 y方向圆角的弧径
                    paint.setFilterBitmap(true); //抗锯齿
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));//设置图像的叠加模式
                    canvas.drawBitmap(source, 0, 0, paint);//在画布上画出图片
                    source.recycle();
                } else if (source.getWidth() < targetWidth) {
                    //如果图片小于设置的宽度，则按原尺寸画圆角
                    int width = source.getWidth();
                    int height = source.getHeight();
                    result = Bitmap.createBitmap(width, height, source.getConfig());
                    Paint paint = new Paint(); //创建画笔
                    Canvas canvas = new Canvas(result); //创建画布
                    paint.setAntiAlias(true);  //抗锯齿
                    paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));//设置着色器（可以理解为一种特殊的画笔）
                    //在画布上画一个圆角矩形，paint设置不同的话则有不同的绘画效果
                    RectF rectF = new RectF(new Rect(0, 0, width, height));
                    // The bitmap shader already fills the rounded rectangle with the image. The
                    // SRC_IN draw below then repaints the bitmap only where that shape is opaque,
                    // which leaves the corners transparent.
                    canvas.drawRoundRect(rectF, n, n, paint);//x方向圆角的弧径 y方向圆角的弧径
                    paint.setFilterBitmap(true); //抗锯齿
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));//设置图像的叠加模式
                    canvas.drawBitmap(source, 0, 0, paint);//在画布上画出图片
                    source.recycle();
                } else {
                    // The height keeps the source's ratio and is truncated: a 3000 by 1000 source
                    // on a 500-pixel-wide view gives 500 * 0.333… = 166.
                    double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                    int targetHeight = (int) (targetWidth * aspectRatio);
                    if (targetHeight != 0 && targetWidth != 0) {
                        result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                        if (result != source) {
                            // Same bitmap is returned if sizes are the same
                            source.recycle();
                        }
                        int width = result.getWidth();
                        int height = result.getHeight();
                        Bitmap output = Bitmap.createBitmap(width, height, result.getConfig());
                        Paint paint = new Paint(); //创建画笔
                        Canvas canvas = new Canvas(output); //创建画布
                        paint.setAntiAlias(true);  //抗锯齿
                        paint.setShader(new BitmapShader(result, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));//设置着色器（可以理解为一种特殊的画笔）
                        //在画布上画一个圆角矩形，paint设置不同的话则有不同的绘画效果
                        RectF rectF = new RectF(new Rect(0, 0, width, height));
                        canvas.drawRoundRect(rectF, n, n, paint);//x方向圆角的弧径 y方向圆角的弧径
                        paint.setFilterBitmap(true); //抗锯齿
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));//设置图像的叠加模式
                        canvas.drawBitmap(result, 0, 0, paint);//在画布上画出图片
                        // Each branch recycles the bitmap it replaced, as Picasso expects when a
                        // transformation returns a new bitmap. Here that is the scaled copy, and
                        // output is what Picasso receives.
                        result.recycle();
                        result = output;
                    } else {
                        //目标尺寸为0时按原尺寸画圆角
                        int width = source.getWidth();
                        int height = source.getHeight();
                        result = Bitmap.createBitmap(width, height, source.getConfig());
                        Paint paint = new Paint(); //创建画笔
                        Canvas canvas = new Canvas(result); //创建画布
                        paint.setAntiAlias(true);  //抗锯齿
                        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));//设置着色器（可以理解为一种特殊的画笔）
                        //在画布上画一个圆角矩形，paint设置不同的话则有不同的绘画效果
                        RectF rectF = new RectF(new Rect(0, 0, width, height));
                        canvas.drawRoundRect(rectF, n, n, paint);//x方向圆角的弧径 y方向圆角的弧径
                        paint.setFilterBitmap(true); //抗锯齿
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));//设置图像的叠加模式
                        canvas.drawBitmap(source, 0, 0, paint);//在画布上画出图片
                        source.recycle();
                    }
                }
                return result;
            }

            @Override
            public String key() {
                // The cache key includes the view width and the radius, so the same URL shown in
                // views of different widths or radii is cached separately.
                return "transformation" + " desiredWidth" + imageView.getWidth() + " radius" + n;
            }
        };
    }

}
