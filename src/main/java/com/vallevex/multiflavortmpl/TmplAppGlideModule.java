/*
 * Supplies the app-wide Glide setup and changes only one default.
 */
package com.vallevex.multiflavortmpl;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; Glide's annotation processor builds GlideApp and GlideOptions from it.
 */
@GlideModule
public final class TmplAppGlideModule extends AppGlideModule {

    /**
     * Returning false stops Glide from scanning the manifest for older GlideModule entries, so
     * only annotated modules are applied.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
