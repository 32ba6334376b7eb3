/*
 * Glide loads the URL as a bitmap into a CustomTarget. When the bitmap arrives, drawCaption builds
 * a new, taller ARGB_8888 bitmap: a white band below the image, holding the caption wrapped and
 * centred. The callback then receives that bitmap. Glide gives no separate result on the failure
 * path, so the callback's single method carries both outcomes.
 */
package com.talvavel.gdpapplication.Utility.Custom;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Makes a shareable picture: the image at a URL with a caption written in a white band under it.
 */
public class ImageWithText {

    /**
     * Has one abstract method, so callers can pass a lambda.
     */
    public interface OnSuccessInterface {
        void OnBitmapConvert(Bitmap bitmap);
    }

    /**
     * Loads imageUrl and hands back, on the main thread, a new bitmap holding the image with
     * caption under it. When the image can't be loaded the callback gets null.
     */
    public static void ProcessingBitmap(Activity activity, String imageUrl, String caption, OnSuccessInterface onSuccess) {
        Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The caption goes onto a fresh bitmap, so Glide's resource is only read
                        // here, never drawn on.
                        onSuccess.OnBitmapConvert(drawCaption(resource, caption));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        onSuccess.OnBitmapConvert(null);
                    }

                    // No reference to the resource is kept here, so there is nothing to release
                    // when Glide clears the target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    private static Bitmap drawCaption(Bitmap image, String caption) {
        int width = image.getWidth();
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        // Text size follows the image width, with a 12px floor. For example, a 1120px-wide image
        // gets 40px text and 20px padding, while a 200px image (200/28 ≈ 7.1) gets 12px text and
        // 6px padding.
        paint.setTextSize(Math.max(12f, width / 28f));
        int padding = Math.round(paint.getTextSize() / 2f);
        String text = caption == null ? "" : caption;
        // The wrap width is the image width minus padding on both sides. It is kept at least 1 so
        // StaticLayout always gets a positive width, even for very narrow images.
        StaticLayout layout = StaticLayout.Builder
                .obtain(text, 0, text.length(), paint, Math.max(1, width - 2 * padding))
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
        // The band is the laid-out text height plus padding above and below. A null or empty
        // caption still leaves a band of 2 * padding.
        int bandHeight = layout.getHeight() + 2 * padding;

        Bitmap result = Bitmap.createBitmap(width, image.getHeight() + bandHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // White fills the whole canvas, and the image then covers the top, so only the band stays
        // white.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(image, 0, 0, null);
        // StaticLayout draws at the canvas origin, so the canvas is moved to the band's left
        // padding, below the image. restore undoes the move.
        canvas.save();
        canvas.translate(padding, image.getHeight() + padding);
        layout.draw(canvas);
        canvas.restore();
        return result;
    }
}
