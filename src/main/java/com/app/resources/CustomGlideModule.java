/*
 * Adds SVG support to Glide. The decoder turns an InputStream into an SVG, and the transcoder then
 * turns that SVG into a PictureDrawable for display.
 */
package com.app.resources;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

@GlideModule
public class CustomGlideModule extends AppGlideModule {
	@Override
	public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
		// append puts the SVG decoder after the InputStream decoders already registered.
		registry.register(SVG.class, PictureDrawable.class, new svg.SvgDrawableTranscoder())
				.append(InputStream.class, SVG.class, new svg.SvgDecoder());
	}
	
	@Override
	public boolean isManifestParsingEnabled() {
		// Returning false stops Glide from scanning the manifest for GlideModule entries.
		return false;
	}
}
